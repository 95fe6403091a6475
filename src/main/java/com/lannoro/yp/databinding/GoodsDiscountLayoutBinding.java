/*
 * Holds typed references to the thirteen required views of the goods_discount_layout layout. The
 * two inflate overloads inflate the layout and pass its root to bind, and bind also works on a
 * tree that is already inflated. bind resolves every child by id in a fixed order and calls the
 * private constructor only when none is missing, so all fields are non-null. The first missing id
 * is reported through a NullPointerException, and the root must be a LinearLayout.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class GoodsDiscountLayoutBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names mirror their ids, keeping the capital first letter of
   * DiscountRulesMethod_title_tv and its related ids as they stand.
   */
  @NonNull
  public final TextView DiscountRulesMethodTitleTv;

  @NonNull
  public final TextView DiscountRulesMethodTitleTv2;

  @NonNull
  public final TextView DiscountRulesMethodTypeTv;

  @NonNull
  public final TextView DiscountRulesMethodTypeTv2;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dateTv2;

  @NonNull
  public final LinearLayout discountContentLayout;

  /**
   * Declared as plain View, so any view class carrying discount_line satisfies the lookup; only
   * non-null is required.
   */
  @NonNull
  public final View discountLine;

  @NonNull
  public final LinearLayout discountRulesTypeLayout;

  @NonNull
  public final LinearLayout discountRulesTypeLayout2;

  @NonNull
  public final TextView promotionalExplanationTv;

  @NonNull
  public final TextView promotionalExplanationTv2;

  @NonNull
  public final ImageView promptOk;

  /**
   * Invoked only from bind once every lookup has succeeded. Most parameters are TextViews, so the
   * argument order in bind must follow this signature exactly, because a swap would compile and
   * bind the wrong text fields.
   */
  private GoodsDiscountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView DiscountRulesMethodTitleTv, @NonNull TextView DiscountRulesMethodTitleTv2,
      @NonNull TextView DiscountRulesMethodTypeTv, @NonNull TextView DiscountRulesMethodTypeTv2,
      @NonNull TextView dateTv, @NonNull TextView dateTv2,
      @NonNull LinearLayout discountContentLayout, @NonNull View discountLine,
      @NonNull LinearLayout discountRulesTypeLayout,
      @NonNull LinearLayout discountRulesTypeLayout2, @NonNull TextView promotionalExplanationTv,
      @NonNull TextView promotionalExplanationTv2, @NonNull ImageView promptOk) {
    this.rootView = rootView;
    this.DiscountRulesMethodTitleTv = DiscountRulesMethodTitleTv;
    this.DiscountRulesMethodTitleTv2 = DiscountRulesMethodTitleTv2;
    this.DiscountRulesMethodTypeTv = DiscountRulesMethodTypeTv;
    this.DiscountRulesMethodTypeTv2 = DiscountRulesMethodTypeTv2;
    this.dateTv = dateTv;
    this.dateTv2 = dateTv2;
    this.discountContentLayout = discountContentLayout;
    this.discountLine = discountLine;
    this.discountRulesTypeLayout = discountRulesTypeLayout;
    this.discountRulesTypeLayout2 = discountRulesTypeLayout2;
    this.promotionalExplanationTv = promotionalExplanationTv;
    this.promotionalExplanationTv2 = promotionalExplanationTv2;
    this.promptOk = promptOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant return, so callers get the root as a LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static GoodsDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is attached nowhere and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root and not the parent. A non-null
    // parent still shapes the root's layout params, and the view is added to it below when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.goods_discount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing child throws after root is already in parent.
    return bind(root);
  }

  /**
   * Lookups search beneath rootView only; if rootView is not a ViewGroup, every lookup returns
   * null and the first id is reported.
   */
  @NonNull
  public static GoodsDiscountLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records its id first, so a break leaves id naming the view that was not found.
      // For example, if DiscountRulesMethod_title_tv is present but DiscountRulesMethod_title_tv2
      // is not, the exception names the _tv2 id.
      id = R.id.DiscountRulesMethod_title_tv;
      TextView DiscountRulesMethodTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (DiscountRulesMethodTitleTv == null) {
        break missingId;
      }

      id = R.id.DiscountRulesMethod_title_tv2;
      TextView DiscountRulesMethodTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (DiscountRulesMethodTitleTv2 == null) {
        break missingId;
      }

      id = R.id.DiscountRulesMethod_type_tv;
      TextView DiscountRulesMethodTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (DiscountRulesMethodTypeTv == null) {
        break missingId;
      }

      id = R.id.DiscountRulesMethod_type_tv2;
      TextView DiscountRulesMethodTypeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (DiscountRulesMethodTypeTv2 == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.date_tv2;
      TextView dateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dateTv2 == null) {
        break missingId;
      }

      id = R.id.discount_content_layout;
      LinearLayout discountContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountContentLayout == null) {
        break missingId;
      }

      // Because discountLine is typed View, this lookup fails only on absence and never on the
      // view's class, unlike the typed lookups around it.
      id = R.id.discount_line;
      View discountLine = ViewBindings.findChildViewById(rootView, id);
      if (discountLine == null) {
        break missingId;
      }

      id = R.id.discountRulesType_layout;
      LinearLayout discountRulesTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountRulesTypeLayout == null) {
        break missingId;
      }

      id = R.id.discountRulesType_layout2;
      LinearLayout discountRulesTypeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (discountRulesTypeLayout2 == null) {
        break missingId;
      }

      id = R.id.promotionalExplanation_tv;
      TextView promotionalExplanationTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionalExplanationTv == null) {
        break missingId;
      }

      id = R.id.promotionalExplanation_tv2;
      TextView promotionalExplanationTv2 = ViewBindings.findChildViewById(rootView, id);
      if (promotionalExplanationTv2 == null) {
        break missingId;
      }

      id = R.id.prompt_ok;
      ImageView promptOk = ViewBindings.findChildViewById(rootView, id);
      if (promptOk == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The unchecked cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new GoodsDiscountLayoutBinding((LinearLayout) rootView, DiscountRulesMethodTitleTv,
          DiscountRulesMethodTitleTv2, DiscountRulesMethodTypeTv, DiscountRulesMethodTypeTv2,
          dateTv, dateTv2, discountContentLayout, discountLine, discountRulesTypeLayout,
          discountRulesTypeLayout2, promotionalExplanationTv, promotionalExplanationTv2, promptOk);
    }
    // Only a break leads here; getResourceName yields the package:type/entry name of the first
    // missing view, so the message identifies that layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
