/*
 * Takes photos one at a time, keeps each as a Bitmap and shows them all in a grid, then on save
 * writes every Bitmap to the gallery and hands the saved paths back to the caller. The grid is
 * redrawn through Presenter.setGridView, which builds a fresh ImageGvAdapter over the whole list
 * after each new photo. The save button stays disabled until the first photo arrives. Permission
 * and activity results are passed on to PhotoHelper, which started the camera request.
 */
package me.valriria.jana.ui.settings.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.BaseActivity;
import me.valriria.jana.bean.PhotoResult;
import me.valriria.jana.utils.photo.PhotoHelper;
import me.valriria.jana.utils.photo.PhotoUtils;
import me.valriria.jana.utils.photo2.ImageGvAdapter;
import me.valriria.jana.utils.photo2.WxUtils;

/**
 * 拍照：拍下的照片排成网格（ImageGvAdapter，可逐张删除），保存后照片存入相册，路径以 "imgList" 带回
 */
public class CameraActivity extends BaseActivity {

    /**
     * An inner helper, not an MVP presenter; it only rebuilds the grid adapter from the current
     * bitmaps list.
     */
    public Presenter presenter = new Presenter();
    public TextView tv_save;
    private GridView gvPhoto;
    /**
     * Photos in the order they were taken; both the grid and the returned paths follow this order.
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();

    public class Presenter {
        /** 照片列表变化后刷新网格 */
        public void setGridView() {
            gvPhoto.setAdapter(new ImageGvAdapter(CameraActivity.this, bitmaps));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initView() {
        tv_save = findViewById(R.id.tv_save);
        gvPhoto = findViewById(R.id.gv_photo);
        // Off at start so that an empty path list can't be returned; photoSuccessResultUri turns
        // it on.
        tv_save.setEnabled(false);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_take_photo).setOnClickListener(v -> PhotoHelper.getInstance().takePhoto(this));
        tv_save.setOnClickListener(v -> {
            ArrayList<String> paths = new ArrayList<>();
            for (Bitmap bitmap : bitmaps) {
                // One gallery file per photo, so paths has the same order and size as bitmaps,
                // e.g. three photos give three paths.
                paths.add(WxUtils.saveImageToGalleryResultPath(mContext, bitmap));
            }
            // The caller reads the list under the "imgList" key of the result Intent.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("imgList", paths));
            finish();
        });
        initRx();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void photoSuccessResultUri(PhotoResult result) {
        super.photoSuccessResultUri(result);
        // The new photo is decoded from its Uri and kept in memory for the life of this screen.
        bitmaps.add(PhotoUtils.uri2Bitmap(mContext, result.getNewUri()));
        presenter.setGridView();
        tv_save.setEnabled(true);
        tv_save.setTextColor(Color.WHITE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PhotoHelper sees the permission answer before the base class does.
        PhotoHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PhotoHelper handles the camera's result before the base class does.
        PhotoHelper.getInstance().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
