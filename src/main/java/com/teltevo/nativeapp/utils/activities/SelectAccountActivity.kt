/*
 * Lets the user pick an account for a transaction and returns it to the caller. Callers build the
 * launch intent with AccountNavigation.createIntent and read the result back with
 * getSelectedAccount, both using the private extra keys in the companion. onCreate reads the
 * transaction type, the optional excluded account ids and the commission flag, then feeds search
 * text to AccountSearchWatcher and shows a TransferFragment. The screen finishes as soon as
 * accountsLiveData posts an account. The result carries the account, the transaction type's name
 * and the commission flag.
 */
package com.teltevo.nativeapp.utils.activities

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import app.dashboard.details.AccountsViewModel
import app.dialog.replaceFragment
import app.observers2.BaseToolbarActivity
import app.payments.TransferFragment
import com.teltevo.nativeapp.data.models.constants.TransactionType
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.common.AccountSearchWatcher

class SelectAccountActivity : BaseToolbarActivity() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
        private const val ARGUMENT_TRANSACTION_TYPE = "ARGUMENT_TRANSACTION_TYPE"
        private const val ARGUMENT_EXCLUDED_ACCOUNTS_IDS = "ARGUMENT_EXCLUDED_ACCOUNTS_IDS"
        private const val ARGUMENT_ACCOUNT = "ARGUMENT_ACCOUNT"
        private const val COMISSION_ACCOUNT = "COMISSION_ACCOUNT"
        private val TAG = SelectAccountActivity::class.simpleName
    }

    //----------------------------------------------------------------------------------------------
    //
    //  instance properties
    //
    //----------------------------------------------------------------------------------------------

    val viewModel: AccountsViewModel by viewModel()
    lateinit var transactionType: TransactionType
    /**
     * Stays null when the caller passed no exclusion list, and is handed to TransferFragment as
     * is.
     */
    private var excludedAccountIds: ArrayList<String>? = null
    /**
     * Read from the launch intent and copied unchanged into the result intent.
     */
    var isCommissionAccount: Boolean = false

    //----------------------------------------------------------------------------------------------
    //
    //  public object properties
    //
    //----------------------------------------------------------------------------------------------

    object AccountNavigation {

        @JvmStatic
        fun createIntent(
            context: Context?,
            transactionType: TransactionType,
            excludedAccountIds: ArrayList<String>? = null,
            isCommissionAccount: Boolean? = false
        ): Intent {
            return Intent(context, SelectAccountActivity::class.java).apply {
                // The cast selects the Parcelable overload of putExtra, which matches
                // getParcelable in onCreate. A TransactionType that is not Parcelable throws
                // ClassCastException here.
                putExtra(ARGUMENT_TRANSACTION_TYPE, transactionType as Parcelable)
                // The extra is written only for a non-null list, so onCreate's
                // getStringArrayListExtra yields null when none was given.
                excludedAccountIds?.run {
                    putStringArrayListExtra(ARGUMENT_EXCLUDED_ACCOUNTS_IDS, excludedAccountIds)
                }

                // Only true writes the extra. False or null leave it absent, and onCreate then
                // reads false through its default.
                if (isCommissionAccount == true) {
                    putExtra(COMISSION_ACCOUNT, isCommissionAccount)
                }
            }
        }

        @JvmStatic
        fun getSelectedAccount(intent: Intent): AccountModel {
            // Meant for the data intent of this screen's result. Without an ARGUMENT_ACCOUNT extra
            // it throws Resources.NotFoundException rather than returning null.
            return (intent.extras?.get(ARGUMENT_ACCOUNT) as AccountModel?) ?: throw Resources.NotFoundException("No selection found!!")
        }
    }

    //----------------------------------------------------------------------------------------------
    //
    //  lifecycle
    //
    //----------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        excludedAccountIds = intent.getStringArrayListExtra(ARGUMENT_EXCLUDED_ACCOUNTS_IDS)
        // A missing type throws, so launches must go through createIntent or set the same key.
        transactionType = (intent.extras?.getParcelable<TransactionType>(ARGUMENT_TRANSACTION_TYPE)) ?: throw Resources.NotFoundException("transaction type not found!")
        isCommissionAccount = intent.getBooleanExtra(COMISSION_ACCOUNT, false)
        binding.apply {
            setSupportActionBar(toolbar)
            searchEditText.addTextChangedListener(AccountSearchWatcher(this@SelectAccountActivity))
        }

        viewModel.accountsLiveData.observe(this, {
            finishResult(it)
        })

        // TransferFragment receives the exclusion list, possibly null, and the required
        // transaction type.
        replaceFragment(TransferFragment(transactionType, this.excludedAccountIds))
    }

    override val toolbarTitle: String
        get() = getString(R.string.select_account)

    //----------------------------------------------------------------------------------------------
    //
    //  private functions
    //
    //----------------------------------------------------------------------------------------------

    private fun finishResult(model: AccountModel) {
        setResult(RESULT_OK, Intent().apply {
            putExtra(ARGUMENT_ACCOUNT, model)
            // The result stores the type as its name String, unlike the Parcelable in the launch
            // intent, so readers of the result must use getStringExtra for this key.
            putExtra(ARGUMENT_TRANSACTION_TYPE, transactionType.name)
            putExtra(COMISSION_ACCOUNT, isCommissionAccount)
        })
        finish()
    }
}
