package media;

/**
 * Where a picture or video comes from, or a chooser between sources.
 */
public enum ImageSource {
    /**
     * Picks pictures from a gallery
     */
    GALLERY,
    /**
     * Picks pictures from documents
     */
    DOCUMENTS,
    /**
     * Takes a picture with camera
     */
    CAMERA_IMAGE,
    /**
     * Records a video with camera
     */
    CAMERA_VIDEO,
    /**
     * Shows a chooser dialog
     */
    CHOOSER
}
