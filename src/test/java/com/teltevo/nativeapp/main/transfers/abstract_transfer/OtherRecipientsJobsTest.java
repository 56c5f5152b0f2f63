/*
 * Sends 10,000 AMD three times through send to new beneficiaries of each type, on one signed-in
 * session, so the balances build on each other. Account numbers are validated on the server and
 * must resolve to the expected name. A card number is only typed, with its holder's name. After
 * each transfer the status screen must say Completed, and the source balance is read from the
 * server's state.
 */
package com.teltevo.nativeapp.main.transfers.abstract_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import app.ui.InputValidationView;

import com.squareup.picasso.PicassoProvider;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;

import bankserver.ServerState;

/** Transfers to new beneficiaries (this bank, another local bank, a card), signed in once through the app's screens. */
public class OtherRecipientsJobsTest extends SignedInTest {

    @Test
    public void toAnotherClientOfThisBankThenAnotherLocalBankThenACard() throws Exception {
        // Registers Picasso's content provider with Robolectric before any screen is opened.
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity main = Screens.signIn();
        send(main, TransferType.WITHIN_BANK, "2470003000000013", "Aram Sampleyan");
        // The within-bank transfer moves exactly 10,000: the source stands at 340,000.00.
        assertEquals(new BigDecimal("340000.00"), ServerState.balance(server, "2470001000000011"));
        assertEquals(new BigDecimal("100000.00"), ServerState.balance(server, "2470003000000013"));
        send(main, TransferType.LOCAL_BANKS, "1930000000000029", "Example Commerce Bank");
        // 340,000.00 − 329,500.00 = 10,500.00, that is 500 more than the amount, for the transfer
        // to another local bank.
        assertEquals(new BigDecimal("329500.00"), ServerState.balance(server, "2470001000000011"));
        send(main, TransferType.CARD_TO_CARD_PAYMENT, "4111111111111111", null);
        // 329,500.00 − 319,200.00 = 10,300.00, that is 300 more than the amount, for the card
        // transfer.
        assertEquals(new BigDecimal("319200.00"), ServerState.balance(server, "2470001000000011"));
        // The server's last transfer record starts with the holder name typed for the card.
        assertTrue(ServerState.lastTransfer(server), ServerState.lastTransfer(server).startsWith("Maria Example "));
    }

    /** Sends 10,000 AMD from the AMD account to a new beneficiary: number validated on the server when found is named, else a card with its holder's name typed. */
    private static void send(MainActivity main, TransferType type, String number, String found) throws Exception {
        TransferActivity transfer = TransferJobsTest.open(main, type, "2470001000000011");
        Screens.click(transfer, transfer.getString(R.string.new_beneficiary));
        // With no expected name the number is a card: it is typed into the field without server
        // validation, and the holder's name is typed by hand.
        if (found == null) {
            Screens.waitFor(() -> TransferJobsTest.find(transfer.getWindow().getDecorView(), InputValidationView.class)).setText(number);
            Screens.type(transfer, transfer.getString(R.string.beneficiary_name), "Maria Example");
        } else {
            TransferJobsTest.validate(transfer, number, found);
        }
        ((EditText) transfer.findViewById(R.id.amountInputEditText)).setText("10000");
        Screens.click(transfer, transfer.getString(R.string.next));
        TransferJobsTest.enterOtp(transfer, true);
        Activity status = Screens.next(transfer, TransferStatusActivity.class);
        assertTrue(Screens.texts(status).contains("Completed"));
    }
}
