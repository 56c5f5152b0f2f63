/*
 * Routes a view click to one of thirty handlers chosen by kind. Each handler casts owner to the
 * type that its kind expects, so a mismatched pair throws ClassCastException only on click. Kinds
 * 0 to 28 have their own cases, and any other value goes to the default. The handlers open the
 * locator or a configured social link, finish or step back from screens, clear repository results
 * before leaving, show an exchange-rates dialog, launch account selection, toggle or forward to
 * radio buttons, or run a callback held by the owner or its model.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.teltevo.nativeapp.data.models.constants.TransactionType;
import com.teltevo.nativeapp.locator.LocatorActivity;
import com.teltevo.nativeapp.main.actions.messages.MessageDetailsActivity;
import com.teltevo.nativeapp.main.actions.pending.PendingTransactionDetailsActivity;
import com.teltevo.nativeapp.main.actions.pending.PendingTransactionsActivity;
import com.teltevo.nativeapp.main.products.account_details.TransactionDetailsActivity;
import com.teltevo.nativeapp.main.products.account_details.estatement.FentetixActivity;
import com.teltevo.nativeapp.main.products.account_details.loan_schedule.LoanInstallmentDetailsActivity;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity;
import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity;
import com.teltevo.nativeapp.main.transfers.group_payment.edit_group_amount.ChangeGroupAmountActivity;
import com.teltevo.nativeapp.main.transfers.new_group.new_bill_addition.AddNewBillActivity;
import com.teltevo.nativeapp.transfers.scheduled.EditScheduledActivity;
import com.teltevo.nativeapp.transfers.scheduled.ScheduledDetailsActivity;
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity;
import com.teltevo.uicomponents.subviews.NettellerButton;

import app.grouppayment.GroupPaymentViewModel;

import app.listitems.SelectCurrencySeparatedItem;

import app.views.GroupPaymentView;
import app.views.DateTimePickerWidget;
import app.views.TemplatesWidget;
import app.views.LinkedAccountsView;

import kotlin.Unit;

import app.ui.ImageTextRadioButton;
import app.ui.SearchableFilterView;
import app.ui.RadioButtonItemView;
import app.ui.EventInfoView;

import app.scheduled.transfers.ScheduledFragment;

import app.session.SessionManager;

import app.payment.BillPaymentStep;

import app.details.MarketingMessageActivity;

import app.transfers.TransfersFragment;

import app.home.DashboardFragment;

import app.payments.ExchangeRatesDialogFragment;

import kotlin.jvm.functions.Function0;

import standingorder.AmendStandingOrderViewModel;

import app.rowmodels.ActionRowModel;

import app.rows.ActionRowView;

/**
 * Both fields are fixed at construction, so an instance always runs the same branch.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Values 0 to 28 pick a case; anything else, negatives included, picks the default.
     */
    public final int kind;
    public final Object owner;

    public ClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Exactly one branch runs per click, each ending in return; the clicked view is not read.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BranchLocatorFragment fragment = (BranchLocatorFragment) owner;
                // requireActivity and requireContext throw IllegalStateException when the fragment
                // is not attached, so this works only while it is attached.
                Intent intent = new Intent(fragment.requireActivity(), LocatorActivity.class);
                fragment.requireContext().startActivity(intent);
                return;
            }
            case 1: {
                IntroContactUsFragment fragment = (IntroContactUsFragment) owner;
                // Same initialisation guard as the Telegram link; a null Facebook URL makes the
                // click a no-op.
                if (SessionManager.instance == null) {
                    throw new IllegalStateException("Must call init() method in your application");
                }
                String url = SessionManager.getFacebookUrl();
                if (url != null) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                }
                return;
            }
            case 2: {
                MessageDetailsActivity activity = (MessageDetailsActivity) owner;
                // Closes the activity outright with finish; cases 3, 4, 6, 8, 12, 13, 19 and 22 do
                // the same for their screens.
                activity.finish();
                return;
            }
            case 3: {
                PendingTransactionDetailsActivity activity = (PendingTransactionDetailsActivity) owner;
                activity.finish();
                return;
            }
            case 4: {
                PendingTransactionsActivity activity = (PendingTransactionsActivity) owner;
                activity.finish();
                return;
            }
            case 5: {
                DashboardFragment fragment = (DashboardFragment) owner;
                // Each click creates and shows a new dialog, with no tag, on the parent fragment
                // manager.
                new ExchangeRatesDialogFragment().show(fragment.getParentFragmentManager(), null);
                return;
            }
            case 6: {
                TransactionDetailsActivity activity = (TransactionDetailsActivity) owner;
                activity.finish();
                return;
            }
            case 7: {
                FentetixActivity activity = (FentetixActivity) owner;
                // Goes back through onBackPressed instead of finish, so the activity's back
                // handling applies.
                activity.onBackPressed();
                return;
            }
            case 8: {
                LoanInstallmentDetailsActivity activity = (LoanInstallmentDetailsActivity) owner;
                activity.finish();
                return;
            }
            case 9: {
                TransfersFragment fragment = (TransfersFragment) owner;
                // Only leaves search mode; no screen is closed.
                fragment.setSearchMode(false);
                return;
            }
            case 10: {
                BillPaymentActivity activity = (BillPaymentActivity) owner;
                activity.getViewModel().clearInputs();
                // Checked after the inputs are cleared: true leaves the screen, false returns to
                // the type-selection step.
                if (activity.getViewModel().closeOnBack) {
                    activity.onBackPressed();
                } else {
                    activity.getViewModel().navigateTo(BillPaymentStep.SELECT_TYPE);
                }
                return;
            }
            case 11: {
                GroupPaymentActivity activity = (GroupPaymentActivity) owner;
                GroupPaymentViewModel viewModel = activity.getViewModel();
                // postValue queues each change for the main thread, so these nulls are applied
                // after this click handler returns, which is after onBackPressed has run.
                viewModel.groupPaymentsRepository.getTransferCompletionLiveData().postValue(null);
                viewModel.groupPaymentsRepository.getTransferConfirmationLiveData().postValue(null);
                activity.onBackPressed();
                return;
            }
            case 12: {
                ChangeGroupAmountActivity activity = (ChangeGroupAmountActivity) owner;
                activity.finish();
                return;
            }
            case 13: {
                AddNewBillActivity activity = (AddNewBillActivity) owner;
                activity.finish();
                return;
            }
            case 14: {
                LinkedAccountsView accountsView = (LinkedAccountsView) owner;
                // A null callback makes the click a no-op. The same rule holds for the other
                // callback cases below.
                Function0<Unit> action = accountsView.onMainAccountClicked;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 15: {
                DateTimePickerWidget widget = (DateTimePickerWidget) owner;
                Function0<Unit> action = widget.onTimePickerClicked;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 16: {
                GroupPaymentView paymentView = (GroupPaymentView) owner;
                Function0<Unit> action = paymentView.onShowOptionsClicked;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 17: {
                TemplatesWidget widget = (TemplatesWidget) owner;
                Function0<Unit> action = widget.onMenuItemClicked;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 18: {
                EditScheduledActivity activity = (EditScheduledActivity) owner;
                AmendStandingOrderViewModel viewModel = activity.getViewModel();
                // Same pattern as case 11: both standing-order results are posted as null,
                // confirmation first, and then the screen goes back.
                viewModel.standingOrdersRepository.getStandingOrderConfirmationLiveData().postValue(null);
                viewModel.standingOrdersRepository.getAmendStandingOrderCompletionLiveData().postValue(null);
                activity.onBackPressed();
                return;
            }
            case 19: {
                ScheduledDetailsActivity activity = (ScheduledDetailsActivity) owner;
                activity.finish();
                return;
            }
            case 20: {
                ScheduledFragment fragment = (ScheduledFragment) owner;
                Context context = fragment.requireContext();
                // Asks for an account for standing orders with a null third argument and FALSE as
                // the fourth; the chosen account comes back through the launcher's registered
                // callback, not here.
                Intent intent = SelectAccountActivity.AccountNavigation.createIntent(context, TransactionType.STANDING_ORDERS, null,
                        Boolean.FALSE);
                fragment.selectAccountLauncher.launch(intent);
                return;
            }
            case 21: {
                SelectCurrencySeparatedItem dataModel = (SelectCurrencySeparatedItem) owner;
                Function0 onClick = dataModel.onClick;
                if (onClick != null) {
                    onClick.invoke();
                }
                return;
            }
            case 22: {
                MarketingMessageActivity activity = (MarketingMessageActivity) owner;
                activity.finish();
                return;
            }
            case 23: {
                EventInfoView infoView = (EventInfoView) owner;
                Function0<Unit> action = infoView.onClick;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 24: {
                SearchableFilterView filterView = (SearchableFilterView) owner;
                Function0<Unit> action = filterView.onDateFilterClicked;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 25: {
                ImageTextRadioButton button = (ImageTextRadioButton) owner;
                // Flips the state with no enabled check, including from checked to unchecked, and
                // then calls a listener that gets no argument.
                button.setChecked(!button.checked);
                Function0<Unit> action = button.onCheckListener;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 26: {
                NettellerButton button = (NettellerButton) owner;
                // Read through a getter rather than a field, but null-checked like the other
                // callbacks.
                Function0<Unit> onClickListener = button.getOnClickListener();
                if (onClickListener != null) {
                    onClickListener.invoke();
                }
                return;
            }
            case 27: {
                RadioButtonItemView itemView = (RadioButtonItemView) owner;
                View radioButton = itemView.radioButton;
                // Forwards the click to the inner radio button so that its own click handling
                // runs; no state is set here.
                radioButton.performClick();
                return;
            }
            case 28: {
                app.model.ActionData data = ((action.ActionView) owner).getData();
                // Only an enabled TransferStatusAction runs its action; any other data, including
                // null, ignores the click. getAction() is invoked without a null check.
                if (data instanceof actions.TransferStatusAction && ((actions.TransferStatusAction) data).isEnabled()) {
                    ((actions.TransferStatusAction) data).getAction().invoke();
                }
                return;
            }
            default: {
                // Any kind outside 0 to 28 reaches here, so the owner must be an ActionRowView.
                ActionRowView rowView = (ActionRowView) owner;
                // Either a null model or a null action makes the click a no-op.
                ActionRowModel model = rowView.model;
                if (model != null) {
                    Function0<Unit> action = model.action;
                    if (action != null) {
                        action.invoke();
                    }
                }
                return;
            }
        }
    }
}
