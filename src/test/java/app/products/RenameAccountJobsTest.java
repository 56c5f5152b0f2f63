/*
 * Robolectric test that renames an account. It climbs from the view holding the account number up
 * to the enclosing SwipeLayout, clicks the first button behind the row, types a new name into the
 * dialog and confirms. It then waits until the list shows the new name in place of the number.
 */
package app.products;

import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;

import com.daimajia.swipe.SwipeLayout;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Renaming an account from its row's swipe button in the products tab. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RenameAccountJobsTest extends ProductsTabTest {

    @Test
    public void renamesAnAccount() throws Exception {
        MainActivity main = productsTab();
        android.view.View row = Screens.withText(main.getWindow().getDecorView(), "2470001000000011");
        // Precondition: the number's view sits inside a SwipeLayout, so the climb ends at the row
        // itself.
        while (!(row instanceof SwipeLayout)) {
            row = (android.view.View) row.getParent();
        }
        ((android.view.ViewGroup) row.findViewById(R.id.backgroundLinearLayout)).getChildAt(0).performClick();
        Dialog dialog = Screens.waitFor(() -> Screens.shownDialog(shown -> shown.findViewById(R.id.textEditText) != null));
        ((EditText) dialog.findViewById(R.id.textEditText)).setText("Salary account");
        Screens.withText(dialog.getWindow().getDecorView(), main.getString(R.string.change)).performClick();
        Screens.waitFor(() -> Screens.withText(main.getWindow().getDecorView(), "Salary account"));
        // Once the row shows its new name, the number is expected to have left the tab.
        assertNull(Screens.withText(main.getWindow().getDecorView(), "2470001000000011"));
    }
}
