/*
 * Holds typed references to the card root, slide frame, slideshow and title of the
 * porcelans_list_item layout. The inflate overloads build the view tree and pass its root to bind,
 * and bind can also take a root inflated elsewhere. bind looks each child up by id and returns a
 * binding only when all three are present; otherwise it throws NullPointerException naming the
 * first id it could not find.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;

public final class PorcelansListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout slideLayout;

  @NonNull
  public final SlideShowView slideView;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private, so only bind creates instances, and every field is already known to be non-null.
   */
  private PorcelansListItemBinding(@NonNull CardView rootView, @NonNull FrameLayout slideLayout,
      @NonNull SlideShowView slideView, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.slideLayout = slideLayout;
    this.slideView = slideView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PorcelansListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PorcelansListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than parent, while parent
    // still supplies the root's layout params; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.porcelans_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PorcelansListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order below. If slide_layout is found but slide_view is not, id is left
    // as R.id.slide_view and title_textview is never looked up.
    missingId: {
      id = R.id.slide_layout;
      FrameLayout slideLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideLayout == null) {
        break missingId;
      }

      id = R.id.slide_view;
      SlideShowView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException.
      return new PorcelansListItemBinding((CardView) rootView, slideLayout, slideView,
          titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
