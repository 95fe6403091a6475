/*
 * Binds the suggest_layout resource: a LinearLayout root with thirteen required descendants found
 * by id, plus one field, keyLayout, that is the root itself. Callers reach the views through
 * public final fields after calling inflate or bind, and reach the root through getRoot. Binding
 * is all-or-nothing. The first absent id, in lookup order, ends bind with a NullPointerException,
 * and no partly filled holder escapes.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ExpandableHeightListView;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class SuggestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final RowLayout keyHotRowlayout;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout keyLayout;

  /**
   * Declared as a plain View, so a view of any class carrying key_line satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View keyLine;

  @NonNull
  public final ExpandableHeightListView keyListview;

  @NonNull
  public final TextView keyMore;

  @NonNull
  public final RelativeLayout keyRlBusiness;

  @NonNull
  public final RelativeLayout keyRlData;

  @NonNull
  public final RowLayout keyRowlayout;

  @NonNull
  public final RecyclerView keyRv;

  @NonNull
  public final TextView keyTvBusinessCount;

  @NonNull
  public final TextView keyTvKey;

  @NonNull
  public final RelativeLayout mapKeyProgress;

  @NonNull
  public final NestedScrollView suggertLayout;

  private SuggestLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hotLayout,
      @NonNull RowLayout keyHotRowlayout, @NonNull LinearLayout keyLayout, @NonNull View keyLine,
      @NonNull ExpandableHeightListView keyListview, @NonNull TextView keyMore,
      @NonNull RelativeLayout keyRlBusiness, @NonNull RelativeLayout keyRlData,
      @NonNull RowLayout keyRowlayout, @NonNull RecyclerView keyRv,
      @NonNull TextView keyTvBusinessCount, @NonNull TextView keyTvKey,
      @NonNull RelativeLayout mapKeyProgress, @NonNull NestedScrollView suggertLayout) {
    this.rootView = rootView;
    this.hotLayout = hotLayout;
    this.keyHotRowlayout = keyHotRowlayout;
    this.keyLayout = keyLayout;
    this.keyLine = keyLine;
    this.keyListview = keyListview;
    this.keyMore = keyMore;
    this.keyRlBusiness = keyRlBusiness;
    this.keyRlData = keyRlData;
    this.keyRowlayout = keyRowlayout;
    this.keyRv = keyRv;
    this.keyTvBusinessCount = keyTvBusinessCount;
    this.keyTvKey = keyTvKey;
    this.mapKeyProgress = mapKeyProgress;
    this.suggertLayout = suggertLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent supplying only layout params. Attaching is done
    // manually afterwards and throws a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking it up, so breaking out of this block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.hot_layout;
      LinearLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.key_hot_rowlayout;
      RowLayout keyHotRowlayout = ViewBindings.findChildViewById(rootView, id);
      if (keyHotRowlayout == null) {
        break missingId;
      }

      // Taken from the root rather than looked up among its descendants, so no id is recorded and
      // this step can never break out. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout keyLayout = (LinearLayout) rootView;

      id = R.id.key_line;
      View keyLine = ViewBindings.findChildViewById(rootView, id);
      if (keyLine == null) {
        break missingId;
      }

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

      id = R.id.key_rl_business;
      RelativeLayout keyRlBusiness = ViewBindings.findChildViewById(rootView, id);
      if (keyRlBusiness == null) {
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

      id = R.id.key_rv;
      RecyclerView keyRv = ViewBindings.findChildViewById(rootView, id);
      if (keyRv == null) {
        break missingId;
      }

      id = R.id.key_tv_businessCount;
      TextView keyTvBusinessCount = ViewBindings.findChildViewById(rootView, id);
      if (keyTvBusinessCount == null) {
        break missingId;
      }

      id = R.id.key_tv_key;
      TextView keyTvKey = ViewBindings.findChildViewById(rootView, id);
      if (keyTvKey == null) {
        break missingId;
      }

      id = R.id.map_key_progress;
      RelativeLayout mapKeyProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapKeyProgress == null) {
        break missingId;
      }

      // Last lookup. Control reaches the constructor only if all thirteen descendants were found.
      id = R.id.suggert_layout;
      NestedScrollView suggertLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggertLayout == null) {
        break missingId;
      }

      // keyLayout and the cast rootView passed here are the same instance, so the holder stores
      // the root twice.
      return new SuggestLayoutBinding((LinearLayout) rootView, hotLayout, keyHotRowlayout,
          keyLayout, keyLine, keyListview, keyMore, keyRlBusiness, keyRlData, keyRowlayout, keyRv,
          keyTvBusinessCount, keyTvKey, mapKeyProgress, suggertLayout);
    }
    // getResourceName converts the recorded numeric id into its full resource name for the
    // exception message, for example an entry ending in id/key_rv when the key_rv lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
