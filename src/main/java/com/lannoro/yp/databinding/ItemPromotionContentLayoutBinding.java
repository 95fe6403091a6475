/*
 * Wraps the item_promotion_content_layout layout, a LinearLayout root holding one image view and
 * three text views. Callers inflate through either overload or pass an existing root to bind. bind
 * resolves every child by id before the immutable holder is built, so a returned instance never
 * has a null field.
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

public final class ItemPromotionContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eventsLogo;

  @NonNull
  public final TextView eventsTvNumber;

  @NonNull
  public final TextView eventsTvSimpleDescription;

  @NonNull
  public final TextView eventsTvTitle;

  private ItemPromotionContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView eventsLogo, @NonNull TextView eventsTvNumber,
      @NonNull TextView eventsTvSimpleDescription, @NonNull TextView eventsTvTitle) {
    this.rootView = rootView;
    this.eventsLogo = eventsLogo;
    this.eventsTvNumber = eventsTvNumber;
    this.eventsTvSimpleDescription = eventsTvSimpleDescription;
    this.eventsTvTitle = eventsTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the three-argument inflate with attachToRoot false so that the returned view is the item
   * root rather than parent. Attaching, if asked, is done afterwards with addView, which needs a
   * non-null parent.
   */
  @NonNull
  public static ItemPromotionContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotion_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionContentLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The id variable is overwritten before each lookup, so on a break it holds the id of the
    // child that was not found. The image view is checked first, then the number, description and
    // title texts.
    missingId: {
      id = R.id.events_logo;
      ImageView eventsLogo = ViewBindings.findChildViewById(rootView, id);
      if (eventsLogo == null) {
        break missingId;
      }

      id = R.id.events_tv_number;
      TextView eventsTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (eventsTvNumber == null) {
        break missingId;
      }

      id = R.id.events_tv_simpleDescription;
      TextView eventsTvSimpleDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventsTvSimpleDescription == null) {
        break missingId;
      }

      id = R.id.events_tv_title;
      TextView eventsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventsTvTitle == null) {
        break missingId;
      }

      return new ItemPromotionContentLayoutBinding((LinearLayout) rootView, eventsLogo,
          eventsTvNumber, eventsTvSimpleDescription, eventsTvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, a missing title view yields a message ending in id/events_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
