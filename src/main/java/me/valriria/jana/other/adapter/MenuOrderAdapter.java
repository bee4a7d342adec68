/*
 * Shows a cooker's menus as order rows. Each row has a day label, up to three type and dish lines,
 * a price, a photo and an AddWidget wired to the caller's OnAddClick. replaceData swaps the list
 * and stores a position tag that callers read back with getCookerPositionTag. Each row switches
 * between the add control and an already-ordered badge with a count, depending on the item's
 * state.
 */
package me.valriria.jana.other.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Calendar;
import java.util.Collection;

import me.valriria.jana.R;
import me.valriria.jana.bean.Menus;
import me.valriria.jana.bean.MergedMenuBean;
import me.valriria.jana.utils.glide.GlideHelper;
import me.valriria.jana.widget.addCart.AddWidget;

public class MenuOrderAdapter extends BaseQuickAdapter<MergedMenuBean, BaseViewHolder> {

    /**
     * Listener handed to every row's AddWidget in convert.
     */
    private AddWidget.OnAddClick onAddClick;
    /**
     * Set only by the two-argument replaceData; it stays 0 until then.
     */
    private int                  cookerPositionTag;

    public MenuOrderAdapter(AddWidget.OnAddClick onAddClick) {
        super(R.layout.adapter_socializea_dd);
        this.onAddClick = onAddClick;
    }

    public void replaceData(Collection<? extends MergedMenuBean> data, int cookerPositionTag) {
        super.replaceData(data);
        this.cookerPositionTag = cookerPositionTag;
    }

    @Override
    protected void convert(BaseViewHolder helper, MergedMenuBean item) {
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so minus one gives 0 to
        // 6. A weekIndex equal to that gets the first fixed label, and one equal to the unshifted
        // value gets the second. E.g. on Tuesday DAY_OF_WEEK is 3, so index 2 gets the first label
        // and 3 the second. Any other index shows its weekNo text.
        if (item.getCookerMenusBean().getWeekIndex() == Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1) {
            helper.setText(R.id.tv_item_weekNo, "今天");
        } else if (item.getCookerMenusBean().getWeekIndex() == Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            helper.setText(R.id.tv_item_weekNo, "明天");
        } else {
            helper.setText(R.id.tv_item_weekNo, item.getCookerMenusBean().getWeekNo());
        }
        helper.setText(R.id.tv_item_mainFoot, "米饭");
        StringBuilder sb = new StringBuilder();
        for (Menus.CookerMenusBean.DetailsBean detailsBean : item.getCookerMenusBean().getDetails()) {
            sb.append(detailsBean.getMenuName());
            sb.append(" ");
        }
        // Only the first three details fill the three type and food rows; any further entries are
        // not shown. A reused row first drops the rows of the item it showed before.
        helper.setText(R.id.tv_item_type_1, "").setText(R.id.tv_item_food_1, "")
                .setText(R.id.tv_item_type_2, "").setText(R.id.tv_item_food_2, "")
                .setText(R.id.tv_item_type_3, "").setText(R.id.tv_item_food_3, "");
        // Detail i fills row i+1 for i from 0 to 2, with the type name followed by a colon. E.g.
        // two details fill rows one and two, and row three stays blank from the reset above.
        for (int i = 0; i < item.getCookerMenusBean().getDetails().size(); i++) {
            if (i == 0) {
                helper.setText(R.id.tv_item_type_1, item.getCookerMenusBean().getDetails().get(i).getMenuTypeName() + ": ");
                helper.setText(R.id.tv_item_food_1, item.getCookerMenusBean().getDetails().get(i).getMenuName());
            } else if (i == 1) {
                helper.setText(R.id.tv_item_type_2, item.getCookerMenusBean().getDetails().get(i).getMenuTypeName() + ": ");
                helper.setText(R.id.tv_item_food_2, item.getCookerMenusBean().getDetails().get(i).getMenuName());
            } else if (i == 2) {
                helper.setText(R.id.tv_item_type_3, item.getCookerMenusBean().getDetails().get(i).getMenuTypeName() + ": ");
                helper.setText(R.id.tv_item_food_3, item.getCookerMenusBean().getDetails().get(i).getMenuName());
            }
        }
        helper.setText(R.id.tv_item_price, "¥ " + item.getCookerMenusBean().getPrice());
        GlideHelper.loadRangeRadius(item.getCookerMenusBean().getPhoto(), helper.getView(R.id
                .iv_item_img), 6);

        ((AddWidget) helper.getView(R.id.aw_item_add)).setData(helper.getLayoutPosition(), item, onAddClick);
        // State 1 hides the add widget and shows the already badge with the buy count, e.g. " x2";
        // any other state reverses this. Both branches set all three visibilities because rows are
        // reused.
        if (item.getState() == 1) {
            helper.setVisible(R.id.iv_item_already, true);
            helper.setVisible(R.id.tv_item_bookMenu_count, true);
            helper.setVisible(R.id.aw_item_add, false);
            helper.setText(R.id.tv_item_bookMenu_count, " x" + item.getBuyCount());
        } else {
            helper.setVisible(R.id.iv_item_already, false);
            helper.setVisible(R.id.tv_item_bookMenu_count, false);
            helper.setVisible(R.id.aw_item_add, true);
        }
    }

    public int getCookerPositionTag() {
        return cookerPositionTag;
    }
}
