package app.products;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.picasso.PicassoProvider;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.TestHost;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

/**
 * The host of the products job tests: each class signs in once (signIn activates the device) and
 * opens the products tab.
 */
public abstract class ProductsTabTest {

    @BeforeClass
    public static void host() throws Exception {
        TestHost.setUp();
    }

    @Before
    public void providers() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    /** Signs in and opens the products tab, once the server's accounts show. */
    public static MainActivity productsTab() throws Exception {
        MainActivity main = Screens.signIn();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.productsTab);
        Screens.waitFor(() -> Screens.withText(main.getWindow().getDecorView(), "2470001000000011"));
        return main;
    }
}
