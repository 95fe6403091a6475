/*
 * Binds the six TextViews of the dialog_view layout beneath a LinearLayout root. inflate builds
 * the tree from R.layout.dialog_view and always hands it to bind. bind finds each TextView by ID
 * and either returns a fully populated binding or throws, naming the first absent view.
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

public final class DialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView draftOk;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView viewContent;

  @NonNull
  public final TextView viewPhone;

  @NonNull
  public final TextView viewTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; the fields
   * are final and are not looked up again later.
   */
  private DialogViewBinding(@NonNull LinearLayout rootView, @NonNull TextView draftOk,
      @NonNull TextView txtCancel, @NonNull TextView txtOk, @NonNull TextView viewContent,
      @NonNull TextView viewPhone, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.draftOk = draftOk;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.viewContent = viewContent;
    this.viewPhone = viewPhone;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are not turned into
    // LayoutParams until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that inflate returns the dialog_view root, not parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // If draft_ok and view_title were both missing, the exception names draft_ok, because
      // lookups stop at the first failure in this order.
      id = R.id.draft_ok;
      TextView draftOk = ViewBindings.findChildViewById(rootView, id);
      if (draftOk == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.view_content;
      TextView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_phone;
      TextView viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new DialogViewBinding((LinearLayout) rootView, draftOk, txtCancel, txtOk, viewContent,
          viewPhone, viewTitle);
    }
    // Runs only after a break; id holds the failed lookup's ID, which getResourceName turns into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
