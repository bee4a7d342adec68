/*
 * Lists Evidence items, each as a labelled description and a photo loaded by GlideHelper from
 * getPhoto with R.mipmap.ic_launcher as the extra resource; rows have no click handling.
 */
package me.valriria.jana.other.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import me.valriria.jana.R;
import me.valriria.jana.bean.Evidence;
import me.valriria.jana.utils.glide.GlideHelper;
import me.valriria.jana.utils.recycleviewutils.BaseRecyclerAdapter;
import me.valriria.jana.utils.recycleviewutils.RecyclerViewHolder;

public class ViewEvidenceAdapter extends BaseRecyclerAdapter<Evidence> {
    public ViewEvidenceAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, Evidence item) {
        TextView text = holder.getView(R.id.tvEvidence);
        ImageView img = holder.getView(R.id.imgAdd);
        // With string concatenation, a null description shows as the label followed by null.
        text.setText("证据说明： " + item.getDes());
        GlideHelper.into(mContext, item.getPhoto(), img, R.mipmap.ic_launcher);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_viewevidence;
    }
}
