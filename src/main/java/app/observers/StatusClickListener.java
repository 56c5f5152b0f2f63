/*
 * Implements one View.OnClickListener shared by many screens. The integer type chosen at
 * construction selects a switch branch, and the untyped target is cast to the class that branch
 * expects before it is acted on. Branches either navigate (start an activity, finish, go back,
 * replace a fragment), change view state, or forward the click to a callback the target exposes.
 * When that callback is null, the click is ignored. The listener keeps no state between clicks;
 * everything it changes lives on the target.
 */
package app.observers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import actions.ActionsFragment;

import api.Transaction;

import app.calendar.CalendarView;
import app.dialog.ActivityExtensionsKt;
import app.home.DashboardFragment;
import app.moneymanager.tabs.MoneyManagerTabsFragment;
import app.observers2.ExtraIconClickHandler;
import app.products.ProductsTabsFragment;
import app.screens.IntroContactUsFragment;
import app.session.SessionManager;
import app.transaction.ui.PendingTransactionView;
import app.transaction.ui.StatusType;
import app.ui.BackgroundButtonView;
import app.ui.CheckBoxTextView;
import app.ui.IconTextRowView;
import app.ui.InputValidationView;
import app.ui.QuestionView;
import app.ui.SearchableFilterView;
import app.ui.TitledNavigationButton;
import app.ui.subviews.AmountRangeSubview;
import app.views.BicSelectView;
import app.views.DatePickedListener;
import app.views.LinkedAccountsView;
import app.views.MonthPickerWidget;
import app.views.SingleDatePickerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.forgot_credentials.AnswerSecurityQuestionsActivity;
import com.teltevo.nativeapp.main.actions.messages.MessagesActivity;
import com.teltevo.nativeapp.main.actions.user_details.UserProfileDetailsActivity;
import com.teltevo.nativeapp.main.pfm.PFMTutorialActivity;
import com.teltevo.nativeapp.main.pfm.calendar.SelraLixDetailsActivity;
import com.teltevo.nativeapp.main.products.account_details.TransactionDetailsActivity;
import com.teltevo.nativeapp.main.transfers.TransferDetailsActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.bill_payment.customer_details.BillPaymentDetailsActivity;
import com.teltevo.nativeapp.main.transfers.new_group.NewGroupActivity;
import com.teltevo.nativeapp.settings.change_pin.ChangePinActivity;
import com.teltevo.vtbarmenia.R;

import connect.ContactUsFragment;

import java.util.Calendar;

import com.teltevo.nativeapp.main.MainActivity;

import app.permissions.PermissionsDelegate;

import kotlin.Unit;

import ui.common.BaseActivity;

import utils.CommonUtilsKt;
import utils.ContextUtilsKt;

/**
 * Shared click listener; {@link #type} selects the click action run on {@link #target}.
 */
public final class StatusClickListener implements View.OnClickListener {
    /**
     * Branch selector. Values 0 to 28 have their own cases, and every other value, negative or
     * larger, falls to the location permission branch.
     */
    public final int type;
    /**
     * Receiver of the action. It must be an instance of the class that the branch for type casts
     * to, or the click throws ClassCastException.
     */
    public final Object target;

    public StatusClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Opens transaction details only when the sheet was built with a transaction.
                // Sheets that pass null to the base constructor, such as the bill transactions and
                // transactions sheets, turn this click into a no-op.
                BaseStatusSheet baseStatusSheet = (BaseStatusSheet) this.target;
                Transaction transaction = baseStatusSheet.transaction;
                if (transaction != null) {
                    Context context = baseStatusSheet.requireContext();
                    TransactionDetailsActivity.Companion.start(context, transaction, true);
                }
                return;
            }
            case 1: {
                AnswerSecurityQuestionsActivity answerSecurityQuestionsActivity = (AnswerSecurityQuestionsActivity) this.target;
                answerSecurityQuestionsActivity.onBackPressed();
                return;
            }
            case 2: {
                IntroContactUsFragment introContactUsFragment = (IntroContactUsFragment) this.target;
                // Reads the service line number from resources and wraps the dial intent in a
                // chooser titled with the call-now string, so the user picks which app places the
                // call.
                String phoneNumber = introContactUsFragment.getString(R.string.vtb_service_line_number_ousite);
                introContactUsFragment.startActivity(
                        Intent.createChooser(CommonUtilsKt.createDialIntent(phoneNumber), introContactUsFragment.getString(R.string.call_now)));
                return;
            }
            case 3: {
                // Cases 3 and 6 both open the user profile details screen, taking the context from
                // the fragment and starting the activity through that same fragment.
                ActionsFragment actionsFragment = (ActionsFragment) this.target;
                Context context = actionsFragment.getContext();
                actionsFragment.startActivity(new Intent(context, UserProfileDetailsActivity.class));
                return;
            }
            case 4: {
                ContactUsFragment contactUsFragment = (ContactUsFragment) this.target;
                // The Instagram URL comes from SessionManager, so its singleton must be set up
                // first; otherwise this click throws IllegalStateException instead of opening the
                // link.
                if (SessionManager.instance == null) {
                    throw new IllegalStateException("Must call init() method in your application");
                }
                Uri uri = Uri.parse(SessionManager.getInstagramUrl());
                contactUsFragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            case 5: {
                // Cases 1, 5, 11 and 14 go through onBackPressed, so each activity's own back
                // handling runs. Cases 8, 10 and 12 call finish and close the activity directly.
                BaseActivity activity = (MessagesActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 6: {
                DashboardFragment exchangeRateFragment = (DashboardFragment) this.target;
                Context context = exchangeRateFragment.getContext();
                exchangeRateFragment.startActivity(new Intent(context, UserProfileDetailsActivity.class));
                return;
            }
            case 7: {
                MoneyManagerTabsFragment moneyManagerTabsFragment = (MoneyManagerTabsFragment) this.target;
                // The hosting activity is cast to MainActivity, so this branch only works while
                // the fragment sits inside that activity.
                Context context = (MainActivity) moneyManagerTabsFragment.requireActivity();
                context.startActivity(new Intent(context, PFMTutorialActivity.class));
                return;
            }
            case 8: {
                Activity activity = (SelraLixDetailsActivity) this.target;
                activity.finish();
                return;
            }
            case 9: {
                ProductsTabsFragment productsTabsFragment = (ProductsTabsFragment) this.target;
                productsTabsFragment.setSearchMode(true);
                return;
            }
            case 10: {
                Activity activity = (TransferDetailsActivity) this.target;
                activity.finish();
                return;
            }
            case 11: {
                BaseActivity activity = (TransferActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 12: {
                Activity activity = (BillPaymentDetailsActivity) this.target;
                activity.finish();
                return;
            }
            case 13: {
                NewGroupActivity newGroupActivity = (NewGroupActivity) this.target;
                // Swaps in the activity's fragment first, then points the toolbar navigation click
                // at an ExtraIconClickHandler of type 14 and refreshes the toolbar title from the
                // activity's title text.
                ActivityExtensionsKt.replaceFragment(newGroupActivity, newGroupActivity.createFragment());
                newGroupActivity.getBinding().toolbar.setNavigationOnClickListener(new ExtraIconClickHandler(14, newGroupActivity));
                newGroupActivity.setToolbarTitle(newGroupActivity.getTitleText());
                return;
            }
            case 14: {
                BaseActivity activity = (ChangePinActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 15: {
                LinkedAccountsView linkedAccountsView = (LinkedAccountsView) this.target;
                // A null callback means the click does nothing. The same guard is repeated in the
                // other branches that forward to a callback.
                Function0<Unit> onViewMoreClick = linkedAccountsView.onMainAccountClicked;
                if (onViewMoreClick != null) {
                    onViewMoreClick.invoke();
                }
                return;
            }
            case 16: {
                BicSelectView bicSelectView = (BicSelectView) this.target;
                AppCompatEditText intermediaryBicView = bicSelectView.intermediaryBicView;
                CharSequence text = intermediaryBicView.getText();
                // The same click toggles between two actions. With an empty intermediary BIC field
                // it asks the owner to supply one through the callback; with any text present it
                // clears the field instead.
                if (text == null || text.length() == 0) {
                    Function0<Unit> onIntermediaryBicClicked = bicSelectView.onIntermediaryBicClicked;
                    if (onIntermediaryBicClicked != null) {
                        onIntermediaryBicClicked.invoke();
                    }
                } else {
                    TextView bicTextView = bicSelectView.intermediaryBicView;
                    bicTextView.setText("");
                }
                return;
            }
            case 17: {
                MonthPickerWidget monthPickerWidget = (MonthPickerWidget) this.target;
                // Enables the right arrow, then pre-increments the stored index so the callback
                // receives the new value. For example, an index of 3 becomes 4 both in the widget
                // and in the call.
                monthPickerWidget.setRightArrowEnabled(true);
                int selectedIndex = ++monthPickerWidget.selectedIndex;
                Function1 onArrowSelected = monthPickerWidget.onArrowSelected;
                if (onArrowSelected != null) {
                    onArrowSelected.invoke(selectedIndex);
                }
                return;
            }
            case 18: {
                SingleDatePickerView singleDatePickerView = (SingleDatePickerView) this.target;
                Calendar minDate = Calendar.getInstance();
                // Field 5 is Calendar.DATE, so the minimum date is one day after now. That same
                // instant, in milliseconds, is also passed to the picker.
                minDate.add(5, 1);
                long timeInMillis = minDate.getTimeInMillis();
                Context context = singleDatePickerView.getContext();
                // Showing the picker needs a FragmentManager found from the view's context. When
                // none is found, the click only logs an error.
                FragmentManager fragmentManager = ContextUtilsKt.findFragmentManager(context);
                if (fragmentManager != null) {
                    CommonUtilsKt.showDatePicker(minDate, fragmentManager, timeInMillis, null, singleDatePickerView.hintResId, new DatePickedListener(singleDatePickerView));
                } else {
                    Log.e(SingleDatePickerView.logTag, "view not attached to activity!");
                }
                return;
            }
            case 19: {
                AmountRangeSubview amountRangeSubview = (AmountRangeSubview) this.target;
                // Only reveals the range picker; this branch never hides it again.
                amountRangeSubview.getRangePicker().setVisibility(View.VISIBLE);
                return;
            }
            case 20: {
                BackgroundButtonView backgroundButtonView = (BackgroundButtonView) this.target;
                Function0<Unit> onClickListener = backgroundButtonView.getOnClickListener();
                if (onClickListener != null) {
                    onClickListener.invoke();
                }
                return;
            }
            case 21: {
                CheckBoxTextView checkBoxTextView = (CheckBoxTextView) this.target;
                // Toggles only when the box is enabled and either unchecking is allowed or the box
                // is currently unchecked. For example, a checked box with canBeUnchecked false
                // ignores the click. The callback receives checked as read after setIconChecked.
                if ((checkBoxTextView.canBeUnchecked || !checkBoxTextView.checked) && checkBoxTextView.checkBoxEnabled) {
                    checkBoxTextView.setIconChecked(!checkBoxTextView.checked);
                    Function1 onClick = checkBoxTextView.onClick;
                    if (onClick != null) {
                        onClick.invoke(checkBoxTextView.checked);
                    }
                }
                return;
            }
            // Case order has no effect in a switch. Cases 25 and 22 hand the whole click to static
            // helpers on their target classes.
            case 25:
                QuestionView.handleClick((QuestionView) this.target);
                return;
            case 23: {
                IconTextRowView iconTextRowView = (IconTextRowView) this.target;
                Function0<Unit> onDeleteClicked = iconTextRowView.onDeleteClicked;
                if (onDeleteClicked != null) {
                    onDeleteClicked.invoke();
                }
                return;
            }
            case 24: {
                InputValidationView inputValidationView = (InputValidationView) this.target;
                // Focus is cleared before the text is read, and the callback fires only when that
                // text is non-null.
                inputValidationView.getTextInputEditText().clearFocus();
                String text = inputValidationView.getText();
                if (text != null) {
                    Function1<String, Unit> onValidationIconClicked = inputValidationView.getOnValidationIconClicked();
                    if (onValidationIconClicked != null) {
                        onValidationIconClicked.invoke(text);
                    }
                }
                return;
            }
            case 22:
                SearchableFilterView.showSearchMode((SearchableFilterView) this.target);
                return;
            case 26: {
                TitledNavigationButton titledNavigationButton = (TitledNavigationButton) this.target;
                Function0<Unit> onClickListener = titledNavigationButton.getOnClickListener();
                if (onClickListener != null) {
                    onClickListener.invoke();
                }
                return;
            }
            case 27: {
                CalendarView calendarView = (CalendarView) this.target;
                // backAction is called directly, so the calendar must have it set before any click
                // arrives.
                calendarView.backAction.invoke();
                return;
            }
            case 28: {
                PendingTransactionView pendingTransactionView = (PendingTransactionView) this.target;
                StatusType currentStatus = pendingTransactionView.status;
                StatusType declined = StatusType.DECLINED;
                // Toggles between DECLINED and NO_STATUS: DECLINED becomes NO_STATUS, and any
                // other status, including NO_STATUS, becomes DECLINED. The callback then gets the
                // status read back from the view.
                pendingTransactionView.setStatus(currentStatus == declined ? StatusType.NO_STATUS : declined);
                Function1 onStatusChanged = pendingTransactionView.onStatusChanged;
                if (onStatusChanged != null) {
                    onStatusChanged.invoke(pendingTransactionView.status);
                }
                return;
            }
            default: {
                // Any type without its own case lands here, so the target must be a
                // PermissionsDelegate. Coarse and fine location are requested together under the
                // delegate's request code, which Android returns to the activity's permission
                // result callback.
                PermissionsDelegate permissionsDelegate = (PermissionsDelegate) this.target;
                androidx.core.app.ActivityCompat.requestPermissions(permissionsDelegate.activity,
                        new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"}, permissionsDelegate.requestCode);
                return;
            }
        }
    }
}
