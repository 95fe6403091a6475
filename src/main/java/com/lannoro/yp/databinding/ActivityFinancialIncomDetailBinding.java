/*
 * Holds typed references to the views of the activity_financial_incom_detail layout, whose root is
 * a LinearLayout. Callers either inflate the layout, which builds the view tree and hands it to
 * bind, or call bind on a tree they already have. bind checks every required child by ID before
 * the private constructor stores them, so an instance exists only when all seven references are
 * non-null. getRoot returns the top view typed as a LinearLayout.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

public final class ActivityFinancialIncomDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view with ID common_toolbar, not that view itself.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final LinearLayout financialLayout;

  @NonNull
  public final DropDownMenu incomDropDownMenu;

  @NonNull
  public final RelativeLayout incomRl;

  @NonNull
  public final RelativeLayout incomRlProgress;

  @NonNull
  public final RecyclerView incomRvContent;

  @NonNull
  public final SwipeRefreshLayout incomSr;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityFinancialIncomDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull LinearLayout financialLayout,
      @NonNull DropDownMenu incomDropDownMenu, @NonNull RelativeLayout incomRl,
      @NonNull RelativeLayout incomRlProgress, @NonNull RecyclerView incomRvContent,
      @NonNull SwipeRefreshLayout incomSr) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.financialLayout = financialLayout;
    this.incomDropDownMenu = incomDropDownMenu;
    this.incomRl = incomRl;
    this.incomRlProgress = incomRlProgress;
    this.incomRvContent = incomRvContent;
    this.incomSr = incomSr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinancialIncomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancialIncomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because inflate would otherwise return the
    // parent instead of the layout's own root, and bind must receive the root. The parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_financial_incom_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancialIncomDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the code below, which throws, while a full pass
    // returns from inside it. Lookups stop at the first absent view, so if both financial_layout
    // and incom_sr_ are missing, only financial_layout is named.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Any exception from CommonToolbarBinding.bind passes out of this method unchanged.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.financial_layout;
      // The found view is cast to the declared type on assignment, so an ID on a different kind of
      // view throws ClassCastException rather than being reported as missing.
      LinearLayout financialLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialLayout == null) {
        break missingId;
      }

      id = R.id.incom_dropDownMenu;
      DropDownMenu incomDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (incomDropDownMenu == null) {
        break missingId;
      }

      id = R.id.incom_rl_;
      RelativeLayout incomRl = ViewBindings.findChildViewById(rootView, id);
      if (incomRl == null) {
        break missingId;
      }

      id = R.id.incom_rl_progress;
      RelativeLayout incomRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (incomRlProgress == null) {
        break missingId;
      }

      id = R.id.incom_rv_content;
      RecyclerView incomRvContent = ViewBindings.findChildViewById(rootView, id);
      if (incomRvContent == null) {
        break missingId;
      }

      id = R.id.incom_sr_;
      SwipeRefreshLayout incomSr = ViewBindings.findChildViewById(rootView, id);
      if (incomSr == null) {
        break missingId;
      }

      // Requires the passed root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFinancialIncomDetailBinding((LinearLayout) rootView, binding_commonToolbar,
          financialLayout, incomDropDownMenu, incomRl, incomRlProgress, incomRvContent, incomSr);
    }
    // getResourceName gives the full name in the form package:id/entry, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
