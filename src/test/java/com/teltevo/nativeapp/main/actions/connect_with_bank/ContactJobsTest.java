/*
 * Robolectric tests sign in, open the More entries on the actions tab, and drive the branch and
 * ATM locator, the contact screen and the call-back form against the test server's data. Location
 * is simulated by granting permissions on the application's shadow and setting the GPS provider's
 * last known place, and permission answers are passed straight to onRequestPermissionsResult.
 * Waits go through shows, which advances the main looper 50 ms on each poll so that delayed work
 * such as the search's debounce runs. Call-back tests pick dates in the Material date picker, wait
 * on the booking view model's time slots and reasons, and choose rows in bottom sheets. The last
 * test rotates the form to check that a sheet open at the time does not come back.
 */
package com.teltevo.nativeapp.main.actions.connect_with_bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import app.quarofen.QuaroFenViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.intro.IntroActivity;
import com.teltevo.nativeapp.locator.LocatorActivity;
import com.teltevo.nativeapp.locator.fragments.BankInfoActivity;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.actions.connect_with_bank.callback_request.CallbackRequestActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

/** Contact jobs from the signed-in app's More menu: branches and ATMs, contacting the bank, a call-back. */
public class ContactJobsTest extends SignedInTest {

    /**
     * Signs in afresh on each call, switches to the actions tab, clicks the entry by its string
     * resource and returns the screen it starts.
     */
    private static <A extends Activity> A fromMoreMenu(int item, Class<A> type) throws Exception {
        MainActivity main = Screens.signIn();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionsTab);
        Screens.click(main, main.getString(item));
        return Screens.next(main, type);
    }

    /** The texts on screen once they contain text, or once they no longer do (gone). */
    private static String shows(Activity activity, String text, boolean gone) throws InterruptedException {
        // Without the looper advance, debounced work would never run during the poll and the text
        // would not change.
        return Screens.waitFor(() -> {
            // lets the screens' delayed work (the search's debounce) run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            String texts = Screens.texts(activity);
            // With gone false this returns once text appears; with gone true it returns once text
            // disappears. Null keeps the poll going.
            return texts.contains(text) != gone ? texts : null;
        });
    }

    private static String shows(Activity activity, String text) throws InterruptedException {
        return shows(activity, text, false);
    }

    @Test
    public void branchesAndAtmsInAListSearched() throws Exception {
        LocatorActivity locator = fromMoreMenu(R.string.locator, LocatorActivity.class);
        // the user refuses the location permission: all branches, in the server's order
        locator.onRequestPermissionsResult(LocatorActivity.REQUEST_CODE, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new int[]{-1});
        // The toolbar's first item is titled List and switches from the map to the list.
        MenuItem toList = locator.getBinding().getToolbar().getMenu().getItem(0);
        assertEquals(locator.getString(R.string.list), toList.getTitle());
        locator.getBinding().getToolbar().getMenu().performIdentifierAction(toList.getItemId(), 0);
        String list = shows(locator, "Western branch");
        // A branch's name and address come out as consecutive lines in the collected texts.
        assertTrue(list, list.contains("Central branch\n10 Example Avenue, Yerevan"));
        assertTrue(list, list.contains("Northern branch"));

        // The lowercase query keeps the branch whose address contains "Sample Street" and drops
        // Central branch on "Example Avenue".
        locator.getBinding().getSearchEditText().setText("sample");
        String found = shows(locator, "Central branch", true);
        assertTrue(found, found.contains("Northern branch\n25 Sample Street, Yerevan"));
    }

    /** Location allowed, and the host's GPS last knew a place in Gyumri, about 1 km from the Shirak branch. */
    private static void locatedInGyumri(Activity screen) {
        // Granted on the application's shadow, so permission checks on the screen pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.80);
        here.setLongitude(43.85);
        // Sets the last known place on the screen's LocationManager shadow for the GPS provider.
        shadowOf(screen.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void atmsFilteredByTypeNearestFirst() throws Exception {
        LocatorActivity locator = fromMoreMenu(R.string.locator, LocatorActivity.class);
        locatedInGyumri(locator);
        // The locator has asked for location, and the reply reuses that request's code and
        // permissions.
        ShadowActivity.PermissionsRequest asked = shadowOf(locator).getLastRequestedPermission();
        // A new int array is all zeros, which is PERMISSION_GRANTED for each permission asked.
        locator.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // the map selects the nearest branch once the server's list is in; the list view clears the selection
        Screens.waitFor(() -> locator.getViewModel().getSelectedBranch().getValue());
        // Switches to the list as in the list test, through the toolbar's first item.
        locator.getBinding().getToolbar().getMenu().performIdentifierAction(locator.getBinding().getToolbar().getMenu().getItem(0).getItemId(), 0);
        String nearestFirst = shows(locator, "Central branch");
        // Shirak branch at 1 km leads the list straight after the Filter control, so the list is
        // ordered by distance.
        assertTrue(nearestFirst, nearestFirst.contains("Filter\nShirak branch\n7 Test Square, Gyumri\n1 km\nATM Airport\n"));

        Screens.click(locator, locator.getString(R.string.filter));
        // The type filter is an AlertDialog with a list, and shownDialog is polled until it
        // appears.
        AlertDialog types = (AlertDialog) Screens.waitFor(() -> Screens.shownDialog(d -> d instanceof AlertDialog && ((AlertDialog) d).getListView() != null));
        // The ATM position is taken from the adapter instead of a fixed index.
        types.getListView().performItemClick(null, ((LocatorActivity.TypeFilterAdapter) types.getListView().getAdapter()).getPosition("ATM"), 0);
        // Waits until the Shirak branch drops out, which shows the type filter has taken effect.
        String atms = shows(locator, "Shirak", true);
        assertTrue(atms, atms.contains("Filter\nATM Airport\nAirport arrivals hall, Yerevan\n86 km\nATM Central\n"));
        // ATMs are still ordered by distance and no branch remains.
        assertTrue(atms, atms.indexOf("ATM Central") < atms.indexOf("ATM Mall") && !atms.contains("Central branch"));
    }

    @Test
    public void theIntrosNearestBranchThenAllBeforeSignIn() throws Exception {
        // Screens.start opens the intro without signing in.
        IntroActivity intro = Screens.start();
        ((TabLayout) intro.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // the tab asks for the location, which the user allows
        ShadowActivity.PermissionsRequest asked = Screens.waitFor(() -> shadowOf(intro).getLastRequestedPermission());
        locatedInGyumri(intro);
        intro.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        String nearest = shows(intro, "Shirak branch");
        // The intro shows the distance with one decimal, where the locator list showed 1 km for
        // the same branch.
        assertTrue(nearest, nearest.contains("Shirak branch\n7 Test Square, Gyumri\n1.2 km"));
        // its show-more leads to all branches and ATMs, still before sign-in
        intro.findViewById(R.id.showMoreButton).performClick();
        // The show-more button opens the full locator while the user is still signed out.
        Screens.next(intro, LocatorActivity.class);
    }

    @Test
    public void aBranchsCardWithHoursAndDirections() throws Exception {
        LocatorActivity locator = fromMoreMenu(R.string.locator, LocatorActivity.class);
        // Denied as in the list test, so branches keep the server's order.
        locator.onRequestPermissionsResult(LocatorActivity.REQUEST_CODE, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new int[]{-1});
        locator.getBinding().getToolbar().getMenu().performIdentifierAction(locator.getBinding().getToolbar().getMenu().getItem(0).getItemId(), 0);
        Screens.click(locator, "Central branch");
        // Tapping a branch in the list opens its card.
        BankInfoActivity card = Screens.next(locator, BankInfoActivity.class);
        String shown = Screens.shown(card, "10 Example Avenue, Yerevan");
        assertTrue(shown, shown.contains("Mon-Fri 09:30-17:30"));
        // the bar with the branch's name stands above the card
        assertTrue(card.findViewById(R.id.toolbar).getBottom() <= card.findViewById(R.id.branchInfoAddressView).getTop());
        // the map itself needs Play services; the directions leave for Google Maps
        Screens.click(card, card.getString(R.string.get_directions));
        Intent directions = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // Directions open as a VIEW intent on a maps URL whose destination latitude begins "40.".
        assertTrue(directions.getDataString(), directions.getDataString().startsWith("https://www.google.com/maps/dir/?api=1&destination=40."));
    }

    @Test
    public void contactTheBankByPhoneItsWebsiteAndSocialMedia() throws Exception {
        ConnectWithTheBankActivity connect = fromMoreMenu(R.string.connect_with_the_bank, ConnectWithTheBankActivity.class);
        String contacts = shows(connect, "+374 10 000000");
        assertTrue(contacts, contacts.contains("info@bank.example"));
        Screens.click(connect, connect.getString(R.string.call_center));
        // The call center starts a chooser, and the dial intent is its EXTRA_INTENT.
        Intent chooser = shadowOf(connect).getNextStartedActivity();
        Intent dial = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The spaces in the shown number are dropped from the tel: URI.
        assertEquals("tel:+37410000000", dial.getData().toString());

        Screens.click(connect, connect.getString(R.string.bank_website));
        Intent site = shadowOf(connect).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://bank.example", site.getDataString());

        // The social-media button has no label to click by, so it is found by its id.
        connect.findViewById(R.id.facebook).performClick();
        Intent social = shadowOf(connect).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, social.getAction());
        assertEquals("https://www.facebook.com/", social.getDataString());
    }

    /** Picks day in the call-back form's date picker, moving on a month when day lies in the next one. */
    private static void pickDate(CallbackRequestActivity request, LocalDate day) throws InterruptedException {
        // The Date row opens the Material date picker, recognised by its month grid.
        Screens.click(request, request.getString(R.string.date));
        Dialog picker = Screens.waitFor(() -> Screens.shownDialog(d -> d.findViewById(com.google.android.material.R.id.month_grid) != null));
        // Moves forward one month at most, so day must fall in this month or the next.
        if (day.getMonth() != LocalDate.now().getMonth()) {
            picker.findViewById(com.google.android.material.R.id.month_navigation_next).performClick();
        }
        // The day cell is found by its day-of-month text.
        View cell = Screens.waitFor(() -> Screens.withText(picker.getWindow().getDecorView(), String.valueOf(day.getDayOfMonth())));
        GridView grid = (GridView) cell.getParent();
        // performItemClick on the grid selects the cell the same way a tap would.
        grid.performItemClick(cell, grid.getPositionForView(cell), 0);
        picker.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        // The picked date must show on the form as dd.MM.yyyy before the helper returns.
        shows(request, day.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
    }

    /** Opens the sheet of the time slots the server offers for the picked date. */
    private static Dialog timeSlots(CallbackRequestActivity request) throws InterruptedException {
        // the Time row opens its sheet once the server's slots for the date are in
        QuaroFenViewModel booking = new ViewModelProvider(request).get(QuaroFenViewModel.class);
        // The provider scoped to the form returns the form's own view model. Until the slots
        // arrive, the Time row opens nothing.
        Screens.waitFor(() -> booking.timeSlotsLiveData.getValue());
        Screens.click(request, request.getString(R.string.time));
        // The slot sheet is recognised by its Options heading.
        return Screens.waitFor(() -> Screens.shownDialog(d -> Screens.texts(d.getWindow().getDecorView()).contains(request.getString(R.string.options))));
    }

    private static void choose(Dialog sheet, String option) {
        ((View) Screens.withText(sheet.getWindow().getDecorView(), option).getParent()).performClick();
        // Runs the main-looper work queued by the click, so the sheet's choice is handled before
        // the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void callBackBookedForADateTimeAndTopic() throws Exception {
        ConnectWithTheBankActivity connect = fromMoreMenu(R.string.connect_with_the_bank, ConnectWithTheBankActivity.class);
        Screens.click(connect, connect.getString(R.string.request_callback));
        CallbackRequestActivity request = Screens.next(connect, CallbackRequestActivity.class);
        // The next Saturday after today, never today itself.
        LocalDate saturday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SATURDAY));
        LocalDate weekday = LocalDate.now().plusDays(1);
        // Skips Saturday (6) and Sunday (7). If today is Friday, tomorrow is Saturday, then
        // Sunday, then Monday.
        while (weekday.getDayOfWeek().getValue() > 5) {
            weekday = weekday.plusDays(1);
        }
        // the bank calls back on weekdays only: a Saturday offers no time
        pickDate(request, saturday);
        Dialog none = timeSlots(request);
        // A Saturday's sheet holds only its heading and Cancel.
        assertEquals(request.getString(R.string.options) + "\n" + request.getString(R.string.cancel) + "\n", Screens.texts(none.getWindow().getDecorView()));
        choose(none, request.getString(R.string.cancel));

        pickDate(request, weekday);
        // A weekday offers slots, and 11:00-12:00 is one of them.
        choose(timeSlots(request), "11:00-12:00");
        Screens.click(request, request.getString(R.string.callback_reason));
        // The reasons sheet is recognised by its Loans entry, and Online banking must be listed
        // too.
        Dialog topics = Screens.waitFor(() -> Screens.shownDialog(d -> Screens.texts(d.getWindow().getDecorView()).contains("Loans")));
        assertTrue(Screens.texts(topics.getWindow().getDecorView()).contains("Online banking"));
        choose(topics, "Loans");
        shows(request, "Loans");
        Screens.click(request, request.getString(R.string.submit));
        // Submitting brings up the success message, which is confirmed with OK.
        Screens.answer(request.getString(R.string.callback_request_created_successfully), request.getString(R.string.ok));
        // Confirming the message finishes the form.
        assertTrue(request.isFinishing());
    }

    /** Turned while the reasons sheet shows (the system rebuilds the screen), the form comes back without the sheet, which has nothing left to offer. */
    @Test
    public void aSheetShownWhenTheScreenIsRebuiltCloses() throws Exception {
        ConnectWithTheBankActivity connect = fromMoreMenu(R.string.connect_with_the_bank, ConnectWithTheBankActivity.class);
        Screens.click(connect, connect.getString(R.string.request_callback));
        CallbackRequestActivity request = Screens.next(connect, CallbackRequestActivity.class);
        // Waits until the reasons have loaded, which the Reason row needs before it opens its
        // sheet.
        Screens.waitFor(() -> new ViewModelProvider(request).get(QuaroFenViewModel.class).reasonsLiveData.getValue());
        Screens.click(request, request.getString(R.string.callback_reason));
        Screens.waitFor(() -> Screens.shownDialog(d -> Screens.texts(d.getWindow().getDecorView()).contains("Loans")));
        // rotated returns the new form built after the configuration change.
        CallbackRequestActivity turned = Screens.rotated(request);
        Screens.shown(turned, turned.getString(R.string.callback_reason));
        // The rebuilt form shows no bottom sheet.
        assertNull(Screens.shownDialog(d -> d instanceof BottomSheetDialog));
    }
}
