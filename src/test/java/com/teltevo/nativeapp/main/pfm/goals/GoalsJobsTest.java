/*
 * Tests savings goals against the test bank server that SignedInTest provides as server. One test
 * seeds a goal through Seed and checks its progress on the goals page, then creates a goal through
 * the form. The other checks the form's own required fields and the server's refusal. The helpers
 * setUp, pickDestination and submit must run in that order, each acting on the form the previous
 * one left open. goalsOnServer reads the server's list as JSON text, so assertions can match
 * fragments or compare whole snapshots.
 */
package com.teltevo.nativeapp.main.pfm.goals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.moneymanager.tabs.MoneyManagerJobsTest;
import bankserver.Seed;

/** Savings goals, on the money manager tab's goals page. */
public class GoalsJobsTest extends SignedInTest {

    /** The demo user's goals as the server holds them. */
    private static String goalsOnServer() throws Exception {
        // Only the "data" member is kept, turned into its JSON text, so a before-and-after
        // comparison with equals sees any change to the list.
        return new Seed(server).call("GET", "manager/goals", "", null).get("data").toString();
    }

    /** Opens the set-up form from the goals page and chooses a monthly contribution. */
    private static SetUpGoalActivity setUp(MainActivity main) throws Exception {
        SetUpGoalActivity setUp = Screens.open(main, main.getString(R.string.set_up_goals), SetUpGoalActivity.class);
        Screens.click(setUp, setUp.getString(R.string.monthly));
        return setUp;
    }

    /** Picks the card as the goal's destination and types the first contribution. */
    private static void pickDestination(SetUpGoalActivity setUp, String contribution) throws Exception {
        Screens.click(setUp, setUp.getString(R.string.destination_account) + "*");
        // The account picker's intent is only recorded by Robolectric. The test builds the
        // SelectAccountActivity from it, taps the card, and hands the picker's result code and
        // intent back to the form, as the system would on return.
        Intent started = shadowOf(setUp).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(SelectAccountActivity.class, started).setup().get();
        Screens.click(picker, "2470001000000037");
        shadowOf(setUp).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.type(setUp, setUp.getString(R.string.initial_contribution), contribution);
    }

    /** Types the goal's name and target amount (null leaves it empty) and submits the form. */
    private static SetUpGoalActivity submit(SetUpGoalActivity setUp, String name, String amount) throws Exception {
        if (name != null) {
            Screens.type(setUp, setUp.getString(R.string.goal_name), name);
        }
        if (amount != null) {
            ((EditText) setUp.findViewById(R.id.amountInputEditText)).setText(amount);
        }
        Screens.click(setUp, setUp.getString(R.string.submit));
        return setUp;
    }

    @Test
    public void goalsWithTheirProgressThenANewOne() throws Exception {
        // set up on the user's other device: a fifth of it moved to the dollar account at once
        new Seed(server).call("POST", "manager/goals/setupNewGoal", "", JsonParser.parseString("{goalName: 'Holiday', goalIcon: '',"
                + " fundingAccountId: 'ACC-1001', destinationAccountId: 'ACC-1002', frequency: 'MONTHLY', startDate: '',"
                + " targetAmount: {value: '1000', currencyCode: 'USD'}, initialContribution: {value: '200', currencyCode: 'USD'}}").getAsJsonObject());
        MainActivity main = MoneyManagerJobsTest.moneyManager(3);
        String shown = Screens.shown(main, "20% Holiday");
        assertTrue(shown, shown.contains("20% Holiday\n200.00\n800.00"));
        GoalInfoActivity info = Screens.open(main, "20% Holiday", GoalInfoActivity.class);
        String goal = Screens.shown(info, "800.00");
        assertTrue(goal, goal.contains("20% Holiday\n200.00\n800.00"));

        // a tenth of it from the current account to the card at once; each part of the form under its header
        SetUpGoalActivity setUp = setUp(main);
        // The positions of the headers in the shown text must rise in this order: budget
        // information, funding account, contribution, destination account. The contribution header
        // is matched with its line break, so text that carries on after the word on the same line
        // is not taken for it.
        String form = Screens.shown(setUp, setUp.getString(R.string.destination_account));
        int funding = form.indexOf(setUp.getString(R.string.funding_account));
        int contribution = form.indexOf(setUp.getString(R.string.contribution) + "\n");
        assertTrue(form, form.indexOf(setUp.getString(R.string.budget_information)) < funding && funding < contribution
                && contribution < form.indexOf(setUp.getString(R.string.destination_account)));
        pickDestination(setUp, "50000");
        // 50000 of 500000 gives 10%, with 450000.00 left, as checked below.
        submit(setUp, "New car", "500000");
        // The form finishes only once the server has taken the goal, so the goals page is read
        // after that.
        Screens.waitFor(() -> setUp.isFinishing() ? setUp : null);
        shown = Screens.shown(main, "10% New car");
        assertTrue(shown, shown.contains("10% New car\n50000.00\n450000.00"));
        assertTrue(goalsOnServer(), goalsOnServer().contains("\"goalName\":\"New car\",\"goalStatus\":\"IN_PROGRESS\""));
    }

    @Test
    public void aGoalNeedsItsNameAndTargetAmountWithinWhatItMoves() throws Exception {
        MainActivity main = MoneyManagerJobsTest.moneyManager(3);
        // Snapshot of the server's goals before any attempt, compared at the end to show that no
        // refused form created one.
        String held = goalsOnServer();
        String required = main.getString(R.string.value_is_required);
        // Each pair leaves exactly one of name and target empty (null), so one required-field
        // error is expected each time.
        for (String[] nameAndAmount : new String[][] {{null, "500000"}, {"New car", null}}) {
            SetUpGoalActivity setUp = setUp(main);
            pickDestination(setUp, "1000");
            String shown = Screens.shown(submit(setUp, nameAndAmount[0], nameAndAmount[1]), required);
            // on the empty row only
            assertEquals(shown, shown.indexOf(required), shown.lastIndexOf(required));
            assertFalse(setUp.isFinishing());
        }
        // the server's rule: the first contribution not above the target
        SetUpGoalActivity setUp = setUp(main);
        // A first contribution of 600000 against a target of 500000 passes the form's checks but
        // is refused by the server, whose message arrives as a toast. The form stays open and the
        // server's goals stay as they were.
        pickDestination(setUp, "600000");
        submit(setUp, "New car", "500000");
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast());
        assertEquals("The target must be above zero and the first contribution not above it.", ShadowToast.getTextOfLatestToast());
        assertFalse(setUp.isFinishing());
        assertEquals(held, goalsOnServer());
    }
}
