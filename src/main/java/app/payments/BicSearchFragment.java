/*
 * Shows a bank-code search form and its results in one RecyclerView and routes taps on its items.
 * The view model is obtained through Koin from the host activity's store, so this fragment shares
 * search state with that activity. OnBicItemClick sends a search-button tap to the repository as a
 * SearchBicRequest built from the two text inputs and the chosen country, opens the country picker
 * for the country field, and posts a tapped result to the selection LiveData. The picked country
 * returns through countryLauncher, and the observers wired in onViewCreated redraw the list,
 * progress bar and errors.
 */
package app.payments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import app.accounts.ui.BankListAdapter;
import app.binding.DefaultRecyclerBinding;
import app.dashboard.details.BicSearchViewModel;
import app.listitems.BicInfoSeparatedItem;
import app.listitems.SelectBicCountryItem;
import app.listitems.TextInputItem;
import app.payment.BankSearchField;
import app.quickpay.ResultObserver;
import app.scheduled.transfers.ScheduledObserver;
import state.BicState;

import api.ItemType;

import utils.ArrayUtils;

import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.requests.SearchBicRequest;
import com.teltevo.nativeapp.data.models.response.BicCountryModel;
import com.teltevo.nativeapp.data.models.response.BicModel;
import com.teltevo.nativeapp.main.transfers.select_country.SelectCountryActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BicSearchFragment extends BindingFragment<DefaultRecyclerBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Used by every search; null from the no-argument constructor until onCreate reads it from the
     * activity intent.
     */
    public TransferType transferType;
    /**
     * Built without locking (LazyThreadSafetyMode.NONE), so it must only be touched from the main
     * thread.
     */
    public final Lazy viewModel$delegate;
    public final BankListAdapter adapter;
    /**
     * Registered in the constructor because activity-result launchers must be registered before
     * the fragment is created.
     */
    public ActivityResultLauncher<Intent> countryLauncher;

    /**
     * Hands Koin the activity's ViewModelStore, so the view model lives as long as the activity,
     * not this fragment.
     */
    public static final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
        public final /* synthetic */ Fragment $this_viewModelStoreOwner;

        public ViewModelStoreOwnerProvider(Fragment fragment) {
            super(0);
            this.$this_viewModelStoreOwner = fragment;
        }

        public final Object invoke() {
            // requireActivity throws when the fragment is not attached, so this provider must not
            // run before attachment.
            ViewModelStoreOwner requireActivity = this.$this_viewModelStoreOwner.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            FragmentActivity requireActivity2 = this.$this_viewModelStoreOwner.requireActivity();
            ViewModelStore viewModelStore = requireActivity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
            return new org.koin.androidx.viewmodel.ViewModelOwner(viewModelStore, requireActivity2);
        }
    }

    /**
     * Asks Koin for a BicSearchViewModel held by the owner the provider returns.
     */
    public static final class ViewModelInitializer extends Lambda implements Function0 {
        public final /* synthetic */ Fragment $this_viewModels;
        public final /* synthetic */ Function0 $viewModelProducer;

        public ViewModelInitializer(Fragment fragment, ViewModelStoreOwnerProvider ownerProvider) {
            super(0);
            this.$this_viewModels = fragment;
            this.$viewModelProducer = ownerProvider;
        }

        public final Object invoke() {
            return org.koin.androidx.viewmodel.ext.android.FragmentExtKt.getViewModel(this.$this_viewModels, null, null, this.$viewModelProducer, Reflection.getOrCreateKotlinClass(BicSearchViewModel.class), null);
        }
    }

    /**
     * The tapped item picks one of three branches; any other item is ignored.
     */
    public static final class OnBicItemClick extends Lambda implements Function1 {
        public final /* synthetic */ BicSearchFragment this$0;

        public OnBicItemClick(BicSearchFragment bicSearchFragment) {
            super(1);
            this.this$0 = bicSearchFragment;
        }

        public final Object invoke(Object obj) {
            ItemType item = (ItemType) obj;
            Intrinsics.checkNotNullParameter(item, "item");
            // Inputs "ABC" and "" with no country picked produce SearchBicRequest("ABC", "",
            // null).
            if (ArrayUtils.matches(item, BankSearchField.SEARCH_BUTTON)) {
                BicSearchViewModel viewModel = this.this$0.getViewModel();
                TransferType transferType = this.this$0.transferType;
                // Throws when no type came from the constructor or from the "transfer-type" extra.
                Intrinsics.checkNotNullParameter(transferType, "transferType");
                BicCountryModel selectedCountry = ((SelectBicCountryItem) viewModel.getSearchHelper().countryItem).country;
                String countryId = selectedCountry != null ? selectedCountry.getId() : null;
                BicState searchState = viewModel.getSearchHelper();
                String firstText = ((TextInputItem) searchState.firstInput).text;
                String secondText = ((TextInputItem) searchState.secondInput).text;
                SearchBicRequest request = new SearchBicRequest(firstText, secondText, countryId);
                viewModel.getRepository().searchBic(transferType, request);
            } else if (ArrayUtils.matches(item, BankSearchField.COUNTRY)) {
                BicSearchFragment bicSearchFragment = this.this$0;
                Intent intent = new Intent(bicSearchFragment.requireContext(), SelectCountryActivity.class);
                bicSearchFragment.countryLauncher.launch(intent);
            } else if (item instanceof BicInfoSeparatedItem) {
                BicSearchViewModel viewModel = this.this$0.getViewModel();
                BicModel bic = ((BicInfoSeparatedItem) item).bic;
                Intrinsics.checkNotNullParameter(bic, "bic");
                viewModel.getBicSelection().postValue(bic);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The system rebuilds the fragment with this constructor; onCreate then takes the transfer type
     * from its activity's extra.
     */
    public BicSearchFragment() {
        this(null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A type given to the other constructor takes precedence; the extra is read only when none
        // was given, and yields null when the activity lacks it.
        if (this.transferType == null) {
            this.transferType = (TransferType) requireActivity().getIntent().getSerializableExtra("transfer-type");
        }
    }

    /**
     * Wires the lazy view model, the adapter's click handler and the country result callback;
     * nothing here needs an activity, and the view model itself is built only on first use.
     */
    public BicSearchFragment(TransferType transferType2) {
        this.transferType = transferType2;
        ViewModelStoreOwnerProvider ownerProvider = new ViewModelStoreOwnerProvider(this);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerProvider));
        BankListAdapter bicItemAdapter = new BankListAdapter();
        bicItemAdapter.onItemClick = new OnBicItemClick(this);
        this.adapter = bicItemAdapter;
        // Only RESULT_OK with data updates the shared country item and re-emits it so the list
        // redraws; a cancel leaves the selection as it was.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == android.app.Activity.RESULT_OK && data != null) {
                SelectBicCountryItem countryItem = (SelectBicCountryItem) getViewModel().getSearchHelper().countryItem;
                // getParcelableExtra returns null when the extra is absent, which clears the
                // chosen country.
                countryItem.country = (BicCountryModel) data.getParcelableExtra("country-extra");
                getViewModel().getBicLiveData().setValue(countryItem);
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026}\n            }\n        }");
        this.countryLauncher = registerForActivityResult;
    }

    /**
     * The first call must come after attachment, since building the owner calls requireActivity.
     */
    public final BicSearchViewModel getViewModel() {
        return (BicSearchViewModel) this.viewModel$delegate.getValue();
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DefaultRecyclerBinding inflate = DefaultRecyclerBinding.inflate(layoutInflater, viewGroup);
        // Kept for onViewCreated and for the observers that reach into the views.
        this.binding = inflate;
        ConstraintLayout root = inflate.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewBinding viewBinding = this.binding;
        // onCreateView has set the binding just before this runs.
        Intrinsics.checkNotNull(viewBinding);
        ((DefaultRecyclerBinding) viewBinding).recyclerView.setAdapter(this.adapter);
        // Observing with the view's lifecycle stops delivery when the view is destroyed and
        // prevents duplicate observers after it is recreated.
        getViewModel().getErrorLiveData().observe(getViewLifecycleOwner(), new ScheduledObserver(6, this));
        getViewModel().getLoadingLiveData().observe(getViewLifecycleOwner(), isLoading -> {
            // Any value other than true, including null, hides the progress bar.
            if (Boolean.TRUE.equals(isLoading)) ((DefaultRecyclerBinding) binding).progressBar.show();
            else ((DefaultRecyclerBinding) binding).progressBar.hide();
        });
        // FragmentObserver kind 0 loads each non-null result list into the adapter.
        getViewModel().getSearchResults().observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
        // Receives the country item that the result callback re-emits.
        getViewModel().getBicLiveData().observe(getViewLifecycleOwner(), new ResultObserver(6, this));
    }
}
