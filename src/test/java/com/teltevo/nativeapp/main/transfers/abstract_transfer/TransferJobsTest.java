/*
 * Drives the shared transfer screens through Robolectric against the test bank server, signing in
 * before each test and checking both what the screens show and the balances the server holds.
 * Robolectric never starts child screens such as the account picker and the OTP screen. Instead
 * each helper takes the intent the form started, builds that activity itself, acts on it and
 * returns its result to the form with receiveResult. The other transfer tests chain the public
 * static helpers: open, then pickAccount for each account row, then complete.
 */
package com.teltevo.nativeapp.main.transfers.abstract_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.list.IconListAdapter;
import app.model.IconTextData;
import app.products.ProductsTabTest;
import app.ui.InputValidationView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.TestHost;
import com.teltevo.nativeapp.data.models.constants.TransferType;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.products.GlobalTransactionHistoryActivity;
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.math.BigDecimal;
import java.util.stream.IntStream;

import bankserver.ServerState;

/** The shared transfer flow (form, account pickers, amount, OTP, status) on each transfer type, against the server. */
public class TransferJobsTest extends SignedInTest {
    /**
     * The signed-in main screen, rebuilt before every test by signedIn; the tests open transfers
     * from its Transfers tab.
     */
    private MainActivity main;

    @Before
    public void signedIn() throws Exception {
        main = Screens.signIn();
    }

    @Test
    public void betweenMyAccountsWithExchangeMovesTheServersBalancesOnceTheSentCodeIsEntered() throws Exception {
        // Checks that the between-my-accounts tile has room for its label before the flow opens
        // it.
        laidOut(transfersTab(main), main.getString(TransferType.BETWEEN_MY_ACCOUNTS.getLabel()));
        // From here the form has been sent for review, with 10000 AMD going to the USD account.
        TransferActivity transfer = betweenMyAccounts("10000");
        assertTrue(Screens.texts(transfer).contains("1 USD = 392.50 AMD"));
        // A wrong code comes first, and the server must refuse it and leave the AMD balance at
        // 350000.00.
        enterOtp(transfer, false);
        Screens.waitFor(() -> Screens.shownDialog(d -> Screens.texts(d.getWindow().getDecorView()).contains("Wrong confirmation code")));
        assertEquals(new BigDecimal("350000.00"), ServerState.balance(server, "2470001000000011"));

        // Next is pressed again so the form starts a fresh OTP screen for the right code, since
        // the refused one has already returned its result.
        Screens.click(transfer, transfer.getString(R.string.next));
        enterOtp(transfer, true);
        Activity status = Screens.next(transfer, TransferStatusActivity.class);
        String shown = Screens.texts(status);
        assertTrue(shown, shown.contains("Completed") && shown.contains(status.getString(R.string.save_as_template)));
        // The AMD account loses the 10000: 350000.00 - 10000 = 340000.00.
        assertEquals(new BigDecimal("340000.00"), ServerState.balance(server, "2470001000000011"));
        // At 392.50 AMD per USD, 10000 / 392.50 = 25.477..., so the USD account gains 25.48 and
        // ends at 1225.48.
        assertEquals(new BigDecimal("1225.48"), ServerState.balance(server, "2470001000000029"));
        // and it shows in both accounts' histories
        MainActivity products = ProductsTabTest.productsTab();
        Screens.click(products, products.getString(R.string.all_accounts));
        // Waits until the all-accounts history shows the USD credit, then checks that the AMD
        // debit appears in the same texts.
        String histories = Screens.shown(Screens.next(products, GlobalTransactionHistoryActivity.class), "25.48 USD");
        assertTrue(histories, histories.contains("10,000.00 AMD"));
    }

    @Test
    public void theAmountsCurrencyPickedFromItsArrowIsShownAndSent() throws Exception {
        // Only the source account is picked at first, because the currency picker is what this
        // test is about.
        TransferActivity transfer = open(main, TransferType.BETWEEN_MY_ACCOUNTS, "2470001000000011");
        pickAccount(transfer, "2470001000000029");
        transfer.findViewById(R.id.typePickerLayout).performClick();
        // Waits for a shown AlertDialog that holds a list, which is the currency list the arrow
        // opens.
        ListView currencies = ((AlertDialog) Screens.waitFor(() -> Screens.shownDialog(d -> d instanceof AlertDialog && ((AlertDialog) d).getListView() != null))).getListView();
        // Finds the USD row's index, and orElse(null) keeps the wait going until the adapter holds
        // a USD item.
        int usd = Screens.waitFor(() -> IntStream.range(0, currencies.getCount()).filter(i -> "USD".equals(currencies.getItemAtPosition(i))).boxed().findFirst().orElse(null));
        // performItemClick with a null view still calls the list's item click listener for that
        // position.
        currencies.performItemClick(null, usd, usd);
        Screens.waitFor(() -> "USD".contentEquals(((TextView) transfer.findViewById(R.id.pickedTypeTextView)).getText()) ? true : null);
        complete(transfer, "20");
        String sent = ServerState.lastTransfer(server);
        // Spaces are stripped so the check does not depend on JSON layout, and the 20 typed must
        // go out as 20.00 in the picked USD rather than in the source account's AMD.
        assertTrue(sent, sent.replace(" ", "").contains("\"amount\":{\"value\":\"20.00\",\"currencyCode\":\"USD\"}"));
    }

    /** Waits until the text shown in activity is laid out with room to show it (a tile or row too small for it fails). */
    public static void laidOut(Activity activity, String text) throws Exception {
        // Each polling round lets the main looper run 20 ms of posted work, layout included,
        // before measuring, and a null result means the wait tries again.
        Screens.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            android.widget.TextView shown = Screens.withText(activity.getWindow().getDecorView(), text);
            // The check passes only when the view has a width and is at least one line tall, so a
            // view squeezed to zero or cut below one line keeps the wait going.
            return shown != null && shown.getWidth() > 0 && shown.getHeight() >= shown.getLineHeight() ? shown : null;
        });
    }

    /** Fills the form from the AMD account to the USD one with amount and sends it for the server's review. */
    private TransferActivity betweenMyAccounts(String amount) throws Exception {
        // The AMD source is picked first, and the second pickAccount then finds the next Select
        // account row, which is the destination.
        TransferActivity transfer = open(main, TransferType.BETWEEN_MY_ACCOUNTS, "2470001000000011");
        pickAccount(transfer, "2470001000000029");
        ((EditText) transfer.findViewById(R.id.amountInputEditText)).setText(amount);
        // Next is pressed only once the form shows the exchange rate for the two currencies.
        Screens.waitFor(() -> Screens.texts(transfer).contains("Exchange rate") ? true : null);
        Screens.click(transfer, transfer.getString(R.string.next));
        return transfer;
    }

    /** In the Transfers tab of menu (the main screen), taps the kind's label: the transfer screen it starts. */
    public static TransferActivity open(Activity menu, TransferType type) throws Exception {
        // The label is read from the type's string resource, as the tile shows it.
        String label = menu.getString(type.getLabel());
        View tab = transfersTab(menu).getWindow().getDecorView();
        // The row of kinds may not be bound yet or may hold the tile off-screen, so showKind
        // scrolls to it and the wait repeats until it is found.
        Screens.waitFor(() -> showKind(tab, label) ? true : null);
        // Screens.open taps the label and returns the TransferActivity that the tap starts.
        return Screens.open(menu, label, TransferActivity.class);
    }

    /** Scrolls the Transfers tab's row of kinds holding label (beyond a screen's width) to its tile; whether one does. */
    private static boolean showKind(View view, String label) {
        // Walks the whole view tree depth first and ORs found over every branch, so a match
        // anywhere makes the call true.
        boolean found = false;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof IconListAdapter) {
            java.util.List<IconTextData> kinds = ((IconListAdapter) ((RecyclerView) view).getAdapter()).items;
            for (int i = 0; i < kinds.size(); i++) {
                // Every matching position is scrolled to, not just the first; with one tile per
                // label this is a single scroll.
                if (label.equals(kinds.get(i).label)) {
                    ((RecyclerView) view).scrollToPosition(i);
                    found = true;
                }
            }
        }
        // A RecyclerView is also a ViewGroup, so after its own check its bound children are
        // searched too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found |= showKind(((ViewGroup) view).getChildAt(i), label);
            }
        }
        return found;
    }

    /** Selects the Transfers tab of the main screen, which lists the transfer and payment kinds. */
    public static Activity transfersTab(Activity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.transfersTab);
        // Returns the same activity so that callers can chain tab selection into a lookup.
        return main;
    }

    /** Opens the kind as open does, then picks the account numbered from. */
    public static TransferActivity open(Activity menu, TransferType type, String from) throws Exception {
        // Reuses open, then fills the first account row, the source, with from.
        TransferActivity transfer = open(menu, type);
        pickAccount(transfer, from);
        return transfer;
    }

    /** Taps the first "Select account" row, picks the account shown under text and hands it back. */
    public static void pickAccount(Activity transfer, String text) throws Exception {
        // Each call fills the first row still labelled Select account, so two calls fill the
        // source and then the destination.
        pickAccount(transfer, transfer.getString(R.string.select_account), text);
    }

    /** Taps the form's account row showing row, picks the account text in the picker and hands it back, until the form shows it. */
    public static void pickAccount(Activity transfer, String row, String text) throws Exception {
        // Tapping the row starts the picker; getNextStartedActivity takes that intent off the
        // shadow's queue, so it cannot be taken twice.
        Screens.click(transfer, row);
        Intent started = shadowOf(transfer).getNextStartedActivity();
        // Robolectric does not run the started activity, so the picker is built from the same
        // intent and set up here.
        Activity picker = Robolectric.buildActivity(SelectAccountActivity.class, started).setup().get();
        Screens.click(picker, text);
        // Hands the picker's result code and data to the form, keyed by the intent that started
        // the picker, as if the picker had finished.
        shadowOf(transfer).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.waitFor(() -> Screens.texts(transfer).contains(text) ? true : null);
    }

    /** Types number into the form's validation row, validates it as its icon does and waits for the beneficiary the server found. */
    public static void validate(TransferActivity transfer, String number, String found) throws Exception {
        // Waits for the first shown InputValidationView in the form.
        InputValidationView input = Screens.waitFor(() -> find(transfer.getWindow().getDecorView(), InputValidationView.class));
        input.setText(number);
        // Calls the icon's click callback directly with the number instead of tapping the icon.
        input.getOnValidationIconClicked().invoke(number);
        Screens.waitFor(() -> Screens.texts(transfer).contains(found) ? true : null);
    }

    /**
     * Depth-first search for the first view of type that is shown, meaning it and all its
     * ancestors are visible. It returns null when none is found, which lets waitFor retry, and the
     * unchecked cast holds because isInstance has just matched.
     */
    @SuppressWarnings("unchecked")
    static <V> V find(View root, Class<V> type) {
        if (type.isInstance(root) && root.isShown()) {
            return (V) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the OTP screen the server's review leads to, types the code sent (or a wrong one), submits it and hands the result back. */
    public static void enterOtp(TransferActivity transfer, boolean sentCode) throws Exception {
        // Waits until the form has started the OTP screen after the server's review.
        Intent otpIntent = Screens.waitFor(() -> shadowOf(transfer).getNextStartedActivity());
        Activity otpScreen = Robolectric.buildActivity(TransferOtpActivity.class, otpIntent).setup().get();
        // The expiry countdown text shows that the OTP screen is ready for input.
        Screens.waitFor(() -> Screens.withText(otpScreen.getWindow().getDecorView(), otpScreen.getString(R.string.code_expires_in)));
        // Reads the last code the test server sent.
        String code = TestHost.setUp().lastOtp();
        // The wrong code always differs from the sent one in its first digit: a sent 123456 gives
        // 222222, and any code not starting with 1 gives 111111.
        Screens.keys(otpScreen, sentCode ? code : code.startsWith("1") ? "222222" : "111111");
        Screens.click(otpScreen, otpScreen.getString(R.string.submit));
        // Returns the OTP screen's result to the form, keyed by the intent that started it.
        shadowOf(transfer).receiveResult(otpIntent, shadowOf(otpScreen).getResultCode(), shadowOf(otpScreen).getResultIntent());
    }

    /** Types amount, sends the form for the server's review, enters the code sent: the status screen, showing the transfer completed. */
    public static Activity complete(TransferActivity transfer, String amount) throws Exception {
        ((EditText) transfer.findViewById(R.id.amountInputEditText)).setText(amount);
        // Next sends the form for review, which leads to the OTP screen that enterOtp waits for.
        Screens.click(transfer, transfer.getString(R.string.next));
        enterOtp(transfer, true);
        // Waits for the status screen that the form starts after a correct code.
        Activity status = Screens.next(transfer, TransferStatusActivity.class);
        assertTrue(Screens.texts(status).contains("Completed"));
        return status;
    }
}
