/*
 * Builds the queue-management screen directly and fills its options menu into a Robolectric
 * RoboMenu so the activity keeps its book-appointment item. It then checks that selecting the item
 * reports it handled while the screen stays open.
 */
package com.teltevo.nativeapp.q_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;

import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

/** The queue-management screen as far as its code goes: nothing in the app opens it. */
public class QManagementJobsTest extends SignedInTest {

    @Test
    public void itsBookAppointmentItemIsConsumedAndDoesNothingMore() throws Exception {
        QManagementActivity queue = Robolectric.buildActivity(QManagementActivity.class).setup().get();
        // Called by hand with a RoboMenu, which sets the bookAppointmentItem read next.
        queue.onCreateOptionsMenu(new RoboMenu(queue));
        MenuItem book = queue.bookAppointmentItem;
        assertEquals(R.id.bookAppointment, book.getItemId());
        assertTrue(queue.onOptionsItemSelected(book));
        assertFalse(queue.isFinishing());
    }
}
