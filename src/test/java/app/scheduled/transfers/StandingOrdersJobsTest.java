package app.scheduled.transfers;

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
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class StandingOrdersJobsTest extends SignedInTest {

    @Before
    public void signedIn() throws Exception {
        Screens.signIn();
    }

    @Test
    public void standingOrdersListShowsTheServersOrders() throws Exception {
        Seed seed = new Seed(server);
        String start = LocalDate.now().plusMonths(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        seed.transfer("transfer/betweenBankAccounts", "FUNC003", "{fromAccountId:'ACC-1001', amount:{value:'20000', currencyCode:'AMD'},"
                + " beneficiaryOnceOff:{beneficiaryAccount:'2470003000000013', beneficiaryName:'Aram Sampleyan'}, description:'Rent',"
                + " frequencyId:'MONTHLY', startDate:'" + start + "'}");
        AppCompatActivity screen = Screens.host(new ScheduledFragment());
        String shown = Screens.waitFor(() -> Screens.texts(screen).contains("20,000") ? Screens.texts(screen) : null);
        assertTrue(shown.contains("MONTHLY") && shown.contains("REF-"));

    }
}
