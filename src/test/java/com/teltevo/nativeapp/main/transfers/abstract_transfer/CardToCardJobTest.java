package com.teltevo.nativeapp.main.transfers.abstract_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import app.ui.InputValidationView;

import com.squareup.picasso.PicassoProvider;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.TestHost;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.vtbarmenia.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import bankserver.BankServer;
import bankserver.ServerState;

/** Card to card, signed in through the app's screens. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h1600dp")
public class CardToCardJobTest {
    private static BankServer server;

    @BeforeClass
    public static void host() throws Exception {
        server = TestHost.setUp();
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    @Test
    public void toACardAtAnyBank() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        TransferActivity transfer = TransferJobsTest.open(Screens.signIn(), TransferType.CARD_TO_CARD_PAYMENT);
        TransferJobsTest.pickAccount(transfer, "2470001000000011");
        Screens.click(transfer, transfer.getString(R.string.new_beneficiary));
        Screens.waitFor(() -> TransferJobsTest.find(transfer.getWindow().getDecorView(), InputValidationView.class)).setText("4111111111111111");
        ((EditText) transfer.findViewById(R.id.amountInputEditText)).setText("10000");
        Screens.click(transfer, transfer.getString(R.string.next));
        TransferJobsTest.enterOtp(transfer, true);
        Activity status = Screens.next(transfer, TransferStatusActivity.class);
        assertTrue(Screens.texts(status).contains("Completed"));
        assertEquals(new BigDecimal("339700.00"), ServerState.balance(server, "2470001000000011"));
    }
}
