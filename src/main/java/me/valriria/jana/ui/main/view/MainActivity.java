/*
 * Main screen with a bottom navigation of two tabs, whose fragments are swapped into R.id.fl_main.
 * The stored user's roles decide whether the first tab shows a CookerFragment or a
 * LoveEatFragment, and which form the navigation bar takes. initView builds both, and initData
 * selects the first tab at start.
 */
package me.valriria.jana.ui.main.view;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.BaseActivity;
import me.valriria.jana.bean.User;
import me.valriria.jana.ui.main.view.fragment.CookerFragment;
import me.valriria.jana.ui.main.view.fragment.EvidenceFragment;
import me.valriria.jana.ui.main.view.fragment.LoveEatFragment;
import me.valriria.jana.utils.PreferencesUtil;
import me.valriria.jana.utils.role.RoleFunction;
import me.valriria.jana.utils.role.RoleUtil;
import me.valriria.jana.widget.bottomnavigation.MainBottomNavigation;
import me.valriria.jana.widget.bottomnavigation.OnBottomNavigationSelectedListener;

/**
 * 主页: the first tab is the menus (a cooker's own orders for a cooker), the second the evidence.
 */
public class MainActivity extends BaseActivity implements OnBottomNavigationSelectedListener {

    private MainBottomNavigation mainBottomNavigation;
    private Fragment mallFragment;
    private Fragment evidenceFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        User user = PreferencesUtil.getObject("userLogin", User.class);
        // Reads the user saved at login. The cooker layout is picked when RoleUtil reports
        // COOKER_ONLY enabled for these roles.
        boolean isCooker = RoleUtil.checkEnable(user.getRoles(), RoleFunction.COOKER_ONLY);
        // Created eagerly because the first tab is shown at once; CookerFragment gets a null
        // argument.
        mallFragment = isCooker ? CookerFragment.newInstance(null) : LoveEatFragment.newInstance();
        mainBottomNavigation = new MainBottomNavigation(this, isCooker);
        mainBottomNavigation.setBottomNavigationSelectedListener(this);
        ((FrameLayout) findViewById(R.id.fl_main_tab)).addView(mainBottomNavigation);
    }

    @Override
    protected void initData() {
        mainBottomNavigation.setBottomNavigationClick(MainBottomNavigation.MALL);
    }

    @Override
    public void onValueSelected(int value) {
        // Values other than MALL and EVIDENCE are ignored.
        switch (value) {
            case MainBottomNavigation.MALL:
                showFragment(R.id.fl_main, mallFragment);
                break;
            case MainBottomNavigation.EVIDENCE:
                // Built on first selection and reused afterwards, so switching back keeps the same
                // instance.
                if (evidenceFragment == null) {
                    evidenceFragment = EvidenceFragment.newInstance();
                }
                showFragment(R.id.fl_main, evidenceFragment);
                break;
        }
    }
}
