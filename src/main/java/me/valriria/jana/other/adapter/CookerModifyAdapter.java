/*
 * Binds each Cooker to a row with nickname, labelled phone, style, province and avatar. It also
 * registers two child buttons, whose clicks go to the adapter's child-click listener. The
 * no-argument constructor uses item_cooker_modify.
 */
package me.valriria.jana.other.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.valriria.jana.R;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.utils.glide.GlideHelper;

public class CookerModifyAdapter extends BaseQuickAdapter<Cooker, BaseViewHolder> {

    public CookerModifyAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CookerModifyAdapter() {
        super(R.layout.item_cooker_modify);
    }

    @Override
    protected void convert(BaseViewHolder helper, Cooker item) {
        helper.setText(R.id.tv_item_name,item.getNickName());
        helper.setText(R.id.tv_item_phone,"电话： "+item.getPhone());
        helper.setText(R.id.tv_item_style,item.getStyle());
        // Concatenating with an empty string turns the province into text, so a null value shows
        // as null.
        helper.setText(R.id.tv_item_address,""+item.getProvince());
        GlideHelper.load(item.getAvatar(), helper.getView(R.id.iv_item_img));
        helper.addOnClickListener(R.id.tv_add_menu);
        helper.addOnClickListener(R.id.tv_check_order);
    }
}
