/*
 * Lists city entries, one row per entry, each naming its city. BaseRecyclerAdapter asks
 * getItemLayoutId for the row layout and calls bindData for each row.
 */
package me.valriria.jana.other.adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.bean.AreaCityListEntity;
import me.valriria.jana.utils.recycleviewutils.BaseRecyclerAdapter;
import me.valriria.jana.utils.recycleviewutils.RecyclerViewHolder;

public class AreaSelectAdapter extends BaseRecyclerAdapter<AreaCityListEntity.ChildrenBeanX.ChildrenBean> {

    public AreaSelectAdapter(Context context, List<AreaCityListEntity.ChildrenBeanX.ChildrenBean> datas) {
        super(context, datas);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.select_service_area_item;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AreaCityListEntity.ChildrenBeanX.ChildrenBean item) {
        TextView name = holder.getView(R.id.tv_name);
        name.setText(item.getCity());
        // Both colours are set on every bind from item.isSelect(), for selected and unselected
        // rows alike, so a recycled row never keeps the look of its previous item.
        holder.itemView.setBackgroundColor(item.isSelect() ? mContext.getResources().getColor(R.color.app_details_no_service_site) : mContext.getResources().getColor(R.color.app_search_frame_bg));
        name.setTextColor(item.isSelect() ? mContext.getResources().getColor(R.color.app_orange) : mContext.getResources().getColor(R.color.app_significance_describe));
    }
}
