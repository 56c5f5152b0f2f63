/*
 * Runs a profile photo change from the first tap to the upload. The profile picture opens a list
 * of sources, and the gallery item starts a pick intent. A generated 40 by 30 PNG is handed back
 * as the picked file. The test then waits until the server holds the uploaded picture and decodes
 * it to check its size.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.teltevo.nativeapp.Screens;
import com.teltevo.nativeapp.SignedInTest;
import com.teltevo.nativeapp.main.MainActivity;
import com.teltevo.vtbarmenia.R;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.time.Duration;
import java.util.Base64;

import javax.imageio.ImageIO;

import bankserver.ServerState;

public class ProfilePhotoJobTest extends SignedInTest {

    @Test
    public void aPhotoPickedFromTheGalleryBecomesTheProfilePictureOnTheServer() throws Exception {
        MainActivity main = Screens.signIn();
        main.findViewById(R.id.profileImageView).performClick();
        ListView sources = ((AlertDialog) Screens.waitFor(() -> Screens.shownDialog(d -> d instanceof AlertDialog && ((AlertDialog) d).getListView() != null))).getListView();
        // The gallery is the first item in the source list.
        assertEquals(main.getString(R.string.upload_from_gallery), sources.getItemAtPosition(0));
        sources.performItemClick(null, 0, 0);
        Intent pick = Screens.waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File photo = new File(main.getFilesDir(), "photo.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        // No real gallery runs under Robolectric, so the pick result is delivered by hand with the
        // file's URI.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Picasso's dispatcher hands the decoded photo over after a 200 ms batching delay on Robolectric's clock
        String picture = Screens.waitFor(() -> {
            // Each round moves the main looper's clock on by 100 ms, so at least two rounds pass
            // before the batching delay ends.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ServerState.profilePicture(server).isEmpty() ? null : ServerState.profilePicture(server);
        });
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(picture)));
        // The upload is the photo scaled up at its 4:3 ratio: 40 by 30 times 12.8 gives 512 by
        // 384.
        assertEquals(512, uploaded.getWidth());
        assertEquals(384, uploaded.getHeight());
    }

}
