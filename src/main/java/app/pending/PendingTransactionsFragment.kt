/*
 * Lists pending transactions for the account chosen in the selector and lets the user set an
 * action on each, or approve or decline them all, before moving on to PendingActionFragment for
 * confirmation. The PendingTransactionsViewModel is shared with the host activity, so the action
 * map filled here is the one the confirmation screen reads. Choosing an account triggers a fetch,
 * the fetched map drives the list, and every status change writes back through putAction.
 * chooseAll is the single way forward: it rewrites the actions, submits, then swaps in the
 * confirmation screen.
 */
package app.pending

import androidx.fragment.app.commit
import app.session.SessionManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.google.android.material.textview.MaterialTextView
import com.teltevo.nativeapp.data.models.constants.PendingAuthorizationAction
import com.teltevo.nativeapp.data.models.response.PendingTransactionModel
import com.teltevo.nativeapp.main.actions.pending.PendingTransactionDetailsActivity
import com.teltevo.nativeapp.subviews.VTBRecyclerView
import com.teltevo.nativeapp.subviews.container_views.VTBSelectableAccountContainerView
import com.teltevo.uicomponents.subviews.NettellerButton
import com.teltevo.vtbarmenia.R
import app.binding.AccountBinding2
import androidx.viewbinding.ViewBindings
import utils.applyDefaultStyle
import app.listitems.PendingTransactionItem
import buttons.ButtonConfig
import app.payments.BindingFragment
import app.events.RefreshListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PendingTransactionsFragment : BindingFragment<AccountBinding2>() {

    val viewModel by sharedViewModel<PendingTransactionsViewModel>()

    /**
     * These are plain JVM fields without getters or setters, and grouping starts at AGGREGATE.
     */
    @JvmField
    var filter: TransactionGroupMode = TransactionGroupMode.AGGREGATE

    @JvmField
    var isLoading: Boolean = false

    /**
     * The details screen's approve or decline is asked for that transaction alone. Only
     * actionLauncher sends a result to the host.
     */
    private val detailsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        // A missing approve flag counts as decline. A missing transaction extra leaves only null,
        // so the action then goes to every listed transaction. With the extra present, approving B
        // among A, B and C gives B APPROVE and gives A and C NO_ACTION.
        chooseAll(if (data.getBooleanExtra("action-extra", false)) PendingAuthorizationAction.APPROVE else PendingAuthorizationAction.DECLINE,
            data.getParcelableExtra<PendingTransactionModel>("transaction-extra"))
    }

    /**
     * Only the result code is forwarded, not its data, and only when the host is an
     * AppCompatActivity.
     */
    @JvmField
    val actionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        (activity as? AppCompatActivity)?.setResult(it.resultCode)
    }

    /**
     * The adapter is built with the fragment, but its lambdas reach viewModel and requireActivity
     * only when invoked, after attachment.
     */
    val pendingAdapter = PendingTransactionsAdapter().apply {
        this.statusChangeListener = { transaction, status ->
            viewModel.putAction(transaction, PendingAuthorizationAction.byStatus(status))
        }
        // Rows other than PendingTransactionItem ignore clicks.
        onItemClick = { item ->
            if (item is PendingTransactionItem) {
                detailsLauncher.launch(PendingTransactionDetailsActivity.newIntent(requireActivity(), item.transaction))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_pending_transactions, container, false)

        // Required child views are looked up in order; the first missing one is reported by its id.
        var missingId = R.id.buttonsBarrier
        // run is inline, so the return inside it leaves onCreateView with the built root. Each
        // return@run leaves only the block, with missingId naming the view just looked for. Views
        // such as the barrier and the placeholder image are checked for presence but not kept in
        // AccountBinding2.
        run {
            ViewBindings.findChildViewById<Barrier>(view, R.id.buttonsBarrier) ?: return@run
            missingId = R.id.cancelButton
            val cancelButton = ViewBindings.findChildViewById<NettellerButton>(view, R.id.cancelButton) ?: return@run
            missingId = R.id.placeholderImageView
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.placeholderImageView) ?: return@run
            missingId = R.id.placeholderLayout
            val placeholderLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.placeholderLayout) ?: return@run
            missingId = R.id.placeholderTextView
            ViewBindings.findChildViewById<MaterialTextView>(view, R.id.placeholderTextView) ?: return@run
            missingId = R.id.progressBar
            ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar) ?: return@run
            missingId = R.id.progressBarLayout
            val progressBarLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.progressBarLayout) ?: return@run
            missingId = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<VTBRecyclerView>(view, R.id.recyclerView) ?: return@run
            missingId = R.id.selectAccountLayout
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.selectAccountLayout) ?: return@run
            missingId = R.id.selectAccountView
            val selectAccountView = ViewBindings.findChildViewById<VTBSelectableAccountContainerView>(view, R.id.selectAccountView) ?: return@run
            missingId = R.id.submitButton
            val submitButton = ViewBindings.findChildViewById<NettellerButton>(view, R.id.submitButton) ?: return@run
            missingId = R.id.swipeRefresh
            val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipeRefresh) ?: return@run

            // The layout's root must be a ConstraintLayout, or this cast throws.
            val constraintLayout = view as ConstraintLayout
            binding = AccountBinding2(
                constraintLayout,
                cancelButton,
                placeholderLayout,
                progressBarLayout,
                recyclerView,
                selectAccountView,
                submitButton,
                swipeRefresh
            )
            return constraintLayout
        }
        val resourceName = view.resources.getResourceName(missingId)
        // The message carries the resource's full name, with package, type and entry, rather than
        // the raw id.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            swipeRefresh.applyDefaultStyle()
            swipeRefresh.setOnRefreshListener(RefreshListener(this@PendingTransactionsFragment, binding))

            // The selector starts with the all label as its title; the accountHolder observer
            // below replaces it only for a real account.
            selectAccountView.containerView.title = getString(R.string.all)
            selectAccountView.containerView.headerStringResourceId = R.string.product

            selectAccountView.setPermanentStrokeColorRes(R.color.colorLightGray)

            selectAccountView.setOnClickListener(app.observers2.DispatchingClickListener(6, this@PendingTransactionsFragment))
            recyclerView.adapter = pendingAdapter

            // Decline all and approve all give every listed transaction that action and ask for
            // confirmation.
            cancelButton.setButtonData(ButtonConfig(
                R.string.decline_all,
                R.color.colorWhite,
                R.color.colorAzureBlue,
                R.color.colorAzureBlue,
                R.integer.buttonStroke,
                R.dimen.generalButtonCornerRadius,
                { chooseAll(PendingAuthorizationAction.DECLINE) })
            )

            submitButton.setButtonData(ButtonConfig(
                R.string.approve_all,
                R.color.colorAzureBlue,
                R.color.white,
                null,
                null,
                R.dimen.generalButtonCornerRadius,
                { chooseAll(PendingAuthorizationAction.APPROVE) })
            )
        }

        viewModel.errorLiveData().observe(viewLifecycleOwner, app.observers2.ObserverDispatcher(23, this))
        viewModel.loadingLiveData().observe(viewLifecycleOwner, app.changepassword.ObserverDispatcher(19, this))
        viewModel.pendingActions.observe(viewLifecycleOwner, app.screens.CallbackDispatcher(21, this))
        // Every emission fetches again, including the all accounts placeholder. The placeholder is
        // not shown in the selector, so the all title stays.
        viewModel.accountHolder.observe(viewLifecycleOwner) {
            if (it != SessionManager.instance.allAccountsPlaceholder) binding!!.selectAccountView.containerView.account = it
            viewModel.fetchPendingTransactions()
        }
    }

    /**
     * Sets every transaction already in the action map, whose keys are the transactions, to
     * action. When only is given, just the entry equal to only gets action and every other entry
     * gets NO_ACTION. The writes come before submitAuthorization, so the submission sees them. An
     * empty or unset map still submits and navigates. The confirmation screen replaces this one in
     * fragmentContainer and sits on the back stack, so back returns here.
     */
    fun chooseAll(action: PendingAuthorizationAction, only: PendingTransactionModel? = null) {
        viewModel.pendingActions.value?.keys?.forEach { viewModel.putAction(it, if (only == null || it == only) action else PendingAuthorizationAction.NO_ACTION) }
        viewModel.submitAuthorization(null, false)
        parentFragmentManager.commit {
            replace(R.id.fragmentContainer, PendingActionFragment())
            addToBackStack(null)
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
