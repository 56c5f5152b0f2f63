/*
 * Lets the user choose a beneficiary for a transfer from a given account and returns the choice to
 * the caller. createIntent puts the source account id and transfer type under the keys onCreate
 * reads back, and both are required. Two paths lead to finishResult: a selection posted by the
 * view model's beneficiariesSelection, or the data returned by NewBeneficiaryActivity through
 * beneficiaryLauncher. finishResult always reports RESULT_OK and closes the screen.
 */
package com.teltevo.nativeapp.utils.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import com.teltevo.nativeapp.main.transfers.new_beneficiary.NewBeneficiaryActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.dashboard.details.BeneficiariesViewModel
import app.observers2.BaseToolbarActivity
import app.dialog.replaceFragment
import app.payments.TransferBeneficiariesFragment
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.common.BeneficiarySearchWatcher

class SelectBeneficiaryActivity : BaseToolbarActivity() {

    companion object {
        const val DEFAULT_VALUE: Int = 0

        fun createIntent(context: Context, fromAccountId: String, transferType: TransferType): Intent =
            Intent(context, SelectBeneficiaryActivity::class.java).putExtra("account-extra", fromAccountId).putExtra("transfer-type", transferType)
    }

    //----------------------------------------------------------------------------------------------
    //
    //  instance properties
    //
    //----------------------------------------------------------------------------------------------

    val viewModel: BeneficiariesViewModel by viewModel()
    /**
     * Both are set at the end of onCreate. The click listener and observer read them only after
     * that.
     */
    private lateinit var transferType: TransferType
    private lateinit var fromAccountId: String

    /**
     * Registered at construction, since the Activity Result API requires registration before the
     * activity reaches STARTED. The returned data intent is forwarded unchanged whatever result
     * code the launched screen set.
     */
    private val beneficiaryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        finishResult(it.data)
    }

    //----------------------------------------------------------------------------------------------
    //
    //  lifecycle
    //
    //----------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isAdditionalOptionVisible = false
        // The flag is set false just above, so this always yields View.GONE and the
        // new-beneficiary option starts hidden.
        binding.additionalOptionTextView.visibility = if (!isAdditionalOptionVisible) View.GONE else View.VISIBLE
        binding.apply {
            setSupportActionBar(toolbar)
            searchEditText.addTextChangedListener(BeneficiarySearchWatcher(this@SelectBeneficiaryActivity))
            additionalOptionTextView.setOnClickListener {
                // transferType and fromAccountId are read at click time, when onCreate has already
                // assigned them.
                beneficiaryLauncher.launch(NewBeneficiaryActivity.IntentBuilder.createIntent(
                    context = this@SelectBeneficiaryActivity,
                    transferType = transferType,
                    fromPaymentFlow = true, fromAccountId = fromAccountId
                ))
            }
        }
        // A selected beneficiary is returned under "beneficiary", with the currency its check returned.
        viewModel.beneficiariesSelection.observe(this, Observer {
            finishResult(Intent().apply {
                putExtra("beneficiary", it as Parcelable?)
                putExtra("beneficiary-currency-extra", viewModel.lastTransferType)
            })
        })

        // Reading the extras after attaching the observer is fine, because LiveData delivers to an
        // observer only once the lifecycle is at least STARTED, which is after onCreate.
        transferType = (intent.extras?.get("transfer-type") as TransferType?) ?: throw Resources.NotFoundException("transfer type not found!")
        // A missing account id throws Resources.NotFoundException, as a missing transfer type does
        // just above.
        fromAccountId = (intent.extras?.get("account-extra") as String?) ?: throw Resources.NotFoundException("from account id not found!")
        replaceFragment(TransferBeneficiariesFragment(transferType = transferType, accountNumber = fromAccountId))
    }

    override val toolbarTitle: String
        get() = getString(R.string.select_beneficiary)

    //----------------------------------------------------------------------------------------------
    //
    //  private functions
    //
    //----------------------------------------------------------------------------------------------

    private fun finishResult(result: Intent?) {
        // RESULT_OK is set even when result is null, so callers must check the data intent
        // themselves.
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}
