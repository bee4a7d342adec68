/*
 * Shows a tab strip over a pager of per-day child pages for one cook, using either this week's or
 * next week's day labels. getInstance stores the week choice and the cook in arguments. initView
 * reads them back and builds FragmentMenuChildAdapter with the matching seven labels and the cook.
 * It then links the tabs to the pager with the same array, so each tab title matches its page.
 * initData does nothing.
 */
package me.valriria.jana.ui.manage_menu.view.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.Arrays;

import me.valriria.jana.R;
import me.valriria.jana.base.fragment.BaseFragment;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.other.adapter.FragmentMenuChildAdapter;

public class FragmentMenuParent extends BaseFragment {
    @BindView(R.id.tab_child)
    SlidingTabLayout tabChild;
    @BindView(R.id.vp_child)
    ViewPager vpChild;
    private Cooker mCookerData;

    /**
     * Each array serves both as the adapter's page list and as the tab titles, so its length sets
     * the page count.
     */
    private String[] mThisWeekDays = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private String[] mNextWeekDays = new String[]{"下周一", "下周二", "下周三", "下周四", "下周五", "下周六", "下周日"};

    public static FragmentMenuParent getInstance(String weekNo, Cooker cooker) {

        Bundle bundle = new Bundle();
        bundle.putString("PARAM_KEY_1", weekNo);
        bundle.putSerializable("PARAM_KEY_2", cooker);

        FragmentMenuParent fragmentMenuParent = new FragmentMenuParent();
        fragmentMenuParent.setArguments(bundle);

        return fragmentMenuParent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu_parent;
    }

    @Override
    protected void initView() {

        Bundle arguments = getArguments();
        // Only an exact "本周" selects this week's labels. Any other value, such as "下周", falls
        // through to next week.
        String weekNo = arguments.getString("PARAM_KEY_1", "本周");
        mCookerData = (Cooker) arguments.getSerializable("PARAM_KEY_2");

        FragmentMenuChildAdapter fragmentMenuAdapter;

        if (weekNo.equals("本周")) {

            // The cook is handed to the child adapter so each day page can load that cook's
            // entries.
            fragmentMenuAdapter = new FragmentMenuChildAdapter(getChildFragmentManager(), Arrays.asList(mThisWeekDays), mCookerData);

            vpChild.setAdapter(fragmentMenuAdapter);
            tabChild.setViewPager(vpChild, mThisWeekDays);
        } else {

            fragmentMenuAdapter = new FragmentMenuChildAdapter(getChildFragmentManager(), Arrays.asList(mNextWeekDays), mCookerData);

            vpChild.setAdapter(fragmentMenuAdapter);
            tabChild.setViewPager(vpChild, mNextWeekDays);
        }

    }

    @Override
    protected void initData() {

    }
}
