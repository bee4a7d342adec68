/*
 * Shows a centered, full-width dialog with the given location text and two photo slots, each a
 * take-photo button that gives way to a progress image once a preview is shown. Tapping either
 * view of a slot records the slot in currentActionObject (false for one, true for two) and starts
 * capture or preview through the Activity passed as context. Per slot, showUrlPath shows a local
 * preview, showUrlPosition shows upload progress and showUrl stores the final URL; the Two
 * variants serve slot two. Confirm closes the dialog only once both URLs are stored.
 */
package me.valriria.jana.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.MyApplication;
import me.valriria.jana.R;
import me.valriria.jana.other.interfaces.OnOneBtnClickListener;
import me.valriria.jana.utils.glide.GlideHelper;
import me.valriria.jana.utils.photo.PhotoHelper;
import me.valriria.jana.utils.photo2.ProcessImageView;
import me.valriria.jana.utils.photo2.SeeImgActivity;

/**
 * 到达现场弹窗
 */
public class ArriveAtTheSceneDialog extends Dialog {


    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    @BindView(R.id.image)
    ProcessImageView image;
    @BindView(R.id.image_two)
    ProcessImageView image_two;
    @BindView(R.id.img_photo_two)
    ImageView imgPhotoTwo;

    private Context mContext;
    private OnOneBtnClickListener onOneBtnClickListener;
    private String imgUrl;
    private String imgUrlTwo;
    private String address;//定位，到达现场位置
    private final int SUCCESS = 0;
    /**
     * Which slot the last photo or image tap concerned, false for the first and true for the
     * second; exposed through isCurrentActionObject so a result can be sent to the matching plain
     * or Two methods.
     */
    private boolean currentActionObject;


    public boolean isCurrentActionObject() {
        return currentActionObject;
    }

    /**
     * Built with the no-argument Handler constructor, so it is tied to the Looper of the thread
     * that creates the dialog; the upload threads below post SUCCESS to it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            }
        }
    };


    public ArriveAtTheSceneDialog(Context context, String address) {
        super(context, R.style.ShoppingTrolleyDialog);//样式
        this.mContext = context;
        this.address = address;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, and ButterKnife binding
        // must follow setContentView so the views exist; initView runs last because it writes into
        // the bound tvLocation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_arrive_at_the_scene);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();//获取对话框当前的参数值
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度
        window.setAttributes(lp);
        ButterKnife.bind(this);
        initView();
    }

    public void setOnOneBtnClickListener(OnOneBtnClickListener onOneBtnClickListener) {
        this.onOneBtnClickListener = onOneBtnClickListener;
    }

    /**
     * 初始化数据
     */
    private void initView() {
        if (!TextUtils.isEmpty(address)) {
            tvLocation.setText(address);
        }
    }

    @OnClick({R.id.img_photo, R.id.img_photo_two, R.id.tv_cancel, R.id.tv_ok, R.id.image, R.id.image_two})
    public void onViewClicked(View view) {
        List<String> list = new ArrayList<>();
        switch (view.getId()) {
            case R.id.img_photo://拍照一
                currentActionObject = false;
                // mContext must be an Activity here because it is cast for PhotoHelper; any other
                // Context throws ClassCastException.
                PhotoHelper.getInstance().takePhoto((Activity) mContext);
                break;
            case R.id.img_photo_two://拍照二
                currentActionObject = true;
                PhotoHelper.getInstance().takePhoto((Activity) mContext);
                break;
            case R.id.image://图片一
                currentActionObject = false;
                list.add(imgUrl);
                SeeImgActivity.start(mContext, list, 0, true);
                break;
            case R.id.image_two://图片二
                currentActionObject = true;
                list.add(imgUrlTwo);
                SeeImgActivity.start(mContext, list, 0, true);
                break;
            // Both URLs must have been stored by showUrl and showUrlTwo; previews from showUrlPath
            // alone do not count, and a null or empty URL leaves the dialog open without feedback.
            case R.id.tv_ok://确定
                if (TextUtils.isEmpty(imgUrl)) {
                    return;
                }
                if (TextUtils.isEmpty(imgUrlTwo)) {
                    return;
                }
                if (onOneBtnClickListener != null) {
                    // The listener receives 0 and may be absent, in which case the dialog simply
                    // closes.
                    onOneBtnClickListener.onOneOnlyBtnClick(0);
                }
                dismiss();
                break;
            case R.id.tv_cancel://取消
                // Clears both slots, resetting the stored URLs and swapping each progress image
                // back to its take-photo button, before closing.
                deleteUrl();
                deleteUrlTwo();
                dismiss();
                break;
        }
    }

    public void deleteUrl() {
        // Stored as an empty string rather than null; TextUtils.isEmpty treats both alike, so
        // confirm stays blocked until showUrl runs again.
        imgUrl = "";
        imgPhoto.setVisibility(View.VISIBLE);
        image.setVisibility(View.GONE);
    }

    public void deleteUrlTwo() {
        imgUrlTwo = "";
        imgPhotoTwo.setVisibility(View.VISIBLE);
        image_two.setVisibility(View.GONE);
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgUrlTwo() {
        return imgUrlTwo;
    }

    //上传到达现场图片一
    public void showUrlPath(String path) {
        // Only the preview changes here; imgUrl is set separately by showUrl, so confirm still
        // needs that call.
        imgPhoto.setVisibility(View.GONE);
        image.setVisibility(View.VISIBLE);
        GlideHelper.into(mContext, path, image, R.mipmap.add_img);
    }

    //上传到达现场图片二
    public void showUrlPathTwo(String path) {
        imgPhotoTwo.setVisibility(View.GONE);
        image_two.setVisibility(View.VISIBLE);
        GlideHelper.into(mContext, path, image_two, R.mipmap.add_img);
    }

    /**
     * A null or empty URL counts as a failed upload: the user is told to record the photo again
     * and any earlier imgUrl is kept.
     */
    public void showUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            Log.i("URIPATH", "PATH:" + url);
            this.imgUrl = url;
        } else {
            MyApplication.getToastUtil().showToast("该图片上传失败，请重新录入");
        }
    }

    /**
     * progress must be a decimal integer string, otherwise Integer.parseInt throws
     * NumberFormatException; for example "45" sets the bar to 45 and returns, while "100" sets it
     * to 100 and starts the thread below.
     */
    public void showUrlPosition(final String progress) {
        //百分比
        image.setProgress(Integer.parseInt(progress));
        // The value of one call never changes, so only a call at 100 starts the waiting thread.
        if (Integer.parseInt(progress) < 100) {
            return;
        }
        // The worker re-reads the same final string on each pass, so for "100" the check succeeds
        // on the first pass and SUCCESS is posted to handler without any sleep.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {//等待进度达到100后通知主线程
                    if (Integer.valueOf(progress) == 100) {
                        break;//结束当前循环层
                    }
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                handler.sendEmptyMessage(SUCCESS);
            }
        }).start();
    }

    /**
     * Mirrors showUrl for the second slot, storing into imgUrlTwo.
     */
    public void showUrlTwo(String url) {
        if (!TextUtils.isEmpty(url)) {
            Log.i("URIPATH", "PATH:" + url);
            this.imgUrlTwo = url;
        } else {
            MyApplication.getToastUtil().showToast("该图片上传失败，请重新录入");
        }

    }

    /**
     * Same progress handling as showUrlPosition, applied to image_two, with log lines before
     * parsing and after posting SUCCESS.
     */
    public void showUrlPositionTwo(final String progress) {
        Log.i("POSITIONS", "position:" + progress);
        image_two.setProgress(Integer.parseInt(progress));
        if (Integer.parseInt(progress) < 100) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {//等待进度达到100后通知主线程
                    if (Integer.valueOf(progress) == 100) {
                        break;//结束当前循环层
                    }
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                handler.sendEmptyMessage(SUCCESS);
                Log.i("POSITIONS", "position2:" + "成功");
            }
        }).start();
    }
}
