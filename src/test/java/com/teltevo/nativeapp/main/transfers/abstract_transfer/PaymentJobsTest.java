/*
 * Replenishes a deposit through the deposit's own product action, from the AMD account. The
 * transfer form takes the amount, the OTP is entered, and the status screen must say Completed.
 * Both balances are then read from the server's state.
 */
package com.teltevo.nativeapp.main.transfers.abstract_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import app.products.ProductsTabTest;

import com.squareup.picasso.PicassoProvider;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;

import bankserver.ServerState;

/** Payments on the shared transfer flow, signed in through the app's screens. */
public class PaymentJobsTest extends SignedInTest {

    @Test
    public void topUpADepositFromAnAccountInAnotherCurrency() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        TransferActivity transfer = ProductsTabTest.productAction("2470001000000045", R.string.deposit_replenishment, TransferActivity.class);
        TransferJobsTest.pickAccount(transfer, "2470001000000011");
        ((EditText) transfer.findViewById(R.id.amountInputEditText)).setText("10000");
        Screens.click(transfer, transfer.getString(R.string.next));
        TransferJobsTest.enterOtp(transfer, true);
        Activity status = Screens.next(transfer, TransferStatusActivity.class);
        assertTrue(Screens.texts(status).contains("Completed"));
        // The AMD source loses exactly the 10000 typed.
        assertEquals(new BigDecimal("340000.00"), ServerState.balance(server, "2470001000000011"));
        // The deposit is held in another currency, so it gains the server's converted amount,
        // leaving it at 5,023.36.
        assertEquals(new BigDecimal("5023.36"), ServerState.balance(server, "2470001000000045"));
    }
}
