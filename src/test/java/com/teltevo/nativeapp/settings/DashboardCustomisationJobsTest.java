/*
 * Changes home screen settings reached through the More menu and checks each change in two places:
 * on the server through ServerState and on the dashboard itself. The widget part moves one widget
 * into the hidden group by calling the adapter's move step by step, then saves; the quick link
 * part toggles two links, adds one from the add dialog and saves with Done. Last, the dashboard
 * and its shortcuts dialog are opened to see the result, and the added link is followed.
 * addOrRemove finds a link's row from its text and taps its sign.
 */
package com.teltevo.nativeapp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.settings.dashboard_settings.DashboardSettingsActivity;
import com.teltevo.nativeapp.settings.quick_links.ShortcutsSettingsActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

import app.list.ReorderableAdapter;
import bankserver.ServerState;

/** The home screen settings: a widget dragged among the hidden ones, quick links removed and one added, saved on the server and shown on the dashboard. */
public class DashboardCustomisationJobsTest extends SignedInTest {

    @Test
    public void aHiddenWidgetAndChangedQuickLinksReachTheServerAndTheDashboard() throws Exception {
        MainActivity main = Screens.moreMenu();
        // Kept to switch to the dashboard later and to check which tab the added link opens.
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigation);
        SettingsActivity settings = Screens.open(main, main.getString(R.string.settings_label), SettingsActivity.class);

        DashboardSettingsActivity widgets = Screens.open(settings, settings.getString(R.string.customise_dashboard), DashboardSettingsActivity.class);
        Screens.shown(widgets, "My groups");
        // Waits for the widget list above before reading its adapter.
        ReorderableAdapter order = (ReorderableAdapter) ((RecyclerView) widgets.findViewById(R.id.recyclerView)).getAdapter();
        // the drag moves the row one place at a time, past the header of the hidden widgets
        for (int at = 2; at < order.getItemCount() - 1; at++) {
            order.canMoveItem(at, at + 1);
        }
        assertTrue(widgets.findViewById(R.id.saveButton).isEnabled());
        widgets.findViewById(R.id.saveButton).performClick();
        // The lambda answers null while the server still lists groups and "" once it does not, so
        // the wait ends when the hidden widget is saved.
        Screens.waitFor(() -> ServerState.visibleWidgetsAndQuickLinks(server).contains("groups") ? null : "");

        ShortcutsSettingsActivity quickLinks = Screens.open(settings, settings.getString(R.string.manage_quick_links), ShortcutsSettingsActivity.class);
        // Each tap flips a link; these two are shown ones, so both get removed.
        addOrRemove(quickLinks, "Exchange rates");
        addOrRemove(quickLinks, "Branches and ATMs");
        Screens.click(quickLinks, quickLinks.getString(R.string.add_link));
        // The add dialog lists the links not shown; the wait ends on the dialog that holds
        // Standing orders.
        Dialog options = Screens.waitFor(() -> Screens.shownDialog(d -> Screens.texts(d.getWindow().getDecorView()).contains("Standing orders")));
        String hidden = Screens.texts(options.getWindow().getDecorView());
        assertTrue(hidden, hidden.contains("Alerts") && hidden.contains("Pending authorisations") && hidden.contains("Online activities"));
        Screens.click(options, "Standing orders");
        quickLinks.findViewById(R.id.doneButton).performClick();
        // Done saves; the wait ends once exchangeRates is gone from the server, and the added link
        // must then be there.
        Screens.waitFor(() -> ServerState.visibleWidgetsAndQuickLinks(server).contains("exchangeRates") ? null : "");
        assertTrue(ServerState.visibleWidgetsAndQuickLinks(server).contains("standingOrder"));

        tabs.setSelectedItemId(R.id.dashboardTab);
        // Waits for the dashboard, then checks that the hidden widget is absent.
        String dashboard = Screens.shown(main, "My templates");
        assertFalse(dashboard.contains("My groups"));
        main.findViewById(R.id.shortcutsFab).performClick();
        Dialog shortcuts = Screens.waitFor(() -> Screens.shownDialog(d -> d.findViewById(R.id.shortcutsRecyclerView) != null));
        String links = Screens.texts(shortcuts.getWindow().getDecorView());
        assertTrue(links.contains("Between my accounts") && links.contains("Standing orders"));
        assertFalse(links.contains("Exchange rates"));
        // The added link opens the new standing order screen on the Transfers tab.
        Screens.click(shortcuts, "Standing orders");
        Screens.shown(main, main.getString(R.string.new_standing_order));
        assertEquals(R.id.transfersTab, tabs.getSelectedItemId());
    }

    /** Taps the add or remove sign on the quick link named name. */
    public static void addOrRemove(ShortcutsSettingsActivity quickLinks, String name) throws InterruptedException {
        // Starts at the view carrying the name and climbs parents until one holds the sign; a name
        // outside such a row climbs off the top and fails with an exception.
        View row = Screens.waitFor(() -> Screens.withText(quickLinks.getWindow().getDecorView(), name));
        while (row.findViewById(R.id.addRemoveImageView) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.addRemoveImageView).performClick();
    }
}
