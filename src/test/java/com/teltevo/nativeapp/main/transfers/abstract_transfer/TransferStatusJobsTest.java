/*
 * Completes a 10000 AMD transfer to the USD account through the TransferJobsTest helpers, then
 * works the status screen's three actions in turn on that one screen: export, save as template and
 * new transfer. The export check reads the shared PDF back from the app's external files
 * directory. The template check goes through the main screen's templates list, and the
 * new-transfer check inspects the started intent rather than the next form.
 */
package com.teltevo.nativeapp.main.transfers.abstract_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.data.models.constants.ShortcutType;
import com.teltevo.nativeapp.data.models.constants.ShortcutTypeKt;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.transfers.templates.TemplatesActivity;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The status screen after a transfer: the receipt exported from the server, saved as a template, repeated. */
public class TransferStatusJobsTest extends SignedInTest {

    @Test
    public void exportsTheReceiptSavesTheTransferAsATemplateAndRepeatsIt() throws Exception {
        MainActivity main = Screens.signIn();
        TransferActivity transfer = TransferJobsTest.open(main, TransferType.BETWEEN_MY_ACCOUNTS, "2470001000000011");
        TransferJobsTest.pickAccount(transfer, "2470001000000029");
        Activity status = TransferJobsTest.complete(transfer, "10000");
        // the status and its actions both take room on the screen
        TransferJobsTest.laidOut(status, "Completed");
        TransferJobsTest.laidOut(status, status.getString(R.string.export_transfer));

        Screens.click(status, status.getString(R.string.export_transfer));
        // Export starts a chooser, and the share intent itself travels inside it as EXTRA_INTENT.
        Intent chooser = Screens.waitFor(() -> shadowOf(status).getNextStartedActivity());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stream URI's last path segment is used as the file name inside the app's external
        // files directory, where the receipt must be found.
        File pdf = new File(status.getExternalFilesDir(null), share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getLastPathSegment());
        // ISO-8859-1 maps each byte to one char, so the PDF header bytes read back as %PDF.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        // The name must be confirmation-, then word characters or dashes, then .pdf.
        assertTrue(pdf.getName(), pdf.getName().matches("confirmation-[\\w-]+\\.pdf"));

        Screens.click(status, status.getString(R.string.save_as_template));
        // The naming dialog is recognised by its text field.
        Dialog name = Screens.waitFor(() -> Screens.shownDialog(shown -> shown.findViewById(R.id.textEditText) != null));
        ((EditText) name.findViewById(R.id.textEditText)).setText("Savings in USD");
        // The dialog's confirm button carries the change label.
        Screens.click(name, status.getString(R.string.change));
        Screens.waitFor(() -> Screens.shownDialog(shown -> Screens.texts(shown.getWindow().getDecorView()).contains("saved")));
        // Opens the templates list through the same shortcut action the app uses, starting from
        // the main screen.
        ShortcutTypeKt.goToAction(ShortcutType.TEMPLATES, main);
        Screens.shown(Screens.next(main, TemplatesActivity.class), "Savings in USD");

        // The status screen is still in place after the template steps, so new transfer is tapped
        // on it directly.
        Screens.click(status, status.getString(R.string.new_transfer));
        Intent repeat = Screens.waitFor(() -> shadowOf(status).getNextStartedActivity());
        assertEquals(TransferActivity.class.getName(), repeat.getComponent().getClassName());
        // The repeat is the same transfer type, passed under the transfer-type extra.
        assertEquals(TransferType.BETWEEN_MY_ACCOUNTS, repeat.getSerializableExtra("transfer-type"));
        // Starting the new form also finishes the status screen.
        assertTrue(status.isFinishing());
    }
}
