/*
 * Copies the content behind a Uri into a new file in the EasyImage folder of the app cache and
 * returns that file. The file name joins an ei_ prefix, the current time in milliseconds and an
 * extension. For content Uris the extension comes from the MIME type; otherwise it comes from the
 * path.
 */
package media;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileCopier {

    @NotNull
    public static File copyUriToCacheFile(@NotNull FragmentActivity context, @NotNull Uri source) throws IOException {

         InputStream in = context.getContentResolver().openInputStream(source);

        // openInputStream can return null, so that case is turned into an IOException.
        if (in == null) {
            throw new IOException("Could not open input stream for a file: " + source);
        }

        File dir = new File(context.getCacheDir(), "EasyImage");

        if (!dir.exists()) {
            dir.mkdirs();
        }

        String imageName = "ei_" + System.currentTimeMillis();
        String extension = "content".equals(source.getScheme())
                ? MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(source))
                : MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(source.getPath())).toString());

        File f = new File(dir, imageName + "." + extension);
        f.createNewFile();
        try {
            FileOutputStream out = new FileOutputStream(f);

            byte[] buf = new byte[1024];

            int len;
            // read returns -1 at the end of the stream, which ends the loop; each chunk is at most
            // 1024 bytes.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }

            out.close();
            in.close();

        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
        }
        return f;
    }

}
