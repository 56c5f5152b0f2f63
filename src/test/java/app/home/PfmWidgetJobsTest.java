/*
 * Checks the dashboard's money manager widget against the server's own figures. A budget is set up
 * for ACC-1001 on the server, then the expected expense total and remaining budget are read from
 * the server's dashboard reply. The widget's expenses and budget tabs must show those amounts, and
 * tapping the budget opens the money manager tab.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

import bankserver.Seed;

public class PfmWidgetJobsTest extends SignedInTest {

    @Test
    public void theMoneyManagerWidgetShowsThisMonthsSpendingAndTheBudgetAndOpensTheBudget() throws Exception {
        Seed seed = new Seed(server);
        seed.call("POST", "manager/budget/setup", "", JsonParser.parseString(
                "{\"accountId\":\"ACC-1001\",\"budgetAmount\":{\"value\":\"5000000\",\"currency\":\"AMD\"}}").getAsJsonObject());
        // Read after the budget setup, so the reply's remaining amount already reflects the
        // 5000000 AMD budget.
        JsonObject manager = seed.call("POST", "user/dashboard", "", new JsonObject())
                .getAsJsonObject("data").getAsJsonObject("dashboard").getAsJsonObject("manager");
        MainActivity main = Screens.signIn();
        String expenses = Screens.shown(main, main.getString(R.string.expenses));
        assertTrue(expenses, expenses.contains(manager.getAsJsonObject("expense").getAsJsonObject("totalAmount").get("value").getAsString() + " AMD"));

        Screens.<TabLayout>waitFor(() -> main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        String budget = Screens.shown(main, main.getString(R.string.left_to_spend));
        // Cut to start at the left-to-spend label, so the amounts matched are the budget tab's and
        // not the expenses text before it.
        budget = budget.substring(budget.indexOf(main.getString(R.string.left_to_spend)));
        assertTrue(budget, budget.contains(manager.getAsJsonObject("budget").getAsJsonObject("remainingAmount").get("value").getAsString() + " AMD\n"));
        assertTrue(budget, budget.contains("2470001000000011"));
        Screens.click(main, main.getString(R.string.left_to_spend));
        Screens.shown(main, main.getString(R.string.monthly_limit));
        // The tap must also switch the bottom navigation to the money manager tab.
        assertEquals(R.id.moneyManagerTab, ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getSelectedItemId());
    }
}
