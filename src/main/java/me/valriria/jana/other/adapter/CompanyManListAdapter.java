/*
 * Binds each Company to a row with its name, a labelled phone, a labelled contact and a location
 * line; the image is always the same drawable.
 */
package me.valriria.jana.other.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.valriria.jana.R;
import me.valriria.jana.bean.Company;
import me.valriria.jana.utils.glide.GlideHelper;

public class CompanyManListAdapter extends BaseQuickAdapter<Company, BaseViewHolder> {

    public CompanyManListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Company item) {
        helper.setText(R.id.tv_item_name,item.getName());
        helper.setText(R.id.tv_item_phone,"电  话： "+item.getPhone());
        helper.setText(R.id.tv_item_style,"联系人： "+item.getContactor());
        // Province, city and district are joined with two spaces between them, e.g. A, B and C
        // give "A  B  C". A null part appears as the text null.
        helper.setText(R.id.tv_item_address,item.getProvince()+"  "+item.getCity()+"  "+item.getDistrict());
        GlideHelper.load(R.drawable.push, helper.getView(R.id.iv_item_img));
    }
}
