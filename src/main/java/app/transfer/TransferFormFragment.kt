/*
 * Serves as the abstract base for transfer form screens. It shows the form in a RecyclerView
 * through FormAdapter and links the adapter's callbacks to screen launches, the contacts
 * permission flow, a bottom-sheet dialog and view-model calls. setupActions wires the user-facing
 * callbacks, and observeViewModel copies each LiveData value into an adapter property.
 * onViewCreated runs these in a fixed order: callbacks, then attaching the adapter, then
 * observers, then the exchange-rate load. Subclasses supply the transfer type and the view model.
 */
package app.transfer

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.teltevo.nativeapp.data.models.constants.TransactionType
import com.teltevo.nativeapp.data.models.constants.TransferExecutionOption
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.response.BicModel
import com.teltevo.nativeapp.utils.activities.SearchBicActivity
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity
import com.teltevo.nativeapp.utils.activities.SelectBeneficiaryActivity
import com.teltevo.vtbarmenia.R
import app.binding.RecyclerPlaceholderBinding
import app.bottomsheet.BottomSheetData
import app.bottomsheet.BottomSheetFragment
import utils.matches
import utils.applyDefaultStyle
import app.payment.PaymentFormField
import app.payments.BindingFragment

abstract class TransferFormFragment : BindingFragment<RecyclerPlaceholderBinding>() {
    /**
     * The transfer type drives the transaction-type lookups, the execution options offered, the
     * BIC search extra and beneficiary selection.
     */
    abstract fun getTransferType(): TransferType

    abstract val viewModel: TransferViewModel

    @JvmField
    var optionsDialog: BottomSheetFragment? = null

    /**
     * The adapter is created with the fragment, not with the view, so the same instance is
     * reattached when the view is recreated.
     */
    @JvmField
    protected val adapter = FormAdapter()

    /**
     * The same permission string is used for the grant check, the rationale check and the request.
     */
    @JvmField
    val contactPermission = Manifest.permission.READ_CONTACTS

    /**
     * These launchers are registered as property initializers because registerForActivityResult
     * must run while the fragment is being created. Launching them happens later, from the click
     * handlers.
     */
    private var selectFromAccountLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { TransferEventObserver(this, 0).onActivityResult(it) }

    private var selectBeneficiaryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { app.events.CallbackRouter(14, this).onActivityResult(it) }

    @JvmField
    var pickContactLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val contact = result.data?.data ?: return@registerForActivityResult
            // Only the NUMBER column of the first row is read. An empty cursor or a null query
            // result changes nothing, and a result with no data URI returns early.
            requireContext().contentResolver.query(contact, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use {
                if (it.moveToFirst()) {
                    // The picked number is stored first and then validated, the same pair of calls
                    // the validation icon uses.
                    viewModel.onPhoneNumberChanged(it.getString(0))
                    viewModel.validatePhoneNumber(it.getString(0))
                }
            }
        }

    private var searchBicFromLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getParcelableExtra<BicModel>("selected-bic")?.let {
                // When "selected-bic" is absent, nothing below runs. When it is present, the code
                // is stored, any earlier error is cleared and the submit button is enabled.
                viewModel.transferState.bicItem.value = it.bicCode
                viewModel.transferState.bicItem.errorMessage = null
                viewModel.buttonEnabledLiveData.value = true
            }
        }

    private var searchBicToLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { BeneficiaryResultHandler(this).onActivityResult(it) }

    @JvmField
    val contactPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            TransferEventObserver(this, 1).onActivityResult(it)
        }

    open fun setupActions() {
        // The label lets the execution-option branch return from the whole click handler when a
        // transfer type has no options, so no dialog opens.
        adapter.onItemClick = onItemClick@{
            when {
                it.matches(PaymentFormField.FROM_ACCOUNT) -> {
                    val toAccount = viewModel.toAccountState.selectedAccount?.accountId
                    // The account already chosen on the other side is passed as the list to leave
                    // out. For example, a to-account id "A" gives ["A"], and no selection gives
                    // null.
                    val except = if (toAccount == null) null else arrayListOf(toAccount)
                    // A transfer type with no matching entry in transactionsFrom throws
                    // NotFoundException, so the click crashes rather than opening an empty picker.
                    val type = TransactionType.transactionsFrom.find { item ->
                        item.transferAction == getTransferType()
                    } ?: throw Resources.NotFoundException("from transaction type not found!")
                    val intent =
                        SelectAccountActivity.AccountNavigation.createIntent(requireContext(), type, except, false)
                    selectFromAccountLauncher.launch(intent)
                }
                it.matches(PaymentFormField.TO_ACCOUNT) -> {
                    val fromAccount = viewModel.fromAccountState.selectedAccount?.accountId
                    val except = if (fromAccount == null) null else arrayListOf(fromAccount)
                    val type = TransactionType.transactionsTo.find { item ->
                        item.transferAction == getTransferType()
                    } ?: throw Resources.NotFoundException("to transaction type not found!")
                    val intent =
                        SelectAccountActivity.AccountNavigation.createIntent(requireContext(), type, except, false)
                    selectFromAccountLauncher.launch(intent)
                }
                it.matches(PaymentFormField.ACCOUNT_FOR_COMMISSION) -> {
                    // This branch uses the selected account's id, not accountId. It excludes the
                    // account currently chosen for commission and passes true as the last
                    // createIntent argument.
                    val commission =
                        viewModel.transferState.accountForCommissionItem.selectedAccount?.id
                    val except = if (commission == null) null else arrayListOf(commission)
                    val type1 = TransactionType.transactionsFrom.find { item ->
                        item.transferAction == getTransferType()
                    } ?: throw Resources.NotFoundException("from transaction type not found!")
                    val intent =
                        SelectAccountActivity.AccountNavigation.createIntent(requireContext(), type1, except, true)
                    selectFromAccountLauncher.launch(intent)
                }
                it.matches(PaymentFormField.SELECT_BENEFICIARY) -> {
                    val fromAccount = viewModel.fromAccountState.selectedAccount?.accountId
                    // A beneficiary can only be chosen once a from-account exists; otherwise a
                    // short toast asks for one.
                    if (fromAccount != null) {
                        val intent = SelectBeneficiaryActivity.createIntent(
                            requireContext(),
                            fromAccount,
                            getTransferType()
                        )
                        selectBeneficiaryLauncher.launch(intent)
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.please_select_from_account),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                it.matches(PaymentFormField.SUBMIT_BUTTON) -> {
                    // Submitting is delegated entirely to the view model through onFieldChanged
                    // with a null field and false.
                    viewModel.onFieldChanged(null, false)
                }
                it.matches(PaymentFormField.EXECUTION_DATE_OPTION) -> {
                    val types = ArrayList<TransferExecutionOption>()
                    // The options depend on the type. For example, LOCAL_BANKS gets NOW, LATER,
                    // REPEATED and QUICKPAY, while DEPOSIT_REPLENISHMENT gets only NOW and
                    // REPEATED.
                    when (getTransferType()) {
                        TransferType.WITHIN_BANK, TransferType.BUDGETARY, TransferType.QR_PAYMENT -> {
                            types.add(TransferExecutionOption.NOW)
                            types.add(TransferExecutionOption.LATER)
                            types.add(TransferExecutionOption.REPEATED)
                        }
                        TransferType.LOCAL_BANKS -> {
                            types.add(TransferExecutionOption.NOW)
                            types.add(TransferExecutionOption.LATER)
                            types.add(TransferExecutionOption.REPEATED)
                            types.add(TransferExecutionOption.QUICKPAY)
                        }
                        TransferType.DEPOSIT_REPLENISHMENT -> {
                            types.add(TransferExecutionOption.NOW)
                            types.add(TransferExecutionOption.REPEATED)
                        }
                        // Other transfer types offer no execution options
                        else -> return@onItemClick
                    }
                    val cancel = getString(R.string.cancel)
                    // A cancel row with a null value is appended after the options, so four
                    // options show as five rows.
                    val dialog = BottomSheetFragment.create(
                        types + BottomSheetData(cancel, null),
                        getString(R.string.options),
                        BottomSheetSelectionHandler(this)
                    )
                    dialog.show(parentFragmentManager, null)
                    // The open dialog is kept in the public optionsDialog field.
                    optionsDialog = dialog
                }
            }
        }

        adapter.onExtraIconClick = {
            when {
                // The contacts flow has three cases. If permission is granted, the picker opens.
                // If a rationale is due, an explanation dialog appears. Otherwise the permission
                // is requested directly.
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    contactPermission
                ) == PackageManager.PERMISSION_GRANTED ->
                    pickContactLauncher.launch(
                        Intent(Intent.ACTION_PICK).apply {
                            // Limiting the picker to phone content types matches the NUMBER column
                            // queried in pickContactLauncher.
                            type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                        }
                    )

                shouldShowRequestPermissionRationale(contactPermission) -> {
                    AlertDialog.Builder(requireActivity()).apply {
                        setMessage(context.getText(R.string.plase_enable_contact_permissions))
                        // OK on the rationale requests the permission again.
                        setPositiveButton(R.string.ok, ClickActionListener(0, this@TransferFormFragment))
                        setNegativeButton(R.string.cancel, null)
                    }.show()
                }
                else -> contactPermissionLauncher.launch(contactPermission)
            }
        }

        adapter.onValidationIconClick = {
            viewModel.onPhoneNumberChanged(it)
            viewModel.validatePhoneNumber(it)
        }

        // Every text change revalidates the beneficiary account against the current transfer type.
        adapter.onTextChange = {
            viewModel.validateBeneficiaryAccount(getTransferType(), it)
        }

        adapter.onCheckedChange = { it ->
            viewModel.run {
                val transfer = getTransferType()
                // The checkbox state is stored before updateTransferTypeVisibility runs for the
                // current transfer type. The submit button is then enabled.
                this.transferState.saveBeneficiaryItem.checked = it
                updateTransferTypeVisibility(transfer)
                buttonEnabledLiveData.value = true
            }
        }

        adapter.onBicSelected = { isTo ->
            val intent =
                Intent(requireActivity(), SearchBicActivity::class.java).apply {
                    // The transfer type goes to the BIC search screen as the "transfer-type"
                    // extra.
                    this.putExtra("transfer-type", getTransferType())
                }
            when (isTo) {
                // isTo chooses which launcher handles the result: the "to" launcher delegates to
                // BeneficiaryResultHandler, and the "from" launcher writes into bicItem.
                true -> searchBicToLauncher.launch(intent)
                false -> searchBicFromLauncher.launch(intent)
            }
        }
    }

    /**
     * Each call adds a new set of observers bound to viewLifecycleOwner; calling it again adds
     * duplicates that last until the view is destroyed.
     */
    open fun observeViewModel() {
        viewModel.itemsSource.observe(viewLifecycleOwner, TransferEventObserver(this, 0))
        viewModel.buttonEnabledLiveData.observe(viewLifecycleOwner, TransferEventObserver(this, 1))
        viewModel.currencySetLiveData.observe(viewLifecycleOwner, ErrorObserver(this, 1))
        // Null errors are ignored. A non-null error assumes the host activity is a
        // ui.common.BaseActivity, and the cast throws otherwise.
        viewModel.errorLiveData().observe(viewLifecycleOwner) { it?.let { (requireActivity() as ui.common.BaseActivity).showMessageDialog(it, null) } }
        // Account related
        viewModel.fromAccount().observe(viewLifecycleOwner) {
            // Each observer below only assigns the latest value to the matching adapter property.
            adapter.fromAccount = it
        }
        viewModel.toAccount().observe(viewLifecycleOwner) {
            adapter.toAccount = it
        }
        viewModel.commissionAccount().observe(viewLifecycleOwner) {
            adapter.selectedAccountForCommission = it
        }

        // Recipient related
        viewModel.formUpdated().observe(viewLifecycleOwner) {
            adapter.recipientValue = it
        }
        viewModel.isAccountValid.observe(viewLifecycleOwner) {
            adapter.accountIsValid = it
        }

        // Amount related
        viewModel.amount().observe(viewLifecycleOwner) {
            adapter.amountValue = it
        }
        viewModel.maxAmount().observe(viewLifecycleOwner) {
            adapter.maxAmount = it
        }
        viewModel.minAmount().observe(viewLifecycleOwner) {
            adapter.minAmount = it
        }
        viewModel.commissionRate().observe(viewLifecycleOwner) {
            adapter.commissionRate = it
        }
        viewModel.exchangeRate.observe(viewLifecycleOwner) {
            adapter.exchangeRate = it
        }
        viewModel.exchangeRateDate().observe(viewLifecycleOwner) {
            adapter.exchangeRateDate = it
        }
        viewModel.treasuryRate.observe(viewLifecycleOwner) {
            adapter.treasuryRate = it
        }
    }

    /**
     * This is final so every subclass uses the recycler placeholder layout. binding is assigned
     * here and then dereferenced with !! in onViewCreated.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerPlaceholderBinding.inflate(inflater, container)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Callbacks are set before the adapter is attached, so they are in place before any row
        // can be clicked.
        setupActions()
        binding!!.recyclerView.adapter = this.adapter

        val swipeRefresh: SwipeRefreshLayout = binding!!.swipeRefresh
        swipeRefresh.applyDefaultStyle()

        binding!!.swipeRefresh.setOnRefreshListener {
        }

        // Observers are registered after the adapter is attached. Values pushed into adapter
        // properties then reach an adapter already set on the RecyclerView.
        observeViewModel()

        // Load exchange rates
        viewModel.exchangeRatesRepository.getExchangeRates()
    }

    companion object {
        const val defaultValue = 0
    }
}
