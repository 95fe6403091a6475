/*
 * Holds typed references to the views of the promotion_suggest_layout resource, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each required child by ID in a fixed order, then either builds an instance or throws,
 * naming the first ID it could not find. Every field is final and set once in the private
 * constructor, so an instance can only come from bind. The root must be a LinearLayout, because
 * bind casts it before any lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ExpandableHeightListView;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class PromotionSuggestLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot(); bind passes the same object as keyLayout, so both
   * fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout keyLayout;

  @NonNull
  public final View keyLine;

  @NonNull
  public final ExpandableHeightListView keyListview;

  @NonNull
  public final TextView keyMore;

  @NonNull
  public final RelativeLayout keyRlData;

  @NonNull
  public final RowLayout keyRowlayout;

  @NonNull
  public final LinearLayout promotionLlHot;

  @NonNull
  public final RowLayout promotionRvHot;

  @NonNull
  public final TextView promotionTvDeleteKey;

  @NonNull
  public final TextView promotionTvHot;

  private PromotionSuggestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout keyLayout, @NonNull View keyLine,
      @NonNull ExpandableHeightListView keyListview, @NonNull TextView keyMore,
      @NonNull RelativeLayout keyRlData, @NonNull RowLayout keyRowlayout,
      @NonNull LinearLayout promotionLlHot, @NonNull RowLayout promotionRvHot,
      @NonNull TextView promotionTvDeleteKey, @NonNull TextView promotionTvHot) {
    this.rootView = rootView;
    this.keyLayout = keyLayout;
    this.keyLine = keyLine;
    this.keyListview = keyListview;
    this.keyMore = keyMore;
    this.keyRlData = keyRlData;
    this.keyRowlayout = keyRowlayout;
    this.promotionLlHot = promotionLlHot;
    this.promotionRvHot = promotionRvHot;
    this.promotionTvDeleteKey = promotionTvDeleteKey;
    this.promotionTvHot = promotionTvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent supplied but attachment off, so the root still receives layout parameters
   * from parent, then adds it by hand only when asked. parent must be non-null whenever
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static PromotionSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionSuggestLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its ID is reported below.
    int id;
    missingId: {
      // Not looked up by ID: the root itself serves as keyLayout, and this cast throws
      // ClassCastException before any search if rootView is not a LinearLayout.
      LinearLayout keyLayout = (LinearLayout) rootView;

      // The ID is stored before each search so that after a break, id still names the step that
      // failed.
      id = R.id.key_line;
      View keyLine = ViewBindings.findChildViewById(rootView, id);
      if (keyLine == null) {
        break missingId;
      }

      // findChildViewById is generic, so a child with this ID but of another class fails here with
      // ClassCastException rather than returning null. Example: if key_line is found but
      // key_listview is absent, the block is left at this step and the message names key_listview.
      id = R.id.key_listview;
      ExpandableHeightListView keyListview = ViewBindings.findChildViewById(rootView, id);
      if (keyListview == null) {
        break missingId;
      }

      id = R.id.key_more;
      TextView keyMore = ViewBindings.findChildViewById(rootView, id);
      if (keyMore == null) {
        break missingId;
      }

      id = R.id.key_rl_data;
      RelativeLayout keyRlData = ViewBindings.findChildViewById(rootView, id);
      if (keyRlData == null) {
        break missingId;
      }

      id = R.id.key_rowlayout;
      RowLayout keyRowlayout = ViewBindings.findChildViewById(rootView, id);
      if (keyRowlayout == null) {
        break missingId;
      }

      id = R.id.promotion_ll_hot;
      LinearLayout promotionLlHot = ViewBindings.findChildViewById(rootView, id);
      if (promotionLlHot == null) {
        break missingId;
      }

      id = R.id.promotion_rv_hot;
      RowLayout promotionRvHot = ViewBindings.findChildViewById(rootView, id);
      if (promotionRvHot == null) {
        break missingId;
      }

      id = R.id.promotion_tv_deleteKey;
      TextView promotionTvDeleteKey = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvDeleteKey == null) {
        break missingId;
      }

      id = R.id.promotion_tv_hot;
      TextView promotionTvHot = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvHot == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new PromotionSuggestLayoutBinding((LinearLayout) rootView, keyLayout, keyLine,
          keyListview, keyMore, keyRlData, keyRowlayout, promotionLlHot, promotionRvHot,
          promotionTvDeleteKey, promotionTvHot);
    }
    // getResourceName gives the full package:type/entry form, so a missing key_more is reported
    // with a name ending in id/key_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
