/*
 * Binds the views of the activity_ar_envelope layout to typed, final fields so callers can reach
 * them without looking each one up by ID. The inflate overloads inflate the layout and then pass
 * its root to bind. bind looks up every child ID in a fixed order and builds the binding only if
 * all of them are present; otherwise it throws, naming the first missing ID. After construction
 * the instance only holds view references and shares no other state, so a caller normally calls
 * inflate or bind once, then passes getRoot() to setContentView or a parent container.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.zxing.view.ViewArView;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Immutable holder: every field is final and set exactly once by the private constructor, so the
 * only ways to get an instance are the static inflate and bind factories.
 */
public final class ActivityArEnvelopeBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot(); bind casts it to
   * FrameLayout, so the layout's root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is non-null because bind returns normally only after every lookup has
   * succeeded.
   */
  @NonNull
  public final FrameLayout arClues;

  /**
   * Its type is SurfaceView, so bind's lookup for ar_preview_view yields a SurfaceView reference.
   */
  @NonNull
  public final SurfaceView arPreviewView;

  /**
   * bind passes the view found under ar_title_textview_ as the fourth constructor argument, so
   * this field holds the view with ID ar_title_textview_.
   */
  @NonNull
  public final TextView arTitleTextview;

  /**
   * bind passes the view found under ar_title_textview as the fifth constructor argument, so this
   * field holds the view with ID ar_title_textview.
   */
  @NonNull
  public final TextView arTitleTextview1;

  /**
   * Typed as the project's ViewArView, so the element with ID ar_view in the layout is expected to
   * be that class.
   */
  @NonNull
  public final ViewArView arView;

  /**
   * Typed as FancyButton from the fancybuttons library rather than a platform Button.
   */
  @NonNull
  public final FancyButton btnNavBack;

  @NonNull
  public final FrameLayout envelopeAddLayout;

  /**
   * The several ClearEditText fields in this class are each typed as the project's own view class;
   * each is paired with a LinearLayout field of a similar name, but the code here does not fix how
   * the two relate.
   */
  @NonNull
  public final ClearEditText envelopeAmountEdtx;

  @NonNull
  public final LinearLayout envelopeAmountLayout;

  @NonNull
  public final Button envelopeBtnAdd;

  @NonNull
  public final Button envelopeBtnPhoto;

  @NonNull
  public final Button envelopeBtnSearch;

  @NonNull
  public final TextView envelopeCancel;

  @NonNull
  public final ImageView envelopeCloseLayout;

  @NonNull
  public final FrameLayout envelopeCluesLayout;

  @NonNull
  public final TextView envelopeCluesLocation;

  @NonNull
  public final ImageView envelopeCluesPhoto;

  @NonNull
  public final TextView envelopeContentTv;

  @NonNull
  public final ClearEditText envelopeDenominationEdtx;

  @NonNull
  public final LinearLayout envelopeDenominationLayout;

  @NonNull
  public final TextView envelopeDescriptionTv;

  @NonNull
  public final FrameLayout envelopeDialogLayout;

  @NonNull
  public final ImageView envelopeIvLogo;

  @NonNull
  public final ImageView envelopeIvPhoto;

  @NonNull
  public final LinearLayout envelopeLayoutPhoto;

  @NonNull
  public final TextView envelopeNoteTv;

  @NonNull
  public final ClearEditText envelopeNumberEdtx;

  @NonNull
  public final LinearLayout envelopeNumberLayout;

  @NonNull
  public final TextView envelopeNumberTv;

  @NonNull
  public final FrameLayout envelopePhotoLayout;

  @NonNull
  public final ClearEditText envelopeRemarkEdtx;

  @NonNull
  public final LinearLayout envelopeRemarkLayout;

  @NonNull
  public final TextView envelopeSourceTv;

  @NonNull
  public final ClearEditText envelopeThresholdEdtx;

  @NonNull
  public final LinearLayout envelopeThresholdLayout;

  @NonNull
  public final TextView envelopeTx;

  @NonNull
  public final FrameLayout envelopeTypeLayout;

  @NonNull
  public final TextView envelopeTypeTv;

  @NonNull
  public final ImageView envelopeView;

  @NonNull
  public final LinearLayout envelopeViewLayout;

  @NonNull
  public final TextView envelopeViewTv;

  @NonNull
  public final LinearLayout envelopeVouchersLayout;

  @NonNull
  public final ImageView envelopeXLayout;

  @NonNull
  public final ClearEditText giftContentEdtx;

  @NonNull
  public final LinearLayout giftContentLayout;

  /**
   * Private so that instances come only from bind, which guarantees that all 46 arguments are
   * non-null; the parameter order must match the argument order in bind's return statement
   * exactly, because many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityArEnvelopeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout arClues,
      @NonNull SurfaceView arPreviewView, @NonNull TextView arTitleTextview,
      @NonNull TextView arTitleTextview1, @NonNull ViewArView arView,
      @NonNull FancyButton btnNavBack, @NonNull FrameLayout envelopeAddLayout,
      @NonNull ClearEditText envelopeAmountEdtx, @NonNull LinearLayout envelopeAmountLayout,
      @NonNull Button envelopeBtnAdd, @NonNull Button envelopeBtnPhoto,
      @NonNull Button envelopeBtnSearch, @NonNull TextView envelopeCancel,
      @NonNull ImageView envelopeCloseLayout, @NonNull FrameLayout envelopeCluesLayout,
      @NonNull TextView envelopeCluesLocation, @NonNull ImageView envelopeCluesPhoto,
      @NonNull TextView envelopeContentTv, @NonNull ClearEditText envelopeDenominationEdtx,
      @NonNull LinearLayout envelopeDenominationLayout, @NonNull TextView envelopeDescriptionTv,
      @NonNull FrameLayout envelopeDialogLayout, @NonNull ImageView envelopeIvLogo,
      @NonNull ImageView envelopeIvPhoto, @NonNull LinearLayout envelopeLayoutPhoto,
      @NonNull TextView envelopeNoteTv, @NonNull ClearEditText envelopeNumberEdtx,
      @NonNull LinearLayout envelopeNumberLayout, @NonNull TextView envelopeNumberTv,
      @NonNull FrameLayout envelopePhotoLayout, @NonNull ClearEditText envelopeRemarkEdtx,
      @NonNull LinearLayout envelopeRemarkLayout, @NonNull TextView envelopeSourceTv,
      @NonNull ClearEditText envelopeThresholdEdtx, @NonNull LinearLayout envelopeThresholdLayout,
      @NonNull TextView envelopeTx, @NonNull FrameLayout envelopeTypeLayout,
      @NonNull TextView envelopeTypeTv, @NonNull ImageView envelopeView,
      @NonNull LinearLayout envelopeViewLayout, @NonNull TextView envelopeViewTv,
      @NonNull LinearLayout envelopeVouchersLayout, @NonNull ImageView envelopeXLayout,
      @NonNull ClearEditText giftContentEdtx, @NonNull LinearLayout giftContentLayout) {
    // Plain field assignments with no copying or validation; the non-null guarantee comes entirely
    // from bind's checks.
    this.rootView = rootView;
    this.arClues = arClues;
    this.arPreviewView = arPreviewView;
    this.arTitleTextview = arTitleTextview;
    this.arTitleTextview1 = arTitleTextview1;
    this.arView = arView;
    this.btnNavBack = btnNavBack;
    this.envelopeAddLayout = envelopeAddLayout;
    this.envelopeAmountEdtx = envelopeAmountEdtx;
    this.envelopeAmountLayout = envelopeAmountLayout;
    this.envelopeBtnAdd = envelopeBtnAdd;
    this.envelopeBtnPhoto = envelopeBtnPhoto;
    this.envelopeBtnSearch = envelopeBtnSearch;
    this.envelopeCancel = envelopeCancel;
    this.envelopeCloseLayout = envelopeCloseLayout;
    this.envelopeCluesLayout = envelopeCluesLayout;
    this.envelopeCluesLocation = envelopeCluesLocation;
    this.envelopeCluesPhoto = envelopeCluesPhoto;
    this.envelopeContentTv = envelopeContentTv;
    this.envelopeDenominationEdtx = envelopeDenominationEdtx;
    this.envelopeDenominationLayout = envelopeDenominationLayout;
    this.envelopeDescriptionTv = envelopeDescriptionTv;
    this.envelopeDialogLayout = envelopeDialogLayout;
    this.envelopeIvLogo = envelopeIvLogo;
    this.envelopeIvPhoto = envelopeIvPhoto;
    this.envelopeLayoutPhoto = envelopeLayoutPhoto;
    this.envelopeNoteTv = envelopeNoteTv;
    this.envelopeNumberEdtx = envelopeNumberEdtx;
    this.envelopeNumberLayout = envelopeNumberLayout;
    this.envelopeNumberTv = envelopeNumberTv;
    this.envelopePhotoLayout = envelopePhotoLayout;
    this.envelopeRemarkEdtx = envelopeRemarkEdtx;
    this.envelopeRemarkLayout = envelopeRemarkLayout;
    this.envelopeSourceTv = envelopeSourceTv;
    this.envelopeThresholdEdtx = envelopeThresholdEdtx;
    this.envelopeThresholdLayout = envelopeThresholdLayout;
    this.envelopeTx = envelopeTx;
    this.envelopeTypeLayout = envelopeTypeLayout;
    this.envelopeTypeTv = envelopeTypeTv;
    this.envelopeView = envelopeView;
    this.envelopeViewLayout = envelopeViewLayout;
    this.envelopeViewTv = envelopeViewTv;
    this.envelopeVouchersLayout = envelopeVouchersLayout;
    this.envelopeXLayout = envelopeXLayout;
    this.giftContentEdtx = giftContentEdtx;
    this.giftContentLayout = giftContentLayout;
  }

  /**
   * Returns the same root instance every time; the ViewBinding interface requires this method, and
   * callers use it as the content view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that neither supplies a parent nor attaches, so the root view is inflated
   * without parent-derived layout params.
   */
  @NonNull
  public static ActivityArEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With parent non-null and attachToParent false, the parent only supplies layout params and the
   * caller adds the view itself. With attachToParent true, parent must be non-null or the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ActivityArEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false because LayoutInflater.inflate returns the parent
    // when it attaches. Passing false keeps root as the layout's own top view, which bind needs in
    // order to search its children and cast it.
    View root = inflater.inflate(R.layout.activity_ar_envelope, parent, false);
    // Attaching is done by hand after inflation so the same root reference can be both added to
    // parent and returned through bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so a layout missing any required ID fails here with
    // the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts an already-inflated view, for example one inflated elsewhere. The root itself is not
   * looked up by ID; only the 45 child views are, and rootView must be a FrameLayout or the cast
   * in the return statement throws ClassCastException.
   */
  @NonNull
  public static ActivityArEnvelopeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block used as a single exit for every failed lookup: each null check breaks out to
    // the error code below, and the successful path returns from inside the block, so execution
    // reaches the throw only on a failure.
    missingId: {
      // Each step assigns id before the lookup, which is what lets the error message name the
      // exact failing view. For example, if envelope_btn_add is absent, id still equals
      // R.id.envelope_btn_add when the break happens.
      id = R.id.ar_clues;
      FrameLayout arClues = ViewBindings.findChildViewById(rootView, id);
      if (arClues == null) {
        break missingId;
      }

      id = R.id.ar_preview_view;
      SurfaceView arPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (arPreviewView == null) {
        break missingId;
      }

      // ar_title_textview_ is looked up before ar_title_textview, and the local named
      // arTitleTextview1 holds the view with the trailing-underscore ID.
      id = R.id.ar_title_textview_;
      TextView arTitleTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (arTitleTextview1 == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the descendants of rootView. The result is
      // assigned to the declared type through an unchecked generic cast, so a view of a different
      // class under this ID would fail with ClassCastException at this assignment.
      id = R.id.ar_title_textview;
      TextView arTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (arTitleTextview == null) {
        break missingId;
      }

      // Lookups run strictly in this order and stop at the first miss, so when several IDs are
      // absent only the earliest one in this sequence is reported.
      id = R.id.ar_view;
      ViewArView arView = ViewBindings.findChildViewById(rootView, id);
      if (arView == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      FancyButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.envelope_add_layout;
      FrameLayout envelopeAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (envelopeAddLayout == null) {
        break missingId;
      }

      id = R.id.envelope_amount_edtx;
      ClearEditText envelopeAmountEdtx = ViewBindings.findChildViewById(rootView, id);
      if (envelopeAmountEdtx == null) {
        break missingId;
      }

      id = R.id.envelope_amount_layout;
      LinearLayout envelopeAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (envelopeAmountLayout == null) {
        break missingId;
      }

      id = R.id.envelope_btn_add;
      Button envelopeBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (envelopeBtnAdd == null) {
        break missingId;
      }

      id = R.id.envelope_btn_photo;
      Button envelopeBtnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (envelopeBtnPhoto == null) {
        break missingId;
      }

      id = R.id.envelope_btn_search;
      Button envelopeBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (envelopeBtnSearch == null) {
        break missingId;
      }

      id = R.id.envelope_cancel;
      TextView envelopeCancel = ViewBindings.findChildViewById(rootView, id);
      if (envelopeCancel == null) {
        break missingId;
      }

      id = R.id.envelope_close_layout;
      ImageView envelopeCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (envelopeCloseLayout == null) {
        break missingId;
      }

      id = R.id.envelope_clues_layout;
      FrameLayout envelopeCluesLayout = ViewBindings.findChildViewById(rootView, id);
      if (envelopeCluesLayout == null) {
        break missingId;
      }

      id = R.id.envelope_clues_location;
      TextView envelopeCluesLocation = ViewBindings.findChildViewById(rootView, id);
      if (envelopeCluesLocation == null) {
        break missingId;
      }

      id = R.id.envelope_clues_photo;
      ImageView envelopeCluesPhoto = ViewBindings.findChildViewById(rootView, id);
      if (envelopeCluesPhoto == null) {
        break missingId;
      }

      id = R.id.envelope_content_tv;
      TextView envelopeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeContentTv == null) {
        break missingId;
      }

      id = R.id.envelope_denomination_edtx;
      ClearEditText envelopeDenominationEdtx = ViewBindings.findChildViewById(rootView, id);
      if (envelopeDenominationEdtx == null) {
        break missingId;
      }

      id = R.id.envelope_denomination_layout;
      LinearLayout envelopeDenominationLayout = ViewBindings.findChildViewById(rootView, id);
      if (envelopeDenominationLayout == null) {
        break missingId;
      }

      id = R.id.envelope_description_tv;
      TextView envelopeDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.envelope_dialog_layout;
      FrameLayout envelopeDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (envelopeDialogLayout == null) {
        break missingId;
      }

      id = R.id.envelope_iv_logo;
      ImageView envelopeIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (envelopeIvLogo == null) {
        break missingId;
      }

      id = R.id.envelope_iv_photo;
      ImageView envelopeIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (envelopeIvPhoto == null) {
        break missingId;
      }

      id = R.id.envelope_layout_photo;
      LinearLayout envelopeLayoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (envelopeLayoutPhoto == null) {
        break missingId;
      }

      id = R.id.envelope_note_tv;
      TextView envelopeNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeNoteTv == null) {
        break missingId;
      }

      id = R.id.envelope_number_edtx;
      ClearEditText envelopeNumberEdtx = ViewBindings.findChildViewById(rootView, id);
      if (envelopeNumberEdtx == null) {
        break missingId;
      }

      id = R.id.envelope_number_layout;
      LinearLayout envelopeNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (envelopeNumberLayout == null) {
        break missingId;
      }

      id = R.id.envelope_number_tv;
      TextView envelopeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeNumberTv == null) {
        break missingId;
      }

      id = R.id.envelope_photo_layout;
      FrameLayout envelopePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (envelopePhotoLayout == null) {
        break missingId;
      }

      id = R.id.envelope_remark_edtx;
      ClearEditText envelopeRemarkEdtx = ViewBindings.findChildViewById(rootView, id);
      if (envelopeRemarkEdtx == null) {
        break missingId;
      }

      id = R.id.envelope_remark_layout;
      LinearLayout envelopeRemarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (envelopeRemarkLayout == null) {
        break missingId;
      }

      id = R.id.envelope_source_tv;
      TextView envelopeSourceTv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeSourceTv == null) {
        break missingId;
      }

      id = R.id.envelope_threshold_edtx;
      ClearEditText envelopeThresholdEdtx = ViewBindings.findChildViewById(rootView, id);
      if (envelopeThresholdEdtx == null) {
        break missingId;
      }

      id = R.id.envelope_threshold_layout;
      LinearLayout envelopeThresholdLayout = ViewBindings.findChildViewById(rootView, id);
      if (envelopeThresholdLayout == null) {
        break missingId;
      }

      id = R.id.envelope_tx;
      TextView envelopeTx = ViewBindings.findChildViewById(rootView, id);
      if (envelopeTx == null) {
        break missingId;
      }

      id = R.id.envelope_type_layout;
      FrameLayout envelopeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (envelopeTypeLayout == null) {
        break missingId;
      }

      id = R.id.envelope_type_tv;
      TextView envelopeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeTypeTv == null) {
        break missingId;
      }

      id = R.id.envelope_view;
      ImageView envelopeView = ViewBindings.findChildViewById(rootView, id);
      if (envelopeView == null) {
        break missingId;
      }

      id = R.id.envelope_view_layout;
      LinearLayout envelopeViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (envelopeViewLayout == null) {
        break missingId;
      }

      id = R.id.envelope_view_tv;
      TextView envelopeViewTv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeViewTv == null) {
        break missingId;
      }

      id = R.id.envelope_vouchers_layout;
      LinearLayout envelopeVouchersLayout = ViewBindings.findChildViewById(rootView, id);
      if (envelopeVouchersLayout == null) {
        break missingId;
      }

      // The ID name keeps its capital X, envelope_X_layout, and the field name is derived from it
      // as envelopeXLayout.
      id = R.id.envelope_X_layout;
      ImageView envelopeXLayout = ViewBindings.findChildViewById(rootView, id);
      if (envelopeXLayout == null) {
        break missingId;
      }

      id = R.id.gift_content_edtx;
      ClearEditText giftContentEdtx = ViewBindings.findChildViewById(rootView, id);
      if (giftContentEdtx == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 45 child views were found.
      id = R.id.gift_content_layout;
      LinearLayout giftContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftContentLayout == null) {
        break missingId;
      }

      // The order of arguments here must follow the constructor's parameter list. The fourth and
      // fifth arguments are passed as arTitleTextview1 then arTitleTextview, which fixes how the
      // two ar_title IDs map to the two fields.
      return new ActivityArEnvelopeBinding((FrameLayout) rootView, arClues, arPreviewView,
          arTitleTextview1, arTitleTextview, arView, btnNavBack, envelopeAddLayout,
          envelopeAmountEdtx, envelopeAmountLayout, envelopeBtnAdd, envelopeBtnPhoto,
          envelopeBtnSearch, envelopeCancel, envelopeCloseLayout, envelopeCluesLayout,
          envelopeCluesLocation, envelopeCluesPhoto, envelopeContentTv, envelopeDenominationEdtx,
          envelopeDenominationLayout, envelopeDescriptionTv, envelopeDialogLayout, envelopeIvLogo,
          envelopeIvPhoto, envelopeLayoutPhoto, envelopeNoteTv, envelopeNumberEdtx,
          envelopeNumberLayout, envelopeNumberTv, envelopePhotoLayout, envelopeRemarkEdtx,
          envelopeRemarkLayout, envelopeSourceTv, envelopeThresholdEdtx, envelopeThresholdLayout,
          envelopeTx, envelopeTypeLayout, envelopeTypeTv, envelopeView, envelopeViewLayout,
          envelopeViewTv, envelopeVouchersLayout, envelopeXLayout, giftContentEdtx,
          giftContentLayout);
    }
    // Reached only through a break, so id names the first required view that was not found.
    // getResourceName turns it into its full resource name, package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended. For example, a missing
    // gift_content_layout produces a message ending in id/gift_content_layout, so a caller sees
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
