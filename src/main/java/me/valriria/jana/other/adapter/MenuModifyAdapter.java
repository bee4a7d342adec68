/*
 * Binds each EditMenuEntity to a row showing the menu name, a labelled date and type, description,
 * price and photo; the caller chooses the row layout.
 */
package me.valriria.jana.other.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.valriria.jana.R;
import me.valriria.jana.bean.EditMenuEntity;
import me.valriria.jana.utils.glide.GlideHelper;

public class MenuModifyAdapter extends BaseQuickAdapter<EditMenuEntity, BaseViewHolder> {

    public MenuModifyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditMenuEntity item) {
        helper.setText(R.id.tv_item_stable_food,item.getMenuName());
        helper.setText(R.id.tv_item_weekNo,"日期： "+item.getWeekNo());
        helper.setText(R.id.tv_item_menuType,"类型： "+item.getMenuTypeName());
        // The empty-string prefix converts the description to text, so a null description shows as
        // the word null.
        helper.setText(R.id.tv_item_des,""+item.getDes());
        helper.setText(R.id.tv_item_price,"¥"+item.getPrice());
        GlideHelper.load(item.getPhoto(), helper.getView(R.id.iv_item_img));
    }
}
