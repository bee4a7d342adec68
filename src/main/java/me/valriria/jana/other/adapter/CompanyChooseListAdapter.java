/*
 * Binds each Company to a row showing its name, with the same fixed drawable as its image.
 * BaseQuickAdapter inflates the layout id given to the constructor and calls convert once per row.
 */
package me.valriria.jana.other.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.valriria.jana.R;
import me.valriria.jana.bean.Company;
import me.valriria.jana.utils.glide.GlideHelper;

public class CompanyChooseListAdapter extends BaseQuickAdapter<Company, BaseViewHolder> {

    public CompanyChooseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Company item) {
        helper.setText(R.id.tv_company_name,item.getName());
        GlideHelper.load(R.drawable.push, helper.getView(R.id.iv_company_img));
    }
}
