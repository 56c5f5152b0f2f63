/*
 * One View.OnClickListener class serves many screens. Each instance carries an integer code and a
 * target object, and onClick switches on the code, casts the target to the type that case expects
 * and runs that screen's click action. The actions fall into a few kinds: going back on an
 * activity, starting an activity or a launcher intent, invoking an optional callback field on a
 * custom view, or changing view or view-model state. Whoever builds the listener must pair each
 * code with a target of the right type, because a mismatched target fails with ClassCastException
 * at click time, not at construction.
 */
package app.observers2;

import app.transfer.TransferViewModel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.teltevo.nativeapp.activities.ExchangeRatesActivity;
import com.teltevo.nativeapp.data.models.constants.TransactionType;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.login.ActivationActivity;
import com.teltevo.nativeapp.main.pfm.goals.GoalInfoActivity;
import com.teltevo.nativeapp.main.products.account_details.loan_schedule.LoanScheduleActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity;
import com.teltevo.nativeapp.settings.alerts.AlertsActivity;
import com.teltevo.nativeapp.subviews.SelectBicView;
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity;
import com.teltevo.uicomponents.subviews.currency_converter.SingleCurrencyView;
import com.teltevo.vtbarmenia.R;

import app.model.AccountDetailData;
import app.model.TitleSubtitleData;
import app.screens.IntroContactUsFragment;
import app.screens.IntroExchangeRatesFragment;
import utils.CommonUtilsKt;
import app.biometric.SingleUseEvent;
import app.payments.PhotoPickerFragment;
import app.observers.StatusClickListener;
import app.dialog.ActivityExtensionsKt;
import app.session.SessionManager;
import app.viewholders.SummaryHolder;
import app.views.PieChartArrowsView;
import app.views.GroupsWidgetView;
import app.views.BicSelectView;
import app.ui.subviews.AmountRangeSubview;
import app.ui.AccountDetailView;
import app.ui.ClickableIconTextView;
import app.ui.SearchableFilterView;
import app.ui.ClickableTextView;
import app.amountinput.AmountInputView;
import app.amountinput.BaseTextInputLayout;
import app.transaction.ui.PendingTransactionView;
import app.transaction.ui.StatusType;
import app.payment.BillPaymentStep;
import app.budget.BudgetFragment;
import app.pending.PendingTransactionsFragment;
import app.widgets.ClickableViewHolder;
import activities.OnlineActivitiesFragment;
import actions.ActionsFragment;
import connect.ContactUsFragment;
import ui.common.BaseActivity;
import app.permissions.PermissionsDelegate;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/**
 * The listener keeps no mutable state of its own, so one instance can be attached to several
 * views; all state it changes lives on the target.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the switch case: codes 0 through 27 have their own cases, and any other value,
     * negative ones included, falls to the app-settings case at the end.
     */
    public final int actionCode;
    /**
     * Held by strong reference for as long as the listener lives; its required type depends on
     * actionCode, for example code 7 needs a BudgetFragment and code 24 a Function0.
     */
    public final Object target;

    public DispatchingClickListener(int actionCode, Object target) {
        this.actionCode = actionCode;
        this.target = target;
    }

    /**
     * The clicked view is ignored by every case; only the target is acted on. Each case returns or
     * throws after its action, so no case falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        // Scratch flag reused by two cases: case 10 clears it when the save-template item must not
        // be touched, case 13 clears it when the BIC field is empty.
        int i = 1;
        // Menu index for the styling loop in case 10; no other case reads it.
        int i2 = 0;
        switch (this.actionCode) {
            // Codes 0, 3, 8, 9 and 12 all just call onBackPressed on their activity; they differ
            // only in the cast, which checks that the target is the expected activity type.
            case 0:
                BaseActivity baseActivity = (ExchangeRatesActivity) this.target;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.onBackPressed();
                return;
            case 1:
                Fragment fragment = (IntroContactUsFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The number to dial comes from a string resource and the chooser title from
                // another, so the user picks which app places the call.
                String string = fragment.getString(R.string.vtb_service_line_number);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.vtb_service_line_number)");
                fragment.startActivity(Intent.createChooser(CommonUtilsKt.createDialIntent(string), fragment.getString(R.string.call_now)));
                return;
            case 2:
                Fragment fragment2 = (IntroExchangeRatesFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // requireActivity throws if the fragment is not attached, so this click only works
                // while the fragment is hosted; the exchange-rates screen is started with an
                // explicit intent from that host.
                FragmentActivity activity = fragment2.requireActivity();
                fragment2.startActivity(new Intent(activity, ExchangeRatesActivity.class));
                return;
            case 3:
                ActivationActivity activationActivity = (ActivationActivity) this.target;
                Intrinsics.checkNotNullParameter(activationActivity, "this$0");
                activationActivity.onBackPressed();
                return;
            case 4:
                // An ActionsFragment target is used through its PhotoPickerFragment type, which
                // supplies showImageSourceDialog.
                PhotoPickerFragment photoPickerFragment = (ActionsFragment) this.target;
                Intrinsics.checkNotNullParameter(photoPickerFragment, "this$0");
                photoPickerFragment.showImageSourceDialog();
                return;
            case 5:
                Fragment fragment3 = (ContactUsFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // SessionManager must have been initialised before this click; otherwise the URL
                // is never read and the click ends in this exception.
                if (SessionManager.instance == null) {
                    throw new IllegalStateException("Must call init() method in your application");
                }
                // The stored URL is opened with a generic VIEW intent, so whichever installed app
                // handles that URL receives it.
                fragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(SessionManager.getFacebookUrl())));
                return;
            case 6:
                // Cases 6, 7 and 18 start the account picker through the fragment's own launcher,
                // so the result goes to whatever that launcher was registered with; they differ
                // only in the transaction type passed (PENDING_AUTHORISATION, BUDGETS, ACTIVITY).
                PendingTransactionsFragment pendingTransactionsFragment = (PendingTransactionsFragment) this.target;
                Intrinsics.checkNotNullParameter(pendingTransactionsFragment, "this$0");
                Context requireContext = pendingTransactionsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                pendingTransactionsFragment.actionLauncher.launch(SelectAccountActivity.AccountNavigation.createIntent(requireContext, TransactionType.PENDING_AUTHORISATION, null, Boolean.FALSE));
                return;
            case 7:
                BudgetFragment budgetFragment = (BudgetFragment) this.target;
                Intrinsics.checkNotNullParameter(budgetFragment, "this$0");
                Context requireContext2 = budgetFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                budgetFragment.accountPickerLauncher.launch(SelectAccountActivity.AccountNavigation.createIntent(requireContext2, TransactionType.BUDGETS, null, Boolean.FALSE));
                return;
            case 8:
                GoalInfoActivity goalInfoActivity = (GoalInfoActivity) this.target;
                Intrinsics.checkNotNullParameter(goalInfoActivity, "this$0");
                goalInfoActivity.onBackPressed();
                return;
            case 9:
                BaseActivity baseActivity2 = (LoanScheduleActivity) this.target;
                Intrinsics.checkNotNullParameter(baseActivity2, "this$0");
                baseActivity2.onBackPressed();
                return;
            case 10:
                TransferActivity transferActivity = (TransferActivity) this.target;
                Intrinsics.checkNotNullParameter(transferActivity, "this$0");
                // Cancel is always hidden first; settings is then shown only when the transfer
                // type is TRANSFER_BY_MOBILE_PHONE.
                transferActivity.setMenuItemVisible(R.id.action_cancel, false);
                // transferType must already be set; if it is null the case skips to its end and
                // throws an uninitialized-property exception before any other menu change.
                TransferType access$getTransferType$p = transferActivity.transferType;
                if (access$getTransferType$p != null) {
                    transferActivity.setMenuItemVisible(R.id.action_settings, access$getTransferType$p == TransferType.TRANSFER_BY_MOBILE_PHONE);
                    // Decides whether the save-template item may be updated: with no view model,
                    // or with an event whose content is false, the flag drops to 0; with no event
                    // yet, or content true, it stays 1. Example: content false gives i=0, so
                    // save-template visibility is left as it was.
                    TransferViewModel viewModel = transferActivity.getViewModel();
                    if (viewModel != null) {
                        SingleUseEvent singleUseEvent = (SingleUseEvent) viewModel.getEventLiveData().getValue();
                        if (singleUseEvent != null ? !((Boolean) singleUseEvent.content).booleanValue() : false) {
                            i = 0;
                        }
                    } else {
                        i = 0;
                    }
                    // When allowed, the item follows the transfer type's own getCanSaveTemplate
                    // value rather than being forced visible.
                    if (i != 0) {
                        TransferType access$getTransferType$p2 = transferActivity.transferType;
                        if (access$getTransferType$p2 != null) {
                            transferActivity.setMenuItemVisible(R.id.action_save_template, access$getTransferType$p2.getCanSaveTemplate());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("transferType");
                            throw null;
                        }
                    }
                    // Styling runs after every visibility change above, so exactly the items
                    // visible at this point get styleMenuItem applied.
                    Menu menu = transferActivity.getBinding().toolbar.getMenu();
                    Intrinsics.checkNotNullExpressionValue(menu, "binding.toolbar.menu");
                    int size = menu.size();
                    while (i2 < size) {
                        MenuItem item = menu.getItem(i2);
                        Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
                        if (item.isVisible()) {
                            transferActivity.styleMenuItem(item.getItemId());
                        }
                        i2++;
                    }
                    // After the menu, the title is refreshed, toolbar navigation is rebound to a
                    // StatusClickListener with code 11 for this activity, and the transfer's
                    // fragment is put in place last.
                    transferActivity.setToolbarTitle(transferActivity.getTitleText());
                    transferActivity.getBinding().toolbar.setNavigationOnClickListener(new StatusClickListener(11, transferActivity));
                    ActivityExtensionsKt.replaceFragment(transferActivity, transferActivity.createFragment());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("transferType");
                throw null;
            case 11:
                BillPaymentActivity billPaymentActivity = (BillPaymentActivity) this.target;
                Intrinsics.checkNotNullParameter(billPaymentActivity, "this$0");
                // The loading and continue-enabled flags are both set to false before the step
                // moves back to ONCE_OFF_INPUT, so they already hold false when the step changes.
                billPaymentActivity.getViewModel().getLoadingLiveData().setValue(Boolean.FALSE);
                billPaymentActivity.getViewModel().getContinueEnabled().setValue(Boolean.FALSE);
                billPaymentActivity.getViewModel().setStep(BillPaymentStep.ONCE_OFF_INPUT);
                return;
            case 12:
                BaseActivity baseActivity3 = (AlertsActivity) this.target;
                Intrinsics.checkNotNullParameter(baseActivity3, "this$0");
                baseActivity3.onBackPressed();
                return;
            case 13:
                BicSelectView bicSelectView = (BicSelectView) this.target;
                Intrinsics.checkNotNullParameter(bicSelectView, "this$0");
                // The field works as a toggle: with text present a click clears it, and with null
                // or empty text it invokes onBicClicked instead. Example: text "ABC" keeps i=1 and
                // is cleared; a second click finds it empty and calls onBicClicked.
                AppCompatEditText appCompatEditText = bicSelectView.bicView;
                // bicView is a late-initialised field; a click before it is assigned throws an
                // uninitialized-property exception rather than doing nothing.
                if (appCompatEditText != null) {
                    CharSequence text = appCompatEditText.getText();
                    if (text == null || text.length() == 0) {
                        i = 0;
                    }
                    if (i != 0) {
                        TextView textView = bicSelectView.bicView;
                        if (textView != null) {
                            textView.setText("");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bicView");
                            throw null;
                        }
                    } else {
                        Function0<Unit> function0 = bicSelectView.onBicClicked;
                        if (function0 != null) {
                            function0.invoke();
                            return;
                        }
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bicView");
                    throw null;
                }
            case 14:
                PieChartArrowsView pieChartArrowsView = (PieChartArrowsView) this.target;
                Intrinsics.checkNotNullParameter(pieChartArrowsView, "this$0");
                // Steps the selection back by one. Example: from index 2 it becomes 1 and the left
                // arrow is enabled; from 1 it becomes 0 and the right arrow is also disabled.
                // onArrowSelected, if set, then receives the new index.
                pieChartArrowsView.selectedIndex--;
                pieChartArrowsView.setLeftArrowEnabled(true);
                if (pieChartArrowsView.selectedIndex == 0) {
                    pieChartArrowsView.setRightArrowEnabled(false);
                }
                Function1 function1 = pieChartArrowsView.onArrowSelected;
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(pieChartArrowsView.selectedIndex));
                    return;
                }
                return;
            case 15:
                // Cases 15, 16, 19, 22, 23 and 25 only forward the click to an optional
                // no-argument callback on their target; when that callback is null the click is
                // ignored.
                GroupsWidgetView groupsWidgetView = (GroupsWidgetView) this.target;
                Intrinsics.checkNotNullParameter(groupsWidgetView, "this$0");
                Function0<Unit> function02 = groupsWidgetView.onMenuItemClicked;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
            case 16:
                SelectBicView selectBicView = (SelectBicView) this.target;
                Intrinsics.checkNotNullParameter(selectBicView, "this$0");
                Function0<Unit> function03 = selectBicView.getOnBicClicked();
                if (function03 != null) {
                    function03.invoke();
                    return;
                }
                return;
            case 17:
                AmountRangeSubview amountRangeSubview = (AmountRangeSubview) this.target;
                Pair<BigDecimal, BigDecimal> pair = AmountRangeSubview.DEFAULT_RANGE;
                Intrinsics.checkNotNullParameter(amountRangeSubview, "this$0");
                // Clearing the range picker's selection is the whole action; nothing is reported
                // back from this case.
                amountRangeSubview.getRangePicker().clear();
                return;
            case 18:
                OnlineActivitiesFragment onlineActivitiesFragment = (OnlineActivitiesFragment) this.target;
                Intrinsics.checkNotNullParameter(onlineActivitiesFragment, "this$0");
                Context requireContext3 = onlineActivitiesFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                onlineActivitiesFragment.createLauncher.launch(SelectAccountActivity.AccountNavigation.createIntent(requireContext3, TransactionType.ACTIVITY, null, Boolean.FALSE));
                return;
            case 19:
                // A SummaryHolder target is used through its ClickableViewHolder type, whose
                // onClickCallback receives the click.
                ClickableViewHolder clickableViewHolder = (SummaryHolder) this.target;
                Intrinsics.checkNotNullParameter(clickableViewHolder, "this$0");
                Function0 function04 = clickableViewHolder.onClickCallback;
                if (function04 != null) {
                    function04.invoke();
                    return;
                }
                return;
            case 20:
                AccountDetailView accountDetailView = (AccountDetailView) this.target;
                Intrinsics.checkNotNullParameter(accountDetailView, "this$0");
                // Nothing is built when no share listener is set. Otherwise the shared text is
                // "title : subtitle", and a missing data object, title or subtitle is appended by
                // StringBuilder as the word null, e.g. title "Account" with no subtitle gives
                // "Account : null".
                Function1 function12 = accountDetailView.onShareListener;
                if (function12 != null) {
                    StringBuilder builder = new StringBuilder();
                    AccountDetailData accountDetailData = accountDetailView.accountDetailData;
                    TitleSubtitleData titleSubtitleData;
                    String title;
                    if (accountDetailData != null && (titleSubtitleData = accountDetailData.titleSubtitleData) != null) {
                        title = titleSubtitleData.title;
                    } else {
                        title = null;
                    }
                    StringBuilder prefix = builder.append(title).append(" : ");
                    String subTitle = null;
                    AccountDetailData accountDetailData2 = accountDetailView.accountDetailData;
                    if (accountDetailData2 != null) {
                        TitleSubtitleData titleSubtitleData2 = accountDetailData2.titleSubtitleData;
                        if (titleSubtitleData2 != null) {
                            subTitle = titleSubtitleData2.subTitle;
                        }
                    }
                    function12.invoke(prefix.append(subTitle).toString());
                    return;
                }
                return;
            case 21:
                ClickableIconTextView clickableIconTextView = (ClickableIconTextView) this.target;
                Intrinsics.checkNotNullParameter(clickableIconTextView, "this$0");
                // The checked state is flipped before clickListener runs, so that callback already
                // reads the new state.
                clickableIconTextView.setChecked(!clickableIconTextView.checked);
                Function0<Unit> function05 = clickableIconTextView.clickListener;
                if (function05 != null) {
                    function05.invoke();
                    return;
                }
                return;
            case 22:
                SearchableFilterView searchableFilterView = (SearchableFilterView) this.target;
                Intrinsics.checkNotNullParameter(searchableFilterView, "this$0");
                Function0<Unit> function06 = searchableFilterView.onFilterClicked;
                if (function06 != null) {
                    function06.invoke();
                    return;
                }
                return;
            case 23:
                ClickableTextView clickableTextView = (ClickableTextView) this.target;
                Intrinsics.checkNotNullParameter(clickableTextView, "this$0");
                Function0<Unit> function07 = clickableTextView.onClick;
                if (function07 != null) {
                    function07.invoke();
                    return;
                }
                return;
            case 24:
                // Here the target is itself the callback, called with no arguments; a null target
                // throws before the call.
                Function0 function08 = (Function0) this.target;
                Intrinsics.checkNotNullParameter(function08, "$listener");
                function08.invoke();
                return;
            case 25:
                AmountInputView amountInputView = (AmountInputView) this.target;
                Intrinsics.checkNotNullParameter(amountInputView, "this$0");
                Function0<Unit> onTypePickerClicked = amountInputView.getOnTypePickerClicked();
                if (onTypePickerClicked != null) {
                    onTypePickerClicked.invoke();
                    return;
                }
                return;
            case 26:
                // Password toggling is handed to a static helper on BaseTextInputLayout that takes
                // the layout itself as its argument.
                BaseTextInputLayout.togglePassword((BaseTextInputLayout) this.target);
                return;
            case 27:
                PendingTransactionView pendingTransactionView = (PendingTransactionView) this.target;
                Intrinsics.checkNotNullParameter(pendingTransactionView, "this$0");
                // APPROVED switches to NO_STATUS and every other status switches to APPROVED;
                // onStatusChanged then receives the status as stored after setStatus.
                StatusType statusType = pendingTransactionView.status;
                StatusType statusType2 = StatusType.APPROVED;
                pendingTransactionView.setStatus(statusType == statusType2 ? StatusType.NO_STATUS : statusType2);
                Function1 function13 = pendingTransactionView.onStatusChanged;
                if (function13 != null) {
                    function13.invoke(pendingTransactionView.status);
                    return;
                }
                return;
            default:
                // Reached for every code outside 0–27: builds an intent for the system's
                // app-details settings screen of this app, addressed by a package URI, and starts
                // it from the delegate's activity.
                PermissionsDelegate permissionsDelegate = (PermissionsDelegate) this.target;
                Intrinsics.checkNotNullParameter(permissionsDelegate, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", permissionsDelegate.activity.getPackageName(), null));
                // setFlags replaces any flags already on the intent with this single value rather
                // than adding to them.
                intent.setFlags(268435456);
                permissionsDelegate.activity.startActivity(intent);
                return;
        }
    }
}
