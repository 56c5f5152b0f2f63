/*
 * Lists one account's e-statements through FentetixFragment, built from the account id in the
 * intent, and adds an always-visible filters item to the toolbar. fileBytes is the hand-off to the
 * document launcher: content stored there before the picker returns is written to the chosen Uri,
 * then cleared. Account and statement file changes reach the observers registered in onCreate.
 */
package com.teltevo.nativeapp.main.products.account_details.estatement

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.accounts.AccountDetailsViewModel
import app.biometric.ImageLoader
import app.fentetix.DispatchingObserver
import app.fentetix.FentetixFragment
import app.observers2.BaseFragment
import app.products.LiveDataObserver
import app.screens.ClickListener
import com.teltevo.nativeapp.filters.estatements.FilterEstatementsActivity
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The e-statements of one account; a chosen statement is saved as a PDF where the user picks.
 */
class FentetixActivity : BaseFragment() {

    lateinit var accountId: String

    var fileBytes: String? = null

    val viewModel: AccountDetailsViewModel by viewModel()

    /**
     * Registered in a field initializer, before the activity starts. fileBytes is cleared on every
     * result, so a cancelled pick or a missing Uri discards the content.
     */
    val createDocumentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        val bytes = fileBytes
        if (result.resultCode == RESULT_OK && uri != null && bytes != null) {
            ImageLoader.saveToUri(this, uri, bytes)
        }
        fileBytes = null
    }

    override fun createFragment(): Fragment = FentetixFragment(accountId)

    override fun getTitleText(): String = getString(R.string.download_estatments)

    override fun getSubtitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the lateinit field is ready for any hook the base class
        // calls. A missing extra throws IllegalStateException.
        accountId = intent.getStringExtra("account-id") ?: throw IllegalStateException("Account id not found!")
        super.onCreate(savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(ClickListener(7, this))
        // Opens the filters screen with no extras. Returning true marks the click as handled.
        binding.toolbar.menu.add(R.string.filters_label).setOnMenuItemClickListener {
            startActivity(Intent(this, FilterEstatementsActivity::class.java))
            true
        }.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        viewModel.accountsRepository.accountsLiveData.observe(this, LiveDataObserver(4, this))
        viewModel.accountsRepository.estatementFileLiveData.observe(this, DispatchingObserver(0, this))
    }
}
