/*
 * Shows a single goal, chosen by the goal_id_extra intent extra, on a screen with a tabbed
 * ViewPager2, a horizontal goal carousel and a collapsing app bar. onCreate binds the views,
 * builds the pager adapter for the goal id and links the tabs to the pages. It then connects the
 * carousel adapter, the carousel's position handler and an app bar offset listener, and observes
 * the goals list from the view model. The state of the screen is held in public fields such as
 * position, adapter, goalId and recyclerView. The helper objects built with this activity can
 * reach those fields.
 */
package com.teltevo.nativeapp.main.pfm.goals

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
import app.transfer.CallbackDispatcher
import app.observers.ObserverDispatcher
import app.goalinfo.AppBarOffsetListener
import app.goalinfo.GoalSelectionHandler
import app.goals.GoalInfoAdapter
import app.goals.GoalPagerAdapter
import app.goals2.GoalsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.common.BaseActivity
import utils.setCarouselSpacing

class GoalInfoActivity : BaseActivity() {

    @JvmField var position: Int = 0
    @JvmField var adapter: GoalPagerAdapter? = null
    /**
     * Created on first access and reused afterwards; bound to the main looper, so posted work runs
     * on the UI thread.
     */
    @JvmField val mainHandler = lazy { Handler(Looper.getMainLooper()) }
    private val viewModel: GoalsViewModel by viewModel()
    /**
     * Each value the carousel adapter reports is passed straight to setCarouselSpacing on the
     * carousel.
     */
    @JvmField val positionListener = GoalInfoAdapter {
        recyclerView.setCarouselSpacing(it)
    }
    @JvmField var goalId: String = ""

    private lateinit var toolbar: GeneralToolbar
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    lateinit var recyclerView: HorizontalCarouselRecyclerView
    private lateinit var appBarLayout: AppBarLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goal_info)
        toolbar = findViewById(R.id.toolbar)
        viewPager = findViewById(R.id.viewPager2)
        tabLayout = findViewById(R.id.tabLayout)
        recyclerView = findViewById(R.id.horizontalCarouselRecyclerView)
        appBarLayout = findViewById(R.id.appBarLayout)

        // Without the extra, creation fails with Resources.NotFoundException; goalId must be set
        // here, before GoalPagerAdapter is built with it.
        goalId = intent.extras?.get("goal_id_extra") as String?
            ?: throw Resources.NotFoundException("Goal id not found!")
        adapter = GoalPagerAdapter(this, goalId)
        viewPager.adapter = adapter
        TabLayoutMediator(tabLayout, viewPager, CallbackDispatcher(4, this)).attach()

        toolbar.setNavigationOnClickListener { finish() }

        recyclerView.setCarouselAdapter(positionListener)
        recyclerView.onPositionChangedListener = GoalSelectionHandler(this@GoalInfoActivity)
        val tabsLayoutHeightPx = resources.getDimensionPixelSize(R.dimen.accountInfoTabsLayoutHeight)
        val tabsLayoutMarginPx = resources.getDimensionPixelSize(R.dimen.accountInfoTabsLayoutMargin)
        // Half of the tab strip height plus its top and bottom margins. With a 48 px height and an
        // 8 px margin this is (48 + 16) / 2 = 32 px; integer division drops any remainder.
        val appBarMidPointPx = (tabsLayoutHeightPx + tabsLayoutMarginPx * 2) / 2
        appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this@GoalInfoActivity, appBarMidPointPx))
        // Observation follows this activity's lifecycle, and each goals list is handed to a
        // dispatcher built with this activity.
        viewModel.goalsRepository.goalsLiveData.observe(this, ObserverDispatcher(22, this@GoalInfoActivity))

    }

    companion object{
        const val defaultIndex = 0
    }
}
