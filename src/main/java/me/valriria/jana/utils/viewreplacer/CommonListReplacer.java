/*
 * Swaps a list's original view for an empty-data view, a network-error view or a caller-supplied
 * loading view, and back. The error and empty layouts are inflated once in the constructor and
 * reused, so text and an image set on the empty view carry into later calls. showOriginalLayout
 * restores the original view.
 */
package me.valriria.jana.utils.viewreplacer;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ethanhua.skeleton.ViewReplacer;

import me.valriria.jana.R;
import me.valriria.jana.http.rxhttp.rxbinding.RxBindingViewClickHelper;

/**
 * 替换View工具类
 */

public class CommonListReplacer {

    private ViewReplacer mViewReplacer;
    private View originalView;
    private View emptyView, netErrorView;
    private TextView tvEmptyView;
    private Context context;
    private ImageView emptyImg;


    public CommonListReplacer(Context context, View originalView, RxBindingViewClickHelper.Action action) {
        this.context = context;
        this.originalView = originalView;
        mViewReplacer = new ViewReplacer(this.originalView);
        netErrorView = LayoutInflater.from(context).inflate(R.layout.common_frgment_list_network_error, null);
        emptyView = LayoutInflater.from(context).inflate(R.layout.common_frgment_list_empty_data, null);
        tvEmptyView = emptyView.findViewById(R.id.tv_empty_hint);
        emptyImg = emptyView.findViewById(R.id.img_empty);
        // Tapping the error layout's retry text runs the caller's action.
        RxBindingViewClickHelper.onClick(netErrorView.findViewById(R.id.tv_network_error), action);
    }

    /**
     * Shows the empty view with whatever hint and image were last set on it.
     */
    public void showEmptyView() {
        mViewReplacer.replace(emptyView);
    }

    public void showEmptyView(String hint) {
        // A null or empty hint keeps the previous text rather than clearing it.
        if (!TextUtils.isEmpty(hint))
            tvEmptyView.setText(hint);

        mViewReplacer.replace(emptyView);
    }
    public void showEmptyView(int mipmap, String title) {
        if (!TextUtils.isEmpty(title))
            tvEmptyView.setText(title);
        emptyImg.setImageResource(mipmap);
        mViewReplacer.replace(emptyView);
    }
    public void showEmptyView(int mipmap, int hint) {
        // The hint is a string resource id, resolved through the stored context.
        tvEmptyView.setText(context.getResources().getString(hint));
        emptyImg.setImageResource(mipmap);
        mViewReplacer.replace(emptyView);
    }

    public void showEmptyView(int hint) {
        tvEmptyView.setText(context.getResources().getString(hint));
        mViewReplacer.replace(emptyView);
    }

    public void showErrorLayout() {
        mViewReplacer.replace(netErrorView);
    }

    public void showOriginalLayout() {
        mViewReplacer.restore();
    }

    public void showLoadLayout(View loadView) {
        mViewReplacer.replace(loadView);
    }
    /**
     * Behaves exactly like showLoadLayout(View).
     */
    public void showNoLoginShoppingCarLayout(View loadView) {
        mViewReplacer.replace(loadView);
    }

    public void showLoadLayout(int resId) {
        // The replacer is given a layout resource id instead of an inflated view.
        mViewReplacer.replace(resId);
    }

}
