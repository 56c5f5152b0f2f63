package com.teltevo.nativeapp.main.actions.connect_with_bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.locator.LocatorActivity;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.main.actions.connect_with_bank.callback_request.CallbackRequestActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

import java.time.Duration;

/** Contact jobs from the signed-in app's More menu: branches and ATMs, contacting the bank, a call-back. */
public class ContactJobsTest extends SignedInTest {

    private static <A extends Activity> A fromMoreMenu(int item, Class<A> type) throws Exception {
        MainActivity main = Screens.signIn();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionsTab);
        Screens.click(main, main.getString(item));
        return Screens.next(main, type);
    }

    /** The texts on screen once they contain text, or once they no longer do (gone). */
    private static String shows(Activity activity, String text, boolean gone) throws InterruptedException {
        return Screens.waitFor(() -> {
            // lets the screens' delayed work (the search's debounce) run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            String texts = Screens.texts(activity);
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
        MenuItem toList = locator.getBinding().getToolbar().getMenu().getItem(0);
        assertEquals(locator.getString(R.string.list), toList.getTitle());
        locator.getBinding().getToolbar().getMenu().performIdentifierAction(toList.getItemId(), 0);
        String list = shows(locator, "Western branch");
        assertTrue(list, list.contains("Central branch\n10 Example Avenue, Yerevan"));
        assertTrue(list, list.contains("Northern branch"));

        locator.getBinding().getSearchEditText().setText("sample");
        String found = shows(locator, "Central branch", true);
        assertTrue(found, found.contains("Northern branch\n25 Sample Street, Yerevan"));
    }

    @Test
    public void contactTheBankByPhone() throws Exception {
        ConnectWithTheBankActivity connect = fromMoreMenu(R.string.connect_with_the_bank, ConnectWithTheBankActivity.class);
        String contacts = shows(connect, "+374 10 000000");
        assertTrue(contacts, contacts.contains("info@bank.example"));
        Screens.click(connect, connect.getString(R.string.call_center));
        Intent chooser = shadowOf(connect).getNextStartedActivity();
        Intent dial = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + connect.getString(R.string.vtb_service_line_number), dial.getData().toString());
    }

    @Test
    public void callBackFormWithTheServersTopics() throws Exception {
        ConnectWithTheBankActivity connect = fromMoreMenu(R.string.connect_with_the_bank, ConnectWithTheBankActivity.class);
        Screens.click(connect, connect.getString(R.string.request_callback));
        CallbackRequestActivity request = Screens.next(connect, CallbackRequestActivity.class);
        Screens.click(request, request.getString(R.string.callback_reason));
        Dialog topics = Screens.waitFor(() -> Screens.shownDialog(d -> Screens.texts(d.getWindow().getDecorView()).contains("Loans")));
        assertTrue(Screens.texts(topics.getWindow().getDecorView()).contains("Online banking"));
        ((View) Screens.withText(topics.getWindow().getDecorView(), "Loans").getParent()).performClick();
        String form = shows(request, "Loans");
        assertTrue(form, form.contains(request.getString(R.string.date)));
    }
}
