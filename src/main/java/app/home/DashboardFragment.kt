/*
 * Builds the dashboard screen and routes its user actions. The view is inflated by hand and
 * checked child by child into a ShortcutsBinding. The list adapter's callbacks open account or
 * card details or pending transactions, or switch the host activity's bottom navigation tab. Once
 * the view exists, observers are attached to the DashboardViewModel's LiveData. The view model is
 * stored in the host activity's ViewModelStore, so it outlives this fragment's view. onCreateView
 * must run before onViewCreated, because later code reads binding with !!. A picked profile photo
 * comes back through onImageEncoded and goes to the settings repository.
 */
package app.home

import app.dashboard.DashboardItemsAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ShortcutsBinding
import utils.applyDefaultStyle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.teltevo.nativeapp.data.models.constants.AccountType
import com.teltevo.nativeapp.main.MainActivity
import com.teltevo.nativeapp.main.actions.pending.PendingTransactionsActivity
import com.teltevo.nativeapp.main.products.account_details.AccountInfoActivity
import com.teltevo.nativeapp.main.products.account_details.CardInfoActivity
import com.teltevo.nativeapp.repositories.SettingsRepository
import app.dashboard.details.getRepository
import com.teltevo.nativeapp.subviews.VTBRecyclerView
import com.teltevo.nativeapp.subviews.toolbars.DashboardToolbar
import com.teltevo.vtbarmenia.R
import app.currency.BaseRecyclerDialogFragment
import app.currency.RateDirection
import dashboard.DashboardViewModel
import dashboard.ShowLoadingAction
import app.dialog.confirmLogout
import dispatch.CallbackDispatcher
import app.events.CallbackRouter
import androidx.viewbinding.ViewBindings
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.observers2.ChangeObserver
import app.observers2.ObserverDispatcher
import app.listitems.AccountBalanceNavigationItem
import app.observers.StatusClickListener
import app.payments.ExchangeRatesDialogFragment
import app.payments.PhotoPickerFragment
import app.screens.ActionClickListener
import app.screens.ClickListener
import utils.setupToolbar
import org.koin.androidx.viewmodel.ViewModelOwner
/*
 * The dashboard screen.
 */
class DashboardFragment : PhotoPickerFragment<ShortcutsBinding>() {
    private var isFirstLoad: Boolean = false
    @JvmField var isExecuting: Boolean = false
    /**
     * The view model is resolved through Koin with the activity's ViewModelStore as owner. Because
     * the initializer calls requireActivity, the first access must happen while the fragment is
     * attached. LazyThreadSafetyMode.NONE means that first access must not race across threads.
     */
    val viewModel: DashboardViewModel by lazy<DashboardViewModel>(mode = LazyThreadSafetyMode.NONE,
        initializer = {
            getViewModel(owner = {
                ViewModelOwner(
                    requireActivity().viewModelStore,
                    requireActivity()
                )
            }, clazz = DashboardViewModel::class)
        })

    /*
     * Adapter for the recycler view on the dashboard.
     */
    @JvmField val adapter: DashboardItemsAdapter = DashboardItemsAdapter().apply {
        // We setup what happens when we click on accounts/cards here
        val onAccountClick: (AccountBalanceNavigationItem) -> Unit =
            { accountBalanceNavigationItem ->
                when (accountBalanceNavigationItem.accountType) {
                    // CARD opens CardInfoActivity and every other account type opens
                    // AccountInfoActivity, both with the item's account id and null as the third
                    // argument. requireContext is evaluated at click time, not when the adapter is
                    // built during field initialization.
                    AccountType.CARD -> CardInfoActivity.Companion.start(
                        requireContext(),
                        accountBalanceNavigationItem.accountId,
                        null
                    )
                    else -> AccountInfoActivity.Companion.start(
                        requireContext(),
                        accountBalanceNavigationItem.accountId,
                        null
                    )
                }
            }
        // The same lambda serves the main list and the nested balances adapter, so both kinds of
        // click reach the same detail screens.
        onItemSelected = onAccountClick
        balancesAdapter.onItemClicked = onAccountClick
        onBannerClick = {
            startActivity(
                Intent(
                    context,
                    PendingTransactionsActivity::class.java
                )
            )
        }
        // Casting the host to MainActivity throws ClassCastException if the fragment is hosted
        // elsewhere. tabSelected and selectedTab = 1 are written before the money manager tab is
        // selected, so they already hold these values when the selection is applied.
        onPrimaryAction = {
            val activity = requireActivity() as MainActivity
            activity.tabSelected = true
            activity.selectedTab = 1
            (activity.binding.contentView as BottomNavigationView).selectedItemId =
                R.id.moneyManagerTab
        }
        // Selects the same tab as the primary action but leaves tabSelected and selectedTab as
        // they were.
        onSecondaryAction = {
            val activity = requireActivity() as MainActivity
            (activity.binding.contentView as BottomNavigationView).selectedItemId =
                R.id.moneyManagerTab
        }
    }

    /**
     * Receives the Base64 image after the picker opened from the profile image click.
     * ShowLoadingAction wraps the view model as the request callback.
     */
    override fun onImageEncoded(photoBase64: String) {
        viewModel.getRepository<SettingsRepository>().changeProfilePicture(photoBase64, ShowLoadingAction(viewModel))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, the fragment never receives onCreateOptionsMenu or onOptionsItemSelected,
        // and the logout item would not appear.
        setHasOptionsMenu(true)
        val v = inflater.inflate(R.layout.fragment_dashboard, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.profileImageView
        // Required children are looked up one inside another, and missingId is advanced just
        // before each lookup. When the nesting falls through, missingId names the view that was
        // absent. For example, if the profile image is found but the recycler view is not,
        // missingId is already R.id.recyclerView.
        val profileImageView = ViewBindings.findChildViewById(v, R.id.profileImageView) as AppCompatImageView?
        if (profileImageView != null) {
            missingId = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById(v, R.id.recyclerView) as VTBRecyclerView?
            if (recyclerView != null) {
                missingId = R.id.shortcutsFab
                val shortcutsFab = ViewBindings.findChildViewById(v, R.id.shortcutsFab) as FloatingActionButton?
                if (shortcutsFab != null) {
                    missingId = R.id.swipeRefreshLayout
                    val swipeRefreshLayout =
                        ViewBindings.findChildViewById(v, R.id.swipeRefreshLayout) as SwipeRefreshLayout?
                    if (swipeRefreshLayout != null) {
                        missingId = R.id.titleTextView
                        val titleTextView = ViewBindings.findChildViewById(v, R.id.titleTextView) as MaterialButton?
                        if (titleTextView != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById(v, R.id.toolbar) as DashboardToolbar?
                            if (toolbar != null) {
                                // The root must be a ConstraintLayout, or this cast throws. The
                                // binding is stored in the inherited field that later callbacks
                                // read.
                                binding = ShortcutsBinding(
                                    v as ConstraintLayout,
                                    profileImageView,
                                    recyclerView,
                                    shortcutsFab,
                                    swipeRefreshLayout,
                                    titleTextView,
                                    toolbar
                                )
                                return binding!!.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the detail activities opened by the adapter
        // callbacks.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shortcuts sheet is shown through parentFragmentManager with no tag, so repeated taps
        // can stack more than one instance.
        binding!!.shortcutsFab.setOnClickListener { app.shortcuts.ShortcutsFragment().show(parentFragmentManager, null) }
        setupToolbar(binding!!.toolbar)
        binding!!.profileImageView.setOnClickListener { showImageSourceDialog() }
        binding!!.recyclerView.setAdapter(adapter)
        // The bottom padding becomes fabMargin + fabSize, so the last item can scroll clear of the
        // floating button. For example, 16 px + 56 px gives 72 px. The existing start, top and end
        // paddings are kept, and the relative form respects right-to-left layouts.
        val fabMargin: Int = resources.getDimensionPixelSize(R.dimen.fabBottomMargin)
        val fabSize: Int = resources.getDimensionPixelSize(R.dimen.fabSize)
        val paddingStart: Int = binding!!.recyclerView.paddingStart
        val paddingTop: Int = binding!!.recyclerView.paddingTop
        val paddingEnd: Int = binding!!.recyclerView.paddingEnd
        binding!!.recyclerView.setPaddingRelative(
            paddingStart,
            paddingTop,
            paddingEnd,
            fabMargin + fabSize
        )
        // Lets items draw into the bottom padding while scrolling instead of being cut off above
        // it.
        binding!!.recyclerView.setClipToPadding(false)

        // Set up pull to refresh
        binding!!.swipeRefreshLayout.applyDefaultStyle()
        binding!!.swipeRefreshLayout.setOnRefreshListener(CallbackRouter(8, this))
        binding!!.titleTextView.setOnClickListener(StatusClickListener(6, this))
        // Every observer is bound to the view lifecycle, so each is removed when the view is
        // destroyed and added again on the next onViewCreated without piling up.
        // dashboardItemsLiveData has two observers here, and both run on each change.
        viewModel.dashboardItemsLiveData.observe(getViewLifecycleOwner(), HomeObserver(this, 0))
        viewModel.refreshLiveData.observe(getViewLifecycleOwner(), RefreshObserver(this, 0))
        viewModel.errorLiveData.observe(getViewLifecycleOwner(), ObserverDispatcher(25, this))
        viewModel.exchangeRatesLiveData.observe(getViewLifecycleOwner(), CallbackDispatcher(23, this))
        viewModel.dashboardItemsLiveData.observe(getViewLifecycleOwner(), CallbackDispatcher(23, this))
        viewModel.shouldShortcutsBeVisibleLiveData.observe(getViewLifecycleOwner(), ChangeObserver(18, this))
        viewModel.userDetailsLiveData().observe(getViewLifecycleOwner(), HomeObserver(this, 1))
        viewModel.placeholderLiveData.observe(getViewLifecycleOwner(), RefreshObserver(this, 1))
    }

    /**
     * The selection callback keeps both the fragment and the requested rate direction, so the
     * chosen currency applies to that side.
     */
    fun showCurrencySelectionDialog(target: RateDirection) {
        parentFragmentManager.also {
            ExchangeRatesDialogFragment().apply {
                itemSelectedCallback = UpdateCurrencyAction(this@DashboardFragment, target)
            }.show(it, BaseRecyclerDialogFragment.Companion.TAG)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.logout_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only the logout item is handled, by asking the activity to confirm. Every other item
        // falls through to the default handling.
        return if (item.itemId == R.id.logout) {
            requireActivity().confirmLogout()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * The simple class name, also used as the log tag by TemplateClickHandler.
         */
        @JvmField val TAG: String? = DashboardFragment::class.simpleName
    }
}
