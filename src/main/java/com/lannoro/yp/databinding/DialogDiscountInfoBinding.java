/*
 * Collects the views of the dialog_discount_info layout: five TextViews for date, promotional
 * explanation, rules, title and type, plus a plain View named storeLine, all under a LinearLayout
 * root. Construction always goes through bind, called directly or via inflate, so the six fields
 * are resolved once and are never null afterwards. The binding only holds references and sets no
 * content, so callers fill the text views themselves.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class DialogDiscountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storeDiscountDate;

  @NonNull
  public final TextView storeDiscountPromotionalExplanation;

  @NonNull
  public final TextView storeDiscountRules;

  @NonNull
  public final TextView storeDiscountTitle;

  @NonNull
  public final TextView storeDiscountType;

  /**
   * Declared as a plain View, so the lookup accepts whatever widget type the layout uses for
   * store_line.
   */
  @NonNull
  public final View storeLine;

  private DialogDiscountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView storeDiscountDate,
      @NonNull TextView storeDiscountPromotionalExplanation, @NonNull TextView storeDiscountRules,
      @NonNull TextView storeDiscountTitle, @NonNull TextView storeDiscountType,
      @NonNull View storeLine) {
    this.rootView = rootView;
    this.storeDiscountDate = storeDiscountDate;
    this.storeDiscountPromotionalExplanation = storeDiscountPromotionalExplanation;
    this.storeDiscountRules = storeDiscountRules;
    this.storeDiscountTitle = storeDiscountTitle;
    this.storeDiscountType = storeDiscountType;
    this.storeLine = storeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent.
    // When attachToParent is true, the root is added to parent here, and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_discount_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountInfoBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in fixed order, each storing its id first. The first miss breaks out with id
    // pointing at that view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.store_discount_date;
      TextView storeDiscountDate = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountDate == null) {
        break missingId;
      }

      id = R.id.store_discount_promotionalExplanation;
      TextView storeDiscountPromotionalExplanation = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountPromotionalExplanation == null) {
        break missingId;
      }

      id = R.id.store_discount_rules;
      TextView storeDiscountRules = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountRules == null) {
        break missingId;
      }

      id = R.id.store_discount_title;
      TextView storeDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountTitle == null) {
        break missingId;
      }

      id = R.id.store_discount_type;
      TextView storeDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (storeDiscountType == null) {
        break missingId;
      }

      id = R.id.store_line;
      View storeLine = ViewBindings.findChildViewById(rootView, id);
      if (storeLine == null) {
        break missingId;
      }

      return new DialogDiscountInfoBinding((LinearLayout) rootView, storeDiscountDate,
          storeDiscountPromotionalExplanation, storeDiscountRules, storeDiscountTitle,
          storeDiscountType, storeLine);
    }
    // The String shares the label's name, which Java allows because labels and variables live in
    // separate namespaces. getResourceName yields a readable name, such as store_discount_rules,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
