/*
 * Fills user management rows through BaseQuickAdapter's convert with the nickname, a labelled
 * phone, the district, the province and an avatar loaded from its URL.
 */
package me.valriria.jana.other.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.valriria.jana.R;
import me.valriria.jana.bean.User;
import me.valriria.jana.utils.glide.GlideHelper;

public class UserManListAdapter extends BaseQuickAdapter<User, BaseViewHolder> {


    public UserManListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The no-argument form uses item_manage_user; the other constructor accepts any layout with
     * the same view ids.
     */
    public UserManListAdapter() {
        super(R.layout.item_manage_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, User item) {
        helper.setText(R.id.tv_item_name, item.getNickName());
        helper.setText(R.id.tv_item_phone, "电话： " + item.getPhone());
        helper.setText(R.id.tv_item_style, item.getDistrict());
        // Concatenation with "" turns the province into text, so a null value shows as null.
        helper.setText(R.id.tv_item_address, "" + item.getProvince());
        GlideHelper.load(item.getAvatar(), helper.getView(R.id.iv_item_img));
    }


}
