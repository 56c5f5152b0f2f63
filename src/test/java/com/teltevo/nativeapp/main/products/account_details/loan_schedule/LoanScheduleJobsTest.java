/*
 * Opens a loan's repayment schedule through productAction, opens the first instalment and checks
 * its amounts against each other, not only against fixed values. The amount helper reads a value
 * from the screen text by finding its label and taking the line above. A second test checks that
 * the schedule's rows come back after the screen is rebuilt.
 */
package com.teltevo.nativeapp.main.products.account_details.loan_schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.products.ProductsTabTest;

import com.teltevo.nativeapp.Screens;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.Locale;

/** A loan's repayment schedule from its screen, and the first instalment's parts as the server computed them. */
@Config(qualifiers = "w320dp-h2000dp")
public class LoanScheduleJobsTest extends ProductsTabTest {

    @Test
    public void showsTheScheduleAndAnInstalmentsDetails() throws Exception {
        LoanScheduleActivity schedule = productAction("2470001000000053", R.string.view_schedule, LoanScheduleActivity.class);
        // "1" is the first instalment's number in the schedule list.
        Screens.click(schedule, "1");
        LoanInstallmentDetailsActivity instalment = Screens.next(schedule, LoanInstallmentDetailsActivity.class);
        String shown = Screens.shown(instalment, instalment.getString(R.string.loan_instalment_number, 1));
        BigDecimal principal = amount(shown, instalment.getString(R.string.main_amount_loan_payment));
        assertEquals(new BigDecimal("17500.00"), amount(shown, instalment.getString(R.string.interest_amount)));
        // Principal plus remaining balance must make 1500000.00, so the check holds however the
        // principal is split.
        assertEquals(new BigDecimal("1500000.00"), principal.add(amount(shown, instalment.getString(R.string.loan_balance))));
        // The total is principal plus interest with grouping commas; a principal of 41666.67, for
        // example, would have to show as "59,166.67".
        assertTrue(shown, shown.contains(String.format(Locale.US, "%,.2f", principal.add(new BigDecimal("17500.00")))));
    }

    /** Turned (the system rebuilds the screen), the schedule screen shows the loan's instalments again. */
    @Test
    public void theScheduleComesBackAfterTheScreenIsRebuilt() throws Exception {
        LoanScheduleActivity schedule = productAction("2470001000000053", R.string.view_schedule, LoanScheduleActivity.class);
        // Waits for row "1" before rotating, so the rebuilt screen is compared with a loaded list.
        Screens.waitFor(() -> Screens.withText(schedule.getWindow().getDecorView(), "1"));
        LoanScheduleActivity turned = Screens.rotated(schedule);
        Screens.waitFor(() -> Screens.withText(turned.getWindow().getDecorView(), "1"));
    }

    /** The amount shown above label (each row shows its value, then its label). */
    private static BigDecimal amount(String shown, String label) {
        String[] lines = shown.split("\n");
        // Starts at the second line, since a label on the first line has no value above it.
        for (int i = 1; i < lines.length; i++) {
            if (lines[i].equals(label)) {
                // Commas are stripped first, so "1,482,500.00" parses as 1482500.00.
                return new BigDecimal(lines[i - 1].replace(",", ""));
            }
        }
        // A missing label fails the test with the whole screen text in the message.
        throw new AssertionError(label + " not in " + shown);
    }
}
