/*
 * Shows the quick actions for one account as a list and opens the matching screen when one is
 * tapped. The constructor sets up a lazily resolved view model shared through the host activity's
 * view model store. It also sets up an adapter whose click callback, ActionRouter, dispatches on
 * the tapped QuickAction. Once the view exists, onViewCreated attaches the adapter and calls
 * populateActions, which builds the list from the account's type and category flags, and then
 * observes the accounts LiveData. The account id comes from the constructor or, when that is
 * empty, from the activity's intent in onCreate, and every lookup keys on it.
 */
package app.accounts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.bottomsheet.BottomSheetData;
import app.bottomsheet.BottomSheetFragment;
import app.binding.DefaultRecyclerBinding;
import app.listitems.MenuItem2;
import app.model.MenuItemDesignData;
import app.payment.QuickAction;
import app.payments.BindingFragment;
import app.products.ObserverDispatcher;
import app.settings.SettingsAdapter;
import ui.common.BaseActivity;
import androidx.viewbinding.ViewBinding;
import org.koin.androidx.viewmodel.ViewModelOwner;
import models.ActionsHolder;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import com.teltevo.nativeapp.data.models.constants.AccountType;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.AccountCategory;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.main.products.account_details.estatement.FentetixActivity;
import com.teltevo.nativeapp.main.products.account_details.loan_schedule.LoanScheduleActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.vtbarmenia.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

public final class AccountDetailsFragment extends BindingFragment<DefaultRecyclerBinding> {
    /**
     * Kotlin simple class name; tags the transfer picker's fragment transaction here and the error
     * logs in TransferPickerCallback.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(AccountDetailsFragment.class).getSimpleName();
    /**
     * Colours for the replenishment, withdrawal and transfer items that populateActions adds
     * itself; the type-specific items take the design data held by the view model instead.
     */
    public final MenuItemDesignData actionColors;
    public final SettingsAdapter<QuickAction> adapter;
    /**
     * Empty after the no-argument constructor until onCreate reads it from the intent; every view
     * model lookup and every extra sent to another screen uses this value.
     */
    public String accountId;
    /**
     * Last transfer picker shown; TransferPickerCallback dismisses it when an option is chosen.
     */
    public BottomSheetFragment bottomSheet;
    /**
     * Resolved on the first getViewModel call with LazyThreadSafetyMode.NONE, so there is no
     * locking and it must only be read from one thread.
     */
    public final Lazy viewModelLazy;

    /**
     * The system rebuilds the page with this constructor; onCreate then takes the account id from
     * its activity's extra.
     */
    public AccountDetailsFragment() {
        // The empty id is the marker onCreate checks before falling back to the activity's extra.
        this("");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an empty id is replaced, so an id given to the one-argument constructor wins over
        // the intent extra.
        if (this.accountId.isEmpty()) {
            this.accountId = requireActivity().getIntent().getStringExtra("account_id_extra");
        }
    }

    public AccountDetailsFragment(String accountId) {
        super();
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        // Builds the owner from the activity's store, so the view model is shared with the
        // activity and its other fragments rather than scoped to this fragment. requireActivity
        // throws before the fragment is attached, so getViewModel must not be called earlier than
        // that.
        Function0<ViewModelOwner> ownerProducer = new Function0<ViewModelOwner>() {
            @Override
            public final ViewModelOwner invoke() {
                ViewModelStoreOwner storeOwner = AccountDetailsFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(storeOwner, "requireActivity()");
                FragmentActivity activity = AccountDetailsFragment.this.requireActivity();
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
                return new ViewModelOwner(viewModelStore, activity);
            }
        };
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Object>() {
            @Override
            public final Object invoke() {
                // Koin lookup of AccountDetailsViewModel against the activity-scoped owner built
                // above.
                return FragmentExtKt.getViewModel(AccountDetailsFragment.this, null, null, ownerProducer, Reflection.getOrCreateKotlinClass(AccountDetailsViewModel.class), null);
            }
        });
        // One design shared by the items populateActions adds outside the view model's cached
        // lists.
        this.actionColors = new MenuItemDesignData(R.color.colorAzureBlue, R.color.colorAzureBlue, R.color.whiteTwo, android.R.color.transparent, R.color.colorCharcoalGrey, 512);
        // Click handler given to the adapter: maps the tapped action to its screen, and an action
        // not matched below does nothing.
        final class ActionRouter extends Lambda<Unit> implements Function1<QuickAction, Unit> {
            public final Unit invoke(QuickAction obj) {
                QuickAction quickAction = (QuickAction) obj;
                if (quickAction == QuickAction.DEPOSIT_REPLENISHMENT) {
                    // A null account, when the id is not among the loaded accounts, makes the tap
                    // do nothing.
                    AccountModel account = AccountDetailsFragment.this.getViewModel().getAccount(AccountDetailsFragment.this.accountId);
                    if (account != null) {
                        Context requireContext = AccountDetailsFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        TransferType transferType = TransferType.DEPOSIT_REPLENISHMENT;
                        Intrinsics.checkNotNullParameter(transferType, "transferType");
                        Intent intent = new Intent(requireContext, TransferActivity.class);
                        // The account is sent as the target under the TO-account key, next to the
                        // transfer type.
                        intent.putExtra("transfer-type", transferType);
                        intent.putExtra("TO-account-extra", account);
                        requireContext.startActivity(intent);
                    }
                } else if (quickAction == QuickAction.DEPOSIT_WITHDRAWAL) {
                    AccountModel account2 = AccountDetailsFragment.this.getViewModel().getAccount(AccountDetailsFragment.this.accountId);
                    if (account2 != null) {
                        Context requireContext = AccountDetailsFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // Withdrawal hands the account to TransferLauncher.startFromAccount
                        // instead of building the intent here.
                        TransferActivity.TransferLauncher.startFromAccount(requireContext, TransferType.DEPOSIT_WITHDRAWAL, account2);
                    }
                } else if (quickAction == QuickAction.MAKE_A_TRANSFER) {
                    AccountDetailsFragment account_details_fragment = AccountDetailsFragment.this;
                    // The picker offers exactly the transfer types the view model allows for this
                    // account.
                    List<TransferType> availableTransferTypes = account_details_fragment.getViewModel().getAvailableTransferTypes(AccountDetailsFragment.this.accountId);
                    int i = BottomSheetFragment.INITIAL_VALUE;
                    String string = account_details_fragment.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cancel)");
                    // Cancel is appended last as a plain entry, and TransferPickerCallback
                    // recognises it by comparing titles with the same string. For types [A, B] the
                    // sheet shows A, B, Cancel.
                    List plus = CollectionsKt.plus(availableTransferTypes, new BottomSheetData(string, null));
                    String string2 = account_details_fragment.getString(R.string.options);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.options)");
                    BottomSheetFragment bottomSheetFragment = BottomSheetFragment.Factory.create(plus, string2, new TransferPickerCallback(account_details_fragment));
                    bottomSheetFragment.show(account_details_fragment.getParentFragmentManager(), AccountDetailsFragment.TAG);
                    // Kept after show so the picker callback can dismiss this sheet.
                    account_details_fragment.bottomSheet = bottomSheetFragment;
                } else if (quickAction == QuickAction.CHANGE_ALIAS) {
                    // The cast requires the host activity to be a BaseActivity; the new alias
                    // comes back through AliasChangeHandler.
                    BaseActivity baseActivity = (BaseActivity) AccountDetailsFragment.this.requireActivity();
                    baseActivity.showChangeAliasDialog(new AliasChangeHandler(AccountDetailsFragment.this));
                } else if (quickAction == QuickAction.DOWNLOAD_E_STATEMENTS) {
                    Context requireContext = AccountDetailsFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // E-statements and the loan schedule need only the id, so unlike the transfer
                    // actions they open even when the account is not found.
                    String accountId = AccountDetailsFragment.this.accountId;
                    Intrinsics.checkNotNullParameter(accountId, "accountId");
                    Intent intent = new Intent(requireContext, FentetixActivity.class);
                    intent.putExtra("account-id", accountId);
                    requireContext.startActivity(intent);
                } else if (quickAction == QuickAction.LOAN_SCHEDULE) {
                    Context requireContext = AccountDetailsFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    String loanAccountId = AccountDetailsFragment.this.accountId;
                    Intrinsics.checkNotNullParameter(loanAccountId, "loanAccountId");
                    Intent intent = new Intent(requireContext, LoanScheduleActivity.class);
                    // The same account id is sent, here under the loan-id key.
                    intent.putExtra("loan-id", loanAccountId);
                    requireContext.startActivity(intent);
                } else if (quickAction == QuickAction.LOAN_PAYMENT) {
                    AccountModel account3 = AccountDetailsFragment.this.getViewModel().getAccount(AccountDetailsFragment.this.accountId);
                    if (account3 != null) {
                        Context requireContext2 = AccountDetailsFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        TransferType transferType2 = TransferType.LOAN_PAYMENT;
                        Intrinsics.checkNotNullParameter(transferType2, "transferType");
                        Intent intent = new Intent(requireContext2, TransferActivity.class);
                        intent.putExtra("transfer-type", transferType2);
                        intent.putExtra("TO-account-extra", account3);
                        requireContext2.startActivity(intent);
                    }
                }
                return Unit.INSTANCE;
            }

            public ActionRouter() {
                super(1);
            }
        }
        // Starts empty; populateActions replaces its items once the view exists.
        this.adapter = new SettingsAdapter<>(new ArrayList(), new ActionRouter());
    }

    /**
     * Rebuilds the adapter's items in three steps. It starts from a type-specific base list, puts
     * replenishment and withdrawal in front when the category allows them, and appends a transfer
     * item at the end.
     */
    public final void populateActions() {
        AccountCategory accountCategory;
        List list;
        // A missing account leaves the category null, which turns off both the replenishment and
        // withdrawal items below.
        AccountModel account = getViewModel().getAccount(this.accountId);
        if (account != null) {
            accountCategory = account.getAccountCategory();
        } else {
            accountCategory = null;
        }
        AccountDetailsViewModel viewModel = getViewModel();
        String accountId2 = this.accountId;
        Intrinsics.checkNotNullParameter(accountId2, "accountId");
        // The type is read from the repository directly; when it is null the method returns
        // without touching the adapter, so earlier items stay shown.
        AccountType accountTypeById = viewModel.accountsRepository.getAccountTypeById(accountId2);
        if (accountTypeById != null) {
            AccountDetailsViewModel viewModel2 = getViewModel();
            switch (accountTypeById) {
                case LOAN: {
                    ActionsHolder actionsHolder2 = viewModel2.paginationHelper;
                    // The loan list is filled once and cached in the view model's holder, so later
                    // calls reuse it in the order payment, e-statements, schedule, alias.
                    if (((ArrayList) actionsHolder2.loanItems).isEmpty()) {
                        ((ArrayList) actionsHolder2.loanItems).add(new MenuItem2(QuickAction.LOAN_PAYMENT, R.drawable.ic_transfers, R.string.loan_payment, (MenuItemDesignData) actionsHolder2.designData, null, false, 48));
                        ((ArrayList) actionsHolder2.loanItems).add(new MenuItem2(QuickAction.DOWNLOAD_E_STATEMENTS, R.drawable.ic_list, R.string.download_estatments, (MenuItemDesignData) actionsHolder2.designData, null, false, 48));
                        ((ArrayList) actionsHolder2.loanItems).add(new MenuItem2(QuickAction.LOAN_SCHEDULE, R.drawable.ic_pending, R.string.view_schedule, (MenuItemDesignData) actionsHolder2.designData, null, false, 48));
                        ((ArrayList) actionsHolder2.loanItems).add(new MenuItem2(QuickAction.CHANGE_ALIAS, R.drawable.ic_edit, R.string.action_change_alias, (MenuItemDesignData) actionsHolder2.designData, null, false, 48));
                    }
                    list = (ArrayList) actionsHolder2.loanItems;
                    break;
                }
                case ACCOUNT:
                case CARD:
                case DEPOSIT: {
                    ActionsHolder actionsHolder = viewModel2.paginationHelper;
                    // Account, card and deposit share one cached list: alias, then e-statements.
                    if (((ArrayList) actionsHolder.accountItems).isEmpty()) {
                        ((ArrayList) actionsHolder.accountItems).add(new MenuItem2(QuickAction.CHANGE_ALIAS, R.drawable.ic_edit, R.string.action_change_alias, (MenuItemDesignData) actionsHolder.designData, null, false, 48));
                        ((ArrayList) actionsHolder.accountItems).add(new MenuItem2(QuickAction.DOWNLOAD_E_STATEMENTS, R.drawable.ic_list, R.string.download_estatments, (MenuItemDesignData) actionsHolder.designData, null, false, 48));
                    }
                    list = (ArrayList) actionsHolder.accountItems;
                    break;
                }
                // Any other type starts from an empty list, so only the flag-driven items can
                // appear.
                default:
                    list = new ArrayList();
                    break;
            }
            // Copied so the inserts below never touch the cached lists; without the copy each call
            // would add the same extra items to the view model's list again.
            ArrayList arrayList = new ArrayList(list);
            if (accountCategory != null ? accountCategory.getAllowReplenishment() : false) {
                // Replenishment, when allowed, always goes first.
                arrayList.add(0, new MenuItem2(QuickAction.DEPOSIT_REPLENISHMENT, R.drawable.ic_products_deposit, R.string.deposit_replenishment, this.actionColors, null, false, 48));
            }
            if (accountCategory != null ? accountCategory.getAllowWithdrawal() : false) {
                // Withdrawal sits right after replenishment when both are allowed, otherwise
                // first. A deposit allowing both, with transfers available, gives replenishment,
                // withdrawal, alias, e-statements, transfer.
                if (accountCategory != null ? accountCategory.getAllowReplenishment() : false) {
                    arrayList.add(1, new MenuItem2(QuickAction.DEPOSIT_WITHDRAWAL, R.drawable.ic_withdraw, R.string.deposit_withdrawal, this.actionColors, null, false, 48));
                } else {
                    arrayList.add(0, new MenuItem2(QuickAction.DEPOSIT_WITHDRAWAL, R.drawable.ic_withdraw, R.string.deposit_withdrawal, this.actionColors, null, false, 48));
                }
            }
            // Non-loan accounts that may send money get the transfer action, which lists the
            // transfer types they allow.
            if (accountTypeById != AccountType.LOAN && !getViewModel().getAvailableTransferTypes(this.accountId).isEmpty()) {
                arrayList.add(new MenuItem2(QuickAction.MAKE_A_TRANSFER, R.drawable.ic_transfers, R.string.new_transfer, this.actionColors, null, false, 48));
            }
            // Replaces the adapter's whole list with the freshly built copy.
            this.adapter.setItems(arrayList);
        }
    }

    public final AccountDetailsViewModel getViewModel() {
        // The first call runs the Koin lookup; later calls return the same instance.
        return (AccountDetailsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DefaultRecyclerBinding inflate = DefaultRecyclerBinding.inflate(layoutInflater, viewGroup);
        // Stored for onViewCreated, which reaches the recycler view through it.
        this.binding = inflate;
        ConstraintLayout rootView = inflate.rootView;
        Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewBinding currentBinding = this.binding;
        // Throws if onCreateView did not set the binding.
        Intrinsics.checkNotNull(currentBinding);
        ((DefaultRecyclerBinding) currentBinding).recyclerView.setBackgroundColor(requireContext().getColor(R.color.white));
        ViewBinding currentBinding2 = this.binding;
        Intrinsics.checkNotNull(currentBinding2);
        ((DefaultRecyclerBinding) currentBinding2).recyclerView.setAdapter(this.adapter);
        // Filled from the current data before the observer is registered.
        populateActions();
        // The observer is bound to the view's lifecycle, so it stops with the view rather than
        // with the fragment.
        getViewModel().getAccountsLiveData().observe(getViewLifecycleOwner(), new ObserverDispatcher(1, this));
    }
}
