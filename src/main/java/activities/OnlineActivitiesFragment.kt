/*
 * Builds the online activities screen: it inflates and keeps the view binding, then onViewCreated
 * wires the swipe-refresh, account selector, filter bar and list adapter callbacks and subscribes
 * to the TransactionsViewModel's LiveData. The view model is shared through the host activity's
 * store, so other fragments of that activity see the same transactions, account and filter state.
 * Callbacks reach the fragment through small action and observer objects that take it as an
 * argument, and every reload goes through refresh, which asks the view model to reload. The
 * binding must exist before onViewCreated runs, since it is dereferenced with !!.
 */
package activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks.CallbackDispatcher
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import utils.applyDefaultStyle
import app.observers2.DispatchingClickListener
import app.fentetix.DispatchingObserver
import app.payments.BindingFragment
import app.products.LiveDataObserver
import app.session.SessionManager
import app.transfer.ActivityResultHandler
import transactions.TransactionsViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.transfers.transactions.OnlineActivitiesAdapter
import com.teltevo.vtbarmenia.R
import com.teltevo.vtbarmenia.databinding.FragmentActivitiesBinding
import kotlin.LazyThreadSafetyMode

class OnlineActivitiesFragment : BindingFragment<FragmentActivitiesBinding>() {

    private var hasLoaded: Boolean = false

    var isLoading = false

    @JvmField val adapter = OnlineActivitiesAdapter()

    /**
     * Scoped to the activity's ViewModelStore, so it is one instance per activity; NONE gives no
     * thread safety, so it must be first read on the main thread, and only after the fragment is
     * attached, because requireActivity throws before that.
     */
    val viewModel: TransactionsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(owner = { ViewModelOwner(requireActivity().viewModelStore, requireActivity()) }, clazz = TransactionsViewModel::class)
    }
    var searchQuery: String = ""

    /**
     * The three launchers are registered in field initializers because registerForActivityResult
     * has to be called before the fragment is started; calling it later throws.
     */
    @JvmField var createLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(19, this))
    @JvmField var editLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(18, this))
    @JvmField var exportLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(7, this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding = FragmentActivitiesBinding.inflate(inflater, container, false)
        // Stored before returning so onViewCreated can use binding!! without failing.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            swipeRefreshLayout.applyDefaultStyle()
            swipeRefreshLayout.setOnRefreshListener {
                refresh()
            }

            selectAccountView.run {
                containerView.setHeaderStringResourceId(R.string.product)
                setPermanentStrokeColorRes(R.color.colorLightGray)
                setOnClickListener(DispatchingClickListener(18, this@OnlineActivitiesFragment))
            }
            filterView.apply {
                setOnFilterClicked(OpenFilterActivitiesAction(this@OnlineActivitiesFragment))
                setSearchEnabled(false)
            }

            adapter.apply {
                onTransactionClick = OpenActivityDetailsAction(this@OnlineActivitiesFragment)
                onActionClick = TransactionButtonClickHandler(this@OnlineActivitiesFragment)
            }
        }
        // Set after the click callbacks above are assigned, so the first rows already have them.
        binding!!.generalRecycler.adapter = adapter

        viewModel.run {

            // Observers are tied to viewLifecycleOwner, so they stop with the view and are not
            // stacked up when the view is recreated.
            combinedLiveData
                    .observe(viewLifecycleOwner, ActivitiesObserver(this@OnlineActivitiesFragment, 0))

            accountLiveData.observe(viewLifecycleOwner, AccountAndExportObserver(this@OnlineActivitiesFragment, 0))

            requestStatus.statusLiveData.observe(viewLifecycleOwner, CallbackDispatcher(3, this@OnlineActivitiesFragment))

            requestStatus.isExecutingLiveData().observe(viewLifecycleOwner, DispatchingObserver(25, this@OnlineActivitiesFragment))

            getTemplateInfo().observe(viewLifecycleOwner, LiveDataObserver(28, this@OnlineActivitiesFragment))

            requestStatus.errorMessageRequestLiveData.observe(viewLifecycleOwner, ActivitiesObserver(this@OnlineActivitiesFragment, 1))

            // Every emission reloads the list; when the LiveData already holds a value, it is
            // delivered on observe, so this also triggers a load on start.
            filterRepository.getFilterState().observe(viewLifecycleOwner) { refresh() }

            resultLiveData.observe(viewLifecycleOwner, AccountAndExportObserver(this@OnlineActivitiesFragment, 1))

        }

        // Throws IllegalStateException with this message when the session is not set up; when
        // there is no default account, the selected account is left as it is.
        checkNotNull(SessionManager.instance) { "Must call init() method in your application" }
            .defaultAccount?.run {
                // Set after the observers above are attached, so the account observer receives it
                // at once.
                viewModel.accountLiveData.value = this
            }

    }

    @JvmField var pendingFileBytes: String? = null

    /**
     * Shared by the swipe gesture and the filter observer, so both reload the same way.
     */
    fun refresh() = viewModel.refresh()

    companion object {
        @JvmField val TAG = OnlineActivitiesFragment::class.simpleName
    }
}
