/*
 * Picker modes that pair the camera with either the gallery or documents.
 */
package media;

public enum PickerMode {
    CAMERA_AND_GALLERY,
    CAMERA_AND_DOCUMENTS
}
