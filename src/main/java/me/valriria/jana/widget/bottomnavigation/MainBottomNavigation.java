/*
 * Builds a bottom tab bar from the main_tab_layout resource and turns user choices into one of
 * four int codes delivered to an OnBottomNavigationSelectedListener. initView inflates the layout
 * into this view, looks up the radio buttons and the separate job layout, and hides the evidence
 * tab in cooker mode. Checking a radio button, by a tap or through setBottomNavigationClick,
 * reaches the listener through the RadioGroup's checked-change callback, while the job layout
 * calls the listener directly. The listener has to be registered before the first selection or
 * click, since both callbacks call it without a null check.
 */
package me.valriria.jana.widget.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.valriria.jana.R;

public class MainBottomNavigation extends RelativeLayout {

    /**
     * 底部按钮点击事件
     */
    protected OnBottomNavigationSelectedListener mSelectionListener;

    /**
     * Codes passed to onValueSelected and accepted by setBottomNavigationClick; mRbMall maps to
     * MALL, mRbShoppingCart to TYPE, both mRbMy and the job layout to JOB, and rbEvidence to
     * EVIDENCE.
     */
    public static final int MALL = 0;         //商厦
    public static final int TYPE = 1;         //大厨分类
    public static final int JOB = 2;           //工作统计
    public static final int EVIDENCE = 3;     //求证页
    /**
     * 底部导航按钮组
     */
    public RadioGroup radioGroup;
    /**
     * 商厦
     */
    private RadioButton mRbMall;
    /**
     * 工作
     */
    private RadioButton mRbShoppingCart;
    /**
     * 求证
     */
    private RadioButton rbEvidence;

    /**
     *我的
     */
    private RadioButton mRbMy;

    private ImageView imgTabJob;
    private TextView tvTabJob;
    private LinearLayout lyTabJob;
    /**
     * Read only inside initView, so it must be assigned before initView runs; the two constructors
     * used for XML inflation leave it false, which keeps the evidence tab visible.
     */
    public boolean isCooker=false;

    public MainBottomNavigation(Context context,boolean isCooker) {
        super(context);
        this.isCooker=isCooker;
        initView(context);
    }

    public MainBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MainBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.main_tab_layout, this);
        radioGroup = view.findViewById(R.id.radio_group);
        mRbMall = view.findViewById(R.id.rb_mall);
        mRbShoppingCart = view.findViewById(R.id.rb_shopping_cart);
        mRbMy = view.findViewById(R.id.rb_my);
        rbEvidence=view.findViewById(R.id.rbEvidence);
        imgTabJob=view.findViewById(R.id.img_tab_job);
        tvTabJob=view.findViewById(R.id.tv_tab_job);
        lyTabJob=view.findViewById(R.id.ly_tab_job);

        // Cooker mode hides the evidence tab and relabels the mall button; the other branch sets
        // the evidence tab visible explicitly rather than relying on the layout default.
        if (isCooker){
            rbEvidence.setVisibility(GONE);
            mRbMall.setText("餐厅");
        }else {
            rbEvidence.setVisibility(VISIBLE);
        }
        lyTabJob.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectionListener.onValueSelected(JOB);
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == mRbMall.getId()) {
                    mSelectionListener.onValueSelected(MALL);
                } else if (checkedId == mRbShoppingCart.getId()) {
                    mSelectionListener.onValueSelected(TYPE);
                } else if (checkedId == mRbMy.getId()) {
                    mSelectionListener.onValueSelected(JOB);
                }else if (checkedId==rbEvidence.getId()){
                    mSelectionListener.onValueSelected(EVIDENCE);
                }

            }
        });
    }

    /**
     * 设置点击监听
     *
     * @param listener
     */
    public void setBottomNavigationSelectedListener(OnBottomNavigationSelectedListener listener) {
        mSelectionListener = listener;
    }

    /**
     * Checking a button fires the group's checked-change callback, so this also notifies the
     * listener, but only when the checked button actually changes; re-selecting the current tab or
     * passing a value outside 0 to 3 does nothing.
     */
    public void setBottomNavigationClick(int select) {
        switch (select) {
            case MALL://首页
                mRbMall.setChecked(true);
                break;
            case TYPE:
                mRbShoppingCart.setChecked(true);
                break;
            case JOB:
                mRbMy.setChecked(true);
                break;
            case EVIDENCE:
                rbEvidence.setChecked(true);
                break;
        }
    }
}
