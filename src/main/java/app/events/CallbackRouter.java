/*
 * Routes platform and UI-library callbacks to the screens that registered them: one class
 * implements the activity-result, tab-configuration, swipe-refresh, toolbar-menu and map-click
 * listeners, and each instance is built with a kind number and a target object. onActivityResult,
 * onConfigureTab and onRefresh switch on kind, cast target to the screen type that kind expects
 * and forward the event, with each default branch taking every kind not listed. onMenuItemClick
 * and onMapClick ignore kind. Results mostly travel from returned Intent extras into the target's
 * view model or LiveData. A kind paired with a target of another type fails with
 * ClassCastException when the callback fires, not at construction.
 */
package app.events;

import app.transfer.TransferViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import billpayment.SaveTemplateAction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.requests.BeneficiaryInfoModel;
import com.teltevo.nativeapp.data.models.requests.SavedBeneficiaryModel;
import com.teltevo.nativeapp.data.models.response.AccountModel;
import com.teltevo.nativeapp.data.models.response.BeneficiaryAccountModel;
import com.teltevo.nativeapp.data.models.response.BeneficiaryModel;
import com.teltevo.nativeapp.data.models.response.DropDownValueModel;
import com.teltevo.nativeapp.data.models.response.IdNamePair;
import com.teltevo.nativeapp.login.LoginActivity;
import com.teltevo.nativeapp.main.actions.messages.MessagesActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentSuccessActivity;
import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity;
import com.teltevo.nativeapp.transfers.activities.OnlineActivityDetailsActivity;
import com.teltevo.nativeapp.transfers.scheduled.ScheduledDetailsActivity;
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity;
import com.teltevo.vtbarmenia.R;

import app.payments.TransferFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.listitems.SelectBeneficiaryItem;

import app.payment.PaymentFormField;

import app.scheduled.transfers.ScheduledFragment;

import app.model.BeneficiaryData;

import app.listitems.DropDownItem;

import app.session.SessionManager;

import app.auth.LoginViewModel2;

import app.biometric.ImageLoader;

import app.grouppayment.GroupPaymentViewModel;

import app.transfer.TransferFormFragment;

import app.accounts.AccountDetailsFragment2;

import app.accounts.AccountDetailsViewModel;

import app.fentetix.FentetixFragment;

import app.loan.schedule.LoanScheduleFragment;

import app.groupPayment.MyGroupsFragment;

import country.CountryListFragment;

import app.templates.TemplatesFragment;

import app.products.TransactionHistoryFragment;

import app.home.DashboardFragment;

import app.tutorial.TutorialActivity;

import ui.common.BaseActivity;

import standingorder.StandingOrdersViewModel;

import billpayment.BillPaymentReviewFragment;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

/**
 * Holds no state beyond its two final fields; which method runs depends on the listener interface
 * the instance was registered under, and which branch runs depends on kind.
 */
public final class CallbackRouter implements androidx.activity.result.ActivityResultCallback, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener, com.google.android.gms.maps.GoogleMap.OnMapClickListener {
    /**
     * Selects the branch in each switching callback; a value with no case of its own falls to that
     * method's default branch, so kind 3 in onRefresh, for example, reloads a TransferFragment's
     * accounts.
     */
    public final int kind;
    /**
     * The activity or fragment the event is forwarded to, stored as Object and cast per branch, so
     * its runtime type must match what the chosen branch expects.
     */
    public final Object target;

    public CallbackRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch first null-checks the target and the ActivityResult, throwing if either is null,
     * then reads only the result code and Intent data that it needs.
     */
    @Override
    public final void onActivityResult(Object result) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Login flow: RESULT_OK (-1) moves the login view model back a step, RESULT_CANCELED
            // (0) clears the session, and any other code is ignored.
            case 5: {
                LoginActivity loginActivity = (LoginActivity) target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                Intrinsics.checkNotNullParameter((androidx.activity.result.ActivityResult) result, "result");
                int resultCode = ((androidx.activity.result.ActivityResult) result).getResultCode();
                if (resultCode != -1) {
                    if (resultCode == 0) {
                        LoginViewModel2 loginViewModel = loginActivity.getViewModel();
                        loginViewModel.getClass();
                        // The session singleton must have been initialised first; otherwise the
                        // cancel path throws IllegalStateException and clears nothing.
                        SessionManager sessionManager = SessionManager.instance;
                        if (sessionManager == null) {
                            throw new IllegalStateException("Must call init() method in your application".toString());
                        }
                        // Clearing both the stored login response and the access token drops the
                        // signed-in state; setValue then notifies the first-page observers
                        // synchronously on the calling main thread.
                        sessionManager.loginResponse = null;
                        sessionManager.accessToken = null;
                        loginViewModel.getFirstPageLiveData().setValue(null);
                        return;
                    }
                    return;
                }
                loginActivity.getViewModel().goBack();
                return;
            }
            // OTP entry: the code comes back in the "otp-extra" string extra and goes to the
            // transfer view model's onFieldChanged with true. The result code is not checked, and
            // a missing intent, extras bundle, string or view model ends the branch with no
            // effect.
            case 13: {
                TransferActivity transferActivity = (TransferActivity) target;
                Intrinsics.checkNotNullParameter(transferActivity, "this$0");
                Intrinsics.checkNotNullParameter((androidx.activity.result.ActivityResult) result, "result");
                Intent intent = ((androidx.activity.result.ActivityResult) result).getData();
                if (intent != null) {
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        String otp = extras.getString("otp-extra");
                        if (otp != null) {
                            TransferViewModel viewModel = transferActivity.getViewModel();
                            if (viewModel != null) {
                                viewModel.onFieldChanged(otp, true);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Beneficiary picker: handles two extras, a saved beneficiary under "beneficiary" and
            // a newly entered one under "new-beneficiary-extra". The first block does not return,
            // so when both are present the second runs last and its state replaces the first.
            case 14: {
                TransferFormFragment transferFormFragment = (TransferFormFragment) target;
                Intrinsics.checkNotNullParameter(transferFormFragment, "this$0");
                Intrinsics.checkNotNullParameter((androidx.activity.result.ActivityResult) result, "result");
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                Intent intent = activityResult.getData();
                Bundle extras = intent != null ? intent.getExtras() : null;
                if (extras != null) {
                    SavedBeneficiaryModel savedBeneficiaryModel = (SavedBeneficiaryModel) extras.getParcelable("beneficiary");
                    if (savedBeneficiaryModel != null) {
                        TransferViewModel viewModel = transferFormFragment.getViewModel();
                        TransferType transferType = transferFormFragment.getTransferType();
                        // Currency may be null and is passed through unchanged into
                        // BeneficiaryData.
                        String currency = extras.getString("beneficiary-currency-extra");
                        viewModel.getClass();
                        Intrinsics.checkNotNullParameter(transferType, "transferType");
                        // Reads the repository's currently cached list instead of fetching; if
                        // that list has not been loaded yet (null), the saved beneficiary is
                        // ignored.
                        List beneficiaries = (List) viewModel.beneficiariesRepository.getBeneficiariesLiveData().getValue();
                        if (beneficiaries != null) {
                            // Linear search for the first beneficiary whose id equals the saved
                            // beneficiaryId; Intrinsics.areEqual is a null-safe equals, so a null
                            // id matches a null id. Example: ids ["7","9"] with saved id "9" stops
                            // at the second entry, and no match leaves foundBeneficiary null so
                            // nothing is applied.
                            Iterator it = beneficiaries.iterator();
                            Object foundBeneficiary;
                            while (true) {
                                if (!it.hasNext()) {
                                    foundBeneficiary = null;
                                    break;
                                } else {
                                    foundBeneficiary = it.next();
                                    if (Intrinsics.areEqual(((BeneficiaryModel) foundBeneficiary).getId(), savedBeneficiaryModel.getBeneficiaryId())) {
                                        break;
                                    }
                                }
                            }
                            BeneficiaryModel beneficiaryModel = (BeneficiaryModel) foundBeneficiary;
                            if (beneficiaryModel != null) {
                                Iterable accounts = beneficiaryModel.getAccounts();
                                if (accounts != null) {
                                    // The same search over that beneficiary's accounts, matching
                                    // the saved beneficiaryAccountId; a null accounts list or no
                                    // match leaves the form unchanged.
                                    Iterator accountIterator = accounts.iterator();
                                    Object foundAccount;
                                    while (true) {
                                        if (!accountIterator.hasNext()) {
                                            foundAccount = null;
                                            break;
                                        } else {
                                            foundAccount = accountIterator.next();
                                            if (Intrinsics.areEqual(((BeneficiaryAccountModel) foundAccount).getId(), savedBeneficiaryModel.getBeneficiaryAccountId())) {
                                                break;
                                            }
                                        }
                                    }
                                    BeneficiaryAccountModel beneficiaryAccountModel = (BeneficiaryAccountModel) foundAccount;
                                    if (beneficiaryAccountModel != null) {
                                        // Clears the new-beneficiary info before storing the saved
                                        // one, so the state carries only one beneficiary source,
                                        // and nulls validator until the fresh BeneficiaryData is
                                        // built below.
                                        viewModel.getBeneficiaryState().beneficiaryInfo = null;
                                        SelectBeneficiaryItem beneficiaryState = viewModel.getBeneficiaryState();
                                        beneficiaryState.savedBeneficiary = savedBeneficiaryModel;
                                        beneficiaryState.validator = null;
                                        SelectBeneficiaryItem selectedState = viewModel.getBeneficiaryState();
                                        // A null image or name becomes an empty string, so
                                        // BeneficiaryData receives non-null display values apart
                                        // from currency.
                                        String image = beneficiaryModel.getImage();
                                        if (image == null) {
                                            image = "";
                                        }
                                        String name = beneficiaryModel.getName();
                                        if (name == null) {
                                            name = "";
                                        }
                                        String alias = beneficiaryAccountModel.getAlias();
                                        // The label prefers the alias, then the account number,
                                        // then an empty string: alias null with number "1234"
                                        // gives "1234", and both null gives "".
                                        if (alias == null && (alias = beneficiaryAccountModel.getAccountNumber()) == null) {
                                            alias = "";
                                        }
                                        selectedState.validator = new BeneficiaryData(image, name, alias, currency);
                                        // postValue queues the change to the main thread instead
                                        // of dispatching immediately, so it can be called from
                                        // whatever thread runs this callback.
                                        viewModel.getButtonEnabledLiveData().postValue(Boolean.TRUE);
                                        viewModel.refreshCurrencies();
                                        // The transfer type decides the follow-up. WITHIN_BANK,
                                        // BUDGETARY and CARD_TO_CARD_PAYMENT revalidate the
                                        // matched account's number through the view model,
                                        // INTERNATIONAL pre-fills dropdowns, and every other type
                                        // stops after the currency refresh.
                                        if (transferType != TransferType.WITHIN_BANK && transferType != TransferType.BUDGETARY && transferType != TransferType.CARD_TO_CARD_PAYMENT) {
                                            if (transferType == TransferType.INTERNATIONAL) {
                                                // All three international dropdowns read from the
                                                // beneficiary's first account (firstOrNull), which
                                                // can differ from the matched account when there are
                                                // several; an empty list or a null field skips that
                                                // dropdown.
                                                BeneficiaryAccountModel recipientTypeAccount = CollectionsKt.firstOrNull(beneficiaryModel.getAccounts());
                                                IdNamePair recipientType;
                                                if (recipientTypeAccount != null && (recipientType = recipientTypeAccount.getRecipientType()) != null) {
                                                    DropDownItem<PaymentFormField> recipientTypeItem = viewModel.getTransferState().recipientType;
                                                    String recipientTypeId = recipientType.getId();
                                                    String recipientTypeName = recipientType.getName();
                                                    if (recipientTypeName == null) {
                                                        recipientTypeName = "";
                                                    }
                                                    // The recipient-type, residence and purpose values
                                                    // each keep the id as given and substitute "" only
                                                    // for a null name.
                                                    recipientTypeItem.setSelectedValue(new DropDownValueModel(recipientTypeId, recipientTypeName));
                                                }
                                                BeneficiaryAccountModel residenceAccount = CollectionsKt.firstOrNull(beneficiaryModel.getAccounts());
                                                IdNamePair residence;
                                                if (residenceAccount != null && (residence = residenceAccount.getResidence()) != null) {
                                                    DropDownItem<PaymentFormField> residenceItem = viewModel.getTransferState().residence;
                                                    String residenceId = residence.getId();
                                                    String residenceName = residence.getName();
                                                    if (residenceName == null) {
                                                        residenceName = "";
                                                    }
                                                    residenceItem.setSelectedValue(new DropDownValueModel(residenceId, residenceName));
                                                }
                                                BeneficiaryAccountModel purposeAccount = CollectionsKt.firstOrNull(beneficiaryModel.getAccounts());
                                                IdNamePair paymentPurpose;
                                                if (purposeAccount != null && (paymentPurpose = purposeAccount.getPaymentPurpose()) != null) {
                                                    DropDownItem<PaymentFormField> paymentPurposeItem = viewModel.getTransferState().getPaymentPurpose();
                                                    String paymentPurposeId = paymentPurpose.getId();
                                                    String paymentPurposeName = paymentPurpose.getName();
                                                    if (paymentPurposeName == null) {
                                                        paymentPurposeName = "";
                                                    }
                                                    paymentPurposeItem.setSelectedValue(new DropDownValueModel(paymentPurposeId, paymentPurposeName));
                                                }
                                            }
                                        } else {
                                            viewModel.validateBeneficiaryAccount(transferType, beneficiaryAccountModel.getAccountNumber());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs independently of the saved-beneficiary block above and is reached even
                // after that block applied a selection.
                if (extras != null) {
                    BeneficiaryInfoModel beneficiaryInfoModel = (BeneficiaryInfoModel) extras.getParcelable("new-beneficiary-extra");
                    if (beneficiaryInfoModel != null) {
                        TransferViewModel viewModel = transferFormFragment.getViewModel();
                        String currency = extras.getString("beneficiary-currency-extra");
                        viewModel.getClass();
                        // Mirror of the saved case: the saved beneficiary is cleared, the new info
                        // is stored, the image is always "", and a null name or account number
                        // becomes "".
                        viewModel.getBeneficiaryState().savedBeneficiary = null;
                        SelectBeneficiaryItem beneficiaryState = viewModel.getBeneficiaryState();
                        beneficiaryState.beneficiaryInfo = beneficiaryInfoModel;
                        beneficiaryState.validator = null;
                        SelectBeneficiaryItem selectedState = viewModel.getBeneficiaryState();
                        String beneficiaryName = beneficiaryInfoModel.getBeneficiaryName();
                        if (beneficiaryName == null) {
                            beneficiaryName = "";
                        }
                        String beneficiaryAccount = beneficiaryInfoModel.getBeneficiaryAccount();
                        selectedState.validator = new BeneficiaryData("", beneficiaryName, beneficiaryAccount != null ? beneficiaryAccount : "", currency);
                        viewModel.getButtonEnabledLiveData().postValue(Boolean.TRUE);
                        // Unlike the saved path, no account validation or dropdown pre-fill runs
                        // for a new beneficiary.
                        viewModel.refreshCurrencies();
                        return;
                    }
                    return;
                }
                return;
            }
            // Bill payment account choice: only RESULT_OK with a non-null Intent counts. The
            // account decoded by SelectAccountActivity.AccountNavigation goes to the review view
            // model, and a cancel leaves the current account as it was.
            case 15: {
                BillPaymentReviewFragment reviewFragment = (BillPaymentReviewFragment) target;
                Intrinsics.checkNotNullParameter(reviewFragment, "this$0");
                Intrinsics.checkNotNullParameter((androidx.activity.result.ActivityResult) result, "result");
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                Intent intent = activityResult.getData();
                if (activityResult.getResultCode() == -1 && intent != null) {
                    AccountModel selectedAccount = SelectAccountActivity.AccountNavigation.getSelectedAccount(intent);
                    reviewFragment.getViewModel().onAccountSelected(selectedAccount);
                    return;
                }
                return;
            }
            // On RESULT_OK, the Uri in the returned Intent's data is passed with the activity's
            // fileBytes to ImageLoader.saveToUri; a null Uri skips the call.
            case 17: {
                BillPaymentSuccessActivity successActivity = (BillPaymentSuccessActivity) target;
                Intrinsics.checkNotNullParameter(successActivity, "this$0");
                Intrinsics.checkNotNullParameter((androidx.activity.result.ActivityResult) result, "result");
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                Intent intent = activityResult.getData();
                if (activityResult.getResultCode() == -1 && intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        ImageLoader.saveToUri(successActivity, data, successActivity.fileBytes);
                        return;
                    }
                    return;
                }
                return;
            }
            // On RESULT_OK, the repository's completion and confirmation LiveData are reset to
            // null before the activity finishes, so a later observer of that repository does not
            // first receive this transfer's values.
            case 18: {
                GroupPaymentActivity groupPaymentActivity = (GroupPaymentActivity) target;
                Intrinsics.checkNotNullParameter(groupPaymentActivity, "this$0");
                Intrinsics.checkNotNullParameter((androidx.activity.result.ActivityResult) result, "result");
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                Intent intent = activityResult.getData();
                if (activityResult.getResultCode() == -1 && intent != null) {
                    GroupPaymentViewModel viewModel = groupPaymentActivity.getViewModel();
                    viewModel.groupPaymentsRepository.getTransferCompletionLiveData().postValue(null);
                    viewModel.groupPaymentsRepository.getTransferConfirmationLiveData().postValue(null);
                    groupPaymentActivity.finish();
                    return;
                }
                return;
            }
            // The same save-to-Uri flow as kind 17, except that the value passed is the activity's
            // label field.
            case 22: {
                OnlineActivityDetailsActivity detailsActivity = (OnlineActivityDetailsActivity) target;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                Intrinsics.checkNotNullParameter((androidx.activity.result.ActivityResult) result, "result");
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                Intent intent = activityResult.getData();
                if (activityResult.getResultCode() == -1 && intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        ImageLoader.saveToUri(detailsActivity, data, detailsActivity.label);
                        return;
                    }
                    return;
                }
                return;
            }
            // A successful child result is passed up by setting RESULT_OK with an empty Intent and
            // finishing, so the caller of this screen also receives RESULT_OK; the returned Intent
            // is only checked for null.
            case 23: {
                Activity scheduledDetailsActivity = (ScheduledDetailsActivity) target;
                Intrinsics.checkNotNullParameter(scheduledDetailsActivity, "this$0");
                Intrinsics.checkNotNullParameter((androidx.activity.result.ActivityResult) result, "result");
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                Intent intent = activityResult.getData();
                if (activityResult.getResultCode() == -1 && intent != null) {
                    scheduledDetailsActivity.setResult(-1, new Intent());
                    scheduledDetailsActivity.finish();
                    return;
                }
                return;
            }
            // Every kind without its own case, including any unassigned number, lands here and
            // must carry a ScheduledFragment target; the selected account becomes the
            // standing-orders view model's primary account through setValue.
            default: {
                ScheduledFragment scheduledFragment = (ScheduledFragment) target;
                Intrinsics.checkNotNullParameter(scheduledFragment, "this$0");
                Intrinsics.checkNotNullParameter((androidx.activity.result.ActivityResult) result, "result");
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                Intent intent = activityResult.getData();
                if (activityResult.getResultCode() == -1 && intent != null) {
                    AccountModel selectedAccount = SelectAccountActivity.AccountNavigation.getSelectedAccount(intent);
                    StandingOrdersViewModel viewModel = scheduledFragment.getViewModel();
                    viewModel.getClass();
                    viewModel.getPrimaryAccount().setValue(selectedAccount);
                    return;
                }
                return;
            }
        }
    }

    /**
     * A TabLayoutMediator calls this for each tab position to set its text, icon or look; kind
     * picks the screen.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Object target = this.target;
        switch (this.kind) {
            case 7: {
                Context messagesActivity = (MessagesActivity) target;
                Intrinsics.checkNotNullParameter(messagesActivity, "this$0");
                Context applicationContext;
                int iconId;
                // Messages tabs: position 0 gets the inbox text and icon and position 1 the outbox
                // ones; any other position returns before setIcon, leaving that tab blank.
                if (position != 0) {
                    if (position != 1) {
                        return;
                    }
                    tab.setText(messagesActivity.getString(R.string.outbox));
                    applicationContext = messagesActivity.getApplicationContext();
                    iconId = R.drawable.ic_sent;
                } else {
                    tab.setText(messagesActivity.getString(R.string.inbox));
                    applicationContext = messagesActivity.getApplicationContext();
                    iconId = R.drawable.ic_inbox;
                }
                // Both positions load their icon drawable with the application context instead of
                // the activity.
                tab.setIcon(ContextCompat.getDrawable(applicationContext, iconId));
                return;
            }
            // Tutorial tabs: every position gets the same background drawable, then a tint only
            // when the tab style defines tabColor; a null tabColor keeps the drawable's own
            // colours.
            default: {
                TutorialActivity tutorialActivity = (TutorialActivity) target;
                Intrinsics.checkNotNullParameter(tutorialActivity, "this$0");
                tab.view.setBackground(tutorialActivity.getDrawable(tutorialActivity.getTabBackground()));
                Number tabColor = tutorialActivity.getTabStyle().tabColor;
                if (tabColor != null) {
                    int intValue = tabColor.intValue();
                    TabLayout.TabView view = tab.view;
                    Intrinsics.checkNotNullExpressionValue(view, "tab.view");
                    ViewUtils.setBackgroundTint(view, intValue);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Bill payment toolbar handler, used whatever the kind. Only the save-template item is
     * handled: it opens an enter-text dialog with a SaveTemplateAction bound to the activity and
     * the view model's selected label. Returning true consumes the click, and false lets other
     * handlers process any other item.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        BillPaymentActivity billPaymentActivity = (BillPaymentActivity) this.target;
        Intrinsics.checkNotNullParameter(billPaymentActivity, "this$0");
        if (item.getItemId() != R.id.action_save_template) {
            return false;
        }
        BaseActivity.showEnterTextDialog(billPaymentActivity, new SaveTemplateAction(billPaymentActivity), billPaymentActivity.getViewModel().getSelectedLabel(), 2);
        return true;
    }

    /**
     * Pull-to-refresh handler: each kind re-requests its screen's data through the target's view
     * model or repository.
     */
    @Override
    public final void onRefresh() {
        Object target = this.target;
        switch (this.kind) {
            case 8: {
                DashboardFragment exchangeRateFragment = (DashboardFragment) target;
                Intrinsics.checkNotNullParameter(exchangeRateFragment, "this$0");
                exchangeRateFragment.getViewModel().refresh();
                return;
            }
            // Transaction history always reloads with the "ALL" argument.
            case 9: {
                TransactionHistoryFragment historyFragment = (TransactionHistoryFragment) target;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                historyFragment.getViewModel().loadTransactions("ALL");
                return;
            }
            case 10: {
                AccountDetailsFragment2 accountDetailsFragment = (AccountDetailsFragment2) target;
                Intrinsics.checkNotNullParameter(accountDetailsFragment, "this$0");
                accountDetailsFragment.getViewModel().loadAccountDetails(accountDetailsFragment.accountId);
                return;
            }
            // The view model comes from the fragment's property delegate. accountId is
            // null-checked before the repository call, so a null id throws instead of fetching.
            case 11: {
                FentetixFragment fentetixFragment = (FentetixFragment) target;
                Intrinsics.checkNotNullParameter(fentetixFragment, "this$0");
                AccountDetailsViewModel viewModel = (AccountDetailsViewModel) fentetixFragment.viewModel$delegate.getValue();
                String accountId = fentetixFragment.accountId;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(accountId, "accountId");
                viewModel.accountsRepository.getFentetix(accountId);
                return;
            }
            // Same pattern as kind 11, requesting the loan schedule for the fragment's loanId.
            case 12: {
                LoanScheduleFragment loanScheduleFragment = (LoanScheduleFragment) target;
                Intrinsics.checkNotNullParameter(loanScheduleFragment, "this$0");
                AccountDetailsViewModel viewModel = (AccountDetailsViewModel) loanScheduleFragment.viewModel.getValue();
                String loanId = loanScheduleFragment.loanId;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(loanId, "loanId");
                viewModel.accountsRepository.getLoanSchedule(loanId);
                return;
            }
            case 19: {
                MyGroupsFragment myGroupsFragment = (MyGroupsFragment) target;
                Intrinsics.checkNotNullParameter(myGroupsFragment, "this$0");
                myGroupsFragment.getViewModel().groupsRepository.getAllGroupPayments();
                return;
            }
            case 20: {
                CountryListFragment countryListFragment = (CountryListFragment) target;
                Intrinsics.checkNotNullParameter(countryListFragment, "this$0");
                countryListFragment.getViewModel().loadCountries();
                return;
            }
            case 21: {
                TemplatesFragment templatesFragment = (TemplatesFragment) target;
                Intrinsics.checkNotNullParameter(templatesFragment, "this$0");
                templatesFragment.getViewModel().getRepository().getTemplates();
                return;
            }
            // Any kind not listed above must carry a TransferFragment; its accounts are reloaded
            // for its transactionType.
            default: {
                TransferFragment transferFragment = (TransferFragment) target;
                Intrinsics.checkNotNullParameter(transferFragment, "this$0");
                transferFragment.viewModel().loadAccountsForType(transferFragment.transactionType);
                return;
            }
        }
    }

    /**
     * Does not look at kind and always casts target to app.branch.MapFragment; the tapped point is
     * unused.
     */
    @Override
    public final void onMapClick(com.google.android.gms.maps.model.LatLng point) {
        // Kind 4: a tap on the branch map clears the selected branch.
        ((app.branch.MapFragment) this.target).viewModel().getSelectedBranch().setValue(null);
    }
}
