/*
 * Uploads local image files to Alibaba Cloud OSS through one shared client and reports the
 * resulting public URLs back to callers. init must run before any upload. It builds the client
 * once, and on later calls it only swaps the STS credentials, while the bucketName and endpoint
 * fields follow the latest call. Each upload wraps the SDK's asynchronous put in an RxJava
 * Observable that is subscribed on the io scheduler and delivers results on the Android main
 * thread. Every started SDK task is kept in tasks and the latest subscription in subscribe, so
 * onDestory can cancel and dispose them. Listeners live in fields, so a newer call replaces the
 * listener of an upload still in flight.
 */
package me.valriria.jana.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.valriria.jana.bean.UpLoadSuccessEntity;

public class OssManager {

    /**
     * The endpoint the screens pass to init: setting "jana.oss", by default the local OSS
     * stand-in (stubs/jana/oss/OssServer) on this machine.
     */
    public static final String ENDPOINT = System.getProperty("jana.oss", "http://127.0.0.1:8766");

    /**
     * Null until the first init. An upload started before that throws inside the Observable body,
     * and the error reaches the failure callback.
     */
    private OSS oss;
    /**
     * Both fields are read when the upload actually runs: at subscription on the io thread, or in
     * the SDK callback. They are not read when the upload is requested, so an init in between
     * changes them.
     */
    private String bucketName;
    private String endpoint;

    private OssManager() {
    }

    /**
     * Holder class: the JVM initializes it, and so creates the single instance, on the first
     * getInstance call, with no explicit locking.
     */
    private static class OssInstance {
        private static final OssManager instance = new OssManager();
    }

    public static OssManager getInstance() {
        return OssInstance.instance;
    }

    /**
     * Cancels every upload task started so far and drops both listeners. subscribe holds
     * only the most recent upload's subscription, so only that one is disposed here.
     */
    public void onDestory() {
        // Locks the synchronized list itself, as iterating it requires, so an upload running on
        // the io thread cannot add a task while the loop runs.
        synchronized (tasks) {
            if (tasks != null && tasks.size() > 0) {
                int size = tasks.size();
                for (int i = 0; i < size; i++) {
                    tasks.get(i).cancel();
                }
                // Cleared so the same tasks are not cancelled again on the next call.
                tasks.clear();
            }
        }

        if (mOnUpLoadListener != null) {
            mOnUpLoadListener = null;
        }
        onUpLoadListener = null;

        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    // 用户资源类型
    public static final int USER_RES = 0;
    // 服务资源类型
    public static final int SERVICE_RES = 1;
    // 静态资源类型
    public static final int STATIC_RES = 2;
    // 其他资源类型
    public static final int OTHER_RES = 3;

    /**
     * 初始化OSS客户端
     *
     * @param context         上下文
     * @param endpoint        OSS域名
     * @param bucketName      储存空间名称
     * @param accessKeyId     accessKeyId
     * @param accessKeySecret accessKeySecret
     * @param securityToken   服务器获取token
     * @return OssManager单例
     */

    public OssManager init(Context context, String endpoint, String bucketName, String accessKeyId, String accessKeySecret, String securityToken) {
        // Only the first call builds the client, so the timeouts, retry limit and endpoint passed
        // now stay fixed for the client afterwards.
        if (oss == null) {
            ClientConfiguration conf = new ClientConfiguration();
            // Times are in milliseconds: 15 * 1000 gives 15 seconds.
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(8); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数
            // For an IP endpoint the SDK sends this as the Host header (null fails the request).
            conf.setIpWithHeader(Uri.parse(endpoint).getEncodedAuthority());

            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                    accessKeyId, accessKeySecret, securityToken);
            oss = new OSSClient(context, endpoint, credentialProvider, conf);
        } else {
            // STS credentials are temporary. All three values come from the server together, and
            // calling init again with fresh ones takes this branch.
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                    accessKeyId, accessKeySecret, securityToken);
            oss.updateCredentialProvider(credentialProvider);
        }
        // Stored after either branch, so URL building in the upload callbacks uses the endpoint of
        // the latest init.
        this.bucketName = bucketName;
        this.endpoint = endpoint;
        // Returns the singleton so init can be chained straight into an upload call.
        return OssInstance.instance;
    }

    /**
     * Callbacks for newUpLoad. onProgress is called directly from the SDK thread, while onSuccess
     * and onFailure arrive on the main thread.
     */
    public interface OnUpLoadListener {

        void onSuccess(String imgUrl);

        void onProgress(long progress, long total);

        void onFailure(String errorText);
    }

    /**
     * Callbacks for upLoadListAndResult. Only onSuccess and onFailure are ever called, because
     * per-file progress is only logged.
     */
    public interface OnUpLoadListAndResultListener {
        void onSuccess(List<String> imgUrlList);

        void onProgress(long progress, long total);

        void onFailure(String errorText);
    }

    // 图片任务管理仓库
    public List<OSSAsyncTask> tasks = Collections.synchronizedList(new ArrayList<OSSAsyncTask>());

    /**
     * Shared by every newUpLoad call, and all callbacks read this field when they fire. A second
     * upload started before the first ends therefore sends both uploads' results to the second
     * listener.
     */
    private OnUpLoadListener mOnUpLoadListener;
    /**
     * Holds only the latest subscription from either upload method. An earlier one is overwritten
     * and can no longer be disposed through this field.
     */
    private Disposable subscribe;

    /**
     * Uploads one file and reports its URL. An empty path returns with no callback at all. A path
     * with no local file is handed back through onSuccess unchanged, as if it were already an
     * uploaded URL, and that early return happens only when a listener is set.
     */
    public void newUpLoad(final String filePath, final int upLoadType, final OnUpLoadListener mOnUpLoadListener) {

        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        this.mOnUpLoadListener = mOnUpLoadListener;
        File file = new File(filePath);
        if (!file.exists()) {
            if (this.mOnUpLoadListener != null) {
                this.mOnUpLoadListener.onSuccess(filePath);
                return;
            }

        }

        // The body runs on an io thread at subscription. It only builds and enqueues the request;
        // the emitter is driven later from the SDK's callbacks.
        subscribe = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                final StringBuffer sb = new StringBuffer();

                // The object key is jana/_ + Utils.getTimeData() + _ + Utils.getFourRandom() +
                // .jpg, always with the .jpg suffix whatever the file is. Two uploads get the same
                // key only if both values repeat.
                sb.append("jana/");
                sb.append("_");
                sb.append(Utils.getTimeData());
                sb.append("_");
                sb.append(Utils.getFourRandom());

                sb.append(".jpg");

                PutObjectRequest put = new PutObjectRequest(bucketName, sb.toString(), filePath);
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        if (OssManager.this.mOnUpLoadListener != null) {
                            OssManager.this.mOnUpLoadListener.onProgress(currentSize, totalSize);
                        }
                    }
                });
                // Keeping the returned task lets onDestory cancel it.
                tasks.add(oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // 拼接访问地址：协议//bucketName.域名/对象名
                        String[] split = endpoint.split("//");
                        StringBuffer url = new StringBuffer(split[0]).append("//").append(bucketName).append(".").append(split[1]).append("/").append(sb.toString());
                        // Off the OSS domain (an IP endpoint such as the local stand-in) the SDK puts
                        // the object at endpoint/object name, with no bucket host.
                        if (!OSSUtils.isOssOriginHost(Uri.parse(endpoint).getHost())) url = new StringBuffer(endpoint).append("/").append(sb.toString());
                        // One onNext followed by onComplete, so the listener's onSuccess runs once
                        // per upload.
                        emitter.onNext(url.toString());
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        if (clientException != null) {
                            if (clientException.getCause() instanceof SocketTimeoutException) {
                                emitter.onError(new Throwable("上传图片超时,请重新上传"));
                            } else {
                                emitter.onError(new Throwable("图片上传失败,请重新上传"));
                            }
                        } else if (serviceException != null) {
                            emitter.onError(new Throwable("图片上传失败,请重新上传"));
                        }
                        // After onError, this onComplete is ignored by the emitter. If both
                        // exceptions are null it is the only signal, and since the subscriber has
                        // no completion handler, the listener hears nothing.
                        emitter.onComplete();
                    }
                }));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String url) throws Exception {
                        // onDestory disposes only the latest subscription, so an earlier upload
                        // can still finish after the listener was cleared; hence the null check.
                        if (OssManager.this.mOnUpLoadListener != null) {
                            OssManager.this.mOnUpLoadListener.onSuccess(url);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Passes the Throwable's message: one of the two texts above, or the
                        // message of any exception thrown in the body.
                        if (OssManager.this.mOnUpLoadListener != null) {
                            OssManager.this.mOnUpLoadListener.onFailure(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Shared the same way as mOnUpLoadListener: a later list upload replaces the listener used by
     * an earlier one.
     */
    private OnUpLoadListAndResultListener onUpLoadListener;

    /**
     * Uploads every path and reports either all URLs in one onSuccess or the first failure in one
     * onFailure. A null or empty list returns without calling the listener.
     */
    public void upLoadListAndResult(final String folder, final List<String> filePath, final int upLoadType, OnUpLoadListAndResultListener onUpLoadListener) {
        if (filePath == null || filePath.size() == 0) {
            return;
        }
        final int size = filePath.size();
        this.onUpLoadListener = onUpLoadListener;

        subscribe = Observable.create(new ObservableOnSubscribe<UpLoadSuccessEntity>() {
            @Override
            public void subscribe(final ObservableEmitter<UpLoadSuccessEntity> emitter) throws Exception {
                // 存放上传图片的地址
                final String[] imgArr = new String[filePath.size()];

                // URLs are added as uploads finish, so their order follows completion, not the
                // input order. Paths with no local file are added during the loop itself.
                final List<String> uploadedUrls = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    final int currentIndex = i;
                    LogUtils.i("当前for数值：" + i);
                    final StringBuffer sb = new StringBuffer();
                    // All four types build the same service-res/_<time>_<random> prefix.
                    switch (upLoadType) {
                        case USER_RES:
                            sb.append("service-res/");
                            sb.append("_");
                            sb.append(Utils.getTimeData());
                            sb.append("_");
                            sb.append(Utils.getFourRandom());
                            break;
                        case SERVICE_RES:
                            sb.append("service-res/");
                            sb.append("_");
                            sb.append(Utils.getTimeData());
                            sb.append("_");
                            sb.append(Utils.getFourRandom());
                            break;
                        case STATIC_RES:
                            sb.append("service-res/");
                            sb.append("_");
                            sb.append(Utils.getTimeData());
                            sb.append("_");
                            sb.append(Utils.getFourRandom());
                            break;
                        case OTHER_RES:
                            sb.append("service-res/");
                            sb.append("_");
                            sb.append(Utils.getTimeData());
                            sb.append("_");
                            sb.append(Utils.getFourRandom());
                            break;
                    }
                    sb.append(".jpg");
                    SystemUtil.threadStatus();

                    String path = filePath.get(currentIndex);
                    File file = new File(path);
                    // 本地不存在的文件视为已上传的地址，直接返回
                    if (!file.exists()) {
                        imgArr[currentIndex] = path;
                        // If no path exists locally, the result is emitted here from the loop,
                        // with no upload at all. Uploads finish on SDK threads, so each add and
                        // its size check hold the list's lock.
                        synchronized (uploadedUrls) {
                            uploadedUrls.add(path);
                            if (uploadedUrls.size() == filePath.size()) {
                                UpLoadSuccessEntity upLoadSuccessEntity = new UpLoadSuccessEntity();
                                upLoadSuccessEntity.setSuccessUrl(uploadedUrls);
                                emitter.onNext(upLoadSuccessEntity);
                                emitter.onComplete();
                            }
                        }
                        continue;
                    }

                    PutObjectRequest put = new PutObjectRequest(bucketName, sb.toString(), filePath.get(currentIndex));
                    put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                            // Progress is only logged; the list listener never receives it.
                            Log.i("PutObject2", "currentSize: " + currentSize + " totalSize: " + totalSize);
                        }
                    });

                    // Every request is enqueued right away, so the files upload concurrently, up
                    // to the client's limit of 8 requests.
                    tasks.add(oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            String[] split = endpoint.split("//");
                            // Unlike newUpLoad, this always builds the bucket-host form, with no
                            // check for a non-OSS host.
                            StringBuffer url = new StringBuffer(split[0]).append("//").append(bucketName).append(".").append(split[1]).append("/").append(sb.toString());
                            imgArr[currentIndex] = url.toString();
                            synchronized (uploadedUrls) {
                                uploadedUrls.add(url.toString());
                                // Example with three paths, one of which has no local file: the
                                // loop adds that path (size 1). The two uploads then add their
                                // URLs in whatever order they finish, and whichever add brings the
                                // size to 3 emits the result.
                                if (uploadedUrls.size() == filePath.size()) {
                                    UpLoadSuccessEntity upLoadSuccessEntity = new UpLoadSuccessEntity();
                                    upLoadSuccessEntity.setSuccessUrl(uploadedUrls);
                                    emitter.onNext(upLoadSuccessEntity);
                                    emitter.onComplete();
                                }
                            }
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            // A failure emits an error entity and then completes, so the first
                            // failed file ends the stream. Results of files still uploading are
                            // dropped, and those uploads are not cancelled here.
                            if (clientException != null) {
                                if (clientException.getCause() instanceof SocketTimeoutException) {
                                    UpLoadSuccessEntity upLoadSuccessEntity = new UpLoadSuccessEntity();
                                    upLoadSuccessEntity.setError(true);
                                    upLoadSuccessEntity.setErrorHint("上传图片超时,请重新上传");
                                    emitter.onNext(upLoadSuccessEntity);
                                } else {
                                    UpLoadSuccessEntity upLoadSuccessEntity = new UpLoadSuccessEntity();
                                    upLoadSuccessEntity.setError(true);
                                    upLoadSuccessEntity.setErrorHint("图片上传失败,请重新上传");
                                    emitter.onNext(upLoadSuccessEntity);
                                }
                            } else if (serviceException != null) {
                                UpLoadSuccessEntity upLoadSuccessEntity = new UpLoadSuccessEntity();
                                upLoadSuccessEntity.setError(true);
                                upLoadSuccessEntity.setErrorHint("图片上传失败,请重新上传");
                                emitter.onNext(upLoadSuccessEntity);
                            }
                            emitter.onComplete();
                        }
                    }));

                }

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpLoadSuccessEntity>() {
                    @Override
                    public void accept(UpLoadSuccessEntity entity) throws Exception {
                        // isError separates the failure entities built in onFailure from the
                        // single success entity.
                        if (entity.isError()) {
                            onUpLoadListener.onFailure(entity.getErrorHint());
                        } else {
                            onUpLoadListener.onSuccess(entity.getSuccessUrl());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors thrown inside the body, such as an upload started before init,
                        // all reach the listener as the generic failure text.
                        onUpLoadListener.onFailure("图片上传失败，请重新上传");
                    }
                });
    }
}
