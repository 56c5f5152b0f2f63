/*
 * Hosts NewBeneficiaryFragment for a transfer type taken from the launching intent, with a title
 * and a prompt to complete the required fields. onCreate reads the type before calling
 * super.onCreate, because createFragment reads the lateinit transferType and would throw if it ran
 * before that assignment. It then observes the view model's resultLiveData with a
 * DispatchingObserver.
 */
package com.teltevo.nativeapp.main.transfers.new_beneficiary

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.vtbarmenia.R

import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.beneficiary.NewBeneficiaryFragment
import app.beneficiary.NewBeneficiaryViewModel
import app.fentetix.DispatchingObserver
import app.observers2.BaseFragment
import org.koin.androidx.viewmodel.ViewModelOwner
class NewBeneficiaryActivity : BaseFragment() {

    override fun getTitleText(): String =
        getString(R.string.new_beneficiary)

    override fun getSubtitle(): String? = getString(R.string.please_complete_required_fields)

    override fun createFragment(): Fragment = NewBeneficiaryFragment(transferType)

    /**
     * Assigned only in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transferType: TransferType

    /**
     * Created on first access without synchronisation and scoped to this activity's
     * viewModelStore.
     */
    val viewModel: NewBeneficiaryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner(viewModelStore, this) }, clazz = NewBeneficiaryViewModel::class)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // A missing or null extra stops creation with Resources.NotFoundException instead of
        // opening the screen with no type.
        transferType = (intent.extras?.get("transfer-type") as TransferType?)
            ?: throw Resources.NotFoundException("transfer type not found!")

        super.onCreate(savedInstanceState)

        viewModel.resultLiveData.observe(this, DispatchingObserver(11, this))
    }

    companion object IntentBuilder {
        /**
         * Builds the launch intent, and its transfer-type key must match the one onCreate reads or
         * the activity throws on start.
         */
        fun createIntent(context: Context, transferType: TransferType, fromPaymentFlow: Boolean, fromAccountId: String): Intent =
            Intent(context, NewBeneficiaryActivity::class.java)
                .putExtra("transfer-type", transferType)
                .putExtra("from-payment-flow", fromPaymentFlow)
                .putExtra("account-extra", fromAccountId)
    }
}
