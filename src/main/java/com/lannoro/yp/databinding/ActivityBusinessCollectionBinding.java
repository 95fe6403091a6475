/*
 * Gives typed access to the views of the activity_business_collection layout: a
 * SwipeRefreshLayout, a RecyclerView, paired business and Other relative layouts, text views and
 * plain views, and an included toolbar. The inflate overloads only create the tree. bind does all
 * lookups in field order, converts the toolbar into a CommonToolbarBinding, and returns a fully
 * populated instance, or throws naming the first id it could not find. Every field is final and
 * set once, so a binding is valid only for the tree passed to bind.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityBusinessCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectionIv;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final RelativeLayout collectionRl;

  @NonNull
  public final RelativeLayout collectionRlBusiness;

  @NonNull
  public final RelativeLayout collectionRlOther;

  @NonNull
  public final RelativeLayout collectionRlProgress;

  @NonNull
  public final RecyclerView collectionRvContent;

  @NonNull
  public final SwipeRefreshLayout collectionSr;

  @NonNull
  public final TextView collectionTv;

  @NonNull
  public final TextView collectionTvBusiness;

  @NonNull
  public final TextView collectionTvOther;

  /**
   * Typed only as View, so the lookup accepts any view class carrying this id; callers needing a
   * specific type must cast.
   */
  @NonNull
  public final View collectionVBusiness;

  @NonNull
  public final View collectionVOther;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Only bind calls this constructor, after each argument has been found, which is why every field
   * can be annotated non-null.
   */
  private ActivityBusinessCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectionIv, @NonNull LinearLayout collectionLayout,
      @NonNull RelativeLayout collectionRl, @NonNull RelativeLayout collectionRlBusiness,
      @NonNull RelativeLayout collectionRlOther, @NonNull RelativeLayout collectionRlProgress,
      @NonNull RecyclerView collectionRvContent, @NonNull SwipeRefreshLayout collectionSr,
      @NonNull TextView collectionTv, @NonNull TextView collectionTvBusiness,
      @NonNull TextView collectionTvOther, @NonNull View collectionVBusiness,
      @NonNull View collectionVOther, @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.collectionIv = collectionIv;
    this.collectionLayout = collectionLayout;
    this.collectionRl = collectionRl;
    this.collectionRlBusiness = collectionRlBusiness;
    this.collectionRlOther = collectionRlOther;
    this.collectionRlProgress = collectionRlProgress;
    this.collectionRvContent = collectionRvContent;
    this.collectionSr = collectionSr;
    this.collectionTv = collectionTv;
    this.collectionTvBusiness = collectionTvBusiness;
    this.collectionTvOther = collectionTvOther;
    this.collectionVBusiness = collectionVBusiness;
    this.collectionVOther = collectionVOther;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root-level layout attributes have no container to apply to. Use
    // the three-argument overload when the view will be placed in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and the view is added afterwards, because inflating with
    // attach set to true would return the parent instead of the inflated root that bind requires.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_business_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If any lookup below yields null, control jumps to the end of this block with id still
    // holding that view's id. For example, with both collection_rl_Other and collection_tv absent,
    // collection_rl_Other is checked first, so it alone appears in the message.
    missingId: {
      id = R.id.collection_iv;
      ImageView collectionIv = ViewBindings.findChildViewById(rootView, id);
      if (collectionIv == null) {
        break missingId;
      }

      id = R.id.collection_layout;
      LinearLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.collection_rl_;
      RelativeLayout collectionRl = ViewBindings.findChildViewById(rootView, id);
      if (collectionRl == null) {
        break missingId;
      }

      id = R.id.collection_rl_business;
      RelativeLayout collectionRlBusiness = ViewBindings.findChildViewById(rootView, id);
      if (collectionRlBusiness == null) {
        break missingId;
      }

      id = R.id.collection_rl_Other;
      RelativeLayout collectionRlOther = ViewBindings.findChildViewById(rootView, id);
      if (collectionRlOther == null) {
        break missingId;
      }

      id = R.id.collection_rl_progress;
      RelativeLayout collectionRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (collectionRlProgress == null) {
        break missingId;
      }

      id = R.id.collection_rv_content;
      RecyclerView collectionRvContent = ViewBindings.findChildViewById(rootView, id);
      if (collectionRvContent == null) {
        break missingId;
      }

      id = R.id.collection_sr_;
      SwipeRefreshLayout collectionSr = ViewBindings.findChildViewById(rootView, id);
      if (collectionSr == null) {
        break missingId;
      }

      id = R.id.collection_tv;
      TextView collectionTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionTv == null) {
        break missingId;
      }

      id = R.id.collection_tv_business;
      TextView collectionTvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (collectionTvBusiness == null) {
        break missingId;
      }

      id = R.id.collection_tv_Other;
      TextView collectionTvOther = ViewBindings.findChildViewById(rootView, id);
      if (collectionTvOther == null) {
        break missingId;
      }

      id = R.id.collection_v_business;
      View collectionVBusiness = ViewBindings.findChildViewById(rootView, id);
      if (collectionVBusiness == null) {
        break missingId;
      }

      id = R.id.collection_v_Other;
      View collectionVOther = ViewBindings.findChildViewById(rootView, id);
      if (collectionVOther == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Binding the included toolbar here may throw for a view missing inside the toolbar, before
      // the outer constructor runs.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new ActivityBusinessCollectionBinding((LinearLayout) rootView, collectionIv,
          collectionLayout, collectionRl, collectionRlBusiness, collectionRlOther,
          collectionRlProgress, collectionRvContent, collectionSr, collectionTv,
          collectionTvBusiness, collectionTvOther, collectionVBusiness, collectionVOther,
          binding_commonToolbar);
    }
    // getResourceName gives the full resource name for the stored id, so the NullPointerException
    // message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
