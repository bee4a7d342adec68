/*
 * A ScrollView that forwards each scroll-position change to one optional listener, set through
 * setMyScrollListener, after the framework has handled the change itself. With no listener set, it
 * behaves as a plain ScrollView.
 */
package me.valriria.jana.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change to its listener.
 */
public class MyScrollView extends ScrollView {
    private MyScrollListener myScrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyScrollListener(MyScrollListener myScrollListener) {
        this.myScrollListener = myScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The field is null until setMyScrollListener is called, and passing null there turns
        // reporting off again.
        if (myScrollListener != null) {
            myScrollListener.onMyScollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface MyScrollListener {
        void onMyScollChanged(MyScrollView myScrollView, int l, int t, int oldl, int oldt);
    }
}
