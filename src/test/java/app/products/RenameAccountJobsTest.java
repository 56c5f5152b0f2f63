package app.products;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.daimajia.swipe.SwipeLayout;
import com.squareup.picasso.PicassoProvider;
import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.TestHost;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Renaming an account from its row's swipe button in the products tab. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RenameAccountJobsTest {

    @BeforeClass
    public static void host() throws Exception {
        TestHost.setUp();
    }

    @Before
    public void providers() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    @Test
    public void renamesAnAccount() throws Exception {
        MainActivity main = ProductsJobsTest.productsTab();
        android.view.View row = Screens.withText(main.getWindow().getDecorView(), "2470001000000011");
        while (!(row instanceof SwipeLayout)) {
            row = (android.view.View) row.getParent();
        }
        ((android.view.ViewGroup) row.findViewById(R.id.backgroundLinearLayout)).getChildAt(0).performClick();
        Dialog dialog = Screens.waitFor(() -> Screens.shownDialog(shown -> shown.findViewById(R.id.textEditText) != null));
        ((EditText) dialog.findViewById(R.id.textEditText)).setText("Salary account");
        Screens.withText(dialog.getWindow().getDecorView(), main.getString(R.string.change)).performClick();
        String shown = Screens.waitFor(() -> Screens.withText(main.getWindow().getDecorView(), "Salary account") == null ? null : Screens.texts(main));
        assertTrue(shown, shown.contains("Salary account"));
    }
}
