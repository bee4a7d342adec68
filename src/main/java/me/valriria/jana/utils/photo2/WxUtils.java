package me.valriria.jana.utils.photo2;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import me.valriria.jana.utils.photo.FileUtils;
import me.valriria.jana.utils.photo.PhotoUtils;

public class WxUtils {

    /**
     * Saves the bitmap as a JPEG in the app's pictures folder and returns its path (then
     * uploaded); null without a bitmap or when the write fails.
     */
    public static String saveImageToGalleryResultPath(Context context, Bitmap bitmap) {
        File file = PhotoUtils.saveBitmapFile(FileUtils.getExternalFilesDirForPic(context) + System.currentTimeMillis() + ".jpg", bitmap);
        return file == null ? null : file.getAbsolutePath();
    }
}
