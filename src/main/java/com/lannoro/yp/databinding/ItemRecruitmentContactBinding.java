/*
 * Holds the views of the item_recruitment_contact layout, whose root is a SwipeMenuLayout. Inside
 * it are a contact row with three text views and two LinearLayout children, passenger_delete and
 * passenger_editor. bind locates all six children by id and returns a holder only when every one
 * exists; the inflate overloads just create the tree and delegate to bind. getRoot returns the
 * root typed as SwipeMenuLayout, so callers can use its own methods without casting.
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

import com.lannoro.yp.R;
import com.lannoro.yp.ui.SwipeMenuLayout;

public final class ItemRecruitmentContactBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout contactLl;

  @NonNull
  public final TextView contactTvEmail;

  @NonNull
  public final TextView contactTvLiaisons;

  @NonNull
  public final TextView contactTvPhone;

  @NonNull
  public final LinearLayout passengerDelete;

  @NonNull
  public final LinearLayout passengerEditor;

  private ItemRecruitmentContactBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout contactLl, @NonNull TextView contactTvEmail,
      @NonNull TextView contactTvLiaisons, @NonNull TextView contactTvPhone,
      @NonNull LinearLayout passengerDelete, @NonNull LinearLayout passengerEditor) {
    this.rootView = rootView;
    this.contactLl = contactLl;
    this.contactTvEmail = contactTvEmail;
    this.contactTvLiaisons = contactTvLiaisons;
    this.contactTvPhone = contactTvPhone;
    this.passengerDelete = passengerDelete;
    this.passengerEditor = passengerEditor;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only provides layout parameters during inflation. If attachToParent is
   * true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemRecruitmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recruitment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitmentContactBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The six lookups run in declaration order, and the first one returning null leaves the block
    // with id still set to that child's id. For example, a tree lacking only passenger_editor
    // fails after five successful lookups and reports passenger_editor.
    missingId: {
      id = R.id.contact_ll_;
      LinearLayout contactLl = ViewBindings.findChildViewById(rootView, id);
      if (contactLl == null) {
        break missingId;
      }

      id = R.id.contact_tv_email;
      TextView contactTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactTvEmail == null) {
        break missingId;
      }

      id = R.id.contact_tv_liaisons;
      TextView contactTvLiaisons = ViewBindings.findChildViewById(rootView, id);
      if (contactTvLiaisons == null) {
        break missingId;
      }

      id = R.id.contact_tv_phone;
      TextView contactTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactTvPhone == null) {
        break missingId;
      }

      id = R.id.passenger_delete;
      LinearLayout passengerDelete = ViewBindings.findChildViewById(rootView, id);
      if (passengerDelete == null) {
        break missingId;
      }

      id = R.id.passenger_editor;
      LinearLayout passengerEditor = ViewBindings.findChildViewById(rootView, id);
      if (passengerEditor == null) {
        break missingId;
      }

      // The root is cast to SwipeMenuLayout only after all children are found, so a root of
      // another type surfaces as a ClassCastException rather than as a missing view.
      return new ItemRecruitmentContactBinding((SwipeMenuLayout) rootView, contactLl,
          contactTvEmail, contactTvLiaisons, contactTvPhone, passengerDelete, passengerEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
