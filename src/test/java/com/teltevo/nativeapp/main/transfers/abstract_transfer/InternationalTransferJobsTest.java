/*
 * Walks a SWIFT transfer from the Transfers tab through the open and complete helpers of
 * TransferJobsTest, checking the screens and then the server's state. The first test enters a new
 * beneficiary with an unknown BIC, takes the server's refusal, finds the bank through the BIC
 * search narrowed by a country from the country screen, and sends with shared charges. Robolectric
 * only records started activities, so the test builds each launched screen from its recorded
 * intent and passes that screen's result back to its caller with receiveResult. The second test
 * rotates the bank search before using it.
 */
package com.teltevo.nativeapp.main.transfers.abstract_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.ui.InputValidationView;
import app.views.BicSelectView;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.transfers.select_country.SelectCountryActivity;
import com.teltevo.nativeapp.utils.activities.SearchBicActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import bankserver.ServerState;

/** The international (SWIFT) transfer, opened from the Transfers tab; its BIC found through the search by country. */
public class InternationalTransferJobsTest extends SignedInTest {

    @Test
    public void aSwiftTransferToANewBeneficiaryIsRefusedForAnUnknownBicThenSentToABankSearchedByCountryAndNameWithTheChargesShared() throws Exception {
        MainActivity main = Screens.signIn();
        TransferActivity transfer = TransferJobsTest.open(main, TransferType.INTERNATIONAL, "2470001000000011");
        Screens.click(transfer, transfer.getString(R.string.new_beneficiary));
        Screens.choose(transfer, transfer.getString(R.string.recipient_type) + "*", "Individual");
        Screens.choose(transfer, transfer.getString(R.string.residence) + "*", "Non-resident");
        Screens.type(transfer, transfer.getString(R.string.swift), "NOSUCHBIC");
        Screens.type(transfer, transfer.getString(R.string.beneficiary_name), "Hans Beispiel");
        // The IBAN field is found by its view type, waiting until the new-beneficiary form has it.
        Screens.waitFor(() -> TransferJobsTest.find(transfer.getWindow().getDecorView(), InputValidationView.class)).setText("DE89370400440532013000");
        ((EditText) transfer.findViewById(R.id.amountInputEditText)).setText("20000");
        Screens.click(transfer, transfer.getString(R.string.next));
        // The server refuses the made-up BIC; its dialog is dismissed with Ok so the form can be
        // used again.
        Screens.answer("Unknown BIC NOSUCHBIC", "Ok");

        // The search opens from the end icon of the BIC input inside BicSelectView.
        View searchIcon = TransferJobsTest.find(transfer.getWindow().getDecorView(), BicSelectView.class).bicLayout
                .findViewById(com.google.android.material.R.id.text_input_end_icon);
        searchIcon.performClick();
        searchIcon.performClick();
        // Takes the intent the taps recorded; the search screen is built from it, so it gets the
        // extras the transfer passed.
        Intent searching = shadowOf(transfer).getNextStartedActivity();
        SearchBicActivity search = Robolectric.buildActivity(SearchBicActivity.class, searching).setup().get();
        // A search with every field empty is refused with a toast; the wait polls until that toast
        // is the latest.
        Screens.click(search, search.getString(R.string.search));
        Screens.waitFor(() -> "Enter a BIC, a bank name or a country.".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        Screens.click(search, search.getString(R.string.country));
        // The country field starts SelectCountryActivity, whose picked country is passed back to
        // the search by hand.
        Intent picking = shadowOf(search).getNextStartedActivity();
        SelectCountryActivity countries = Robolectric.buildActivity(SelectCountryActivity.class, picking).setup().get();
        Screens.click(countries, "Germany");
        shadowOf(search).receiveResult(picking, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        // With Germany as the country, the name "example" narrows the results to the bank tapped
        // next.
        Screens.type(search, search.getString(R.string.bank_name), "example");
        Screens.click(search, search.getString(R.string.search));
        Screens.click(search, "Example Bank AG");
        // Hands the picked bank back to the transfer, whose BIC field then shows that bank's code.
        shadowOf(transfer).receiveResult(searching, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Screens.shown(transfer, "EXAMDEFFXXX");
        // Charges shared are chosen before complete, which enters the amount again and confirms.
        Screens.choose(transfer, transfer.getString(R.string.commission_type) + "*", "SHA - Charges shared");
        TransferJobsTest.complete(transfer, "20000");
        // The balance is read from the server, so this proves the debit was booked, not only
        // shown.
        assertEquals(new BigDecimal("320000.00"), ServerState.balance(server, "2470001000000011"));
        String sent = ServerState.lastTransfer(server);
        // The request the server received carries the SHA commission code chosen on screen.
        assertTrue(sent, sent.contains("\"commissionType\":\"BANK-REF-COMMISSION-TYPE-SHA"));
    }

    /** Turned (the system rebuilds the screen), the bank search still searches for the transfer's type and hands the picked bank back. */
    @Test
    public void aRebuiltBankSearchStillFindsAndPicksABank() throws Exception {
        TransferActivity transfer = TransferJobsTest.open(Screens.signIn(), TransferType.INTERNATIONAL, "2470001000000011");
        Screens.click(transfer, transfer.getString(R.string.new_beneficiary));
        TransferJobsTest.find(transfer.getWindow().getDecorView(), BicSelectView.class).bicLayout
                .findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        Intent searching = shadowOf(transfer).getNextStartedActivity();
        // Rotated right after it starts, so both the search and the result it hands back come from
        // the rebuilt activity.
        SearchBicActivity search = Screens.rotated(Robolectric.buildActivity(SearchBicActivity.class, searching).setup().get());
        Screens.type(search, search.getString(R.string.bank_name), "example");
        Screens.click(search, search.getString(R.string.search));
        // No country is set here, so the name alone finds the bank tapped.
        Screens.click(search, "Example Bank Georgia");
        shadowOf(transfer).receiveResult(searching, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The BIC shown proves the rebuilt search still returned its pick to the transfer.
        Screens.shown(transfer, "EXMPGE22XXX");
    }
}
