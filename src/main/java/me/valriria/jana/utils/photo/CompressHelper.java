package me.valriria.jana.utils.photo;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * Shrinks a picture to at most 720 x 1280 and saves it as a JPEG in the cache folder.
 */
public class CompressHelper {
    private final Context mContext;

    private CompressHelper(Context context) {
        mContext = context;
    }

    public static CompressHelper getDefault(Context context) {
        return new CompressHelper(context);
    }

    /**
     * The compressed copy, or null when the file cannot be read as a picture.
     */
    public File compressToFile(File file) {
        Bitmap bitmap = PhotoUtils.getRotatedBitmap(file.getAbsolutePath(), 0, 720, 1280);
        return PhotoUtils.saveBitmapFile(new File(mContext.getCacheDir(), "compress_" + file.getName()).getAbsolutePath(), bitmap);
    }
}
