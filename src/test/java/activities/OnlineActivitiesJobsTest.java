/*
 * Robolectric tests of the online activities list, built on transfers seeded on the server before
 * the screen opens. seed, main and transfersTab come from SeededTest. The tests cover the status
 * shown on a row, cancelling a pending activity, filtering by status and by transfer type, and,
 * from the details screen, exporting a PDF receipt and repeating the transfer. The filter helper
 * opens the filter screen from the list each time. Polling through Screens.waitFor waits for the
 * list to change after a filter is applied.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.test.platform.app.InstrumentationRegistry;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SeededTest;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.filters.online_activities.FilterActivitiesActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity;
import com.teltevo.nativeapp.transfers.activities.OnlineActivityDetailsActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;


import java.io.ByteArrayOutputStream;

public class OnlineActivitiesJobsTest extends SeededTest {

    @Test
    public void activitiesListShowsStatusAndCancelsAPendingOne() throws Exception {
        // One seeded transfer to another customer's account, which the list shows as waiting for
        // approval.
        seed.transfer("transfer/betweenBankAccounts", "FUNC003", "{fromAccountId:'ACC-2001', amount:{value:'25000', currencyCode:'AMD'},"
                + " beneficiaryOnceOff:{beneficiaryAccount:'2470003000000013', beneficiaryName:'Aram Sampleyan'}, description:'Office supplies'}");
        transfersTab(R.string.online_activity);
        String list = Screens.shown(main, "25,000");
        // times to the second, as account history shows them
        assertTrue(list, list.contains("Waiting for approval") && list.matches("(?s).*\\d\\d:\\d\\d:\\d\\d.*") && !list.matches("(?s).*:\\d\\d\\.\\d{3}.*"));

        // The swipe reveals the row's hidden buttons, one of which cancels.
        Screens.swipeOpen(main);
        Screens.click(main, main.getString(R.string.cancel));
        // The cancel confirmation is answered with its delete button.
        Screens.answer(main.getString(R.string.cancel_online_transaction), main.getString(R.string.delete));
        // After cancelling, the same row shows Declined under its formatted amount.
        Screens.shown(main, "25,000.00 AMD\nDeclined");
        Screens.click(main, "25,000.00 AMD");
        String details = Screens.shown(Screens.next(main, OnlineActivityDetailsActivity.class), "Office supplies");
        // The details screen also shows Declined, and no time with milliseconds.
        assertTrue(details, details.contains("Declined") && !details.matches("(?s).*:\\d\\d\\.\\d{3}.*"));
    }

    @Test
    public void filterByStatusListsOnlyTheActivitiesOfThatStatusUntilCleared() throws Exception {
        seed.transfer("transfer/betweenBankAccounts", "FUNC003", "{fromAccountId:'ACC-2001', amount:{value:'25000', currencyCode:'AMD'},"
                + " beneficiaryOnceOff:{beneficiaryAccount:'2470003000000013', beneficiaryName:'Aram Sampleyan'}, description:'Office supplies'}");
        // A second transfer, between own accounts, which is not listed as waiting for approval, so
        // the status filter can tell the two apart.
        seed.transfer("transfer/betweenOwnAccounts", "FUNC027", "{fromAccountId:'ACC-1001', toAccountId:'ACC-1002', amount:{value:'7000', currencyCode:'AMD'}, description:'Savings'}");
        transfersTab(R.string.online_activity);
        Screens.shown(main, "7,000.00 AMD");
        filter("Waiting for approval");
        // The lambda gives null until only the 25,000 row remains, so waitFor waits for the
        // filtered list instead of reading it once.
        Screens.waitFor(() -> Screens.texts(main).contains("25,000.00 AMD") && !Screens.texts(main).contains("7,000.00 AMD") ? true : null);

        filter(main.getString(R.string.clear));
        // After clearing, both rows are back.
        Screens.waitFor(() -> Screens.texts(main).contains("25,000.00 AMD") && Screens.texts(main).contains("7,000.00 AMD") ? true : null);
    }

    @Test
    public void filterThenDetailsExportAndRepeatIntoTheTransferForm() throws Exception {
        // Two transfers of the same type with different amounts, so one can be opened after
        // filtering.
        for (String amount : new String[]{"15000", "30000"}) {
            seed.transfer("transfer/betweenBankAccounts", "FUNC003", "{fromAccountId:'ACC-1001', amount:{value:'" + amount + "', currencyCode:'AMD'},"
                    + " beneficiaryOnceOff:{beneficiaryAccount:'2470003000000013', beneficiaryName:'Aram Sampleyan'}, description:'Books'}");
        }
        seed.transfer("transfer/betweenOwnAccounts", "FUNC027", "{fromAccountId:'ACC-1001', toAccountId:'ACC-1002', amount:{value:'7000', currencyCode:'AMD'}, description:'Savings'}");
        transfersTab(R.string.online_activity);
        Screens.shown(main, "7,000.00 AMD");
        // Applying a filter closes the filter screen.
        assertTrue(filter(main.getString(TransferType.WITHIN_BANK.getLabel())).isFinishing());
        // The within-bank filter keeps the 15,000 row and hides the 7,000 own-account one.
        Screens.waitFor(() -> Screens.texts(main).contains("15,000.00 AMD") && !Screens.texts(main).contains("7,000.00 AMD") ? true : null);

        Screens.click(main, "30,000.00 AMD");
        OnlineActivityDetailsActivity details = Screens.next(main, OnlineActivityDetailsActivity.class);
        // Pauses and stops the list, as happens when the details screen covers it, before the
        // details are checked.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(main);
        assertTrue(Screens.shown(details, "Books").contains("2470003000000013"));

        Screens.click(details, details.getString(R.string.export_details));
        // Export asks for a document location; the request is taken from the activities this
        // screen started.
        Intent save = Screens.waitFor(() -> shadowOf(details).getNextStartedActivity());
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.getAction());
        Uri document = Uri.parse("content://documents/receipt.pdf");
        ByteArrayOutputStream receipt = new ByteArrayOutputStream();
        // Bytes written to this URI are collected in memory, so the receipt can be read back.
        shadowOf(details.getContentResolver()).registerOutputStream(document, receipt);
        // Replies as if a location had been chosen, which lets the export write there.
        shadowOf(details).receiveResult(save, Activity.RESULT_OK, new Intent().setData(document));
        // A PDF file starts with the "%PDF" header.
        assertTrue(receipt.toString().startsWith("%PDF"));

        Screens.click(details, details.getString(R.string.repeat));
        TransferActivity transfer = Screens.next(details, TransferActivity.class);
        // Repeat opens a transfer form filled with the beneficiary account.
        String form = Screens.shown(transfer, "2470003000000013");
        // The source account number and the unformatted amount 30000 are filled in as well.
        assertTrue(form, form.contains("2470001000000011") && form.contains("30000"));
    }

    /** Opens the filter screen, taps option, then Apply: the filter screen. */
    private FilterActivitiesActivity filter(String option) throws Exception {
        // The filter screen opens from the list's filter card.
        main.findViewById(R.id.filterCardView).performClick();
        FilterActivitiesActivity filter = Screens.next(main, FilterActivitiesActivity.class);
        Screens.click(filter, option);
        Screens.click(filter, filter.getString(R.string.apply));
        return filter;
    }
}
