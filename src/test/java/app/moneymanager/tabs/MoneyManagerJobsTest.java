package app.moneymanager.tabs;

import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

/** The money manager tab of the signed-in app. */
public class MoneyManagerJobsTest extends SignedInTest {

    @Test
    public void thisMonthsSpendingByCategory() throws Exception {
        MainActivity main = Screens.signIn();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.moneyManagerTab);
        // computed by the server from the demo customer's history of this month
        String shown = Screens.waitFor(() -> {
            String texts = Screens.texts(main);
            return texts.contains("Financial Services") ? texts : null;
        });
        assertTrue(shown, shown.contains("Grocery Stores/Pharmacies/Food Services/Restaurants"));
        assertTrue(shown, shown.matches("(?s).*\\n[0-9,]+\\.\\d\\d AMD\\n.*"));
        assertTrue(shown, shown.contains(main.getString(R.string.transaction_break_down)));
    }
}
