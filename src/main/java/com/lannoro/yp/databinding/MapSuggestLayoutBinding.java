/*
 * Binds the map_suggest_layout layout, whose LinearLayout root carries an EditText, a clear icon,
 * list and recycler views, a RowLayout and several text and container views. Inflation and bind
 * follow the same path as the other bindings: build the tree, then look up twenty-one children by
 * id in a fixed order, throwing at the first one absent. One field is not looked up at all:
 * keyLayout is the root itself, so getRoot() and keyLayout return the same object and changes made
 * through either affect the whole tree.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ExpandableHeightListView;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class MapSuggestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnNavCancel;

  /**
   * Same object as rootView, set from the cast in bind rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout keyLayout;

  @NonNull
  public final View keyLine;

  /**
   * ExpandableHeightListView and RowLayout come from com.lannoro.view.custom; bind only checks
   * that views of those classes sit under the given ids.
   */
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

  /**
   * Two RecyclerViews are bound, keyRv and promotionRvHot; the binding holds only the views, so
   * adapters and layout managers must be set by whoever uses it.
   */
  @NonNull
  public final RecyclerView keyRv;

  @NonNull
  public final TextView keyTvBusinessCount;

  @NonNull
  public final TextView keyTvKey;

  @NonNull
  public final ImageView keywordClear;

  @NonNull
  public final EditText keywordEdittext;

  @NonNull
  public final RelativeLayout mapKeyProgress;

  /**
   * Declared as a plain View, so bind accepts any view class under nav_placeview; the same holds
   * for keyLine.
   */
  @NonNull
  public final View navPlaceview;

  @NonNull
  public final LinearLayout promotionLlHot;

  @NonNull
  public final RecyclerView promotionRvHot;

  @NonNull
  public final TextView promotionTvDeleteKey;

  @NonNull
  public final TextView promotionTvHot;

  @NonNull
  public final ImageView sugCloseType;

  @NonNull
  public final LinearLayout sugMapSearchTypeLayout;

  @NonNull
  public final TextView sugSearchType;

  /**
   * Takes the root and keyLayout as separate arguments, but bind passes the same LinearLayout for
   * both.
   */
  private MapSuggestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnNavCancel, @NonNull LinearLayout keyLayout, @NonNull View keyLine,
      @NonNull ExpandableHeightListView keyListview, @NonNull TextView keyMore,
      @NonNull RelativeLayout keyRlBusiness, @NonNull RelativeLayout keyRlData,
      @NonNull RowLayout keyRowlayout, @NonNull RecyclerView keyRv,
      @NonNull TextView keyTvBusinessCount, @NonNull TextView keyTvKey,
      @NonNull ImageView keywordClear, @NonNull EditText keywordEdittext,
      @NonNull RelativeLayout mapKeyProgress, @NonNull View navPlaceview,
      @NonNull LinearLayout promotionLlHot, @NonNull RecyclerView promotionRvHot,
      @NonNull TextView promotionTvDeleteKey, @NonNull TextView promotionTvHot,
      @NonNull ImageView sugCloseType, @NonNull LinearLayout sugMapSearchTypeLayout,
      @NonNull TextView sugSearchType) {
    // Stores references only; no listener or state is set up, so callers configure the views after
    // binding.
    this.rootView = rootView;
    this.btnNavCancel = btnNavCancel;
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
    this.keywordClear = keywordClear;
    this.keywordEdittext = keywordEdittext;
    this.mapKeyProgress = mapKeyProgress;
    this.navPlaceview = navPlaceview;
    this.promotionLlHot = promotionLlHot;
    this.promotionRvHot = promotionRvHot;
    this.promotionTvDeleteKey = promotionTvDeleteKey;
    this.promotionTvHot = promotionTvHot;
    this.sugCloseType = sugCloseType;
    this.sugMapSearchTypeLayout = sugMapSearchTypeLayout;
    this.sugSearchType = sugSearchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below, so a null parent is
    // allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.map_suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSuggestLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      // This lookup runs before the root is cast, so a missing btn_nav_cancel is reported even
      // when the root is not a LinearLayout.
      id = R.id.btn_nav_cancel;
      FrameLayout btnNavCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnNavCancel == null) {
        break missingId;
      }

      // The root itself is the key layout.
      LinearLayout keyLayout = (LinearLayout) rootView;

      // From here on the root is known to be a LinearLayout, since the cast above would have
      // thrown otherwise.
      id = R.id.key_line;
      View keyLine = ViewBindings.findChildViewById(rootView, id);
      if (keyLine == null) {
        break missingId;
      }

      id = R.id.key_listview;
      // The assignment casts the generic result, so a view with this id that is not an
      // ExpandableHeightListView throws ClassCastException instead of breaking to the error.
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

      id = R.id.keyword_clear;
      ImageView keywordClear = ViewBindings.findChildViewById(rootView, id);
      if (keywordClear == null) {
        break missingId;
      }

      // The first missing view decides the message, so two absent views such as keyword_clear and
      // keyword_edittext produce only one error, naming keyword_clear.
      id = R.id.keyword_edittext;
      EditText keywordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdittext == null) {
        break missingId;
      }

      id = R.id.map_key_progress;
      RelativeLayout mapKeyProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapKeyProgress == null) {
        break missingId;
      }

      id = R.id.nav_placeview;
      View navPlaceview = ViewBindings.findChildViewById(rootView, id);
      if (navPlaceview == null) {
        break missingId;
      }

      id = R.id.promotion_ll_hot;
      LinearLayout promotionLlHot = ViewBindings.findChildViewById(rootView, id);
      if (promotionLlHot == null) {
        break missingId;
      }

      id = R.id.promotion_rv_hot;
      RecyclerView promotionRvHot = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.sug_close_type;
      ImageView sugCloseType = ViewBindings.findChildViewById(rootView, id);
      if (sugCloseType == null) {
        break missingId;
      }

      id = R.id.sug_map_search_type_layout;
      LinearLayout sugMapSearchTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sugMapSearchTypeLayout == null) {
        break missingId;
      }

      id = R.id.sug_search_type;
      TextView sugSearchType = ViewBindings.findChildViewById(rootView, id);
      if (sugSearchType == null) {
        break missingId;
      }

      // The first argument fills rootView and the third fills keyLayout; passing one reference to
      // both is what makes getRoot() == keyLayout hold.
      return new MapSuggestLayoutBinding(keyLayout, btnNavCancel, keyLayout, keyLine, keyListview,
          keyMore, keyRlBusiness, keyRlData, keyRowlayout, keyRv, keyTvBusinessCount, keyTvKey,
          keywordClear, keywordEdittext, mapKeyProgress, navPlaceview, promotionLlHot,
          promotionRvHot, promotionTvDeleteKey, promotionTvHot, sugCloseType,
          sugMapSearchTypeLayout, sugSearchType);
    }
    // Reached only through a break; id then holds the last id assigned, for example
    // R.id.sug_search_type if every other lookup succeeded, and getResourceName turns it into a
    // package:id/sug_search_type style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
