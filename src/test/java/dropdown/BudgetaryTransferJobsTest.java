/*
 * Both tests open the budgetary form from AMD account 2470001000000011 through TransferJobsTest's
 * helpers and differ only in the beneficiary: a treasury account is paid through to the end, while
 * an account at another bank is refused at Next.
 */
package dropdown;

import static org.junit.Assert.assertEquals;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferJobsTest;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

import java.math.BigDecimal;

import bankserver.ServerState;

/** A budgetary (treasury, tax) transfer: the treasury account found by the server, a region code, amount, OTP. */
public class BudgetaryTransferJobsTest extends SignedInTest {

    @Test
    public void taxIsPaidToTheTreasuryAccountTheServerFoundForTheChosenRegion() throws Exception {
        TransferActivity transfer = treasuryForm("900008000123", "State Treasury");
        // The region label carries an asterisk as a required field, so the searched text must
        // include it.
        Screens.choose(transfer, transfer.getString(R.string.region_tax_codes) + "*", "01 - Yerevan");
        TransferJobsTest.complete(transfer, "20000");
        // BigDecimal.equals also compares scale, so the balance must come back as 330000.00; an
        // equal value written 330000 would not pass.
        assertEquals(new BigDecimal("330000.00"), ServerState.balance(server, "2470001000000011"));
    }

    @Test
    public void anAccountOutsideTheTreasuryIsRefusedByTheServer() throws Exception {
        BigDecimal before = ServerState.balance(server, "2470001000000011");
        TransferActivity transfer = treasuryForm("1930000000000029", "Example Commerce Bank");
        Screens.choose(transfer, transfer.getString(R.string.region_tax_codes) + "*", "01 - Yerevan");
        ((android.widget.EditText) transfer.findViewById(R.id.amountInputEditText)).setText("20000");
        Screens.click(transfer, transfer.getString(R.string.next));
        Screens.waitFor(() -> Screens.shownDialog(d -> Screens.texts(d.getWindow().getDecorView()).contains("treasury accounts")));
        // The balance read before the attempt must be unchanged, so the refusal moved no money.
        assertEquals(before, ServerState.balance(server, "2470001000000011"));
    }

    /** Signs in, opens the budgetary form from the AMD account and validates number, which the server names found. */
    private static TransferActivity treasuryForm(String number, String found) throws Exception {
        TransferActivity transfer = TransferJobsTest.open(Screens.signIn(), TransferType.BUDGETARY, "2470001000000011");
        TransferJobsTest.validate(transfer, number, found);
        return transfer;
    }
}
