/*
 * Hosts the inbox and outbox lists as two swipeable tabs under a toolbar with a new-message
 * action. The ViewPager2 gets a MessagesPagerAdapter, then a TabLayoutMediator links it to the
 * tabs. The toolbar's back arrow calls onBackPressed, and its new_message item opens
 * NewMessageActivity.
 */
package com.teltevo.nativeapp.main.actions.messages

import android.os.Bundle
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.messages2.MessagesPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar
import com.teltevo.vtbarmenia.R
import ui.common.BaseActivity

class MessagesActivity : BaseActivity() {

    private lateinit var toolbar: GeneralToolbar

    private lateinit var tabLayout: TabLayout

    private lateinit var viewPager2: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_messages)
        toolbar = findViewById(R.id.toolbar)
        tabLayout = findViewById(R.id.tabLayout)
        viewPager2 = findViewById(R.id.viewPager2)
        val pagerAdapter = MessagesPagerAdapter(this)
        viewPager2.adapter = pagerAdapter
        // The adapter must be set before attach, which throws if ViewPager2 has none; position 0
        // is labelled inbox and 1 outbox, and any further page would get no text.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.inbox)
                1 -> tab.text = getString(R.string.outbox)
            }
        }.attach()
        val newMessageTextView = toolbar.findViewById<TextView>(R.id.new_message)
        newMessageTextView.setTextColor(
            getColor(R.color.colorAzureBlue)
        )
        newMessageTextView.isAllCaps = false
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Returning true marks the click as handled; any other item returns false so it can be
        // handled elsewhere.
        toolbar.setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.new_message -> {
                    goTo(NewMessageActivity::class.java)
                }
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
    }

}
