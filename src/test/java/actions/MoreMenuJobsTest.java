package actions;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.picasso.PicassoProvider;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.TestHost;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.settings.SettingsActivity;
import com.teltevo.nativeapp.settings.alerts.AlertsActivity;
import com.teltevo.nativeapp.settings.change_language.ChangeLanguageActivity;
import com.teltevo.nativeapp.settings.quick_links.ShortcutsSettingsActivity;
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

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h3000dp")
public class MoreMenuJobsTest {
    private static BankServer server;

    @BeforeClass
    public static void host() throws Exception {
        server = TestHost.setUp();
    }

    @Before
    public void providers() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    private static String shown(Activity activity, String text) throws InterruptedException {
        return Screens.waitFor(() -> {
            String texts = Screens.texts(activity);
            return texts.contains(text) ? texts : null;
        });
    }

    private static SettingsActivity settings() throws Exception {
        MainActivity main = Screens.signIn();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionsTab);
        Screens.click(main, main.getString(R.string.settings_label));
        return Screens.next(main, SettingsActivity.class);
    }

    @Test
    public void theMoreMenuShowsTheUsersNameAndItsItems() throws Exception {
        MainActivity main = Screens.signIn();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionsTab);
        String more = shown(main, "Ani Demoyan");
        assertTrue(more.contains(main.getString(R.string.messages) + "\n1\n"));
        assertTrue(more.contains(main.getString(R.string.help)));
    }

    @Test
    public void theSettingsHubOpensTheLanguageChoice() throws Exception {
        SettingsActivity settings = settings();
        assertTrue(shown(settings, "App version").contains("1.7.56(1)"));
        Screens.click(settings, settings.getString(R.string.change_language));
        ChangeLanguageActivity language = Screens.next(settings, ChangeLanguageActivity.class);
        assertTrue(shown(language, "Russian").contains("English\nArmenian\nRussian"));
    }

    @Test
    public void alertsAndQuickLinksShowTheServersSettings() throws Exception {
        SettingsActivity settings = settings();
        Screens.click(settings, settings.getString(R.string.manage_alerts));
        AlertsActivity alerts = Screens.next(settings, AlertsActivity.class);
        assertTrue(shown(alerts, "Money leaves my accounts").contains("Log-in to online banking"));
        Screens.click(settings, settings.getString(R.string.manage_quick_links));
        ShortcutsSettingsActivity quickLinks = Screens.next(settings, ShortcutsSettingsActivity.class);
        assertTrue(shown(quickLinks, "Exchange rates").contains("Between my accounts\nWithin the bank"));
    }
}
