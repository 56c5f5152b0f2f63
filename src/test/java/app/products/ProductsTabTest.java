package app.products;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.robolectric.annotation.Config;

/**
 * The host of the products job tests: each class signs in once (signIn activates the device) and
 * opens the products tab.
 */
@Config(qualifiers = "w320dp-h470dp")
public abstract class ProductsTabTest extends SignedInTest {

    /** Signs in and opens the products tab, once the server's accounts show. */
    public static MainActivity productsTab() throws Exception {
        MainActivity main = Screens.signIn();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.productsTab);
        Screens.waitFor(() -> Screens.withText(main.getWindow().getDecorView(), "2470001000000011"));
        return main;
    }
}
