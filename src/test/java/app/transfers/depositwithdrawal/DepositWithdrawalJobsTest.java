/*
 * Robolectric test that tops up a deposit from an account, then withdraws part of it to another
 * account, both from the deposit's actions page. It checks the balance shown after the top-up and
 * the balances the server state holds at the end. TransferJobsTest's pickAccount and complete
 * carry each transfer through to its end.
 */
package app.transfers.depositwithdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import app.products.ProductsTabTest;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.products.account_details.AccountInfoActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferJobsTest;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import bankserver.ServerState;

/** Withdrawing from a deposit just topped up, from the deposit's details in the products tab (on a screen tall enough for the whole form). */
@Config(qualifiers = "w400dp-h3000dp")
public class DepositWithdrawalJobsTest extends ProductsTabTest {

    @Test
    public void withdrawsFromTheDepositJustToppedUpItsBalanceAsTheServerHoldsItToAnAccountOnTheServer() throws Exception {
        MainActivity main = productsTab();
        Screens.click(main, "2470001000000045");
        AccountInfoActivity deposit = Screens.next(main, AccountInfoActivity.class);
        ((ViewPager2) deposit.findViewById(R.id.viewPager2)).setCurrentItem(2, false);
        Screens.click(deposit, deposit.getString(R.string.deposit_replenishment));
        TransferActivity topUp = Screens.next(deposit, TransferActivity.class);
        TransferJobsTest.pickAccount(topUp, "2470001000000011");
        TransferJobsTest.complete(topUp, "10000");
        // The main screen must show the deposit's balance after the top-up, and the withdrawal
        // form must show the same figure.
        Screens.shown(main, "5,023.36");
        Screens.click(deposit, deposit.getString(R.string.deposit_withdrawal));
        TransferActivity transfer = Screens.next(deposit, TransferActivity.class);
        // Waits until the form shows the deposit as its source, before its text is read.
        Screens.waitFor(() -> Screens.texts(transfer).contains("2470001000000045") ? true : null);
        String shown = Screens.texts(transfer);
        assertTrue(shown, shown.contains("5,023.36"));
        TransferJobsTest.pickAccount(transfer, "2470001000000029");
        TransferJobsTest.complete(transfer, "100");
        // The server's balance drops by exactly the 100 withdrawn: 5,023.36 − 100 = 4,923.36.
        assertEquals(new BigDecimal("4923.36"), ServerState.balance(server, "2470001000000045"));
        assertTrue(ServerState.balance(server, "2470001000000029").compareTo(new BigDecimal("1200.00")) > 0);
    }
}
