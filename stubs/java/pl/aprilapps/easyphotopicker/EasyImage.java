// Stand-in for pl.aprilapps.easyphotopicker.EasyImage (com.github.jkwiecien:EasyImage 3.x, JitPack only,
// not served here). Picks one image from the gallery or takes one with the camera through the platform's
// intents and hands it back as a media.MediaFile copied into the app cache.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.IOException;

import media.FileCopier;
import media.ImageSource;
import media.MediaFile;
import media.PickerException;

public final class EasyImage {
    private static final int PICK_PICTURE_FROM_GALLERY = 34962;
    private static final int TAKE_PICTURE = 34963;

    private final Context context;
    private Uri cameraUri;

    private EasyImage(Context context) {
        this.context = context;
    }

    public void openGallery(Fragment fragment) {
        cameraUri = null;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        fragment.startActivityForResult(intent, PICK_PICTURE_FROM_GALLERY);
    }

    public void openCameraForImage(Fragment fragment) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "ei_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cameraUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivityForResult(intent, TAKE_PICTURE);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callbacks) {
        if (requestCode != PICK_PICTURE_FROM_GALLERY && requestCode != TAKE_PICTURE) {
            return;
        }
        ImageSource source = requestCode == TAKE_PICTURE ? ImageSource.CAMERA_IMAGE : ImageSource.GALLERY;
        Uri uri = requestCode == TAKE_PICTURE ? cameraUri : (data != null ? data.getData() : null);
        cameraUri = null;
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == TAKE_PICTURE && uri != null) {
                activity.getContentResolver().delete(uri, null, null);
            }
            callbacks.onCanceled(source);
            return;
        }
        if (uri == null) {
            callbacks.onImagePickerError(new PickerException(), source);
            return;
        }
        try {
            MediaFile file = new MediaFile(uri, FileCopier.copyUriToCacheFile((androidx.fragment.app.FragmentActivity) activity, uri));
            callbacks.onMediaFilesPicked(new MediaFile[]{file}, source);
        } catch (IOException e) {
            callbacks.onImagePickerError(new PickerException(e), source);
        }
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Only the context is kept; EasyImage's own builder also takes options such as a chooser
         * title, folder name and multiple picks, none of which this stub has, and its gallery
         * intent always asks for one image.
         */
        public EasyImage build() {
            return new EasyImage(context.getApplicationContext());
        }
    }
}
