/*
 * A full-screen viewer that pages through image paths passed in an Intent, with one zoomable
 * PhotoView per path and a 1-based "current/total" counter. Callers open it through either start
 * method, and initData rebuilds the list from the extras and fills the pager. When deletion is
 * enabled, confirming the dialog removes the current image from both the path list and the view
 * list. It then posts a DeleteImgEntity with that index and the caller's class name on the RxBus,
 * and closes the screen once no image remains.
 */
package me.valriria.jana.utils.photo2;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.BaseActivity;
import me.valriria.jana.bean.DeleteImgEntity;
import me.valriria.jana.http.rxbus.RxBusHelper;
import me.valriria.jana.other.adapter.ViewPagerAdapter;
import me.valriria.jana.utils.StatusBarUtil;
import me.valriria.jana.utils.glide.GlideHelper;

import uk.co.senab.photoview.PhotoView;

/**
 ** 查看大图
 */
public class SeeImgActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewpager)
    PhotoViewPager viewpager;
    @BindView(R.id.tv_img_number)
    TextView tvImgNumber;
    @BindView(R.id.rl_img_delete)
    RelativeLayout rlImgDelete;
    /**
     * Class name of the Context that called start, carried in every DeleteImgEntity this screen
     * posts.
     */
    private String className;
    /**
     * 图片列表List
     */
    private List<View> mList = new ArrayList<>();
    private List<String> imgList = null;
    private ViewPagerAdapter mAdapter;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * @param seeIndex    要查看的图片索引
     * @param isShowDelete 是否显示删除功能
     */
    public static void start(Context context, List<String> imgList, int seeIndex, boolean isShowDelete) {
        Intent intent = new Intent(context, SeeImgActivity.class);
        // The list travels as a String array; initData turns it back into a list.
        intent.putExtra("imgList", imgList.toArray(new String[imgList.size()]));
        intent.putExtra("seeIndex", seeIndex);
        intent.putExtra("isShowDelete", isShowDelete);
        intent.putExtra("className", context.getClass().getName());
        context.startActivity(intent);
    }

    /**
     * 默认不显示删除功能
     *
     * @param context
     * @param imgList
     * @param seeIndex
     */
    public static void start(Context context, List<String> imgList, int seeIndex) {
        // Sets no isShowDelete extra, so initData reads the default false and hides the delete
        // control.
        Intent intent = new Intent(context, SeeImgActivity.class);
        intent.putExtra("imgList", imgList.toArray(new String[imgList.size()]));
        intent.putExtra("seeIndex", seeIndex);
        intent.putExtra("className", context.getClass().getName());
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_see_img;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, mContext.getResources().getColor(R.color.app_black));
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        className = intent.getStringExtra("className");
        List<String> imgList = Arrays.asList(intent.getStringArrayExtra("imgList"));
        // Copied into an ArrayList because Arrays.asList is fixed-size, and the later remove would
        // throw UnsupportedOperationException.
        this.imgList = new ArrayList<>(imgList);
        int seeIndex = intent.getIntExtra("seeIndex", 0);
        boolean isShowDelete = intent.getBooleanExtra("isShowDelete", false);

        rlImgDelete.setVisibility(isShowDelete ? View.VISIBLE : View.GONE);

        // The counter starts at 1/n. The page listener is added before setCurrentItem, so a
        // non-zero seeIndex fires onPageSelected and corrects it; for example, seeIndex 2 of 5
        // shows 3/5.
        tvImgNumber.setText("1/" + this.imgList.size());//初始显示

        // Each path gets its own PhotoView loaded through GlideHelper, so mList index i shows
        // imgList index i.
        for (int i = 0, size = this.imgList.size(); i < size; i++) {
            PhotoView imgView = new PhotoView(mContext);
            GlideHelper.into(mContext, this.imgList.get(i), imgView,R.mipmap.add_img);
            mList.add(imgView);
        }
        mAdapter = new ViewPagerAdapter(mList);
        viewpager.setAdapter(mAdapter);
        viewpager.addOnPageChangeListener(this);
        viewpager.setCurrentItem(seeIndex);
    }

    @OnClick({R.id.rl_back, R.id.rl_img_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_img_delete:
                // In this two-button dialog, btnText puts 删除 on the left, so the first listener
                // given to setOnBtnClickL below performs the deletion.
                final CommonDialog dialog = new CommonDialog(mContext, CommonDialog.DialogType.TWO);
                dialog.isTitleShow(false).contentGravity(Gravity.CENTER_HORIZONTAL).content("是否确认删除该图片？").btnText("删除", "取消").dismissAnim(null).show();
                // The user must answer with a button; touching outside the dialog or pressing back
                // does not close it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        //删除显示的图片
                        imgList.remove(viewpager.getCurrentItem());
                        //传出删除的position
                        RxBusHelper.post(new DeleteImgEntity(viewpager.getCurrentItem(), className));

                        // Removing the last path closes the viewer instead of leaving an empty
                        // pager. The page index read for each removal is the same, because the
                        // pager is notified only after both lists have lost that item.
                        if (imgList.size() == 0) {
                            finish();
                        } else {
                            mList.remove(viewpager.getCurrentItem());

                            mAdapter.notifyDataSetChanged();
                            // The counter is recomputed from whatever page the pager reports after
                            // the refresh.
                            tvImgNumber.setText((viewpager.getCurrentItem() + 1) + "/" + imgList.size());
                        }
                    }
                }, new OnBtnClickL() {
                    // The right button (取消) needs no action here: isDimiss defaults to true, so
                    // the click has already dismissed the dialog.
                    @Override
                    public void onBtnClick() {

                    }
                });
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is 0-based, so the counter adds 1; for example, page 0 of 4 reads 1/4.
        tvImgNumber.setText((position + 1) + "/" + imgList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean isShowCommonStatusBar() {
        // Returns false to the base class hook; the status bar colour is set directly in initView
        // instead.
        return false;
    }

}
