package actions;

import static org.junit.Assert.assertTrue;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

public class SwitchCustomerJobTest extends SignedInTest {

    @Test
    public void choosingAnotherBankCustomerInTheMoreMenuMakesItTheActiveOwner() throws Exception {
        MainActivity main = Screens.signIn();
        Screens.switchCustomer(main, "Demo Trading LLC");
        assertTrue(Screens.shown(main, "Active owner label\nDemo Trading LLC").contains("Exchange rates"));
    }
}
