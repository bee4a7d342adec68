/*
 * A GridView meant to sit inside a scrolling parent: it measures tall enough to show every row and
 * drops move gestures while keeping taps.
 */
package me.valriria.jana.utils.photo2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class NoScrollGridView extends GridView
{
    public NoScrollGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // 去除黄色外边框
        setSelector(android.R.color.transparent);
        // 去除滚动条,消除View的阴影部分
        setVerticalScrollBarEnabled(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, and AT_MOST lets the
        // grid take as much height as its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST) + 30;
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Move events are consumed without reaching the grid, so it never scrolls itself; down and
        // up events still pass on, so item clicks work.
        if (ev.getAction() == MotionEvent.ACTION_MOVE)
        {
            // ScrollView截断滑动事件
            return true;
        }
        else
        {
            // GridView消耗点击事件
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
    }

}
