/*
 * Pays a utility bill from the Transfers tab: an unknown subscriber is refused, a known one shows
 * the debt the server found, the review screen lays out its detail rows, and the payment moves the
 * balance only with the right OTP. confirm plays the OTP screen by answering it with a code, and
 * detailRows gathers the review rows for the layout checks. Balances are read from the server
 * state, so they show what was booked rather than what was drawn.
 */
package com.teltevo.nativeapp.main.transfers.bill_payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.views.TransferDetailItemView;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferJobsTest;
import com.teltevo.nativeapp.otp.GeneralOtpActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bankserver.ServerState;

/** Paying a utility bill from the Transfers tab: company, subscriber, the debt the server finds, review, OTP. */
public class BillPaymentJobsTest extends SignedInTest {

    @Test
    public void paysTheDebtTheServerFindsAfterAnUnknownSubscriberAndAWrongCode() throws Exception {
        MainActivity main = Screens.signIn();
        BillPaymentActivity bill = Screens.open(TransferJobsTest.transfersTab(main), main.getString(R.string.bill_payment), BillPaymentActivity.class);
        Screens.click(bill, "City Gas");
        Screens.type(bill, "Subscriber number", "1111111");
        Screens.click(bill, bill.getString(R.string.next));
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing until the refusal appears.
        Screens.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("No subscriber 1111111") ? true : null);

        Screens.type(bill, "Subscriber number", "7654321");
        Screens.click(bill, bill.getString(R.string.next));
        // The debt found for this subscriber is shown together with the subscriber's name.
        String debt = Screens.shown(bill, "9,200.00");
        assertTrue(debt, debt.contains("Ani Demoyan"));
        Screens.click(bill, bill.getString(R.string.next));
        Screens.shown(bill, bill.getString(R.string.please_confirm_payment));
        // each detail on a row of its own, once laid out across the screen
        List<View> rows = Screens.waitFor(() -> {
            // Each try idles the main looper 20 ms so layout can run; the wait ends once rows
            // exist and every row has a width.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            List<View> shown = detailRows(bill.getWindow().getDecorView(), new ArrayList<>());
            return shown.isEmpty() || shown.stream().anyMatch(row -> row.getWidth() == 0) ? null : shown;
        });
        // A row with no text or zero height would mean a detail squeezed out of the layout.
        for (View row : rows) {
            String text = Screens.texts(row);
            assertTrue(text, !text.isEmpty() && row.getHeight() > 0);
        }

        // A wrong code is refused and the balance stays at 350000.00.
        confirm(bill, "000000");
        Screens.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Wrong confirmation code") ? true : null);
        assertEquals(new BigDecimal("350000.00"), ServerState.balance(server, "2470001000000011"));
        // The code the server last issued passes, and the balance drops by the debt: 350000.00 −
        // 9200.00 = 340800.00.
        confirm(bill, server.lastOtp());
        Activity success = Screens.next(bill, BillPaymentSuccessActivity.class);
        Screens.shown(success, bill.getString(R.string.export_transfer));
        assertEquals(new BigDecimal("340800.00"), ServerState.balance(server, "2470001000000011"));
    }

    /** The transfer detail rows shown under view. */
    private static List<View> detailRows(View view, List<View> rows) {
        // Only rows on screen count, since hidden ones have no size to check.
        if (view instanceof TransferDetailItemView && view.isShown()) {
            rows.add(view);
        }
        // Depth first over the tree; the loop's condition also stops at leaves, which are not
        // ViewGroups, and rows is filled in place and returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            detailRows(((ViewGroup) view).getChildAt(i), rows);
        }
        return rows;
    }

    /** Taps Confirm and answers the OTP screen it opens with code. */
    public static void confirm(BillPaymentActivity bill, String code) throws Exception {
        Screens.click(bill, bill.getString(R.string.confirm));
        // Robolectric records the OTP screen's start instead of running it, so the test checks its
        // class and answers with the code in the "otp-extra" extra.
        Intent otp = Screens.waitFor(() -> shadowOf(bill).getNextStartedActivity());
        assertEquals(GeneralOtpActivity.class.getName(), otp.getComponent().getClassName());
        shadowOf(bill).receiveResult(otp, Activity.RESULT_OK, new Intent().putExtra("otp-extra", code));
    }
}
