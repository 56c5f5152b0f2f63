// Stand-in for pl.aprilapps.easyphotopicker.DefaultCallback (EasyImage 3.x, not served here): receives the
// result of EasyImage.handleActivityResult.
package pl.aprilapps.easyphotopicker;

import media.ImageSource;
import media.MediaFile;

public abstract class DefaultCallback {
    public abstract void onMediaFilesPicked(MediaFile[] imageFiles, ImageSource source);

    public void onImagePickerError(Throwable error, ImageSource source) {
    }

    public void onCanceled(ImageSource source) {
    }
}
