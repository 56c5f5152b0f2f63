package com.teltevo.nativeapp.main.transfers.abstract_transfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.utils.activities.SelectBeneficiaryActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;

import bankserver.ServerState;

/** Recipients chosen from the beneficiaries the server keeps for the user. */
public class BeneficiaryJobsTest extends SignedInTest {

    @Test
    public void aSavedBeneficiaryPickedForATransferWithinTheBankReceivesIt() throws Exception {
        TransferActivity transfer = TransferJobsTest.open(Screens.signIn(), TransferType.WITHIN_BANK);
        TransferJobsTest.pickAccount(transfer, "2470001000000011");
        Screens.click(transfer, transfer.getString(R.string.saved_beneficiary));
        Screens.click(transfer, transfer.getString(R.string.beneficiary_account_hint));
        Intent started = Screens.waitFor(() -> shadowOf(transfer).getNextStartedActivity());
        Activity picker = Robolectric.buildActivity(SelectBeneficiaryActivity.class, started).setup().get();
        Screens.click(picker, "2470003000000013");
        Screens.waitFor(() -> picker.isFinishing() ? true : null);
        shadowOf(transfer).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.shown(transfer, "Aram Sampleyan");
        TransferJobsTest.complete(transfer, "10000");
        assertEquals(new BigDecimal("100000.00"), ServerState.balance(server, "2470003000000013"));
    }
}
