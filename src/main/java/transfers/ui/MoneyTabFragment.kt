/*
 * The money tab. It owns a BillPaymentFragment view model scoped to this fragment and wires the
 * widgets' callbacks to handler objects. It fills a fixed list of headers, pickers and the two
 * widgets, and observes the view model's data, loading and error streams. Data reloads on every
 * onStart, on pull to refresh, and when the new group screen returns RESULT_OK.
 */
package transfers.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.fentetix.DispatchingObserver
import app.binding.RecyclerPlaceholderBinding
import app.listitems.GeneralHeaderItem
import app.listitems.HorizontalPickerItem
import app.payments.BindingFragment
import app.products.LiveDataObserver
import app.products.ObserverDispatcher
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity
import com.teltevo.vtbarmenia.R
import dashboard.SimpleTextData

/**
 * The "move money" tab: the transfer and payment kinds, saved templates and payment groups, each
 * opening its transfer screen.
 */
class MoneyTabFragment : BindingFragment<RecyclerPlaceholderBinding>() {

    /**
     * lazy, so the ViewModelProvider lookup waits until first use. Scoped to this fragment, it
     * survives view recreation but not the fragment.
     */
    val billPaymentFragment: BillPaymentFragment by lazy {
        ViewModelProvider(this)[BillPaymentFragment::class.java]
    }

    val adapter = TransferItemAdapter()

    @JvmField
    val newGroupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled or failed result skips the reload.
        if (it.resultCode == Activity.RESULT_OK) billPaymentFragment.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerPlaceholderBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The widgets live in the view model and outlive the view, so their callbacks are set
        // again on each view creation.
        val widgets = billPaymentFragment.widgets
        widgets.templates.onMenuItemClicked = OpenTemplatesAction(this)
        widgets.templates.onTemplateSelected = TemplateSelectedHandler(this)
        widgets.groups.onGroupSelected = GroupSelectedHandler(this)
        widgets.groups.onMenuItemClicked = NewGroupButtonAction(this)
        widgets.groups.onNewGroup = NewGroupLaunchAction(this)
        binding.recyclerView.adapter = adapter
        // The tapped item's label is matched back to a TransferType. When nothing matches, the
        // result is null and openTransfer only logs.
        adapter.onItemClick = { openTransfer(TransferType.byTitle(it.label)) }
        // widgets.templates and widgets.groups are the same instances that the view model's maps
        // update and emit.
        adapter.setItems(listOf(
            GeneralHeaderItem(SimpleTextData(getString(R.string.transfers_label))),
            HorizontalPickerItem(TransferType.getTransfersData(), null),
            GeneralHeaderItem(SimpleTextData(getString(R.string.payments_label))),
            HorizontalPickerItem(TransferType.getPaymentsData(), null),
            widgets.templates, widgets.groups
        ))
        // Pull to refresh reloads both repositories.
        binding.swipeRefresh.setOnRefreshListener { billPaymentFragment.load() }

        // Every templates emission is the same widget object, handed to refreshItem to redraw its
        // row.
        billPaymentFragment.templatesLiveData.observe(viewLifecycleOwner) { adapter.refreshItem(it) }
        // Groups, loading and error changes go to dispatcher observers built with this fragment.
        billPaymentFragment.groupsLiveData.observe(viewLifecycleOwner, ObserverDispatcher(17, this))
        billPaymentFragment.loadingLiveData().observe(viewLifecycleOwner, LiveDataObserver(15, this))
        billPaymentFragment.errorLiveData().observe(viewLifecycleOwner, DispatchingObserver(9, this))
    }

    override fun onStart() {
        super.onStart()
        // Reloads each time the tab starts again, not only on the first start.
        billPaymentFragment.load()
    }

    private fun openTransfer(type: TransferType?) {
        when (type) {
            // Logged, not thrown: an unknown label leaves the user on this tab.
            null -> Log.e(TAG, "Transfer type not found!!")
            // Bill payment has its own activity; every other type goes through TransferActivity's
            // launcher.
            TransferType.BILL_PAYMENT -> startActivity(Intent(requireContext(), BillPaymentActivity::class.java))
            else -> TransferActivity.TransferLauncher.start(requireContext(), type)
        }
    }

    companion object {
        @JvmField
        val TAG: String = MoneyTabFragment::class.java.simpleName
    }
}
