/*
 * Lists the standing orders of a selected account and routes from there to creation, editing,
 * cancellation and one-time-code flows. onCreateView builds the binding by hand. onViewCreated
 * styles the views, wires clicks to a fragment-scoped StandingOrdersViewModel, observes its
 * LiveData and ends with a refresh. Events from eventLiveData and pendingNavigation lead to
 * navigation destinations or to AmendStandingOrderActivity, and each handled one is marked with
 * requestDismiss. Activity result launchers are registered as properties, and all but editLauncher
 * can reload the list when their screen returns, with hasLoaded gating the add and delete results.
 */
package app.scheduled.transfers

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.teltevo.nativeapp.otp.GeneralOtpActivity
import com.teltevo.nativeapp.subviews.VTBAddItemView
import com.teltevo.nativeapp.subviews.VTBRecyclerView
import com.teltevo.nativeapp.subviews.container_views.VTBSelectableAccountContainerView
import com.teltevo.vtbarmenia.R
import app.binding.FragmentBinding
import app.bottomsheet.BottomSheetFragment
import app.payments.BindingFragment
import app.transactions.list.ScheduledTransactionAdapter
import utils.applyDefaultStyle
import standingorder.StandingOrdersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScheduledFragment : BindingFragment<FragmentBinding>() {

    /**
     * The one sheet the fragment tracks. The accountOptions observer dismisses it before replacing
     * it, and the eventLiveData and pendingNavigation observers close it after every emission.
     */
    @JvmField
    var optionsSheet: BottomSheetFragment? = null
    /**
     * Set true when loading finishes or when account options arrive as Success, and false for any
     * other account options state. addLauncher and deleteLauncher reload only while it is true.
     */
    @JvmField
    var hasLoaded: Boolean = false
    /**
     * Its three callbacks are set in onViewCreated before it is attached to the list.
     */
    @JvmField
    val standingOrderAdapter = ScheduledTransactionAdapter()
    /**
     * Koin's viewModel scopes this instance to the fragment rather than to the activity.
     */
    val viewModel: StandingOrdersViewModel by viewModel()

    companion object {
        val tag: String? = ScheduledFragment::class.simpleName

        // Holds the same value as tag, exposed as a JVM field for Java callers.
        @JvmField
        val TAG: String? = tag
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(
            R.layout.fragment_scheduled, container, false
        )

        // The id of the view being looked up, reported when it is missing.
        var missingId = R.id.addNewStandingOrderBtn
        // Eleven views are checked in a fixed order, and missingId always holds the id being
        // checked, so the exception names the first one that is absent.
        val addNewStandingOrderBtn: VTBAddItemView? = ViewBindings.findChildViewById(
            rootView, R.id.addNewStandingOrderBtn
        )

        if (addNewStandingOrderBtn != null) {
            // buttonsBarrier, layout, placeholderImageView, placeholderTextView and
            // progressBarLayout only have to exist. The binding keeps the other six views.
            missingId = R.id.buttonsBarrier
            val buttonsBarrier: Barrier? = ViewBindings.findChildViewById(rootView, R.id.buttonsBarrier)
            if (buttonsBarrier != null) {
                missingId = R.id.layout
                val layout: ConstraintLayout? = ViewBindings.findChildViewById(rootView, R.id.layout)
                if (layout != null) {
                    missingId = R.id.placeholderImageView
                    val placeholderImageView: AppCompatImageView? = ViewBindings.findChildViewById(
                        rootView, R.id.placeholderImageView
                    )
                    if (placeholderImageView != null) {
                        missingId = R.id.placeholderLayout
                        val placeholderLayout: RelativeLayout? = ViewBindings.findChildViewById(
                            rootView, R.id.placeholderLayout
                        )
                        if (placeholderLayout != null) {
                            missingId = R.id.placeholderTextView
                            val placeholderTextView: MaterialTextView? = ViewBindings.findChildViewById(
                                rootView, R.id.placeholderTextView
                            )
                            if (placeholderTextView != null) {
                                missingId = R.id.progressBar
                                val progressBar: ProgressBar? = ViewBindings.findChildViewById(rootView, R.id.progressBar)
                                if (progressBar != null) {
                                    missingId = R.id.progressBarLayout
                                    val progressBarLayout: LinearLayout? = ViewBindings.findChildViewById(
                                        rootView, R.id.progressBarLayout
                                    )
                                    if (progressBarLayout != null) {
                                        missingId = R.id.recyclerView
                                        val recyclerView: VTBRecyclerView? = ViewBindings.findChildViewById(
                                            rootView, R.id.recyclerView
                                        )
                                        if (recyclerView != null) {
                                            missingId = R.id.selectAccountView
                                            val selectAccountView: VTBSelectableAccountContainerView? =
                                                ViewBindings.findChildViewById(
                                                    rootView, R.id.selectAccountView
                                                )
                                            if (selectAccountView != null) {
                                                missingId = R.id.swipeRefresh
                                                val swipeRefresh: SwipeRefreshLayout? =
                                                    ViewBindings.findChildViewById(
                                                        rootView, R.id.swipeRefresh
                                                    )
                                                if (swipeRefresh != null) {
                                                    // This cast throws ClassCastException if the
                                                    // layout's root is not a ConstraintLayout.
                                                    val constraintLayout: ConstraintLayout = rootView as ConstraintLayout

                                                    binding = FragmentBinding(
                                                        constraintLayout,
                                                        addNewStandingOrderBtn,
                                                        placeholderLayout,
                                                        progressBar,
                                                        recyclerView,
                                                        selectAccountView,
                                                        swipeRefresh
                                                    )

                                                    return constraintLayout
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns missingId into its full
        // resource name.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.swipeRefresh.applyDefaultStyle()

        binding!!.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        binding!!.selectAccountView.containerView.setHeaderStringResourceId(R.string.product)

        binding!!.selectAccountView.setPermanentStrokeColorRes(R.color.colorLightGray)

        binding!!.selectAccountView.setOnClickListener {
            viewModel.selectPrimaryAccount()
        }

        binding!!.addNewStandingOrderBtn.setTitle(
            getString(R.string.new_standing_order)
        )

        binding!!.addNewStandingOrderBtn.setDynamicTitleColor(R.color.colorAzureBlue)

        binding!!.addNewStandingOrderBtn.setDynamicIconTintColor(R.color.colorAzureBlue)

        binding!!.addNewStandingOrderBtn.setDynamicOutlineColor(R.color.colorAzureBlue_50)

        binding!!.addNewStandingOrderBtn.setOnClickListener {
            viewModel.addNewStandingOrder()
        }

        // Row taps, row actions and transaction taps each go to their own handler. Action handling
        // is given to ScheduledButtonHandler, which receives this fragment.
        standingOrderAdapter.onItemClick = { standingOrder -> viewModel.openStandingOrder(standingOrder) }

        standingOrderAdapter.onActionSelected = ScheduledButtonHandler(this)

        // A new ScheduledDetailsLauncher is built on every tap and invoked with the tapped
        // transaction.
        standingOrderAdapter.onTransactionClick = { ScheduledDetailsLauncher(this).invoke(it) }

        binding!!.recyclerView.adapter = standingOrderAdapter

        viewModel.loadingLiveData().observe(viewLifecycleOwner,
            Observer { loading ->
                when (loading) {
                    // While loading, the progress bar takes the place of both the list and the
                    // placeholder.
                    true -> {
                        binding!!.recyclerView.isVisible = false
                        binding!!.placeholderLayout.isVisible = false

                        binding!!.progressBar.isVisible = true
                    }

                    // When loading ends, the list and the placeholder show again, and hasLoaded
                    // becomes true.
                    false -> {
                        // The placeholder is made visible whatever the list holds, because this
                        // observer does not look at the list's contents.
                        binding!!.progressBar.isVisible = false
                        binding!!.recyclerView.isVisible = true

                        binding!!.placeholderLayout.apply {
                            hasLoaded = true
                            isVisible = true
                        }
                    }
                }
            }
        )

        viewModel.primaryAccount.observe(
            viewLifecycleOwner,
            Observer {
                // The account's display type supplies the icon, and the card is always drawn as
                // selected.
                binding!!.selectAccountView.setAccount(
                    account = it,
                    iconResId = it.displayType.iconResId,
                    isSelected = true
                )
            }
        )

        viewModel.accountOptions.observe(viewLifecycleOwner,
            Observer {
                // The old sheet is closed on every emission, so a non-Success state leaves no
                // account sheet open.
                optionsSheet?.dismiss()

                when (it) {
                    is Success -> {
                        optionsSheet = BottomSheetFragment.Factory.create(
                            title = getString(R.string.account),
                            values = it.data,
                            action = { accountIndex ->
                                optionsSheet?.dismiss()

                                if (accountIndex != BottomSheetFragment.INITIAL_VALUE) {
                                    // Any index other than INITIAL_VALUE is passed on as
                                    // accountIndex.
                                    viewModel.onAccountSelected(
                                        accountIndex = accountIndex
                                    )
                                }
                            },
                            dialogStyle = R.style.DialogStyle_Menu
                        )

                        optionsSheet?.show(parentFragmentManager, null)

                        hasLoaded = true
                    }

                    else -> {
                        hasLoaded = false
                    }
                }
            }
        )

        viewModel.eventLiveData().observe(viewLifecycleOwner,
            Observer { result ->
                when (val data = result.data) {
                    is ErrorResult -> {
                        // Errors go to onErrorResult before the event is marked. The two
                        // navigation cases mark the event first and then navigate.
                        onErrorResult(errorResult = data)

                        result.requestDismiss()
                    }

                    is StandingOrdersViewModel.Result.NavigateToNewSO -> {
                        result.requestDismiss()
                        findNavController().navigate(R.id.openCreateNewAMApp)
                    }

                    is StandingOrdersViewModel.Result.NavigateToNewODT -> {
                        result.requestDismiss()
                        // The current primaryAccount value, which may be null, is sent with the
                        // navigation under the key account-model-extra.
                        findNavController().navigate(R.id.openCreateNewAMBD, bundleOf("account-model-extra" to viewModel.primaryAccount.value))
                    }
                }

                // Runs for every event, handled or not, so any open sheet is closed.
                optionsSheet?.dismiss()
            }
        )

        viewModel.otpSettings.observe(viewLifecycleOwner,
            Observer {
                // Success and Error both dismiss the loading dialog. A CHOICE setting opens the
                // one-time-code screen through editLauncher and stops there.
                when(it) {
                    is Success<*> -> {
                        dismissLoadingDialog()

                        if (it.data == OTPGenerationSettings.CHOICE) {
                            showTwoFactorOTPDialog(
                                launcher = editLauncher
                            )

                            return@Observer
                        }
                    }

                    is api.Error -> {
                        dismissLoadingDialog()

                        Toast.makeText(
                            requireContext(),
                            it.error.message,
                            Toast.LENGTH_LONG
                        ).show()

                        // Error also returns early, so only a non-CHOICE Success or another state
                        // reaches the pending-navigation check below.
                        return@Observer
                    }

                    else -> Unit
                }

                // On those paths the dialog is dismissed again only if a pending navigation exists
                // and is already consumed. A null or unconsumed one leaves the dialog as it is.
                val pending = viewModel.pendingNavigation.value
                if (pending != null && pending.isConsumed) {
                    dismissLoadingDialog()
                }
            }
        )

        viewModel.pendingNavigation.observe(viewLifecycleOwner,
            Observer {
                // NavigateToAmounts, edit and cancel navigation are marked handled once acted on.
                when (val data = it.data) {
                    is StandingOrdersViewModel.Result.NavigateToAmounts -> {
                        // The account title and the standing order reach
                        // AmendStandingOrderActivity as extras under that activity's bundle keys.
                        val accountTitle = data.account.title

                        startActivity(
                            Intent(requireContext(), AmendStandingOrderActivity::class.java)
                                .putExtra(
                                    AmendStandingOrderActivity.BUNDLE_KEY_INITIAL_SELECTED_ACCOUNT_TITLE,
                                    accountTitle
                                )
                                .putExtra(
                                    AmendStandingOrderActivity.BUNDLE_KEY_INPUT_DATA,
                                    data.standingOrder
                                )
                        )

                        it.requestDismiss()
                    }

                    is StandingOrdersViewModel.Result.NavigateToEditODT -> {
                        it.requestDismiss()
                        findNavController().navigate(R.id.openAMFODT)
                    }

                    is StandingOrdersViewModel.Result.NavigateToCancel -> {
                        it.requestDismiss()
                        findNavController().navigate(R.id.openSOEC)
                    }
                }

                // After every pendingNavigation emission, including one of an unhandled type, the
                // loading dialog and the sheet are closed.
                dismissLoadingDialog()

                optionsSheet?.dismiss()
            }
        )

        viewModel.loadState.observe(viewLifecycleOwner, app.quickpay.ResultObserver(5, this))
        // otpSettings now has two observers: the lambda above and this ScheduledObserver.
        viewModel.otpSettings.observe(viewLifecycleOwner, ScheduledObserver(3, this))
        viewModel.pendingAction.observe(viewLifecycleOwner, ScheduledStateObserver(this, 1))
        // Each new view triggers a refresh, so coming back to the fragment's view reloads the
        // list.
        viewModel.refresh()
    }

    /**
     * Opens the one-time code screen for the settings the bank sent; its result comes back through
     * [launcher].
     */
    private fun showTwoFactorOTPDialog(launcher: ActivityResultLauncher<Intent>) {
        // Does nothing while otpSettings has no value. Otherwise the current value builds the
        // intent.
        viewModel.otpSettings.value?.let { launcher.launch(GeneralOtpActivity.createIntent(requireContext(), it)) }
    }

    /**
     * Registered while the fragment is constructed, since registerForActivityResult must be called
     * before the fragment is created. The result reloads the list only once hasLoaded is true.
     */
    private var addLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (hasLoaded) {
            viewModel.refresh()
        }
    }

    /**
     * The result code and the data go straight to handleOTPResult, with no hasLoaded check.
     */
    @JvmField
    var editLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.handleOTPResult(
            resultCode = result.resultCode,
            data = result.data
        )
    }

    /**
     * Follows the same rule as addLauncher: it reloads only when hasLoaded is true.
     */
    @JvmField
    var deleteLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (hasLoaded) {
            viewModel.refresh()
        }
    }

    /**
     * Any result from this launcher, success or cancel, reloads the list.
     */
    @JvmField
    var confirmLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.refresh()
    }

    /**
     * Any result reloads the list.
     */
    @JvmField
    var refreshLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.refresh()
    }

    /**
     * Only RESULT_OK with non-null data counts; a cancelled or empty result changes nothing.
     */
    @JvmField
    var selectAccountLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (result.resultCode == android.app.Activity.RESULT_OK && data != null) {
            // Setting primaryAccount updates the account card through its observer, and
            // loadStandingOrders is called afterwards.
            viewModel.primaryAccount.value = com.teltevo.nativeapp.utils.activities.SelectAccountActivity.AccountNavigation.getSelectedAccount(data)
            viewModel.loadStandingOrders()
        }
    }
}
