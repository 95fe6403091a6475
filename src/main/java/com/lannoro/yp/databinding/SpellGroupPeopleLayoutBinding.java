/*
 * Wraps the spell_group_people_layout, a LinearLayout root holding a logo ImageView and a status
 * TextView. bind is the only path to an instance; both inflate overloads inflate the tree
 * detached, optionally add it to the parent, and delegate to bind. If either child id is absent
 * below the root, bind throws NullPointerException naming it, and it checks the logo first.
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

public final class SpellGroupPeopleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView peopleIvLogo;

  @NonNull
  public final TextView peopleTvStatus;

  private SpellGroupPeopleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView peopleIvLogo, @NonNull TextView peopleTvStatus) {
    this.rootView = rootView;
    this.peopleIvLogo = peopleIvLogo;
    this.peopleTvStatus = peopleTvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpellGroupPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent gives the root no parent layout params and leaves it detached, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpellGroupPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches. The branch below adds
    // the root when asked and fails if parent is null.
    View root = inflater.inflate(R.layout.spell_group_people_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpellGroupPeopleLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.people_iv_logo;
      ImageView peopleIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (peopleIvLogo == null) {
        break missingId;
      }

      id = R.id.people_tv_status;
      TextView peopleTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (peopleTvStatus == null) {
        break missingId;
      }

      // Both children are non-null by this point. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new SpellGroupPeopleLayoutBinding((LinearLayout) rootView, peopleIvLogo,
          peopleTvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
