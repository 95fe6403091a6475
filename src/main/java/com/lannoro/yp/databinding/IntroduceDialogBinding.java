/*
 * Wraps the introduce_dialog layout, a LinearLayout root holding a RichTextEditor, an ImageView
 * and two Buttons, in typed final fields. Both inflate methods end in bind, which finds each child
 * by id and either returns a binding holding all four or throws, so an instance never carries a
 * missing view.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.xrichtext.RichTextEditor;

public final class IntroduceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextEditor introduceEdtxIntroduce;

  @NonNull
  public final ImageView introduceIvDelete;

  @NonNull
  public final Button introducePhoto;

  @NonNull
  public final Button introduceSave;

  private IntroduceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextEditor introduceEdtxIntroduce, @NonNull ImageView introduceIvDelete,
      @NonNull Button introducePhoto, @NonNull Button introduceSave) {
    this.rootView = rootView;
    this.introduceEdtxIntroduce = introduceEdtxIntroduce;
    this.introduceIvDelete = introduceIvDelete;
    this.introducePhoto = introducePhoto;
    this.introduceSave = introduceSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroduceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroduceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here. Passing parent only gives the root matching layout
    // params, and adding it by hand below means bind works on the inflated root rather than on the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.introduce_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroduceDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first view not found. For
    // example, if introduce_iv_delete is absent, the message names it and introduce_photo is never
    // searched.
    missingId: {
      id = R.id.introduce_edtx_introduce;
      RichTextEditor introduceEdtxIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (introduceEdtxIntroduce == null) {
        break missingId;
      }

      id = R.id.introduce_iv_delete;
      ImageView introduceIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (introduceIvDelete == null) {
        break missingId;
      }

      id = R.id.introduce_photo;
      Button introducePhoto = ViewBindings.findChildViewById(rootView, id);
      if (introducePhoto == null) {
        break missingId;
      }

      id = R.id.introduce_save;
      Button introduceSave = ViewBindings.findChildViewById(rootView, id);
      if (introduceSave == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new IntroduceDialogBinding((LinearLayout) rootView, introduceEdtxIntroduce,
          introduceIvDelete, introducePhoto, introduceSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
