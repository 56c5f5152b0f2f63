/*
 * Routes a view click to one of nineteen handlers chosen by kind. Each handler casts owner to the
 * type that its kind expects, so a kind paired with the wrong owner throws ClassCastException only
 * when the view is clicked. Kinds 0 to 17 have their own cases, and any other value falls to the
 * default. The handlers open a configured link, close or step back through screens, reset
 * view-model state, open a bounded date picker, advance a chart index, offer allowed transfer
 * types in a bottom sheet, toggle a checkbox, or forward the click to a callback held by the
 * owner.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.KeyValueModel;
import com.teltevo.nativeapp.data.models.response.SystemConfigModel;
import com.teltevo.nativeapp.data.models.response.SystemConfigValues;
import com.teltevo.nativeapp.main.products.account_details.AccountInfoActivity;
import com.teltevo.nativeapp.main.products.account_details.AccountTransactionDetailsActivity;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity;
import com.teltevo.nativeapp.settings.alerts.AlertsActivity;
import com.teltevo.nativeapp.transfers.activities.OnlineActivityDetailsActivity;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.views.PieChartArrowsView;
import app.views.DatePickedHandler;
import app.views.DateTimePickerWidget;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.accounts.AccountDetailsViewModel;

import app.ui.PieChartInfoView;
import app.ui.RippleTextView;
import app.ui.AccountDetailView;
import app.ui.CheckboxView;
import app.ui.ExpenseTransactionView;

import alerts2.AlertsViewModel;

import app.calendar.CalendarView;

import app.amountinput.BaseTextInputLayout;
import app.amountinput.BaseTextInputWithIcon;

import app.bottomsheet.BottomSheetData;
import app.bottomsheet.BottomSheetFragment;

import app.scheduled.transfers.ScheduledFragment;
import app.scheduled.transfers.TransferTypeSelectionHandler;

import com.teltevo.nativeapp.settings.alerts.AlertsActivity;

import app.session.SessionManager;

import app.payment.BillPaymentStep;

import app.tutorial.TutorialActivity;

import utils.CommonUtilsKt;
import utils.ContextUtilsKt;

/**
 * Both fields are fixed at construction, so an instance always runs the same branch.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Values 0 to 17 pick a case; every other value, negatives included, picks the default.
     */
    public final int kind;
    /**
     * Typed as Object and cast inside each branch, so it must match the type that the chosen kind
     * expects.
     */
    public final Object owner;

    public ActionClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Exactly one branch runs per click, each ending in return; the clicked view is never read.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                IntroContactUsFragment fragment = (IntroContactUsFragment) owner;
                if (SessionManager.instance == null) {
                    throw new IllegalStateException("Must call init() method in your application");
                }
                // Stays null, and nothing opens, when there is no config, no list, or no entry
                // with the Telegram key.
                String url = null;
                SystemConfigModel config = SessionManager.getSystemConfig();
                if (config != null) {
                    Iterable configsList = config.getConfigsList();
                    if (configsList != null) {
                        Iterator iterator = configsList.iterator();
                        Object item;
                        // Linear search: the loop ends with item set to the first entry whose key
                        // equals the Telegram key, or with item null once the iterator runs out.
                        // Every item is cast to KeyValueModel as it is checked.
                        do {
                            if (!iterator.hasNext()) {
                                item = null;
                                break;
                            }
                            item = iterator.next();
                        } while (!Intrinsics.areEqual(((KeyValueModel) item).getKey(),
                                SystemConfigValues.TELEGRAM_URL.getKeyInModel()));
                        KeyValueModel entry = (KeyValueModel) item;
                        if (entry != null) {
                            url = entry.getValue();
                        }
                    }
                }
                if (url != null) {
                    // The string is handed to any app that handles a VIEW intent; it is not
                    // checked beyond being non-null.
                    Uri uri = Uri.parse(url);
                    fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return;
            }
            case 1: {
                AlertsActivity fragment = (AlertsActivity) owner;
                // Going back is left to the activity's own navigateBack rather than finishing it
                // here.
                fragment.navigateBack();
                return;
            }
            case 2: {
                AccountInfoActivity activity = (AccountInfoActivity) owner;
                AccountDetailsViewModel viewModel = activity.getViewModel();
                // Both kinds of pending account call are cancelled before the back press, so
                // neither is left running for the screen being left.
                viewModel.accountsRepository.cancelAllDetailsCalls();
                viewModel.accountsRepository.cancelAllStatementCalls();
                activity.onBackPressed();
                return;
            }
            case 3: {
                AccountTransactionDetailsActivity activity = (AccountTransactionDetailsActivity) owner;
                // Closes the activity outright; cases 8 and 10 do the same for their screens.
                activity.finish();
                return;
            }
            case 4: {
                BillPaymentActivity activity = (BillPaymentActivity) owner;
                // Inputs and both selection flags are cleared before navigating, so the once-off
                // input step opens empty with no template or bill selected. setValue applies at
                // once, so the flags are already false when navigateTo runs.
                activity.getViewModel().clearInputs();
                MutableLiveData<Boolean> templateSelected = activity.getViewModel().getTemplateSelected();
                Boolean falseValue = Boolean.FALSE;
                templateSelected.setValue(falseValue);
                activity.getViewModel().getBillSelected().setValue(falseValue);
                activity.getViewModel().navigateTo(BillPaymentStep.ONCE_OFF_INPUT);
                return;
            }
            case 5: {
                // The view model is reset first and the screen redrawn after, so updateView reads
                // the reset state.
                AlertsActivity activity = (AlertsActivity) owner;
                ((AlertsViewModel) activity.viewModel.getValue()).reset();
                activity.updateView();
                return;
            }
            case 6: {
                DateTimePickerWidget widget = (DateTimePickerWidget) owner;
                // The range runs from one day before now up to a limit ahead. This calendar is set
                // back to now after its millis are taken, and is then passed to the picker.
                Calendar minCalendar = Calendar.getInstance();
                minCalendar.setTime(new Date());
                // Field and amount start as one day. A maxDays of 14 turns this into 14 days
                // ahead, while 0 or less keeps the amount at 1 and changes only the field, giving
                // one month ahead.
                int calendarField = Calendar.DAY_OF_YEAR;
                int amount = 1;
                minCalendar.add(Calendar.DAY_OF_YEAR, -1);
                long minDate = minCalendar.getTimeInMillis();
                minCalendar.setTime(new Date());
                Calendar maxCalendar = Calendar.getInstance();
                // a positive limit is a number of days ahead, otherwise one month ahead
                if (widget.maxDays > 0) {
                    maxCalendar.setTime(new Date());
                    amount = widget.maxDays;
                } else {
                    maxCalendar.setTime(new Date());
                    calendarField = Calendar.MONTH;
                }
                maxCalendar.add(calendarField, amount);
                long maxDate = maxCalendar.getTimeInMillis();
                maxCalendar.setTime(new Date());
                Context context = widget.getContext();
                // With no fragment manager reachable from the widget's context the click does
                // nothing; a picked date goes to a DatePickedHandler bound to this widget.
                androidx.fragment.app.FragmentManager activity = ContextUtilsKt.findFragmentManager(context);
                if (activity != null) {
                    CommonUtilsKt.showDatePicker(minCalendar, activity, minDate, maxDate, R.string.date,
                            new DatePickedHandler(widget));
                }
                return;
            }
            case 7: {
                PieChartArrowsView arrowsView = (PieChartArrowsView) owner;
                arrowsView.setRightArrowEnabled(true);
                // Pre-increment: the field changes first and the callback gets the new value, so
                // an index of 2 is reported as 3. The right arrow is enabled before that.
                int index = ++arrowsView.selectedIndex;
                Function1 onIndexChanged = arrowsView.onArrowSelected;
                if (onIndexChanged != null) {
                    onIndexChanged.invoke(index);
                }
                return;
            }
            case 8: {
                OnlineActivityDetailsActivity activity = (OnlineActivityDetailsActivity) owner;
                activity.finish();
                return;
            }
            case 9: {
                ScheduledFragment fragment = (ScheduledFragment) owner;
                // Raw list that ends up mixing TransferType values with one BottomSheetData entry.
                ArrayList list = new ArrayList<>();
                AccountModel model = fragment.getViewModel().getPrimaryAccount().getValue();
                // Without a primary account value, no sheet is shown.
                if (model != null) {
                    List<TransferType> allowedTransfers = model.getAllowedTransfers();
                    // The checks run in a fixed order, so the sheet lists bill payment, within
                    // bank and local banks in that order, skipping any the account does not allow.
                    // For example, allowing only local banks and bill payment gives bill payment,
                    // local banks, cancel.
                    TransferType billPayment = TransferType.BILL_PAYMENT;
                    if (allowedTransfers.contains(billPayment)) {
                        list.add(billPayment);
                    }
                    List<TransferType> allowedTransfers1 = model.getAllowedTransfers();
                    TransferType withinBank = TransferType.WITHIN_BANK;
                    if (allowedTransfers1.contains(withinBank)) {
                        list.add(withinBank);
                    }
                    List<TransferType> allowedTransfers2 = model.getAllowedTransfers();
                    TransferType localBanks = TransferType.LOCAL_BANKS;
                    if (allowedTransfers2.contains(localBanks)) {
                        list.add(localBanks);
                    }
                    String string = fragment.getString(R.string.cancel);
                    // Cancel is appended last with a null second value; plus returns a new list
                    // and leaves list itself unchanged.
                    List options = CollectionsKt.plus(list, new BottomSheetData(string, null));
                    String string1 = fragment.getString(R.string.transfer_type);
                    BottomSheetFragment bottomSheet = BottomSheetFragment.Companion.newInstance(options, string1,
                            new TransferTypeSelectionHandler(fragment, model));
                    bottomSheet.show(fragment.getParentFragmentManager(), ScheduledFragment.TAG);
                    // The shown sheet is stored on the fragment, replacing any earlier reference.
                    fragment.optionsSheet = bottomSheet;
                }
                return;
            }
            case 10: {
                TutorialActivity activity = (TutorialActivity) owner;
                activity.finish();
                return;
            }
            case 11: {
                AccountDetailView detailView = (AccountDetailView) owner;
                Function1 onSubtitleClick = detailView.onOpenLinkListener;
                if (onSubtitleClick != null) {
                    // The callback gets the subtitle's text as a String, read at the moment of the
                    // click.
                    onSubtitleClick.invoke(detailView.getSubtitleTextView().getText().toString());
                }
                return;
            }
            case 12: {
                CheckboxView checkbox = (CheckboxView) owner;
                // Toggles only when enabled. A checked box with canBeUnchecked false stays checked.
                if ((checkbox.canBeUnchecked || !checkbox.checked) && checkbox.checkBoxEnabled) {
                    // The callback fires only when the state changed and receives the value after
                    // setChecked; for example, clicking an unchecked, enabled box passes true.
                    checkbox.setChecked(!checkbox.checked);
                    Function1 onCheckedChange = checkbox.onClick;
                    if (onCheckedChange != null) {
                        onCheckedChange.invoke(checkbox.checked);
                    }
                }
                return;
            }
            case 13: {
                ExpenseTransactionView transactionView = (ExpenseTransactionView) owner;
                // A null callback leaves the click with no effect; cases 14, 17 and the default
                // follow the same rule.
                Function0<Unit> action = transactionView.onClick;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 14: {
                PieChartInfoView infoView = (PieChartInfoView) owner;
                Function0<Unit> action = infoView.middleTextClicked;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 15: {
                RippleTextView textView = (RippleTextView) owner;
                // There is no null check, so onSelected must be set or the click throws
                // NullPointerException.
                textView.onSelected.invoke(textView.viewId);
                return;
            }
            case 16: {
                CalendarView calendarView = (CalendarView) owner;
                // Like case 15, nextAction is called without a null check, so it must be set or
                // the click throws.
                calendarView.nextAction.invoke();
                return;
            }
            case 17: {
                BaseTextInputLayout inputLayout = (BaseTextInputLayout) owner;
                Function0<Unit> action = inputLayout.onClickListener;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            default: {
                // Any kind outside 0 to 17 reaches here, so such an owner must be a
                // BaseTextInputWithIcon.
                BaseTextInputWithIcon input = (BaseTextInputWithIcon) owner;
                Function0<Unit> onIconClick = input.onClickListener;
                if (onIconClick != null) {
                    onIconClick.invoke();
                }
                return;
            }
        }
    }
}
