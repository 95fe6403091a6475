/*
 * Inflates or adopts the activity_advertising_detail layout and keeps direct references to its
 * LinearLayout root, RecyclerView, AppBarLayout, toolbar and ViewStub. Both inflate overloads end
 * in bind. bind looks up each required child once, in a fixed order, and either builds the holder
 * or throws, naming the first id it could not find. Every reference is final, so each stays tied
 * to the view that was present when bind ran.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.yp.R;

public final class ActivityAdvertisingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView advertisingRv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * This field still points at the stub after it is inflated, because a ViewStub removes itself
   * from the hierarchy then, and a final field is never refreshed.
   */
  @NonNull
  public final ViewStub slideview1Viewstub;

  private ActivityAdvertisingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView advertisingRv, @NonNull AppBarLayout appBar,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull ViewStub slideview1Viewstub) {
    this.rootView = rootView;
    this.advertisingRv = advertisingRv;
    this.appBar = appBar;
    this.commonToolbar = commonToolbar;
    this.slideview1Viewstub = slideview1Viewstub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets the inflater build layout params from it; attaching is
    // done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_advertising_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisingDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.advertising_rv_;
      RecyclerView advertisingRv = ViewBindings.findChildViewById(rootView, id);
      if (advertisingRv == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Found as a plain View and handed to CommonToolbarBinding.bind, so the field holds the
      // nested binding rather than the view.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.slideview1_viewstub;
      ViewStub slideview1Viewstub = ViewBindings.findChildViewById(rootView, id);
      if (slideview1Viewstub == null) {
        break missingId;
      }

      // The cast runs only after every child was found; a root that is not a LinearLayout fails
      // here with a ClassCastException instead.
      return new ActivityAdvertisingDetailBinding((LinearLayout) rootView, advertisingRv, appBar,
          binding_commonToolbar, slideview1Viewstub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
