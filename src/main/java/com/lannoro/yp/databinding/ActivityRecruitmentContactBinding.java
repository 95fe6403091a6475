/*
 * Gives callers typed references to the views of the recruitment contact screen: a toolbar, three
 * RecyclerViews, a swipe-refresh container, several layouts, two text views, two plain views and
 * two progress containers. Either inflate method builds the tree from
 * R.layout.activity_recruitment_contact and passes its root to bind. bind checks each required
 * child in a fixed order and returns a filled instance only when all exist. Otherwise the first
 * absent ID ends the search and becomes the message of a NullPointerException. The common toolbar
 * is wrapped in its own CommonToolbarBinding, and recruitmentLayout is never looked up.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityRecruitmentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RecyclerView contactGoodsContent;

  @NonNull
  public final RecyclerView contactGoodsTypes;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final RelativeLayout contactRl;

  @NonNull
  public final RelativeLayout contactRlProgress;

  @NonNull
  public final RecyclerView contactRvContent;

  @NonNull
  public final RelativeLayout contactRvGoods;

  @NonNull
  public final RelativeLayout contactRvGroup;

  @NonNull
  public final LinearLayout contactShopsLayout;

  @NonNull
  public final SwipeRefreshLayout contactSr;

  @NonNull
  public final LinearLayout contactTitleLayout;

  @NonNull
  public final TextView contactTvGoods;

  @NonNull
  public final TextView contactTvGroup;

  @NonNull
  public final View contactVGoods;

  @NonNull
  public final View contactVGroup;

  @NonNull
  public final RelativeLayout goodsRlProgress;

  /**
   * Same object as rootView, so changes made through either reference act on the same view.
   */
  @NonNull
  public final LinearLayout recruitmentLayout;

  /**
   * Private, so the only way to get an instance is bind, which passes every argument only after
   * its lookup succeeded.
   */
  private ActivityRecruitmentContactBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RecyclerView contactGoodsContent,
      @NonNull RecyclerView contactGoodsTypes, @NonNull LinearLayout contactLayout,
      @NonNull RelativeLayout contactRl, @NonNull RelativeLayout contactRlProgress,
      @NonNull RecyclerView contactRvContent, @NonNull RelativeLayout contactRvGoods,
      @NonNull RelativeLayout contactRvGroup, @NonNull LinearLayout contactShopsLayout,
      @NonNull SwipeRefreshLayout contactSr, @NonNull LinearLayout contactTitleLayout,
      @NonNull TextView contactTvGoods, @NonNull TextView contactTvGroup,
      @NonNull View contactVGoods, @NonNull View contactVGroup,
      @NonNull RelativeLayout goodsRlProgress, @NonNull LinearLayout recruitmentLayout) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.contactGoodsContent = contactGoodsContent;
    this.contactGoodsTypes = contactGoodsTypes;
    this.contactLayout = contactLayout;
    this.contactRl = contactRl;
    this.contactRlProgress = contactRlProgress;
    this.contactRvContent = contactRvContent;
    this.contactRvGoods = contactRvGoods;
    this.contactRvGroup = contactRvGroup;
    this.contactShopsLayout = contactShopsLayout;
    this.contactSr = contactSr;
    this.contactTitleLayout = contactTitleLayout;
    this.contactTvGoods = contactTvGoods;
    this.contactTvGroup = contactTvGroup;
    this.contactVGoods = contactVGoods;
    this.contactVGroup = contactVGroup;
    this.goodsRlProgress = goodsRlProgress;
    this.recruitmentLayout = recruitmentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root stays the layout's own root; the parent
    // only supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_recruitment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitmentContactBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labelled block, leaving id set to the
    // missing ID for the error path after it.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Binds the toolbar before any later lookup runs, so an exception thrown inside
      // CommonToolbarBinding.bind propagates before a later missing ID could be reported.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // The order of lookups decides which ID is reported when several are absent: if both
      // contact_goods_content and goods_rl_progress are missing, only contact_goods_content is
      // named, because the first break ends the search.
      id = R.id.contact_goods_content;
      RecyclerView contactGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (contactGoodsContent == null) {
        break missingId;
      }

      id = R.id.contact_goods_types;
      RecyclerView contactGoodsTypes = ViewBindings.findChildViewById(rootView, id);
      if (contactGoodsTypes == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contact_rl_;
      RelativeLayout contactRl = ViewBindings.findChildViewById(rootView, id);
      if (contactRl == null) {
        break missingId;
      }

      id = R.id.contact_rl_progress;
      RelativeLayout contactRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (contactRlProgress == null) {
        break missingId;
      }

      id = R.id.contact_rv_content;
      RecyclerView contactRvContent = ViewBindings.findChildViewById(rootView, id);
      if (contactRvContent == null) {
        break missingId;
      }

      id = R.id.contact_rv_goods;
      RelativeLayout contactRvGoods = ViewBindings.findChildViewById(rootView, id);
      if (contactRvGoods == null) {
        break missingId;
      }

      id = R.id.contact_rv_group;
      RelativeLayout contactRvGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactRvGroup == null) {
        break missingId;
      }

      id = R.id.contact_shops_layout;
      LinearLayout contactShopsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactShopsLayout == null) {
        break missingId;
      }

      id = R.id.contact_sr_;
      SwipeRefreshLayout contactSr = ViewBindings.findChildViewById(rootView, id);
      if (contactSr == null) {
        break missingId;
      }

      id = R.id.contact_title_layout;
      LinearLayout contactTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactTitleLayout == null) {
        break missingId;
      }

      id = R.id.contact_tv_goods;
      TextView contactTvGoods = ViewBindings.findChildViewById(rootView, id);
      if (contactTvGoods == null) {
        break missingId;
      }

      id = R.id.contact_tv_group;
      TextView contactTvGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactTvGroup == null) {
        break missingId;
      }

      // Held only as View, so any view type carrying these IDs satisfies the lookup; only its
      // presence is checked.
      id = R.id.contact_v_goods;
      View contactVGoods = ViewBindings.findChildViewById(rootView, id);
      if (contactVGoods == null) {
        break missingId;
      }

      id = R.id.contact_v_group;
      View contactVGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactVGroup == null) {
        break missingId;
      }

      // Last lookup; getting past it means every searched child exists and construction can go
      // ahead.
      id = R.id.goods_rl_progress;
      RelativeLayout goodsRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (goodsRlProgress == null) {
        break missingId;
      }

      // The root view itself is the recruitment layout
      LinearLayout recruitmentLayout = (LinearLayout) rootView;

      // The root argument and recruitmentLayout come from the same cast of rootView, so a root
      // that is not a LinearLayout fails with ClassCastException at that cast, before
      // construction.
      return new ActivityRecruitmentContactBinding((LinearLayout) rootView, binding_commonToolbar,
          contactGoodsContent, contactGoodsTypes, contactLayout, contactRl, contactRlProgress,
          contactRvContent, contactRvGoods, contactRvGroup, contactShopsLayout, contactSr,
          contactTitleLayout, contactTvGoods, contactTvGroup, contactVGoods, contactVGroup,
          goodsRlProgress, recruitmentLayout);
    }
    // Reached only through a break; id is the last value assigned, which is the ID whose lookup
    // returned null, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
