package app.accounts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import app.products.ProductsTabTest;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.products.account_details.AccountInfoActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** An account from the products tab: its history from the server, then its details. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AccountInfoJobsTest extends ProductsTabTest {

    @Test
    public void opensAnAccountsHistoryAndDetails() throws Exception {
        MainActivity main = productsTab();
        Screens.click(main, "2470001000000011");
        AccountInfoActivity info = Screens.next(main, AccountInfoActivity.class);
        String history = Screens.waitFor(() -> {
            String shown = Screens.texts(info);
            return shown.contains("20,000.00 AMD") ? shown : null;
        });
        assertTrue(history, history.contains("Cash withdrawal"));
        assertFalse(history, history.contains("15,000.00 AMD"));
        ((ViewPager2) info.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        Screens.waitFor(() -> Screens.withText(info.getWindow().getDecorView(), "Account number"));
    }

    /** On a screen tall enough for the whole list of actions. */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void anAccountThatMaySendMoneyOffersANewTransferOfTheTypesItAllowsFromItself() throws Exception {
        AccountInfoActivity info = product("2470001000000011");
        ((ViewPager2) info.findViewById(R.id.viewPager2)).setCurrentItem(2, false);
        Screens.click(info, info.getString(R.string.new_transfer));
        String between = info.getString(R.string.between_my_accounts);
        Dialog types = Screens.waitFor(() -> Screens.shownDialog(d -> Screens.withText(d.getWindow().getDecorView(), between) != null));
        String offered = Screens.texts(types.getWindow().getDecorView());
        assertTrue(offered, offered.contains(info.getString(R.string.withing_the_bank)) && offered.contains(info.getString(R.string.cancel)));
        Screens.click(types, between);
        TransferActivity transfer = Screens.next(info, TransferActivity.class);
        String form = Screens.shown(transfer, "2470001000000011");
        assertTrue(form, form.contains(between));
    }

    /** Turned (the system rebuilds the screen), the pages still follow the carousel: another account tapped there shows its history. */
    @Test
    public void aRebuiltAccountScreenFollowsTheCarousel() throws Exception {
        AccountInfoActivity info = product("2470001000000011");
        Screens.shown(info, "20,000.00 AMD");
        AccountInfoActivity turned = Screens.rotated(info);
        Screens.click(turned, "2470001000000029");
        // the carousel scrolls to the account tapped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.shown(turned, "1,000.00 USD");
    }

    /** Set again after reverseLayout changes, as its doc allows, the carousel still leads to another account tapped there. */
    @Test
    public void aCarouselSetAgainStillFollowsTheAccountTapped() throws Exception {
        AccountInfoActivity info = product("2470001000000011");
        Screens.shown(info, "20,000.00 AMD");
        info.recyclerView.setReverseLayout(true);
        info.recyclerView.setCarouselAdapter(info.carouselAdapter);
        Screens.click(info, "2470001000000029");
        // the carousel scrolls to the account tapped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.shown(info, "1,000.00 USD");
    }

    /** Turned while the alias dialog shows, the account screen comes back without it: its callbacks could not be kept. */
    @Test
    public void aRebuiltAliasDialogCloses() throws Exception {
        AccountInfoActivity info = product("2470001000000011");
        ((ViewPager2) info.findViewById(R.id.viewPager2)).setCurrentItem(2, false);
        Screens.click(info, info.getString(R.string.action_change_alias));
        Screens.waitFor(() -> Screens.shownDialog(d -> d.findViewById(R.id.textEditText) != null));
        AccountInfoActivity turned = Screens.rotated(info);
        Screens.shown(turned, turned.getString(R.string.action_change_alias));
        assertNull(Screens.shownDialog(d -> d.findViewById(R.id.textEditText) != null));
    }
}
