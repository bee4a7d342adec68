/*
 * Shows Cooker entries with nickname, style and avatar, and keeps one highlighted row in index. A
 * tap on a row's llChef layout stores its position in index and reports the position and the
 * cooker id to the SocializeChefListener, if one is set. getIndex returns the last tapped
 * position. bindData colours the name and style by comparing each bound position with index.
 */
package me.valriria.jana.other.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.valriria.jana.R;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.http.rxhttp.rxbinding.RxBindingViewClickHelper;
import me.valriria.jana.other.interfaces.SocializeChefListener;
import me.valriria.jana.utils.glide.GlideHelper;
import me.valriria.jana.utils.recycleviewutils.BaseRecyclerAdapter;
import me.valriria.jana.utils.recycleviewutils.RecyclerViewHolder;

public class SocializeChefAdapter extends BaseRecyclerAdapter<Cooker> {

    private SocializeChefListener onSocializeChefListener;
    /**
     * Starts at 0, so the first row is highlighted before any tap; it holds an adapter position,
     * not a cooker id.
     */
    private int index = 0;

    public SocializeChefAdapter(Context context) {
        super(context);
    }

    public void setSocializeChefListener(SocializeChefListener onSocializeChefListener) {
        this.onSocializeChefListener = onSocializeChefListener;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final Cooker item) {
        TextView style = holder.getView(R.id.tvCuisine);
        TextView name = holder.getView(R.id.tvChef);
        ImageView image = holder.getView(R.id.image);
        LinearLayout linearLayout = holder.getView(R.id.llChef);
        name.setText(item.getNickName());
        style.setText(item.getStyle());
        GlideHelper.into(mContext, item.getAvatar(), image, R.mipmap.icon_cook_pictures);

        RxBindingViewClickHelper.onClick(linearLayout, new RxBindingViewClickHelper.Action() {
            @Override
            public void onClick() {
                // Only records the choice: the colours are applied in bindData, so the highlight
                // moves when rows are bound again.
                index = position;
                if (onSocializeChefListener != null) {
                    onSocializeChefListener.onSocializeChefClick(position, item.getId());
                }
            }
        });

        // Both branches set colours, so a reused view never keeps the highlight of another
        // position.
        if (index == position) {
            name.setTextColor(mContext.getResources().getColor(R.color.color_FF4277));
            style.setTextColor(mContext.getResources().getColor(R.color.color_FF4277));
        } else {
            name.setTextColor(mContext.getResources().getColor(R.color.color_21242D));
            style.setTextColor(mContext.getResources().getColor(R.color.color_21242D));
        }
    }

    public int getIndex() {
        return index;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_socializea_chef;
    }
}
