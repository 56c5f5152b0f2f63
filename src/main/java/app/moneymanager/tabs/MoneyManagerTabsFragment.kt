/*
 * Hosts a toolbar, a strip of four tabs and a child container whose fragment is swapped when a tab
 * is selected. onCreateView inflates the layout and builds TabsHeaderBinding by hand.
 * onViewCreated then adds one TabView per tabItems entry, picks fixed or scrollable mode from the
 * screen width, listens for selection, shows the expenses fragment and selects any tab requested
 * in the arguments. Selecting a tab updates every TabView's highlight, hides the menu text and
 * replaces the child fragment. The binding is dereferenced with !!, so these callbacks expect the
 * view to exist.
 */
package app.moneymanager.tabs

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.teltevo.vtbarmenia.R
import app.binding.TabsHeaderBinding
import app.budget.BudgetFragment
import app.transfers.items.SelraLixFragment
import app.payments.BindingFragment
import app.payments.Tab
import app.expenses.ExpensesFragment
import app.goalinfo.GoalsFragment
import androidx.viewbinding.ViewBindings
import utils.replaceChildFragment
import app.observers.StatusClickListener
import app.observers2.ExtraIconClickHandler
import app.views.TabView
import utils.getScreenWidth

class MoneyManagerTabsFragment : BindingFragment<TabsHeaderBinding>(),
    TabLayout.OnTabSelectedListener {
    var tabSelectionPending = false
    var onTabsReady: (() -> Unit)? = null

    /**
     * 85dp converted to pixels with the system display metrics; this is the minimum width per tab
     * used when choosing the tab mode.
     */
    private val minTabWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 85f, Resources.getSystem().displayMetrics)

    /**
     * No action is needed here, because onTabSelected resets the highlight on every tab.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {}
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        updateTabSelection(tab.position)
        // The menu text is hidden on every selection; only the budget case then sets it to the
        // edit label.
        binding!!.menuButtonTextView.visibility = View.GONE
        when(tab.position) {
            0 -> {
                replaceChildFragment(ExpensesFragment())
            }
            1 -> {
                binding!!.menuButtonTextView.text = this.getString(R.string.edit)
                arguments?.let {
                    it.getBoolean("navigatedFromWidget")
                    replaceChildFragment(BudgetFragment())
                } ?: run {
                    replaceChildFragment(BudgetFragment())
                }
            }
            2 -> {
                replaceChildFragment(SelraLixFragment())
            }
            3 -> replaceChildFragment(GoalsFragment())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_tab_layout, container,
            false)
        // missingId holds the id of the child view being looked up, reported if it is absent
        var missingId = R.id.fragmentContainer
        // Required views are checked in turn, and missingId is advanced before each lookup, so on
        // the first null it names the view that failed. fragmentContainer and
        // toolbarConstraintLayout are only checked for presence and are not stored in the binding.
        if (ViewBindings.findChildViewById<FrameLayout>(root, R.id.fragmentContainer) != null) {
            missingId = R.id.helpIconImageView
            val helpIconImageView = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.helpIconImageView)
            if (helpIconImageView != null) {
                missingId = R.id.menuButtonTextView
                val menuButtonTextView = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.menuButtonTextView)
                if (menuButtonTextView != null) {
                    missingId = R.id.tabLayout
                    val tabLayout = ViewBindings.findChildViewById<TabLayout>(root, R.id.tabLayout)
                    if (tabLayout != null) {
                        missingId = R.id.toolbarConstraintLayout
                        if (ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.toolbarConstraintLayout) != null) {
                            missingId = R.id.toolbarTitleTextView
                            val toolbarTitleTextView = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.toolbarTitleTextView)
                            if (toolbarTitleTextView != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                val rootLayout = root as ConstraintLayout
                                binding = TabsHeaderBinding(rootLayout, helpIconImageView, menuButtonTextView,
                                    tabLayout, toolbarTitleTextView)
                                return rootLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if tabLayout is absent, missingId
        // is R.id.tabLayout and its resource name goes into the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Assumes every tab carries a TabView as its custom view, which onViewCreated sets;
     * otherwise the cast fails.
     */
    fun updateTabSelection(selectedIndex: Int) {
        for (i in tabItems.indices) {
            (binding!!.tabLayout.getTabAt(i)?.customView as TabView).isTabSelected = i == selectedIndex
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        for (i in tabItems.indices) {
            binding!!.tabLayout.run {
                // The second argument selects a tab only when tabCount is 0, so index 0 starts
                // selected. This happens before the listener is attached, so no selection callback
                // fires for it.
                addTab(newTab().apply {
                    customView = app.views.TabView(requireActivity()).apply {
                        tabTitle = tabItems[i].titleResId
                        tabIcon = tabItems[i].iconResId
                    }
                }, tabCount == 0)
            }
        }
        // DEFAULT_TAB is 0, which matches the tab selected by addTab above.
        updateTabSelection(DEFAULT_TAB)
        // Fixed mode is used when all tabs fit at minTabWidth each. For example, at density 2.0
        // minTabWidth is 170px, so a width of 680 or more gives MODE_FIXED and anything narrower
        // gives MODE_SCROLLABLE.
        binding!!.tabLayout.setTabMode(
            if (requireActivity().getScreenWidth() >= tabItems.size
                * minTabWidth) {
                TabLayout.MODE_FIXED
            } else {
                TabLayout.MODE_SCROLLABLE
            }
        )

        // The listener is added only after the tabs exist, so building them replaces no child; the
        // expenses fragment is placed explicitly below instead.
        binding!!.tabLayout.addOnTabSelectedListener(this)
        binding!!.toolbarTitleTextView.text = getString(R.string.money_manager_label)
        binding!!.helpIconImageView.setOnClickListener(StatusClickListener(7, this))
        binding!!.menuButtonTextView.setOnClickListener(ExtraIconClickHandler(9, this))

        replaceChildFragment(
            ExpensesFragment())


        // getInt returns 0 when the key is absent, which reselects tab 0 and hits the empty
        // onTabReselected. getTabAt returns null for an out-of-range index, so nothing is selected
        // then. A different valid index runs onTabSelected and replaces the expenses fragment just
        // added.
        arguments?.let {
            it.getInt("requestedTab").let { requested ->
                binding!!.tabLayout.getTabAt(requested)?.select()
            }
        }
    }

    /**
     * A new list is built on each access; indices 0 to 3 match the cases in the selection handler.
     */
    val tabItems: List<Tab>
        get() = listOf(
        Tab(R.string.expenses, R.drawable.ic_loans),
        Tab(R.string.budget, R.drawable.ic_money_manager),
        Tab(R.string.calendar, R.drawable.ic_direct_debit_credit),
        Tab(R.string.goals, R.drawable.ic_savings)
    )

    companion object {
        private const val DEFAULT_TAB = 0
    }
}
