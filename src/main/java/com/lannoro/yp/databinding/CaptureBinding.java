/*
 * Binds the capture layout to typed fields; it is a FrameLayout tree that holds the preview
 * SurfaceView, a ViewfinderView and the surrounding buttons, hints and layouts. inflate builds the
 * tree, optionally attaches it to a parent and passes the root to bind. bind finds fourteen
 * children by id in a fixed order and reuses the root as captureFrame. The first child that is
 * absent stops binding with an exception naming its id. Every field is final and set once in the
 * private constructor, so a binding always refers to the views found at bind time.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.lannoro.yp.zxing.view.ViewfinderView;

public final class CaptureBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in captureFrame.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout arSearch;

  @NonNull
  public final TextView captureBottomHint;

  @NonNull
  public final Button captureButtonCancel;

  @NonNull
  public final Button captureButtonCreatecode;

  @NonNull
  public final ImageView captureFlashlight;

  /**
   * Holds the root FrameLayout itself, not a child found by id.
   */
  @NonNull
  public final FrameLayout captureFrame;

  @NonNull
  public final SurfaceView capturePreviewView;

  @NonNull
  public final LinearLayout captureScanPhoto;

  @NonNull
  public final TextView captureTopHint;

  @NonNull
  public final ViewfinderView captureViewfinderView;

  @NonNull
  public final LinearLayout conventionAccountLayout;

  @NonNull
  public final RelativeLayout conventionMapLayout;

  @NonNull
  public final TextView conventionScan;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final RelativeLayout scanLayout;

  /**
   * Private, so instances come only from bind after all lookups have succeeded; the constructor
   * checks nothing itself.
   */
  private CaptureBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout arSearch,
      @NonNull TextView captureBottomHint, @NonNull Button captureButtonCancel,
      @NonNull Button captureButtonCreatecode, @NonNull ImageView captureFlashlight,
      @NonNull FrameLayout captureFrame, @NonNull SurfaceView capturePreviewView,
      @NonNull LinearLayout captureScanPhoto, @NonNull TextView captureTopHint,
      @NonNull ViewfinderView captureViewfinderView,
      @NonNull LinearLayout conventionAccountLayout,
      @NonNull RelativeLayout conventionMapLayout, @NonNull TextView conventionScan,
      @NonNull ImageView scanIv, @NonNull RelativeLayout scanLayout) {
    this.rootView = rootView;
    this.arSearch = arSearch;
    this.captureBottomHint = captureBottomHint;
    this.captureButtonCancel = captureButtonCancel;
    this.captureButtonCreatecode = captureButtonCreatecode;
    this.captureFlashlight = captureFlashlight;
    this.captureFrame = captureFrame;
    this.capturePreviewView = capturePreviewView;
    this.captureScanPhoto = captureScanPhoto;
    this.captureTopHint = captureTopHint;
    this.captureViewfinderView = captureViewfinderView;
    this.conventionAccountLayout = conventionAccountLayout;
    this.conventionMapLayout = conventionMapLayout;
    this.conventionScan = conventionScan;
    this.scanIv = scanIv;
    this.scanLayout = scanLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree with no parent, so the root carries no container layout parameters.
   */
  @NonNull
  public static CaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it; false leaves the
   * root detached for the caller to add.
   */
  @NonNull
  public static CaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching yields the layout root itself, which bind
    // needs, while still letting the parent shape its layout parameters.
    View root = inflater.inflate(R.layout.capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With several required views absent, the exception names only the first in the lookup order
   * below; for example, a missing capture_top_hint is reported only if ar_search through
   * capture_scan_photo were all found.
   */
  @NonNull
  public static CaptureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so it still names the failing view after a break.
      id = R.id.ar_search;
      LinearLayout arSearch = ViewBindings.findChildViewById(rootView, id);
      if (arSearch == null) {
        break missingId;
      }

      id = R.id.capture_bottom_hint;
      TextView captureBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (captureBottomHint == null) {
        break missingId;
      }

      id = R.id.capture_button_cancel;
      Button captureButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (captureButtonCancel == null) {
        break missingId;
      }

      id = R.id.capture_button_createcode;
      Button captureButtonCreatecode = ViewBindings.findChildViewById(rootView, id);
      if (captureButtonCreatecode == null) {
        break missingId;
      }

      id = R.id.capture_flashlight;
      ImageView captureFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (captureFlashlight == null) {
        break missingId;
      }

      // The root is reused as captureFrame through a cast instead of a lookup, so id keeps
      // capture_flashlight here and this step can only fail with ClassCastException.
      FrameLayout captureFrame = (FrameLayout) rootView;

      id = R.id.capture_preview_view;
      SurfaceView capturePreviewView = ViewBindings.findChildViewById(rootView, id);
      if (capturePreviewView == null) {
        break missingId;
      }

      id = R.id.capture_scan_photo;
      LinearLayout captureScanPhoto = ViewBindings.findChildViewById(rootView, id);
      if (captureScanPhoto == null) {
        break missingId;
      }

      id = R.id.capture_top_hint;
      TextView captureTopHint = ViewBindings.findChildViewById(rootView, id);
      if (captureTopHint == null) {
        break missingId;
      }

      id = R.id.capture_viewfinder_view;
      ViewfinderView captureViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (captureViewfinderView == null) {
        break missingId;
      }

      id = R.id.convention_account_layout;
      LinearLayout conventionAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (conventionAccountLayout == null) {
        break missingId;
      }

      id = R.id.convention_map_layout;
      RelativeLayout conventionMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (conventionMapLayout == null) {
        break missingId;
      }

      id = R.id.convention_scan;
      TextView conventionScan = ViewBindings.findChildViewById(rootView, id);
      if (conventionScan == null) {
        break missingId;
      }

      id = R.id.scan_iv_;
      ImageView scanIv = ViewBindings.findChildViewById(rootView, id);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      RelativeLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as captureFrame, so both fields point at the
      // same FrameLayout.
      return new CaptureBinding((FrameLayout) rootView, arSearch, captureBottomHint,
          captureButtonCancel, captureButtonCreatecode, captureFlashlight, captureFrame,
          capturePreviewView, captureScanPhoto, captureTopHint, captureViewfinderView,
          conventionAccountLayout, conventionMapLayout, conventionScan, scanIv, scanLayout);
    }
    // The numeric id left by the break is turned into its resource name for the message; the
    // NullPointerException then propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
