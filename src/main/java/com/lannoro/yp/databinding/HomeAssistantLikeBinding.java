/*
 * Binds home_assistant_like, a LinearLayout with a title and a RecyclerView, to typed fields.
 * inflate produces the tree and bind resolves the list first and then the title, throwing with the
 * first absent id. It reuses the title_textview id also found in home_assistant, but each binding
 * only searches under its own root.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class HomeAssistantLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView likeContent;

  @NonNull
  public final TextView titleTextview;

  private HomeAssistantLikeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView likeContent, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.likeContent = likeContent;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAssistantLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAssistantLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attached with addView only on request, so a null parent
    // is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.home_assistant_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAssistantLikeBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one jumps to the error below.
    int id;
    missingId: {
      // like_content is checked before title_textview, so when both are absent the reported id is
      // like_content.
      id = R.id.like_content;
      RecyclerView likeContent = ViewBindings.findChildViewById(rootView, id);
      if (likeContent == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The root is cast without a check; a non-LinearLayout root throws ClassCastException.
      return new HomeAssistantLikeBinding((LinearLayout) rootView, likeContent, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
