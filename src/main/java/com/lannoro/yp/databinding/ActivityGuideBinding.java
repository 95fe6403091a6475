/*
 * Binds the activity_guide layout and gives callers typed fields for its checkbox, buttons, text
 * views, nested layouts and SlideShowView. The inflate overloads inflate the layout without
 * attaching it and pass its root to bind. bind finds each required child by id in a fixed order
 * and throws a NullPointerException naming the first one missing; otherwise it builds the instance
 * through the private constructor. The FrameLayout root is exposed twice, through getRoot and
 * through the frameLayout field.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox AgreedBox;

  @NonNull
  public final Button AgreedBtn;

  @NonNull
  public final TextView PrivacyAgreementLayout;

  @NonNull
  public final TextView UserAgreementLayout;

  @NonNull
  public final FancyButton btnSkip;

  /**
   * Same object as rootView: bind assigns it from a cast of the root rather than from an id
   * lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Button leaveBtn;

  @NonNull
  public final LinearLayout promptLayout;

  @NonNull
  public final FrameLayout slideLayout;

  @NonNull
  public final SlideShowView slideView;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull CheckBox AgreedBox,
      @NonNull Button AgreedBtn, @NonNull TextView PrivacyAgreementLayout,
      @NonNull TextView UserAgreementLayout, @NonNull FancyButton btnSkip,
      @NonNull FrameLayout frameLayout, @NonNull Button leaveBtn,
      @NonNull LinearLayout promptLayout, @NonNull FrameLayout slideLayout,
      @NonNull SlideShowView slideView) {
    this.rootView = rootView;
    this.AgreedBox = AgreedBox;
    this.AgreedBtn = AgreedBtn;
    this.PrivacyAgreementLayout = PrivacyAgreementLayout;
    this.UserAgreementLayout = UserAgreementLayout;
    this.btnSkip = btnSkip;
    this.frameLayout = frameLayout;
    this.leaveBtn = leaveBtn;
    this.promptLayout = promptLayout;
    this.slideLayout = slideLayout;
    this.slideView = slideView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout root, not the parent, is returned for bind; the parent only
    // supplies layout parameters and is added to by hand when requested.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // Breaking out of this block is the only route to the error path, and id then still holds the
    // lookup that failed; for example, with slide_view absent, every earlier lookup succeeds and
    // the error names slide_view.
    missingId: {
      id = R.id.Agreed_box;
      CheckBox AgreedBox = ViewBindings.findChildViewById(rootView, id);
      if (AgreedBox == null) {
        break missingId;
      }

      id = R.id.Agreed_btn;
      Button AgreedBtn = ViewBindings.findChildViewById(rootView, id);
      if (AgreedBtn == null) {
        break missingId;
      }

      id = R.id.Privacy_agreement_layout;
      TextView PrivacyAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyAgreementLayout == null) {
        break missingId;
      }

      id = R.id.User_agreement_layout;
      TextView UserAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (UserAgreementLayout == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      FancyButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // Cast directly rather than looked up, since this field is the root itself; a root that is
      // not a FrameLayout throws a ClassCastException here, before leave_btn is checked.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.leave_btn;
      Button leaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaveBtn == null) {
        break missingId;
      }

      id = R.id.prompt_layout;
      LinearLayout promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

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

      // The root is cast again for rootView, which gives the same object as frameLayout.
      return new ActivityGuideBinding((FrameLayout) rootView, AgreedBox, AgreedBtn,
          PrivacyAgreementLayout, UserAgreementLayout, btnSkip, frameLayout, leaveBtn,
          promptLayout, slideLayout, slideView);
    }
    // Converts the failed id into its resource name, such as package:id/btn_skip, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is unchecked, so inflate and bind declare nothing, and a layout missing any of these
    // nine children fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
