package app.pending;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.actions.pending.MultipleTransactionsStatusActivity;
import com.teltevo.nativeapp.main.actions.pending.PendingTransactionsActivity;
import com.teltevo.nativeapp.otp.GeneralOtpActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import bankserver.Seed;

public class PendingAuthorisationsJobsTest extends SignedInTest {

    @Before
    public void signedIn() throws Exception {
        Screens.signIn();
    }

    @Test
    public void approveSeveralWithOtp() throws Exception {
        Seed seed = new Seed(server);
        for (String amount : new String[]{"25000", "40000"}) {
            seed.transfer("transfer/betweenBankAccounts", "FUNC003", "{fromAccountId:'ACC-2001', amount:{value:'" + amount + "', currencyCode:'AMD'},"
                    + " beneficiaryOnceOff:{beneficiaryAccount:'2470003000000013', beneficiaryName:'Aram Sampleyan'}, description:'Supplies'}");
        }
        PendingTransactionsActivity pending = Robolectric.buildActivity(PendingTransactionsActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(pending).contains("40,000") ? true : null);
        String code = server.lastOtp();
        Screens.click(pending, pending.getString(R.string.approve_all));
        Screens.waitFor(() -> server.lastOtp().equals(code) ? null : true);
        Screens.click(pending, pending.getString(R.string.confirm));
        Intent otp = Screens.waitFor(() -> shadowOf(pending).getNextStartedActivity());
        assertEquals(GeneralOtpActivity.class.getName(), otp.getComponent().getClassName());
        shadowOf(pending).receiveResult(otp, Activity.RESULT_OK, new Intent().putExtra("otp-extra", server.lastOtp()));
        Intent status = Screens.waitFor(() -> shadowOf(pending).getNextStartedActivity());
        assertEquals(MultipleTransactionsStatusActivity.class.getName(), status.getComponent().getClassName());
        String activity = seed.call("POST", "onlineTransactions/activity", "FUNC018", new com.google.gson.JsonObject()).toString();
        assertEquals(-1, activity.indexOf("PENDING"));
    }
}
