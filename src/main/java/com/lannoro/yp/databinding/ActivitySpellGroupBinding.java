/*
 * Binds the activity_spell_group layout to a nested toolbar binding, a button, images, a
 * RowLayout, a RecyclerView and several TextViews. Callers reach bind through either inflate
 * overload or call it with an existing root. Unlike the other fields, spellGroupLayout is never
 * looked up: it is the root view itself, so it and getRoot() return the same object. Any other
 * required id that is absent ends binding with a NullPointerException naming that resource.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class ActivitySpellGroupBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * A nested binding over the included toolbar, so its children are reached through its own
   * fields.
   */
  @NonNull public final CommonToolbarBinding commonToolbar;

  @NonNull public final Button spellBtnInvitation;

  /**
   * The same object as rootView, set by the cast in bind rather than by a lookup.
   */
  @NonNull public final LinearLayout spellGroupLayout;

  @NonNull public final ImageView spellIvIcon;

  @NonNull public final ImageView spellIvLogo;

  /**
   * A RowLayout from com.lannoro.view.custom; bind only finds it and sets nothing on it.
   */
  @NonNull public final RowLayout spellRowPeople;

  /**
   * No adapter or layout manager is attached here; the caller must provide both.
   */
  @NonNull public final RecyclerView spellRvPromote;

  @NonNull public final TextView spellTvInfo;

  @NonNull public final TextView spellTvName;

  @NonNull public final TextView spellTvOriginalPrice;

  @NonNull public final TextView spellTvPrice;

  @NonNull public final TextView spellTvSigName;

  @NonNull public final TextView spellTvTime;

  private ActivitySpellGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull Button spellBtnInvitation,
      @NonNull LinearLayout spellGroupLayout, @NonNull ImageView spellIvIcon,
      @NonNull ImageView spellIvLogo, @NonNull RowLayout spellRowPeople,
      @NonNull RecyclerView spellRvPromote, @NonNull TextView spellTvInfo,
      @NonNull TextView spellTvName, @NonNull TextView spellTvOriginalPrice,
      @NonNull TextView spellTvPrice, @NonNull TextView spellTvSigName,
      @NonNull TextView spellTvTime) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.spellBtnInvitation = spellBtnInvitation;
    this.spellGroupLayout = spellGroupLayout;
    this.spellIvIcon = spellIvIcon;
    this.spellIvLogo = spellIvLogo;
    this.spellRowPeople = spellRowPeople;
    this.spellRvPromote = spellRvPromote;
    this.spellTvInfo = spellTvInfo;
    this.spellTvName = spellTvName;
    this.spellTvOriginalPrice = spellTvOriginalPrice;
    this.spellTvPrice = spellTvPrice;
    this.spellTvSigName = spellTvSigName;
    this.spellTvTime = spellTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpellGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpellGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind receives the layout's own root view and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_spell_group, parent, false);
    // A null parent combined with attachToParent true throws at addView, so callers must pass a
    // parent when they attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpellGroupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped at once so the constructor gets its binding.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.spell_btn_invitation;
      Button spellBtnInvitation = ViewBindings.findChildViewById(rootView, id);
      if (spellBtnInvitation == null) {
        break missingId;
      }

      // This cast runs early: a root that is not a LinearLayout throws ClassCastException here,
      // before spell_iv_icon and the later ids are checked.
      LinearLayout spellGroupLayout = (LinearLayout) rootView;

      id = R.id.spell_iv_icon;
      ImageView spellIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (spellIvIcon == null) {
        break missingId;
      }

      id = R.id.spell_iv_logo;
      ImageView spellIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (spellIvLogo == null) {
        break missingId;
      }

      id = R.id.spell_row_people;
      RowLayout spellRowPeople = ViewBindings.findChildViewById(rootView, id);
      if (spellRowPeople == null) {
        break missingId;
      }

      // The list is only located; populating it is the caller's job.
      id = R.id.spell_rv_promote;
      RecyclerView spellRvPromote = ViewBindings.findChildViewById(rootView, id);
      if (spellRvPromote == null) {
        break missingId;
      }

      id = R.id.spell_tv_info;
      TextView spellTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (spellTvInfo == null) {
        break missingId;
      }

      id = R.id.spell_tv_name;
      TextView spellTvName = ViewBindings.findChildViewById(rootView, id);
      if (spellTvName == null) {
        break missingId;
      }

      // The id spell_tv_originalPrice maps to the field spellTvOriginalPrice, so the id's exact
      // case matters for the lookup.
      id = R.id.spell_tv_originalPrice;
      TextView spellTvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (spellTvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.spell_tv_price;
      TextView spellTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (spellTvPrice == null) {
        break missingId;
      }

      id = R.id.spell_tv_sigName;
      TextView spellTvSigName = ViewBindings.findChildViewById(rootView, id);
      if (spellTvSigName == null) {
        break missingId;
      }

      id = R.id.spell_tv_time;
      TextView spellTvTime = ViewBindings.findChildViewById(rootView, id);
      if (spellTvTime == null) {
        break missingId;
      }

      // Reached only when all twelve looked-up views exist; the root appears both as rootView and
      // as spellGroupLayout.
      return new ActivitySpellGroupBinding((LinearLayout) rootView, binding_commonToolbar,
          spellBtnInvitation, spellGroupLayout, spellIvIcon, spellIvLogo, spellRowPeople,
          spellRvPromote, spellTvInfo, spellTvName, spellTvOriginalPrice, spellTvPrice,
          spellTvSigName, spellTvTime);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line, so the message names the first id in lookup order that was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
