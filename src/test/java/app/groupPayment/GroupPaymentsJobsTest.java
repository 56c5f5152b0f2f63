package app.groupPayment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.TestHost;
import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity;
import com.teltevo.nativeapp.main.transfers.my_groups.MyGroupsActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bankserver.BankServer;
import bankserver.Seed;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GroupPaymentsJobsTest {
    private static BankServer server;

    @BeforeClass
    public static void host() throws Exception {
        server = TestHost.setUp();
    }

    @Before
    public void providers() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        bankserver.SignedIn.demo(server);
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    private static void tapInDialog(String text) throws Exception {
        Dialog dialog = Screens.waitFor(() -> Screens.shownDialog(d -> Screens.withText(d.getWindow().getDecorView(), text) != null));
        View view = Screens.withText(dialog.getWindow().getDecorView(), text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps the options icon of the group row named name. */
    private static void options(Activity activity, String name) throws Exception {
        View view = Screens.waitFor(() -> Screens.withText(activity.getWindow().getDecorView(), name));
        while (!(view instanceof app.views.GroupPaymentView)) {
            view = (View) view.getParent();
        }
        ((app.views.GroupPaymentView) view).moreImageView.performClick();
    }

    @Test
    public void groupListPayAndDelete() throws Exception {
        Seed seed = new Seed(server);
        seed.call("POST", "groupPayments/saveGroupChanges", "FUNC039", JsonParser.parseString("{groupName:'Home bills', BillCompaniesWithFields:["
                + "{companyId:'UC-1', companyFields:[{id:'subscriberNumber', value:'1234567'}]},"
                + "{companyId:'UC-2', companyFields:[{id:'subscriberNumber', value:'7654321'}]}]}").getAsJsonObject());

        MyGroupsActivity groups = Robolectric.buildActivity(MyGroupsActivity.class).setup().get();
        options(groups, "Home bills");
        tapInDialog(groups.getString(R.string.execute));
        GroupPaymentActivity pay = Screens.next(groups, GroupPaymentActivity.class);
        String shown;
        try {
            shown = Screens.waitFor(() -> Screens.texts(pay).contains("18,450") ? Screens.texts(pay) : null);
        } catch (AssertionError e) {
            System.out.println("PAY SHOWN:\n" + Screens.texts(pay));
            throw e;
        }
        System.out.println("PAY:\n" + shown);

        options(groups, "Home bills");
        tapInDialog(groups.getString(R.string.delete));
        tapInDialog(groups.getString(R.string.delete));
        Screens.waitFor(() -> {
            try {
                return seed.call("GET", "groupPayments", "FUNC039", null).toString().contains("Home bills") ? null : true;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
