/*
 * Serves the transfer form fragment both as an activity-result callback and as a LiveData
 * observer, with kind choosing the job in each role. As a result callback, kind 0 applies an
 * account chosen on the account selection screen to the from, to or commission slot. Any other
 * kind handles the answer to the contact-permission request. As an observer, kind 0 installs a new
 * item list and kind 1 redraws the list after an error flag and disables the button. Other kinds
 * refresh the exchange-rate row.
 */
package app.transfer;

import android.content.Intent;
import android.os.BaseBundle;
import android.provider.ContactsContract.CommonDataKinds;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.payment.PaymentFormField;

import com.teltevo.nativeapp.data.models.constants.TransactionType;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.Amount;
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity;
import com.teltevo.vtbarmenia.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.listitems.AmountInputItem;
import app.listitems.RadioButtonPickerItem;
import app.listitems.TransferExchangeRateItem;

import app.loanpayment.LoanPaymentViewModel;

import app.list.BaseItemAdapter;

import api.ItemType;

import utils.ArrayUtils;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the branch in every method: onActivityResult has cases 0 and default, while onChanged
 * has cases 0, 1 and default.
 */
public final class TransferEventObserver implements Observer, ActivityResultCallback {
    public final int kind;
    public final TransferFormFragment fragment;

    public TransferEventObserver(TransferFormFragment transferFormFragment, int kind) {
        this.kind = kind;
        this.fragment = transferFormFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                TransferFormFragment transferFormFragment = this.fragment;
                ActivityResult result = (ActivityResult) obj;
                int defaultValue = TransferFormFragment.defaultValue;
                Intrinsics.checkNotNullParameter(transferFormFragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                Intent intent = result.getData();
                // -1 is Activity.RESULT_OK; cancelled screens and results without an Intent change
                // nothing.
                if (result.getResultCode() == -1 && intent != null) {
                    int defaultValueSelect = SelectAccountActivity.DEFAULT_VALUE;
                    AccountModel selectedAccount = SelectAccountActivity.AccountNavigation.getSelectedAccount(intent);
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        // The ARGUMENT_TRANSACTION_TYPE extra says which slot the account is for;
                        // missing extras or a missing tag end handling with no change.
                        Object selectedType = extras.get("ARGUMENT_TRANSACTION_TYPE");
                        if (selectedType != null) {
                            BaseBundle commissionExtras = intent.getExtras();
                            boolean matchesTo = false;
                            // Unless the COMISSION_ACCOUNT extra is true, the account goes to the
                            // from or to slot; when it is true, the code jumps to the commission
                            // branch below and skips the amount reset.
                            if (!(commissionExtras != null && commissionExtras.getBoolean("COMISSION_ACCOUNT"))) {
                                boolean matchesFrom = false;
                                TransferViewModel viewModel = transferFormFragment.getViewModel();
                                AmountInputItem<PaymentFormField> amountState = viewModel.getAmountState();
                                String str = null;
                                Amount currentAmount;
                                // The amount is replaced by a new Amount carrying only the current
                                // currency code, or no code if no amount was set. The action
                                // button is enabled before the slot is chosen.
                                Amount amount = new Amount(null, (currentAmount = viewModel.getAmountState().amount) != null ? currentAmount.getCurrencyCode() : null, null);
                                amountState.setAmount(amount);
                                viewModel.getButtonEnabledLiveData().setValue(Boolean.TRUE);
                                // Linear search for the first from-side TransactionType whose
                                // transfer action equals the fragment's transfer type; str then
                                // holds its enum name, or null when none matches.
                                Iterator it = TransactionType.Companion.getTransactionsFrom().iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        // On exhaustion obj is reset to null; otherwise the last
                                        // type examined would be taken as a match.
                                        obj = null;
                                        break;
                                    }
                                    obj = it.next();
                                    if (((TransactionType) obj).getTransferAction() == transferFormFragment.getTransferType()) {
                                        matchesFrom = true;
                                    } else {
                                        matchesFrom = false;
                                    }
                                    if (matchesFrom) {
                                        break;
                                    }
                                }
                                TransactionType transactionType = (TransactionType) obj;
                                if (transactionType != null) {
                                    str = transactionType.name();
                                }
                                // The tag is compared with the enum name. For example, if the
                                // matching from type is named X and the tag is X, the account goes
                                // to onFromAccountSelected and the to-side search never runs.
                                if (Intrinsics.areEqual(selectedType, str)) {
                                    transferFormFragment.getViewModel().onFromAccountSelected(selectedAccount);
                                    return;
                                }
                                // The same search runs over the to-side types; when neither name
                                // equals the tag, the only effects left are the amount reset and
                                // the enabled button.
                                Iterator it2 = TransactionType.Companion.getTransactionsTo().iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        obj = null;
                                        break;
                                    }
                                    obj = it2.next();
                                    if (((TransactionType) obj).getTransferAction() == transferFormFragment.getTransferType()) {
                                        matchesTo = true;
                                    } else {
                                        matchesTo = false;
                                    }
                                    if (matchesTo) {
                                        break;
                                    }
                                }
                                TransactionType transactionType2 = (TransactionType) obj;
                                String toTypeName = null;
                                if (transactionType2 != null) {
                                    toTypeName = transactionType2.name();
                                }
                                if (Intrinsics.areEqual(selectedType, toTypeName)) {
                                    transferFormFragment.getViewModel().onToAccountSelected(selectedAccount);
                                    return;
                                }
                                return;
                            }
                            // Commission results set the account on the commission item directly
                            // and enable the button, without touching the amount.
                            TransferViewModel viewModel2 = transferFormFragment.getViewModel();
                            viewModel2.getClass();
                            viewModel2.getTransferState().commissionAccountItem.setAccount(selectedAccount);
                            viewModel2.getButtonEnabledLiveData().setValue(Boolean.TRUE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                TransferFormFragment transferFormFragment2 = this.fragment;
                // For the permission request the result is a Boolean; auto-unboxing throws if it
                // is null.
                boolean granted = (Boolean) obj;
                int defaultValue = TransferFormFragment.defaultValue;
                Intrinsics.checkNotNullParameter(transferFormFragment2, "this$0");
                if (granted) {
                    // When permission is granted, a contact picker limited to phone-number entries
                    // is launched through pickContactLauncher.
                    Intent intent2 = new Intent("android.intent.action.PICK");
                    intent2.setType(CommonDataKinds.Phone.CONTENT_TYPE);
                    transferFormFragment2.pickContactLauncher.launch(intent2);
                    return;
                }
                // When it is refused, a plain dialog explains that contacts are unavailable; its
                // OK button only dismisses, so the request is not repeated from here.
                AlertDialog.Builder builder = new AlertDialog.Builder(transferFormFragment2.requireActivity());
                builder.setMessage(R.string.unavailable_contact_permission);
                builder.setPositiveButton(R.string.ok, new DismissDialogListener());
                AlertDialog dialog = builder.create();
                dialog.show();
                return;
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                TransferFormFragment transferFormFragment = this.fragment;
                ArrayList arrayList = (ArrayList) obj;
                int defaultValue = TransferFormFragment.defaultValue;
                Intrinsics.checkNotNullParameter(transferFormFragment, "this$0");
                if (arrayList != null) {
                    BaseItemAdapter adapter = transferFormFragment.adapter;
                    // Before the list reaches the adapter, the beneficiary-type picker found by
                    // its SELECT_BENEFICIARY_TYPE id gets a PickedOptionHandler, so its choices
                    // reach the view model. Lists without that item are installed unchanged, and a
                    // null list is ignored.
                    RadioButtonPickerItem radioButtonPickerItem = (RadioButtonPickerItem) ArrayUtils.findById(arrayList, PaymentFormField.SELECT_BENEFICIARY_TYPE);
                    if (radioButtonPickerItem != null) {
                        radioButtonPickerItem.onValueChanged = new PickedOptionHandler(transferFormFragment);
                    }
                    adapter.setItems(arrayList);
                    return;
                }
                return;
            }
            case 1: {
                TransferFormFragment transferFormFragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                int defaultValue = TransferFormFragment.defaultValue;
                Intrinsics.checkNotNullParameter(transferFormFragment2, "this$0");
                // areEqual tolerates null, so only an explicit TRUE redraws all rows and disables
                // the action button; FALSE and null do nothing.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    transferFormFragment2.adapter.notifyDataSetChanged();
                    transferFormFragment2.getViewModel().getButtonEnabledLiveData().setValue(Boolean.FALSE);
                    return;
                }
                return;
            }
            default: {
                TransferFormFragment transferFormFragment3 = this.fragment;
                TransferExchangeRateItem transferExchangeRateItem = (TransferExchangeRateItem) obj;
                int defaultValue = TransferFormFragment.defaultValue;
                Intrinsics.checkNotNullParameter(transferFormFragment3, "this$0");
                // Loan payments replace the whole list with just the loan item and the view
                // model's exchange rate item, ignoring the observed value; the cast requires
                // LOAN_PAYMENT forms to use a LoanPaymentViewModel.
                if (transferFormFragment3.getTransferType() == TransferType.LOAN_PAYMENT) {
                    LoanPaymentViewModel loanPaymentViewModel = (LoanPaymentViewModel) transferFormFragment3.getViewModel();
                    loanPaymentViewModel.getItemsLiveData().setValue(CollectionsKt.arrayListOf(new ItemType[]{loanPaymentViewModel.loanState.loanItem, loanPaymentViewModel.getExchangeRateItem()}));
                    return;
                }
                // Other transfer types refresh only the observed exchange-rate row; a null model
                // throws at the check below.
                BaseItemAdapter adapter2 = transferFormFragment3.adapter;
                Intrinsics.checkNotNullExpressionValue(transferExchangeRateItem, "model");
                adapter2.refreshItem(transferExchangeRateItem);
                return;
            }
        }
    }
}
