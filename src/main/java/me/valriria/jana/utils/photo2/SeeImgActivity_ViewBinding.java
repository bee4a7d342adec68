/*
 * Finds the viewer screen's pager, counter, delete and back views by id and stores them in the
 * activity's fields. Taps on delete and back go to the activity's onClick. unbind clears all of
 * it, and it can run only once.
 */
package me.valriria.jana.utils.photo2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;

public class SeeImgActivity_ViewBinding implements Unbinder {
    private SeeImgActivity target;

    private View rlImgDeleteView;
    private View rlBackView;

    public SeeImgActivity_ViewBinding(SeeImgActivity target) {
        // With no explicit root, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public SeeImgActivity_ViewBinding(final SeeImgActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the quoted field text when the id is absent or the view has
        // another type, rather than leaving the field null.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", PhotoViewPager.class);
        target.tvImgNumber = Utils.findRequiredViewAsType(source, R.id.tv_img_number, "field 'tvImgNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_img_delete, "field 'rlImgDelete' and method 'onClick'");
        target.rlImgDelete = Utils.castView(view, R.id.rl_img_delete, "field 'rlImgDelete'", RelativeLayout.class);
        // Kept so that unbind can detach the listener from this exact view.
        rlImgDeleteView = view;
        // The debouncing listener drops a tap that arrives while an earlier one is still pending,
        // so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SeeImgActivity target = this.target;
        // A second call throws, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.tvImgNumber = null;
        target.rlImgDelete = null;
        target.rlBack = null;

        rlImgDeleteView.setOnClickListener(null);
        rlImgDeleteView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
