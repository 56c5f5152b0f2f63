/*
 * Shared steps that take a test from sign-in to a product's screen. productsTab selects the
 * products tab and waits until a known account number is in the view tree. product taps a number
 * and returns the AccountInfoActivity it starts, and productAction goes on to tap an action on
 * that screen. Each helper calls the one before it, so every call begins with a fresh sign-in. The
 * 320 dp by 470 dp screen applies unless a subclass or a test sets its own qualifiers.
 */
package app.products;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.products.account_details.AccountInfoActivity;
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
        // Waiting for this number makes sure the accounts have loaded before callers read or tap
        // them.
        Screens.waitFor(() -> Screens.withText(main.getWindow().getDecorView(), "2470001000000011"));
        return main;
    }

    /** Signs in, opens the products tab, then the screen of the product numbered number. */
    public static AccountInfoActivity product(String number) throws Exception {
        MainActivity main = productsTab();
        Screens.click(main, number);
        return Screens.next(main, AccountInfoActivity.class);
    }

    /** Opens the product's screen as product does, then its actions page, and taps action: the screen it starts. */
    public static <A extends Activity> A productAction(String number, int action, Class<A> screen) throws Exception {
        AccountInfoActivity info = product(number);
        ((ViewPager2) info.findViewById(R.id.viewPager2)).setCurrentItem(2, false);
        Screens.click(info, info.getString(action));
        return Screens.next(info, screen);
    }
}
