/*
 * Binds the ChildrenBeanX children of an AreaCityListEntity as region rows that show getCity,
 * using the same selected and unselected colours as the province list so the two lists look alike.
 */
package me.valriria.jana.other.adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.bean.AreaCityListEntity;
import me.valriria.jana.utils.recycleviewutils.BaseRecyclerAdapter;
import me.valriria.jana.utils.recycleviewutils.RecyclerViewHolder;

public class RegionSelectAdapter extends BaseRecyclerAdapter<AreaCityListEntity.ChildrenBeanX> {

    public RegionSelectAdapter(Context context, List<AreaCityListEntity.ChildrenBeanX> datas) {
        super(context, datas);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AreaCityListEntity.ChildrenBeanX data) {
        TextView nameTv = holder.getView(R.id.tv_name);
        nameTv.setText(data.getCity());
        // Background and name colour both follow isSelect. Setting both on every bind means a
        // reused row cannot keep the colours of the item it showed before; a change of selection
        // appears once the row is bound again.
        holder.itemView.setBackgroundColor(data.isSelect() ? mContext.getResources().getColor(R.color.app_details_no_service_site) : mContext.getResources().getColor(R.color.app_divider_color));
        nameTv.setTextColor(data.isSelect() ? mContext.getResources().getColor(R.color.app_orange) : mContext.getResources().getColor(R.color.app_significance_describe));

        nameTv.setText(data.getCity());

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.select_service_region_item;
    }
}
