/*
 * Binds the merchants_messge layout, whose LinearLayout root holds an included title bar, two
 * RelativeLayout containers, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads
 * funnel into bind, which resolves each child by ID and throws on the first one that is absent.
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

public final class MerchantsMessgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the binding of the included layout rather than a raw view. It is built by
   * LayoutBaseTitleBinding.bind from the view under ID layout_base_title, and the title's children
   * are reached through it.
   */
  @NonNull
  public final LayoutBaseTitleBinding layoutBaseTitle;

  @NonNull
  public final RelativeLayout messgeRl;

  @NonNull
  public final RelativeLayout messgeRlProgress;

  @NonNull
  public final RecyclerView messgeRvContent;

  @NonNull
  public final SwipeRefreshLayout messgeSr;

  private MerchantsMessgeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseTitleBinding layoutBaseTitle, @NonNull RelativeLayout messgeRl,
      @NonNull RelativeLayout messgeRlProgress, @NonNull RecyclerView messgeRvContent,
      @NonNull SwipeRefreshLayout messgeSr) {
    this.rootView = rootView;
    this.layoutBaseTitle = layoutBaseTitle;
    this.messgeRl = messgeRl;
    this.messgeRlProgress = messgeRlProgress;
    this.messgeRvContent = messgeRvContent;
    this.messgeSr = messgeSr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantsMessgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation but is not attached by the inflater. When
   * attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static MerchantsMessgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merchants_messge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantsMessgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_base_title;
      View layoutBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseTitle == null) {
        break missingId;
      }
      // The included view is wrapped right after its null check, so LayoutBaseTitleBinding.bind
      // runs before the remaining IDs here are checked.
      LayoutBaseTitleBinding binding_layoutBaseTitle = LayoutBaseTitleBinding.bind(layoutBaseTitle);

      // The IDs messge_rl_ and messge_sr_ carry a trailing underscore that the field names drop.
      id = R.id.messge_rl_;
      RelativeLayout messgeRl = ViewBindings.findChildViewById(rootView, id);
      if (messgeRl == null) {
        break missingId;
      }

      id = R.id.messge_rl_progress;
      RelativeLayout messgeRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (messgeRlProgress == null) {
        break missingId;
      }

      id = R.id.messge_rv_content;
      RecyclerView messgeRvContent = ViewBindings.findChildViewById(rootView, id);
      if (messgeRvContent == null) {
        break missingId;
      }

      id = R.id.messge_sr_;
      SwipeRefreshLayout messgeSr = ViewBindings.findChildViewById(rootView, id);
      if (messgeSr == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new MerchantsMessgeBinding((LinearLayout) rootView, binding_layoutBaseTitle, messgeRl,
          messgeRlProgress, messgeRvContent, messgeSr);
    }
    // id still holds the first ID whose lookup returned null, so the message names that view in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
