/*
 * Looks up the views of a SpellGroupActivity layout by id, stores them in the activity's fields
 * and routes clicks on the invitation button to the activity's spell_btn_invitation method. Each
 * binding instance is meant for one bind and one unbind: the constructor fills the fields, and
 * unbind clears them and detaches the click listener.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public class SpellGroupActivity_ViewBinding implements Unbinder {
  private SpellGroupActivity target;

  /**
   * Holds the button a second time so unbind can still remove its listener after the activity's
   * own field has been set to null.
   */
  private View spellBtnInvitationView;

  @UiThread
  public SpellGroupActivity_ViewBinding(SpellGroupActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpellGroupActivity_ViewBinding(final SpellGroupActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is not found under source or the view is not of the
    // stated class, so a layout mismatch fails here rather than later with a null field.
    target.spell_group_layout = Utils.findRequiredViewAsType(source, R.id.spell_group_layout, "field 'spell_group_layout'", LinearLayout.class);
    target.spell_iv_icon = Utils.findRequiredViewAsType(source, R.id.spell_iv_icon, "field 'spell_iv_icon'", ImageView.class);
    target.spell_tv_sigName = Utils.findRequiredViewAsType(source, R.id.spell_tv_sigName, "field 'spell_tv_sigName'", TextView.class);
    target.spell_iv_logo = Utils.findRequiredViewAsType(source, R.id.spell_iv_logo, "field 'spell_iv_logo'", ImageView.class);
    target.spell_tv_name = Utils.findRequiredViewAsType(source, R.id.spell_tv_name, "field 'spell_tv_name'", TextView.class);
    target.spell_tv_price = Utils.findRequiredViewAsType(source, R.id.spell_tv_price, "field 'spell_tv_price'", TextView.class);
    target.spell_tv_originalPrice = Utils.findRequiredViewAsType(source, R.id.spell_tv_originalPrice, "field 'spell_tv_originalPrice'", TextView.class);
    target.spell_tv_info = Utils.findRequiredViewAsType(source, R.id.spell_tv_info, "field 'spell_tv_info'", TextView.class);
    target.spell_tv_time = Utils.findRequiredViewAsType(source, R.id.spell_tv_time, "field 'spell_tv_time'", TextView.class);
    target.spell_row_people = Utils.findRequiredViewAsType(source, R.id.spell_row_people, "field 'spell_row_people'", RowLayout.class);
    target.spell_rv_promote = Utils.findRequiredViewAsType(source, R.id.spell_rv_promote, "field 'spell_rv_promote'", RecyclerView.class);
    // Fetched as a plain View so the same instance can be cast into the field and also kept for
    // the listener.
    View view = Utils.findRequiredView(source, R.id.spell_btn_invitation, "field 'spell_btn_invitation' and method 'spell_btn_invitation'");
    target.spell_btn_invitation = Utils.castView(view, R.id.spell_btn_invitation, "field 'spell_btn_invitation'", Button.class);
    spellBtnInvitationView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap calls
    // spell_btn_invitation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.spell_btn_invitation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellGroupActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spell_group_layout = null;
    target.spell_iv_icon = null;
    target.spell_tv_sigName = null;
    target.spell_iv_logo = null;
    target.spell_tv_name = null;
    target.spell_tv_price = null;
    target.spell_tv_originalPrice = null;
    target.spell_tv_info = null;
    target.spell_tv_time = null;
    target.spell_row_people = null;
    target.spell_rv_promote = null;
    target.spell_btn_invitation = null;

    // Clearing the listener drops the anonymous listener's reference to the activity, so the
    // button no longer keeps it reachable.
    spellBtnInvitationView.setOnClickListener(null);
    spellBtnInvitationView = null;
  }
}
