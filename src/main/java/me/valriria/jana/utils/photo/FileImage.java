/*
 * Copies the bytes behind a content uri into a new file in the app cache, and formats byte counts
 * for display.
 */
package me.valriria.jana.utils.photo;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

public class FileImage {

    /**
     * Copies the content behind uri into a new file in the cache folder.
     */
    public static File getTempFile(Context context, Uri uri) throws IOException {
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        InputStream in = context.getContentResolver().openInputStream(uri);
        // The resolver can return null instead of throwing, so that case becomes the same
        // IOException that callers already catch.
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        // Both streams close here even when a read or write throws.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /**
     * e.g. 1536 gives "1.5 KB".
     */
    public static String getReadableFileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        String[] units = {"B", "KB", "MB", "GB"};
        // The group is the number of whole 1024 steps in size, capped at GB. For example,
        // 5,000,000 gives 2.22 and so group 2, which formats as "4.8 MB"; 2 TiB stays at "2,048
        // GB".
        int group = Math.min((int) (Math.log10(size) / Math.log10(1024)), units.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }
}
