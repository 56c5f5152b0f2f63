/*
 * Shows the details screen for one card account. onCreate reads the required account id from the
 * intent, builds a tabbed pager keyed by that id, and fills a horizontal carousel with every card
 * account from the repository's live data. It also hooks an app-bar offset listener that is given
 * a collapse threshold. Carousel selection and app-bar offset changes are handled by helper
 * objects that receive this activity and can reach its non-private fields. The activity is opened
 * through start, which packs the account id and an optional tab index into the intent.
 */
package com.teltevo.nativeapp.main.products.account_details

import app.accounts.AccountDetailsViewModel
import app.accounts.CardAccountSelectedHandler
import app.accounts.CardAppBarOffsetListener
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import ui.common.BaseActivity
import accounts.AccountPagerAdapter
import accounts.CardAccountAdapter
import utils.setCarouselSpacing
import com.teltevo.nativeapp.data.models.constants.AccountType
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.teltevo.nativeapp.subviews.toolbars.GeneralToolbar
import com.teltevo.uicomponents.utils.HorizontalCarouselRecyclerView
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardInfoActivity : BaseActivity() {

    private lateinit var toolbar: GeneralToolbar
    private lateinit var viewPager2: ViewPager2
    private lateinit var tabLayout: TabLayout
    /**
     * Assigned in onCreate; the carousel adapter's spacing callback reads it, so it must be set
     * before the adapter reports a position.
     */
    lateinit var recyclerView: HorizontalCarouselRecyclerView
    private lateinit var appBarLayout: AppBarLayout

    @JvmField var pagerAdapter: AccountPagerAdapter? = null
    private val viewModel: AccountDetailsViewModel by viewModel()
    @JvmField var lastOffset = 0

    @JvmField val carouselAdapter = CardAccountAdapter { position ->
        recyclerView.setCarouselSpacing(position)
    }

    /**
     * Bound to the main looper and created on first access.
     */
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmField var accountId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_info)

        // The cast throws ClassCastException if the extra is not a String; a missing or null id
        // throws Resources.NotFoundException.
        accountId = (intent.extras?.get("account_id_extra") as String?)
            ?: throw Resources.NotFoundException("Account id not found!")
        pagerAdapter?.updateAccountId(accountId)

        toolbar = findViewById(R.id.toolbar)
        viewPager2 = findViewById(R.id.viewPager2)
        tabLayout = findViewById(R.id.tabLayout)
        recyclerView = findViewById(R.id.horizontalCarouselRecyclerView)
        appBarLayout = findViewById(R.id.appBarLayout)

        pagerAdapter = AccountPagerAdapter(this, accountId)

        viewPager2.adapter = pagerAdapter
        // The configuration lambda is empty, so the mediator gives the tabs no text or icon.
        TabLayoutMediator(tabLayout, viewPager2) { _, _ ->
        }.attach()

        // If the repository has no type for this id, the toolbar keeps its layout title and gets
        // no back-navigation listener.
        with(viewModel.accountsRepository.getAccountTypeById(accountId)) {
            this?.let {
                toolbar.setTitle(getString(it.toolbarTitleText))
                toolbar.setNavigationOnClickListener {
                    onBackPressed()
                }
            }
        }

        recyclerView.setCarouselAdapter(carouselAdapter)
        recyclerView.onPositionChangedListener = CardAccountSelectedHandler(this)

        val appBarHeight = resources.getDimensionPixelSize(R.dimen.accountInfoTabsLayoutHeight)
        val tabsMargins = resources.getDimensionPixelSize(R.dimen.accountInfoTabsLayoutMargin) * 2

        // The threshold is half of the tab height plus both margins, using integer division: a
        // height of 48 px and a margin of 8 px give (48 + 16) / 2 = 32 px.
        val collapseAt = (appBarHeight + tabsMargins) / 2
        appBarLayout.addOnOffsetChangedListener(CardAppBarOffsetListener(this, collapseAt))

        // Each emission replaces all carousel items with the CARD group; if there is no CARD
        // entry, the carousel is emptied.
        viewModel.accountsRepository.accountsByTypeLiveData.observe(this) { accounts ->
            carouselAdapter.setItems(accounts[AccountType.CARD].orEmpty())
        }

        // The tab is chosen after the mediator is attached so the tabs already exist; an
        // out-of-range index makes getTabAt return null, and nothing is selected.
        val tabId = intent.extras?.get("tab_id_extra") as Int?
        if (tabId != null) {
            val tab = tabLayout.getTabAt(tabId)
            tab?.select()
        }
    }

    object Launcher {

        fun start(context: Context, accountId: String, tabId: Int?) {
            Intent(context, CardInfoActivity::class.java).let { intent ->
                intent.putExtra("account_id_extra", accountId)
                // A null tabId is stored as a null extra, and onCreate reads that back as no tab
                // to select.
                intent.putExtra("tab_id_extra", tabId)
                context.startActivity(intent)
            }
        }
    }

    companion object {
        private const val DEFAULT_TAB = 0

        fun start(context: Context, accountId: String, tabId: Int?) = Launcher.start(context, accountId, tabId)
    }
}
