/*
 * Signs in, opens the profile by tapping the dashboard title and waits for the server's customer
 * number before checking that phone and email appear as label and value lines. It then moves the
 * same main screen to its Actions tab, where the loyalty balance shows as a whole number of points
 * followed by the currency code.
 */
package com.teltevo.nativeapp.main.actions.user_details;

import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

/** My profile from the dashboard's title, and the loyalty points in the More menu. */
public class UserProfileJobTest extends SignedInTest {

    @Test
    public void theProfileShowsTheServersDetailsAndTheMoreMenuTheLoyaltyPoints() throws Exception {
        MainActivity main = Screens.signIn();
        main.findViewById(R.id.titleTextView).performClick();
        UserProfileDetailsActivity profile = Screens.next(main, UserProfileDetailsActivity.class);
        String details = Screens.shown(profile, "AN0000001");
        // Labels and their values alternate line by line in the screen texts, so each pair must be
        // adjacent.
        assertTrue(details.contains("Phone number\n+37400000001\nEmail address\nani.demoyan@mail.example"));

        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.actionsTab);
        // one point for every 1,000 AMD the demo customer spent by card
        Screens.shown(main, main.getString(R.string.loyalty_balance_label) + "\n23 " + main.getString(R.string.currency_code_amd));
    }
}
