/*
 * Binds the AR envelope screen's views and click handlers to an ArEnvelopeActivity, and undoes
 * that binding on request. The two-argument constructor finds every required view by id under a
 * root view. It assigns each view to the activity's field, and for twelve of them installs a click
 * listener that calls the matching activity method. Six views are both stored on the activity and
 * clickable; six others are clickable only and are kept just in this binder's private fields.
 * unbind() reverses both steps once; calling it again throws IllegalStateException.
 */
package com.lannoro.yp.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.zxing.view.ViewArView;

/**
 * Handed back as a ButterKnife Unbinder; the owning activity is expected to call unbind() once
 * when its views are no longer needed.
 */
public class ArEnvelopeActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; non-null until unbind(), which uses null to detect a repeated call.
   */
  private ArEnvelopeActivity target;

  /**
   * Each of these twelve fields keeps one view that has a click listener, whether or not the
   * activity also holds it. unbind() needs them to detach the listeners; their declaration order
   * differs from the wiring order, which has no effect.
   */
  private View view2131755271;

  private View view2131755281;

  private View view2131755293;

  private View view2131755310;

  private View view2131755312;

  private View view2131755291;

  private View view2131755245;

  private View view2131755296;

  private View view2131755274;

  private View view2131755286;

  private View view2131755300;

  private View view2131755285;

  /**
   * Uses the window's decor view as the search root, so it is only valid after the activity has
   * set its content view.
   */
  @UiThread
  public ArEnvelopeActivity_ViewBinding(ArEnvelopeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread; lookups and listener wiring are interleaved per view, so a failure
   * partway leaves the earlier fields assigned.
   */
  @UiThread
  public ArEnvelopeActivity_ViewBinding(final ArEnvelopeActivity target, View source) {
    this.target = target;

    View view;
    // ar_preview_view is required to be a SurfaceView; a mismatched layout element makes the
    // lookup throw.
    target.ar_preview_view = Utils.findRequiredViewAsType(source, R.id.ar_preview_view, "field 'ar_preview_view'", SurfaceView.class);
    // For a view that is both a field and a click target, the view is found once. The quoted text
    // names both uses so an error message covers either.
    view = Utils.findRequiredView(source, R.id.ar_view, "field 'ar_view' and method 'ar_view'");
    // castView checks the found view against ViewArView and throws naming the field if it is
    // another type. The uncast view is kept for the listener.
    target.ar_view = Utils.castView(view, R.id.ar_view, "field 'ar_view'", ViewArView.class);
    view2131755271 = view;
    // Debounced listener: rapid repeated taps on this view are suppressed rather than each calling
    // ar_view().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor parameter, so the call still reaches the activity after
        // this.target is nulled unless the listener is removed.
        target.ar_view();
      }
    });
    // The two title fields differ only by a trailing underscore in both field and id; each is
    // bound to its own view.
    target.ar_title_textview = Utils.findRequiredViewAsType(source, R.id.ar_title_textview, "field 'ar_title_textview'", TextView.class);
    target.ar_title_textview_ = Utils.findRequiredViewAsType(source, R.id.ar_title_textview_, "field 'ar_title_textview_'", TextView.class);
    target.envelope_tx = Utils.findRequiredViewAsType(source, R.id.envelope_tx, "field 'envelope_tx'", TextView.class);
    // Same pattern as ar_view: one lookup, a checked cast to TextView for the field, the raw view
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.envelope_cancel, "field 'envelope_cancel' and method 'envelope_cancel'");
    target.envelope_cancel = Utils.castView(view, R.id.envelope_cancel, "field 'envelope_cancel'", TextView.class);
    view2131755281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.envelope_cancel();
      }
    });
    target.envelope_layout_photo = Utils.findRequiredViewAsType(source, R.id.envelope_layout_photo, "field 'envelope_layout_photo'", LinearLayout.class);
    target.envelope_iv_photo = Utils.findRequiredViewAsType(source, R.id.envelope_iv_photo, "field 'envelope_iv_photo'", ImageView.class);
    // envelope_btn_photo must be a Button; its tap runs the activity method of the same name.
    view = Utils.findRequiredView(source, R.id.envelope_btn_photo, "field 'envelope_btn_photo' and method 'envelope_btn_photo'");
    target.envelope_btn_photo = Utils.castView(view, R.id.envelope_btn_photo, "field 'envelope_btn_photo'", Button.class);
    view2131755293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.envelope_btn_photo();
      }
    });
    target.envelope_add_layout = Utils.findRequiredViewAsType(source, R.id.envelope_add_layout, "field 'envelope_add_layout'", FrameLayout.class);
    // ar_clues is a FrameLayout that is also clickable, so taps anywhere in it call ar_clues().
    view = Utils.findRequiredView(source, R.id.ar_clues, "field 'ar_clues' and method 'ar_clues'");
    target.ar_clues = Utils.castView(view, R.id.ar_clues, "field 'ar_clues'", FrameLayout.class);
    view2131755310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ar_clues();
      }
    });
    // The following views are bound as fields only, with no listener; the activity controls them
    // directly, for example their content or visibility.
    target.envelope_dialog_layout = Utils.findRequiredViewAsType(source, R.id.envelope_dialog_layout, "field 'envelope_dialog_layout'", FrameLayout.class);
    target.envelope_vouchers_layout = Utils.findRequiredViewAsType(source, R.id.envelope_vouchers_layout, "field 'envelope_vouchers_layout'", LinearLayout.class);
    target.envelope_iv_logo = Utils.findRequiredViewAsType(source, R.id.envelope_iv_logo, "field 'envelope_iv_logo'", ImageView.class);
    target.envelope_source_tv = Utils.findRequiredViewAsType(source, R.id.envelope_source_tv, "field 'envelope_source_tv'", TextView.class);
    target.envelope_content_tv = Utils.findRequiredViewAsType(source, R.id.envelope_content_tv, "field 'envelope_content_tv'", TextView.class);
    target.envelope_description_tv = Utils.findRequiredViewAsType(source, R.id.envelope_description_tv, "field 'envelope_description_tv'", TextView.class);
    target.envelope_note_tv = Utils.findRequiredViewAsType(source, R.id.envelope_note_tv, "field 'envelope_note_tv'", TextView.class);
    target.envelope_number_tv = Utils.findRequiredViewAsType(source, R.id.envelope_number_tv, "field 'envelope_number_tv'", TextView.class);
    target.envelope_view_layout = Utils.findRequiredViewAsType(source, R.id.envelope_view_layout, "field 'envelope_view_layout'", LinearLayout.class);
    // envelope_view_tv is stored as a TextView and its taps call envelope_view_tv().
    view = Utils.findRequiredView(source, R.id.envelope_view_tv, "field 'envelope_view_tv' and method 'envelope_view_tv'");
    target.envelope_view_tv = Utils.castView(view, R.id.envelope_view_tv, "field 'envelope_view_tv'", TextView.class);
    view2131755291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.envelope_view_tv();
      }
    });
    target.envelope_clues_layout = Utils.findRequiredViewAsType(source, R.id.envelope_clues_layout, "field 'envelope_clues_layout'", FrameLayout.class);
    target.envelope_clues_photo = Utils.findRequiredViewAsType(source, R.id.envelope_clues_photo, "field 'envelope_clues_photo'", ImageView.class);
    target.envelope_clues_location = Utils.findRequiredViewAsType(source, R.id.envelope_clues_location, "field 'envelope_clues_location'", TextView.class);
    target.envelope_type_tv = Utils.findRequiredViewAsType(source, R.id.envelope_type_tv, "field 'envelope_type_tv'", TextView.class);
    target.envelope_photo_layout = Utils.findRequiredViewAsType(source, R.id.envelope_photo_layout, "field 'envelope_photo_layout'", FrameLayout.class);
    target.envelope_amount_layout = Utils.findRequiredViewAsType(source, R.id.envelope_amount_layout, "field 'envelope_amount_layout'", LinearLayout.class);
    target.envelope_denomination_layout = Utils.findRequiredViewAsType(source, R.id.envelope_denomination_layout, "field 'envelope_denomination_layout'", LinearLayout.class);
    target.gift_content_layout = Utils.findRequiredViewAsType(source, R.id.gift_content_layout, "field 'gift_content_layout'", LinearLayout.class);
    target.envelope_threshold_layout = Utils.findRequiredViewAsType(source, R.id.envelope_threshold_layout, "field 'envelope_threshold_layout'", LinearLayout.class);
    target.envelope_number_layout = Utils.findRequiredViewAsType(source, R.id.envelope_number_layout, "field 'envelope_number_layout'", LinearLayout.class);
    target.envelope_remark_layout = Utils.findRequiredViewAsType(source, R.id.envelope_remark_layout, "field 'envelope_remark_layout'", LinearLayout.class);
    // These six input fields use the project's ClearEditText class. The type check accepts that
    // class or any subclass of it.
    target.envelope_denomination_edtx = Utils.findRequiredViewAsType(source, R.id.envelope_denomination_edtx, "field 'envelope_denomination_edtx'", ClearEditText.class);
    target.envelope_threshold_edtx = Utils.findRequiredViewAsType(source, R.id.envelope_threshold_edtx, "field 'envelope_threshold_edtx'", ClearEditText.class);
    target.envelope_amount_edtx = Utils.findRequiredViewAsType(source, R.id.envelope_amount_edtx, "field 'envelope_amount_edtx'", ClearEditText.class);
    target.gift_content_edtx = Utils.findRequiredViewAsType(source, R.id.gift_content_edtx, "field 'gift_content_edtx'", ClearEditText.class);
    target.envelope_number_edtx = Utils.findRequiredViewAsType(source, R.id.envelope_number_edtx, "field 'envelope_number_edtx'", ClearEditText.class);
    target.envelope_remark_edtx = Utils.findRequiredViewAsType(source, R.id.envelope_remark_edtx, "field 'envelope_remark_edtx'", ClearEditText.class);
    // envelope_view is the last view bound both as a field and as a click target. Its raw view
    // goes to a private field for unbind().
    view = Utils.findRequiredView(source, R.id.envelope_view, "field 'envelope_view' and method 'envelope_view'");
    target.envelope_view = Utils.castView(view, R.id.envelope_view, "field 'envelope_view'", ImageView.class);
    view2131755312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.envelope_view();
      }
    });
    // From here the views are click-only. They are never assigned to the activity, so the private
    // fields are their only reference here.
    view = Utils.findRequiredView(source, R.id.btn_nav_back, "method 'btn_nav_back'");
    view2131755300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_nav_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.envelope_close_layout, "method 'envelope_close_layout'");
    view2131755245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.envelope_close_layout();
      }
    });
    // Tapping envelope_type_layout calls envelope_type_layout(); the activity holds no field for
    // this view, only for envelope_type_tv.
    view = Utils.findRequiredView(source, R.id.envelope_type_layout, "method 'envelope_type_layout'");
    view2131755296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.envelope_type_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.envelope_btn_add, "method 'envelope_btn_add'");
    view2131755274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.envelope_btn_add();
      }
    });
    // The id and the called method share the mixed-case name envelope_X_layout; both must keep
    // matching the layout and the activity.
    view = Utils.findRequiredView(source, R.id.envelope_X_layout, "method 'envelope_X_layout'");
    view2131755286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.envelope_X_layout();
      }
    });
    // The last listener, for envelope_btn_search. Every listener installed above has a matching
    // removal in unbind().
    view = Utils.findRequiredView(source, R.id.envelope_btn_search, "method 'envelope_btn_search'");
    view2131755285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.envelope_btn_search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArEnvelopeActivity target = this.target;
    // Guards against a second unbind(), which would otherwise reset already-null fields without
    // complaint.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so this binder no longer refers to the activity from this point on.
    this.target = null;

    // All activity view fields are set to null, including those that were also click targets.
    // Activity code that runs after unbind() must not rely on them.
    target.ar_preview_view = null;
    target.ar_view = null;
    target.ar_title_textview = null;
    target.ar_title_textview_ = null;
    target.envelope_tx = null;
    target.envelope_cancel = null;
    target.envelope_layout_photo = null;
    target.envelope_iv_photo = null;
    target.envelope_btn_photo = null;
    target.envelope_add_layout = null;
    target.ar_clues = null;
    target.envelope_dialog_layout = null;
    target.envelope_vouchers_layout = null;
    target.envelope_iv_logo = null;
    target.envelope_source_tv = null;
    target.envelope_content_tv = null;
    target.envelope_description_tv = null;
    target.envelope_note_tv = null;
    target.envelope_number_tv = null;
    target.envelope_view_layout = null;
    target.envelope_view_tv = null;
    target.envelope_clues_layout = null;
    target.envelope_clues_photo = null;
    target.envelope_clues_location = null;
    target.envelope_type_tv = null;
    target.envelope_photo_layout = null;
    target.envelope_amount_layout = null;
    target.envelope_denomination_layout = null;
    target.gift_content_layout = null;
    target.envelope_threshold_layout = null;
    target.envelope_number_layout = null;
    target.envelope_remark_layout = null;
    target.envelope_denomination_edtx = null;
    target.envelope_threshold_edtx = null;
    target.envelope_amount_edtx = null;
    target.gift_content_edtx = null;
    target.envelope_number_edtx = null;
    target.envelope_remark_edtx = null;
    target.envelope_view = null;

    // Detaches each listener before dropping the view reference. A listener left on a view would
    // keep calling methods on the captured activity.
    view2131755271.setOnClickListener(null);
    view2131755271 = null;
    view2131755281.setOnClickListener(null);
    view2131755281 = null;
    view2131755293.setOnClickListener(null);
    view2131755293 = null;
    view2131755310.setOnClickListener(null);
    view2131755310 = null;
    view2131755312.setOnClickListener(null);
    view2131755312 = null;
    view2131755291.setOnClickListener(null);
    view2131755291 = null;
    view2131755300.setOnClickListener(null);
    view2131755300 = null;
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
    view2131755296.setOnClickListener(null);
    view2131755296 = null;
    view2131755274.setOnClickListener(null);
    view2131755274 = null;
    view2131755286.setOnClickListener(null);
    view2131755286 = null;
    view2131755285.setOnClickListener(null);
    view2131755285 = null;
  }
}
