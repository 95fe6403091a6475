/*
 * Binds the add-announcement form's views into fields of an AnnouncementAddActivity and forwards
 * clicks on seven views to its handler methods, then reverses both in unbind. Views that are both
 * fields and click targets are found once and cast, while the two date rows and the toolbar are
 * bound for clicks only. The one-argument constructor uses the activity window's decor view, so it
 * must run after the content view is set. unbind clears the fields and listeners and may be called
 * only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public class AnnouncementAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets this to null, and that null marks the
   * binding as cleared.
   */
  private AnnouncementAddActivity target;

  /**
   * One field per clickable view, kept so unbind can remove its listener; startDateView,
   * endDateView and toolbarView have no matching activity field.
   */
  private View saveView;
  private View storageView;
  private View auditView;
  private View contentLlView;
  private View startDateView;
  private View endDateView;
  private View toolbarView;

  @UiThread
  public AnnouncementAddActivity_ViewBinding(AnnouncementAddActivity target) {
    // Binds against the decor view, so every id below must be present once setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementAddActivity_ViewBinding(final AnnouncementAddActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler: castView checks that the found
    // view is a FancyButton and throws IllegalStateException otherwise.
    view = Utils.findRequiredView(source, R.id.btn_nav_save, "field 'btn_nav_save' and method 'nav_save'");
    target.btn_nav_save = Utils.castView(view, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
    saveView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a rapid double tap
    // saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nav_save();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, so a missing id or a view that is
    // not a ClearEditText throws here.
    target.announ_etx_contentCn = Utils.findRequiredViewAsType(source, R.id.announ_etx_contentCn, "field 'announ_etx_contentCn'", ClearEditText.class);
    target.announ_etx_contentEn = Utils.findRequiredViewAsType(source, R.id.announ_etx_contentEn, "field 'announ_etx_contentEn'", ClearEditText.class);
    target.announ_tx_startDate = Utils.findRequiredViewAsType(source, R.id.announ_tx_startDate, "field 'announ_tx_startDate'", TextView.class);
    target.announ_tx_endDate = Utils.findRequiredViewAsType(source, R.id.announ_tx_endDate, "field 'announ_tx_endDate'", TextView.class);
    target.announcment_tv_remind = Utils.findRequiredViewAsType(source, R.id.announcment_tv_remind, "field 'announcment_tv_remind'", TextView.class);
    target.announ_tx_contentCn = Utils.findRequiredViewAsType(source, R.id.announ_tx_contentCn, "field 'announ_tx_contentCn'", TextView.class);
    target.announ_tx_contentEn = Utils.findRequiredViewAsType(source, R.id.announ_tx_contentEn, "field 'announ_tx_contentEn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.announ_btn_storage, "field 'announ_btn_storage' and method 'announ_btn_storage'");
    // castView throws if the layout's announ_btn_storage is not a Button, naming the field in the
    // message.
    target.announ_btn_storage = Utils.castView(view, R.id.announ_btn_storage, "field 'announ_btn_storage'", Button.class);
    storageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.announ_btn_storage();
      }
    });
    view = Utils.findRequiredView(source, R.id.announ_btn_audit, "field 'announ_btn_audit' and method 'announ_btn_audit'");
    target.announ_btn_audit = Utils.castView(view, R.id.announ_btn_audit, "field 'announ_btn_audit'", Button.class);
    auditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.announ_btn_audit();
      }
    });
    target.announ_switch_btn = Utils.findRequiredViewAsType(source, R.id.announ_switch_btn, "field 'announ_switch_btn'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.announcment_ll_content, "field 'announcment_ll_content' and method 'announcment_ll_content'");
    target.announcment_ll_content = Utils.castView(view, R.id.announcment_ll_content, "field 'announcment_ll_content'", LinearLayout.class);
    contentLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.announcment_ll_content();
      }
    });
    // Field and id names differ here: startDate is bound to R.id.date and endDate to R.id.date_,
    // so renaming either id in the layout must be mirrored in these two lines.
    target.startDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.date_, "field 'endDate'", TextView.class);
    // The start and end date rows are bound only for their click handlers; the activity keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.announ_rl_startDate, "method 'announ_rl_startDate'");
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.announ_rl_startDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.announ_rl_endDate, "method 'announ_rl_endDate'");
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.announ_rl_endDate();
      }
    });
    // The toolbar is bound only for its click handler, so toolbar() runs on each debounced click
    // on the toolbar view.
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'toolbar'");
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toolbar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementAddActivity target = this.target;
    // Reading the field into a local before nulling it makes a second unbind throw instead of
    // dereferencing cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Null all fourteen bound fields so the activity stops referencing views of the released
    // layout.
    target.btn_nav_save = null;
    target.announ_etx_contentCn = null;
    target.announ_etx_contentEn = null;
    target.announ_tx_startDate = null;
    target.announ_tx_endDate = null;
    target.announcment_tv_remind = null;
    target.announ_tx_contentCn = null;
    target.announ_tx_contentEn = null;
    target.announ_btn_storage = null;
    target.announ_btn_audit = null;
    target.announ_switch_btn = null;
    target.announcment_ll_content = null;
    target.startDate = null;
    target.endDate = null;

    // Detach each listener before nulling its view; otherwise the views would keep the anonymous
    // listeners, which still capture the target activity.
    saveView.setOnClickListener(null);
    saveView = null;
    storageView.setOnClickListener(null);
    storageView = null;
    auditView.setOnClickListener(null);
    auditView = null;
    contentLlView.setOnClickListener(null);
    contentLlView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
