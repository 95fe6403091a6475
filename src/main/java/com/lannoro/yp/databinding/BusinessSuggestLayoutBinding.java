/*
 * Binds the business_suggest_layout view tree to typed fields. inflate builds the tree from that
 * layout, optionally attaches it to a parent, and passes the root to bind. bind resolves fifteen
 * children by id and one more by reusing the root. Lookups run in a fixed order, and the first
 * absent view ends the search with an exception naming its id. The root LinearLayout is stored
 * twice, as rootView and as businessIndexLayout, so both refer to the same object, and because
 * instances are built only through bind, a constructed binding always has every field filled.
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
import com.lannoro.yp.R;

public final class BusinessSuggestLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as businessIndexLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout businessDeleteKeyLayout;

  /**
   * Not a child of the root but the root itself, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout businessIndexLayout;

  @NonNull
  public final ExpandableHeightListView businessKeyListview;

  @NonNull
  public final RelativeLayout businessKeyProgress;

  @NonNull
  public final ImageView businessKeywordClear;

  @NonNull
  public final EditText businessKeywordEdt;

  @NonNull
  public final FrameLayout businessNavCancel;

  @NonNull
  public final RecyclerView businessSugContent;

  @NonNull
  public final RelativeLayout businessSugLayout;

  @NonNull
  public final TextView businessTvDeleteKey;

  @NonNull
  public final TextView businessTvKey;

  @NonNull
  public final TextView businessType;

  @NonNull
  public final TextView businessTypeKey;

  @NonNull
  public final LinearLayout businessTypeLayout;

  @NonNull
  public final LinearLayout keyRlBusiness;

  @NonNull
  public final TextView keySugTvBusinessCount;

  /**
   * Takes the root first and then the children in the order bind resolves them; the root appears
   * again as the businessIndexLayout argument.
   */
  private BusinessSuggestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout businessDeleteKeyLayout, @NonNull LinearLayout businessIndexLayout,
      @NonNull ExpandableHeightListView businessKeyListview,
      @NonNull RelativeLayout businessKeyProgress, @NonNull ImageView businessKeywordClear,
      @NonNull EditText businessKeywordEdt, @NonNull FrameLayout businessNavCancel,
      @NonNull RecyclerView businessSugContent, @NonNull RelativeLayout businessSugLayout,
      @NonNull TextView businessTvDeleteKey, @NonNull TextView businessTvKey,
      @NonNull TextView businessType, @NonNull TextView businessTypeKey,
      @NonNull LinearLayout businessTypeLayout, @NonNull LinearLayout keyRlBusiness,
      @NonNull TextView keySugTvBusinessCount) {
    this.rootView = rootView;
    this.businessDeleteKeyLayout = businessDeleteKeyLayout;
    this.businessIndexLayout = businessIndexLayout;
    this.businessKeyListview = businessKeyListview;
    this.businessKeyProgress = businessKeyProgress;
    this.businessKeywordClear = businessKeywordClear;
    this.businessKeywordEdt = businessKeywordEdt;
    this.businessNavCancel = businessNavCancel;
    this.businessSugContent = businessSugContent;
    this.businessSugLayout = businessSugLayout;
    this.businessTvDeleteKey = businessTvDeleteKey;
    this.businessTvKey = businessTvKey;
    this.businessType = businessType;
    this.businessTypeKey = businessTypeKey;
    this.businessTypeLayout = businessTypeLayout;
    this.keyRlBusiness = keyRlBusiness;
    this.keySugTvBusinessCount = keySugTvBusinessCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree with no parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static BusinessSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null since addView is called on it; when
   * false, the returned root stays detached.
   */
  @NonNull
  public static BusinessSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so inflate returns the layout root itself, and the
    // binding can be built from it whether or not it is attached.
    View root = inflater.inflate(R.layout.business_suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in the order their ids appear below; if several are missing, only the first
   * in that order is reported.
   */
  @NonNull
  public static BusinessSuggestLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path can name whichever view was absent.
      id = R.id.business_deleteKey_layout;
      RelativeLayout businessDeleteKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessDeleteKeyLayout == null) {
        break missingId;
      }

      // The root itself serves as businessIndexLayout, taken by cast rather than by lookup, so
      // this step cannot break out and leaves id unchanged; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout businessIndexLayout = (LinearLayout) rootView;

      id = R.id.business_key_listview;
      ExpandableHeightListView businessKeyListview = ViewBindings.findChildViewById(rootView, id);
      if (businessKeyListview == null) {
        break missingId;
      }

      id = R.id.business_key_progress;
      RelativeLayout businessKeyProgress = ViewBindings.findChildViewById(rootView, id);
      if (businessKeyProgress == null) {
        break missingId;
      }

      id = R.id.business_keyword_clear;
      ImageView businessKeywordClear = ViewBindings.findChildViewById(rootView, id);
      if (businessKeywordClear == null) {
        break missingId;
      }

      id = R.id.business_keyword_edt;
      EditText businessKeywordEdt = ViewBindings.findChildViewById(rootView, id);
      if (businessKeywordEdt == null) {
        break missingId;
      }

      id = R.id.business_nav_cancel;
      FrameLayout businessNavCancel = ViewBindings.findChildViewById(rootView, id);
      if (businessNavCancel == null) {
        break missingId;
      }

      id = R.id.business_sug_content;
      RecyclerView businessSugContent = ViewBindings.findChildViewById(rootView, id);
      if (businessSugContent == null) {
        break missingId;
      }

      id = R.id.business_sug_layout;
      RelativeLayout businessSugLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessSugLayout == null) {
        break missingId;
      }

      id = R.id.business_tv_deleteKey;
      TextView businessTvDeleteKey = ViewBindings.findChildViewById(rootView, id);
      if (businessTvDeleteKey == null) {
        break missingId;
      }

      id = R.id.business_tv_key;
      TextView businessTvKey = ViewBindings.findChildViewById(rootView, id);
      if (businessTvKey == null) {
        break missingId;
      }

      id = R.id.business_type;
      TextView businessType = ViewBindings.findChildViewById(rootView, id);
      if (businessType == null) {
        break missingId;
      }

      id = R.id.business_type_key;
      TextView businessTypeKey = ViewBindings.findChildViewById(rootView, id);
      if (businessTypeKey == null) {
        break missingId;
      }

      id = R.id.business_type_layout;
      LinearLayout businessTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessTypeLayout == null) {
        break missingId;
      }

      id = R.id.key_rl_business;
      LinearLayout keyRlBusiness = ViewBindings.findChildViewById(rootView, id);
      if (keyRlBusiness == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below needs keySugTvBusinessCount as well as every
      // view before it.
      id = R.id.key_sug_tv_businessCount;
      TextView keySugTvBusinessCount = ViewBindings.findChildViewById(rootView, id);
      if (keySugTvBusinessCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and businessIndexLayout are passed as
      // the same object, and the cast repeats the one made for businessIndexLayout.
      return new BusinessSuggestLayoutBinding((LinearLayout) rootView, businessDeleteKeyLayout,
          businessIndexLayout, businessKeyListview, businessKeyProgress, businessKeywordClear,
          businessKeywordEdt, businessNavCancel, businessSugContent, businessSugLayout,
          businessTvDeleteKey, businessTvKey, businessType, businessTypeKey, businessTypeLayout,
          keyRlBusiness, keySugTvBusinessCount);
    }
    // Converts the numeric id left by the break into its resource name, so the
    // NullPointerException message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
