/*
 * Inflates the convention_marker_layout layout and gathers seventeen of its descendants into
 * final, typed fields, alongside the LinearLayout root. These include text views for a title,
 * three promotion lines, booth area and time, along with several containers and images. The
 * inflate overloads only produce the view tree and, if requested, add it to a parent. bind then
 * looks up every child in one fixed sequence, from convention_close through marker_iv_. The first
 * absent id stops the sequence and is reported by name. Because the holder is built in a single
 * constructor call after all lookups succeed, a caller can never get a half-filled binding.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * Every public field is final and refers to a view inside rootView, so the references stay tied to
 * that single view tree.
 */
public final class ConventionMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conventionClose;

  @NonNull
  public final RelativeLayout conventionCloseIv;

  @NonNull
  public final FrameLayout conventionEventBg;

  @NonNull
  public final LinearLayout conventionEventLayout;

  @NonNull
  public final ImageView conventionEventLogo;

  @NonNull
  public final TextView conventionGone;

  @NonNull
  public final ImageView conventionLogo;

  @NonNull
  public final TextView conventionPromotion;

  @NonNull
  public final TextView conventionPromotion2;

  @NonNull
  public final TextView conventionPromotion3;

  @NonNull
  public final LinearLayout conventionPromotionLayout;

  @NonNull
  public final TextView conventionTitle;

  @NonNull
  public final TextView eventsTvBoothArea;

  @NonNull
  public final TextView eventsTvTime;

  @NonNull
  public final LinearLayout housingBg;

  @NonNull
  public final LinearLayout markerDetailLayout;

  @NonNull
  public final ImageView markerIv;

  /**
   * Private, with one parameter per field in lookup order. bind alone calls it, and only after all
   * seventeen lookups have returned non-null views.
   */
  private ConventionMarkerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conventionClose, @NonNull RelativeLayout conventionCloseIv,
      @NonNull FrameLayout conventionEventBg, @NonNull LinearLayout conventionEventLayout,
      @NonNull ImageView conventionEventLogo, @NonNull TextView conventionGone,
      @NonNull ImageView conventionLogo, @NonNull TextView conventionPromotion,
      @NonNull TextView conventionPromotion2, @NonNull TextView conventionPromotion3,
      @NonNull LinearLayout conventionPromotionLayout, @NonNull TextView conventionTitle,
      @NonNull TextView eventsTvBoothArea, @NonNull TextView eventsTvTime,
      @NonNull LinearLayout housingBg, @NonNull LinearLayout markerDetailLayout,
      @NonNull ImageView markerIv) {
    this.rootView = rootView;
    this.conventionClose = conventionClose;
    this.conventionCloseIv = conventionCloseIv;
    this.conventionEventBg = conventionEventBg;
    this.conventionEventLayout = conventionEventLayout;
    this.conventionEventLogo = conventionEventLogo;
    this.conventionGone = conventionGone;
    this.conventionLogo = conventionLogo;
    this.conventionPromotion = conventionPromotion;
    this.conventionPromotion2 = conventionPromotion2;
    this.conventionPromotion3 = conventionPromotion3;
    this.conventionPromotionLayout = conventionPromotionLayout;
    this.conventionTitle = conventionTitle;
    this.eventsTvBoothArea = eventsTvBoothArea;
    this.eventsTvTime = eventsTvTime;
    this.housingBg = housingBg;
    this.markerDetailLayout = markerDetailLayout;
    this.markerIv = markerIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConventionMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConventionMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The returned view is therefore the layout root that bind
    // casts to LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.convention_marker_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matters for diagnosis: when several ids are missing, only the earliest in the
   * sequence below is named in the exception.
   */
  @NonNull
  public static ConventionMarkerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block
    // and its resource name is reported.
    int id;
    missingId: {
      // The assignment to id comes before each lookup, so that the code after the block knows
      // which id failed.
      id = R.id.convention_close;
      TextView conventionClose = ViewBindings.findChildViewById(rootView, id);
      if (conventionClose == null) {
        break missingId;
      }

      // conventionCloseIv is a RelativeLayout. If the view found under this id is a different
      // type, the assignment throws ClassCastException rather than breaking out of the block.
      id = R.id.convention_close_iv;
      RelativeLayout conventionCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (conventionCloseIv == null) {
        break missingId;
      }

      id = R.id.convention_event_bg;
      FrameLayout conventionEventBg = ViewBindings.findChildViewById(rootView, id);
      if (conventionEventBg == null) {
        break missingId;
      }

      id = R.id.convention_event_layout;
      LinearLayout conventionEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (conventionEventLayout == null) {
        break missingId;
      }

      id = R.id.convention_event_logo;
      ImageView conventionEventLogo = ViewBindings.findChildViewById(rootView, id);
      if (conventionEventLogo == null) {
        break missingId;
      }

      id = R.id.convention_gone;
      TextView conventionGone = ViewBindings.findChildViewById(rootView, id);
      if (conventionGone == null) {
        break missingId;
      }

      id = R.id.convention_logo;
      ImageView conventionLogo = ViewBindings.findChildViewById(rootView, id);
      if (conventionLogo == null) {
        break missingId;
      }

      id = R.id.convention_promotion;
      TextView conventionPromotion = ViewBindings.findChildViewById(rootView, id);
      if (conventionPromotion == null) {
        break missingId;
      }

      // convention_promotion, convention_promotion2 and convention_promotion3 are three separate
      // ids. Each is required on its own, so a layout that defines only the first fails at this
      // step.
      id = R.id.convention_promotion2;
      TextView conventionPromotion2 = ViewBindings.findChildViewById(rootView, id);
      if (conventionPromotion2 == null) {
        break missingId;
      }

      id = R.id.convention_promotion3;
      TextView conventionPromotion3 = ViewBindings.findChildViewById(rootView, id);
      if (conventionPromotion3 == null) {
        break missingId;
      }

      id = R.id.convention_promotion_layout;
      LinearLayout conventionPromotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (conventionPromotionLayout == null) {
        break missingId;
      }

      id = R.id.convention_title;
      TextView conventionTitle = ViewBindings.findChildViewById(rootView, id);
      if (conventionTitle == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so events_tv_boothArea must match this exact spelling in
      // the layout.
      id = R.id.events_tv_boothArea;
      TextView eventsTvBoothArea = ViewBindings.findChildViewById(rootView, id);
      if (eventsTvBoothArea == null) {
        break missingId;
      }

      id = R.id.events_tv_time;
      TextView eventsTvTime = ViewBindings.findChildViewById(rootView, id);
      if (eventsTvTime == null) {
        break missingId;
      }

      id = R.id.housing_bg;
      LinearLayout housingBg = ViewBindings.findChildViewById(rootView, id);
      if (housingBg == null) {
        break missingId;
      }

      id = R.id.marker_detail_layout;
      LinearLayout markerDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (markerDetailLayout == null) {
        break missingId;
      }

      // The id is looked up as marker_iv_, with the trailing underscore, while the field it fills
      // is named markerIv.
      id = R.id.marker_iv_;
      ImageView markerIv = ViewBindings.findChildViewById(rootView, id);
      if (markerIv == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast of rootView to LinearLayout is
      // the last point that can still fail.
      return new ConventionMarkerLayoutBinding((LinearLayout) rootView, conventionClose,
          conventionCloseIv, conventionEventBg, conventionEventLayout, conventionEventLogo,
          conventionGone, conventionLogo, conventionPromotion, conventionPromotion2,
          conventionPromotion3, conventionPromotionLayout, conventionTitle, eventsTvBoothArea,
          eventsTvTime, housingBg, markerDetailLayout, markerIv);
    }
    // id still holds the id whose lookup failed. For example, if only housing_bg is absent,
    // fourteen lookups succeed and housing_bg is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
