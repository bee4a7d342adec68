/*
 * Runs the settings screen. It shows or hides the management row by the stored user's role, lists
 * Bugly upgrade details, and shows the installed version name with a red point when a newer build
 * exists. Each row's click goes to another screen or action. initView must call loadUpgradeInfo
 * before getVersionInfo, because the comparison reads theLatestVersioncode that loadUpgradeInfo
 * sets. The result is kept in isLatestVersion for the version row. Signing out clears stored
 * preferences, then calls AppManager's finishAllActivity and ends the process.
 */
package me.valriria.jana.ui.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.umeng.analytics.MobclickAgent;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.BaseActivity;
import me.valriria.jana.bean.User;
import me.valriria.jana.ui.manage_user.view.UserOrderActivity;
import me.valriria.jana.utils.AppManager;
import me.valriria.jana.utils.PreferencesUtil;

public class SettingsActivity extends BaseActivity {
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.red_point_version)
    TextView redPointVersion;
    @BindView(R.id.tv_upgrade_info)
    TextView tvUpgradeInfo;
    /**
     * Defaults to false. If the package lookup fails, compareVersion never runs, and a tap on the
     * version row still triggers Beta.checkUpgrade.
     */
    private boolean isLatestVersion;
    /**
     * Stays 0 when Bugly has no upgrade info or tvUpgradeInfo is unbound, so any installed code of
     * 0 or more then counts as latest.
     */
    private int theLatestVersioncode;
    @BindView(R.id.tv_setting_manage)
    TextView tvSettingManage;
    /**
     * Read once in initView and used again for the role check and the order screen. It can be null
     * when nothing is stored under "userLogin".
     */
    private User user;
    @BindView(R.id.ll_setting_mange)
    LinearLayout llSettingMange;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_up;
    }

    @Override
    protected void initData() {
    }

    /**
     * Launches this screen from any activity.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

    @Override
    protected void initView() {
        tvTitleName.setText("设置");
        user = PreferencesUtil.getObject("userLogin", User.class);
        // A missing user, or any role other than exactly "Foodie" (case-sensitive equals), leaves
        // the management row visible.
        if (user != null && "Foodie".equals(user.getRoles())) {
            llSettingMange.setVisibility(View.GONE);
        } else {
            llSettingMange.setVisibility(View.VISIBLE);
        }
        loadUpgradeInfo();
        // If the package lookup throws, the version text stays unset and no comparison runs.
        try {
            tvVersion.setText(getVersionInfo());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取最新版本
     */
    private void loadUpgradeInfo() {
        // Returns before asking Bugly when the view is not bound, which leaves
        // theLatestVersioncode at 0.
        if (tvUpgradeInfo == null)
            return;

        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            tvUpgradeInfo.setText("无升级信息");
        } else {
            // Only the version code is kept for comparison. Every other field goes only into the
            // displayed text.
            theLatestVersioncode = upgradeInfo.versionCode;
            StringBuilder info = new StringBuilder();
            info.append("id:").append(upgradeInfo.id).append("\n");
            info.append("标题：").append(upgradeInfo.title).append("\n");
            info.append("升级说明").append(upgradeInfo.newFeature).append("\n");
            info.append("versionCode").append(upgradeInfo.versionCode).append("\n");
            info.append("versionName").append(upgradeInfo.versionName).append("\n");
            info.append("发布时间：").append(upgradeInfo.publishTime).append("\n");
            info.append("安装包Md5:").append(upgradeInfo.apkMd5).append("\n");
            info.append("安装包下载地址：").append(upgradeInfo.apkUrl).append("\n");
            info.append("安装包大小：").append(upgradeInfo.fileSize).append("\n");
            info.append("弹窗间隔（ms）：").append(upgradeInfo.popTimes).append("\n");
            info.append("发布类型(0-测试，1-正式)：").append(upgradeInfo.publishType).append("\n");
            info.append("弹窗类型（1-建议，2-强制，3-手工）").append(upgradeInfo.updateType);
            tvUpgradeInfo.setText(info);
        }

    }

    /**
     * 获取当前版本versionName
     */
    private String getVersionInfo() throws PackageManager.NameNotFoundException {
        // Flag 0 asks for no extra package details, since only versionName and versionCode are
        // read.
        PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        String versionName = packageInfo.versionName;
        int versioncode = packageInfo.versionCode;
        // Runs the comparison as a side effect of fetching the name, so the red point is set in
        // the same step as the version text.
        compareVersion(versioncode, theLatestVersioncode);
        return versionName;
    }

    /**
     * 比较当前版本和最新版本
     */
    private void compareVersion(int versioncode, int theLatestVersioncode) {
        // For example, installed 12 and latest 15 shows the red point and sets isLatestVersion
        // false. Installed 15 and latest 15 counts as latest and hides it.
        if (versioncode < theLatestVersioncode) {
            redPointVersion.setVisibility(View.VISIBLE);
            isLatestVersion = false;
        } else {
            redPointVersion.setVisibility(View.GONE);
            isLatestVersion = true;
        }
    }

    @OnClick({R.id.ll_news, R.id.tvPersonalCenter, R.id.ll_setting_mange, R.id.ll_setup_contact, R.id.tv_mine_order, R.id.tvSignOut,
            R.id.rl_back, R.id.ll_setup_version})
    public void onViewClicked(View view) {
        // The ids in this switch match the eight in @OnClick and the eight listeners set in
        // SettingsActivity_ViewBinding. Adding a case needs all three places.
        switch (view.getId()) {
            case R.id.ll_news:
                MobclickAgent.onEvent(this, "enterNews");
                NewsActivity.start((Activity) mContext);
                break;
            case R.id.ll_setup_contact:
                ContactUsActivity.startActvity(SettingsActivity.this);
                break;
            case R.id.ll_setup_version:
                //版本更新
                if (isLatestVersion) {
                    Toast.makeText(this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                } else {
                    // Reached whenever isLatestVersion is false, including when the comparison
                    // never ran.
                    Beta.checkUpgrade();
                }
                break;
            case R.id.tv_mine_order:
                MobclickAgent.onEvent(this, "enterOrder");
                // Without a stored user there are no orders to show.
                if (user != null) {
                    UserOrderActivity.start(SettingsActivity.this, user.getUserName());
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tvSignOut:
                exitLogin();
                break;
            case R.id.tvPersonalCenter:
                MobclickAgent.onEvent(this, "enterPersonalCenter");
                PersonalCenterActivity.start((Activity) mContext);
                break;
            case R.id.ll_setting_mange:
                ManageActivity.start(SettingsActivity.this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and attaches the @OnClick listeners through
        // SettingsActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    /**
     * 退出登录
     */
    private void exitLogin() {
        // Clears stored values at once, before the delayed shutdown below.
        PreferencesUtil.cleanValues();
        // The Handler uses the calling thread's looper, which is the main thread for click
        // handlers. The Runnable runs about 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppManager.getAppManager().finishAllActivity();
                // System.exit(0) on the next line runs only if killProcess returns.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        }, 500);
    }
}
