/*
 * Shows booked menu orders, with each CookerBookMenusBean filling one item_book_menus row: its
 * week, copy count, total price, menu name, the user's nickname and user name, and a cater type.
 * convert writes every view through the holder by id. The annotated TextView fields are filled
 * only when a CookerBookMenusAdapter_ViewBinding is built for this adapter, and convert does not
 * read them.
 */
package me.valriria.jana.other.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.valriria.jana.R;
import me.valriria.jana.bean.CookerBookMenusBean;

public class CookerBookMenusAdapter extends BaseQuickAdapter<CookerBookMenusBean, BaseViewHolder> {

    @BindView(R.id.tv_book_week)
    TextView tvBookWeek;
    @BindView(R.id.tv_book_price)
    TextView tvBookPrice;
    @BindView(R.id.tv_book_menu)
    TextView tvBookMenu;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_book_phone)
    TextView tvBookPhone;
    @BindView(R.id.tv_book_address)
    TextView tvBookAddress;
    @BindView(R.id.tv_book_tip)
    TextView tvBookTip;

    public CookerBookMenusAdapter() {
        super(R.layout.item_book_menus);
    }

    @Override
    protected void convert(BaseViewHolder helper, CookerBookMenusBean item) {
        helper.setText(R.id.tv_book_week,item.getWeekNo());
        // The copy count appears as x, then the number, then a unit, e.g. 2 gives "x2 份".
        helper.setText(R.id.tv_book_copies,"x"+item.getCopies()+" 份");
        helper.setText(R.id.tv_book_price,"¥ "+item.getTotalPrice());
        helper.setText(R.id.tv_book_menu,item.getMenuName());
        helper.setText(R.id.tv_book_name,item.getNickName());
        helper.setText(R.id.tv_book_phone,item.getUserName());
        helper.setText(R.id.tv_book_address,"暂无");
        helper.setText(R.id.tv_book_tip,item.getCaterTypeName());
    }
}
