package transfers.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.fentetix.DispatchingObserver
import app.binding.RecyclerPlaceholderBinding
import app.payments.BindingFragment
import app.products.LiveDataObserver
import app.products.ObserverDispatcher

/**
 * The "move money" tab: saved templates and payment groups, each opening its transfer screen.
 */
class MoneyTabFragment : BindingFragment<RecyclerPlaceholderBinding>() {

    val billPaymentFragment: BillPaymentFragment by lazy {
        ViewModelProvider(this)[BillPaymentFragment::class.java]
    }

    val adapter = TransferItemAdapter()

    @JvmField
    val newGroupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) billPaymentFragment.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerPlaceholderBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val widgets = billPaymentFragment.widgets
        widgets.templates.onClear = OpenTemplatesAction(this)
        widgets.templates.onTemplateSelected = TemplateSelectedHandler(this)
        widgets.groups.onGroupSelected = GroupSelectedHandler(this)
        widgets.groups.onAddClick = NewGroupButtonAction(this)
        widgets.groups.onClear = NewGroupLaunchAction(this)
        binding.recyclerView.adapter = adapter
        adapter.setItems(listOf(widgets.templates, widgets.groups))
        binding.swipeRefresh.setOnRefreshListener { billPaymentFragment.load() }

        billPaymentFragment.templatesLiveData.observe(viewLifecycleOwner) { adapter.refreshItem(it) }
        billPaymentFragment.groupsLiveData.observe(viewLifecycleOwner, ObserverDispatcher(17, this))
        billPaymentFragment.loadingLiveData().observe(viewLifecycleOwner, LiveDataObserver(15, this))
        billPaymentFragment.errorLiveData().observe(viewLifecycleOwner, DispatchingObserver(9, this))
        billPaymentFragment.load()
    }

    companion object {
        @JvmField
        val TAG: String = MoneyTabFragment::class.java.simpleName
    }
}
