/*
 * Picks another customer from the More menu, then checks that the dashboard follows that customer.
 */
package actions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

public class SwitchCustomerJobTest extends SignedInTest {

    @Test
    public void choosingAnotherBankCustomerInTheMoreMenuMakesItTheActiveOwnerOfTheDashboard() throws Exception {
        MainActivity main = Screens.signIn();
        // Chooses the other customer by the name shown in the switch list.
        Screens.switchCustomer(main, "Demo Trading LLC");
        // The menu now names that customer as active, and the rest of the menu, down to exchange
        // rates, is still shown.
        assertTrue(Screens.shown(main, "Active customer\nDemo Trading LLC").contains("Exchange rates"));
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.dashboardTab);
        // The dashboard shows the new customer's overall balance and no longer lists the first
        // customer's account.
        assertFalse(Screens.shown(main, "Overall balance\n2,000,000.00 AMD").contains("2470001000000011"));
    }
}
