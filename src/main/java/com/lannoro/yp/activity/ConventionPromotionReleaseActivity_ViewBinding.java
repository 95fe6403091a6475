/*
 * Connects the views of the promotion release screen to fields on
 * ConventionPromotionReleaseActivity and sends four button clicks to its handler methods. The
 * constructor finds every view under one root, so the layout must already be in place when it
 * runs. Each view that has a click handler is also kept in a private field, so unbind can detach
 * its listener. unbind clears the activity's fields, removes all four listeners and empties the
 * binding; a second call throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public class ConventionPromotionReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the two-argument constructor and set to null by unbind, where a null value means the
   * bindings are already cleared.
   */
  private ConventionPromotionReleaseActivity target;

  /**
   * These four views are kept only so unbind can take their click listeners off; the theme layout
   * and the audit button have no field on the activity.
   */
  private View promotionPhotoLayoutView;

  private View photoThumbnailIvView;

  private View themeLayoutView;

  private View auditBtnView;

  @UiThread
  public ConventionPromotionReleaseActivity_ViewBinding(
      ConventionPromotionReleaseActivity activity) {
    // Uses the window's decor view as the root, so every lookup searches the whole window and the
    // content view must be set before this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ConventionPromotionReleaseActivity_ViewBinding(
      final ConventionPromotionReleaseActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws at once if the id is not under source or the view is not
    // a RowLayout; the quoted text only names the field in that error message.
    target.photo_thumbnail_content = Utils.findRequiredViewAsType(source, R.id.photo_thumbnail_content, "field 'photo_thumbnail_content'", RowLayout.class);
    View view;
    // Looks up the view once, then both casts it into the activity field and gives it a click
    // listener, which is why the message names a field and a method.
    view = Utils.findRequiredView(source, R.id.promotion_photo_layout, "field 'promotion_photo_layout' and method 'promotion_photo_layout'");
    target.promotion_photo_layout = Utils.castView(view, R.id.promotion_photo_layout, "field 'promotion_photo_layout'", FrameLayout.class);
    promotionPhotoLayoutView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a fast
    // double tap calls promotion_photo_layout only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds target, which keeps the activity reachable from the view until unbind
        // removes the listener.
        target.promotion_photo_layout();
      }
    });
    target.photo_thumbnail_layout = Utils.findRequiredViewAsType(source, R.id.photo_thumbnail_layout, "field 'photo_thumbnail_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.photo_thumbnail_iv, "field 'photo_thumbnail_iv' and method 'photo_thumbnail_iv'");
    target.photo_thumbnail_iv = Utils.castView(view, R.id.photo_thumbnail_iv, "field 'photo_thumbnail_iv'", ImageView.class);
    photoThumbnailIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_thumbnail_iv();
      }
    });
    target.promotion_titile = Utils.findRequiredViewAsType(source, R.id.promotion_titile, "field 'promotion_titile'", EditText.class);
    target.promotion_theme = Utils.findRequiredViewAsType(source, R.id.promotion_theme, "field 'promotion_theme'", TextView.class);
    target.promotion_detail = Utils.findRequiredViewAsType(source, R.id.promotion_detail, "field 'promotion_detail'", EditText.class);
    // Only a click method is bound here and there is no activity field, so themeLayoutView is the
    // only reference to this view.
    view = Utils.findRequiredView(source, R.id.promotion_theme_layout, "method 'promotion_theme_layout'");
    themeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promotion_theme_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.promotion_btn_audit, "method 'promotion_btn_audit'");
    auditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promotion_btn_audit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConventionPromotionReleaseActivity target = this.target;
    // Reading target into a local first lets the fields be cleared after the binding itself is
    // marked empty; calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo_thumbnail_content = null;
    target.promotion_photo_layout = null;
    target.photo_thumbnail_layout = null;
    target.photo_thumbnail_iv = null;
    target.promotion_titile = null;
    target.promotion_theme = null;
    target.promotion_detail = null;

    // Removing each listener ends the hold that the anonymous listeners have on the activity
    // through target.
    promotionPhotoLayoutView.setOnClickListener(null);
    promotionPhotoLayoutView = null;
    photoThumbnailIvView.setOnClickListener(null);
    photoThumbnailIvView = null;
    themeLayoutView.setOnClickListener(null);
    themeLayoutView = null;
    auditBtnView.setOnClickListener(null);
    auditBtnView = null;
  }
}
