/*
 * Adds the four tab titles in the same order as the fragment constructors in tabs and shows the
 * first fragment. On each selection it builds a fresh fragment for that position before passing
 * the tab to TabSelectionHandler. The login button loads the system configuration and navigates
 * only in its callback, and the view model's loading flag shows or hides the loading view.
 */
package com.teltevo.nativeapp.intro

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.dialog.replaceFragment
import app.screens.BranchLocatorFragment
import app.screens.IntroContactUsFragment
import app.screens.IntroExchangeRatesFragment
import app.screens.WelcomeFragment
import app.startup.LoginViewModelFactory
import com.google.android.material.tabs.TabLayout
import com.teltevo.nativeapp.registration.RegistrationActivity
import com.teltevo.vtbarmenia.R
import com.teltevo.vtbarmenia.databinding.ActivityIntroBinding
import launch.IntroNavigation
import launch.TabSelectionHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.common.BaseActivity

/**
 * The pre-login screen: tabs with the welcome page, exchange rates, contact details and the
 * nearest branch, the button that leads on to activation or login, and self-registration for a
 * bank customer without online banking (its success screen closes back here, to log in).
 */
class IntroActivity : BaseActivity() {
    companion object {
        /**
         * Position of the tab shown first.
         */
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    val viewModelLazy: Lazy<LoginViewModelFactory> = viewModel()

    lateinit var binding: ActivityIntroBinding

    /**
     * Constructor references, so a tab's fragment can be rebuilt. tab.position indexes both this
     * list and the titles, so the two orders must match.
     */
    private val tabs = listOf(::WelcomeFragment, ::IntroExchangeRatesFragment, ::IntroContactUsFragment, ::BranchLocatorFragment)

    /**
     * Holds one live instance per tab and is handed to TabSelectionHandler.
     */
    private val fragments = ArrayList<Fragment>(tabs.map { it() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        for (title in listOf(R.string.welcome_tab, R.string.exchange_rates, R.string.contact_us, R.string.locator)) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title))
        }
        val tabSelectionHandler = TabSelectionHandler(this, fragments)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Swapped in before the handler runs, so returning to a tab shows a new fragment,
                // not the one left earlier.
                fragments[tab.position] = tabs[tab.position]()
                tabSelectionHandler.invoke(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // The tabs were added before the listener existed, so the first fragment is shown here
        // instead.
        replaceFragment(fragments[DEFAULT_VALUE])

        viewModelLazy.value.getLoadingLiveData().observe(this) { isExecuting ->
            if (isExecuting == true) binding.loadingView.show() else binding.loadingView.hide()
        }
        binding.registerButton.setOnClickListener { startActivity(Intent(this, RegistrationActivity::class.java)) }
        binding.loginButton.setOnClickListener {
            viewModelLazy.value.loadSystemConfig { IntroNavigation(this).invoke() }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permissions are asked for on behalf of the tabs, so their results go on to them.
        supportFragmentManager.fragments.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }
}
