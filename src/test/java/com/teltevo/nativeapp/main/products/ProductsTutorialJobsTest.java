/*
 * Opens the products tutorial through the products tab's help menu item, using a Robolectric
 * shadow click. The tutorial is the activity the main screen starts, picked up by Screens.next.
 * Each next or previous tap moves the tutorial's pager, and the done button on the last page
 * finishes the activity.
 */
package com.teltevo.nativeapp.main.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.products.ProductsTabTest;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

/** The products tutorial from the products tab's help item: its pages, one by one (and back), to the end. */
public class ProductsTutorialJobsTest extends ProductsTabTest {

    @Test
    public void pagesThroughTheProductsTutorial() throws Exception {
        MainActivity main = productsTab();
        shadowOf(main).clickMenuItem(R.id.help);
        ProductsTutorialActivity tutorial = Screens.next(main, ProductsTutorialActivity.class);
        Screens.shown(tutorial, tutorial.getString(R.string.products_tutorial_title_first));
        Screens.click(tutorial, tutorial.getString(R.string.next));
        Screens.shown(tutorial, tutorial.getString(R.string.products_tutorial_message_second));
        Screens.click(tutorial, tutorial.getString(R.string.previous));
        // From the second page, previous returns the pager to index 0, the first page.
        assertEquals(0, tutorial.getPager().getCurrentItem());
        Screens.click(tutorial, tutorial.getString(R.string.next));
        // Two taps on next from the first page land on the third page, whose title is checked
        // before done closes the tutorial.
        Screens.click(tutorial, tutorial.getString(R.string.next));
        Screens.shown(tutorial, tutorial.getString(R.string.products_tutorial_title_third));
        Screens.click(tutorial, tutorial.getString(R.string.done));
        assertTrue(tutorial.isFinishing());
    }
}
