package app.groupPayment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity;
import com.teltevo.nativeapp.main.transfers.my_groups.MyGroupsActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import bankserver.Seed;

public class GroupPaymentsJobsTest extends SignedInTest {

    @Before
    public void signedIn() throws Exception {
        Screens.signIn();
    }

    @Test
    public void myGroupsListsTheServersGroups() throws Exception {
        Seed seed = new Seed(server);
        seed.call("POST", "groupPayments/saveGroupChanges", "FUNC039", JsonParser.parseString("{groupName:'Home bills', BillCompaniesWithFields:["
                + "{companyId:'UC-1', companyFields:[{id:'subscriberNumber', value:'1234567'}]},"
                + "{companyId:'UC-2', companyFields:[{id:'subscriberNumber', value:'7654321'}]}]}").getAsJsonObject());

        MyGroupsActivity groups = Robolectric.buildActivity(MyGroupsActivity.class).setup().get();
        Screens.waitFor(() -> Screens.withText(groups.getWindow().getDecorView(), "Home bills"));
    }
}
