/*
 * Management hub: reads the roles of the user stored under "userLogin" and shows each entry only
 * if RoleUtil.checkEnable allows the matching RoleFunction, hiding it otherwise. Every entry and
 * the back row share this activity as click listener, and onClick uses the view id to open the
 * matching list or editor screen through its start method. The visibility is set once in initView,
 * so a change of role only shows after the screen is opened again.
 */
package me.valriria.jana.ui.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.BaseActivity;
import me.valriria.jana.bean.User;
import me.valriria.jana.ui.manage_company.view.CompanyListActivity;
import me.valriria.jana.ui.manage_cooker.view.CookerMainActivity;
import me.valriria.jana.ui.manage_evidence.view.ViewEvidenceActivity;
import me.valriria.jana.ui.manage_shop.view.ShopListActivity;
import me.valriria.jana.ui.manage_user.view.UserListActivity;
import me.valriria.jana.utils.PreferencesUtil;
import me.valriria.jana.utils.role.RoleFunction;
import me.valriria.jana.utils.role.RoleUtil;

/**
 * Hub of the management screens. Each entry is shown only when the stored user's role allows it.
 */
public class ManageActivity extends BaseActivity implements View.OnClickListener {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ManageActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tvTitleName)).setText("管理");
        // One roles string from the stored user; each entry below checks it against a different
        // RoleFunction.
        String roles = PreferencesUtil.getObject("userLogin", User.class).getRoles();
        // Company and shop entries share the SHOP_MANAGE right, so they appear or hide together.
        showEntry(R.id.tv_manage_company, RoleUtil.checkEnable(roles, RoleFunction.SHOP_MANAGE));
        showEntry(R.id.tv_manage_shop, RoleUtil.checkEnable(roles, RoleFunction.SHOP_MANAGE));
        showEntry(R.id.tv_manage_user, RoleUtil.checkEnable(roles, RoleFunction.USER_MANAGE));
        // The cooker entry appears with either right, e.g. a role that has MENU_CONTROL_PANEL but
        // not COOKER_MANAGE still sees it.
        showEntry(R.id.tv_manage_cooker, RoleUtil.checkEnable(roles, RoleFunction.COOKER_MANAGE)
                || RoleUtil.checkEnable(roles, RoleFunction.MENU_CONTROL_PANEL));
        showEntry(R.id.tv_manage_evidence, RoleUtil.checkEnable(roles, RoleFunction.EVIDENCE_ADD));
        showEntry(R.id.tv_manage_role, RoleUtil.checkEnable(roles, RoleFunction.ROLE_ADD));
        findViewById(R.id.rl_back).setOnClickListener(this);
    }

    /**
     * A hidden entry still gets the listener, but a GONE view can't be tapped, so only the visible
     * entries reach onClick.
     */
    private void showEntry(int id, boolean enable) {
        View entry = findViewById(id);
        entry.setVisibility(enable ? View.VISIBLE : View.GONE);
        entry.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        // Each entry opens its screen on top of this one; only the back row finishes this screen.
        switch (view.getId()) {
            case R.id.tv_manage_company:
                CompanyListActivity.start(this);
                break;
            case R.id.tv_manage_shop:
                ShopListActivity.start(this);
                break;
            case R.id.tv_manage_user:
                UserListActivity.start(this);
                break;
            case R.id.tv_manage_cooker:
                CookerMainActivity.start(this);
                break;
            case R.id.tv_manage_evidence:
                ViewEvidenceActivity.start(this);
                break;
            case R.id.tv_manage_role:
                AddRoleActivity.start(this);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
