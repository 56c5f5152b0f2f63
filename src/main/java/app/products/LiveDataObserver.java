/*
 * One observer class serves many screens: the integer key given at construction picks a branch in
 * onChanged, and that branch casts target to the screen type it expects, so a key paired with the
 * wrong target throws ClassCastException on the first value. Keys with no matching case, including
 * negative or large ones, all fall to the default branch. Most branches turn the observed value
 * into a UI change such as a refresh spinner, toast, adapter refresh, tab rebuild or a new screen.
 * Several reset their source LiveData afterwards, so LiveData's redelivery of the last value on
 * re-subscription does not repeat the action.
 */
package app.products;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import alerts2.AlertChannelsFragment;
import kotlin.collections.CollectionsKt;
import activities.OnlineActivitiesFragment;

import billpayment.DebtInputFragment;
import billpayment.UtilityCompanyFragment;

import com.google.android.material.tabs.TabLayout;
import com.teltevo.nativeapp.data.models.constants.AccountType;
import com.teltevo.nativeapp.data.models.constants.TransactionType;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.FileModel;
import com.teltevo.nativeapp.data.models.response.GroupPaymentTransferResponse;
import com.teltevo.nativeapp.data.models.response.RegistrationValidateResponse;
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel;
import com.teltevo.nativeapp.main.products.account_details.AccountTransactionDetailsActivity;
import com.teltevo.nativeapp.main.products.account_details.TransactionDetailsActivity;
import com.teltevo.nativeapp.main.products.account_details.estatement.FentetixActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferStatusActivity;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity;
import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity;
import com.teltevo.nativeapp.main.transfers.group_payment.edit_group_amount.ChangeGroupAmountActivity;
import com.teltevo.nativeapp.main.transfers.new_group.NewGroupActivity;
import com.teltevo.nativeapp.subviews.TitleSwitchButtonView;
import com.teltevo.nativeapp.transfers.activities.OnlineActivityDetailsActivity;
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity;
import com.teltevo.uicomponents.subviews.NettellerButton;
import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.listitems.TransferExchangeRateItem;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer {
    /**
     * Fixed for the observer's lifetime; it decides both the cast applied to target and the type
     * expected for each value.
     */
    public final int key;
    /**
     * Held strongly, so the screen stays reachable as long as this observer is registered.
     */
    public final Object target;

    /**
     * Callers must pair each key with the matching owner type, since nothing checks the pairing
     * until onChanged runs.
     */
    public LiveDataObserver(int key, Object target) {
        this.key = key;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int selector = key;
        // The key selects which owner this observer belongs to and what the observed value means.
        switch (selector) {
            case 0: {
                // Rebuild the product tabs: "all" plus one tab per account type among the visible accounts.
                ProductsTabsFragment owner = (ProductsTabsFragment) target;
                List accounts = (List) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Clearing first makes each emission rebuild the list from scratch, so repeated
                // emissions never duplicate tabs.
                owner.tabFragments.clear();
                owner.tabFragments.add(new app.payments.Tab(R.string.all, R.drawable.all));
                Intrinsics.checkNotNullExpressionValue(accounts, "accounts");
                ArrayList list = new ArrayList();
                // Hidden accounts are dropped, so a type whose accounts are all hidden gets no
                // tab.
                for (Object item : accounts) {
                    Object accountObj;
                    Object account = accountObj = item;
                    if (((AccountModel) accountObj).getVisible()) {
                        list.add(account);
                    }
                }
                // Groups by account type; only the key set is used below, to test which types are
                // present.
                LinkedHashMap accountsByType = new LinkedHashMap();
                for (Object item : list) {
                    Object accountObj;
                    Object account = accountObj = item;
                    AccountType accountType = ((AccountModel) accountObj).getAccountType();
                    Object group = accountsByType.get(accountType);
                    if (group == null) {
                        group = new ArrayList();
                        accountsByType.put(accountType, group);
                    }
                    ((List) group).add(account);
                }
                // Tab order is fixed as accounts, cards, deposits, loans, whatever order the
                // accounts arrive in. For example, visible types LOAN and CARD give the tabs all,
                // cards, loans.
                if (accountsByType.containsKey(AccountType.ACCOUNT)) {
                    owner.tabFragments.add(new app.payments.Tab(R.string.accounts, R.drawable.ic_products_accounts));
                }
                if (accountsByType.containsKey(AccountType.CARD)) {
                    owner.tabFragments.add(new app.payments.Tab(R.string.cards, R.drawable.ic_products_cards));
                }
                if (accountsByType.containsKey(AccountType.DEPOSIT)) {
                    owner.tabFragments.add(new app.payments.Tab(R.string.deposits, R.drawable.ic_products_deposit));
                }
                if (accountsByType.containsKey(AccountType.LOAN)) {
                    owner.tabFragments.add(new app.payments.Tab(R.string.loans, R.drawable.ic_loans));
                }
                ViewBinding binding = owner.binding;
                Intrinsics.checkNotNull(binding);
                ((app.binding.TabsToolbarLayoutBinding) binding).tabLayout.removeAllTabs();
                // The "all" tab is always added first, so lastIndex is at least 0 and the loop
                // runs once per tab, from index 0 through lastIndex.
                int lastIndex = CollectionsKt.getLastIndex(owner.tabFragments);
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        ViewBinding binding2 = owner.binding;
                        Intrinsics.checkNotNull(binding2);
                        TabLayout tabLayout = ((app.binding.TabsToolbarLayoutBinding) binding2).tabLayout;
                        ViewBinding binding3 = owner.binding;
                        Intrinsics.checkNotNull(binding3);
                        TabLayout.Tab tab = ((app.binding.TabsToolbarLayoutBinding) binding3).tabLayout.newTab();
                        int titleResId = owner.tabFragments.get(index).titleResId;
                        View tabParent = tab.parent;
                        // Resource text is resolved through the tab's parent layout, so a tab with
                        // no parent layout cannot be labelled.
                        if (tabParent == null) {
                            throw new IllegalArgumentException("Tab not attached to a TabLayout");
                        }
                        CharSequence resText = tabParent.getResources()
                                .getText(titleResId);
                        tab.setText(resText);
                        Number iconResId = owner.tabFragments.get(index).iconResId;
                        // The icon is optional; a tab whose icon id is null gets a label only.
                        if (iconResId != null) {
                            int intValue = iconResId.intValue();
                            View iconParent = tab.parent;
                            if (iconParent == null) {
                                throw new IllegalArgumentException("Tab not attached to a TabLayout");
                            }
                            android.graphics.drawable.Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconParent.getContext(), intValue);
                            tab.setIcon(drawable);
                        }
                        // The second argument selects the tab only when the layout is still empty,
                        // so the first tab added, "all", becomes the selected one.
                        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                ViewBinding binding4 = owner.binding;
                Intrinsics.checkNotNull(binding4);
                TabLayout tabLayout2 = ((app.binding.TabsToolbarLayoutBinding) binding4).tabLayout;
                FragmentActivity activity = owner.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                int screenWidth = utils.CommonUtilsKt.getScreenWidth(activity);
                // TabLayout mode 1 is fixed and 0 is scrollable: fixed is used when the screen
                // fits every tab at tabWidthPx each. With tabWidthPx 200 and five tabs, a 1080
                // wide screen gives fixed and a 900 wide screen gives scrollable.
                tabLayout2.setTabMode(!(screenWidth >= owner.tabWidthPx * owner.tabFragments.size()) ? 0 : 1);
                return;
            }

            case 1: {
                // The value is a loading flag that drives the pull-to-refresh spinner of the
                // history list.
                app.payments.BindingFragment owner = (app.accounts.AccountHistoryFragment) target;
                Boolean isExecuting = (Boolean) value;
                String tag = app.accounts.AccountHistoryFragment.TAG;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ViewBinding binding = owner.binding;
                Intrinsics.checkNotNull(binding);
                SwipeRefreshLayout refreshLayout = ((app.binding.CoordinatorFilterRecyclerBinding) binding).refreshLayout;
                // A null flag throws here; a true flag shows the spinner and a false flag hides
                // it.
                Intrinsics.checkNotNullExpressionValue(isExecuting, "isExecuting");
                refreshLayout.setRefreshing(isExecuting);
                return;
            }

            case 2: {
                AccountTransactionDetailsActivity owner = (AccountTransactionDetailsActivity) target;
                String message = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Null and empty messages are both skipped, so only real text reaches the toast;
                // the message is not cleared afterwards.
                int isEmpty = message == null ? 1 : message.length() == 0 ? 1 : 0;
                if (isEmpty == 0) {
                    Intrinsics.checkNotNullExpressionValue(message, "message");
                    utils.ContextUtilsKt.showContextToast(owner, message);
                }
                return;
            }

            case 3: {
                app.details.BaseDetailsActivity owner = (TransactionDetailsActivity) target;
                Boolean isExecuting = (Boolean) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The second action button shows its loading state while the request runs.
                NettellerButton button = owner.getSecondButton();
                Intrinsics.checkNotNullExpressionValue(isExecuting, "isExecuting");
                button.setLoading(isExecuting);
                return;
            }

            case 4: {
                FentetixActivity owner = (FentetixActivity) target;
                List accounts = (List) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A null list leaves the toolbar unchanged.
                if (accounts != null) {
                    Iterator iterator = accounts.iterator();
                    Object item;
                    String id;
                    String accountId;
                    // Linear search for the first account whose id equals the screen's accountId;
                    // when nothing matches, item ends up null.
                    do {
                        if (!iterator.hasNext()) {
                            item = null;
                            break;
                        }
                        item = iterator.next();
                        id = ((AccountModel) item).getId();
                        accountId = owner.accountId;
                        // Reading accountId before the screen has set it throws, but only when the
                        // list has at least one account to compare.
                        if (accountId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("accountId");
                            throw null;
                        }
                    } while (!Intrinsics.areEqual(id, accountId));
                    AccountModel model = (AccountModel) item;
                    // With no matching account the toolbar keeps its previous title and subtitle.
                    if (model != null) {
                        app.binding.TwoTextToolbarBinding binding = owner.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The title shows the alias or number chosen by the model, and the
                        // subtitle shows the balance.
                        binding.titleView.setText(model.getDisplayAccountAliasOrNumber());
                        app.binding.TwoTextToolbarBinding binding2 = owner.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.subtitleView.setText(model.getAccountBalance());
                        return;
                    }
                    return;
                }
                return;
            }

            case 5: {
                app.transfer.TransferBaseFragment owner = (app.transfer.TransferBaseFragment) target;
                String message = (String) value;
                int defaultValue = app.transfer.TransferBaseFragment.defaultValue;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Null or empty messages are ignored; Toast length 0 is the short duration.
                int isEmpty = message == null ? 1 : message.length() == 0 ? 1 : 0;
                if (isEmpty == 0) {
                    Toast.makeText(owner.requireContext(), message, 0).show();
                    // Clearing the error after showing it keeps a redelivered value from toasting
                    // the same message again.
                    owner.getViewModel().clearErrorMessage();
                }
                return;
            }

            case 6: {
                app.transfer.OtpFragment owner = (app.transfer.OtpFragment) target;
                Boolean isGenerated = (Boolean) value;
                int defaultValue = app.transfer.OtpFragment.defaultValue;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A null flag throws here; a false flag does nothing.
                Intrinsics.checkNotNullExpressionValue(isGenerated, "isGenerated");
                if (isGenerated) {
                    app.ui.pin.PinViewBase pinView = owner.getPinView();
                    if (pinView != null) {
                        // Any partly typed code is erased once a new code has been generated.
                        pinView.clearPinInput();
                    }
                    // The remaining time is written into the fragment arguments before the timer
                    // starts, so the stored arguments carry the current remainingTime value.
                    owner.requireArguments().putInt("args-remaining-time", owner.remainingTime);
                    owner.startOtpTimer();
                }
                return;
            }

            case 7: {
                TransferStatusActivity owner = (TransferStatusActivity) target;
                FileModel model = (FileModel) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A null file is skipped, which also covers the null written back below.
                if (model != null) {
                    // The file bytes are kept on the activity, because the document-creation
                    // intent carries only the type and suggested title.
                    owner.label = model.getBytes();
                    androidx.activity.result.ActivityResultLauncher<Intent> launcher = owner.resultLauncher;
                    String name = model.getName();
                    Intrinsics.checkNotNullParameter(name, "fileName");
                    // Asks the system to let the user choose where to create a PDF, suggesting the
                    // file's name as the title.
                    Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                    intent.setType("application/pdf");
                    intent.putExtra("android.intent.extra.TITLE", name);
                    launcher.launch(intent);
                    // Resetting the export file to null keeps the save prompt from reopening when
                    // the LiveData redelivers its last value.
                    owner.getViewModel().getTransferStatusRepository().getTransferExportFileLiveData().setValue(null);
                }
                return;
            }

            case 8: {
                DebtInputFragment owner = (DebtInputFragment) target;
                Boolean hasError = (Boolean) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(hasError, "hasError");
                // The list is redrawn only when an error is reported; false causes no refresh.
                if (hasError) {
                    owner.adapter.notifyDataSetChanged();
                }
                return;
            }

            case 9: {
                BillPaymentActivity owner = (BillPaymentActivity) target;
                String message = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Same empty check as the other message branches; clearing afterwards stops the
                // error from showing twice.
                int isEmpty = message == null ? 1 : message.length() == 0 ? 1 : 0;
                if (isEmpty == 0) {
                    Intrinsics.checkNotNullExpressionValue(message, "message");
                    utils.ContextUtilsKt.showContextToast(owner, message);
                    owner.getViewModel().clearErrorMessage();
                }
                return;
            }

            case 10: {
                UtilityCompanyFragment owner = (UtilityCompanyFragment) target;
                String message = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Null or empty messages are skipped, and nothing clears the message, so a
                // redelivered value toasts again.
                int isEmpty = message == null ? 1 : message.length() == 0 ? 1 : 0;
                if (isEmpty == 0) {
                    Toast.makeText(owner.requireContext(), message, 0).show();
                }
                return;
            }

            case 11: {
                GroupPaymentActivity owner = (GroupPaymentActivity) target;
                GroupPaymentTransferResponse response = (GroupPaymentTransferResponse) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A non-null response moves the flow to the review step: cancel action shown,
                // confirm title set, and the review fragment swapped in.
                if (response != null) {
                    owner.setCancelActionVisible(R.id.action_cancel, true);
                    owner.setToolbarTitle(owner.getString(R.string.please_confirm_payment));
                    // The navigation click is rebound for the review step; handler key 12 belongs
                    // to ExtraIconClickHandler's own scheme, not to this class's keys.
                    owner.getBinding().toolbar.setNavigationOnClickListener(new app.observers2.ExtraIconClickHandler(12, owner));
                    app.dialog.ActivityExtensionsKt.replaceFragment(owner, new app.grouppayment.BillReviewFragment());
                }
                return;
            }

            case 12: {
                app.grouppayment.BillReviewFragment owner = (app.grouppayment.BillReviewFragment) target;
                Boolean hasError = (Boolean) value;
                int defaultIndex = app.grouppayment.BillReviewFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(hasError, "hasError");
                // Refreshes the review list only when an error flag is true.
                if (hasError) {
                    owner.adapter.notifyDataSetChanged();
                }
                return;
            }

            case 13: {
                app.grouppayment.SelectAccountFragment owner = (app.grouppayment.SelectAccountFragment) target;
                Boolean loading = (Boolean) value;
                int defaultIndex = app.grouppayment.SelectAccountFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(loading, "loading");
                // The progress bar follows the loading flag in both directions.
                if (loading) {
                    ViewBinding binding = owner.binding;
                    Intrinsics.checkNotNull(binding);
                    ((app.binding.ButtonRecyclerBinding) binding).progressBar.show();
                } else {
                    ViewBinding binding = owner.binding;
                    Intrinsics.checkNotNull(binding);
                    ((app.binding.ButtonRecyclerBinding) binding).progressBar.hide();
                }
                return;
            }

            case 14: {
                ChangeGroupAmountActivity owner = (ChangeGroupAmountActivity) target;
                TransferExchangeRateItem rateItem = (TransferExchangeRateItem) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                app.list.BaseItemAdapter adapter = owner.adapter;
                // A null item throws; otherwise only that item is refreshed in the adapter, not
                // the whole list.
                Intrinsics.checkNotNullExpressionValue(rateItem, "model");
                adapter.refreshItem(rateItem);
                return;
            }

            case 15: {
                transfers.ui.MoneyTabFragment owner = (transfers.ui.MoneyTabFragment) target;
                Boolean isExecuting = (Boolean) value;
                String tag = transfers.ui.MoneyTabFragment.TAG;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ViewBinding binding = owner.binding;
                Intrinsics.checkNotNull(binding);
                // Here the binding's root view is itself the swipe-refresh layout, unlike the
                // history list, which holds it as a child.
                SwipeRefreshLayout refreshLayout = ((app.binding.RecyclerPlaceholderBinding) binding).rootView;
                Intrinsics.checkNotNullExpressionValue(isExecuting, "isExecuting");
                refreshLayout.setRefreshing(isExecuting);
                return;
            }

            case 16: {
                app.beneficiary.NewBeneficiaryFragment owner = (app.beneficiary.NewBeneficiaryFragment) target;
                Boolean result = (Boolean) value;
                int defaultValue = app.beneficiary.NewBeneficiaryFragment.defaultValue;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // areEqual treats null and FALSE alike, so only TRUE refreshes.
                if (Intrinsics.areEqual(result, Boolean.TRUE)) {
                    owner.adapter.notifyDataSetChanged();
                    // Writing FALSE back fires this observer again, but the TRUE test above skips
                    // that call, so there is no loop.
                    owner.getViewModel().getShouldRefresh().setValue(Boolean.FALSE);
                }
                return;
            }

            case 17: {
                NewGroupActivity owner = (NewGroupActivity) target;
                Boolean isChecked = (Boolean) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(isChecked, "switch");
                // True moves to the confirm step with the group being built; false leaves the
                // screen unchanged.
                if (isChecked) {
                    owner.setToolbarTitle(owner.getString(R.string.please_confirm_payment));
                    // Navigation is rebound with StatusClickListener key 13, a key from that
                    // class's own scheme.
                    owner.getBinding().toolbar.setNavigationOnClickListener(new app.observers.StatusClickListener(13, owner));
                    app.dialog.ActivityExtensionsKt.replaceFragment(owner, new app.bills.ConfirmGroupFragment(owner.newGroup));
                }
                return;
            }

            case 18: {
                app.bills.ConfirmGroupFragment owner = (app.bills.ConfirmGroupFragment) target;
                String message = (String) value;
                int defaultValue = app.bills.ConfirmGroupFragment.defaultValue;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Shows the error through the host activity, since a fragment is not a context,
                // then clears it so it is shown once.
                int isEmpty = message == null ? 1 : message.length() == 0 ? 1 : 0;
                if (isEmpty == 0) {
                    FragmentActivity activity = owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    Intrinsics.checkNotNullExpressionValue(message, "message");
                    utils.ContextUtilsKt.showToast(activity, message);
                    owner.getViewModel().clearErrorMessage();
                }
                return;
            }

            case 19: {
                app.solremex.ui.UtilityBillFragment owner = (app.solremex.ui.UtilityBillFragment) target;
                Boolean isExecuting = (Boolean) value;
                int defaultIndex = app.solremex.ui.UtilityBillFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(isExecuting, "isExecuting");
                // Progress bar visibility follows the executing flag.
                if (isExecuting) {
                    ViewBinding binding = owner.binding;
                    Intrinsics.checkNotNull(binding);
                    ((app.binding.DefaultRecyclerBinding) binding).progressBar.show();
                } else {
                    ViewBinding binding = owner.binding;
                    Intrinsics.checkNotNull(binding);
                    ((app.binding.DefaultRecyclerBinding) binding).progressBar.hide();
                }
                return;
            }

            case 20: {
                registration.ui.ConfirmationFragment owner = (registration.ui.ConfirmationFragment) target;
                RegistrationValidateResponse response = (RegistrationValidateResponse) value;
                int defaultIndex = registration.ui.ConfirmationFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                registration.viewmodel.RegistrationViewModel viewModel = owner.getViewModel();
                // A null response throws here; otherwise email and mobile number are copied into
                // the form state before the list is redrawn to show them.
                Intrinsics.checkNotNullExpressionValue(response, "response");
                viewModel.getClass();
                viewModel.getFormState().email.setText(response.getEmail());
                viewModel.getFormState().mobilePhone.setText(response.getMobileNumber());
                owner.adapter.notifyDataSetChanged();
                return;
            }

            case 21: {
                registration.ui.RegistrationFragment owner = (registration.ui.RegistrationFragment) target;
                Boolean valid = (Boolean) value;
                int defaultIndex = registration.ui.RegistrationFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Both true and false redraw the list; only null is ignored.
                if (valid != null) {
                    valid.booleanValue();
                    owner.adapter.notifyDataSetChanged();
                }
                return;
            }

            case 22: {
                app.settings.SettingsFragment owner = (app.settings.SettingsFragment) target;
                ArrayList list = (ArrayList) value;
                int defaultCode = app.settings.SettingsFragment.defaultCode;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A null list keeps the current settings items.
                if (list != null) {
                    owner.adapter.setItems(list);
                }
                return;
            }

            case 23: {
                AlertChannelsFragment owner = (AlertChannelsFragment) target;
                String message = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Only null is filtered, so an empty message still produces a toast, and the
                // message is never cleared.
                if (message != null) {
                    FragmentActivity activity = owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    utils.ContextUtilsKt.showToast(activity, message);
                }
                return;
            }

            case 24: {
                app.callbacks.TemplatesFragment owner = (app.callbacks.TemplatesFragment) target;
                Boolean areWidgetsUpdated = (Boolean) value;
                int initialMode = app.callbacks.TemplatesFragment.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(areWidgetsUpdated, "areWidgetsUpdated");
                // A toast confirms the widget update only for true; false is silent.
                if (areWidgetsUpdated) {
                    FragmentActivity activity = owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    utils.ContextUtilsKt.showToastRes(activity, R.string.my_widget_updated);
                }
                return;
            }

            case 25: {
                app.myproducts.MyProductsFragment owner = (app.myproducts.MyProductsFragment) target;
                ArrayList list = (ArrayList) value;
                int defaultIndex = app.myproducts.MyProductsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context;
                Intent intent;
                context = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The value list is passed on without a null check into the account picker, opened
                // in the my-products mode; the fourth argument is false.
                intent = SelectAccountActivity.AccountNavigation.createIntent(
                        context,
                        TransactionType.MY_PRODUCTS,
                        list,
                        false);
                // The picker's result comes back through the fragment's launcher, not through this
                // observer.
                owner.resultLauncher.launch(intent);
                return;
            }

            case 26: {
                shortcuts.ShortcutsFragment owner = (shortcuts.ShortcutsFragment) target;
                Boolean isShortcutActive = (Boolean) value;
                String tag = shortcuts.ShortcutsFragment.TAG;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ViewBinding binding = owner.binding;
                Intrinsics.checkNotNull(binding);
                TitleSwitchButtonView switchButton = ((databinding.ShortcutsBinding) binding).shortcutSwitch;
                Intrinsics.checkNotNullExpressionValue(isShortcutActive, "isShortcutActive");
                // A null flag throws; otherwise the switch reflects the shortcut state.
                switchButton.setActive(isShortcutActive);
                return;
            }

            case 27: {
                app.quickpay.QuickPayFragment owner = (app.quickpay.QuickPayFragment) target;
                AccountModel model = (AccountModel) value;
                int defaultValue = app.quickpay.QuickPayFragment.defaultValue;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A selected account enables the action button; null leaves it in its current
                // state, so this branch never disables it.
                if (model != null) {
                    ViewBinding binding = owner.binding;
                    Intrinsics.checkNotNull(binding);
                    ((app.binding.ButtonSwipeRecyclerBinding) binding).actionButton.setEnabled(true);
                }
                return;
            }

            case 28: {
                OnlineActivitiesFragment owner = (OnlineActivitiesFragment) target;
                TemplateInfoModel model = (TemplateInfoModel) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (model != null) {
                    TransferType.Companion companion = TransferType.Companion;
                    // The selected transaction is a LiveData held inside another LiveData, so two
                    // getValue calls reach the transaction.
                    MutableLiveData transactionLiveData = (MutableLiveData) owner.getViewModel().selectedTransaction.getValue();
                    api.Transaction transaction = (api.Transaction) transactionLiveData.getValue();
                    // A missing transaction passes null to byId.
                    TransferType type = companion.byId(transaction != null ? transaction.getTransactionType() : null);
                    Context context;
                    if (type != null) {
                        // Bill payments open their own screen with the template; every other
                        // resolved type goes to the general transfer screen with that type.
                        switch (type) {
                            case BILL_PAYMENT:
                                context = owner.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                BillPaymentActivity.Launcher.startWithTemplate(context, model);
                                break;

                            default:
                                context = owner.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                TransferActivity.TransferLauncher.startFromTemplate(context, type, model);
                                break;
                        }
                    } else {
                        // With no type resolved, nothing opens and only an error is logged.
                        Log.e(OnlineActivitiesFragment.TAG, "Was not able to define template's transfer type!!!");
                    }
                    ((MutableLiveData) owner.getViewModel().selectedTransaction.getValue()).setValue(null);
                    owner.getViewModel().getTemplateInfo()
                            .setValue(null);
                }
                return;
            }

            default: {
                OnlineActivityDetailsActivity owner = (OnlineActivityDetailsActivity) target;
                String message = (String) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Also reached by any key not listed above; null and empty messages are skipped
                // and nothing is cleared.
                int isEmpty = message == null ? 1 : message.length() == 0 ? 1 : 0;
                if (isEmpty == 0) {
                    Intrinsics.checkNotNullExpressionValue(message, "message");
                    utils.ContextUtilsKt.showContextToast(owner, message);
                }
                return;
            }
        }
    }
}
