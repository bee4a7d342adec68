/*
 * Binds PhotoImgEntity items into grid cells that show either a photo with a delete control or an
 * add-photo button, depending on the item's image type. The base adapter takes the layout from
 * getItemLayoutId and calls bindData per position. bindData sizes the images, picks the visible
 * state and wires three clicks, which reach the OnUpLoadImgListener only after the host registers
 * it.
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

public class ViewEvidenceThreeAdapter extends BaseRecyclerAdapter<PhotoImgEntity> {

    private Context context;
    /**
     * Stays null until the setter runs, and every click handler checks for null, so taps before
     * registration are dropped.
     */
    private OnUpLoadImgListener businessApplicationInformationImgListener;

    public ViewEvidenceThreeAdapter(Context context) {
        super(context);
    }

    public void setOnBusinessApplicationInformationImgListener(OnUpLoadImgListener businessApplicationInformationImgListener) {
        this.businessApplicationInformationImgListener = businessApplicationInformationImgListener;
    }

    @Override
    public void bindData(final RecyclerViewHolder holder, final int position, PhotoImgEntity model) {
        String imgType = model.getImgType();
        View rlShowImg = holder.getView(R.id.rl_show_img);
        ImageView addImg = holder.getView(R.id.img_add);
        ImageView imgPhoto = holder.getView(R.id.img_photo);
        ImageView imgDelete = holder.getView(R.id.img_delete);


        // The cell's width is only known after layout, so the resize waits for a global layout
        // pass.
        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists only from API 16 (JELLY_BEAN), so older
                // devices use the deprecated name; removing the listener first makes the resize
                // run once per bind.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                int width = holder.itemView.getWidth();
                // For example, a 300 px wide cell gives both images 300 x 300 params, with 7.5 dp
                // top and 4 dp right margins converted to pixels.
                RelativeLayout.LayoutParams addImgParams = new RelativeLayout.LayoutParams(width,width);
                addImgParams.topMargin = DensityUtil.dip2px(mContext,7.5f);
                addImgParams.rightMargin = DensityUtil.dip2px(mContext,4);
                RelativeLayout.LayoutParams photoParams = new RelativeLayout.LayoutParams(width, width);
                photoParams.topMargin = DensityUtil.dip2px(mContext,7.5f);
                photoParams.rightMargin = DensityUtil.dip2px(mContext,4);
                addImg.setLayoutParams(addImgParams);
                imgPhoto.setLayoutParams(photoParams);

            }
        });


        // TextUtils.equals accepts a null type, which falls to the last branch; type "1" shows the
        // photo container and hides the add button.
        if (TextUtils.equals("1",imgType)){
            rlShowImg.setVisibility(View.VISIBLE);
            addImg.setVisibility(View.GONE);
            GlideHelper.into(mContext,model.getImgUrl(),imgPhoto, R.mipmap.add_img);
            Log.i("eijfljlkdsjjfkd1",model.getImgUrl());
        }else if (TextUtils.equals("2",imgType)){
            rlShowImg.setVisibility(View.GONE);
            addImg.setVisibility(View.VISIBLE);
            GlideHelper.into(mContext,model.getImgUrl(),addImg, R.mipmap.add_img);
            Log.i("eijfljlkdsjjfkd2",model.getImgUrl());
        }else {
            rlShowImg.setVisibility(View.GONE);
            addImg.setVisibility(View.VISIBLE);
        }
        // Each handler captures position as it was at bind time and reports that index.
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (businessApplicationInformationImgListener != null) {
                    businessApplicationInformationImgListener.deletePhoto(position);
                }
            }
        });
        imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (businessApplicationInformationImgListener != null) {
                    businessApplicationInformationImgListener.seePhoto(position);
                }
            }
        });
        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (businessApplicationInformationImgListener != null) {
                    businessApplicationInformationImgListener.addPhoto(position);
                }
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // One layout serves every view type.
        return R.layout.adapter_view_evidence;
    }
}
