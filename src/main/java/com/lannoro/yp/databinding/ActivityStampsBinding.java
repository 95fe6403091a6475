/*
 * Binds the activity_stamps layout to typed fields: a nested toolbar binding, two buttons, a
 * LinearLayout, two RelativeLayouts and a RecyclerView. The inflate overloads lead into bind,
 * which checks each id in order and builds the instance only when all seven are found. Otherwise
 * it throws a NullPointerException that names the first missing resource.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityStampsBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * A nested binding over the included toolbar view.
   */
  @NonNull public final CommonToolbarBinding commonToolbar;

  @NonNull public final Button stampsBtnGo;

  @NonNull public final Button stampsBtnVerify;

  @NonNull public final LinearLayout stampsLl;

  @NonNull public final RelativeLayout stampsRl;

  @NonNull public final RelativeLayout stampsRlMore;

  /**
   * No adapter or layout manager is set here; the caller supplies both.
   */
  @NonNull public final RecyclerView stampsRvPreferential;

  private ActivityStampsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull Button stampsBtnGo,
      @NonNull Button stampsBtnVerify, @NonNull LinearLayout stampsLl,
      @NonNull RelativeLayout stampsRl, @NonNull RelativeLayout stampsRlMore,
      @NonNull RecyclerView stampsRvPreferential) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.stampsBtnGo = stampsBtnGo;
    this.stampsBtnVerify = stampsBtnVerify;
    this.stampsLl = stampsLl;
    this.stampsRl = stampsRl;
    this.stampsRlMore = stampsRlMore;
    this.stampsRvPreferential = stampsRvPreferential;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStampsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_stamps, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast in the final return.
   */
  @NonNull
  public static ActivityStampsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Failed lookups break to the shared throw, with id naming the missing view.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.stamps_btn_go;
      Button stampsBtnGo = ViewBindings.findChildViewById(rootView, id);
      if (stampsBtnGo == null) {
        break missingId;
      }

      id = R.id.stamps_btn_verify;
      Button stampsBtnVerify = ViewBindings.findChildViewById(rootView, id);
      if (stampsBtnVerify == null) {
        break missingId;
      }

      // The id ends in an underscore but the field does not; the layout must keep the id exactly
      // as stamps_ll_ for this lookup to find it.
      id = R.id.stamps_ll_;
      LinearLayout stampsLl = ViewBindings.findChildViewById(rootView, id);
      if (stampsLl == null) {
        break missingId;
      }

      // stamps_rl_ has the same trailing underscore and maps to stampsRl.
      id = R.id.stamps_rl_;
      RelativeLayout stampsRl = ViewBindings.findChildViewById(rootView, id);
      if (stampsRl == null) {
        break missingId;
      }

      id = R.id.stamps_rl_more;
      RelativeLayout stampsRlMore = ViewBindings.findChildViewById(rootView, id);
      if (stampsRlMore == null) {
        break missingId;
      }

      id = R.id.stamps_rv_preferential;
      RecyclerView stampsRvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (stampsRvPreferential == null) {
        break missingId;
      }

      // Runs only when all seven references are non-null.
      return new ActivityStampsBinding((LinearLayout) rootView, binding_commonToolbar, stampsBtnGo,
          stampsBtnVerify, stampsLl, stampsRl, stampsRlMore, stampsRvPreferential);
    }
    // Converts the failed id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
