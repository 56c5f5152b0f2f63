/*
 * Shows a refreshable list of accounts for one transaction type, backed by an AccountsViewModel.
 * The constructor sets up a lazy view model lookup and a single adapter. onCreateView inflates the
 * binding; onViewCreated then wires the refresh control and the adapter, observes the account,
 * loading and error data for the view's lifecycle, passes the ids to exclude, and requests a load
 * for the transaction type.
 */
package app.payments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.accounts.ui.AccountListAdapter;
import utils.ViewUtils;
import app.binding.RecyclerPlaceholderBinding;
import app.dashboard.details.AccountsViewModel;
import app.events.CallbackRouter;
import app.quickpay.ResultObserver;
import com.teltevo.nativeapp.data.models.constants.TransactionType;
import java.util.ArrayList;
import java.util.List;

public final class TransferFragment extends BindingFragment<RecyclerPlaceholderBinding> {
    public static final int DEFAULT_INDEX = 0;

    public final TransactionType transactionType;

    public final List<String> items;

    public final kotlin.Lazy viewModelLazy;

    public final AccountListAdapter adapter;

    public TransferFragment(final TransactionType transactionType, final ArrayList<String> items) {
        this.transactionType = transactionType;
        this.items = items;
        // With LazyThreadSafetyMode.NONE the lazy value is not synchronized, so its first access
        // has to happen on a single thread. The view model is created only on the first
        // viewModel() call, in onViewCreated.
        viewModelLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelFactory(this,
                new TransferViewModelStoreProvider(this)));
        // Built once per fragment instance, so the same adapter is reused each time the view is
        // recreated.
        adapter = new AccountListAdapter(new OnAccountSelectedAction(this));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is stored in the field inherited from BindingFragment, and its root becomes
        // the fragment's view.
        binding = RecyclerPlaceholderBinding.inflate(inflater, container);
        return binding.rootView;
    }

    @Override
    public final void onViewCreated(
            final View view, final Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.applyDefaultStyle(binding.swipeRefresh);
        binding.swipeRefresh.setOnRefreshListener(new CallbackRouter(25, this));
        binding.recyclerView.setAdapter(adapter);

        // The view lifecycle owner removes these observers when the view is destroyed, so no
        // update reaches a view that no longer exists. The account list is cast unchecked to
        // List<api.ItemType> for the adapter.
        viewModel().getAccountsMediator().observe(getViewLifecycleOwner(), accounts -> adapter.setItems((List<api.ItemType>) accounts));
        viewModel().getLoadingLiveData().observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        viewModel().getErrorLiveData().observe(getViewLifecycleOwner(), new ResultObserver(7, this));

        // This runs on every view creation, so returning to the fragment with a new view sets the
        // exclusions and requests a load again.
        viewModel().setExcludedIds(items);
        viewModel().loadAccountsForType(transactionType);
    }

    public final AccountsViewModel viewModel() {
        // The first call creates the view model through the lazy factory, and later calls return
        // the same instance.
        return (AccountsViewModel) viewModelLazy.getValue();
    }
}
