package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.vtbarmenia.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import bankserver.Seed;

public class OnlineActivitiesJobsTest extends SignedInTest {

    @Before
    public void signedIn() throws Exception {
        Screens.signIn();
    }

    @Test
    public void activitiesListShowsStatusAndCancelsAPendingOne() throws Exception {
        Seed seed = new Seed(server);
        seed.transfer("transfer/betweenBankAccounts", "FUNC003", "{fromAccountId:'ACC-2001', amount:{value:'25000', currencyCode:'AMD'},"
                + " beneficiaryOnceOff:{beneficiaryAccount:'2470003000000013', beneficiaryName:'Aram Sampleyan'}, description:'Office supplies'}");
        AppCompatActivity screen = Screens.host(new OnlineActivitiesFragment());
        String shown = Screens.waitFor(() -> Screens.texts(screen).contains("25,000") ? Screens.texts(screen) : null);
        assertTrue(shown.contains("Waiting for approval"));

        Screens.swipeOpen(screen);
        Screens.click(screen, screen.getString(R.string.cancel));
        Screens.answer(screen.getString(R.string.cancel_online_transaction), screen.getString(R.string.delete));
        Screens.waitFor(() -> {
            try {
                String state = seed.call("POST", "onlineTransactions/activity", "FUNC018", new JsonObject()).toString();
                return state.contains("CANCELLED") ? state : null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

    }
}
