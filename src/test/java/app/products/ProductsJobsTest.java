package app.products;

import static org.junit.Assert.assertTrue;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.main.MainActivity;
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
}
