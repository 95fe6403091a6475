/*
 * Binds the activity_scan layout, holding thirteen required children plus the root, with the
 * shared toolbar wrapped as a nested binding. Both inflate overloads end in bind, which is also
 * the entry point for an already inflated tree. bind looks up ids in a fixed order, mostly
 * alphabetical by field, and stops at the first absent one. That stop means only one missing id is
 * ever reported, even when several are missing. All fields are final and set in the private
 * constructor, so the binding cannot later be pointed at other views.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryEnvelopeLayout;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final LinearLayout categoryPreferentialLayout;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final Button conventionLogin;

  @NonNull
  public final TextView conventionScan;

  /**
   * Typed as the project's ClearEditText. The lookup below casts to that class, so a plain
   * EditText with this id would fail with a ClassCastException.
   */
  @NonNull
  public final ClearEditText conventionUser;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout managementAccountLayout;

  @NonNull
  public final LinearLayout managementLayout;

  @NonNull
  public final LinearLayout managementScanLayout;

  @NonNull
  public final TextView scanName;

  @NonNull
  public final TextView scanTv;

  private ActivityScanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryEnvelopeLayout, @NonNull LinearLayout categoryLayout,
      @NonNull LinearLayout categoryPreferentialLayout, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull Button conventionLogin, @NonNull TextView conventionScan,
      @NonNull ClearEditText conventionUser, @NonNull LinearLayout loginLayout,
      @NonNull LinearLayout managementAccountLayout, @NonNull LinearLayout managementLayout,
      @NonNull LinearLayout managementScanLayout, @NonNull TextView scanName,
      @NonNull TextView scanTv) {
    this.rootView = rootView;
    this.categoryEnvelopeLayout = categoryEnvelopeLayout;
    this.categoryLayout = categoryLayout;
    this.categoryPreferentialLayout = categoryPreferentialLayout;
    this.commonToolbar = commonToolbar;
    this.conventionLogin = conventionLogin;
    this.conventionScan = conventionScan;
    this.conventionUser = conventionUser;
    this.loginLayout = loginLayout;
    this.managementAccountLayout = managementAccountLayout;
    this.managementLayout = managementLayout;
    this.managementScanLayout = managementScanLayout;
    this.scanName = scanName;
    this.scanTv = scanTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only adds the root after inflation. Passing true with a null parent fails at
    // addView, before any binding happens.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.category_envelope_layout;
      LinearLayout categoryEnvelopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryEnvelopeLayout == null) {
        break missingId;
      }

      id = R.id.category_layout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.category_preferential_layout;
      LinearLayout categoryPreferentialLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryPreferentialLayout == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Wrapping happens immediately after the toolbar is found. Any error from the nested bind
      // therefore appears before convention_login and the later ids are checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.convention_login;
      Button conventionLogin = ViewBindings.findChildViewById(rootView, id);
      if (conventionLogin == null) {
        break missingId;
      }

      id = R.id.convention_scan;
      TextView conventionScan = ViewBindings.findChildViewById(rootView, id);
      if (conventionScan == null) {
        break missingId;
      }

      id = R.id.convention_user;
      ClearEditText conventionUser = ViewBindings.findChildViewById(rootView, id);
      if (conventionUser == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.management_account_layout;
      LinearLayout managementAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (managementAccountLayout == null) {
        break missingId;
      }

      id = R.id.management_layout;
      LinearLayout managementLayout = ViewBindings.findChildViewById(rootView, id);
      if (managementLayout == null) {
        break missingId;
      }

      id = R.id.management_scan_layout;
      LinearLayout managementScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (managementScanLayout == null) {
        break missingId;
      }

      id = R.id.scan_name;
      TextView scanName = ViewBindings.findChildViewById(rootView, id);
      if (scanName == null) {
        break missingId;
      }

      // The id resource ends in an underscore, scan_tv_, while the field it fills is named scanTv.
      // Renaming either side requires changing this line.
      id = R.id.scan_tv_;
      TextView scanTv = ViewBindings.findChildViewById(rootView, id);
      if (scanTv == null) {
        break missingId;
      }

      // Parameters are matched by position. Many share the type LinearLayout or TextView, so
      // swapping two of them would still compile but would bind the wrong views to the fields.
      return new ActivityScanBinding((LinearLayout) rootView, categoryEnvelopeLayout,
          categoryLayout, categoryPreferentialLayout, binding_commonToolbar, conventionLogin,
          conventionScan, conventionUser, loginLayout, managementAccountLayout, managementLayout,
          managementScanLayout, scanName, scanTv);
    }
    // id still holds the failed lookup. For example, if both login_layout and scan_name are
    // absent, the lookup of login_layout comes first, so only login_layout appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
