/*
 * Robolectric tests of the products tab, built on the sign-in helpers of ProductsTabTest. One test
 * checks that the overview shows a balance and a card number, then switches to the cards filter
 * and checks that only cards remain. The other two open an account's details at set phone widths
 * and check that the history and account id belong to the row that was tapped. scrollToEnd walks
 * the whole view tree so that a card below the screen is laid out before it is looked for.
 */
package app.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.accounts.ui.AccountAdapter;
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
        assertTrue(Screens.texts(main).contains("350,000.00 AMD"));
        // the card lies below a phone's screen
        scrollToEnd(main.getWindow().getDecorView());
        Screens.shown(main, "2470001000000037");
        Screens.click(main, main.getString(R.string.cards));
        // The lambda yields null while the account number still shows or the card's balance is
        // missing, and only then hands back the shown text, so the text checked below is the
        // filtered list.
        String cards = Screens.waitFor(() -> {
            String shown = Screens.texts(main);
            return shown.contains("2470001000000011") || !shown.contains("85,000.00 AMD") ? null : shown;
        });
        assertTrue(cards, cards.contains("85,000.00 AMD"));
    }

    /** At a phone's common width the account tapped is the one whose history opens (at 320 dp the carousel's first card sat centred whatever its margins). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aTappedAccountOpensAtAPhonesWidth() throws Exception {
        // The width qualifier on this method replaces the class's 320 dp screen for this test
        // only.
        AccountInfoActivity info = product("2470001000000011");
        String history = Screens.shown(info, "20,000.00 AMD");
        // This amount must be absent, so the history shown belongs to the tapped account alone.
        assertFalse(history, history.contains("500,000.00 AMD"));
        assertEquals("ACC-1001", info.accountId);
    }

    /** The list's last account opens on its own screen (a card focused at the first layout no longer stops the carousel short of it). */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theLastAccountOpensItsOwnScreen() throws Exception {
        AccountInfoActivity info = product("2470002000000016");
        Screens.shown(info, "120,000.00 AMD");
        assertEquals("ACC-2001", info.accountId);
    }

    /**
     * Recurses depth-first through every child, but scrolls only a RecyclerView that is shown and
     * backed by an AccountAdapter, moving it to its last position.
     */
    private static void scrollToEnd(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() instanceof AccountAdapter) {
            ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
        }
        // Descent goes on even after a list is scrolled, so lists nested inside other lists are
        // reached as well.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollToEnd(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
