/*
 * Binds AreaCityListEntity items, passed in at construction, as province rows that show getCity
 * and mark the selected entry with a different background and an orange name.
 */
package me.valriria.jana.other.adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.bean.AreaCityListEntity;
import me.valriria.jana.utils.recycleviewutils.BaseRecyclerAdapter;
import me.valriria.jana.utils.recycleviewutils.RecyclerViewHolder;

public class ProvinceSelectAdapter extends BaseRecyclerAdapter<AreaCityListEntity> {


    public ProvinceSelectAdapter(Context context, List<AreaCityListEntity> datas) {
        super(context, datas);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AreaCityListEntity data) {
        TextView nameTv = holder.getView(R.id.tv_name);
        TextView disPlayTv = holder.getView(R.id.tv_message);
        // isSelect drives both colours, so selection shows only after the flag changes on an item
        // and the row is bound again; the colours are read from resources on every bind.
        holder.itemView.setBackgroundColor(data.isSelect() ? mContext.getResources().getColor(R.color.app_details_no_service_site) : mContext.getResources().getColor(R.color.app_divider_color));
        nameTv.setTextColor(data.isSelect() ? mContext.getResources().getColor(R.color.app_orange) : mContext.getResources().getColor(R.color.app_significance_describe));
        nameTv.setText(data.getCity());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.select_service_province_item;
    }
}
