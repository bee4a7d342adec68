// Stand-in for the unserved Skeleton library's ViewReplacer: puts another view in the place of
// the source view in its parent (same position and layout params), and the source back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewReplacer {
    private final View mSourceView;
    private View mCurrentView;

    public ViewReplacer(View sourceView) {
        mSourceView = sourceView;
        mCurrentView = sourceView;
    }

    public void replace(int targetViewResID) {
        replace(LayoutInflater.from(mSourceView.getContext()).inflate(targetViewResID, null));
    }

    /** Does nothing while the view shown has no parent. */
    public void replace(View targetView) {
        ViewGroup parent = (ViewGroup) mCurrentView.getParent();
        if (targetView == mCurrentView || parent == null) return;
        int index = parent.indexOfChild(mCurrentView);
        parent.removeView(mCurrentView);
        if (targetView.getParent() != null) ((ViewGroup) targetView.getParent()).removeView(targetView);
        parent.addView(targetView, index, mSourceView.getLayoutParams());
        mCurrentView = targetView;
    }

    public void restore() {
        replace(mSourceView);
    }
}
