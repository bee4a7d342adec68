/*
 * Runs the app's photo flows: taking a picture, picking one from the gallery or from documents,
 * and optionally cropping it, before compressing the result and posting it on the Rx bus. Each
 * public entry point records the calling activity's class name, the crop flag and a request code
 * on the shared singleton, and on Android 6.0 and later it first goes through a runtime permission
 * request. The host activity must forward onRequestPermissionsResult and onActivityResult to the
 * same instance, because those callbacks read the URIs and files that the launch step stored. Each
 * flow ends in postResult, which compresses the image on an IO thread and posts a PhotoResult
 * tagged with the caller's class name.
 */
package me.valriria.jana.utils.photo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Random;

import me.valriria.jana.MyApplication;
import me.valriria.jana.R;
import me.valriria.jana.bean.PhotoResult;
import me.valriria.jana.http.rxbus.RxBusHelper;
import me.valriria.jana.http.rxhttp.ApiException;
import me.valriria.jana.http.rxhttp.BaseObserver;
import me.valriria.jana.http.rxhttp.RequestCallBack;

public class PhotoHelper {

    //从相册中获取
    private int pickRequestCode;

    /**
     * Class name of the activity that started the current flow. It is attached to every
     * PhotoResult so that subscribers can tell which screen the photo is for.
     */
    private String className;

    /**
     * Target crop size, set only by the ...WithCrop entry points through setSize. Because the
     * instance is a singleton, these values stay from the last crop call. postResult replaces a
     * value of zero or below with the upload maximum.
     */
    private int imgWidth;
    private int imgHeight;
    private boolean isCrop;
    private CropOptions cropOptions;
    /**
     * Capture target handed to the camera. It is a FileProvider URI on API 23 and later in plain
     * capture, and a file URI in capture-with-crop.
     */
    private Uri outputUri;
    /**
     * Where the camera writes in capture-with-crop. It is the source of the crop that follows.
     */
    private Uri tempUri;
    /**
     * Where the crop result goes. onActivityResult case 5 posts it.
     */
    private Uri cropUri;
    /**
     * Random-named JPEG under FileUtils.getBasePath(). It is the fallback source whenever the
     * matching URI is null.
     */
    private File cameraTmpFile;
    private static PhotoHelper instance;
    /**
     * Set back to true each time a result is posted. This class never reads it.
     */
    public boolean isZoomScale = true;

    private String path;
    private String fileName;

    /**
     * Returns the file behind the capture URI for the current mode: tempUri when cropping,
     * outputUri otherwise. Either one falls back to cameraTmpFile when its URI is null.
     */
    public File getOutputFile() {
        File file;
        if (isCrop) {
            if (tempUri != null) {
                file = PhotoUtils.getFileWithUri(MyApplication.getContext(), tempUri);
            } else {
                file = cameraTmpFile;
            }
        } else {
            if (outputUri != null) {
                file = PhotoUtils.getFileWithUri(MyApplication.getContext(), outputUri);
            } else {
                file = cameraTmpFile;
            }
        }
        return file;
    }

    public File getCropedFile() {
        if (cropUri != null) {
            return PhotoUtils.getFileWithUri(MyApplication.getContext(), cropUri);
        } else {
            return cameraTmpFile;
        }
    }


    /**
     * @return PhotoHelper instance
     */
    public static PhotoHelper getInstance() {
        // Lazily created singleton with no locking. All flow state lives on this one object, so
        // starting a new flow overwrites the state of any pending one.
        if (instance == null) {
            instance = new PhotoHelper();
        }
        return instance;
    }


    /**
     * Public request-code constants. The flows in this class launch their intents with the literal
     * codes 1 to 7 instead. Only REQUEST_CODE_CROP is passed to startActivityForResult, in
     * startDefaultCrop.
     */
    public static final int REQUEST_CODE_SELECT_FROM_GALLERY = 555;
    public static final int REQUEST_CODE_SELECT_FROM_GALLERY_WITH_CROP = 556;
    public static final int REQUEST_CODE_SELECT_FROM_FILE = 557;
    public static final int REQUEST_CODE_SELECT_FROM_FILE_WITH_CROP = 558;
    public static final int REQUEST_CODE_TAKE_PHOTO = 559;
    public static final int REQUEST_CODE_TAKE_PHOTO_WITH_CROP = 560;
    public static final int REQUEST_CODE_CROP = 561;
    public static final int UPLOAD_MAX_WIDTH = 1920;
    public static final int UPLOAD_MAX_HEIGHT = 1080;
    /**
     * 512 * 1024 = 524288 bytes, the size limit passed to PhotoUtils.getRotatedBitmap during
     * compression.
     */
    public static final int UPLOAD_FILE_SIZE = 512 * 1024;

    /**
     * request permission
     */
    private static final int REQUEST_PERMISSION_CAMERA = 348;
    /**
     * These codes route the permission callbacks: 348 resumes the camera flow and 349 resumes a
     * pick.
     */
    private static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 349;

    /**
     * Builds a fresh temp file name from a random int, which may be negative, for example
     * "-42tmp.jpg". It then checks that external storage is mounted and that the folder exists or
     * can be created, and only then launches the camera with or without crop, as isCrop decides.
     */
    private void startPhoto(Activity activity) {
        path = FileUtils.getBasePath().getAbsolutePath();
        fileName = new Random().nextInt() + "tmp.jpg";

        cameraTmpFile = new File(path, fileName);

        if (!SDCardUtils.isSDCardEnable()) {
            showToast(activity, activity.getString(R.string.no_sd_card));
        } else {
            // 确保文件夹的存在
            File file = new File(path);
            if (!file.exists() && !file.mkdirs()) {
                showToast(activity, activity.getString(R.string.dir_create_failure));
            } else {
                Uri outputUri = Uri.fromFile(cameraTmpFile);
                if (isCrop) {
                    onPickFromCaptureWithCrop(activity, outputUri);
                } else {
                    onPickFromCapture(activity, outputUri);
                }
            }
        }
    }

    /**
     * 拍照后裁剪
     * 裁剪后取出数据
     *
     * @param activity
     * @param outputUri
     */
    private void onPickFromCaptureWithCrop(Activity activity, Uri outputUri) {
        this.outputUri = outputUri;
        // On API 23 and later the capture goes to a separate temp URI from PhotoUtils. outputUri
        // stays the file URI, and case 2 later resolves it to the crop target.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tempUri = PhotoUtils.getTempUri(activity);
        } else {
            tempUri = outputUri;
        }
        try {
            Intent intent = PhotoUtils.getCaptureIntent(tempUri);
            // startActivityForResult is only called when some activity can handle the capture
            // intent. Otherwise the user has seen a toast and nothing is launched.
            if (captureBySafely(activity, intent)) {
                // 结果在 onActivityResult 的 2 中处理
                activity.startActivityForResult(intent, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拍照获取原图
     *
     * @param activity
     * @param outputUri
     */
    private void onPickFromCapture(Activity activity, Uri outputUri) {
        // On API 23 and later the file URI is converted to a FileProvider URI before it is handed
        // to the camera app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.outputUri = PhotoUtils.convertFileUriToFileProviderUri(activity, outputUri);
        } else {
            this.outputUri = outputUri;
        }
        try {
            Intent intent = PhotoUtils.getCaptureIntent(this.outputUri);
            if (captureBySafely(activity, intent)) {
                // 结果在 onActivityResult 的 1 中处理
                activity.startActivityForResult(intent, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks with MATCH_ALL whether any installed activity resolves the intent. If none does, it
     * shows the no-camera toast and returns false.
     */
    private boolean captureBySafely(Activity activity, Intent intent) throws Exception {
        PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> infos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL);
        if (infos.isEmpty()) {
            showToast(activity, activity.getString(R.string.no_camera));
            return false;
        } else {
            return true;
        }
    }

    /**
     * 拍照并剪裁
     */
    public void takePhotoWithCrop(Activity activity, int imgWidth, int imgHeight) {
        //判断调用对象
        className = activity.getClass().getName();
        this.isCrop = true;
        setSize(imgWidth, imgHeight);
        // 拍照后裁剪
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When PermissionUtil.requestPermissions returns true, startPhoto runs at once.
            // Otherwise the flow resumes in onRequestPermissionsResult under
            // REQUEST_PERMISSION_CAMERA.
            requestPermissionCamera(activity);
        } else {
            startPhoto(activity);
        }

    }

    /**
     * 拍照
     */
    public void takePhoto(Activity activity) {
        //判断调用对象
        className = activity.getClass().getName();
        // Plain capture does not call setSize, so the compression bounds come from the last crop
        // call, or from the upload maximum when none was made.
        this.isCrop = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissionCamera(activity);
        } else {
            startPhoto(activity);
        }
    }

    /**
     * 相册中获取
     */
    public void pickFromGallery(Activity activity) {
        //判断调用对象
        className = activity.getClass().getName();
        this.isCrop = false;
        // The request codes mean: 3 is the gallery, 4 the gallery with crop, 6 documents and 7
        // documents with crop. selectPicture and onActivityResult switch on these values.
        pickRequestCode = 3;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissionExternalStorage(activity);
        } else {
            startPick(activity);
        }

    }
    /**
     * 相册中获取多张
     */
    public void startMatisse(Activity activity) {
        //判断调用对象
        className = activity.getClass().getName();
        this.isCrop = false;
        pickRequestCode = 3;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only this path goes through startPickList on the immediate branch. The permission
            // callback for code 349 always resumes through startPick.
            requestPermissionExternalStorageList(activity);
        } else {
            startPick(activity);
        }

    }

    /**
     * 相册中获取剪裁
     */
    public void pickFromGalleryWithCrop(Activity activity, int imgWidth, int imgHeight) {
        //判断调用对象
        className = activity.getClass().getName();
        setSize(imgWidth, imgHeight);
        this.isCrop = true;
        pickRequestCode = 4;

        // Android 6.0以上需要运行时授予权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissionExternalStorage(activity);
        } else {
            startPick(activity);
        }
    }

    /**
     * 文件中获取
     */
    public void pickFromFile(Activity activity) {
        //判断调用对象
        className = activity.getClass().getName();
        this.isCrop = false;
        pickRequestCode = 6;

        // Android 6.0以上需要运行时授予权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissionExternalStorage(activity);
        } else {
            startPick(activity);
        }
    }

    /**
     * 文件中获取剪裁
     */
    public void pickFromFileWithCrop(Activity activity, int imgWidth, int imgHeight) {
        //判断调用对象
        className = activity.getClass().getName();
        setSize(imgWidth, imgHeight);
        this.isCrop = true;
        pickRequestCode = 7;

        // Android 6.0以上需要运行时授予权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissionExternalStorage(activity);
        } else {
            startPick(activity);
        }
    }

    /**
     * 到图库中获取
     *
     * @param activity
     */
    private void startPick(Activity activity) {
        // In crop mode it first makes a new random temp file, creating its parent folder if
        // needed. That file becomes cropUri, the place the later crop writes to.
        if (isCrop) {
            //建立当前File
            path = FileUtils.getBasePath().getAbsolutePath();
            fileName = new Random().nextInt() + "tmp.jpg";
            cameraTmpFile = new File(path, fileName);
            if (cameraTmpFile != null && cameraTmpFile.getParentFile() != null && !cameraTmpFile.getParentFile().exists()) {
                cameraTmpFile.getParentFile().mkdirs();
            }
            onPickFromGalleryWithCrop(activity, Uri.fromFile(cameraTmpFile), pickRequestCode, PhotoUtils.getCropOptions(imgWidth, imgHeight));
        } else {
            onPickFromGallery(activity, pickRequestCode);
        }
    }

    private void startPickList(Activity activity) {
        if (isCrop) {
            //建立当前File
            path = FileUtils.getBasePath().getAbsolutePath();
            fileName = new Random().nextInt() + "tmp.jpg";
            cameraTmpFile = new File(path, fileName);
            if (cameraTmpFile != null && cameraTmpFile.getParentFile() != null && !cameraTmpFile.getParentFile().exists()) {
                cameraTmpFile.getParentFile().mkdirs();
            }
            onPickFromGalleryWithCrop(activity, Uri.fromFile(cameraTmpFile), pickRequestCode, PhotoUtils.getCropOptions(imgWidth, imgHeight));
        } else {
            onPickFromGallery(activity, pickRequestCode);
        }
    }
    /**
     * 到图库选择图片不剪切
     *
     * @param requestCode
     */
    private void onPickFromGallery(Activity activity, int requestCode) {
        selectPicture(activity, requestCode);
    }

    /**
     * 到图库选择图片并剪切
     */
    private void onPickFromGalleryWithCrop(Activity activity, Uri outputUri, int requestCode, CropOptions options) {
        this.cropOptions = options;
        this.cropUri = outputUri;
        selectPicture(activity, requestCode);
    }

    /**
     * 选择图片
     *
     * @param requestCode
     */
    private void selectPicture(Activity activity, int requestCode) {
        // Chooses the intent from the request code: 3 and 4 use the gallery picker, and 6 and 7
        // use the documents picker. Any other code leaves intent null, and nothing is launched.
        Intent intent = null;
        switch (requestCode) {
            // 相册
            case 3:
            case 4:
                intent = PhotoUtils.getPickIntentWithGallery();
                break;

            // 文件
            case 6:
            case 7:
                intent = PhotoUtils.getPickIntentWithDocuments();
                break;
        }

        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * A single denied permission shows the settings dialog instead of continuing. An empty
     * grantResults array (an interrupted request) is ignored, like a null one.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Both branches resume with the isCrop flag, size and pickRequestCode that the entry point
        // stored before the permission request.
        if (grantResults == null || grantResults.length == 0) {
            return;
        }

        switch (requestCode) {
            case REQUEST_PERMISSION_CAMERA: {
                boolean isAllGranted = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                    }
                }
                if (isAllGranted) {
                    startPhoto(activity);
                } else {
                    showPermissionDialog(activity, activity.getString(R.string.request_permissions_camera_tips));
                }
            }
            break;

            case REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE: {
                boolean isAllGranted = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                    }
                }

                if (isAllGranted) {
                    startPick(activity);
                } else {
                    showPermissionDialog(activity, activity.getString(R.string.request_permissions_external_storage_tips));
                }
            }
            break;
        }
    }

    /**
     * Only RESULT_OK is handled. A cancelled activity leaves the stored URIs and files as they
     * were. Codes 1, 3, 5 and 6 post a result. Codes 2, 4 and 7 start a crop, which comes back as
     * code 5.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 拍照
                case 1:
                    if (outputUri != null) {
                         postResult(Uri.fromFile(PhotoUtils.getFileWithUri(MyApplication.getContext(), outputUri)),activity);
                    } else if (cameraTmpFile != null) {
                        postResult(Uri.fromFile(cameraTmpFile),activity);
                    }
                    break;

                // 拍照后裁剪
                case 2:
                    if (outputUri != null) {
                        // Camera-then-crop: the capture in tempUri is the crop source, and the
                        // file path parsed from outputUri becomes the crop target.
                        Uri cropTarget = Uri.fromFile(new File(PhotoUtils.parseOwnUri(MyApplication.getContext(), outputUri)));
                        crop(activity, tempUri, cropTarget);
                    } else {
                        startDefaultCrop(activity, Uri.fromFile(cameraTmpFile));
                    }
                    break;

                // 相册
                case 3:
                    Log.i("OnActivityResult8",String.valueOf(data.getData()));
                     // The picked content URI is resolved to a local file and passed on as a file
                     // URI.
                     postResult(Uri.fromFile(PhotoUtils.getFileWithUri(activity, data.getData())),activity);
                    break;

                // 文件
                case 6:
                    String imagePath = PhotoUtils.getFilePathWithDocumentsUri(activity, data.getData());
                    postResult(Uri.fromFile(new File(imagePath)),activity);
                    break;

                // 裁剪结果
                case 5:
                    if (cropUri != null) {
                         postResult(cropUri,activity);
                    } else {
                        postResult(Uri.fromFile(cameraTmpFile),activity);
                    }
                    break;

                // 相册后裁剪
                case 4:
                    // The picked image is cropped into cropUri, which startPick created. onCrop
                    // starts the crop under code 5.
                    onCrop(activity, data.getData(), cropUri,cropOptions);
                    break;

                // 文件后裁剪
                case 7:
                    onCrop(activity, data.getData(),cropUri,cropOptions);
                    break;
            }
        }

    }


    /**
     * A bound of zero or below becomes the upload maximum, for example 0 x 0 becomes 1920 x 1080.
     * On success the compressed URI is posted. On a compression error, or an exception while
     * building the chain, the original URI is posted instead, so the subscriber still gets a
     * result.
     */
    public void postResult(final Uri uri,Activity activity) {
        try {
                int width = imgWidth <= 0 ?UPLOAD_MAX_WIDTH : imgWidth;
                int height = imgHeight <= 0 ? UPLOAD_MAX_HEIGHT : imgHeight;
                // 处理成功、处理失败传入回调
                compress(uri, width, height, new BaseObserver<Uri>(null, new RequestCallBack<Uri>() {
                    @Override
                    public void successRequest(Uri result) {
                        // A null result posts nothing.
                        if (result != null) {
                            getInstance().isZoomScale = true;
                            RxBusHelper.post(new PhotoResult(result, className));
                        }
                    }

                    @Override
                    public void onCodeError(ApiException apiException) {

                    }

                    @Override
                    public void onFinish() {

                    }


                }) {
                    @Override
                    public void showError(Throwable e) {
                        super.showError(e);
                        getInstance().isZoomScale = true;
                        RxBusHelper.post(new PhotoResult(uri, className));
                    }
                });

        } catch (Exception e) {
            e.printStackTrace();
            getInstance().isZoomScale = true;
            RxBusHelper.post(new PhotoResult(uri, className));
        }
    }
    /**
     *   uri -》 file -》 压缩 bitmap -》 save file -》 uri
     *   流式加载数据
     */
    public static final void compress(Uri uri, final int width, final int height, final BaseObserver<Uri> observer) {
        // Converts the URI to a file, decodes a rotated bitmap within the size and bounds, saves
        // it as a JPEG named by the current time in milliseconds, and maps the saved file back to
        // a URI. subscribeOn(io) runs the upstream work off the main thread, and observeOn
        // delivers the result on the main thread.
        Observable.just(uri)
                .map(new Function<Uri, File>() {
                    @Override
                    public File apply(Uri uri) throws Exception {
                        return FileUtils.getFileWithUri(MyApplication.getmApplication(), uri);
                    }
                })
                .subscribeOn(Schedulers.io())
                //长宽约束，
                .map(new Function<File, Bitmap>() {
                    @Override
                    public Bitmap apply(File file) {
                        return PhotoUtils.getRotatedBitmap(file.getAbsolutePath(), UPLOAD_FILE_SIZE, width, height);
                    }
                })
                .map(new Function<Bitmap, File>() {
                    @Override
                    public File apply(Bitmap bitmap) {
                        return PhotoUtils.saveBitmapFile(new StringBuffer().append(FileUtils.getExternalFilesDirForPic(MyApplication.getContext())).append(System.currentTimeMillis()).append(".jpg").toString(), bitmap);
                    }
                })
                .filter(new Predicate<File>() {
                    // When the save returns null, the item is dropped. The stream then completes
                    // without a value, so successRequest is not called and nothing is posted.
                    @Override
                    public boolean test(File file) throws Exception {
                        return file != null;
                    }
                })
                .map(new Function<File, Uri>() {
                    @Override
                    public Uri apply(File file) {
                        return FileUtils.getUriForFile(MyApplication.getmApplication(),file);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        observer.onComplete();
                    }
                })
                .subscribeWith(observer);
    }

    /**
     * android 6.0 需要动态权限申请
     */
    private void requestPermissionCamera(Activity activity) {
        // The camera flow asks for storage write permission as well, because the capture is saved
        // to external storage.
        if (PermissionUtil.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA)) {
            startPhoto(activity);
        }
    }

    private void requestPermissionExternalStorage(Activity activity) {
        if (PermissionUtil.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE)) {
            startPick(activity);
        }
    }
    private void requestPermissionExternalStorageList(Activity activity) {
        if (PermissionUtil.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE)) {
            startPickList(activity);
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. The positive button opens this
     * app's details screen in system settings, and the negative button only closes the dialog.
     */
    private void showPermissionDialog(final Activity activity, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.action_settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.setCancelable(false);
        builder.create().show();
    }

    private void showToast(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * send some data to Crop
     *
     * @param width
     * @param height
     */
    private void setSize(int width, int height) {
        this.imgWidth = width;
        this.imgHeight = height;
    }

    /**
     * @param activity
     * @param outPutUri 这个是裁剪源Uri
     * @param tempUri   这个是裁剪目标uri
     */
    public void crop(Activity activity, Uri outPutUri, Uri tempUri) {
        // Builds crop options from the stored imgWidth and imgHeight rather than from cropOptions,
        // so it uses the size set by the last crop entry point.
        onCrop(activity, outPutUri, tempUri, PhotoUtils.getCropOptions(imgWidth, imgHeight));
    }
    /**
     * 剪裁
     *
     * @param outPutUri     原图Uri
     * @param cropUri       剪裁图Uri
     * @param options       剪裁选项
     */
    public void onCrop(Activity activity, Uri outPutUri, Uri cropUri, CropOptions options) {
        // cropUri is overwritten here because case 5 posts whatever this field holds when the crop
        // returns.
        this.cropUri = cropUri;
        Intent intent = PhotoUtils.getCropIntent(outPutUri, cropUri, options);
        // 结果在 onActivityResult 的 5 中处理
        activity.startActivityForResult(intent, 5);
    }

    /**
     * 裁剪
     * @param activity
     * @param uri
     */
    private void startDefaultCrop(Activity activity,Uri uri) {
        // Starts the generic crop action on the captured file with the stored output size. With
        // "return-data" set, the cropped image is asked for as data in the result intent rather
        // than as a URI.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("outputX", imgWidth);
        intent.putExtra("outputY", imgHeight);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", true); // true:不返回uri，false：返回uri
        activity.startActivityForResult(intent, REQUEST_CODE_CROP);
    }


}
