package app.scheduled.transfers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SeededTest;
import com.teltevo.nativeapp.transfers.scheduled.EditScheduledActivity;
import com.teltevo.nativeapp.transfers.scheduled.ScheduledDetailsActivity;
import com.teltevo.nativeapp.transfers.scheduled.ScheduledStatusActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class StandingOrdersJobsTest extends SeededTest {

    private void monthlyOrder() throws Exception {
        String start = LocalDate.now().plusMonths(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        seed.transfer("transfer/betweenBankAccounts", "FUNC003", "{fromAccountId:'ACC-1001', amount:{value:'20000', currencyCode:'AMD'},"
                + " beneficiaryOnceOff:{beneficiaryAccount:'2470003000000013', beneficiaryName:'Aram Sampleyan'}, description:'Rent',"
                + " frequencyId:'MONTHLY', startDate:'" + start + "'}");
    }

    @Test
    public void standingOrdersListShowsTheServersOrders() throws Exception {
        monthlyOrder();
        AppCompatActivity screen = Screens.host(new ScheduledFragment());
        String shown = Screens.waitFor(() -> Screens.texts(screen).contains("20,000") ? Screens.texts(screen) : null);
        assertTrue(shown.contains("MONTHLY") && shown.contains("REF-"));
    }

    @Test
    public void viewAmendAndCancelAnOrderWithTheSentCodes() throws Exception {
        monthlyOrder();
        transfersTab(R.string.scheduled);
        String list = Screens.shown(main, "20,000");
        String reference = list.substring(list.indexOf("REF-")).split("\n")[0];
        Screens.click(main, reference);
        ScheduledDetailsActivity details = Screens.next(main, ScheduledDetailsActivity.class);
        String shown = Screens.shown(details, "MONTHLY");
        System.out.println(shown);
        Screens.click(details, details.getString(R.string.edit));
        EditScheduledActivity edit = Screens.next(details, EditScheduledActivity.class);
        Screens.type(edit, edit.getString(R.string.no_amount_placeholder), "25000");
        edit.findViewById(R.id.submitButton).performClick();
        System.out.println("EDIT " + Screens.shown(edit, edit.getString(R.string.please_confirm_transfer_details)));
        Screens.click(edit, edit.getString(R.string.confirm));
        enterOtp(edit, true);
        ScheduledStatusActivity amended = Screens.next(edit, ScheduledStatusActivity.class);
        Screens.shown(amended, "The standing order was changed.");
        assertTrue(orders().contains("25,000.00 AMD"));

        Screens.click(details, details.getString(R.string.cancel));
        Screens.answer(details.getString(R.string.cancel_standing_order), details.getString(R.string.delete));
        enterOtp(details, true);
        ScheduledStatusActivity cancelled = Screens.next(details, ScheduledStatusActivity.class);
        Screens.click(cancelled, cancelled.getString(R.string.ok));
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, shadowOf(cancelled).getResultCode(), shadowOf(cancelled).getResultIntent());
        System.out.println("FIN " + details.isFinishing());
        assertFalse(orders().contains(reference));
    }

    private String orders() {
        try {
            return seed.call("GET", "standingOrders/ALL", "FUNC022", null).toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void dump(android.view.View v, String p) {
        System.out.println(p + v.getClass().getSimpleName() + " " + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "' hint=" + ((android.widget.TextView) v).getHint() : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), p + "  ");
    }
}
