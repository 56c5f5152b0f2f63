package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.TestHost;
import com.teltevo.vtbarmenia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import bankserver.BankServer;
import bankserver.Seed;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OnlineActivitiesJobsTest {
    private static BankServer server;

    @BeforeClass
    public static void host() throws Exception {
        server = TestHost.setUp();
    }

    @Before
    public void providers() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Screens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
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
