/*
 * Binds the activity_vip_management_layout layout. Its root LinearLayout is itself exposed as a
 * field, alongside a ClearEditText, a RecyclerView, a LinearLayout and a TextView found by id. The
 * inflate overloads create the tree and pass its root to bind. bind checks the four child ids in
 * order and throws a NullPointerException naming the first one absent.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityVipManagementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns the root to both, so getRoot() and this field return
   * the identical view.
   */
  @NonNull
  public final LinearLayout activityVipManagementLayout;

  @NonNull
  public final LinearLayout vipLoadLayout;

  @NonNull
  public final RecyclerView vipRvLayout;

  @NonNull
  public final ClearEditText vipSearchEdt;

  @NonNull
  public final TextView vipTvLayout;

  private ActivityVipManagementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityVipManagementLayout, @NonNull LinearLayout vipLoadLayout,
      @NonNull RecyclerView vipRvLayout, @NonNull ClearEditText vipSearchEdt,
      @NonNull TextView vipTvLayout) {
    this.rootView = rootView;
    this.activityVipManagementLayout = activityVipManagementLayout;
    this.vipLoadLayout = vipLoadLayout;
    this.vipRvLayout = vipRvLayout;
    this.vipSearchEdt = vipSearchEdt;
    this.vipTvLayout = vipTvLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipManagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. attachToParent
    // set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_vip_management_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipManagementLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set in "id".
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-id check can run.
      LinearLayout activityVipManagementLayout = (LinearLayout) rootView;

      // From here each id is stored before its lookup, so a break leaves id naming the first child
      // that was not found.
      id = R.id.vip_load_layout;
      LinearLayout vipLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLoadLayout == null) {
        break missingId;
      }

      id = R.id.vip_rv_layout;
      RecyclerView vipRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipRvLayout == null) {
        break missingId;
      }

      id = R.id.vip_search_edt;
      ClearEditText vipSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (vipSearchEdt == null) {
        break missingId;
      }

      id = R.id.vip_tv_layout;
      TextView vipTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipTvLayout == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object cast earlier, so this cast cannot fail
      // once the block reaches this point.
      return new ActivityVipManagementLayoutBinding((LinearLayout) rootView,
          activityVipManagementLayout, vipLoadLayout, vipRvLayout, vipSearchEdt, vipTvLayout);
    }
    // For example, if vip_rv_layout is absent, the block breaks with id equal to
    // R.id.vip_rv_layout, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
