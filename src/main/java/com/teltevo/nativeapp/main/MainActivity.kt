/*
 * Main tabbed screen: the bottom navigation swaps one fragment into the container for each tab,
 * and two user repository streams are observed for the activity's lifetime. showTab builds a fresh
 * fragment on every selection. It passes selectedTab and tabSelected only to the transfers and
 * money manager tabs, then resets both, so a requested sub-tab is used by exactly one tab opening.
 */
package com.teltevo.nativeapp.main

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.binding.SingleViewBinding
import app.home.DashboardFragment
import app.home2.DashboardViewModel
import app.moneymanager.tabs.MoneyManagerTabsFragment
import app.products.ProductsTabsFragment
import app.transfers.TransfersFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.common.BaseActivity

/**
 * The screen after login: a bottom navigation over the dashboard, products, transfers, money
 * manager and actions tabs. selectedTab is the sub-tab the next opened tab starts on; tabSelected
 * marks that it was asked for from a dashboard widget.
 */
class MainActivity : BaseActivity() {

    lateinit var binding: SingleViewBinding

    @JvmField
    var selectedTab = 0

    var tabSelected = false

    val viewModel = viewModel<DashboardViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottomNavigation)
        binding = SingleViewBinding(findViewById<ConstraintLayout>(R.id.mainLayout), bottomNavigation, 0)
        // Returning true keeps the tapped item shown as selected.
        bottomNavigation.setOnItemSelectedListener {
            showTab(it.itemId)
            true
        }
        // With an empty reselection listener, tapping the current tab again does not reach
        // showTab, so its fragment is not rebuilt.
        bottomNavigation.setOnItemReselectedListener { }
        // Runs only on first creation. After recreation, the fragment manager restores the
        // fragment already in the container.
        if (savedInstanceState == null) {
            showTab(R.id.dashboardTab)
        }
        val userRepository = viewModel.value.userRepository
        userRepository.userDetails.observe(this, app.changepassword.ObserverDispatcher(12, this))
        userRepository.welcomeMessagesLiveData.observe(this, app.observers.ObserverDispatcher(13, this))
    }

    private fun showTab(itemId: Int) {
        // Any id not matched here, dashboardTab included, opens the dashboard.
        val fragment = when (itemId) {
            R.id.productsTab -> ProductsTabsFragment()
            R.id.transfersTab -> TransfersFragment()
            R.id.moneyManagerTab -> MoneyManagerTabsFragment()
            R.id.actionsTab -> NavHostFragment.create(R.xml.actions_navigation)
            else -> DashboardFragment()
        }
        if (itemId == R.id.transfersTab || itemId == R.id.moneyManagerTab) {
            fragment.arguments = bundleOf("requestedTab" to selectedTab, "navigatedFromWidget" to tabSelected)
        }
        // Reset after every tab change. With selectedTab 2 and tabSelected true, opening transfers
        // passes requestedTab 2 and navigatedFromWidget true; a later opening gets 0 and false.
        selectedTab = 0
        tabSelected = false
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }
}
