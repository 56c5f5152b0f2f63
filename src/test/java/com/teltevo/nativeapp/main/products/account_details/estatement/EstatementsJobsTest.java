/*
 * Drives the account e-statements screen end to end through productAction, then checks what the
 * list, the filter screen and the saved PDF show. The first test lists, filters by last month,
 * clears the filter and saves a statement; the second rebuilds the screen and looks for the list
 * again. Months are computed from the current clock in English, so the expected labels move with
 * the date rather than being fixed. The pick helper opens a filter picker, taps a value and
 * returns every choice it offered, so the caller can check them too.
 */
package com.teltevo.nativeapp.main.products.account_details.estatement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import app.products.ProductsTabTest;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.filters.estatements.FilterEstatementsActivity;
import com.teltevo.vtbarmenia.R;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/** An account's e-statements from its details: the server's monthly list, filtered by month and cleared, and one saved as the PDF the server made. */
@Config(qualifiers = "w320dp-h2000dp")
public class EstatementsJobsTest extends ProductsTabTest {

    @Test
    public void listsFiltersAndSavesAStatement() throws Exception {
        FentetixActivity statements = productAction("2470001000000011", R.string.download_estatments, FentetixActivity.class);
        // last is the previous month and earlier the month before it; the test expects both in the
        // unfiltered list, so the filter has a row to remove.
        YearMonth last = YearMonth.now().minusMonths(1);
        // Only the month name, because the month picker offers names while list rows show the name
        // with the year.
        String month = last.format(DateTimeFormatter.ofPattern("MMMM", Locale.ENGLISH));
        String earlier = last.minusMonths(1).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH));
        // Waits for last month's row, then checks the older month is listed too, so the later
        // filtering has something to drop.
        assertTrue(Screens.shown(statements, month + " " + last.getYear()).contains(earlier));

        Screens.click(statements, statements.getString(R.string.filters_label));
        FilterEstatementsActivity filter = Screens.next(statements, FilterEstatementsActivity.class);
        List<Object> years = pick(filter, R.string.year, String.valueOf(last.getYear()));
        // Fails, with the year list as message, if any year appears twice in the picker.
        assertEquals(years.toString(), new HashSet<>(years).size(), years.size());
        pick(filter, R.string.month, month);
        Screens.click(filter, filter.getString(R.string.apply));
        // The lambda answers null while the older month still shows or last month is missing, and
        // the text once both hold, so the wait ends only on the filtered list.
        String filtered = Screens.waitFor(() -> {
            String shown = Screens.texts(statements);
            return shown.contains(earlier) || !shown.contains(month + " " + last.getYear()) ? null : shown;
        });
        assertTrue(filtered, filtered.contains(month + " " + last.getYear()));

        // Reopening the filters and clearing them must bring the older month back.
        Screens.click(statements, statements.getString(R.string.filters_label));
        FilterEstatementsActivity cleared = Screens.next(statements, FilterEstatementsActivity.class);
        Screens.click(cleared, cleared.getString(R.string.clear));
        Screens.click(cleared, cleared.getString(R.string.apply));
        Screens.shown(statements, earlier);

        // Tapping a statement asks the system to create a document; Robolectric records that
        // intent instead of showing a picker.
        Screens.click(statements, month + " " + last.getYear());
        Intent save = Screens.waitFor(() -> shadowOf(statements).getNextStartedActivity());
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.getAction());
        // The test plays the document picker: it backs the URI with an in-memory stream and
        // returns that URI as the result, so the app writes the PDF into saved.
        Uri document = Uri.parse("content://documents/statement.pdf");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(statements.getContentResolver()).registerOutputStream(document, saved);
        shadowOf(statements).receiveResult(save, Activity.RESULT_OK, new Intent().setData(document));
        // PDFBox parses the bytes and the heading month and account line are checked, which proves
        // the file is this account's statement for that month rather than an empty or other file.
        try (PDDocument pdf = Loader.loadPDF(saved.toByteArray())) {
            String text = new PDFTextStripper().getText(pdf);
            assertTrue(text, text.contains("Account statement, " + month + " " + last.getYear())
                    && text.contains("Account 2470001000000011 (AMD), Ani Demoyan"));
        }
    }

    /** Turned (the system rebuilds the screen), the e-statements screen lists the account's statements again. */
    @Test
    public void theStatementsComeBackAfterTheScreenIsRebuilt() throws Exception {
        FentetixActivity statements = productAction("2470001000000011", R.string.download_estatments, FentetixActivity.class);
        // The full "name year" form, as the list rows show it.
        String month = YearMonth.now().minusMonths(1).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH));
        Screens.shown(statements, month);
        // rotated gives back the rebuilt activity, and the same row must show in it.
        Screens.shown(Screens.rotated(statements), month);
    }

    /** Opens the filter's picker under label and taps value in it: the picker's choices. */
    private static List<Object> pick(FilterEstatementsActivity filter, int label, String value) throws Exception {
        Screens.click(filter, filter.getString(label));
        // Waits until some dialog shows value; value must be among the choices for the tap below
        // to land.
        Dialog picker = Screens.waitFor(() -> Screens.shownDialog(d -> Screens.withText(d.getWindow().getDecorView(), value) != null));
        // Only an appcompat AlertDialog exposes its ListView this way; another dialog type fails
        // the cast.
        ListView list = ((androidx.appcompat.app.AlertDialog) picker).getListView();
        List<Object> choices = new ArrayList<>();
        // Reads the choices from adapter positions rather than visible rows, so choices off screen
        // count too.
        for (int i = 0; i < list.getCount(); i++) {
            choices.add(list.getItemAtPosition(i));
        }
        // getChildAt indexes laid-out rows, so the tap lands right only while the list starts at
        // position 0 and row at is laid out; the tall screen from @Config gives room for that.
        int at = choices.indexOf(value);
        list.performItemClick(list.getChildAt(at), at, at);
        return choices;
    }
}
