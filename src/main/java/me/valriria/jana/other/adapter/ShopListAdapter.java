/*
 * Fills each shop row through BaseQuickAdapter's convert with the name, a labelled phone and
 * contact, and a location line; the row layout id is passed to the constructor.
 */
package me.valriria.jana.other.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.valriria.jana.R;
import me.valriria.jana.bean.Shop;
import me.valriria.jana.utils.glide.GlideHelper;

public class ShopListAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

    public ShopListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Shop item) {
        helper.setText(R.id.tv_item_name, item.getName());

        helper.setText(R.id.tv_item_phone, "电  话： " + item.getPhone());
        helper.setText(R.id.tv_item_style, "联系人： " + item.getContactor());

        // The parts are joined with two spaces, so province A, city B and district C give "A  B
        // C"; by string concatenation a null part shows as null.
        helper.setText(R.id.tv_item_address, "" + item.getProvince() + "  " + item.getCity() + "  " + item.getDistrict());

        // Every row gets the same bundled drawable, not an image taken from the shop.
        GlideHelper.load(R.drawable.push, helper.getView(R.id.iv_item_img));

    }


}
