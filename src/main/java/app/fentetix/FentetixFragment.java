/*
 * Shows an account's statement periods in a swipe-to-refresh list and starts a download when one
 * is tapped. The account id comes from the constructor or, failing that, from the activity
 * intent's "account-id" extra in onCreate. The AccountDetailsViewModel is created lazily from the
 * activity's ViewModelStore, so the activity and its fragments share it. onViewCreated attaches
 * the adapter, refresh listener and observers and then asks the repository for the statements.
 * Taps go from FentetixAdapter to StatementDownloadHandler, which asks the repository to download
 * that period's file.
 */
package app.fentetix;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.teltevo.nativeapp.subviews.VTBRecyclerView;
import com.teltevo.vtbarmenia.R;

import androidx.viewbinding.ViewBindings;

import api.ItemType;

import app.accounts.AccountDetailsViewModel;
import utils.ViewUtils;
import app.binding.RefreshRecyclerBinding;
import app.changepassword.ObserverDispatcher;
import app.events.CallbackRouter;
import app.events.CallbackRouter;
import app.listitems.EstatementSeparatedItem;
import app.payments.BindingFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public final class FentetixFragment extends BindingFragment<RefreshRecyclerBinding> {
    public static final int $stable = 0;
    public String accountId;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read should come from one thread.
     * The lifecycle callbacks and click handlers that read it here run on the main thread.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ActivityViewModelStore(this)));
    public final FentetixAdapter estatementAdapter;

    /**
     * Turns a tapped row into a download request, keyed by the account id and the statement's date
     * code. Items that are not EstatementSeparatedItem are ignored.
     */
    private final class StatementDownloadHandler extends Lambda<Unit> implements Function1<ItemType, Unit> {
        public StatementDownloadHandler() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(ItemType itemType) {
            Intrinsics.checkNotNullParameter(itemType, "item");
            if (itemType instanceof EstatementSeparatedItem) {
                AccountDetailsViewModel viewModel = (AccountDetailsViewModel) FentetixFragment.this.viewModel$delegate.getValue();
                String accountId = FentetixFragment.this.accountId;
                String dateCode = ((EstatementSeparatedItem) itemType).statement.getDateCode();
                // If accountId is still null after onCreate, this throws on the first tap and no
                // request is sent.
                Intrinsics.checkNotNullParameter(accountId, "accountId");
                Intrinsics.checkNotNullParameter(dateCode, "dateCode");
                viewModel.accountsRepository.downloadEstatmentFile(accountId, dateCode);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The system rebuilds the fragment with this constructor; onCreate then takes the account id
     * from its activity's extra.
     */
    public FentetixFragment() {
        this(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The id is filled only when none was passed in, so an id given to the constructor wins
        // over the intent extra. If the extra is missing as well, accountId stays null.
        if (this.accountId == null) {
            this.accountId = requireActivity().getIntent().getStringExtra("account-id");
        }
    }

    /**
     * The adapter and its click handler are built once per fragment instance, so they outlive view
     * recreation. The no-argument constructor also goes through here.
     */
    public FentetixFragment(String str) {
        this.accountId = str;
        FentetixAdapter fentetixAdapter = new FentetixAdapter();
        fentetixAdapter.onItemClick = new StatementDownloadHandler();
        this.estatementAdapter = fentetixAdapter;
    }

    // Binds the layout by hand and reports the first required view that is missing.
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_estatments, viewGroup, false);
        // i always holds the id being checked at that moment, so the exception below names the
        // first view that was not found.
        int i = R.id.generalRecycler;
        VTBRecyclerView recyclerView = (VTBRecyclerView) ViewBindings.findChildViewById(view, R.id.generalRecycler);
        if (recyclerView != null) {
            i = R.id.placeholderImageView;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.placeholderImageView) != null) {
                i = R.id.placeholderLayout;
                RelativeLayout placeholderLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.placeholderLayout);
                if (placeholderLayout != null) {
                    i = R.id.placeholderTextView;
                    if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.placeholderTextView) != null) {
                        // The root view is itself the SwipeRefreshLayout, so it is passed twice,
                        // as the root and as the refresh view. The image and text views are only
                        // checked for presence and are not kept.
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                        this.binding = new RefreshRecyclerBinding(swipeRefreshLayout, recyclerView, placeholderLayout, swipeRefreshLayout);
                        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.root");
                        return swipeRefreshLayout;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // binding is set in onCreateView, which runs before onViewCreated, so these not-null
        // checks pass while the view exists.
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((RefreshRecyclerBinding) binding).generalRecycler.setAdapter(this.estatementAdapter);
        ViewBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        SwipeRefreshLayout swipeRefreshLayout = ((RefreshRecyclerBinding) binding1).swipeRefresh;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.swipeRefresh");
        ViewUtils.applyDefaultStyle(swipeRefreshLayout);
        // getContext returns null once the fragment is detached, and then only the white
        // background is skipped.
        Context context = getContext();
        if (context != null) {
            ViewBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            ((RefreshRecyclerBinding) binding2).generalRecycler.setBackgroundColor(context.getColor(R.color.white));
        }
        // The next lines register the refresh listener and two observers. The observers are tied
        // to the view lifecycle, so they stop receiving updates when the view is destroyed.
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((RefreshRecyclerBinding) binding3).swipeRefresh.setOnRefreshListener(new CallbackRouter(11, this));
        ((AccountDetailsViewModel) this.viewModel$delegate.getValue()).getLoadingLiveData().observe(getViewLifecycleOwner(), new ObserverDispatcher(28, this));
        ((LiveData) ((AccountDetailsViewModel) this.viewModel$delegate.getValue()).getFentetixMediatorLiveData().getValue()).observe(getViewLifecycleOwner(), new app.products.ObserverDispatcher(3, this));
        // The fetch starts only after the observers are in place on this view's lifecycle.
        AccountDetailsViewModel viewModel = (AccountDetailsViewModel) this.viewModel$delegate.getValue();
        String accountId = this.accountId;
        // A null accountId throws here, before any request is made.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        viewModel.accountsRepository.getFentetix(accountId);
    }
}
