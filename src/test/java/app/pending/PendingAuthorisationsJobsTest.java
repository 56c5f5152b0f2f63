/*
 * Tests approving and declining corporate payments that wait for authorisation. pendingPayments
 * seeds payments from ACC-2001 on the server, each of which waits for approval. activity() reads
 * the server's online transactions record as JSON text, so tests can check each payment's status
 * there. One test drives the list screen directly and answers its OTP screen by hand. The other
 * goes through the actions tab, declines one payment from its details, and then leaves and reopens
 * the list.
 */
package app.pending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SeededTest;
import com.teltevo.nativeapp.main.actions.pending.MultipleTransactionsStatusActivity;
import com.teltevo.nativeapp.main.actions.pending.PendingTransactionDetailsActivity;
import com.teltevo.nativeapp.main.actions.pending.PendingTransactionsActivity;
import com.teltevo.nativeapp.otp.GeneralOtpActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PendingAuthorisationsJobsTest extends SeededTest {

    /**
     * Each amount is sent as its own transfer, in order, so the last amount given is the last
     * payment seeded.
     */
    private void pendingPayments(String... amounts) throws Exception {
        for (String amount : amounts) {
            seed.transfer("transfer/betweenBankAccounts", "FUNC003", "{fromAccountId:'ACC-2001', amount:{value:'" + amount + "', currencyCode:'AMD'},"
                    + " beneficiaryOnceOff:{beneficiaryAccount:'2470003000000013', beneficiaryName:'Aram Sampleyan'}, description:'Supplies'}");
        }
    }

    private String activity() throws Exception {
        return seed.call("POST", "onlineTransactions/activity", "FUNC018", new JsonObject()).toString();
    }

    @Test
    public void approveSeveralWithOtp() throws Exception {
        pendingPayments("25000", "40000");
        PendingTransactionsActivity pending = Robolectric.buildActivity(PendingTransactionsActivity.class).setup().get();
        // The 40,000 payment is seeded last, so once it appears both payments are listed.
        Screens.waitFor(() -> Screens.texts(pending).contains("40,000") ? true : null);
        // The code held before approving lets the wait below tell when approve all has asked the
        // server for a new one.
        String code = server.lastOtp();
        Screens.click(pending, pending.getString(R.string.approve_all));
        Screens.waitFor(() -> server.lastOtp().equals(code) ? null : true);
        Screens.click(pending, pending.getString(R.string.confirm));
        Intent otp = Screens.waitFor(() -> shadowOf(pending).getNextStartedActivity());
        assertEquals(GeneralOtpActivity.class.getName(), otp.getComponent().getClassName());
        // The OTP screen is not run; its result is delivered with the server's latest code under
        // the otp-extra key.
        shadowOf(pending).receiveResult(otp, Activity.RESULT_OK, new Intent().putExtra("otp-extra", server.lastOtp()));
        Intent status = Screens.waitFor(() -> shadowOf(pending).getNextStartedActivity());
        assertEquals(MultipleTransactionsStatusActivity.class.getName(), status.getComponent().getClassName());
        // No payment may still be pending on the server after the batch approval.
        assertEquals(-1, activity().indexOf("PENDING"));
    }

    @Test
    public void declineOneFromItsDetailsAfterAWrongCodeSeeItsStatusAndTheListAfterDone() throws Exception {
        pendingPayments("25000", "40000");
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionsTab);
        Screens.click(main, main.getString(R.string.pending_authorisations));
        PendingTransactionsActivity pending = Screens.next(main, PendingTransactionsActivity.class);
        // times to the second, as account history shows them
        String waiting = Screens.shown(pending, "25,000.00 AMD");
        // A match such as :05.123 would mean milliseconds are shown.
        assertTrue(waiting, !waiting.matches("(?s).*:\\d\\d\\.\\d{3}.*"));
        Screens.click(pending, "25,000.00 AMD");
        PendingTransactionDetailsActivity details = Screens.next(pending, PendingTransactionDetailsActivity.class);
        String shown = Screens.shown(details, "25,000.00 AMD");
        assertTrue(shown, !shown.matches("(?s).*:\\d\\d\\.\\d{3}.*"));
        Screens.click(details, details.getString(R.string.decline));
        returnTo(pending, details);
        // After the decline, the list switches to confirm mode holding only the declined 25,000
        // payment; the 40,000 payment is not among those to confirm.
        assertEquals(-1, Screens.shown(pending, pending.getString(R.string.confirm)).indexOf("40,000"));
        Screens.click(pending, pending.getString(R.string.confirm));
        // A wrong code comes first; the server refuses it with a dialog, and the decline stays
        // unconfirmed until the right code is entered.
        enterOtp(pending, false);
        Screens.answer("Wrong confirmation code", pending.getString(R.string.ok));
        Screens.click(pending, pending.getString(R.string.confirm));
        enterOtp(pending, true);
        MultipleTransactionsStatusActivity status = Screens.next(pending, MultipleTransactionsStatusActivity.class);
        assertEquals(-1, Screens.shown(status, "25,000.00 AMD").indexOf("40,000"));
        String activity = activity();
        // Only the declined payment is rejected; the other one is still pending.
        assertTrue(activity, activity.contains("\"status\":\"REJECTED\"") && activity.contains("\"status\":\"PENDING\""));
        Screens.click(status, status.getString(R.string.done));
        returnTo(pending, status);
        String list = Screens.shown(pending, "40,000.00 AMD");
        // Back on the list, the confirm step is gone and only the 40,000 payment remains.
        assertEquals(list, -1, list.indexOf(pending.getString(R.string.confirm)));

        // left by the bar's up arrow, the screen opens again on its list alone, and the back key leaves it
        Toolbar toolbar = pending.findViewById(R.id.toolbar);
        // The up arrow is the toolbar's ImageButton child, so every such child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        PendingTransactionsActivity again = Screens.open(main, main.getString(R.string.pending_authorisations), PendingTransactionsActivity.class);
        Screens.shown(again, "40,000.00 AMD");
        // Reopening the list must not start any other screen on its own.
        assertNull(shadowOf(again).getNextStartedActivity());
        again.onBackPressed();
        // The back key finishes the screen.
        assertTrue(again.isFinishing());
    }
}
