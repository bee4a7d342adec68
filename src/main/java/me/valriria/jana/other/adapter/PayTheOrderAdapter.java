/*
 * Lists the merged menu items of an order to pay, one row each, showing the week name, the main
 * course name and the price.
 */
package me.valriria.jana.other.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.valriria.jana.R;
import me.valriria.jana.bean.MergedMenuBean;

public class PayTheOrderAdapter extends BaseQuickAdapter<MergedMenuBean, BaseViewHolder> {

    public PayTheOrderAdapter() {
        super(R.layout.adapter_paytheorder);
    }

    @Override
    protected void convert(BaseViewHolder helper, MergedMenuBean item) {
        helper.setText(R.id.tvCycle, item.getWeekName());
        helper.setText(R.id.tvMainCourse, item.getCookerMenusBean().getMenuName());
        helper.setText(R.id.tvAmount, "￥ "+ item.getPrice() );
        // The times view appears only when the count is not 1, e.g. 3 shows "x 3". A count of 1
        // hides it, and because rows are reused the hide has to be explicit.
        if (item.getCount() != 1) {
            helper.setVisible(R.id.tvTimes,true);
            helper.setText(R.id.tvTimes,"x " + item.getCount());
        } else {
            helper.setVisible(R.id.tvTimes,false);
        }
    }
}
