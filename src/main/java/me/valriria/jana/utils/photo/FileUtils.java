package me.valriria.jana.utils.photo;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

import me.valriria.jana.MyApplication;

public class FileUtils {

    /**
     * Folder of the photos taken or picked: the app's own pictures folder.
     */
    public static File getBasePath() {
        return picturesDir(MyApplication.getContext());
    }

    /**
     * The same folder as a path ending in a separator, for appending a file name.
     */
    public static String getExternalFilesDirForPic(Context context) {
        File dir = picturesDir(context);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static File getFileWithUri(Context context, Uri uri) {
        return PhotoUtils.getFileWithUri(context, uri);
    }

    /**
     * content:// uri of the app's FileProvider (declared in the manifest) for the file.
     */
    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    private static File picturesDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir != null ? dir : new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
    }
}
