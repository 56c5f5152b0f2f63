/*
 * Shows an account's details in a pull-to-refresh list, using a view model shared with the hosting
 * activity. The constructor sets up a lazy lookup through ViewModelLazyInit and
 * ViewModelStoreOwnerProvider, so the view model is first resolved when getViewModel is called.
 * onCreate fills in a missing account id from the activity's intent. onViewCreated wires the
 * refresh listener, adapter and three LiveData observers, then requests the first load. onResume
 * reloads only when the view model's detailsChanged flag is set, and because the loads use
 * accountId, it must be settled in onCreate before the view is created.
 */
package app.accounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.koin.androidx.viewmodel.ViewModelOwner;

import utils.ViewUtils;
import app.binding.RecyclerPlaceholderBinding;
import app.events.CallbackRouter;
import app.observers.ObserverDispatcher;
import app.observers2.ChangeObserver;
import app.payments.BindingFragment;
import app.pending.TransactionListAdapter;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountDetailsFragment2 extends BindingFragment<RecyclerPlaceholderBinding> {
    public static final int defaultIndex = 0;
    /**
     * Account whose details are loaded; it stays empty until onCreate replaces it with the
     * activity's "account_id_extra" value.
     */
    public String accountId;
    /**
     * Created in the constructor with thread-safety mode NONE, so the lazy value is not
     * synchronized and is read here only from lifecycle callbacks on the main thread.
     */
    public final Lazy viewModel$delegate;
    public final TransactionListAdapter adapter;

    /**
     * The system rebuilds the page with this constructor; onCreate then takes the account id from
     * its activity's extra.
     */
    public AccountDetailsFragment2() {
        this("");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is replaced only when empty, so an id given to the one-argument constructor wins
        // over the intent extra. getStringExtra returns null when the extra is absent, and
        // accountId then holds null.
        if (this.accountId.isEmpty()) {
            this.accountId = requireActivity().getIntent().getStringExtra("account_id_extra");
        }
    }

    public AccountDetailsFragment2(String accountId) {
        // A null id throws here, so only the no-argument constructor leads to the empty id that
        // onCreate fills in.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        ViewModelStoreOwnerProvider ownerProvider = new ViewModelStoreOwnerProvider(this);
        // Creation is deferred because the fragment has no activity yet during construction, and
        // the provider's requireActivity would throw.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(this, ownerProvider));
        this.adapter = new TransactionListAdapter(1);
    }

    /**
     * The first call runs ViewModelLazyInit, which asks Koin for an AccountDetailsViewModel kept
     * in the activity's store; the lazy holder then returns that same instance on every later
     * call.
     */
    public final AccountDetailsViewModel getViewModel() {
        return (AccountDetailsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is stored in the inherited binding field that onViewCreated reads, and its
        // SwipeRefreshLayout root becomes the fragment's view.
        this.binding = RecyclerPlaceholderBinding.inflate(inflater, parent);
        SwipeRefreshLayout root = ((RecyclerPlaceholderBinding) this.binding).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return (View) root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reload once after the details were changed elsewhere.
        if (getViewModel().getDetailsChanged()) {
            getViewModel().loadAccountDetails(this.accountId);
            // The flag is cleared after the request so that later resumes do not load again until
            // something sets it once more.
            getViewModel().setDetailsChanged(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SwipeRefreshLayout swipeRefreshLayout = ((RecyclerPlaceholderBinding) this.binding).swipeRefresh;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.swipeRefresh");
        ViewUtils.applyDefaultStyle(swipeRefreshLayout);
        ((RecyclerPlaceholderBinding) this.binding).swipeRefresh.setOnRefreshListener(new CallbackRouter(10, this));
        ((RecyclerPlaceholderBinding) this.binding).recyclerView.setAdapter(this.adapter);
        // The observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and a recreated view registers fresh ones.
        getViewModel().getLoadingLiveData().observe(getViewLifecycleOwner(), new ChangeObserver(26, this));
        getViewModel().getErrorLiveData().observe(getViewLifecycleOwner(), new ObserverDispatcher(26, this));
        getViewModel().accountsRepository.getAccountDetailsLiveData().observe(getViewLifecycleOwner(), new app.changepassword.ObserverDispatcher(25, this));
        // Loads the details each time the view is created, using the id settled in onCreate.
        getViewModel().loadAccountDetails(this.accountId);
    }

    /**
     * Hands Koin the activity's ViewModelStore, so the view model belongs to the activity and is
     * shared with other fragments that use the activity store, such as the history page.
     */
    public static final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
        public final Fragment $this_viewModels;

        public ViewModelStoreOwnerProvider(Fragment $receiver) {
            super(0);
            this.$this_viewModels = $receiver;
        }

        @Override
        public final Object invoke() {
            // requireActivity is called twice on the same attached activity: once as the store
            // owner and once as ViewModelOwner's second argument.
            ViewModelStoreOwner requireActivity = this.$this_viewModels.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            FragmentActivity requireActivity2 = this.$this_viewModels.requireActivity();
            ViewModelStore viewModelStore = requireActivity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
            return new ViewModelOwner(viewModelStore, requireActivity2);
        }
    }

    /**
     * Runs on the first getViewModel call and resolves the AccountDetailsViewModel class through
     * Koin, with the owner supplied by the producer and null for the remaining options.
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
