/*
 * Binds the activity_new_businesses layout to typed fields under a LinearLayout root: nine
 * ClearEditText inputs, a Button, a RelativeLayout with its TextView and View, and the shared
 * toolbar binding. Callers get an instance either by inflating through an inflate overload or by
 * calling bind on a view tree they already hold, and both routes end in bind. bind checks fourteen
 * ids in a fixed order and either builds the whole binding at once or throws NullPointerException
 * naming the first id it could not find.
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
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityNewBusinessesBinding implements ViewBinding {
  /**
   * Top element of the layout, exposed through getRoot; bind casts the passed view to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button businessBtnSave;

  @NonNull
  public final ClearEditText businessEdtxAddress;

  @NonNull
  public final ClearEditText businessEdtxBusinessNameCn;

  @NonNull
  public final ClearEditText businessEdtxBusinessNameEn;

  @NonNull
  public final ClearEditText businessEdtxChannel;

  @NonNull
  public final ClearEditText businessEdtxContactPerson;

  @NonNull
  public final ClearEditText businessEdtxContactPhone;

  @NonNull
  public final ClearEditText businessEdtxEmail;

  @NonNull
  public final ClearEditText businessEdtxPhone;

  @NonNull
  public final ClearEditText businessEdtxWebsite;

  @NonNull
  public final RelativeLayout businessRlChannel;

  @NonNull
  public final TextView businessTvChannel;

  @NonNull
  public final View businessVChannel;

  /**
   * A nested binding object, not a View; the toolbar's root view itself is not kept as a field of
   * this class.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Private and reachable only from bind, which passes each argument after its null check. The
   * fields are final, so a binding never changes which views it points to.
   */
  private ActivityNewBusinessesBinding(@NonNull LinearLayout rootView,
      @NonNull Button businessBtnSave, @NonNull ClearEditText businessEdtxAddress,
      @NonNull ClearEditText businessEdtxBusinessNameCn,
      @NonNull ClearEditText businessEdtxBusinessNameEn, @NonNull ClearEditText businessEdtxChannel,
      @NonNull ClearEditText businessEdtxContactPerson,
      @NonNull ClearEditText businessEdtxContactPhone, @NonNull ClearEditText businessEdtxEmail,
      @NonNull ClearEditText businessEdtxPhone, @NonNull ClearEditText businessEdtxWebsite,
      @NonNull RelativeLayout businessRlChannel, @NonNull TextView businessTvChannel,
      @NonNull View businessVChannel, @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.businessBtnSave = businessBtnSave;
    this.businessEdtxAddress = businessEdtxAddress;
    this.businessEdtxBusinessNameCn = businessEdtxBusinessNameCn;
    this.businessEdtxBusinessNameEn = businessEdtxBusinessNameEn;
    this.businessEdtxChannel = businessEdtxChannel;
    this.businessEdtxContactPerson = businessEdtxContactPerson;
    this.businessEdtxContactPhone = businessEdtxContactPhone;
    this.businessEdtxEmail = businessEdtxEmail;
    this.businessEdtxPhone = businessEdtxPhone;
    this.businessEdtxWebsite = businessEdtxWebsite;
    this.businessRlChannel = businessRlChannel;
    this.businessTvChannel = businessTvChannel;
    this.businessVChannel = businessVChannel;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBusinessesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and
    // without layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBusinessesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root rather than
    // parent, which is what bind and its LinearLayout cast require.
    View root = inflater.inflate(R.layout.activity_new_businesses, parent, false);
    // Attachment is done by hand after inflation; a true flag with a null parent fails on the
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBusinessesBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it must be set before each lookup so that a break
    // reports the right view.
    int id;
    missingId: {
      // Lookups run in the order below and only the first failing one is reported, so fixing a
      // layout may reveal further missing ids on the next run.
      id = R.id.business_btn_save;
      Button businessBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (businessBtnSave == null) {
        break missingId;
      }

      id = R.id.business_edtx_address;
      ClearEditText businessEdtxAddress = ViewBindings.findChildViewById(rootView, id);
      if (businessEdtxAddress == null) {
        break missingId;
      }

      id = R.id.business_edtx_businessNameCn;
      ClearEditText businessEdtxBusinessNameCn = ViewBindings.findChildViewById(rootView, id);
      if (businessEdtxBusinessNameCn == null) {
        break missingId;
      }

      id = R.id.business_edtx_businessNameEn;
      ClearEditText businessEdtxBusinessNameEn = ViewBindings.findChildViewById(rootView, id);
      if (businessEdtxBusinessNameEn == null) {
        break missingId;
      }

      id = R.id.business_edtx_channel;
      ClearEditText businessEdtxChannel = ViewBindings.findChildViewById(rootView, id);
      if (businessEdtxChannel == null) {
        break missingId;
      }

      id = R.id.business_edtx_contactPerson;
      ClearEditText businessEdtxContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (businessEdtxContactPerson == null) {
        break missingId;
      }

      id = R.id.business_edtx_contactPhone;
      ClearEditText businessEdtxContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (businessEdtxContactPhone == null) {
        break missingId;
      }

      id = R.id.business_edtx_email;
      ClearEditText businessEdtxEmail = ViewBindings.findChildViewById(rootView, id);
      if (businessEdtxEmail == null) {
        break missingId;
      }

      id = R.id.business_edtx_phone;
      ClearEditText businessEdtxPhone = ViewBindings.findChildViewById(rootView, id);
      if (businessEdtxPhone == null) {
        break missingId;
      }

      id = R.id.business_edtx_website;
      ClearEditText businessEdtxWebsite = ViewBindings.findChildViewById(rootView, id);
      if (businessEdtxWebsite == null) {
        break missingId;
      }

      id = R.id.business_rl_channel;
      RelativeLayout businessRlChannel = ViewBindings.findChildViewById(rootView, id);
      if (businessRlChannel == null) {
        break missingId;
      }

      id = R.id.business_tv_channel;
      TextView businessTvChannel = ViewBindings.findChildViewById(rootView, id);
      if (businessTvChannel == null) {
        break missingId;
      }

      id = R.id.business_v_channel;
      View businessVChannel = ViewBindings.findChildViewById(rootView, id);
      if (businessVChannel == null) {
        break missingId;
      }

      // The toolbar comes last in this class, so its absence is reported only when all thirteen
      // earlier views were found.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Converts the toolbar view that was found into its own binding object, which is what the
      // commonToolbar field stores.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // Reached only when every lookup above succeeded. Argument order must match the
      // constructor's parameter list, since nine neighbours share the ClearEditText type and a
      // swap would still compile.
      return new ActivityNewBusinessesBinding((LinearLayout) rootView, businessBtnSave,
          businessEdtxAddress, businessEdtxBusinessNameCn, businessEdtxBusinessNameEn,
          businessEdtxChannel, businessEdtxContactPerson, businessEdtxContactPhone, businessEdtxEmail,
          businessEdtxPhone, businessEdtxWebsite, businessRlChannel, businessTvChannel,
          businessVChannel, binding_commonToolbar);
    }
    // Example: if business_edtx_email is missing but the seven ids before it exist, id holds
    // R.id.business_edtx_email when the block is left, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
