/*
 * Binds the dialog's annotated view fields to views in a source hierarchy and routes clicks on six
 * of them to onViewClicked. The constructor looks up each required id, casts it to the field's
 * type and, for clickable views, keeps the view in a field and attaches a
 * DebouncingOnClickListener. unbind undoes this: it nulls the dialog's fields, removes each stored
 * click listener and drops the stored views, and can succeed only once per binding.
 */
package me.valriria.jana.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;
import me.valriria.jana.utils.photo2.ProcessImageView;

public class ArriveAtTheSceneDialog_ViewBinding implements Unbinder {
  private ArriveAtTheSceneDialog target;

  private View imgPhotoClickView;
  private View tvCancelClickView;
  private View tvOkClickView;
  private View imageClickView;
  private View imageTwoClickView;
  private View imgPhotoTwoClickView;

  /**
   * Uses the dialog window's decor view as the source, so the content view must already be set, as
   * onCreate does before calling ButterKnife.bind.
   */
  public ArriveAtTheSceneDialog_ViewBinding(ArriveAtTheSceneDialog dialog) {
    this(dialog, dialog.getWindow().getDecorView());
  }

  public ArriveAtTheSceneDialog_ViewBinding(final ArriveAtTheSceneDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw IllegalStateException naming the given
    // field description when the id is absent from source, and castView does the same when the
    // view is not of the expected class.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'onViewClicked'");
    target.imgPhoto = Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    // Kept so unbind can remove this listener later; the same pattern repeats for each clickable
    // view.
    imgPhotoClickView = view;
    // DebouncingOnClickListener filters rapid repeated clicks and passes an accepted one to
    // doClick, which hands the clicked view to onViewClicked so its id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvHint, tvLocation and lyBottom only get fields assigned, since onViewClicked lists none of
    // their ids.
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ProcessImageView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_two, "field 'image_two' and method 'onViewClicked'");
    target.image_two = Utils.castView(view, R.id.image_two, "field 'image_two'", ProcessImageView.class);
    imageTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_photo_two, "field 'imgPhotoTwo' and method 'onViewClicked'");
    target.imgPhotoTwo = Utils.castView(view, R.id.img_photo_two, "field 'imgPhotoTwo'", ImageView.class);
    imgPhotoTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ArriveAtTheSceneDialog target = this.target;
    // target is cleared before any other work, so a second unbind on the same binding throws
    // instead of touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.imgPhoto = null;
    target.tvLocation = null;
    target.tvCancel = null;
    target.tvOk = null;
    target.lyBottom = null;
    target.image = null;
    target.image_two = null;
    target.imgPhotoTwo = null;

    // Removing each listener and dropping each stored view means neither this binding nor the
    // views keep the anonymous listeners that refer to the dialog.
    imgPhotoClickView.setOnClickListener(null);
    imgPhotoClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    imageTwoClickView.setOnClickListener(null);
    imageTwoClickView = null;
    imgPhotoTwoClickView.setOnClickListener(null);
    imgPhotoTwoClickView = null;
  }
}
