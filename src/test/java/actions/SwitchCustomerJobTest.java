package actions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

import java.util.stream.IntStream;

public class SwitchCustomerJobTest extends SignedInTest {

    @Test
    public void choosingAnotherBankCustomerInTheMoreMenuMakesItTheActiveOwnerOfTheDashboard() throws Exception {
        MainActivity main = Screens.moreMenu();
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigation);
        Screens.click(main, main.getString(R.string.active_owner_label));
        ListView customers = ((AlertDialog) Screens.waitFor(() -> Screens.shownDialog(d -> d instanceof AlertDialog && ((AlertDialog) d).getListView() != null))).getListView();
        int company = Screens.waitFor(() -> IntStream.range(0, customers.getCount())
                .filter(i -> customers.getItemAtPosition(i).toString().contains("Demo Trading LLC")).boxed().findFirst().orElse(null));
        customers.performItemClick(null, company, company);
        assertTrue(Screens.shown(main, "Active owner label\nDemo Trading LLC").contains("Exchange rates"));
        tabs.setSelectedItemId(R.id.dashboardTab);
        assertFalse(Screens.shown(main, "Overall balance\n2,000,000.00 AMD").contains("2470001000000011"));
    }
}
