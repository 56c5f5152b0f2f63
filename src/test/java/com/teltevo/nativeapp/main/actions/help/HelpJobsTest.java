package com.teltevo.nativeapp.main.actions.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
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
        MainActivity main = Screens.signIn();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionsTab);
        Screens.click(main, main.getString(R.string.help));
        HelpActivity help = Screens.next(main, HelpActivity.class);
        String tutorials = Screens.shown(help, main.getString(R.string.tutorials));
        assertTrue(tutorials.contains(main.getString(R.string.transfers_label) + "\n" + main.getString(R.string.money_manager_label)));
        Screens.click(help, main.getString(R.string.products_label));
        ProductsTutorialActivity tutorial = Screens.next(help, ProductsTutorialActivity.class);
        Screens.shown(tutorial, tutorial.getString(R.string.products_tutorial_title_first));

        Screens.click(main, main.getString(R.string.loan_calculator));
        VTBWebViewActivity calculator = Screens.next(main, VTBWebViewActivity.class);
        assertEquals("https://bank.example/calculators/loan", calculator.getIntent().getStringExtra("url_extra"));
        Screens.shown(calculator, main.getString(R.string.loan_calculator));
    }
}
