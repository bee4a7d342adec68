/*
 * Builds a centred confirmation dialog on top of FlycoDialog's BaseDialog. It shows either one
 * close button or a left/right button pair, chosen by a DialogType fixed at construction. Chained
 * setters only store values in fields. onCreateView inflates the layout and caches its views, and
 * setUiBeforShow later copies every stored value into those views, wires the click listeners and
 * hides the button area the type does not use. A button click dismisses first when isDimiss is
 * true, then runs its optional OnBtnClickL, and the varargs setters throw when their argument
 * count does not fit the type.
 */
package me.valriria.jana.utils.photo2;

import android.content.Context;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

import me.valriria.jana.R;

public class CommonDialog extends BaseDialog<CommonDialog>
{
    /**
     * Container of the left and right buttons; it is shown only for TWO, while the single close
     * button is shown only for ONE.
     */
    private LinearLayout rel_two;
    /**
     * Hidden and shown together with the title text according to mIsTitleShow.
     */
    private View viewTitle;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvBtnLeft;
    private TextView mTvBtnRight;
    private TextView mTvBtnClose;
    /**
     * dialog类型
     */
    private DialogType dialogType;
    /**
     * DialogType 为 TWO
     */
    private OnBtnClickL mOnBtnLeftClickL;
    /**
     * Any of these listeners may stay null, in which case its button only dismisses, and only when
     * isDimiss is true.
     */
    private OnBtnClickL mOnBtnRightClickL;
    /**
     * DialogType 为 ONE
     */
    private OnBtnClickL mOnBtnCloseClickL;
    private String mTitle;
    /**
     * The defaults below apply until a setter replaces them; sizes are in sp and colours are ARGB
     * ints.
     */
    private int mTitleTextColor = 0xFF333333;
    private float mTitleTextSize = 17;
    protected boolean mIsTitleShow = true;
    /**
     * When true, every button dismisses the dialog before its listener runs; when false, the
     * dialog stays open and the listener must close it.
     */
    protected boolean isDimiss = true;
    private String mContent;
    private int mContentGravity = Gravity.CENTER_VERTICAL;
    private int mContentTextColor = 0xFF696969;
    private float mContentTextSize = 15;
    private String mBtnLeftText = "取消";
    private String mBtnRightText = "确定";
    private String mBtnCloseText = "确定";
    private int mLeftBtnTextColor = 0xFF006A2C;
    private int mRightBtnTextColor = 0xFF333333;
    private int mCloseBtnTextColor = 0xFF006A2C;
    private float mLeftBtnTextSize = 18;
    private float mRightBtnTextSize = 18;
    private float mCloseBtnTextSize = 18;
    /**
     * Corner radius in dp, converted to pixels with dp2px in onCreateView together with mBgColor,
     * so both are read when the view is built rather than in setUiBeforShow.
     */
    private float mCornerRadius = 5;
    private int mBgColor = Color.WHITE;

    public enum DialogType
    {
        ONE, TWO
    }

    /**
     * Defaults to the two-button layout and leaves the window size to the base dialog.
     */
    public CommonDialog(Context ctx)
    {
        super(ctx);
        dialogType = DialogType.TWO;
    }

    public CommonDialog(Context context, DialogType dialogType) {
        super(context);
        this.dialogType = dialogType;
        // Centres the window and sets its layout params to 300 by 300 pixels; only this
        // constructor does so.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.width = 300;
        lp.height = 300;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public View onCreateView()
    {
        // Asks the base dialog for 80 percent of the screen width.
        widthScale(0.80f);
        // Inflates the layout with a null parent and paints its background as a rounded rectangle
        // in mBgColor.
        View inflate = View.inflate(mContext, R.layout.dialog_common, null);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(mBgColor, dp2px(mCornerRadius)));
        // Caches each child view; setUiBeforShow dereferences these fields, so it must run after
        // this method.
        mTvTitle = inflate.findViewById(R.id.tv_title);
        mTvContent = inflate.findViewById(R.id.tv_content);
        viewTitle = inflate.findViewById(R.id.view_title);
        mTvBtnLeft = inflate.findViewById(R.id.tv_cancel);
        mTvBtnRight = inflate.findViewById(R.id.tv_confirm);
        mTvBtnClose = inflate.findViewById(R.id.tv_close);
        rel_two = inflate.findViewById(R.id.rel_two);
        return inflate;
    }

    @Override
    public void setUiBeforShow()
    {
        // Copies the stored values into the cached views; a setter called after this has run
        // changes only its field, not the visible view, until this method runs again.
        viewTitle.setVisibility(mIsTitleShow ? View.VISIBLE : View.GONE);
        mTvTitle.setVisibility(mIsTitleShow ? View.VISIBLE : View.GONE);
        mTvTitle.setText(mTitle);
        mTvTitle.setTextColor(mTitleTextColor);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSize);

        mTvContent.setGravity(mContentGravity);
        mTvContent.setText(mContent);
        mTvContent.setTextColor(mContentTextColor);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContentTextSize);
        // Lets long content scroll inside its TextView instead of growing the dialog; line spacing
        // gets no extra amount and a multiplier of 1.
        mTvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mTvContent.setLineSpacing(0, 1);

        mTvBtnLeft.setText(mBtnLeftText);
        mTvBtnRight.setText(mBtnRightText);
        mTvBtnClose.setText(mBtnCloseText);

        mTvBtnLeft.setTextColor(mLeftBtnTextColor);
        mTvBtnRight.setTextColor(mRightBtnTextColor);
        mTvBtnClose.setTextColor(mCloseBtnTextColor);

        mTvBtnLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, mLeftBtnTextSize);
        mTvBtnRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, mRightBtnTextSize);
        mTvBtnClose.setTextSize(TypedValue.COMPLEX_UNIT_SP, mCloseBtnTextSize);
        // The listeners read the callback fields at click time, so setOnBtnClickL still takes
        // effect when called after show, as SeeImgActivity does.
        mTvBtnLeft.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (isDimiss)
                {
                    dismiss();
                }
                if (mOnBtnLeftClickL != null)
                {
                    mOnBtnLeftClickL.onBtnClick();
                }
            }
        });
        mTvBtnRight.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (isDimiss)
                {
                    dismiss();
                }
                if (mOnBtnRightClickL != null)
                {
                    mOnBtnRightClickL.onBtnClick();
                }
            }
        });
        mTvBtnClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (isDimiss)
                {
                    dismiss();
                }
                if (mOnBtnCloseClickL != null)
                {
                    mOnBtnCloseClickL.onBtnClick();
                }
            }
        });
        // Only one button area stays visible: ONE hides rel_two and shows the close button, TWO
        // does the reverse.
        switch (dialogType)
        {
            case ONE:
            {
                rel_two.setVisibility(View.GONE);
                mTvBtnClose.setVisibility(View.VISIBLE);
                break;
            }
            case TWO:
            {
                rel_two.setVisibility(View.VISIBLE);
                mTvBtnClose.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void show()
    {
        super.show();
    }

    /**
     * The value is only stored here and shown by setUiBeforShow; like the setters below, this
     * returns the dialog so calls can be chained.
     */
    public CommonDialog title(String memo)
    {
        this.mTitle = memo;
        return this;
    }

    public CommonDialog titleTextColor(int titleTextColor)
    {
        this.mTitleTextColor = titleTextColor;
        return this;
    }

    public CommonDialog titleTextSize(float titleTextSize)
    {
        this.mTitleTextSize = titleTextSize;
        return this;
    }

    public CommonDialog isTitleShow(boolean isTitleShow)
    {
        this.mIsTitleShow = isTitleShow;
        return this;
    }

    public CommonDialog content(String content)
    {
        this.mContent = content;
        return this;
    }

    public CommonDialog contentGravity(int contentGravity)
    {
        this.mContentGravity = contentGravity;
        return this;
    }

    /**
     * Controls the dismiss-before-callback step in all three button listeners.
     */
    public CommonDialog isDimiss(boolean isDimiss)
    {
        this.isDimiss = isDimiss;
        return this;
    }

    public CommonDialog contentTextColor(int contentTextColor)
    {
        this.mContentTextColor = contentTextColor;
        return this;
    }

    public CommonDialog contentTextSize(float contentTextSize)
    {
        this.mContentTextSize = contentTextSize;
        return this;
    }

    public CommonDialog cornerRadius(float radius)
    {
        this.mCornerRadius = radius;
        return this;
    }

    public CommonDialog bgColor(int bgColor)
    {
        this.mBgColor = bgColor;
        return this;
    }

    /**
     * @param btnTexts
     *            - ONE: [closeStr] <br/>
     *            - TWO: [leftStr,rightStr]
     * @return this
     */
    public CommonDialog btnText(String... btnTexts)
    {
        // The argument count must match the type: ONE takes one text for the close button, and TWO
        // takes left then right. For example, btnText("删除", "取消") on a TWO dialog labels the left
        // button 删除 and the right 取消. Any other count throws IllegalStateException.
        switch (dialogType)
        {
            case ONE:
            {
                if (btnTexts.length != 1)
                {
                    throw new IllegalStateException(" range of param btnTexts length is 1");
                }
                this.mBtnCloseText = btnTexts[0];
                break;
            }
            case TWO:
            {
                if (btnTexts.length != 2)
                {
                    throw new IllegalStateException(" range of param btnTexts length is 2");
                }
                this.mBtnLeftText = btnTexts[0];
                this.mBtnRightText = btnTexts[1];
                break;
            }
        }
        return this;
    }

    /**
     * @param btnTextColors
     *            - ONE: [closeColor] <br/>
     *            - TWO: [leftColor,rightColor]
     * @return this
     */
    public CommonDialog btnTextColor(int... btnTextColors)
    {
        // Same count rule as btnText: one colour for ONE, and left then right for TWO.
        switch (dialogType)
        {
            case ONE:
            {
                if (btnTextColors.length != 1)
                {
                    throw new IllegalStateException(" range of param btnTextColors length is 1");
                }
                this.mCloseBtnTextColor = btnTextColors[0];
                break;
            }
            case TWO:
            {
                if (btnTextColors.length != 2)
                {
                    throw new IllegalStateException(" range of param btnTextColors length is 2");
                }
                this.mLeftBtnTextColor = btnTextColors[0];
                this.mRightBtnTextColor = btnTextColors[1];
                break;
            }
        }
        return this;
    }

    /**
     * @param btnTextSizes
     *            - ONE: [closeSize] <br/>
     *            - TWO: [leftSize,rightSize]
     * @return this
     */
    public CommonDialog btnTextSize(float... btnTextSizes)
    {
        // The sizes are stored as sp values, because setUiBeforShow applies them with
        // COMPLEX_UNIT_SP.
        switch (dialogType)
        {
            case ONE:
            {
                if (btnTextSizes.length != 1)
                {
                    throw new IllegalStateException(" range of param btnTextSizes length is 1");
                }
                this.mCloseBtnTextSize = btnTextSizes[0];
                break;
            }
            case TWO:
            {
                if (btnTextSizes.length != 2)
                {
                    throw new IllegalStateException(" range of param btnTextSizes length is 2");
                }
                this.mLeftBtnTextSize = btnTextSizes[0];
                this.mRightBtnTextSize = btnTextSizes[1];
                break;
            }
        }
        return this;
    }

    /**
     * @param onBtnClickLs
     *            - ONE: [onBtnCloseClickL] <br/>
     *            - TWO: [onBtnLeftClickL,onBtnRightClickL]
     */
    public void setOnBtnClickL(OnBtnClickL... onBtnClickLs)
    {
        // Listeners are matched by position like the button texts, so the first listener of a TWO
        // dialog belongs to the left button. A wrong count throws IllegalStateException and leaves
        // the earlier listeners in place.
        switch (dialogType)
        {
            case ONE:
            {
                if (onBtnClickLs.length != 1)
                {
                    throw new IllegalStateException(" range of param onBtnClickLs length is 1");
                }
                this.mOnBtnCloseClickL = onBtnClickLs[0];
                break;
            }
            case TWO:
            {
                if (onBtnClickLs.length != 2)
                {
                    throw new IllegalStateException(" range of param onBtnClickLs length is 2");
                }
                this.mOnBtnLeftClickL = onBtnClickLs[0];
                this.mOnBtnRightClickL = onBtnClickLs[1];
                break;
            }
        }
    }
}
