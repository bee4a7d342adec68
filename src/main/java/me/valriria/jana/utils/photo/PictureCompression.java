package me.valriria.jana.utils.photo;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class PictureCompression {


    /**
     * 传入url和上下文
     *
     * @param context
     * @param path
     */


    public static String pothoUrl(Activity context, String path) {

        Log.i("JUFJEI", "path:" + path);

        // Steps: resolve the path to a file, copy it to a temp file, compress it, insert the
        // result into MediaStore images, and return the new uri as a string, or null when the
        // copy or the insert fails.
        File imageFile = uri2File(context, Uri.parse(path));

        File myFile = null;
        try {
            myFile = FileImage.getTempFile(context, Uri.fromFile(imageFile));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        Log.i("OLDSIZE", "SIZEOLD:" + FileImage.getReadableFileSize(myFile.length()));


        File smallFile = CompressHelper.getDefault(context.getApplicationContext()).compressToFile(myFile);

        Log.i("OLDSIZE", "SIZENEW:" + FileImage.getReadableFileSize(smallFile.length()));


        String inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(), BitmapFactory.decodeFile(smallFile.getAbsolutePath()), null, null);
        if (inserted == null) {
            return null;
        }
        Uri uri = Uri.parse(inserted);

        Log.i("JUFJEI", "uri:" + uri);
        Log.i("JUFJEI", "paths:" + uri.getPath());

        return String.valueOf(uri);
    }

    public static File uri2File(Activity context, Uri uri) {
        String img_path;
        String[] proj = {MediaStore.Images.Media.DATA};
        // managedQuery ties the cursor to the activity, which closes it. Only the first row is
        // read; without a row or a path in it, the uri's own path is used.
        Cursor actualimagecursor = context.managedQuery(uri, proj, null, null, null);
        if (actualimagecursor == null || !actualimagecursor.moveToFirst()) {
            img_path = uri.getPath();
        } else {
            int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            img_path = actualimagecursor.getString(actual_image_column_index);
            if (img_path == null) img_path = uri.getPath();
        }
        File file = new File(img_path);
        Log.i("fjekfdkjfkeijfke", "FILE:" + file);
        return file;
    }
}
