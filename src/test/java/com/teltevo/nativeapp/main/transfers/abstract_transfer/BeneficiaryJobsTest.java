/*
 * Transfers within the bank that use the server's saved beneficiaries. One test picks a saved one
 * through SelectBeneficiaryActivity, whose result it hands back to the transfer, completes the
 * transfer and reads the receiver's balance from ServerState. The other validates a new
 * beneficiary, first with a number the server rejects and then with a found one, saves it along
 * with the transfer, and finds it in the saved list afterwards. savedBeneficiaries only peeks at
 * the picker's intent, so the caller can still take that intent later.
 */
package com.teltevo.nativeapp.main.transfers.abstract_transfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.ui.InputValidationView;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.utils.activities.SelectBeneficiaryActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;

import bankserver.ServerState;

/** Recipients chosen from the beneficiaries the server keeps for the user, and new ones added to them. */
public class BeneficiaryJobsTest extends SignedInTest {

    @Test
    public void aSavedBeneficiaryPickedForATransferWithinTheBankReceivesIt() throws Exception {
        TransferActivity transfer = TransferJobsTest.open(Screens.signIn(), TransferType.WITHIN_BANK);
        Activity picker = savedBeneficiaries(transfer);
        // This takes the intent that savedBeneficiaries only peeked at, so it is the same request
        // the picker was built from.
        Intent started = shadowOf(transfer).getNextStartedActivity();
        Screens.click(picker, "2470003000000013");
        // The picker's result is read only after it has finished, once the tap has been handled.
        Screens.waitFor(() -> picker.isFinishing() ? true : null);
        shadowOf(transfer).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.shown(transfer, "Aram Sampleyan");
        TransferJobsTest.complete(transfer, "10000");
        // The balance is read from the server's state, not from the app's screens.
        assertEquals(new BigDecimal("100000.00"), ServerState.balance(server, "2470003000000013"));
    }

    @Test
    public void aNewBeneficiaryTheServerRejectsThenFindsIsSavedWithTheTransfer() throws Exception {
        MainActivity main = Screens.signIn();
        TransferActivity transfer = TransferJobsTest.open(main, TransferType.WITHIN_BANK, "2470001000000011");
        Screens.click(transfer, transfer.getString(R.string.new_beneficiary));
        // The new-beneficiary field is the first InputValidationView in the window. Its validation
        // icon callback is called directly with the typed number.
        InputValidationView number = Screens.waitFor(() -> TransferJobsTest.find(transfer.getWindow().getDecorView(), InputValidationView.class));
        number.setText("2470009000000099");
        number.getOnValidationIconClicked().invoke("2470009000000099");
        // The first number is unknown to the server, so its not-found dialog must be dismissed
        // before a found number is validated.
        Screens.answer("Account 2470009000000099 was not found.", "Ok");
        TransferJobsTest.validate(transfer, "2470004000000018", "Lilit Exampleyan");
        // Ticks saving the beneficiary before completing, so the transfer carries it to the
        // server.
        Screens.click(transfer, transfer.getString(R.string.save_beneficiary));
        TransferJobsTest.complete(transfer, "10000");
        assertEquals(new BigDecimal("160000.00"), ServerState.balance(server, "2470004000000018"));
        // A fresh transfer's saved beneficiary picker must now list the new number.
        Screens.shown(savedBeneficiaries(TransferJobsTest.open(main, TransferType.WITHIN_BANK)), "2470004000000018");
    }

    /** From the AMD account, the "Saved beneficiary" option's beneficiary row: the picker it opens, listing the server's beneficiaries. */
    private static Activity savedBeneficiaries(TransferActivity transfer) throws Exception {
        TransferJobsTest.pickAccount(transfer, "2470001000000011");
        Screens.click(transfer, transfer.getString(R.string.saved_beneficiary));
        Screens.click(transfer, transfer.getString(R.string.beneficiary_account_hint));
        Intent started = Screens.waitFor(() -> shadowOf(transfer).peekNextStartedActivity());
        return Robolectric.buildActivity(SelectBeneficiaryActivity.class, started).setup().get();
    }
}
