/*
 * A single journey checks the language switch end to end: the server has last seen en, Russian is
 * chosen and confirmed, and afterwards the code is stored and a reopened screen runs in the ru
 * locale with only Russian checked. After that another screen is opened and the server's last
 * language must be ru.
 */
package com.teltevo.nativeapp.settings.change_language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.nativeapp.settings.SettingsActivity;
import com.teltevo.nativeapp.settings.alerts.AlertsActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

import app.prefs.LanguageStore;
import app.views.LanguageItemView;

public class ChangeLanguageJobsTest extends SignedInTest {

    @Test
    public void theChosenLanguageIsStoredAppliedToTheScreensAndSentToTheBank() throws Exception {
        MainActivity main = Screens.moreMenu();
        assertEquals("en", server.lastLanguage());
        SettingsActivity settings = Screens.open(main, main.getString(R.string.settings_label), SettingsActivity.class);
        ChangeLanguageActivity language = Screens.open(settings, settings.getString(R.string.change_language), ChangeLanguageActivity.class);
        assertTrue(row(language, "English").checked);
        row(language, "Russian").radioButtonView.performClick();
        Screens.click(language, language.getString(R.string.apply));
        Screens.answer(language.getString(R.string.change_language_pop_up), language.getString(R.string.ok));
        // The wait holds until the screen is destroyed, not just finishing, so the stored code is
        // read after it has fully closed.
        Screens.waitFor(() -> language.isDestroyed() ? true : null);
        assertEquals("ru", LanguageStore.getLanguageCode());

        ChangeLanguageActivity again = Screens.open(settings, settings.getString(R.string.change_language), ChangeLanguageActivity.class);
        // The reopened screen's resources carry ru as their first locale, so the choice is applied
        // to later screens and not only stored.
        assertEquals("ru", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(row(again, "Russian").checked);
        assertFalse(row(again, "English").checked);
        // The alerts list is awaited before lastLanguage is read, so a request made after the
        // switch has had time to reach the server.
        Screens.shown(Screens.open(settings, settings.getString(R.string.manage_alerts), AlertsActivity.class), "Money leaves my accounts");
        assertEquals("ru", server.lastLanguage());
    }

    private static LanguageItemView row(Activity activity, String label) throws InterruptedException {
        View view = Screens.waitFor(() -> Screens.withText(activity.getWindow().getDecorView(), label));
        // Climbs from the label to its LanguageItemView; with none, the climb reaches the decor
        // view, whose parent is not a View, and the cast throws.
        while (!(view instanceof LanguageItemView)) {
            view = (View) view.getParent();
        }
        return (LanguageItemView) view;
    }
}
