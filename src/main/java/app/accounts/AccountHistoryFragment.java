/*
 * Shows an account's transaction statement in a filterable pull-to-refresh list, where the user
 * can open a transaction or start a payback transfer from it. It uses the same activity-scoped
 * AccountDetailsViewModel as the details page, obtained lazily through ViewModelLazyInit and
 * ViewModelStoreOwnerProvider. The constructor builds the PaybackListAdapter with two handlers. A
 * row tap opens the transaction details screen, and the payback button looks up the credited
 * account among the accounts already loaded before it launches the transfer. onViewCreated wires
 * the refresh listener, filter button and observers, then clears the statement and filters and
 * requests a fresh statement for the id settled in onCreate.
 */
package app.accounts;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltevo.nativeapp.data.models.PaybackData;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.TransactionHistoryModel;
import com.teltevo.nativeapp.main.products.account_details.AccountTransactionDetailsActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;

import org.koin.androidx.viewmodel.ViewModelOwner;

import accounts.PaybackListAdapter;
import api.Transaction;
import app.binding.CoordinatorFilterRecyclerBinding;
import app.filter3.FilterState;
import app.observers.ObserverDispatcher;
import app.observers2.ChangeObserver;
import app.payments.BindingFragment;
import app.products.LiveDataObserver;
import app.viewholders.PaybackCategory;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import utils.ViewUtils;
import dispatch.CallbackDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class AccountHistoryFragment extends BindingFragment<CoordinatorFilterRecyclerBinding> {
    /**
     * The simple class name, obtained through Kotlin reflection, serves as the log tag when the
     * payback account lookup fails.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(AccountHistoryFragment.class).getSimpleName();
    /**
     * Empty until onCreate takes the activity's "account_id_extra", unless an id was passed to the
     * constructor.
     */
    public String accountId;
    /**
     * The lazy holder is unsynchronized (mode NONE) and is read only from the main thread through
     * callbacks and handlers.
     */
    public final Lazy viewModel$delegate;
    public final PaybackListAdapter adapter;

    /**
     * The system rebuilds the page with this constructor; onCreate then takes the account id from
     * its activity's extra.
     */
    public AccountHistoryFragment() {
        this("");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an empty id is replaced, so a constructor-supplied id takes precedence; a missing
        // extra leaves null.
        if (this.accountId.isEmpty()) {
            this.accountId = requireActivity().getIntent().getStringExtra("account_id_extra");
        }
    }

    public AccountHistoryFragment(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        ViewModelStoreOwnerProvider ownerProvider = new ViewModelStoreOwnerProvider(this);
        // The lookup is deferred because requireActivity would throw before the fragment is
        // attached.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(this, ownerProvider));
        PaybackListAdapter listAdapter = new PaybackListAdapter();

        // Opens the details screen of the tapped transaction.
        final class TransactionClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                // The adapter passes the tapped item as Object; the cast expects a Transaction and
                // throws ClassCastException for anything else.
                Transaction transaction = (Transaction) value;
                Intrinsics.checkNotNullParameter(transaction, "it");
                // requireContext is evaluated at tap time and throws if the fragment has been
                // detached by then.
                Context context = AccountHistoryFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                AccountTransactionDetailsActivity.Companion.start(context, transaction);
                return Unit.INSTANCE;
            }

            public TransactionClickHandler() {
                super(1);
            }
        }
        listAdapter.onItemClick = new TransactionClickHandler();

        // Starts a payback transfer to the account the transaction was credited to.
        final class TransactionButtonHandler extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object first, Object second) {
                PaybackCategory buttonType = (PaybackCategory) first;
                Transaction transaction = (Transaction) second;
                Intrinsics.checkNotNullParameter(buttonType, "buttonType");
                Intrinsics.checkNotNullParameter(transaction, "transaction");
                // Only PAYBACK does anything; every other button type reaches default and is
                // ignored.
                switch (buttonType) {
                    case PAYBACK: {
                        // The cast expects the row's Transaction to be a TransactionHistoryModel.
                        TransactionHistoryModel historyModel = (TransactionHistoryModel) transaction;
                        AccountDetailsViewModel viewModel = AccountHistoryFragment.this.getViewModel();
                        String creditAccount = historyModel.getCreditAccount();
                        // A null credit account is replaced so that the equality check below can
                        // still run.
                        if (creditAccount == null) {
                            creditAccount = "";
                        }
                        // Reads whatever accounts list the repository already holds and starts no
                        // load; if none is loaded yet, the value is null and the lookup finds
                        // nothing.
                        List accounts = (List) viewModel.accountsRepository.getAccountsLiveData().getValue();
                        AccountModel account = null;
                        if (accounts != null) {
                            // This linear search keeps the first account whose number equals the
                            // credit account and ignores later duplicates; for example, with
                            // accounts numbered A, B, A and a credit account of A, the first A is
                            // chosen.
                            for (Object element : accounts) {
                                if (Intrinsics.areEqual(((AccountModel) element).getAccountNumber(), creditAccount)) {
                                    account = (AccountModel) element;
                                    break;
                                }
                            }
                        }
                        // The history row and the matched account are wrapped in PaybackData for
                        // the transfer screen, and break leaves the switch before the log line.
                        if (account != null) {
                            Context context = AccountHistoryFragment.this.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            TransferActivity.TransferLauncher.startFromPayback(context, new PaybackData(historyModel, account));
                            break;
                        }
                        // When no account matches, only an error is logged and no transfer starts.
                        Log.e(AccountHistoryFragment.TAG, "Account with given number was not found!!!");
                        break;
                    }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }

            public TransactionButtonHandler() {
                super(2);
            }
        }
        listAdapter.onButtonClick = new TransactionButtonHandler();
        // The field is assigned only after both handlers are installed, so the adapter is complete
        // before any view uses it.
        this.adapter = listAdapter;
    }

    /**
     * Returns the activity-scoped view model, created on first use and shared with the details
     * page.
     */
    public final AccountDetailsViewModel getViewModel() {
        return (AccountDetailsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework attaches the returned root to the
        // container itself.
        this.binding = CoordinatorFilterRecyclerBinding.inflate(inflater, parent, false);
        CoordinatorLayout root = ((CoordinatorFilterRecyclerBinding) this.binding).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return (View) root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SwipeRefreshLayout swipeRefreshLayout = ((CoordinatorFilterRecyclerBinding) this.binding).refreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.swipeRefreshLayout");
        ViewUtils.applyDefaultStyle(swipeRefreshLayout);
        ((CoordinatorFilterRecyclerBinding) this.binding).refreshLayout.setOnRefreshListener(new CallbackDispatcher(12, this));
        ((CoordinatorFilterRecyclerBinding) this.binding).filterView.setSearchEnabled(false);
        ((CoordinatorFilterRecyclerBinding) this.binding).filterView.setOnFilterClicked(new OpenFiltersAction(this));
        ((CoordinatorFilterRecyclerBinding) this.binding).recyclerView.setAdapter(this.adapter);
        // All three observers are bound to the view lifecycle and go away when the view is
        // destroyed.
        getViewModel().getLoadingLiveData().observe(getViewLifecycleOwner(), new LiveDataObserver(1, this));
        ((LiveData) getViewModel().getAccountsMediatorLiveData().getValue()).observe(getViewLifecycleOwner(), new ObserverDispatcher(27, this));
        getViewModel().getFiltersRepository().getState().observe(getViewLifecycleOwner(), new app.changepassword.ObserverDispatcher(26, this));
        // Clear the list and the filters before loading the statement.
        AccountDetailsViewModel viewModel = getViewModel();
        String accountId = this.accountId;
        ((MutableLiveData) viewModel.getStatementLiveData().getValue()).setValue(EmptyList.INSTANCE);
        // A fresh FilterState replaces any filters left in the view model's repository, which
        // outlives this fragment's view.
        viewModel.getFiltersRepository().getFiltersLiveData().setValue(new FilterState());
        // The statement is requested only after both resets, so the results arrive into an empty
        // list with default filters.
        viewModel.loadStatement(accountId);
    }

    /**
     * Supplies the activity's ViewModelStore, so this page gets the same view model instance as
     * other fragments in the activity that use the activity store.
     */
    public static final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
        public final Fragment $this_viewModels;

        public ViewModelStoreOwnerProvider(Fragment $receiver) {
            super(0);
            this.$this_viewModels = $receiver;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner requireActivity = this.$this_viewModels.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            FragmentActivity requireActivity2 = this.$this_viewModels.requireActivity();
            ViewModelStore viewModelStore = requireActivity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
            return new ViewModelOwner(viewModelStore, requireActivity2);
        }
    }

    /**
     * Runs on the first getViewModel call and resolves AccountDetailsViewModel through Koin, using
     * the owner from the producer.
     */
    public static final class ViewModelLazyInit extends Lambda implements Function0 {
        public final Fragment $this_createViewModelLazy;
        public final Function0 $viewModelProducer;

        public ViewModelLazyInit(Fragment $this$createViewModelLazy, Function0 $viewModelProducer2) {
            super(0);
            this.$this_createViewModelLazy = $this$createViewModelLazy;
            this.$viewModelProducer = $viewModelProducer2;
        }

        @Override
        public final Object invoke() {
            return FragmentExtKt.getViewModel(this.$this_createViewModelLazy, null, null, this.$viewModelProducer, Reflection.getOrCreateKotlinClass(AccountDetailsViewModel.class), null);
        }
    }
}
