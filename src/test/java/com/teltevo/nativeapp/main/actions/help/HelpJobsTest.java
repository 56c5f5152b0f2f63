/*
 * Checks two Help entries reached from the More menu. The help screen lists the tutorials, with
 * the transfers label on the line directly above the money manager label, and its products entry
 * opens the products tutorial at its first title. The loan calculator entry opens the web-view
 * screen with the configured page address in its url_extra string extra and shows the calculator's
 * name.
 */
package com.teltevo.nativeapp.main.actions.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.products.ProductsTutorialActivity;
import com.teltevo.nativeapp.utils.VTBWebViewActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

/** Help from the More menu: the tutorials list opens a tutorial; the loan calculator opens the configuration's page. */
public class HelpJobsTest extends SignedInTest {

    @Test
    public void helpOpensATutorialAndTheLoanCalculatorOpensTheConfiguredPage() throws Exception {
        MainActivity main = Screens.moreMenu();
        HelpActivity help = Screens.open(main, main.getString(R.string.help), HelpActivity.class);
        // Screens.shown waits for the tutorials heading and returns the screen's texts, one per
        // line, in which the two labels must be adjacent.
        String tutorials = Screens.shown(help, main.getString(R.string.tutorials));
        assertTrue(tutorials.contains(main.getString(R.string.transfers_label) + "\n" + main.getString(R.string.money_manager_label)));
        ProductsTutorialActivity tutorial = Screens.open(help, main.getString(R.string.products_label), ProductsTutorialActivity.class);
        Screens.shown(tutorial, tutorial.getString(R.string.products_tutorial_title_first));

        VTBWebViewActivity calculator = Screens.open(main, main.getString(R.string.loan_calculator), VTBWebViewActivity.class);
        // The address is read from the intent that started the screen, not from the web view.
        assertEquals("https://bank.example/calculators/loan", calculator.getIntent().getStringExtra("url_extra"));
        Screens.shown(calculator, main.getString(R.string.loan_calculator));
    }
}
