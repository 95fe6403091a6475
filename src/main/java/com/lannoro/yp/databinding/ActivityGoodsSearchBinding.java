/*
 * Binds the nineteen required child views of the activity_goods_search layout, including an
 * EditText, a DropDownMenu, a SwipeRefreshLayout, a RecyclerView, several RelativeLayout
 * containers and an included layout wrapped in GoodsSuggestLayoutBinding. Either inflate overload
 * creates the tree and passes its root to bind. bind checks each id in a fixed order, builds the
 * nested binding as soon as its view is found, and hands all references to the private
 * constructor. A missing child aborts with an exception naming it, so a returned instance has
 * every field set, and no field changes afterwards.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lannoro.yp.ui.DropDownMenu;

/**
 * Read-only holder: all references are final and assigned once by the private constructor from the
 * results of bind.
 */
public final class ActivityGoodsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goodsBackLayout;

  /**
   * Typed as the project's DropDownMenu, so the layout must put that exact class, or a subclass,
   * under goods_dropDownMenu for the cast at lookup to succeed.
   */
  @NonNull
  public final DropDownMenu goodsDropDownMenu;

  @NonNull
  public final LinearLayout goodsDropDownMenuLayout;

  @NonNull
  public final EditText goodsEdittext;

  @NonNull
  public final ImageView goodsIvBlack;

  @NonNull
  public final RelativeLayout goodsRlData;

  @NonNull
  public final RelativeLayout goodsRlLayout;

  @NonNull
  public final RelativeLayout goodsRlProgress;

  @NonNull
  public final RecyclerView goodsRvContent;

  @NonNull
  public final TextView goodsScanTv;

  @NonNull
  public final TextView goodsScanTypeTv;

  @NonNull
  public final LinearLayout goodsSearchLayout;

  @NonNull
  public final SwipeRefreshLayout goodsSr;

  /**
   * Stored as a nested binding built from the view under goods_suggest_layout rather than as the
   * raw View.
   */
  @NonNull
  public final GoodsSuggestLayoutBinding goodsSuggestLayout;

  @NonNull
  public final LinearLayout goodsTitleBg;

  @NonNull
  public final TextView goodsTvType;

  /**
   * Typed as a plain View, so any widget class under goods_v_bg satisfies the lookup.
   */
  @NonNull
  public final View goodsVBg;

  @NonNull
  public final ImageView keywordClear;

  @NonNull
  public final ImageView shoppingCartIv;

  /**
   * Twenty parameters in a fixed order that the call at the end of bind must match position by
   * position; several share a type, so a swap would still compile.
   */
  private ActivityGoodsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goodsBackLayout, @NonNull DropDownMenu goodsDropDownMenu,
      @NonNull LinearLayout goodsDropDownMenuLayout, @NonNull EditText goodsEdittext,
      @NonNull ImageView goodsIvBlack, @NonNull RelativeLayout goodsRlData,
      @NonNull RelativeLayout goodsRlLayout, @NonNull RelativeLayout goodsRlProgress,
      @NonNull RecyclerView goodsRvContent, @NonNull TextView goodsScanTv,
      @NonNull TextView goodsScanTypeTv, @NonNull LinearLayout goodsSearchLayout,
      @NonNull SwipeRefreshLayout goodsSr, @NonNull GoodsSuggestLayoutBinding goodsSuggestLayout,
      @NonNull LinearLayout goodsTitleBg, @NonNull TextView goodsTvType, @NonNull View goodsVBg,
      @NonNull ImageView keywordClear, @NonNull ImageView shoppingCartIv) {
    this.rootView = rootView;
    this.goodsBackLayout = goodsBackLayout;
    this.goodsDropDownMenu = goodsDropDownMenu;
    this.goodsDropDownMenuLayout = goodsDropDownMenuLayout;
    this.goodsEdittext = goodsEdittext;
    this.goodsIvBlack = goodsIvBlack;
    this.goodsRlData = goodsRlData;
    this.goodsRlLayout = goodsRlLayout;
    this.goodsRlProgress = goodsRlProgress;
    this.goodsRvContent = goodsRvContent;
    this.goodsScanTv = goodsScanTv;
    this.goodsScanTypeTv = goodsScanTypeTv;
    this.goodsSearchLayout = goodsSearchLayout;
    this.goodsSr = goodsSr;
    this.goodsSuggestLayout = goodsSuggestLayout;
    this.goodsTitleBg = goodsTitleBg;
    this.goodsTvType = goodsTvType;
    this.goodsVBg = goodsVBg;
    this.keywordClear = keywordClear;
    this.shoppingCartIv = shoppingCartIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root given to bind, the view that holds every referenced child.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attach, so parent only supplies layout params, and the branch
    // below decides whether the root is added.
    View root = inflater.inflate(R.layout.activity_goods_search, parent, false);
    // Requires a non-null parent whenever attachToParent is true; the root is added before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set for the error message.
    int id;
    // The block ends only through a break, since the successful path returns inside it, so the
    // code after it always handles a missing child.
    missingId: {
      id = R.id.goods_back_layout;
      LinearLayout goodsBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsBackLayout == null) {
        break missingId;
      }

      // Resource names keep their own casing, such as goods_dropDownMenu, while the fields use
      // camel case, so search the layout by the id shown here.
      id = R.id.goods_dropDownMenu;
      DropDownMenu goodsDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (goodsDropDownMenu == null) {
        break missingId;
      }

      id = R.id.goods_dropDownMenu_layout;
      LinearLayout goodsDropDownMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsDropDownMenuLayout == null) {
        break missingId;
      }

      id = R.id.goods_edittext;
      EditText goodsEdittext = ViewBindings.findChildViewById(rootView, id);
      if (goodsEdittext == null) {
        break missingId;
      }

      // A lookup that returns null leaves id set to this resource, which the error message then
      // reports.
      id = R.id.goods_iv_black;
      ImageView goodsIvBlack = ViewBindings.findChildViewById(rootView, id);
      if (goodsIvBlack == null) {
        break missingId;
      }

      id = R.id.goods_rl_data;
      RelativeLayout goodsRlData = ViewBindings.findChildViewById(rootView, id);
      if (goodsRlData == null) {
        break missingId;
      }

      id = R.id.goods_rl_layout;
      RelativeLayout goodsRlLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsRlLayout == null) {
        break missingId;
      }

      id = R.id.goods_rl_progress;
      RelativeLayout goodsRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (goodsRlProgress == null) {
        break missingId;
      }

      id = R.id.goods_rv_content;
      RecyclerView goodsRvContent = ViewBindings.findChildViewById(rootView, id);
      if (goodsRvContent == null) {
        break missingId;
      }

      id = R.id.goods_scan_tv;
      TextView goodsScanTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsScanTv == null) {
        break missingId;
      }

      id = R.id.goods_scanType_tv;
      TextView goodsScanTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsScanTypeTv == null) {
        break missingId;
      }

      id = R.id.goods_search_layout;
      LinearLayout goodsSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsSearchLayout == null) {
        break missingId;
      }

      // The id goods_sr_ differs from the field name goodsSr, so searching the layout for the
      // field name will not find this view.
      id = R.id.goods_sr_;
      SwipeRefreshLayout goodsSr = ViewBindings.findChildViewById(rootView, id);
      if (goodsSr == null) {
        break missingId;
      }

      id = R.id.goods_suggest_layout;
      // The included layout's root is first found as a plain View and only wrapped after the null
      // check passes.
      View goodsSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsSuggestLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it may be created and then
      // discarded if a later child is missing.
      GoodsSuggestLayoutBinding binding_goodsSuggestLayout = GoodsSuggestLayoutBinding.bind(goodsSuggestLayout);

      id = R.id.goods_title_bg;
      LinearLayout goodsTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitleBg == null) {
        break missingId;
      }

      id = R.id.goods_tv_type;
      TextView goodsTvType = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvType == null) {
        break missingId;
      }

      id = R.id.goods_v_bg;
      View goodsVBg = ViewBindings.findChildViewById(rootView, id);
      if (goodsVBg == null) {
        break missingId;
      }

      id = R.id.keyword_clear;
      ImageView keywordClear = ViewBindings.findChildViewById(rootView, id);
      if (keywordClear == null) {
        break missingId;
      }

      // Last required child; a missing shopping_cart_iv is reported only if all the earlier
      // lookups succeeded.
      id = R.id.shopping_cart_iv;
      ImageView shoppingCartIv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartIv == null) {
        break missingId;
      }

      // The root cast runs only after all nineteen children were found, and it throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityGoodsSearchBinding((LinearLayout) rootView, goodsBackLayout,
          goodsDropDownMenu, goodsDropDownMenuLayout, goodsEdittext, goodsIvBlack, goodsRlData,
          goodsRlLayout, goodsRlProgress, goodsRvContent, goodsScanTv, goodsScanTypeTv,
          goodsSearchLayout, goodsSr, binding_goodsSuggestLayout, goodsTitleBg, goodsTvType,
          goodsVBg, keywordClear, shoppingCartIv);
    }
    // For example, if only keyword_clear is absent, the message ends in id/keyword_clear, because
    // bind stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so callers see which layout child
    // was missing, not where a dereference failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
