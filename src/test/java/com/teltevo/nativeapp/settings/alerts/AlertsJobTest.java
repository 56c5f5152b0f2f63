/*
 * The test reaches the alerts list through the More menu and the settings hub and changes it by
 * clicking the same views a user would. Each change is checked twice, in the grouped text the
 * screen shows and in the channels the server holds for the alert's id.
 */
package com.teltevo.nativeapp.settings.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewParent;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.settings.SettingsActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

import java.util.List;

import app.ui.ClickableIconTextView;
import app.ui.LabelWithSwitchView;
import bankserver.ServerState;

/** Alerts from the settings hub: an alert turned on with its channels, another turned off, both saved on the server. */
public class AlertsJobTest extends SignedInTest {

    @Test
    public void turningAnAlertOnWithAChannelAndAnotherOffSavesBothOnTheServer() throws Exception {
        MainActivity main = Screens.moreMenu();
        SettingsActivity settings = Screens.open(main, main.getString(R.string.settings_label), SettingsActivity.class);
        AlertsActivity alerts = Screens.open(settings, settings.getString(R.string.manage_alerts), AlertsActivity.class);

        toggle(alerts, "Money arrives on my accounts");
        row(alerts, alerts.getString(R.string.email), ClickableIconTextView.class).checkboxImageButton.performClick();
        // The primary button saves the newly enabled alert with its ticked channel; afterwards
        // EMAIL must be the one and only channel of AL-CREDIT on the server.
        alerts.findViewById(R.id.primaryButton).performClick();
        assertTrue(Screens.shown(alerts, "Email\nMoney arrives on my accounts").contains("Push\nMoney leaves my accounts"));
        assertEquals(List.of("EMAIL"), ServerState.alertChannels(server, "AL-CREDIT"));

        toggle(alerts, "Money leaves my accounts");
        // Turning an alert off needs no save button: the supplier gives an empty string, not null,
        // once the server holds no channels for AL-DEBIT.
        Screens.waitFor(() -> ServerState.alertChannels(server, "AL-DEBIT").isEmpty() ? "" : null);
        Screens.shown(alerts, "SMS\nLog-in to online banking\nMoney leaves my accounts\nEmail\nMoney arrives on my accounts");
    }

    /** Flips the switch on the row of the alert named name. */
    private static void toggle(AlertsActivity alerts, String name) throws InterruptedException {
        row(alerts, name, LabelWithSwitchView.class).switchView.performClick();
        // The supplier is never null, so this wait sets no condition of its own; each caller
        // checks the effect of the switch itself.
        Screens.waitFor(() -> "");
    }

    /** The row of type that shows text. */
    private static <V> V row(AlertsActivity alerts, String text, Class<V> type) throws InterruptedException {
        // The text view found may sit inside nested layouts, so parents are climbed until the
        // wanted class; with no such ancestor the climb runs past the root and getParent is then
        // called on null.
        ViewParent row = Screens.waitFor(() -> Screens.withText(alerts.getWindow().getDecorView(), text)).getParent();
        while (!type.isInstance(row)) {
            row = row.getParent();
        }
        return type.cast(row);
    }
}
