package app.transfers.depositwithdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.products.ProductsTabTest;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferJobsTest;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import bankserver.ServerState;

/** Withdrawing from a deposit, from the deposit's details in the products tab (on a screen tall enough for the whole form). */
@Config(qualifiers = "w400dp-h3000dp")
public class DepositWithdrawalJobsTest extends ProductsTabTest {

    @Test
    public void withdrawsFromTheDepositToAnAccountOnTheServer() throws Exception {
        TransferActivity transfer = productAction("2470001000000045", R.string.deposit_withdrawal, TransferActivity.class);
        Screens.waitFor(() -> Screens.texts(transfer).contains("2470001000000045") ? true : null);
        TransferJobsTest.pickAccount(transfer, "2470001000000029");
        TransferJobsTest.complete(transfer, "100");
        assertEquals(new BigDecimal("4900.00"), ServerState.balance(server, "2470001000000045"));
        assertTrue(ServerState.balance(server, "2470001000000029").compareTo(new BigDecimal("1200.00")) > 0);
    }
}
