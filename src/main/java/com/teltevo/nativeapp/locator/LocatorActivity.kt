/*
 * Starts on the map, and a toolbar item toggles to the list and back; every switch clears the
 * selected branch and replaces the container fragment. On first creation it asks for location
 * permission. The delegate then loads branches either for the last known location or with none.
 * Back clears a selected branch before it leaves the screen.
 */
package com.teltevo.nativeapp.locator

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import app.branch.BankInfoBottomBarFragment
import app.branch.BranchListFragment
import app.branch.MapFragment
import app.dashboard4.FilterSelectionListener
import app.locator.LocatorSearchWatcher
import app.observers2.BaseToolbarActivity
import app.observers2.ChangeObserver
import app.options.PermissionOptions
import app.permissions.PermissionsDelegate
import app.permissions.lastKnownLocation
import app.viewmodel.BranchViewModel
import com.teltevo.vtbarmenia.R

/**
 * Branches and ATMs on a map or in a list, searchable and filtered by type; the selected branch
 * shows its card over the content.
 */
class LocatorActivity : BaseToolbarActivity() {

    companion object {
        const val REQUEST_CODE = PermissionOptions.LOCATION_REQUEST_CODE
    }

    /**
     * Plain one-line rows showing the branch type names in the filter dialog.
     */
    class TypeFilterAdapter(context: Context, types: List<String>) :
        ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, types)

    val viewModel: BranchViewModel by viewModels()

    private val options = PermissionOptions(requestCode = REQUEST_CODE)

    private val permissionsDelegate by lazy {
        PermissionsDelegate(this, options, ::onPermissionsRefused, ::onPermissionsGranted)
    }

    /**
     * Not kept in the saved state; every new instance starts at true.
     */
    private var showingMap = true

    override val toolbarTitle: String
        get() = getString(R.string.locator)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.searchEditText.addTextChangedListener(LocatorSearchWatcher(this))
        binding.additionalOptionTextView.setText(R.string.filter)
        binding.additionalOptionTextView.setOnClickListener { showTypeFilter() }
        binding.toolbar.menu.add(R.string.list).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener {
                showingMap = !showingMap
                // The item always names the other view: List while the map shows, Map while the
                // list shows.
                setTitle(if (showingMap) R.string.list else R.string.map)
                showContent()
                true
            }
        }
        viewModel.selectedBranch.observe(this, ChangeObserver(6, this))
        // Skipped after recreation, when the fragment manager restores the content itself and the
        // permission request is not repeated.
        if (savedInstanceState == null) {
            showContent()
            ActivityCompat.requestPermissions(this, options.permissions, REQUEST_CODE)
        }
    }

    private fun showContent() {
        // Clears the selection before swapping, so no branch stays selected across views.
        viewModel.selectedBranch.value = null
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, if (showingMap) MapFragment() else BranchListFragment())
            .commit()
    }

    private fun showTypeFilter() {
        // Nothing opens until the branch types have loaded.
        val types = viewModel.repository.branchTypesLiveData.value ?: return
        val adapter = TypeFilterAdapter(this, types)
        AlertDialog.Builder(this)
            .setTitle(R.string.filter)
            .setAdapter(adapter, FilterSelectionListener(adapter, this, 2))
            .show()
    }

    fun closeBranchInfo() {
        // Nothing to do when no branch card is attached.
        val fragment = supportFragmentManager.findFragmentByTag(BankInfoBottomBarFragment.TAG) ?: return
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .remove(fragment)
            .commit()
    }

    override fun onBackPressed() {
        if (viewModel.selectedBranch.value != null) {
            // With a branch selected, back only clears it and the screen stays.
            viewModel.selectedBranch.value = null
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The delegate holds onPermissionsRefused and onPermissionsGranted, the two outcomes of
        // this request.
        permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun onPermissionsRefused() {
        // Refused permission still loads branches, just without a location.
        viewModel.location.value = null
        viewModel.repository.getBranches(null)
    }

    private fun onPermissionsGranted() {
        val location = lastKnownLocation()
        viewModel.location.value = location
        viewModel.repository.getBranches(location)
    }
}
