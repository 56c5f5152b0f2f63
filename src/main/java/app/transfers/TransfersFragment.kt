/*
 * Hosts a three-tab transfers screen with a toolbar, a search field and an options menu, and swaps
 * a child fragment for each tab. onViewCreated builds the tabs, chooses fixed or scrollable tab
 * mode from the screen width, wires the listeners and enables the menu. onCreateOptionsMenu then
 * caches the menu items, loads the first tab's fragment and selects any tab requested in the
 * arguments. The menu item fields are lateinit, so updateMenuVisibility and setSearchMode must run
 * only after onCreateOptionsMenu has assigned them.
 */
package app.transfers

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.binding.TabsToolbarBinding
import app.details.BaseActivity
import app.payments.BindingFragment
import app.payments.Tab
import androidx.navigation.fragment.NavHostFragment
import app.views.TabView
import activities.OnlineActivitiesFragment
import com.google.android.material.tabs.TabLayout
import com.teltevo.nativeapp.transfers.TransferTutorialActivity
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import transactions.TransactionsViewModel
import transfers.ui.MoneyTabFragment
import utils.hideKeyboard
import utils.showKeyboard
import utils.replaceChildFragment as replaceFragment
import utils.getScreenWidth
import utils.setupToolbar

class TransfersFragment : BindingFragment<TabsToolbarBinding>(),
    TabLayout.OnTabSelectedListener {

    /**
     * Written only by setSearchMode.
     */
    private var searching: Boolean = false

    /**
     * Assigned in onCreateOptionsMenu; reading it earlier throws.
     */
    private lateinit var searchMenuItem: MenuItem

    private lateinit var clearMenuItem: MenuItem

    private lateinit var helpMenuItem: MenuItem

    private val tabThreshold: Float

    /**
     * Converts 85 dp to pixels with the system display metrics once, at construction; at density
     * 2.0 this gives 170 px.
     */
    init {
        tabThreshold =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                85f,
                Resources.getSystem().displayMetrics
            )
    }

    val viewModel: TransactionsViewModel by sharedViewModel()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.online_activity_menu, menu)
        searchMenuItem = menu.findItem(R.id.search)
        clearMenuItem = menu.findItem(R.id.clearSearch)
        helpMenuItem = menu.findItem(R.id.help)
        // Loads the fragment for tab 0 each time the menu is created.
        replaceFragment(MoneyTabFragment())
        // An index outside the tabs makes getTabAt return null, so nothing is selected. Selecting
        // another tab goes through onTabSelected, because the listener is already attached by
        // then.
        arguments?.getInt("requestedTab")?.let { t ->
            binding.tabLayout.getTabAt(t)?.select()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container and then bound, so the caller attaches the
        // returned view.
        val rootView = inflater.inflate(R.layout.fragment_transfers_tab_layout, container, false)
        binding = TabsToolbarBinding.bind(rootView)
        return rootView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.clearSearch -> {
                binding.searchEditText.setText("")
                setSearchMode(false)
                true
            }
            // The let turns the Unit result into true, marking the item as handled.
            R.id.search ->
                setSearchMode(true).let { true }
            R.id.help ->
                (requireActivity() as BaseActivity).run {
                    this.startActivity(
                        Intent(
                            this,
                            TransferTutorialActivity::class.java
                        )
                    )
                    true
                }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds one custom TabView per tab entry; tabCount == 0 is true only for the first tab, so
        // only that tab starts selected.
        getTabs().forEachIndexed { i, _ ->
            binding.tabLayout.run {
                newTab().run {
                    customView = app.views.TabView(requireActivity()).apply {
                        tabTitle = getTabs()[i].titleResId
                        tabIcon = getTabs()[i].iconResId
                    }
                    addTab(this, tabCount == 0)
                }
            }
        }



        // Only sets the highlight here; the listener is attached later, so no fragment swap
        // happens.
        selectTab(DEFAULT_TAB)

        // With three tabs at 170 px each, a width of 510 px or more keeps MODE_FIXED; anything
        // narrower scrolls.
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
            .takeIf {
                requireActivity().getScreenWidth() >= tabThreshold * (getTabs().size)
            }
            ?: TabLayout.MODE_SCROLLABLE

        // Added after the tabs exist, so building them does not trigger onTabSelected.
        binding.tabLayout.addOnTabSelectedListener(this)
        binding.toolbar.title = getString(R.string.transfers_label)
        setupToolbar(binding.toolbar)
        binding.searchEditText.run {
            addTextChangedListener(SearchTextWatcher(this@TransfersFragment))
        }

        // Leaves search mode but keeps the typed text, unlike the clear menu item.
        binding.searchLayout.setOnClickListener {
            setSearchMode(false)
        }

        // Makes the system call onCreateOptionsMenu, which fills the menu item fields.
        setHasOptionsMenu(true)

    }

    override fun onTabSelected(tab: TabLayout.Tab) {

        selectTab(tab.position)

        // Only tab 1 shows the search item; any other position returns before a fragment replace.
        when (tab.position) {
            0 -> {
                updateMenuVisibility(false)
                MoneyTabFragment()
            }
            1 -> {
                updateMenuVisibility(true)
                OnlineActivitiesFragment()
            }
            2 -> {
                updateMenuVisibility(false)
                NavHostFragment.create(R.xml.standing_orders_navigation)
            }
            else -> return
        }.let { replaceFragment(it) }
    }

    /**
     * Casts each tab's customView to TabView, which holds for tabs built in onViewCreated.
     */
    fun selectTab(
        index: Int
    ) = getTabs().forEachIndexed { i, _ ->
        with(binding.tabLayout.getTabAt(i)?.customView as TabView) {
            isTabSelected = i == index
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    fun updateMenuVisibility(visible: Boolean) {
        searchMenuItem.isVisible = visible
        // Help stays visible whatever value is passed.
        helpMenuItem.isVisible = true
    }

    fun setSearchMode(searching: Boolean) {
        this.searching = searching
        searchMenuItem.isVisible = !searching
        clearMenuItem.isVisible = this.searching
        binding.searchLayout.visibility = if (this.searching) View.VISIBLE else View.GONE
        // Posting waits until the now-visible layout is processed before focusing and opening the
        // keyboard.
        if (this.searching) binding.searchEditText.post {
            binding.searchEditText.requestFocus()
            binding.searchEditText.showKeyboard()
        } else binding.searchEditText.hideKeyboard()
    }

    /**
     * Builds a new list on each call; its order must match the positions handled in onTabSelected.
     */
    fun getTabs(): List<Tab> =
        listOf(
            Tab(R.string.move_money, R.drawable.ic_transfers),
            Tab(R.string.online_activity, R.drawable.ic_list),
            Tab(R.string.scheduled, R.drawable.ic_direct_debit_credit)
        )

    companion object {
        const val DEFAULT_TAB = 0
    }
}
