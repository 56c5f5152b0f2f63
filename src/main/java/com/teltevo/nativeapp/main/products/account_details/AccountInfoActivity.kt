/*
 * Shows one account's screen, made of a toolbar, a horizontal account carousel, and three tabbed
 * pages from a pager adapter built for the account id in the launching intent. onCreate reads that
 * id and binds the views. It then attaches tab labels and wires the carousel, the app bar offset
 * and the account list observer to handler objects that each receive this activity. An optional
 * tab index from the intent picks the starting tab.
 */
package com.teltevo.nativeapp.main.products.account_details

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar
import com.teltevo.uicomponents.utils.HorizontalCarouselRecyclerView
import com.teltevo.vtbarmenia.R
import accounts.AccountInfoAdapter
import accounts.AccountPagerAdapter
import app.accounts.AccountDetailsViewModel
import app.accounts.AccountInfoOffsetListener
import app.accounts.AccountSelectedHandler
import ui.common.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.setCarouselSpacing

class AccountInfoActivity : BaseActivity() {

    companion object {

        /**
         * accountId is required, because onCreate throws without it. A null tabId is stored as
         * null, so no tab is selected explicitly and the pager stays on its first page.
         */
        fun start(context: Context, accountId: String, tabId: Int?) {
            val intent = Intent(context, AccountInfoActivity::class.java)
            intent.putExtra("account_id_extra", accountId)
            intent.putExtra("tab_id_extra", tabId)
            context.startActivity(intent)
        }

        const val DEFAULT_TAB = 0

    }

    private lateinit var toolbar: GeneralToolbar
    private lateinit var viewPager2: ViewPager2
    private lateinit var tabLayout: TabLayout
    lateinit var recyclerView: HorizontalCarouselRecyclerView
    private lateinit var appBarLayout: AppBarLayout

    /**
     * Assigned in onCreate, so any call made through it with ?. before that assignment is skipped.
     */
    @JvmField var pagerAdapter: AccountPagerAdapter? = null
    var selectedTab: Int = DEFAULT_TAB

    val viewModel: AccountDetailsViewModel by viewModel()

    /**
     * The adapter's callback passes its value to setCarouselSpacing on recyclerView, so it must
     * not fire before onCreate has bound the lateinit view.
     */
    @JvmField val carouselAdapter = AccountInfoAdapter {
        recyclerView.setCarouselSpacing(it)
    }

    @JvmField var accountId: String = ""

    /**
     * This is a Lazy wrapper, not a delegated property, so the main-thread Handler is created only
     * when its value is first read.
     */
    val handler = lazy { Handler(Looper.getMainLooper()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_info)

        // A missing id stops creation with NotFoundException. An extra of another type fails the
        // String cast instead.
        this.accountId = intent.extras?.get("account_id_extra") as String? ?: throw Resources.NotFoundException("Account id not found!")
        pagerAdapter?.updateAccountId(accountId)

        toolbar = findViewById(R.id.toolbar)
        viewPager2 = findViewById(R.id.viewPager2)
        tabLayout = findViewById(R.id.tabLayout)
        recyclerView = findViewById(R.id.horizontalCarouselRecyclerView)
        appBarLayout = findViewById(R.id.appBarLayout)

        pagerAdapter = AccountPagerAdapter(this, accountId)

        viewPager2.adapter = pagerAdapter

        // Labels positions 0 to 2 with an icon and text. Any further position the adapter reports
        // gets a tab with neither.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            when (position) {
                0 -> {
                    tab.setIcon(R.drawable.ic_account)
                    tab.text = "ANM-ի մասին"
                }
                1 -> {
                    tab.setIcon(R.drawable.ic_transfers)
                    tab.text = "Փոխանցումներ"
                }
                2 -> {
                    tab.setIcon(R.drawable.ic_actions)
                    tab.text = getString(R.string.actions)
                }
            }
        }.attach()

        // The title and back navigation are set only when the repository resolves a type for this
        // account. Otherwise neither is set.
        viewModel.accountsRepository.getAccountTypeById(accountId)?.let {
            toolbar.title = getString(it.toolbarTitleText)
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
        }

        recyclerView.setCarouselAdapter(carouselAdapter)
        // Carousel position changes go to a handler object that is given this activity.
        recyclerView.onPositionChangedListener = AccountSelectedHandler(this)

        appBarLayout.addOnOffsetChangedListener(AccountInfoOffsetListener(this))

        // The dispatcher is bound to this activity's lifecycle, so account list updates are
        // delivered only while the activity is active.
        viewModel.accountsRepository.accountsByTypeLiveData.observe(this, app.observers.ObserverDispatcher(28, this))

        // This runs after the mediator has created the tabs. An index with no tab makes getTabAt
        // return null, and the index is ignored.
        val nextTabId = intent.extras?.get("tab_id_extra") as Int?
        nextTabId?.let { tabLayout.getTabAt(it)?.select() }
    }

}
