/*
 * Screen for choosing a date and a package to eat with someone else. The date comes from
 * NewDistributionTimeDialog and the package from a wheel picker over three fixed entries set up in
 * initView. Both choices only update the text views and fields here.
 */
package me.valriria.jana.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.BaseActivity;
import me.valriria.jana.widget.dialog.NewDistributionTimeDialog;

public class EatWithOthersActivity extends BaseActivity {

    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.tvData)
    TextView tvData;
    @BindView(R.id.tvMenu)
    TextView tvMenu;

    /**
     * The picker's data, cleared and refilled from packageList each time the picker opens.
     */
    private List<String> list;
    /**
     * Rebuilt on every tap of tvMenu; the ok and cancel handlers read this field, so they act on
     * the latest picker.
     */
    private OptionsPickerView mPickerView;
    private List<String> packageList;
    /**
     * Holds the selected entry's full text, for example "张三 麻辣王子 一个月".
     */
    private String packageId;
    private String reservationDate;
    private String packageName;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EatWithOthersActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eat_with_others;
    }

    @Override
    protected void initView() {
        tvTitleName.setText("跟别人吃");

        list = new ArrayList<>();
        packageList = new ArrayList<>();
        // Each entry is one line of text, and its position here is the index the picker reports.
        packageList.add("张三 麻辣王子 一个月");
        packageList.add("李四 太好吃了 三周");
        packageList.add("小红 养生宝宝 二个月");
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.rl_back, R.id.tvData, R.id.tvMenu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tvData:
                NewDistributionTimeDialog timeDialog = new NewDistributionTimeDialog(mContext);
                timeDialog.setOnSelectTimeListener(new NewDistributionTimeDialog.OnSelectTimeListener() {
                    @Override
                    public void onSelectTimeResult(String day, String time) {
        // Keeps only the day; the time argument is dropped.
        reservationDate = day;
        tvData.setText(reservationDate);
                    }
                });
                timeDialog.show();
                break;
            case R.id.tvMenu:
                // Must run before show, because it creates mPickerView, which is null until the
                // first tap.
                initPackagePicker(packageList);
                mPickerView.show();
                break;
        }
    }

    private void initPackagePicker(List<String> packages) {
        // Clearing first keeps a reopened picker at three entries instead of growing by three each
        // time.
        list.clear();
        for(int i =0 ;i<packages.size();i++){
            list.add(packages.get(i));
        }
        mPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 can index packages directly because list is a copy in the same order;
                // with a single column, options2 and options3 are not read.
                packageId = packages.get(options1);
                tvMenu.setText(packages.get(options1));
            }
        })
                .setLayoutRes(R.layout.dialog_pickerview_product_category, new CustomListener() {//自定义布局中的控件
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_ok = v.findViewById(R.id.tv_ok);
                        final TextView tv_cancel = v.findViewById(R.id.tv_cancel);

                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clears the label, then returnData reports the current wheel
                                // position to onOptionsSelect, which writes the chosen entry back,
                                // so the label shows the entry the wheel stopped on.
                                tvMenu.setText("");
                                mPickerView.returnData();
                                mPickerView.dismiss();
                            }
                        });

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without calling returnData, so the previous choice
                                // and label stay as they were.
                                mPickerView.dismiss();
                            }
                        });


                    }
                }).isDialog(false)
                .setTitleText("套餐选择")
                .setContentTextSize(20)
                .build();
        // The data has one level, so the picker shows a single column.
        mPickerView.setPicker(list);//添加数据
    }
}
