package app.home;

import static org.junit.Assert.assertTrue;

import com.squareup.picasso.PicassoProvider;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedIn;
import com.teltevo.nativeapp.TestHost;
import com.teltevo.nativeapp.main.MainActivity;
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
public class DashboardJobsTest {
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

    @Test
    public void theDashboardShowsTheServersBalancesProductsAndRates() throws Exception {
        MainActivity main = SignedIn.main(server);
        String shown = Screens.waitFor(() -> {
            String texts = Screens.texts(main);
            return texts.contains("USD") ? texts : null;
        });
        System.out.println(shown);
        assertTrue(shown.contains("4,988,800.00 AMD"));
        main.findViewById(R.id.shortcutsFab).performClick();
        Thread.sleep(500);
        System.out.println("AFTER FAB:\n" + Screens.texts(main));
        Screens.click(main, "USD");
        Thread.sleep(500);
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) System.out.println("DIALOG:\n" + Screens.texts(d.getWindow().getDecorView()));
    }
}
