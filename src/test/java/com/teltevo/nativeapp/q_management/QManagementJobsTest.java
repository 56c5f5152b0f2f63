package com.teltevo.nativeapp.q_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;

import com.squareup.picasso.PicassoProvider;
import com.teltevo.nativeapp.TestHost;
import com.teltevo.vtbarmenia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;

/** The queue-management screen as far as its code goes: nothing in the app opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QManagementJobsTest {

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
    public void itsBookAppointmentItemIsConsumedAndDoesNothingMore() throws Exception {
        QManagementActivity queue = Robolectric.buildActivity(QManagementActivity.class).setup().get();
        queue.onCreateOptionsMenu(new RoboMenu(queue));
        MenuItem book = queue.bookAppointmentItem;
        assertEquals(R.id.bookAppointment, book.getItemId());
        assertTrue(queue.onOptionsItemSelected(book));
        assertFalse(queue.isFinishing());
    }
}
