package app.scheduled.transfers;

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
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StandingOrdersJobsTest {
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

    private static AppCompatActivity host(androidx.fragment.app.Fragment fragment) {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.AppTheme);
        AppCompatActivity a = c.setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return a;
    }

    private static void confirm(Activity activity, String question, String button) throws Exception {
        Dialog dialog = Screens.waitFor(() -> Screens.shownDialog(d -> Screens.texts(d.getWindow().getDecorView()).contains(question)));
        Screens.withText(dialog.getWindow().getDecorView(), button).performClick();
    }

    @Test
    public void standingOrdersListAndCancelWithOtp() throws Exception {
        Seed seed = new Seed(server);
        String start = LocalDate.now().plusMonths(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        seed.transfer("transfer/betweenBankAccounts", "FUNC003", "{fromAccountId:'ACC-1001', amount:{value:'20000', currencyCode:'AMD'},"
                + " beneficiaryOnceOff:{beneficiaryAccount:'2470003000000013', beneficiaryName:'Aram Sampleyan'}, description:'Rent',"
                + " frequencyId:'MONTHLY', startDate:'" + start + "'}");
        String orders = seed.call("GET", "standingOrders/ALL", "FUNC022", null).toString();
        System.out.println("ORDERS " + orders);
        AppCompatActivity screen = host(new ScheduledFragment());
        String shown;
        try {
            shown = Screens.waitFor(() -> Screens.texts(screen).contains("20,000") ? Screens.texts(screen) : null);
        } catch (AssertionError e) {
            System.out.println("SHOWN:\n" + Screens.texts(screen));
            throw e;
        }
        System.out.println("SCHEDULED:\n" + shown);

        Screens.swipeOpen(screen);
        String code = server.lastOtp();
        Screens.click(screen, screen.getString(R.string.cancel));
        confirm(screen, screen.getString(R.string.cancel_standing_order), screen.getString(R.string.delete));
        Screens.waitFor(() -> server.lastOtp().equals(code) ? null : true);
    }
}
