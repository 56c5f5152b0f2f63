/*
 * Drives the money manager tab's four sub-tabs against the seeded server, each test entering
 * through moneyManager with a tab index. Account choices go through pickAccount, which hands
 * SelectAccountActivity's result back to the main screen by hand. Several checks poll while
 * advancing the main looper's clock in 20 ms steps, because sizes and layout settle only as that
 * clock runs. The budget tests share the server: one sets up a budget on the first account, and
 * the phone-size test picks another account that has none.
 */
package app.moneymanager.tabs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.pfm.PFMTutorialActivity;
import com.teltevo.nativeapp.main.pfm.budget.SetUpBudgetActivity;
import com.teltevo.nativeapp.main.pfm.budget.SetUpBudgetStatusActivity;
import com.teltevo.nativeapp.main.pfm.calendar.SelraLixDetailsActivity;
import com.teltevo.nativeapp.main.pfm.expenses.TransactionBreakDownActivity;
import com.teltevo.nativeapp.main.pfm.expenses.mvvm.ExpensesRepository;
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.annotation.Config;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

/** The money manager tab of the signed-in app. */
public class MoneyManagerJobsTest extends SignedInTest {

    /** Signs in and opens the money manager tab's tab number tab (expenses, budget, calendar, goals). */
    public static MainActivity moneyManager(int tab) throws Exception {
        MainActivity main = Screens.signIn();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.moneyManagerTab);
        // The tab layout is waited for because it appears only once the money manager screen is
        // built; tab indexes run from 0 to 3.
        Screens.<TabLayout>waitFor(() -> main.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        return main;
    }

    @Test
    public void thisMonthsSpendingByCategory() throws Exception {
        MainActivity main = moneyManager(0);
        // computed by the server from the demo customer's history of this month
        String shown = Screens.shown(main, "Financial Services");
        assertTrue(shown, shown.contains("Grocery Stores/Pharmacies/Food Services/Restaurants"));
        // (?s) lets . cross line breaks, so the match needs some line made only of an amount, such
        // as 12,345.67 AMD.
        assertTrue(shown, shown.matches("(?s).*\\n[0-9,]+\\.\\d\\d AMD\\n.*"));
        assertTrue(shown, shown.contains(main.getString(R.string.transaction_break_down)));
        // the chart's middle card sits inside the chart
        View chart = main.findViewById(R.id.infoPieChartView);
        // The card has its real size only after layout, so each poll advances the clock 20 ms and
        // stops once the card is wider than zero but narrower than the chart.
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            int card = chart.findViewById(R.id.cardView).getWidth();
            return card > 0 && card < chart.getWidth() ? true : null;
        });
    }

    @Test
    public void anAccountsTransactionBreakdownAndTheTutorial() throws Exception {
        MainActivity main = moneyManager(0);
        Screens.shown(main, "Financial Services");
        // the chart's middle text picks the account
        pickAccount(main, R.id.middleTextView, "2470001000000011");
        ExpensesRepository expenses = KoinJavaComponent.get(ExpensesRepository.class);
        // Waiting for the repository's request queue to empty keeps the breakdown from opening on
        // data loaded before the account changed.
        Screens.waitFor(() -> expenses.getNetworkCallQueueCount() == 0 ? true : null);
        Screens.click(main, main.getString(R.string.transaction_break_down));
        TransactionBreakDownActivity breakdown = Screens.next(main, TransactionBreakDownActivity.class);
        // once no request is left: the account's own spending, not the company account's office rent
        String rows = Screens.waitFor(() -> expenses.getNetworkCallQueueCount() == 0 && Screens.texts(breakdown).contains("Cash withdrawal, ATM Central")
                ? Screens.texts(breakdown) : null);
        // The breakdown must name the picked account and include its 20,000.00 AMD withdrawal.
        assertTrue(rows, rows.contains("2470001000000011"));
        assertTrue(rows, rows.contains("20,000.00 AMD"));
        assertFalse(rows, rows.contains("Office rent"));

        // The help icon opens the tutorial on its first page.
        main.findViewById(R.id.helpIconImageView).performClick();
        PFMTutorialActivity tutorial = Screens.next(main, PFMTutorialActivity.class);
        Screens.shown(tutorial, tutorial.getString(R.string.pfm_tutorial_title_first));
    }

    @Test
    public void aMonthBackThenForwardShowsTheWholeMonthAgain() throws Exception {
        MainActivity main = moneyManager(0);
        Screens.shown(main, "Financial Services");
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        // minusMonths(1) in the first month of a year gives the last month of the year before,
        // which YearMonth handles.
        YearMonth last = YearMonth.now().minusMonths(1);
        main.findViewById(R.id.leftIconImageButton).performClick();
        // One tap back shows last month's first to last day in dd/MM/yyyy, for example 01 to 30
        // for a 30-day month.
        Screens.shown(main, last.atDay(1).format(day) + " - " + last.atEndOfMonth().format(day));
        main.findViewById(R.id.rightIconImageButton).performClick();
        // One tap forward returns to the whole current month, not just part of it.
        Screens.shown(main, YearMonth.now().atDay(1).format(day) + " - " + YearMonth.now().atEndOfMonth().format(day));
    }

    @Test
    public void aMonthlyBudgetPerCategorySetUpThenTracked() throws Exception {
        MainActivity main = moneyManager(1);
        // the budget tab takes the customer's first account
        Screens.shown(main, "2470001000000011");
        Screens.click(main, main.getString(R.string.set_up_budget));
        SetUpBudgetActivity setUp = Screens.next(main, SetUpBudgetActivity.class);
        Screens.shown(setUp, "Financial services");
        // no amount: nothing is sent
        Screens.click(setUp, setUp.getString(R.string.submit));
        // The sleep and idle give any request time to start; with no amount entered, no screen may
        // open.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(setUp).getNextStartedActivity());

        ((EditText) setUp.findViewById(R.id.amountInputEditText)).setText("100000");
        SeekBar bar = Screens.waitFor(() -> ((View) Screens.withText(setUp.getWindow().getDecorView(), "Financial services").getParent()).findViewById(R.id.seekBar));
        // setProgress does not call onStopTrackingTouch, which the row reacts to, so that callback
        // is called directly.
        bar.setProgress(30000);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // the row keeps the amount its slider moved to
        Screens.waitFor(() -> Screens.texts((View) Screens.withText(setUp.getWindow().getDecorView(), "Financial services").getParent()).contains("30000") ? true : null);
        Screens.click(setUp, setUp.getString(R.string.submit));
        SetUpBudgetStatusActivity status = Screens.next(setUp, SetUpBudgetStatusActivity.class);
        Screens.shown(status, status.getString(R.string.budget_set_up_successful));
        Screens.click(status, status.getString(R.string.done));
        assertTrue(status.isFinishing());

        // the tab again: the limit, what this month's spending leaves of it, the category's share spent
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(0).select();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting another tab and then this one again reloads it, so the budget read here
        // includes the one just set.
        String budget = Screens.shown(main, main.getString(R.string.monthly_limit));
        assertTrue(budget, budget.contains("100,000.00 AMD"));
        // 67,500.00 is what this month's spending leaves of the 100,000.00 limit, so 32,500.00 has
        // been spent.
        assertTrue(budget, budget.contains("67,500.00"));
        assertTrue(budget, budget.contains("67%\nFinancial Services"));
    }

    @Test
    public void theFinancialCalendarAndAnEventsDetails() throws Exception {
        MainActivity main = moneyManager(2);
        // the loan's next instalment and the deposit's maturity, from the server's products
        String events = Screens.shown(main, "Term deposit maturity");
        // the whole month's grid, up to its last day
        assertTrue(events, events.contains("\n" + YearMonth.now().lengthOfMonth() + "\n"));
        assertTrue(events, events.contains("65,000.00 AMD\nLoan instalment\n2470001000000053"));
        assertTrue(events, events.contains("5,000.00 EUR\nTerm deposit maturity\n2470001000000045"));
        Screens.click(main, "2470001000000053");
        SelraLixDetailsActivity details = Screens.next(main, SelraLixDetailsActivity.class);
        String shown = Screens.shown(details, "Loan instalment");
        // The details show the amount and never the raw type code.
        assertTrue(shown, shown.contains("65,000.00") && !shown.contains("LOAN_INSTALMENT"));
    }

    /** At a phone's size an account's empty budget shows its Set up button whole on the screen, which opens the set-up. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theSetUpBudgetButtonShowsAtAPhonesSize() throws Exception {
        MainActivity main = moneyManager(1);
        // an account the other budget test leaves without a budget
        Screens.shown(main, "2470001000000011");
        // Picking 2470001000000029 moves off the budgeted first account to one with no budget.
        pickAccount(main, R.id.selectAccountView, "2470001000000029");
        View button = Screens.waitFor(() -> main.findViewById(R.id.setUpBudgetButton));
        Rect shown = new Rect();
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            // getGlobalVisibleRect returns false when no part of the button is on screen, and a
            // visible height equal to the button's height means it is not clipped.
            return button.isShown() && button.getGlobalVisibleRect(shown) && shown.height() == button.getHeight() ? true : null;
        });
        Screens.click(main, main.getString(R.string.set_up_budget));
        Screens.next(main, SetUpBudgetActivity.class);
    }

    /** Taps the view picker on main, picks the account numbered number and hands it back, until main shows it. */
    private static void pickAccount(MainActivity main, int picker, String number) throws Exception {
        main.findViewById(picker).performClick();
        SelectAccountActivity select = Screens.next(main, SelectAccountActivity.class);
        Screens.click(select, number);
        // Results are not passed between activities here, so the request that main started is
        // answered with the code and intent the select screen set.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(started, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        Screens.shown(main, number);
    }
}
