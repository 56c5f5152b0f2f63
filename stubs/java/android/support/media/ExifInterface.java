package android.support.media;

import java.io.IOException;

/**
 * Stand-in for the support library's ExifInterface, which Picasso 2.71828 (built against
 * support-exifinterface, not served here) reads a picked file's orientation with: the platform's.
 */
public class ExifInterface extends android.media.ExifInterface {
    /**
     * Only the path constructor is given; the support library's class also reads from an
     * InputStream, which this stub cannot.
     */
    public ExifInterface(String filename) throws IOException {
        super(filename);
    }
}
