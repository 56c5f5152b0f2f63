package com.teltevo.nativeapp.main.transfers.abstract_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.session.SessionManager;

import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.TestHost;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.data.models.requests.AccountsRequest;
import com.teltevo.nativeapp.data.models.requests.BaseRequest;
import com.teltevo.nativeapp.data.models.response.BankCustomer;
import com.teltevo.nativeapp.data.models.response.Token;
import com.teltevo.nativeapp.retrofit.NettellerRestClient;
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;

import bankserver.BankServer;
import bankserver.SignedInSession;

/** The shared transfer flow (form, account pickers, amount, OTP, status) on each transfer type, against the server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h1600dp")
public class TransferJobsTest {
    private static BankServer server;

    @BeforeClass
    public static void host() throws Exception {
        server = TestHost.setUp();
    }

    @Before
    public void signedIn() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        SessionManager session = SessionManager.instance;
        session.refreshToken = new Gson().fromJson(SignedInSession.tokenJson(server), Token.class);
        session.loggedIn = true;
        session.customers = new HashSet<>(NettellerRestClient.INSTANCE.getInstance().getBankCustomers().execute().body().getData().getBankCustomers());
        ArrayList<String> ids = new ArrayList<>();
        for (BankCustomer customer : session.customers) {
            ids.add(customer.getId());
        }
        session.setAccounts(NettellerRestClient.INSTANCE.getInstance().getAllAccounts("FUNC020", new BaseRequest<>(new AccountsRequest(ids, null), "")).execute().body().getData().accountList);
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    @Test
    public void betweenMyAccountsWithExchangeMovesTheServersBalances() throws Exception {
        TransferActivity transfer = open(TransferType.BETWEEN_MY_ACCOUNTS);
        pickAccount(transfer, "2470001000000011");
        pickAccount(transfer, "2470001000000029");
        ((EditText) transfer.findViewById(R.id.amountInputEditText)).setText("10000");
        Screens.waitFor(() -> Screens.texts(transfer).contains("1 USD = 392.50 AMD") ? true : null);
        Screens.click(transfer, transfer.getString(R.string.next));

        Activity status = confirmWithOtp(transfer);
        String shown = Screens.texts(status);
        assertTrue(shown, shown.contains("Completed") && shown.contains(status.getString(R.string.save_as_template)));
        assertEquals(new BigDecimal("340000.00"), SignedInSession.balance(server, "2470001000000011"));
        assertEquals(new BigDecimal("1225.48"), SignedInSession.balance(server, "2470001000000029"));
    }

    @Test
    public void aWrongOtpShowsTheServersAnswerAndMovesNoMoney() throws Exception {
        TransferActivity transfer = open(TransferType.BETWEEN_MY_ACCOUNTS);
        pickAccount(transfer, "2470001000000011");
        pickAccount(transfer, "2470001000000029");
        ((EditText) transfer.findViewById(R.id.amountInputEditText)).setText("5000");
        Screens.click(transfer, transfer.getString(R.string.next));

        Intent otpIntent = Screens.waitFor(() -> shadowOf(transfer).getNextStartedActivity());
        Activity otpScreen = Robolectric.buildActivity(TransferOtpActivity.class, otpIntent).setup().get();
        Screens.waitFor(() -> Screens.texts(otpScreen).contains(otpScreen.getString(R.string.code_expires_in)) ? true : null);
        String wrong = server.lastOtp().startsWith("1") ? "222222" : "111111";
        for (char digit : wrong.toCharArray()) {
            Screens.click(otpScreen, String.valueOf(digit));
        }
        Screens.click(otpScreen, otpScreen.getString(R.string.submit));
        shadowOf(transfer).receiveResult(otpIntent, shadowOf(otpScreen).getResultCode(), shadowOf(otpScreen).getResultIntent());
        Screens.waitFor(() -> Screens.shownDialog(d -> Screens.texts(d.getWindow().getDecorView()).contains("Wrong confirmation code")));
        assertEquals(new BigDecimal("350000.00"), SignedInSession.balance(server, "2470001000000011"));
    }

    /** Starts the transfer screen the way the app's menus do, through TransferLauncher. */
    static TransferActivity open(TransferType type) throws Exception {
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        TransferActivity.TransferLauncher.start(menu, type);
        return Screens.next(menu, TransferActivity.class);
    }

    /** Taps the first "Select account" row, picks the account shown under text and hands it back. */
    static void pickAccount(TransferActivity transfer, String text) throws Exception {
        Screens.click(transfer, transfer.getString(R.string.select_account));
        Intent started = shadowOf(transfer).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(SelectAccountActivity.class, started).setup().get();
        Screens.click(picker, text);
        shadowOf(transfer).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.waitFor(() -> Screens.texts(transfer).contains(text) ? true : null);
    }

    /** Waits for the OTP screen the server's review leads to, types the code the server sent, submits it and returns the status screen. */
    static Activity confirmWithOtp(TransferActivity transfer) throws Exception {
        Intent otpIntent = Screens.waitFor(() -> shadowOf(transfer).getNextStartedActivity());
        Activity otpScreen = Robolectric.buildActivity(TransferOtpActivity.class, otpIntent).setup().get();
        Screens.waitFor(() -> Screens.texts(otpScreen).contains(otpScreen.getString(R.string.code_expires_in)) ? true : null);
        for (char digit : server.lastOtp().toCharArray()) {
            Screens.click(otpScreen, String.valueOf(digit));
        }
        Screens.click(otpScreen, otpScreen.getString(R.string.submit));
        shadowOf(transfer).receiveResult(otpIntent, shadowOf(otpScreen).getResultCode(), shadowOf(otpScreen).getResultIntent());
        return Screens.next(transfer, TransferStatusActivity.class);
    }
}
