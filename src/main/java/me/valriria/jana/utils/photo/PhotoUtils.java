package me.valriria.jana.utils.photo;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Intents and file work of the photo flows (capture, pick, crop, save).
 */
public class PhotoUtils {

    /**
     * The file behind a file:// uri, a uri of the app's FileProvider or a MediaStore uri; null if
     * it cannot be told.
     */
    public static File getFileWithUri(Context context, Uri uri) {
        String path = parseOwnUri(context, uri);
        if (path == null && "content".equals(uri.getScheme())) {
            path = queryData(context, uri, null, null);
        }
        return path == null ? null : new File(path);
    }

    /**
     * Path of a file:// uri or of a uri of the app's FileProvider (roots as in provider_paths);
     * null for any other uri.
     */
    public static String parseOwnUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!(context.getPackageName() + ".fileprovider").equals(uri.getAuthority()) || uri.getPathSegments().isEmpty()) {
            return null;
        }
        File root;
        switch (uri.getPathSegments().get(0)) {
            case "external":
                root = Environment.getExternalStorageDirectory();
                break;
            case "external_files":
                root = context.getExternalFilesDir(null);
                break;
            case "files":
                root = context.getFilesDir();
                break;
            case "cache":
                root = context.getCacheDir();
                break;
            default:
                return null;
        }
        String rest = uri.getPath().substring(uri.getPathSegments().get(0).length() + 1);
        return new File(root, rest).getAbsolutePath();
    }

    /**
     * FileProvider uri of a new file (named by the time) in the photo folder, for the camera to
     * write to.
     */
    public static Uri getTempUri(Activity activity) {
        File dir = FileUtils.getBasePath();
        dir.mkdirs();
        return FileUtils.getUriForFile(activity, new File(dir, System.currentTimeMillis() + ".jpg"));
    }

    public static Intent getCaptureIntent(Uri outputUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    public static Uri convertFileUriToFileProviderUri(Activity activity, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return FileUtils.getUriForFile(activity, new File(uri.getPath()));
        }
        return uri;
    }

    public static Intent getPickIntentWithGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    public static Intent getPickIntentWithDocuments() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        return intent;
    }

    /**
     * Path of a picture chosen in the document picker (media documents, downloads or plain
     * content/file uris).
     */
    public static String getFilePathWithDocumentsUri(Activity activity, Uri uri) {
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            String id = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                return queryData(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{id.split(":")[1]});
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                return queryData(activity, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id)), null, null);
            }
        }
        File file = getFileWithUri(activity, uri);
        return file == null ? null : file.getAbsolutePath();
    }

    public static CropOptions getCropOptions(int width, int height) {
        return new CropOptions(width, height);
    }

    /**
     * System crop of src into dst with the size of the options.
     */
    public static Intent getCropIntent(Uri src, Uri dst, CropOptions options) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(src, "image/*");
        intent.putExtra("crop", "true");
        if (options.getOutputX() > 0 && options.getOutputY() > 0) {
            intent.putExtra("aspectX", options.getOutputX());
            intent.putExtra("aspectY", options.getOutputY());
            intent.putExtra("outputX", options.getOutputX());
            intent.putExtra("outputY", options.getOutputY());
        }
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, dst);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * Decodes the picture scaled down by powers of two to fit width x height and turned upright
     * per its EXIF orientation; null if it cannot be decoded. maxSize is the file size the caller
     * aims at; the fit to width x height is what keeps the result near it.
     */
    public static Bitmap getRotatedBitmap(String path, int maxSize, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > width || options.outHeight / sample > height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Saves the bitmap as a JPEG at path; null if there is no bitmap or the write fails.
     */
    public static File saveBitmapFile(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * null if the uri cannot be read as a picture.
     */
    public static Bitmap uri2Bitmap(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
