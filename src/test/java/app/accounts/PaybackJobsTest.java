/*
 * Drives the payback flow end to end against the seeded server. payback() opens the USD account's
 * history, then the received transfer's details, then the prefilled transfer form; each test
 * submits that form and checks the server's balances. The first test confirms with a one-time code
 * and expects the source account to drop by the 1000 on the form, from 1,200.00 to 200.00. The
 * second test first draws the account below 1000 and expects a refusal dialog with no change to
 * the balance.
 */
package app.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.products.ProductsTabTest;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.main.products.account_details.AccountInfoActivity;
import com.teltevo.nativeapp.main.products.account_details.AccountTransactionDetailsActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferJobsTest;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferStatusActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import bankserver.Seed;
import bankserver.ServerState;

/** Payback: from a received transfer's details, the same amount goes back to its sender through the transfer flow. */
@Config(qualifiers = "w320dp-h2000dp")
public class PaybackJobsTest extends ProductsTabTest {

    @Test
    public void paysAReceivedTransferBackToItsSender() throws Exception {
        TransferActivity transfer = payback();
        Screens.click(transfer, transfer.getString(R.string.next));
        TransferJobsTest.enterOtp(transfer, true);
        assertTrue(Screens.texts(Screens.next(transfer, TransferStatusActivity.class)).contains("Completed"));
        // The 1,200.00 held before, minus the 1000 the form carries, leaves exactly 200.00; the
        // sender's side is only checked to have risen above 90000.00.
        assertEquals(new BigDecimal("200.00"), ServerState.balance(server, "2470001000000029"));
        assertTrue(ServerState.balance(server, "2470003000000013").compareTo(new BigDecimal("90000.00")) > 0);
    }

    @Test
    public void thePaybackIsRefusedOnceTheAccountNoLongerHoldsTheAmount() throws Exception {
        BigDecimal held = ServerState.balance(server, "2470001000000029");
        // Only a balance of at least 1000 is drawn down. Held minus 900 goes out, so 1200 held
        // sends 300 and leaves 900, short of the 1000 payback. A balance already below 1000, as
        // after the other test, is left as it is.
        if (held.compareTo(new BigDecimal("1000")) >= 0) {
            new Seed(server).transfer("transfer/betweenBankAccounts", "FUNC003", "{fromAccountId:'ACC-1002', amount:{value:'"
                    + held.subtract(new BigDecimal("900")) + "', currencyCode:'USD'}, beneficiaryOnceOff:{beneficiaryAccount:"
                    + "'2470003000000013', beneficiaryName:'Aram Sampleyan'}, description:'Loan'}");
        }
        // Read after the seeding, so the final check compares against whatever the draw-down left.
        BigDecimal left = ServerState.balance(server, "2470001000000029");
        TransferActivity transfer = payback();
        Screens.click(transfer, transfer.getString(R.string.next));
        Screens.waitFor(() -> Screens.shownDialog(d -> Screens.texts(d.getWindow().getDecorView()).contains("Not enough money on 2470001000000029.")));
        // A refused payback must move no money at all.
        assertEquals(left, ServerState.balance(server, "2470001000000029"));
    }

    /** From the USD account's history, the received transfer's details, then its payback form, filled in for the sender. */
    private static TransferActivity payback() throws Exception {
        AccountInfoActivity info = product("2470001000000029");
        Screens.click(info, "FROM: ARAM SAMPLEYAN");
        AccountTransactionDetailsActivity details = Screens.next(info, AccountTransactionDetailsActivity.class);
        // The details must name the sender's account, which is where the payback goes.
        assertTrue(Screens.shown(details, "Aram Sampleyan").contains("2470003000000013"));
        Screens.click(details, details.getString(R.string.payback));
        TransferActivity transfer = Screens.next(details, TransferActivity.class);
        String form = Screens.shown(transfer, "Aram Sampleyan");
        // The form opens prefilled with the USD account as source and the amount that was
        // received.
        assertTrue(form, form.contains("2470001000000029") && form.contains("1000"));
        return transfer;
    }
}
