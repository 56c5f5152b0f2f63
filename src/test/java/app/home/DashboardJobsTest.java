/*
 * Drives signed-in dashboard journeys against the test bank server. The first checks the balances
 * and links shown after sign-in. The second checks a payment seeded before sign-in that shows as
 * waiting for authorisation. The third changes the quick links in settings and then uses one from
 * the dashboard. Each case starts from Screens.signIn or Screens.moreMenu and then only taps and
 * reads views through Screens, whose waits run the main looper until the server's answers show.
 */
package app.home;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.activities.ExchangeRatesActivity;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.actions.pending.PendingTransactionsActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.settings.DashboardCustomisationJobsTest;
import com.teltevo.nativeapp.settings.SettingsActivity;
import com.teltevo.nativeapp.settings.quick_links.ShortcutsSettingsActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

import bankserver.Seed;
import bankserver.ServerState;

public class DashboardJobsTest extends SignedInTest {

    @Test
    public void theDashboardShowsTheServersBalancesAndItsQuickLinkOpensTheRateTableWhoseConverterTakesAPickedCurrency() throws Exception {
        MainActivity main = Screens.signIn();
        String dashboard = Screens.shown(main, "USD");
        // Screens.shown joins the visible texts one to a line. A label and a value in one string
        // therefore also check that the two views follow each other in that order.
        assertTrue(dashboard.contains("Overall balance\n5,028,800.00 AMD"));
        assertTrue(dashboard.contains("2,853,800.00 AMD\nAccounts"));
        // The account's number, amount and currency are three separate text views, hence the line
        // breaks between them.
        assertTrue(dashboard.contains("2470001000000029\n1,200.00\nUSD"));
        assertTrue(dashboard.contains("Open a term deposit"));
        assertTrue(dashboard, dashboard.contains(main.getString(R.string.applications)));

        main.findViewById(R.id.shortcutsFab).performClick();
        // The shortcuts dialog is told apart from other shown dialogs by its recycler view.
        Dialog shortcuts = Screens.waitFor(() -> Screens.shownDialog(d -> d.findViewById(R.id.shortcutsRecyclerView) != null));
        Screens.click(shortcuts, main.getString(R.string.exchange_rates));
        ExchangeRatesActivity rates = Screens.next(main, ExchangeRatesActivity.class);
        // Waiting for a GBP row means the rate table has filled. Its header then reads buying
        // before selling.
        assertTrue(Screens.shown(rates, "GBP").contains("Buying\nSelling"));
        // its converter's currency picked from the server's rates
        View from = rates.findViewById(R.id.exchangeRatesFromCurrencyView);
        from.findViewById(R.id.exchangeCurrencyContainerView).performClick();
        // The picker dialog is waited for by its GEL entry, and then that entry is tapped.
        Screens.click(Screens.waitFor(() -> Screens.shownDialog(d -> Screens.withText(d.getWindow().getDecorView(), "GEL") != null)), "GEL");
        // waitFor stops only on non-null, so the check returns true or null. The code view holds a
        // CharSequence, hence contentEquals.
        Screens.waitFor(() -> "GEL".contentEquals(((TextView) from.findViewById(R.id.exchangeCurrencyCodeText)).getText()) ? true : null);
    }

    @Test
    public void aCorporateUsersPaymentWaitingForApprovalShowsOnTheDashboardAndOpensFromIt() throws Exception {
        // The payment is created on the server before signing in, so the dashboard's first load
        // already includes it.
        new Seed(server).transfer("transfer/betweenBankAccounts", "FUNC003", "{fromAccountId:'ACC-2001', amount:{value:'25000', currencyCode:'AMD'},"
                + " beneficiaryOnceOff:{beneficiaryAccount:'2470003000000013', beneficiaryName:'Aram Sampleyan'}, description:'Supplies'}");
        MainActivity main = Screens.signIn();
        // The dashboard line is the formatted string for a count of one, matching the single
        // seeded payment.
        String waiting = main.getString(R.string.pending_authorisations_waiting, 1);
        String dashboard = Screens.shown(main, waiting);
        assertTrue(dashboard, dashboard.contains(main.getString(R.string.pending_authorisations)));
        Screens.click(main, waiting);
        PendingTransactionsActivity pending = Screens.next(main, PendingTransactionsActivity.class);
        Screens.shown(pending, "25,000.00 AMD");
    }

    /** Keeps Exchange rates among the links, which the first case taps. */
    @Test
    public void aQuickPayLinkAddedToTheQuickLinksOpensTheQuickPayForm() throws Exception {
        MainActivity main = Screens.moreMenu();
        SettingsActivity settings = Screens.open(main, main.getString(R.string.settings_label), SettingsActivity.class);
        ShortcutsSettingsActivity quickLinks = Screens.open(settings, settings.getString(R.string.manage_quick_links), ShortcutsSettingsActivity.class);
        DashboardCustomisationJobsTest.addOrRemove(quickLinks, "Within the bank");
        DashboardCustomisationJobsTest.addOrRemove(quickLinks, "Branches and ATMs");
        Screens.click(quickLinks, quickLinks.getString(R.string.add_link));
        Screens.click(Screens.waitFor(() -> Screens.shownDialog(d -> Screens.withText(d.getWindow().getDecorView(), "Quick pay") != null)), "Quick pay");
        quickLinks.findViewById(R.id.doneButton).performClick();
        // The edited links are saved on the server. Waiting for its state to list mobileTransfers
        // keeps the dashboard from being read before that save lands.
        Screens.waitFor(() -> ServerState.visibleWidgetsAndQuickLinks(server).contains("mobileTransfers") ? true : null);

        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.dashboardTab);
        Screens.shown(main, "Overall balance");
        main.findViewById(R.id.shortcutsFab).performClick();
        Dialog shortcuts = Screens.waitFor(() -> Screens.shownDialog(d -> Screens.withText(d.getWindow().getDecorView(), "Quick pay") != null));
        Screens.click(shortcuts, "Quick pay");
        TransferActivity transfer = Screens.next(main, TransferActivity.class);
        String form = Screens.shown(transfer, main.getString(R.string.quick_pay));
        // The phone hint on the form shows that the quick pay variant opened.
        assertTrue(form, form.contains(main.getString(R.string.phone_hint)));
    }
}
