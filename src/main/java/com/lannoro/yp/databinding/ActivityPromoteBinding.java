/*
 * Binds the activity_promote layout to typed fields, so callers reach its toolbar, text views,
 * layouts and button without repeated id lookups. Callers either inflate the layout through one of
 * the inflate overloads, which end in bind, or pass an already inflated view straight to bind.
 * bind resolves every required child by id in a fixed order and then calls the private constructor
 * once with all of them, so a returned instance never holds a null field. If any child is absent,
 * no instance is built and a NullPointerException names the first missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityPromoteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included toolbar rather than its raw view, so the toolbar's
   * own children are reached through it.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final TextView promoteGoogle;

  @NonNull
  public final LinearLayout promoteGoogleLayoutut;

  @NonNull
  public final Button promoteRenewal;

  @NonNull
  public final TextView promoteTel;

  @NonNull
  public final TextView promoteTvGoogle;

  @NonNull
  public final TextView promoteTvGoogleTime;

  @NonNull
  public final TextView promoteTvYpage;

  @NonNull
  public final TextView promoteTvYpageTime;

  @NonNull
  public final LinearLayout promoteYpLayoutut;

  private ActivityPromoteBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout contactLayout,
      @NonNull TextView promoteGoogle, @NonNull LinearLayout promoteGoogleLayoutut,
      @NonNull Button promoteRenewal, @NonNull TextView promoteTel,
      @NonNull TextView promoteTvGoogle, @NonNull TextView promoteTvGoogleTime,
      @NonNull TextView promoteTvYpage, @NonNull TextView promoteTvYpageTime,
      @NonNull LinearLayout promoteYpLayoutut) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.contactLayout = contactLayout;
    this.promoteGoogle = promoteGoogle;
    this.promoteGoogleLayoutut = promoteGoogleLayoutut;
    this.promoteRenewal = promoteRenewal;
    this.promoteTel = promoteTel;
    this.promoteTvGoogle = promoteTvGoogle;
    this.promoteTvGoogleTime = promoteTvGoogleTime;
    this.promoteTvYpage = promoteTvYpage;
    this.promoteTvYpageTime = promoteTvYpageTime;
    this.promoteYpLayoutut = promoteYpLayoutut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout's own root; parent is still passed so the root gets
    // layout params from it.
    View root = inflater.inflate(R.layout.activity_promote, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // This block never completes normally: it either returns the binding or is left by a break, so
    // the code after it runs only when a lookup failed.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.contact_layout;
      RelativeLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.promote_google;
      TextView promoteGoogle = ViewBindings.findChildViewById(rootView, id);
      if (promoteGoogle == null) {
        break missingId;
      }

      id = R.id.promote_google_layoutut;
      LinearLayout promoteGoogleLayoutut = ViewBindings.findChildViewById(rootView, id);
      if (promoteGoogleLayoutut == null) {
        break missingId;
      }

      id = R.id.promote_renewal;
      Button promoteRenewal = ViewBindings.findChildViewById(rootView, id);
      if (promoteRenewal == null) {
        break missingId;
      }

      id = R.id.promote_tel;
      TextView promoteTel = ViewBindings.findChildViewById(rootView, id);
      if (promoteTel == null) {
        break missingId;
      }

      id = R.id.promote_tv_google;
      TextView promoteTvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (promoteTvGoogle == null) {
        break missingId;
      }

      id = R.id.promote_tv_googleTime;
      TextView promoteTvGoogleTime = ViewBindings.findChildViewById(rootView, id);
      if (promoteTvGoogleTime == null) {
        break missingId;
      }

      id = R.id.promote_tv_ypage;
      TextView promoteTvYpage = ViewBindings.findChildViewById(rootView, id);
      if (promoteTvYpage == null) {
        break missingId;
      }

      id = R.id.promote_tv_ypageTime;
      TextView promoteTvYpageTime = ViewBindings.findChildViewById(rootView, id);
      if (promoteTvYpageTime == null) {
        break missingId;
      }

      id = R.id.promote_yp_layoutut;
      LinearLayout promoteYpLayoutut = ViewBindings.findChildViewById(rootView, id);
      if (promoteYpLayoutut == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException, after all lookups have succeeded.
      return new ActivityPromoteBinding((LinearLayout) rootView, binding_commonToolbar,
          contactLayout, promoteGoogle, promoteGoogleLayoutut, promoteRenewal, promoteTel,
          promoteTvGoogle, promoteTvGoogleTime, promoteTvYpage, promoteTvYpageTime,
          promoteYpLayoutut);
    }
    // Turns the numeric id into its resource name for the message; if both contact_layout and
    // promote_tel are absent, only contact_layout is reported because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
