/*
 * Shows a cook's avatar, name and phone above a two-tab pager of menu fragments, and tracks which
 * radio button in a menu group is checked as an integer code. initView reads the Cooker passed in
 * the launching intent, fills the header, and hands the tab titles and the Cooker to the pager
 * adapter. Each change in the radio group updates mMenuTimeCode, may post a refresh event on the
 * default EventBus, and then passes the new code to one optional registered listener.
 */
package me.valriria.jana.ui.manage_menu.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.Arrays;
import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.BaseActivity;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.bean.RefreshListEvent;
import me.valriria.jana.other.adapter.FragmentMenuParentAdapter;
import me.valriria.jana.utils.glide.GlideHelper;
import me.valriria.jana.widget.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class MenuModifyActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tab_parent)
    SlidingTabLayout tabParent;
    @BindView(R.id.vp_parent)
    ViewPager vpParent;
    @BindView(R.id.cv_chef_header)
    CircleImageView cvChefHeader;
    @BindView(R.id.tv_chef_name)
    TextView tvChefName;
    @BindView(R.id.tv_chef_phone)
    TextView tvChefPhone;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rg_menu)
    RadioGroup rgMenu;
    /**
     * Starts at 2, the same value the rb_2 case sets, since initView checks rb2 before any
     * listener is attached.
     */
    public int mMenuTimeCode = 2;
    /**
     * One array feeds both the adapter's list and the tab layout, so the tab count and page count
     * stay equal.
     */
    private String[] mTitlesArrays = {"本周", "下周"};
    public Cooker mCookerData;
    /**
     * Holds at most one listener; setOnMenuTimeChangeListener replaces any earlier one, and null
     * stops the notifications.
     */
    private MenuTimeChangeListener mMenuTimeChangeListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_menu_modify;
    }

    @Override
    protected void initView() {
        // The intent must carry a Cooker under PARAM_KEY_1; the next three lines dereference it
        // without a null check.
        mCookerData = (Cooker) getIntent().getSerializableExtra("PARAM_KEY_1");
        GlideHelper.load(mCookerData.getAvatar(), cvChefHeader);
        tvChefName.setText("厨师:" + mCookerData.getNickName());
        tvChefPhone.setText(mCookerData.getPhone());
        // Arrays.asList gives a fixed-size list backed by mTitlesArrays, not a separate copy.
        List<String> list = Arrays.asList(mTitlesArrays);
        FragmentMenuParentAdapter adapter = new FragmentMenuParentAdapter(getSupportFragmentManager(), list, mCookerData);
        vpParent.setAdapter(adapter);
        tabParent.setViewPager(vpParent, mTitlesArrays);
        // Checked before the listener is set, so this initial check neither posts a refresh event
        // nor notifies the listener.
        rb2.setChecked(true);
        rgMenu.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.cv_chef_header})
    public void onViewClicked(View view) {
        view.getId();
    }

    public MenuModifyActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the header click to onViewClicked.
        ButterKnife.bind(this);
    }

    public interface MenuTimeChangeListener {
        void onMenuTimeChangeListener(int menuTimeCode);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Maps each button id to a code: rb_1 gives 1, rb_2 gives 2, rb_3 gives 4, rb_4 gives 8;
        // for example, checking rb_3 sets 4, posts a refresh event and then notifies the listener
        // with 4.
        switch (checkedId) {
            case R.id.rb_1:
                mMenuTimeCode = 1;
                break;
            case R.id.rb_2:
                mMenuTimeCode = 2;
                EventBus.getDefault().post(new RefreshListEvent("100011"));
                break;
            case R.id.rb_3:
                mMenuTimeCode = 4;
                EventBus.getDefault().post(new RefreshListEvent("100011"));
                break;
            case R.id.rb_4:
                mMenuTimeCode = 8;
                break;
        }
        // Runs after the switch even when checkedId matches no case, so the listener then gets the
        // unchanged previous code.
        if (mMenuTimeChangeListener != null) {
            mMenuTimeChangeListener.onMenuTimeChangeListener(mMenuTimeCode);
        }
    }

    public void setOnMenuTimeChangeListener(MenuTimeChangeListener menuTimeChangeListener) {
        mMenuTimeChangeListener = menuTimeChangeListener;
    }
}
