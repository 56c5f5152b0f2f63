package app.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.products.account_details.AccountInfoActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The products tab from the app's start: the server's products, by type. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProductsJobsTest extends ProductsTabTest {

    @Test
    public void listsTheProductsByType() throws Exception {
        MainActivity main = productsTab();
        String all = Screens.texts(main);
        assertTrue(all, all.contains("350,000.00 AMD") && all.contains("2470001000000037"));
        Screens.click(main, main.getString(R.string.cards));
        String cards = Screens.waitFor(() -> {
            String shown = Screens.texts(main);
            return shown.contains("2470001000000011") ? null : shown;
        });
        assertTrue(cards, cards.contains("85,000.00 AMD"));
    }

    /** At a phone's common width the account tapped is the one whose history opens (at 320 dp the carousel's first card sat centred whatever its margins). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aTappedAccountOpensAtAPhonesWidth() throws Exception {
        AccountInfoActivity info = product("2470001000000011");
        String history = Screens.shown(info, "12,500.00 AMD");
        assertFalse(history, history.contains("500,000.00 AMD"));
        assertEquals("ACC-1001", info.accountId);
    }
}
