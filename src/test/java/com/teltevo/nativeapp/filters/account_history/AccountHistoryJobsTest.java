/*
 * Robolectric tests drive the account screens from the products tab: the all-accounts history, or
 * one account's info screen whose history is narrowed on the filter screen by amount range,
 * transaction type or custom date range. A test opens the filter screen through the filter card,
 * sets values, applies them, and polls the info screen's texts until the history matches. Some
 * tests seed a transfer on the test server before opening the account, so that the filter has a
 * matching row. filterByAmount bundles the open, type, apply and wait steps that several tests
 * share, and it finds the amount row through the recursive view search in find.
 */
package com.teltevo.nativeapp.filters.account_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.accounts.AccountHistoryFragment;
import app.filters.DateRangeType;
import app.ui.subviews.AmountRangeSubview;
import app.views.DateRangePicker;
import app.binding.CoordinatorFilterRecyclerBinding;
import app.products.ProductsTabTest;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.products.GlobalTransactionHistoryActivity;
import com.teltevo.nativeapp.main.products.account_details.AccountInfoActivity;
import com.teltevo.nativeapp.main.products.account_details.AccountTransactionDetailsActivity;
import com.teltevo.nativeapp.subviews.container_views.TextInputContainerView;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import bankserver.Seed;

/** The history of all accounts, an account's history through its filters, and a transaction's details. */
@Config(qualifiers = "w320dp-h2000dp")
public class AccountHistoryJobsTest extends ProductsTabTest {

    @Test
    public void showsAllAccountsHistory() throws Exception {
        // productsTab comes from the parent test class, and the all-accounts entry is reached by
        // its string resource.
        MainActivity main = productsTab();
        Screens.click(main, main.getString(R.string.all_accounts));
        GlobalTransactionHistoryActivity all = Screens.next(main, GlobalTransactionHistoryActivity.class);
        // The amounts checked below come from the same texts that were returned once the
        // 120,000.00 row appeared, so the check does not race a later reload.
        String everything = Screens.shown(all, "120,000.00 AMD");
        assertTrue(everything, everything.contains("15,000.00 AMD") && everything.contains("20,000.00 AMD"));
    }

    /** Apart from the all-accounts history: left open (Robolectric keeps every built screen resumed), it reloads on the shared filters and cancels this screen's request. */
    @Test
    public void filtersAnAccountsHistoryAndOpensATransaction() throws Exception {
        // Opens the info screen of the seeded account with this number.
        AccountInfoActivity info = product("2470001000000011");
        String history = Screens.shown(info, "450,000.00 AMD");
        // The rows must show their amounts and descriptions but no raw time-of-day stamp with
        // seconds and milliseconds.
        assertTrue(history, history.contains("12,500.00 AMD") && history.contains("Cash withdrawal") && !history.contains(":00.000"));
        // A range of 15,000 to 60,000 drops the 450,000.00 row and the 12,500.00 row, which lie
        // outside it, and keeps the 20,000.00 and 50,000.00 rows inside it.
        String filtered = filterByAmount(info, "15000", "60000", "450,000.00 AMD", "20,000.00 AMD");
        assertTrue(filtered, filtered.contains("20,000.00 AMD") && filtered.contains("50,000.00 AMD"));
        assertFalse(filtered, filtered.contains("12,500.00 AMD"));

        // Tapping a row by its amount opens that transaction's details.
        Screens.click(info, "50,000.00 AMD");
        // The details show the counterpart account and the amount as a negative, outgoing value.
        AccountTransactionDetailsActivity details = Screens.next(info, AccountTransactionDetailsActivity.class);
        String shown = Screens.shown(details, "Top-up card");
        assertTrue(shown, shown.contains("2470001000000037") && shown.contains("-50,000.00 AMD"));
    }

    @Test
    public void anInvertedAmountRangeIsRefusedAndARangeWithoutTransactionsLeavesTheHistoryEmpty() throws Exception {
        AccountInfoActivity info = product("2470001000000011");
        Screens.shown(info, "450,000.00 AMD");
        // From 60,000 to 15,000 is inverted, so apply must show the error and leave the filter
        // screen open.
        info.findViewById(R.id.filterCardView).performClick();
        FilterTransactionsActivity filter = Screens.next(info, FilterTransactionsActivity.class);
        View amounts = amountRange(filter);
        Screens.type(amounts, filter.getString(R.string.from_hint), "60000");
        Screens.type(amounts, filter.getString(R.string.to_hint), "15000");
        Screens.click(filter, filter.getString(R.string.apply));
        Screens.shown(filter, filter.getString(R.string.invalid_range_error));
        assertFalse(filter.isFinishing());

        // The range 1 to 10 matches no row, so the wait only ends once 20,000.00 has left the
        // history.
        filterByAmount(info, "1", "10", "20,000.00 AMD", "");
        // Each poll scans the info screen's fragments for a history page whose list is empty and
        // whose placeholder is visible. Returning null keeps waitFor polling.
        AccountHistoryFragment history = Screens.waitFor(() -> {
            for (Fragment page : info.getSupportFragmentManager().getFragments()) {
                if (page instanceof AccountHistoryFragment && ((AccountHistoryFragment) page).adapter.getItemCount() == 0
                        && ((CoordinatorFilterRecyclerBinding) ((AccountHistoryFragment) page).binding).placeholderLayout.getVisibility() == View.VISIBLE) {
                    return (AccountHistoryFragment) page;
                }
            }
            return null;
        });
        assertEquals(View.VISIBLE, ((CoordinatorFilterRecyclerBinding) history.binding).placeholderLayout.getVisibility());
        // The salary row is gone as well, so the empty history comes from the filter and not from
        // an unfinished load.
        assertFalse(Screens.texts(info).contains("450,000.00 AMD"));
    }

    @Test
    public void aCustomDateRangePickedOnItsCalendarsFiltersTheHistory() throws Exception {
        // The JVM-wide default zone is kept so the finally block can restore it for later tests.
        TimeZone zone = TimeZone.getDefault();
        // west of UTC, where the calendars' UTC midnights fall on the day before
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // Seeds a 7,000 AMD transfer between the user's own accounts, dated today, so that a
            // today-only range has a row to show.
            new Seed(server).transfer("transfer/betweenOwnAccounts", "FUNC027", "{fromAccountId:'ACC-1001', toAccountId:'ACC-1002', amount:{value:'7000', currencyCode:'AMD'}, description:'Savings'}");
            AccountInfoActivity info = product("2470001000000011");
            // 12,500.00 appearing means the history has loaded before the filter is opened.
            Screens.shown(info, "12,500.00 AMD");
            info.findViewById(R.id.filterCardView).performClick();
            FilterTransactionsActivity filter = Screens.next(info, FilterTransactionsActivity.class);
            // Choosing the custom type is what adds the DateRangePicker to the filter screen.
            Screens.click(filter, DateRangeType.CUSTOM_DATE.getFilterText());
            // The picker is found by a shown-view search, so the wait lasts until it is laid out.
            DateRangePicker range = Screens.waitFor(() -> find(filter.getWindow().getDecorView(), DateRangePicker.class));
            // Taken once, so both date fields and the expected header use the same day.
            Date today = new Date();
            // from and to: today, as each calendar opens on it
            for (TextInputContainerView input : new TextInputContainerView[] {range.fromInput, range.toInput}) {
                // Clicking the text field opens the calendar dialog, and its confirm button
                // accepts the day it opened on.
                find(input, EditText.class).performClick();
                Screens.waitFor(() -> Screens.shownDialog(d -> d.findViewById(com.google.android.material.R.id.confirm_button) != null))
                        .findViewById(com.google.android.material.R.id.confirm_button).performClick();
                // The field must read today in dd/MM/yyyy. In New York a calendar day read at UTC
                // midnight would give yesterday.
                Screens.waitFor(() -> new SimpleDateFormat("dd/MM/yyyy", Locale.UK).format(today).equals(input.getInput()) ? true : null);
            }
            Screens.click(filter, filter.getString(R.string.apply));
            // A finishing filter screen means the range was accepted.
            assertTrue(filter.isFinishing());
            // today's transfer, not the salary of earlier days
            String day = new SimpleDateFormat("dd.MM.yyyy", Locale.UK).format(today);
            Screens.waitFor(() -> {
                String texts = Screens.texts(info);
                // The 450,000.00 salary is dated earlier, so it must be absent while today's
                // 7,000.00 transfer is present.
                return texts.contains(day + " - " + day) && texts.contains("7,000.00 AMD") && !texts.contains("450,000.00 AMD") ? true : null;
            });
        } finally {
            // Restored even when an assertion fails, so other tests keep the original zone.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aTransactionTypeListsThatTypesRows() throws Exception {
        // Seeds a 7,300 AMD transfer to an account at another bank in this test data.
        new Seed(server).transfer("transfer/betweenBankAccounts", "FUNC003", "{fromAccountId:'ACC-1001', amount:{value:'7300', currencyCode:'AMD'},"
                + " beneficiaryOnceOff:{beneficiaryAccount:'2470003000000013', beneficiaryName:'Aram Sampleyan'}, description:'Rent'}");
        // the filter's types are those of the online activities, as listed
        MainActivity main = productsTab();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.transfersTab);
        // Opening the online activity list on the transfers tab loads the activities whose types
        // the filter offers.
        Screens.click(main, main.getString(R.string.online_activity));
        Screens.shown(main, "7,300.00 AMD");
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.productsTab);
        // Switches back to products and opens the same account by its number.
        Screens.click(main, "2470001000000011");
        AccountInfoActivity info = Screens.next(main, AccountInfoActivity.class);
        Screens.shown(info, "7,300.00 AMD");
        info.findViewById(R.id.filterCardView).performClick();
        FilterTransactionsActivity filter = Screens.next(info, FilterTransactionsActivity.class);
        // Picks the within-the-bank type, by its string resource.
        Screens.click(filter, filter.getString(R.string.withing_the_bank));
        Screens.click(filter, filter.getString(R.string.apply));
        Screens.waitFor(() -> {
            String texts = Screens.texts(info);
            // The 7,300.00 transfer stays while the 20,000.00 row, of another type, drops out.
            return texts.contains("7,300.00 AMD") && !texts.contains("20,000.00 AMD") ? true : null;
        });
    }

    @Test
    public void filtersClearedThenEditedAndLeftWithoutApplyingStayCleared() throws Exception {
        // Starts from an applied 15,000 to 60,000 range, which hides the 450,000.00 row.
        AccountInfoActivity info = product("2470001000000011");
        Screens.shown(info, "450,000.00 AMD");
        filterByAmount(info, "15000", "60000", "450,000.00 AMD", "20,000.00 AMD");
        info.findViewById(R.id.filterCardView).performClick();
        FilterTransactionsActivity filter = Screens.next(info, FilterTransactionsActivity.class);
        // Clear resets the fields, and the amount row's texts are kept as the cleared state to
        // compare with later.
        Screens.click(filter, filter.getString(R.string.clear));
        String cleared = Screens.texts(amountRange(filter));
        Screens.type(amountRange(filter), filter.getString(R.string.from_hint), "1");
        Screens.type(amountRange(filter), filter.getString(R.string.to_hint), "10");
        // Leaving with back discards the typed 1 and 10 without applying them.
        filter.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(filter.isFinishing());

        info.findViewById(R.id.filterCardView).performClick();
        FilterTransactionsActivity again = Screens.next(info, FilterTransactionsActivity.class);
        // The reopened filter must show the cleared amount row and not the 1 and 10 that were
        // typed.
        assertEquals(cleared, Screens.texts(amountRange(again)));
        // The 450,000.00 row returns, so the history is no longer limited to 15,000 to 60,000.
        String history = Screens.shown(info, "450,000.00 AMD");
        assertTrue(history, history.contains("12,500.00 AMD"));
    }

    /** The amount range's row (the custom date range's fields have the same From and To hints). */
    private static View amountRange(FilterTransactionsActivity filter) throws InterruptedException {
        // Polls because the row may not be laid out yet when the filter screen starts. Hidden
        // instances are skipped by find.
        return Screens.waitFor(() -> find(filter.getWindow().getDecorView(), AmountRangeSubview.class));
    }

    /**
     * Depth-first, parent before children, returning the first view of the type whose isShown is
     * true, which means it and all its ancestors are visible. Returns null when there is none,
     * which waitFor treats as not yet.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the history's filters, types the amount range, applies it and waits until the history no longer shows gone but shows kept. */
    static String filterByAmount(AccountInfoActivity info, String from, String to, String gone, String kept) throws Exception {
        // The filter screen is reached through the info screen's filter card.
        info.findViewById(R.id.filterCardView).performClick();
        FilterTransactionsActivity filter = Screens.next(info, FilterTransactionsActivity.class);
        View amounts = amountRange(filter);
        Screens.type(amounts, filter.getString(R.string.from_hint), from);
        Screens.type(amounts, filter.getString(R.string.to_hint), to);
        Screens.click(filter, filter.getString(R.string.apply));
        // Fails at once if the filter screen refused the range, instead of waiting for a history
        // that will not change.
        assertTrue(filter.isFinishing());
        return Screens.waitFor(() -> {
            String shown = Screens.texts(info);
            // Null while gone is still shown or kept is missing. Otherwise the texts are returned
            // for further checks.
            return shown.contains(gone) || !shown.contains(kept) ? null : shown;
        });
    }
}
