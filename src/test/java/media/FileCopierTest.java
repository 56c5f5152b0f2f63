/*
 * The test writes a known 3000-byte file into the app's files folder, copies it through its file
 * Uri and checks the copy's folder, its generated name and every byte.
 */
package media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/**
 * A plain Application is configured, so the app's own application class is not created for this
 * test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileCopierTest {

    @Test
    public void copiesAPickedFileIntoTheCacheFolder() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File picked = new File(activity.getFilesDir(), "photo.png");
        byte[] bytes = new byte[3000];
        // Casting to byte wraps every 256, so the bytes run 0..127 then -128..-1 and repeat; a
        // truncated or reordered copy would differ.
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
        Files.write(picked.toPath(), bytes);

        File copy = FileCopier.copyUriToCacheFile(activity, Uri.fromFile(picked));

        assertEquals(new File(activity.getCacheDir(), "EasyImage"), copy.getParentFile());
        assertEquals(true, copy.getName().startsWith("ei_") && copy.getName().endsWith(".png"));
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
    }
}
