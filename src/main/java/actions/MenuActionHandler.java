/*
 * Routes a tapped home menu item to the screen it opens. Most items start a fixed activity from
 * the fragment. The two calculators open a web view only when the session supplies a URL for them.
 * ACTIVE_OWNER builds a dialog listing "ALL" plus the known bank customers, and
 * BankCustomerFilterListener applies the row picked there.
 */
package actions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.activities.ExchangeRatesActivity;
import com.teltevo.nativeapp.data.models.response.BankCustomer;
import com.teltevo.nativeapp.locator.LocatorActivity;
import com.teltevo.nativeapp.main.actions.connect_with_bank.ConnectWithTheBankActivity;
import com.teltevo.nativeapp.main.actions.help.HelpActivity;
import com.teltevo.nativeapp.main.actions.messages.MessagesActivity;
import com.teltevo.nativeapp.main.actions.pending.PendingTransactionsActivity;
import com.teltevo.nativeapp.q_management.QManagementActivity;
import com.teltevo.nativeapp.settings.SettingsActivity;
import com.teltevo.nativeapp.utils.VTBWebViewActivity;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashSet;

import app.payment.HomeMenuItem;

import kotlin.Unit;

import app.session.SessionManager;

/**
 * Built with arity 1 and invoked with the selected HomeMenuItem as its only argument; it always
 * returns Unit.
 */
public final class MenuActionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ActionsFragment fragment;

    public MenuActionHandler(ActionsFragment actionsFragment) {
        super(1);
        this.fragment = actionsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument is cast without a type check, so a non-HomeMenuItem argument throws
        // ClassCastException here.
        HomeMenuItem homeMenuItem = (HomeMenuItem) obj;
        // A missing item triggers no action
        if (homeMenuItem == null) {
            return Unit.INSTANCE;
        }
        // Items with no case here fall through to default and do nothing.
        switch (homeMenuItem) {
            case SETTINGS: {
                Fragment fragment = this.fragment;
                Context context = fragment.getContext();
                fragment.startActivity(new Intent(context, SettingsActivity.class));
                break;
            }
            case EXCHANGE_RATES: {
                Fragment fragment = this.fragment;
                Context context = fragment.getContext();
                fragment.startActivity(new Intent(context, ExchangeRatesActivity.class));
                break;
            }
            case Q_MANAGEMENT: {
                Fragment fragment = this.fragment;
                Context context = fragment.getContext();
                fragment.startActivity(new Intent(context, QManagementActivity.class));
                break;
            }
            case LOCATOR: {
                Fragment fragment = this.fragment;
                Context context = fragment.getContext();
                fragment.startActivity(new Intent(context, LocatorActivity.class));
                break;
            }
            case MESSAGES: {
                Fragment fragment = this.fragment;
                Context context = fragment.getContext();
                fragment.startActivity(new Intent(context, MessagesActivity.class));
                break;
            }
            case HELP: {
                Fragment fragment = this.fragment;
                Context context = fragment.getContext();
                fragment.startActivity(new Intent(context, HelpActivity.class));
                break;
            }
            case CONTACT_US: {
                Fragment fragment = this.fragment;
                Context context = fragment.getContext();
                fragment.startActivity(new Intent(context, ConnectWithTheBankActivity.class));
                break;
            }
            case LOAN_CALCULATOR: {
                // The session must be initialised before a calculator opens; if it is not, the tap
                // throws instead of being ignored.
                if (SessionManager.instance != null) {
                    String loanCalculatorUrl = SessionManager.getLoanCalculatorUrl();
                    // When no loan calculator URL is configured, the tap does nothing.
                    if (loanCalculatorUrl != null) {
                        Fragment fragment = this.fragment;
                        VTBWebViewActivity.Companion companion = VTBWebViewActivity.Companion;
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        String title = fragment.getString(R.string.loan_calculator);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.loan_calculator)");
                        // The localized title is passed to the web view screen; the final argument
                        // is left null.
                        companion.launch(requireContext, loanCalculatorUrl, title, null);
                        break;
                    }
                } else {
                    throw new IllegalStateException("Must call init() method in your application".toString());
                }
                break;
            }
            case DEPOSIT_CALCULATOR: {
                // This follows the same rules as the loan calculator: an uninitialised session
                // throws, and a null URL does nothing.
                if (SessionManager.instance != null) {
                    String depositCalculatorUrl = SessionManager.getDepositCalculatorUrl();
                    if (depositCalculatorUrl != null) {
                        Fragment fragment = this.fragment;
                        VTBWebViewActivity.Companion companion = VTBWebViewActivity.Companion;
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        String title = fragment.getString(R.string.deposit_calculator);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.deposit_calculator)");
                        companion.launch(requireContext, depositCalculatorUrl, title, null);
                        break;
                    }
                } else {
                    throw new IllegalStateException("Must call init() method in your application".toString());
                }
                break;
            }
            case PENDING_AUTHORISATIONS: {
                Fragment fragment = this.fragment;
                Context context = fragment.getContext();
                fragment.startActivity(new Intent(context, PendingTransactionsActivity.class));
                break;
            }
            case ACTIVE_OWNER: {
                ActionsFragment actionsFragment = this.fragment;
                int defaultValue = ActionsFragment.DEFAULT_VALUE;
                // The customers are read from the LiveData's current value; if none has been
                // loaded yet, no dialog is shown.
                HashSet<BankCustomer> customers = actionsFragment.getViewModel().userRepository.getBankCustomersLiveData().getValue();
                if (customers != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(actionsFragment.requireContext());
                    builder.setTitle(R.string.filter);
                    // A null listener leaves the negative button with only the dialog's own
                    // dismiss behaviour.
                    builder.setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener) null);
                    Context context = actionsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // The adapter is rebuilt on each tap, so the list reflects the customers as
                    // they are at that moment.
                    ActionsFragment.BankCustomerAdapter bankCustomerAdapter = new ActionsFragment.BankCustomerAdapter(context);
                    String string = actionsFragment.getString(R.string.all);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.all)");
                    // The synthetic id "ALL" is the value BankCustomerFilterListener tests for.
                    // Adding this row first keeps it at position 0, ahead of the real customers,
                    // which follow in the set's iteration order.
                    bankCustomerAdapter.add(new BankCustomer("ALL", string, false));
                    bankCustomerAdapter.addAll(customers);
                    // The listener gets the same adapter so it can turn the clicked position back
                    // into a BankCustomer.
                    builder.setAdapter(bankCustomerAdapter, new BankCustomerFilterListener(bankCustomerAdapter, actionsFragment));
                    builder.show();
                    break;
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
