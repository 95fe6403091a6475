/*
 * Binds the identity_content layout into typed references to an admin image view and two text
 * views under a LinearLayout root. Both inflate overloads end in bind, which finds id_iv_admin,
 * id_tv_description and id_tv_name in that order. It builds the binding only when all three are
 * present, and otherwise throws with the resource name of the first missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class IdentityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idIvAdmin;

  @NonNull
  public final TextView idTvDescription;

  @NonNull
  public final TextView idTvName;

  private IdentityContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView idIvAdmin,
      @NonNull TextView idTvDescription, @NonNull TextView idTvName) {
    this.rootView = rootView;
    this.idIvAdmin = idIvAdmin;
    this.idTvDescription = idTvDescription;
    this.idTvName = idTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; the manual addView below runs just when
    // attachToParent is true, so a null parent is fine unless attaching is requested.
    View root = inflater.inflate(R.layout.identity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each search, so at the break it still holds the failing id. For
    // example, if only id_tv_name is missing, the first two lookups succeed and the message names
    // id_tv_name.
    missingId: {
      id = R.id.id_iv_admin;
      ImageView idIvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (idIvAdmin == null) {
        break missingId;
      }

      id = R.id.id_tv_description;
      TextView idTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (idTvDescription == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      TextView idTvName = ViewBindings.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      return new IdentityContentBinding((LinearLayout) rootView, idIvAdmin, idTvDescription,
          idTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
