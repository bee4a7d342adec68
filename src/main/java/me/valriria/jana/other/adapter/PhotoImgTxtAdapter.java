/*
 * Binds PhotoImgEntity rows as image slots with a caption, where each slot shows either a loaded
 * photo with a delete button or a tappable add-image tile. bindData sizes the add and photo views
 * as squares once the row has been laid out, and picks the visible view from imgType. It then
 * sends delete, view and add taps, with the bound position, to the one OnUpLoadImgListener stored
 * through the setter. Taps do nothing while no listener is set.
 */
package me.valriria.jana.other.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.valriria.jana.R;
import me.valriria.jana.bean.PhotoImgEntity;
import me.valriria.jana.other.interfaces.OnUpLoadImgListener;
import me.valriria.jana.utils.DensityUtil;
import me.valriria.jana.utils.glide.GlideHelper;
import me.valriria.jana.utils.recycleviewutils.BaseRecyclerAdapter;
import me.valriria.jana.utils.recycleviewutils.RecyclerViewHolder;

public class PhotoImgTxtAdapter extends BaseRecyclerAdapter<PhotoImgEntity> {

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

    public PhotoImgTxtAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, PhotoImgEntity data) {
        // Only the exact string "1" selects the photo layout below; any other value, null
        // included, gives the add tile.
        String imgType = data.getImgType();
        final View showImgLayout = holder.getView(R.id.rl_show_img);
        TextView infoTv = holder.getView(R.id.tv_info);
        final ImageView addImgImg = holder.getView(R.id.img_add);
        final ImageView imgPhotoImg = holder.getView(R.id.img_photo);
        final ImageView deleteImg = holder.getView(R.id.img_delete);

        // getWidth is 0 until the row has been measured, so the sizing waits for a global layout
        // pass and then removes its own listener so that it runs once per registration.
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
                // Both image views are sized from the row's own width, so a row 300px wide gives
                // two 300x300 squares.
                int width = holder.itemView.getWidth();
                // Fresh RelativeLayout params replace the ones from the XML layout, so positioning
                // rules set there are not carried over to these two views.
                RelativeLayout.LayoutParams addImgParams = new RelativeLayout.LayoutParams(width, width);

                // Both views get the same margins, computed by DensityUtil.dip2px from 7.5f at the
                // top and 4f on the right, so the add tile and the photo line up in the same
                // place.
                addImgParams.topMargin = DensityUtil.dip2px(mContext, 7.5f);
                addImgParams.rightMargin = DensityUtil.dip2px(mContext, 4f);

                RelativeLayout.LayoutParams photoParams = new RelativeLayout.LayoutParams(width, width);

                photoParams.topMargin = DensityUtil.dip2px(mContext, 7.5f);
                photoParams.rightMargin = DensityUtil.dip2px(mContext, 4f);

                addImgImg.setLayoutParams(addImgParams);

                imgPhotoImg.setLayoutParams(photoParams);
            }
        });

        // Both branches set the text, so a reused view does not keep the previous row's caption
        // when info is empty or null.
        if (TextUtils.isEmpty(data.getInfo())) {

            infoTv.setText("");
        } else {

            infoTv.setText(data.getInfo());
        }


        // 显示图片
        if (TextUtils.equals("1", imgType)) {
            // Showing rl_show_img also shows the delete button and the photo view inside it, while
            // the add tile is hidden; GlideHelper loads imgUrl with R.mipmap.add_img as its extra
            // resource.
            showImgLayout.setVisibility(View.VISIBLE);
            addImgImg.setVisibility(View.GONE);
            GlideHelper.into(mContext, data.getImgUrl(), imgPhotoImg, R.mipmap.add_img);
        } else {
            // No image is loaded in this branch; only the add tile is shown.
            showImgLayout.setVisibility(View.GONE);
            addImgImg.setVisibility(View.VISIBLE);
        }

        // Each handler captures the position passed to this bind and reports it to the listener at
        // tap time, so the caller maps it back to its own list.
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
        // The layout must contain rl_show_img, tv_info, img_add, img_photo and img_delete, because
        // bindData looks up each of them.
        return R.layout.product_evaluate_img_txt_item;
    }
}
