/*
 * Pays by phone number and sets the default quick pay account. In the payment test, the contact
 * button on the phone field asks for the contacts permission through a started activity.
 * answerPermission answers that request with a result intent carrying the platform's permission
 * extras. A denial shows a dialog; a grant opens the phone contact picker. Its result URI is
 * resolved through Contacts, registered under the contacts authority. A first amount above the
 * balance is refused before a smaller one completes. The settings test picks the receiving account
 * and waits until the server holds it.
 */
package com.teltevo.nativeapp.main.transfers.abstract_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import app.views.PhoneInputView3;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.settings.SettingsActivity;
import com.teltevo.nativeapp.settings.quickpay_default_account.QuickPayDefaultAccountActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import bankserver.ServerState;

/** Quick pay: paying by phone number, and choosing the account that receives such payments. */
public class QuickPayJobsTest extends SignedInTest {

    @Test
    public void payByPhoneToAPickedContactIsRefusedBeyondTheBalanceThenReachesTheReceiversDefaultAccount() throws Exception {
        TransferActivity transfer = TransferJobsTest.open(Screens.signIn(), TransferType.TRANSFER_BY_MOBILE_PHONE, "2470001000000011");
        // Queries the app makes on contact URIs now reach the Contacts provider below, which
        // answers with a fixed number.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // The contact button is the end icon of the phone input's text layout.
        View contacts = Screens.waitFor(() -> TransferJobsTest.find(transfer.getWindow().getDecorView(), PhoneInputView3.class))
                .getTextInputLayout().findViewById(com.google.android.material.R.id.text_input_end_icon);
        contacts.performClick();
        // With the permission denied, the app shows its unavailable-permission dialog and starts
        // no picker.
        answerPermission(transfer, PackageManager.PERMISSION_DENIED);
        Screens.answer(transfer.getString(R.string.unavailable_contact_permission), transfer.getString(R.string.ok));
        contacts.performClick();
        // The grant is given at the application level and reported in the request's result, so the
        // app's check and the callback agree.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        answerPermission(transfer, PackageManager.PERMISSION_GRANTED);
        Intent picking = shadowOf(transfer).getNextStartedActivity();
        // The picker asks for phone numbers by MIME type.
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE, picking.getType());
        shadowOf(transfer).receiveResult(picking, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "7")));
        // The provider returns "+374 00 000002", and the screen shows it without spaces as
        // "+37400000002", next to the contact's name.
        assertTrue(Screens.shown(transfer, "Aram Sampleyan").contains("+37400000002"));
        ((EditText) transfer.findViewById(R.id.amountInputEditText)).setText("400000");
        Screens.click(transfer, transfer.getString(R.string.next));
        // 400000 is above the AMD balance, so the server refuses it with a dialog and the same
        // form goes on with a smaller amount.
        Screens.answer("Not enough money on 2470001000000011", "Ok");

        TransferJobsTest.complete(transfer, "10000");
        // The 10000 payment leaves the payer at 340,000.00 and brings the receiver's default
        // account to 100,000.00.
        assertEquals(new BigDecimal("340000.00"), ServerState.balance(server, "2470001000000011"));
        assertEquals(new BigDecimal("100000.00"), ServerState.balance(server, "2470003000000013"));
    }

    /** The user's answer to the contacts permission that activity asks for. */
    private static void answerPermission(Activity activity, int answer) {
        // The permission request shows up as a started activity, and its result is built as the
        // platform's permission activity returns it: parallel arrays of names and grant results.
        Intent asked = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.READ_CONTACTS})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{answer}));
        // Runs the main looper's pending work, so the app's permission callback has run before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone's contacts, as the contacts app hands a picked phone number back: its number. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] arguments, String order) {
            // The cursor takes whatever columns the query asked for and holds one row with the
            // number, whatever the URI or selection.
            MatrixCursor numbers = new MatrixCursor(columns);
            numbers.addRow(new Object[]{"+374 00 000002"});
            return numbers;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] arguments) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] arguments) {
            return 0;
        }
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
        // Waits until the server records the card account as the quick pay default; the save's
        // request may still be in flight when the click returns.
        Screens.waitFor(() -> ServerState.quickPayDefault(server, "2470001000000037") ? true : null);
    }
}
