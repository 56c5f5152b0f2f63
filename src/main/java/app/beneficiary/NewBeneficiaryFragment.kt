/*
 * Form state lives in the view model shared with the activity, so it outlives this fragment. The
 * field list is picked anew from that view model on every read, by transfer type. Item changes
 * trigger a check of the account number, and the Done row runs submit, which either asks for a
 * refresh or publishes a BeneficiaryInfoModel on resultLiveData.
 */
package app.beneficiary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.ItemType
import api.Validatable
import app.binding.SimpleRecyclerBinding
import app.fentetix.DispatchingObserver
import app.payment.BottomSheetOption
import app.payment.BeneficiaryField
import app.payments.BindingFragment
import app.products.LiveDataObserver
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.requests.BeneficiaryInfoModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import utils.areAllValid
import utils.matches

/**
 * The new beneficiary form for one transfer type: within the bank the account number is checked
 * with the bank and the owner shown, cards take a card number, other transfers an account number.
 * "Done" hands the beneficiary to the activity, which returns it to the transfer.
 */
class NewBeneficiaryFragment(private val type: TransferType? = null) : BindingFragment<SimpleRecyclerBinding>() {
    /**
     * A type passed to the constructor wins. Otherwise the activity's intent must carry a
     * transfer-type extra, because a missing one makes the cast to the non-null type fail.
     */
    private val transferType: TransferType
        get() = type ?: requireActivity().intent.extras?.get("transfer-type") as TransferType

    companion object {
        const val defaultValue = 0
        private const val WITHIN_BANK_FUNCTIONALITY = "FUNC003"
    }

    val viewModel: NewBeneficiaryViewModel by sharedViewModel()

    @JvmField
    val adapter = BeneficiaryListAdapter()

    @JvmField
    var loading = false

    /**
     * Computed on each read, so the first render and submit both use the list for the current
     * type; any type other than within-bank or card falls back to the account fields.
     */
    private val fields: ArrayList<ItemType>
        get() = when (transferType) {
            TransferType.WITHIN_BANK -> viewModel.form.allFields.value
            TransferType.CARD_TO_CARD_PAYMENT -> viewModel.form.cardFields.value
            else -> viewModel.form.accountFields.value
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        SimpleRecyclerBinding.inflate(inflater, container).also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any item state change, for any transfer type, sends the current account number input to
        // validation under the within-bank functionality code.
        adapter.onStateChanged = { _, _ -> viewModel.validateBeneficiary(WITHIN_BANK_FUNCTIONALITY) }
        adapter.onItemClick = {
            if (it.matches(BeneficiaryField.DONE)) submit()
        }
        binding.recyclerView.adapter = adapter
        // Called directly rather than observed, because fields is a computed list with no LiveData
        // of its own.
        StateObserver(this, 0).onChanged(fields)

        viewModel.items.observe(viewLifecycleOwner, DispatchingObserver(12, this))
        viewModel.shouldRefresh.observe(viewLifecycleOwner, LiveDataObserver(16, this))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, StateObserver(this, 1))
    }

    private fun submit() {
        val items = fields
        // Only Validatable items are checked. On failure shouldRefresh is raised so its observer
        // can redraw, and nothing is published.
        if (!items.filterIsInstance<Validatable>().areAllValid()) {
            viewModel.shouldRefresh.value = true
            return
        }
        val form = viewModel.form
        val account = when (transferType) {
            TransferType.WITHIN_BANK -> form.accountNumberInput.text
            TransferType.CARD_TO_CARD_PAYMENT -> form.cardNumberField.text
            else -> form.accountNumberField.text
        }
        // saveBeneficiary is true only when the chosen save option's text equals the SAVE option's
        // title; no choice, or any other choice, gives false.
        viewModel.resultLiveData.value = BeneficiaryInfoModel(
            beneficiaryName = form.nameField.text,
            beneficiaryAccount = account,
            saveBeneficiary = form.saveOption.selectedValue == BottomSheetOption.SAVE.optionTitle
        )
    }
}
