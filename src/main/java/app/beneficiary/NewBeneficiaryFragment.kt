package app.beneficiary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.amountinput.VerificationStatus
import app.binding.SimpleRecyclerBinding
import app.fentetix.DispatchingObserver
import app.payment.BeneficiaryField
import app.payment.BottomSheetOption
import app.payments.BindingFragment
import app.products.LiveDataObserver
import com.teltevo.nativeapp.data.models.constants.TransactionType
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.requests.BeneficiaryInfoModel
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import utils.matches

/**
 * New beneficiary form: the account number is checked with the bank, then Done hands the
 * beneficiary back to the screen that asked for it.
 */
class NewBeneficiaryFragment(private val transferType: TransferType) : BindingFragment<SimpleRecyclerBinding>() {

    val viewModel by sharedViewModel<NewBeneficiaryViewModel>()

    @JvmField var loading = false

    @JvmField val adapter = BeneficiaryListAdapter().apply {
        onStateChanged = { _, state ->
            if (state != VerificationStatus.VERIFIED)
                TransactionType.byTransferType(transferType)?.apiTransactionType?.let { viewModel.validateBeneficiary(it) }
        }
        onItemClick = { item -> if (item matches BeneficiaryField.DONE) submit() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SimpleRecyclerBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.adapter = adapter
        StateObserver(this, 0).onChanged(viewModel.form.allFields.value)
        viewModel.items.observe(viewLifecycleOwner, DispatchingObserver(12, this))
        viewModel.loadingLiveData().observe(viewLifecycleOwner, StateObserver(this, 1))
        viewModel.shouldRefresh.observe(viewLifecycleOwner, LiveDataObserver(16, this))
    }

    private fun submit() {
        val form = viewModel.form
        form.nameField.errorMessage = if (form.nameField.text.isNullOrBlank()) getString(R.string.value_is_required) else null
        if (form.accountNumberInput.verificationStatus != VerificationStatus.VERIFIED) {
            adapter.onStateChanged?.invoke(form.accountNumberInput.text, form.accountNumberInput.verificationStatus)
        }
        if (form.nameField.errorMessage != null || form.accountNumberInput.verificationStatus != VerificationStatus.VERIFIED) {
            viewModel.shouldRefresh.value = true
            return
        }
        viewModel.resultLiveData.value = BeneficiaryInfoModel(
            beneficiaryName = form.nameField.text,
            beneficiaryAccount = form.accountNumberInput.text,
            saveBeneficiary = form.saveOption.selectedValue == BottomSheetOption.SAVE.optionTitle
        )
    }

    companion object {
        const val defaultValue = 0
    }
}
