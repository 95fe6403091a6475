/*
 * Binds the four views of goods_active_govern_wine_layout, two RelativeLayout views and two
 * TextView views under prompt_no and prompt_ok ids, on a LinearLayout root. Both inflate overloads
 * build the tree and call bind, which looks up all four ids and throws if any is missing, so
 * returned instances always carry four non-null views.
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

import com.lannoro.yp.R;

public final class GoodsActiveGovernWineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout promptNo;

  @NonNull
  public final TextView promptNoTv;

  @NonNull
  public final RelativeLayout promptOk;

  @NonNull
  public final TextView promptOkTv;

  /**
   * Private, and called only from bind once all four lookups succeed.
   */
  private GoodsActiveGovernWineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout promptNo, @NonNull TextView promptNoTv,
      @NonNull RelativeLayout promptOk, @NonNull TextView promptOkTv) {
    this.rootView = rootView;
    this.promptNo = promptNo;
    this.promptNoTv = promptNoTv;
    this.promptOk = promptOk;
    this.promptOkTv = promptOkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActiveGovernWineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActiveGovernWineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, not parent, because attachToRoot is false; attaching, if
    // asked, is done just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_active_govern_wine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActiveGovernWineLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checked in the order prompt_no, prompt_no_tv, prompt_ok, prompt_ok_tv; when several are
    // missing, the first in that order is the one reported.
    missingId: {
      id = R.id.prompt_no;
      RelativeLayout promptNo = ViewBindings.findChildViewById(rootView, id);
      if (promptNo == null) {
        break missingId;
      }

      id = R.id.prompt_no_tv;
      TextView promptNoTv = ViewBindings.findChildViewById(rootView, id);
      if (promptNoTv == null) {
        break missingId;
      }

      id = R.id.prompt_ok;
      RelativeLayout promptOk = ViewBindings.findChildViewById(rootView, id);
      if (promptOk == null) {
        break missingId;
      }

      id = R.id.prompt_ok_tv;
      TextView promptOkTv = ViewBindings.findChildViewById(rootView, id);
      if (promptOkTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when all four
      // views were found.
      return new GoodsActiveGovernWineLayoutBinding((LinearLayout) rootView, promptNo, promptNoTv,
          promptOk, promptOkTv);
    }
    // Only reached by a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
