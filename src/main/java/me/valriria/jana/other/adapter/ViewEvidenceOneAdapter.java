/*
 * Binds PhotoImgEntity rows as square evidence image slots, like PhotoImgTxtAdapter but without a
 * caption and with a second display mode. bindData sizes the add and photo views once the row has
 * been laid out, and chooses from imgType which view shows and what is loaded into it. Delete,
 * view and add taps go, with the bound position, to the OnUpLoadImgListener stored through the
 * setter. Without a listener the taps do nothing.
 */
package me.valriria.jana.other.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import me.valriria.jana.R;
import me.valriria.jana.bean.PhotoImgEntity;
import me.valriria.jana.other.interfaces.OnUpLoadImgListener;
import me.valriria.jana.utils.DensityUtil;
import me.valriria.jana.utils.glide.GlideHelper;
import me.valriria.jana.utils.recycleviewutils.BaseRecyclerAdapter;
import me.valriria.jana.utils.recycleviewutils.RecyclerViewHolder;

public class ViewEvidenceOneAdapter extends BaseRecyclerAdapter<PhotoImgEntity> {
    private Context context;
    /**
     * 添加图片的监听器
     */
    private OnUpLoadImgListener businessApplicationInformationImgListener;

    /**
     * 设置上传图片的监听器
     */
    public void setOnBusinessApplicationInformationImgListener(OnUpLoadImgListener businessApplicationInformationImgListener) {
        this.businessApplicationInformationImgListener = businessApplicationInformationImgListener;
    }

    public ViewEvidenceOneAdapter(Context context) {
        super(context);

    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, PhotoImgEntity data) {
        // imgType has three outcomes: "1" shows the photo layout, "2" loads the URL into the add
        // view, and any other value, null included, shows the add view without loading anything.
        String imgType = data.getImgType();
        final View showImgLayout = holder.getView(R.id.rl_show_img);
        final ImageView addImgImg = holder.getView(R.id.img_add);
        final ImageView imgPhotoImg = holder.getView(R.id.img_photo);
        final ImageView deleteImg = holder.getView(R.id.img_delete);

        // The listener waits for the first layout pass, because getWidth is 0 before the row is
        // measured, then removes itself so that the sizing runs once per registration.
        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists only from API 16 (JELLY_BEAN); older
                // platforms need the deprecated removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // A row 300px wide gives 300x300 params for both the add and the photo view, so
                // they stay square at any column width; the new params replace the XML ones along
                // with their positioning rules.
                int width = holder.itemView.getWidth();
                RelativeLayout.LayoutParams addImgParams = new RelativeLayout.LayoutParams(width, width);

                addImgParams.topMargin = DensityUtil.dip2px(mContext, 7.5f);
                addImgParams.rightMargin = DensityUtil.dip2px(mContext, 4f);

                RelativeLayout.LayoutParams photoParams = new RelativeLayout.LayoutParams(width, width);

                photoParams.topMargin = DensityUtil.dip2px(mContext, 7.5f);
                photoParams.rightMargin = DensityUtil.dip2px(mContext, 4f);

                addImgImg.setLayoutParams(addImgParams);

                imgPhotoImg.setLayoutParams(photoParams);
            }
        });


        // 显示图片
        if (TextUtils.equals("1", imgType)) {
            // The photo layout, with its delete button, is shown and the add view hidden, so taps
            // go to seePhoto or deletePhoto.
            showImgLayout.setVisibility(View.VISIBLE);
            addImgImg.setVisibility(View.GONE);
            GlideHelper.into(mContext, data.getImgUrl(), imgPhotoImg, R.mipmap.add_img);
            Log.i("eijfljlkdsjjfkd1", data.getImgUrl());
        } else if (TextUtils.equals("2", imgType)){
            // The add view stays the visible one but shows the image from imgUrl, so a tap on it
            // calls addPhoto rather than seePhoto, and the delete button stays hidden.
            showImgLayout.setVisibility(View.GONE);
            addImgImg.setVisibility(View.VISIBLE);
            GlideHelper.into(mContext, data.getImgUrl(), addImgImg, R.mipmap.add_img);
            Log.i("eijfljlkdsjjfkd2", data.getImgUrl());
        }else {
            // Nothing is passed to GlideHelper here; the add view shows whatever image it already
            // has.
            showImgLayout.setVisibility(View.GONE);
            addImgImg.setVisibility(View.VISIBLE);
        }

        // Each handler captures the position passed to this bind, so the index it reports is the
        // one the row had when it was last bound.
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (businessApplicationInformationImgListener != null) {
                    businessApplicationInformationImgListener.deletePhoto(position);
                }
            }
        });
        imgPhotoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 查看大图
                if (businessApplicationInformationImgListener != null) {
                    businessApplicationInformationImgListener.seePhoto(position);
                }
            }
        });
        addImgImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (businessApplicationInformationImgListener != null) {
                    businessApplicationInformationImgListener.addPhoto(position);
                }
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // The layout must contain rl_show_img, img_add, img_photo and img_delete, because bindData
        // looks up each of them.
        return R.layout.adapter_view_evidence;
    }


}
