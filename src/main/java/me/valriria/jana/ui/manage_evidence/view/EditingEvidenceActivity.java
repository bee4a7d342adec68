/*
 * Screen for submitting evidence. The user types a description and picks gallery images one at a
 * time. Each picked image is decoded, saved to a file, uploaded through OssManager, and its
 * returned URL is inserted into photoList just before the trailing add slot. On submit the
 * description and photo count are checked, the URLs are comma-joined and sent through the
 * presenter, and a successful response closes the screen. Permission and activity results must be
 * forwarded to PhotoHelper for picking to complete.
 */
package me.valriria.jana.ui.manage_evidence.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.MyApplication;
import me.valriria.jana.R;
import me.valriria.jana.base.activity.MvpBaseActivity;
import me.valriria.jana.bean.PhotoImgEntity;
import me.valriria.jana.bean.PhotoResult;
import me.valriria.jana.other.adapter.PhotoImgTxtAdapter;
import me.valriria.jana.other.interfaces.OnUpLoadImgListener;
import me.valriria.jana.ui.manage_evidence.contract.CEditingEvidenceContract;
import me.valriria.jana.ui.manage_evidence.presenter.EditingEvidencePresenter;
import me.valriria.jana.utils.OssManager;
import me.valriria.jana.utils.photo.PhotoHelper;
import me.valriria.jana.utils.photo.PhotoUtils;
import me.valriria.jana.utils.photo2.WxUtils;

/**
 * 编辑证据: a description and photos (uploaded one by one), sent together by evidence_insert.
 */
public class EditingEvidenceActivity extends MvpBaseActivity<CEditingEvidenceContract.Presenter>
        implements CEditingEvidenceContract.View, OnUpLoadImgListener, View.OnClickListener {

    private EditText etDes;
    /**
     * The adapter shows photoList and reports add, view and delete taps back to this activity
     * through OnUpLoadImgListener.
     */
    private PhotoImgTxtAdapter photoAdapter;
    /**
     * Uploaded photos (type "1") followed by the add slot.
     */
    private List<PhotoImgEntity> photoList = new ArrayList<>();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EditingEvidenceActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editing_evidence;
    }

    @Override
    protected CEditingEvidenceContract.Presenter getPresenter() {
        return new EditingEvidencePresenter();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tvTitleName)).setText("编辑证据");
        etDes = findViewById(R.id.et_evidence_des);
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.tv_evidence_submit).setOnClickListener(this);
        RecyclerView rvPhotos = findViewById(R.id.rv_evidence_photos);
        rvPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoImgTxtAdapter(this);
        photoAdapter.setOnBusinessApplicationInformationImgListener(this);
        rvPhotos.setAdapter(photoAdapter);
        // Seeds the add slot, which has an empty URL and type "0". It must remain the last
        // element, because uploads insert at size-1 and submit skips the final item.
        photoList.add(new PhotoImgEntity("", "0"));
        photoAdapter.updateList(photoList);
        initRx();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        // Only rl_back and tv_evidence_submit register this listener, so every other click here is
        // a submit.
        if (view.getId() == R.id.rl_back) {
            finish();
            return;
        }
        String des = etDes.getText().toString().trim();
        if (TextUtils.isEmpty(des)) {
            showToast("请输入证据说明");
            return;
        }
        // A size below 2 means only the add slot is present, so no photo has been uploaded yet.
        if (photoList.size() < 2) {
            showToast("请添加图片");
            return;
        }
        // The loop stops before the add slot. For example, [A, B, slot] yields "A,B", and a single
        // photo gives its URL with no comma.
        StringBuilder photos = new StringBuilder();
        for (int i = 0; i < photoList.size() - 1; i++) {
            photos.append(i == 0 ? "" : ",").append(photoList.get(i).getImgUrl());
        }
        // The response arrives in onInsertEvidenceSuccess.
        mPresenter.insertEvidence(des, photos.toString());
    }

    @Override
    public void onInsertEvidenceSuccess(Integer integer) {
        // The returned Integer is not inspected; any successful response shows the toast and
        // closes the screen.
        showToast("提交成功");
        finish();
    }

    @Override
    public void addPhoto(int postition) {
        PhotoHelper.getInstance().isZoomScale = false;
        PhotoHelper.getInstance().pickFromGallery(this);
    }

    @Override
    public void seePhoto(int postition) {
    }

    @Override
    public void deletePhoto(int postition) {
        // Removes by adapter position, which matches the photoList index because the adapter is
        // given this same list.
        photoList.remove(postition);
        photoAdapter.updateList(photoList);
    }

    @Override
    public void photoSuccessResultUri(PhotoResult result) {
        // The picked URI is decoded to a Bitmap and written out, giving a file path that the
        // uploader can read.
        Bitmap bitmap = PhotoUtils.uri2Bitmap(mContext, result.getNewUri());
        String picturePath = WxUtils.saveImageToGalleryResultPath(mContext, bitmap);
        OssManager.getInstance().init(MyApplication.getContext(), OssManager.ENDPOINT, "img-dova-me",
                "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", "")
                .newUpLoad(picturePath, 1, new OssManager.OnUpLoadListener() {
                    @Override
                    public void onSuccess(String url) {
                        // Inserting at size-1 keeps the add slot last; for example, [A, slot] plus
                        // URL B becomes [A, B, slot].
                        photoList.add(photoList.size() - 1, new PhotoImgEntity(url, "1"));
                        photoAdapter.updateList(photoList);
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failed upload only shows the error text and leaves photoList
                        // unchanged.
                        showToast(error);
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PhotoHelper handles the permission outcome of its own gallery request, so it must see
        // the result before the base class does.
        PhotoHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the gallery result to PhotoHelper, which completes the pick begun in addPhoto.
        PhotoHelper.getInstance().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
