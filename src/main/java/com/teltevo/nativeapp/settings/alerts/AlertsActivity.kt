/*
 * Switches one fragment container between the alert list and the channel editor as the view
 * model's isSaving flag changes. A back press while editing resets the view model instead of
 * leaving the screen.
 */
package com.teltevo.nativeapp.settings.alerts

import androidx.fragment.app.Fragment
import alerts2.AlertChannelsFragment
import alerts2.AlertsListFragment
import alerts2.AlertsViewModel
import app.observers2.BaseFragment
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Alerts screen: the alert list, or the channels of the alert being edited while isSaving is set.
 */
class AlertsActivity : BaseFragment() {

    @JvmField
    val viewModel: Lazy<AlertsViewModel> = viewModel()

    override fun createFragment(): Fragment = AlertsListFragment()

    override fun getTitleText(): String = getString(R.string.manage_alerts)

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.value.isSaving.observe(this) { updateView() }
    }

    fun updateView() {
        val editing = viewModel.value.isSaving.value == true
        val shown = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // Kotlin binds is tighter than ==, so this returns when the shown fragment already matches
        // the mode. For example, editing while AlertChannelsFragment is shown needs no replace.
        if (editing == shown is AlertChannelsFragment) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, if (editing) AlertChannelsFragment() else AlertsListFragment())
            .commit()
    }

    fun navigateBack() {
        // Reset runs before updateView, so the shown fragment follows the view model's state after
        // the reset.
        viewModel.value.reset()
        updateView()
    }

    override fun onBackPressed() {
        if (viewModel.value.isSaving.value == true) navigateBack() else super.onBackPressed()
    }
}
