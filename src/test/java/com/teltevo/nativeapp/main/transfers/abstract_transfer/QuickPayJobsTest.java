package com.teltevo.nativeapp.main.transfers.abstract_transfer;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.settings.SettingsActivity;
import com.teltevo.nativeapp.settings.quickpay_default_account.QuickPayDefaultAccountActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

import java.math.BigDecimal;

import bankserver.ServerState;

/** Quick pay: paying by phone number, and choosing the account that receives such payments. */
public class QuickPayJobsTest extends SignedInTest {

    @Test
    public void payByPhoneIsRefusedBeyondTheBalanceThenReachesTheReceiversDefaultAccount() throws Exception {
        TransferActivity transfer = TransferJobsTest.open(Screens.signIn(), TransferType.TRANSFER_BY_MOBILE_PHONE);
        TransferJobsTest.pickAccount(transfer, "2470001000000011");
        TransferJobsTest.validate(transfer, "+37400000002", "Aram Sampleyan");
        ((EditText) transfer.findViewById(R.id.amountInputEditText)).setText("400000");
        Screens.click(transfer, transfer.getString(R.string.next));
        Screens.answer("Not enough money on 2470001000000011", "Ok");

        TransferJobsTest.complete(transfer, "10000");
        assertEquals(new BigDecimal("340000.00"), ServerState.balance(server, "2470001000000011"));
        assertEquals(new BigDecimal("100000.00"), ServerState.balance(server, "2470003000000013"));
    }

    @Test
    public void theDefaultAccountForPaymentsByPhoneIsSavedFromTheSettings() throws Exception {
        MainActivity main = Screens.signIn();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionsTab);
        Screens.click(main, main.getString(R.string.settings_label));
        SettingsActivity settings = Screens.next(main, SettingsActivity.class);
        Screens.click(settings, settings.getString(R.string.quick_pay_default_account));
        QuickPayDefaultAccountActivity quickPay = Screens.next(settings, QuickPayDefaultAccountActivity.class);
        TransferJobsTest.pickAccount(quickPay, "2470001000000037");
        quickPay.findViewById(R.id.actionButton).performClick();
        Screens.waitFor(() -> ServerState.quickPayDefault(server, "2470001000000037") ? true : null);
    }
}
