/*
 * Covers standing orders and recurring bill payments end to end against the seeded test server.
 * Orders are created through seed or through the transfer and bill payment forms. They are then
 * read back on the Scheduled tab of main, changed and cancelled with a confirmation code, and
 * checked on the server through orders. Recurring forms get their dates by setting the range on
 * the view model directly. dialogsOver relies on ShadowDialog keeping every dialog shown, so a
 * count taken before an action marks where that action's dialogs start.
 */
package app.scheduled.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.EditText;

import app.transfer3.TransferWithinBankViewModel;

import com.google.gson.Gson;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SeededTest;
import com.teltevo.nativeapp.data.models.constants.TransferExecutionOption;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.response.TransferResponse;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferJobsTest;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferStatusActivity;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentJobsTest;
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentSuccessActivity;
import com.teltevo.nativeapp.transfers.scheduled.EditScheduledActivity;
import com.teltevo.nativeapp.transfers.scheduled.ScheduledDetailsActivity;
import com.teltevo.nativeapp.transfers.scheduled.ScheduledStatusActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Pair;

public class StandingOrdersJobsTest extends SeededTest {

    private void monthlyOrder(String amount) throws Exception {
        // The start is one calendar month from today, written day/month/year with two-digit day
        // and month.
        String start = LocalDate.now().plusMonths(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // The amount is spliced into the request body as a string. The source account,
        // beneficiary, description and frequency stay fixed for every order seeded here.
        seed.transfer("transfer/betweenBankAccounts", "FUNC003", "{fromAccountId:'ACC-1001', amount:{value:'" + amount + "', currencyCode:'AMD'},"
                + " beneficiaryOnceOff:{beneficiaryAccount:'2470003000000013', beneficiaryName:'Aram Sampleyan'}, description:'Rent',"
                + " frequencyId:'MONTHLY', startDate:'" + start + "'}");
    }

    @Test
    public void listViewAmendAndCancelOrdersFromTheirDetailsAndTheListWithTheSentCodes() throws Exception {
        // Two orders are seeded: the one of 20,000 is cancelled from its details, and the one of
        // 5,000 later from the list, where it must then be the only swipeable row.
        monthlyOrder("20000");
        monthlyOrder("5000");
        transfersTab(R.string.scheduled);
        String list = Screens.shown(main, "20,000");
        assertTrue(list, list.contains("Monthly") && !list.contains("MONTHLY"));
        // The reference is the first REF- text after the 20,000 amount, up to the end of its line.
        // With lines reading 20,000.00 AMD, REF-1, 5,000.00 AMD, the result is REF-1. This relies
        // on each row showing its reference after its amount.
        String reference = list.substring(list.indexOf("REF-", list.indexOf("20,000.00 AMD"))).split("\n")[0];
        Screens.click(main, reference);
        ScheduledDetailsActivity details = Screens.next(main, ScheduledDetailsActivity.class);
        String shown = Screens.shown(details, "Next payment");
        assertTrue(shown, shown.contains("20,000.00 AMD") && shown.contains("2470003000000013") && shown.contains("Monthly") && !shown.contains("MONTHLY"));
        Screens.click(details, details.getString(R.string.edit));
        EditScheduledActivity edit = Screens.next(details, EditScheduledActivity.class);
        Screens.type(edit, edit.getString(R.string.no_amount_placeholder), "25000");
        // The frequency row's label carries an asterisk, so the row is matched with it added.
        Screens.choose(edit, edit.getString(R.string.frequency) + "*", "Weekly");
        Screens.click(edit, edit.getString(R.string.submit));
        String quote = Screens.shown(edit, "The standing order will be changed.");
        assertTrue(quote, quote.contains("25,000.00 AMD") && !quote.contains("20,000.00 AMD") && quote.contains("Weekly"));
        // No dialog shown over the edit screen so far may have an Ok line; the quote was read from
        // the screen's own window.
        assertFalse(dialogsOver(edit, 0).contains("Ok\n"));
        Screens.click(edit, edit.getString(R.string.confirm));
        enterOtp(edit, true);
        ScheduledStatusActivity amended = Screens.next(edit, ScheduledStatusActivity.class);
        Screens.shown(amended, "The standing order was changed.");
        // orders reads the server's list, so this checks that the change was stored, not only
        // displayed.
        assertTrue(orders(), orders().contains("25,000.00 AMD weekly"));

        // The details screen is still open under the status screen and is driven directly.
        Screens.click(details, details.getString(R.string.cancel));
        Screens.answer(details.getString(R.string.cancel_standing_order), details.getString(R.string.delete));
        enterOtp(details, true);
        ScheduledStatusActivity cancelled = Screens.next(details, ScheduledStatusActivity.class);
        Screens.click(cancelled, cancelled.getString(R.string.ok));
        returnTo(details, cancelled);
        // After the cancel, the details screen is finishing and the server no longer lists the
        // reference.
        assertTrue(details.isFinishing());
        assertFalse(orders().contains(reference));
        returnTo(main, details);
        // The list refreshes on return: it must drop the cancelled reference yet still show the
        // other order.
        Screens.waitFor(() -> Screens.withText(main.getWindow().getDecorView(), reference) == null
                && Screens.withText(main.getWindow().getDecorView(), "5,000.00 AMD") != null ? true : null);

        // a wrong code first: its error shows once over the list, with no other dialog
        int dialogs = ShadowDialog.getShownDialogs().size();
        // dialogs, counted just before, keeps earlier dialogs out of the check below.
        cancelFromList(false);
        Screens.waitFor(() -> Screens.shownDialog(d -> Screens.texts(d.getWindow().getDecorView()).contains("Wrong confirmation code")));
        // Exactly one dialog shows over main since then, holding the error and its Ok button, each
        // on its own line.
        assertEquals(List.of("Wrong confirmation code. Attempts left: 2.\nOk\n"), dialogsOver(main, dialogs));
        cancelFromList(true);
        Screens.shown(Screens.next(main, ScheduledStatusActivity.class), "The standing order was cancelled.");
        assertFalse(orders().contains("5,000.00 AMD"));
    }

    /** The texts of the dialogs shown since the since-th that still show over activity. */
    private static List<String> dialogsOver(Activity activity, int since) {
        // Only dialogs at index since or later are looked at. Each dialog's context is unwrapped
        // through base contexts until it is activity or no longer a wrapper. A dialog of another
        // activity unwraps past that activity to a non-wrapper base and is dropped, along with
        // dialogs already dismissed.
        return ShadowDialog.getShownDialogs().subList(since, ShadowDialog.getShownDialogs().size()).stream().filter(d -> {
            Context context = d.getContext();
            while (context instanceof ContextWrapper && context != activity) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return d.isShowing() && context == activity;
        }).map(d -> Screens.texts(d.getWindow().getDecorView())).collect(Collectors.toList());
    }

    /** Opens the list's swipe buttons, cancels the order and answers the sent code (or a wrong one). */
    private void cancelFromList(boolean sentCode) throws Exception {
        // Every SwipeLayout under the window is opened and the first cancel text found is tapped,
        // so by then the list must hold a single order.
        Screens.swipeOpen(main);
        Screens.click(main, main.getString(R.string.cancel));
        Screens.answer(main.getString(R.string.cancel_standing_order), main.getString(R.string.delete));
        enterOtp(main, sentCode);
    }

    @Test
    public void aNewStandingOrderOpensARepeatedTransferWithinTheBank() throws Exception {
        transfersTab(R.string.scheduled);
        Screens.click(main, main.getString(R.string.new_standing_order));
        TransferActivity transfer = Screens.next(main, TransferActivity.class);
        // The new order opens the general transfer form typed as within the bank, and the
        // frequency row is waited for as the sign of the repeated form.
        assertEquals(TransferType.WITHIN_BANK, transfer.getIntent().getSerializableExtra("transfer-type"));
        Screens.shown(transfer, transfer.getString(R.string.frequency));
    }

    @Test
    public void aNewStandingOrderFromAnAccountThatOnlyPaysBillsIsARecurringBillPaymentListedForThatAccount() throws Exception {
        transfersTab(R.string.scheduled);
        // The account is chosen as the product before tapping new order. From this account the tap
        // opens a bill payment flagged as repeated in its intent.
        Screens.choose(main, main.getString(R.string.product), "2470001000000061");
        Screens.click(main, main.getString(R.string.new_standing_order));
        BillPaymentActivity bill = Screens.next(main, BillPaymentActivity.class);
        assertTrue(bill.getIntent().getBooleanExtra("is-repeated-extra", false));
        Screens.click(bill, "City Gas");
        Screens.shown(bill, "2470001000000061");
        monthlyBill(bill, "7000");
        // After the payment, the product is chosen again, and the new payment is looked for among
        // that account's orders.
        Screens.choose(main, main.getString(R.string.product), "2470001000000061");
        Screens.shown(main, "7,000.00 AMD");
    }

    @Test
    public void aRecurringBillPaymentFromTheTransfersTabIsListedOnTheScheduledTabOfItsAccount() throws Exception {
        BillPaymentActivity bill = Screens.open(TransferJobsTest.transfersTab(main), main.getString(R.string.bill_payment), BillPaymentActivity.class);
        Screens.click(bill, "City Gas");
        Screens.click(bill, bill.getString(R.string.recurring_payment));
        Screens.click(bill, bill.getString(R.string.next));
        // Pressing Next without an account shows the required error, so the form's check is
        // exercised before the account is picked.
        Screens.shown(bill, bill.getString(R.string.value_is_required));
        TransferJobsTest.pickAccount(bill, "2470001000000011", "2470001000000061");
        monthlyBill(bill, "8000");
        transfersTab(R.string.scheduled);
        Screens.choose(main, main.getString(R.string.product), "2470001000000061");
        Screens.shown(main, "8,000.00 AMD");
    }

    /** On the recurring form of City Gas: monthly for subscriber 7654321, amount AMD, from next month for five months, confirmed with the sent code. */
    private static void monthlyBill(BillPaymentActivity bill, String amount) throws Exception {
        Screens.choose(bill, bill.getString(R.string.frequency) + "*", "Monthly");
        // the range as the form's date range picker sets it
        LocalDate start = LocalDate.now().plusMonths(1);
        // Start is one month ahead and end five months after it, each at the local midnight of its
        // day. That matches what DatePickerSelectionListener gives at or west of UTC.
        bill.getViewModel().formState.repeatedRange.range = new Pair<>(Date.from(start.atStartOfDay(ZoneId.systemDefault()).toInstant()),
                Date.from(start.plusMonths(5).atStartOfDay(ZoneId.systemDefault()).toInstant()));
        Screens.click(bill, "Specific amount");
        Screens.type(bill, "Subscriber number", "7654321");
        Screens.type(bill, "0.00", amount);
        Screens.click(bill, bill.getString(R.string.next));
        Screens.shown(bill, bill.getString(R.string.please_confirm_payment));
        // The code is the last one the test server issued.
        BillPaymentJobsTest.confirm(bill, server.lastOtp());
        Screens.next(bill, BillPaymentSuccessActivity.class);
    }

    @Test
    public void aMonthlyOrderSetUpFromTheTransferFormOpensItsStatusScreen() throws Exception {
        TransferActivity transfer = TransferJobsTest.open(main, TransferType.WITHIN_BANK, "2470002000000016");
        Screens.click(transfer, transfer.getString(R.string.new_beneficiary));
        TransferJobsTest.validate(transfer, "2470003000000013", "Aram Sampleyan");
        ((EditText) transfer.findViewById(R.id.amountInputEditText)).setText("12000");
        // the repeat choices as the form's option sheets and date range picker set them
        TransferWithinBankViewModel form = (TransferWithinBankViewModel) transfer.getViewModel();
        // waitFor returns once the view model's frequencies are non-null, so they have loaded
        // before a frequency is set by its label.
        Screens.waitFor(form::getTransferFrequencies);
        form.onExecutionOptionSelected(TransferExecutionOption.REPEATED);
        form.setFrequencyOption("Monthly");
        LocalDate start = LocalDate.now().plusMonths(1);
        form.getTransferState().getDateRange().range = new Pair<>(Date.from(start.atStartOfDay(ZoneId.systemDefault()).toInstant()),
                Date.from(start.plusMonths(5).atStartOfDay(ZoneId.systemDefault()).toInstant()));
        Screens.click(transfer, transfer.getString(R.string.next));
        TransferJobsTest.enterOtp(transfer, true);
        TransferStatusActivity status = Screens.next(transfer, TransferStatusActivity.class);
        Screens.shown(status, "The standing order was set up.");
        assertTrue(orders(), orders().contains("12,000.00 AMD monthly to Aram Sampleyan"));
    }

    @Test
    public void aStatusWhoseResponseHasNoActivityShowsTheFailedTransferSheet() throws Exception {
        // Gson reads this lenient JSON with single quotes and unquoted names. The response has no
        // activity, the case the status screen must show as failed.
        TransferResponse response = new Gson().fromJson("{id:'TR-1', description:'Rent', amount:{value:'20000', currencyCode:'AMD'}, details:[]}", TransferResponse.class);
        Intent intent = new Intent(main, ScheduledStatusActivity.class).putExtra("transaction-status-extra", response);
        // The status screen is built straight from an intent carrying the response, with no
        // transfer before it.
        ScheduledStatusActivity status = Robolectric.buildActivity(ScheduledStatusActivity.class, intent).setup().get();
        Screens.shown(status, status.getString(R.string.transfer_failed));
        Screens.click(status, status.getString(R.string.ok));
        assertTrue(status.isFinishing());
    }

    private String orders() {
        try {
            // Reads all standing orders from the server as text. Any failure becomes an
            // AssertionError, so callers use it inside assertions without a throws clause.
            return seed.call("GET", "standingOrders/ALL", "FUNC022", null).toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
