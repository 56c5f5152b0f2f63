package actions;

import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.picasso.PicassoProvider;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedIn;
import com.teltevo.nativeapp.TestHost;
import com.teltevo.nativeapp.activities.ExchangeRatesActivity;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.actions.messages.MessagesActivity;
import com.teltevo.nativeapp.settings.SettingsActivity;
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

    private static MainActivity more() throws Exception {
        MainActivity main = SignedIn.main(server);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionsTab);
        return main;
    }

    @Test
    public void probe() throws Exception {
        MainActivity main = more();
        Thread.sleep(1500);
        String shown = Screens.waitFor(() -> {
            String texts = Screens.texts(main);
            return texts.contains("Ani") ? texts : null;
        });
        System.out.println("MORE:\n" + shown);
        Screens.click(main, main.getString(R.string.exchange_rates));
        ExchangeRatesActivity rates = Screens.next(main, ExchangeRatesActivity.class);
        Thread.sleep(1000);
        System.out.println("RATES:\n" + Screens.texts(rates));
        Screens.click(main, main.getString(R.string.messages));
        MessagesActivity messages = Screens.next(main, MessagesActivity.class);
        Thread.sleep(1000);
        System.out.println("MESSAGES:\n" + Screens.texts(messages));
        Screens.click(main, main.getString(R.string.settings));
        SettingsActivity settings = Screens.next(main, SettingsActivity.class);
        Thread.sleep(500);
        System.out.println("SETTINGS:\n" + Screens.texts(settings));
    }
}
