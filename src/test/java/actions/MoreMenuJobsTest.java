/*
 * Signed-in tests of the More tab. One walks from the menu into settings and on to language,
 * alerts and quick links. The other checks that re-selecting the tab keeps the menu showing, and
 * that the name button and the toolbar chat item open the profile and the messages. Each step
 * opens the next screen from the text it shows. Assertions search the text returned by
 * Screens.shown once the expected label has appeared.
 */
package actions;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.actions.messages.MessagesActivity;
import com.teltevo.nativeapp.main.actions.user_details.UserProfileDetailsActivity;
import com.teltevo.nativeapp.settings.SettingsActivity;
import com.teltevo.nativeapp.settings.alerts.AlertsActivity;
import com.teltevo.nativeapp.settings.change_language.ChangeLanguageActivity;
import com.teltevo.nativeapp.settings.quick_links.ShortcutsSettingsActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

public class MoreMenuJobsTest extends SignedInTest {

    @Test
    public void theMoreMenuLeadsToTheSettingsHubLanguageAlertsAndQuickLinks() throws Exception {
        // Starts on the signed-in main screen before the More tab is chosen.
        MainActivity main = Screens.signIn();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionsTab);
        // The user's name marks the More menu as loaded.
        String more = Screens.shown(main, "Ani Demoyan");
        // The messages row shows its unread count, 1, on its own line right after its label.
        assertTrue(more.contains(main.getString(R.string.messages) + "\n1\n"));
        assertTrue(more.contains(main.getString(R.string.help)));

        // Settings opens by tapping its label, and the returned activity must be SettingsActivity.
        SettingsActivity settings = Screens.open(main, main.getString(R.string.settings_label), SettingsActivity.class);
        // The settings hub ends with the app version label and its value.
        assertTrue(Screens.shown(settings, "App version").contains("1.7.56(1)"));
        ChangeLanguageActivity language = Screens.open(settings, settings.getString(R.string.change_language), ChangeLanguageActivity.class);
        // All three languages are listed, in this order.
        assertTrue(Screens.shown(language, "Russian").contains("English\nArmenian\nRussian"));
        // Alerts and quick links both open from the settings hub, not from the language screen.
        AlertsActivity alerts = Screens.open(settings, settings.getString(R.string.manage_alerts), AlertsActivity.class);
        // The alerts list includes the log-in alert next to the money-leaving one.
        assertTrue(Screens.shown(alerts, "Money leaves my accounts").contains("Log-in to online banking"));
        ShortcutsSettingsActivity quickLinks = Screens.open(settings, settings.getString(R.string.manage_quick_links), ShortcutsSettingsActivity.class);
        // The quick links show both transfer kinds, one after the other.
        assertTrue(Screens.shown(quickLinks, "Exchange rates").contains("Between my accounts\nWithin the bank"));
    }

    @Test
    public void theMoreTabTappedAgainStaysItsNameOpensTheProfileAndItsChatItemTheMessages() throws Exception {
        // moreMenu starts with the More tab already showing.
        MainActivity main = Screens.moreMenu();
        Screens.shown(main, "Ani Demoyan");
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionsTab);
        // Selecting the already selected tab again must leave the menu in place, name included.
        Screens.shown(main, "Ani Demoyan");

        main.findViewById(R.id.usernameButton).performClick();
        // The profile screen shows the customer number.
        Screens.shown(Screens.next(main, UserProfileDetailsActivity.class), "AN0000001");
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.chat, 0);
        // The toolbar chat item leads to messages, which opens with the welcome message.
        Screens.shown(Screens.next(main, MessagesActivity.class), "Welcome to mobile banking");
    }
}
