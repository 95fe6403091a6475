/*
 * Wires the views of the AR envelope screen's layout to the fields and click handlers of an
 * ArEnvelopeAddActivity, and later takes that wiring apart. The constructor finds each view by id
 * under a root view and checks it against the field's declared type. For clickable views it also
 * installs a debouncing listener that calls the activity method of the same name, and it keeps
 * those twelve views in this class's own fields. unbind runs once after construction: it nulls the
 * activity's view fields, then removes and forgets the twelve listeners.
 */
package com.lannoro.yp.activity;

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

public class ArEnvelopeAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that it
   * has already run.
   */
  private ArEnvelopeAddActivity target;

  /**
   * Each View field below holds a view that received a click listener, kept so unbind can remove
   * that listener. For btn_nav_back, envelope_close_layout, envelope_type_layout,
   * envelope_btn_add, envelope_X_layout and envelope_btn_search this is the only reference,
   * because the activity has no field for them.
   */
  private View arViewView;

  private View envelopeCancelView;

  private View envelopeBtnPhotoView;

  private View arCluesView;

  private View envelopeViewTvView;

  private View envelopeViewView;

  private View btnNavBackView;

  private View envelopeCloseLayoutView;

  private View envelopeTypeLayoutView;

  private View envelopeBtnAddView;

  private View envelopeXLayoutView;

  private View envelopeBtnSearchView;

  /**
   * Both constructors read and change views, so they belong on the main thread.
   */
  @UiThread
  public ArEnvelopeAddActivity_ViewBinding(ArEnvelopeAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set. Otherwise the first required lookup, ar_view, throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArEnvelopeAddActivity_ViewBinding(final ArEnvelopeAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using this description, if the id is not
    // found under source. castView then throws if the view is not a ViewArView. A layout that
    // lacks any bound id therefore fails during construction instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ar_view, "field 'ar_view' and method 'ar_view'");
    target.ar_view = Utils.castView(view, R.id.ar_view, "field 'ar_view'", ViewArView.class);
    // Kept separately because unbind nulls the activity's field before it removes listeners, and
    // it needs this reference to detach the listener.
    arViewView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap calls ar_view() once. The anonymous class captures
    // target, which is why unbind must clear every such listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ar_view();
      }
    });
    // Views that only need a field go through findRequiredViewAsType, which does the lookup and
    // the type check in one call and fails the same way.
    target.ar_title_textview = Utils.findRequiredViewAsType(source, R.id.ar_title_textview, "field 'ar_title_textview'", TextView.class);
    target.ar_title_textview_ = Utils.findRequiredViewAsType(source, R.id.ar_title_textview_, "field 'ar_title_textview_'", TextView.class);
    target.envelope_tx = Utils.findRequiredViewAsType(source, R.id.envelope_tx, "field 'envelope_tx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.envelope_cancel, "field 'envelope_cancel' and method 'envelope_cancel'");
    target.envelope_cancel = Utils.castView(view, R.id.envelope_cancel, "field 'envelope_cancel'", TextView.class);
    envelopeCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.envelope_cancel();
      }
    });
    target.envelope_layout_photo = Utils.findRequiredViewAsType(source, R.id.envelope_layout_photo, "field 'envelope_layout_photo'", LinearLayout.class);
    target.envelope_iv_photo = Utils.findRequiredViewAsType(source, R.id.envelope_iv_photo, "field 'envelope_iv_photo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.envelope_btn_photo, "field 'envelope_btn_photo' and method 'envelope_btn_photo'");
    target.envelope_btn_photo = Utils.castView(view, R.id.envelope_btn_photo, "field 'envelope_btn_photo'", Button.class);
    envelopeBtnPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.envelope_btn_photo();
      }
    });
    target.envelope_add_layout = Utils.findRequiredViewAsType(source, R.id.envelope_add_layout, "field 'envelope_add_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ar_clues, "field 'ar_clues' and method 'ar_clues'");
    target.ar_clues = Utils.castView(view, R.id.ar_clues, "field 'ar_clues'", FrameLayout.class);
    arCluesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ar_clues();
      }
    });
    target.envelope_dialog_layout = Utils.findRequiredViewAsType(source, R.id.envelope_dialog_layout, "field 'envelope_dialog_layout'", FrameLayout.class);
    target.envelope_vouchers_layout = Utils.findRequiredViewAsType(source, R.id.envelope_vouchers_layout, "field 'envelope_vouchers_layout'", LinearLayout.class);
    target.envelope_iv_logo = Utils.findRequiredViewAsType(source, R.id.envelope_iv_logo, "field 'envelope_iv_logo'", ImageView.class);
    target.envelope_source_tv = Utils.findRequiredViewAsType(source, R.id.envelope_source_tv, "field 'envelope_source_tv'", TextView.class);
    target.envelope_content_tv = Utils.findRequiredViewAsType(source, R.id.envelope_content_tv, "field 'envelope_content_tv'", TextView.class);
    target.envelope_description_tv = Utils.findRequiredViewAsType(source, R.id.envelope_description_tv, "field 'envelope_description_tv'", TextView.class);
    target.envelope_note_tv = Utils.findRequiredViewAsType(source, R.id.envelope_note_tv, "field 'envelope_note_tv'", TextView.class);
    target.envelope_number_tv = Utils.findRequiredViewAsType(source, R.id.envelope_number_tv, "field 'envelope_number_tv'", TextView.class);
    target.envelope_view_layout = Utils.findRequiredViewAsType(source, R.id.envelope_view_layout, "field 'envelope_view_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.envelope_view_tv, "field 'envelope_view_tv' and method 'envelope_view_tv'");
    target.envelope_view_tv = Utils.castView(view, R.id.envelope_view_tv, "field 'envelope_view_tv'", TextView.class);
    envelopeViewTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // These six inputs must be ClearEditText instances; the cast fails if the layout puts a plain
    // EditText or any other view type under these ids.
    target.envelope_denomination_edtx = Utils.findRequiredViewAsType(source, R.id.envelope_denomination_edtx, "field 'envelope_denomination_edtx'", ClearEditText.class);
    target.envelope_threshold_edtx = Utils.findRequiredViewAsType(source, R.id.envelope_threshold_edtx, "field 'envelope_threshold_edtx'", ClearEditText.class);
    target.envelope_amount_edtx = Utils.findRequiredViewAsType(source, R.id.envelope_amount_edtx, "field 'envelope_amount_edtx'", ClearEditText.class);
    target.gift_content_edtx = Utils.findRequiredViewAsType(source, R.id.gift_content_edtx, "field 'gift_content_edtx'", ClearEditText.class);
    target.envelope_number_edtx = Utils.findRequiredViewAsType(source, R.id.envelope_number_edtx, "field 'envelope_number_edtx'", ClearEditText.class);
    target.envelope_remark_edtx = Utils.findRequiredViewAsType(source, R.id.envelope_remark_edtx, "field 'envelope_remark_edtx'", ClearEditText.class);
    // envelope_view comes after the inputs but, like the earlier clickable views, gets both an
    // activity field and a listener.
    view = Utils.findRequiredView(source, R.id.envelope_view, "field 'envelope_view' and method 'envelope_view'");
    target.envelope_view = Utils.castView(view, R.id.envelope_view, "field 'envelope_view'", ImageView.class);
    envelopeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.envelope_view();
      }
    });
    // From here on the views are wired for clicks only. The description names just the method, and
    // the activity gets no field, so the binding's own field is the only handle unbind can use.
    view = Utils.findRequiredView(source, R.id.btn_nav_back, "method 'btn_nav_back'");
    btnNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.envelope_close_layout, "method 'envelope_close_layout'");
    envelopeCloseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.envelope_close_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.envelope_type_layout, "method 'envelope_type_layout'");
    envelopeTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.envelope_type_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.envelope_btn_add, "method 'envelope_btn_add'");
    envelopeBtnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.envelope_btn_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.envelope_X_layout, "method 'envelope_X_layout'");
    envelopeXLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.envelope_X_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.envelope_btn_search, "method 'envelope_btn_search'");
    envelopeBtnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.envelope_btn_search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of the method use it, while
    // any later call finds null.
    ArEnvelopeAddActivity target = this.target;
    // A second unbind throws here instead of nulling fields and dereferencing the already-cleared
    // listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 38 view fields drops the activity's references to the layout's views, so any
    // later use of them in the activity sees null.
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

    // Each listener holds target, so removing it breaks the link from the view tree back to the
    // activity. Nulling the field in the same step leaves the binding holding no views. This works
    // after the activity fields are cleared because it uses only the binding's own references.
    arViewView.setOnClickListener(null);
    arViewView = null;
    envelopeCancelView.setOnClickListener(null);
    envelopeCancelView = null;
    envelopeBtnPhotoView.setOnClickListener(null);
    envelopeBtnPhotoView = null;
    arCluesView.setOnClickListener(null);
    arCluesView = null;
    envelopeViewTvView.setOnClickListener(null);
    envelopeViewTvView = null;
    envelopeViewView.setOnClickListener(null);
    envelopeViewView = null;
    btnNavBackView.setOnClickListener(null);
    btnNavBackView = null;
    envelopeCloseLayoutView.setOnClickListener(null);
    envelopeCloseLayoutView = null;
    envelopeTypeLayoutView.setOnClickListener(null);
    envelopeTypeLayoutView = null;
    envelopeBtnAddView.setOnClickListener(null);
    envelopeBtnAddView = null;
    envelopeXLayoutView.setOnClickListener(null);
    envelopeXLayoutView = null;
    envelopeBtnSearchView.setOnClickListener(null);
    envelopeBtnSearchView = null;
  }
}
