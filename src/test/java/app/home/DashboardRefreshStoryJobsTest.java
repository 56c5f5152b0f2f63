/*
 * Covers two dashboard actions after sign-in. The first is a pull to refresh that must show a
 * change made on the server after the first load. The second is a tap on a story, which must open
 * it as a marketing message with the same text.
 */
package app.home;

import static org.junit.Assert.assertTrue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.activities.VTBMarketingMessageActivity;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

import java.lang.reflect.Field;

import bankserver.Seed;

/** The dashboard's own jobs: pull to refresh, a story opened. */
public class DashboardRefreshStoryJobsTest extends SignedInTest {

    @Test
    public void pullingTheDashboardDownShowsWhatChangedOnTheServer() throws Exception {
        MainActivity main = Screens.signIn();
        // Waiting for the first load means the alias set next can only appear through the refresh.
        Screens.shown(main, "2470001000000011");
        JsonObject alias = new JsonObject();
        alias.addProperty("accountId", "ACC-1001");
        alias.addProperty("alias", "Salary account");
        new Seed(server).call("POST", "customerAccounts/alias", "FUNC024", alias);

        SwipeRefreshLayout pull = main.findViewById(R.id.swipeRefreshLayout);
        // The refresh listener is private to SwipeRefreshLayout, so it is read by reflection;
        // getDeclaredField throws NoSuchFieldException if no such field exists.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // what the layout calls once the user pulls it down far enough
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // The alias set on ACC-1001 must now head the row of 2470001000000011.
        Screens.shown(main, "Salary account\n2470001000000011");
    }

    @Test
    public void aStoryOnTheDashboardOpensAsAMarketingMessage() throws Exception {
        MainActivity main = Screens.signIn();
        Screens.click(main, "Open a term deposit in the app and earn up to 9% a year.");
        VTBMarketingMessageActivity story = Screens.next(main, VTBMarketingMessageActivity.class);
        assertTrue(Screens.shown(story, "Savings deposit").contains("Open a term deposit in the app and earn up to 9% a year."));
    }
}
