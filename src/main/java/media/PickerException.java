/*
 * Picker failure with a fixed message: either no files came from the gallery, or the camera
 * picture failed with a cause.
 */
package media;

public final class PickerException extends Throwable {

    public PickerException() {
        super("No files were returned from gallery", null);
    }

    public PickerException(Throwable cause) {
        super("Unable to get the picture returned from camera.", cause);
    }

}
