/*
 * Holds typed references to the views of the activity_claim_detail layout. Either inflate overload
 * turns the layout into a view tree and passes its root to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind searches beneath the root for fifteen ids in a fixed
 * order and wraps the included toolbar in a CommonToolbarBinding. It calls the private constructor
 * only once every view is found, so a returned instance never holds a null reference.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class ActivityClaimDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout claimLlPhoto;

  @NonNull
  public final RowLayout claimRvBillPhotoes;

  @NonNull
  public final RowLayout claimRvFacadePhotoes;

  @NonNull
  public final RowLayout claimRvOpenPhotoes;

  @NonNull
  public final SwitchButton claimSwitchBtn;

  @NonNull
  public final TextView claimTvContact;

  @NonNull
  public final TextView claimTvContactEmail;

  @NonNull
  public final TextView claimTvContactPhone;

  @NonNull
  public final TextView claimTvName;

  @NonNull
  public final TextView claimTvOpenHour;

  @NonNull
  public final TextView claimTvSubCategories;

  @NonNull
  public final TextView claimTxAddress;

  @NonNull
  public final TextView claimTxAddressEN;

  /**
   * Not a view but a nested binding built from the view under R.id.common_toolbar, so toolbar
   * children are reached through this object.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * The lookup in bind is assigned straight to this type, so a view of another class under
   * R.id.info_map would fail there with a ClassCastException.
   */
  @NonNull
  public final TextureMapView infoMap;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; all
   * fields are final and never change afterwards.
   */
  private ActivityClaimDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout claimLlPhoto, @NonNull RowLayout claimRvBillPhotoes,
      @NonNull RowLayout claimRvFacadePhotoes, @NonNull RowLayout claimRvOpenPhotoes,
      @NonNull SwitchButton claimSwitchBtn, @NonNull TextView claimTvContact,
      @NonNull TextView claimTvContactEmail, @NonNull TextView claimTvContactPhone,
      @NonNull TextView claimTvName, @NonNull TextView claimTvOpenHour,
      @NonNull TextView claimTvSubCategories, @NonNull TextView claimTxAddress,
      @NonNull TextView claimTxAddressEN, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull TextureMapView infoMap) {
    this.rootView = rootView;
    this.claimLlPhoto = claimLlPhoto;
    this.claimRvBillPhotoes = claimRvBillPhotoes;
    this.claimRvFacadePhotoes = claimRvFacadePhotoes;
    this.claimRvOpenPhotoes = claimRvOpenPhotoes;
    this.claimSwitchBtn = claimSwitchBtn;
    this.claimTvContact = claimTvContact;
    this.claimTvContactEmail = claimTvContactEmail;
    this.claimTvContactPhone = claimTvContactPhone;
    this.claimTvName = claimTvName;
    this.claimTvOpenHour = claimTvOpenHour;
    this.claimTvSubCategories = claimTvSubCategories;
    this.claimTxAddress = claimTxAddress;
    this.claimTxAddressEN = claimTxAddressEN;
    this.commonToolbar = commonToolbar;
    this.infoMap = infoMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root bind received, so code that knows only the ViewBinding interface can
    // attach or display the layout.
    return rootView;
  }

  @NonNull
  public static ActivityClaimDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params, and attaching
    // is left to the next step, so the result is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_claim_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the root is appended as its last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.claim_ll_Photo;
      LinearLayout claimLlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (claimLlPhoto == null) {
        break missingId;
      }

      id = R.id.claim_rv_billPhotoes;
      RowLayout claimRvBillPhotoes = ViewBindings.findChildViewById(rootView, id);
      if (claimRvBillPhotoes == null) {
        break missingId;
      }

      id = R.id.claim_rv_facadePhotoes;
      RowLayout claimRvFacadePhotoes = ViewBindings.findChildViewById(rootView, id);
      if (claimRvFacadePhotoes == null) {
        break missingId;
      }

      id = R.id.claim_rv_openPhotoes;
      RowLayout claimRvOpenPhotoes = ViewBindings.findChildViewById(rootView, id);
      if (claimRvOpenPhotoes == null) {
        break missingId;
      }

      id = R.id.claim_switch_btn;
      SwitchButton claimSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (claimSwitchBtn == null) {
        break missingId;
      }

      id = R.id.claim_tv_contact;
      TextView claimTvContact = ViewBindings.findChildViewById(rootView, id);
      if (claimTvContact == null) {
        break missingId;
      }

      id = R.id.claim_tv_contact_email;
      TextView claimTvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (claimTvContactEmail == null) {
        break missingId;
      }

      id = R.id.claim_tv_contact_phone;
      TextView claimTvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (claimTvContactPhone == null) {
        break missingId;
      }

      id = R.id.claim_tv_name;
      TextView claimTvName = ViewBindings.findChildViewById(rootView, id);
      if (claimTvName == null) {
        break missingId;
      }

      id = R.id.claim_tv_OpenHour;
      TextView claimTvOpenHour = ViewBindings.findChildViewById(rootView, id);
      if (claimTvOpenHour == null) {
        break missingId;
      }

      id = R.id.claim_tv_subCategories;
      TextView claimTvSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (claimTvSubCategories == null) {
        break missingId;
      }

      id = R.id.claim_tx_address;
      TextView claimTxAddress = ViewBindings.findChildViewById(rootView, id);
      if (claimTxAddress == null) {
        break missingId;
      }

      id = R.id.claim_tx_addressEN;
      TextView claimTxAddressEN = ViewBindings.findChildViewById(rootView, id);
      if (claimTxAddressEN == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar view is found, before info_map is searched, so a missing
      // info_map still throws after this nested binding was created and then discarded.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.info_map;
      TextureMapView infoMap = ViewBindings.findChildViewById(rootView, id);
      if (infoMap == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the cast expects a LinearLayout root and
      // fails with ClassCastException for any other root.
      return new ActivityClaimDetailBinding((LinearLayout) rootView, claimLlPhoto,
          claimRvBillPhotoes, claimRvFacadePhotoes, claimRvOpenPhotoes, claimSwitchBtn,
          claimTvContact, claimTvContactEmail, claimTvContactPhone, claimTvName, claimTvOpenHour,
          claimTvSubCategories, claimTxAddress, claimTxAddressEN, binding_commonToolbar, infoMap);
    }
    // Worked case: if claim_tv_contact is absent, the block ends with id equal to
    // R.id.claim_tv_contact, and getResourceName turns it into a name of the form
    // package:id/claim_tv_contact for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads, which return its result unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
