/*
 * Shows a loan's repayment schedule in a pull-to-refresh list. The AccountDetailsViewModel is
 * resolved lazily through LoanScheduleViewModelProvider and scoped to this fragment, while the
 * adapter is created once per fragment instance. When the view is created, the fragment sets the
 * adapter's click handler and the refresh listener and observes the repository's schedule and
 * loading LiveData with the view lifecycle. It then asks the repository to load the schedule for
 * loanId, which must be set by that point, either by the constructor or from the activity's
 * "loan-id" extra in onCreate.
 */
package app.loan.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.accounts.AccountDetailsViewModel;
import app.binding.RecyclerPlaceholderBinding;
import utils.ViewUtils;
import app.changepassword.ObserverDispatcher;
import app.events.CallbackRouter;
import app.payments.BindingFragment;
import app.pending.TransactionListAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LoanScheduleFragment extends BindingFragment<RecyclerPlaceholderBinding> {
    public static final int INIT_MARKER;

    /**
     * Uses LazyThreadSafetyMode.NONE, which has no locking, so the first read belongs on the main
     * thread; that first getValue resolves the view model through Koin.
     */
    public final Lazy viewModel;

    /**
     * Null after the no-argument constructor until onCreate fills it, and still null if the extra
     * is missing; onViewCreated rejects null.
     */
    public String loanId;

    public final TransactionListAdapter adapter;

    static {
        INIT_MARKER = 0;
    }

    /**
     * The system rebuilds the fragment with this constructor; onCreate then takes the loan id from
     * its activity's extra.
     */
    public LoanScheduleFragment() {
        this(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // An id passed to the constructor wins; the intent extra is only a fallback when none was
        // given.
        if (this.loanId == null) {
            this.loanId = requireActivity().getIntent().getStringExtra("loan-id");
        }
    }

    public LoanScheduleFragment(String loanId) {
        this.loanId = loanId;
        FragmentViewModelOwner fragmentViewModelOwner = new FragmentViewModelOwner(this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoanScheduleViewModelProvider(this, fragmentViewModelOwner));
        this.adapter = new TransactionListAdapter(2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RecyclerPlaceholderBinding inflated = RecyclerPlaceholderBinding.inflate(inflater, viewGroup);
        // Kept in the field inherited from BindingFragment so onViewCreated can reach the recycler
        // and the refresh layout.
        this.binding = inflated;
        SwipeRefreshLayout root = inflated.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Set before the adapter is attached, so the first tap already reaches
        // LoanInstallmentClickHandler.
        this.adapter.onItemClick = new LoanInstallmentClickHandler(this);
        Intrinsics.checkNotNull(this.binding);
        ((RecyclerPlaceholderBinding) this.binding).recyclerView.setAdapter(this.adapter);
        Intrinsics.checkNotNull(this.binding);
        SwipeRefreshLayout swipeRefreshLayout = ((RecyclerPlaceholderBinding) this.binding).swipeRefresh;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.swipeRefresh");
        ViewUtils.applyDefaultStyle(swipeRefreshLayout);
        // The observers below are tied to getViewLifecycleOwner, so they are removed when the view
        // is destroyed, and a recreated view does not stack duplicate observers.
        Intrinsics.checkNotNull(this.binding);
        ((RecyclerPlaceholderBinding) this.binding).swipeRefresh.setOnRefreshListener(new CallbackRouter(12, this));
        ((AccountDetailsViewModel) this.viewModel.getValue()).accountsRepository.getLoanScheduleLiveData().observe(getViewLifecycleOwner(), new ObserverDispatcher(29, this));
        ((AccountDetailsViewModel) this.viewModel.getValue()).getLoadingLiveData().observe(getViewLifecycleOwner(), new app.products.ObserverDispatcher(5, this));
        // Each onViewCreated starts a new load; the schedule observer registered above receives
        // its result.
        AccountDetailsViewModel accountDetailsViewModel = (AccountDetailsViewModel) this.viewModel.getValue();
        String loanId = this.loanId;
        accountDetailsViewModel.getClass();
        // Throws when neither the constructor nor the "loan-id" extra supplied an id.
        Intrinsics.checkNotNullParameter(loanId, "loanId");
        accountDetailsViewModel.accountsRepository.getLoanSchedule(loanId);
    }
}
