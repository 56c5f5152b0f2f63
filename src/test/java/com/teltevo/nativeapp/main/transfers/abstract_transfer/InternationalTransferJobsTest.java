package com.teltevo.nativeapp.main.transfers.abstract_transfer;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import app.ui.InputValidationView;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.data.models.constants.ShortcutType;
import com.teltevo.nativeapp.data.models.constants.ShortcutTypeKt;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

import java.math.BigDecimal;

import bankserver.ServerState;

/** The international (SWIFT) transfer, opened as its dashboard quick link does. */
public class InternationalTransferJobsTest extends SignedInTest {

    @Test
    public void aSwiftTransferToANewBeneficiaryIsRefusedForAnUnknownBicThenSentWithItsFee() throws Exception {
        MainActivity main = Screens.signIn();
        ShortcutTypeKt.goToAction(ShortcutType.INTERNATIONAL_TRANSFER, main);
        TransferActivity transfer = Screens.next(main, TransferActivity.class);
        TransferJobsTest.pickAccount(transfer, "2470001000000011");
        Screens.click(transfer, transfer.getString(R.string.new_beneficiary));
        Screens.choose(transfer, transfer.getString(R.string.recipient_type) + "*", "Individual");
        Screens.choose(transfer, transfer.getString(R.string.residence), "Non-resident");
        Screens.type(transfer, transfer.getString(R.string.swift), "NOSUCHBIC");
        Screens.type(transfer, transfer.getString(R.string.beneficiary_name), "Hans Beispiel");
        Screens.waitFor(() -> TransferJobsTest.find(transfer.getWindow().getDecorView(), InputValidationView.class)).setText("DE89370400440532013000");
        ((EditText) transfer.findViewById(R.id.amountInputEditText)).setText("20000");
        Screens.click(transfer, transfer.getString(R.string.next));
        Screens.answer("Unknown BIC NOSUCHBIC", "Ok");

        Screens.type(transfer, transfer.getString(R.string.swift), "EXAMDEFFXXX");
        TransferJobsTest.complete(transfer, "20000");
        assertEquals(new BigDecimal("320000.00"), ServerState.balance(server, "2470001000000011"));
    }
}
