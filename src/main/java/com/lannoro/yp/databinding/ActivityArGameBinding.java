/*
 * Binds the views of the activity_ar_game layout to typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, and a root that is already inflated can go
 * to bind directly. bind looks up each required child by id and throws at the first one that is
 * absent. Otherwise it builds a holder whose final fields keep pointing at the same views. The
 * included common_toolbar view is wrapped in its own CommonToolbarBinding.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityArGameBinding implements ViewBinding {
  /**
   * The root view is kept private and exposed through getRoot. bind casts whatever view it
   * receives to LinearLayout, so a root of any other type fails with ClassCastException before any
   * field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout arEnvelope;

  @NonNull
  public final RelativeLayout arEnvelopeGo;

  @NonNull
  public final FrameLayout arEnvelopeLayout;

  @NonNull
  public final LinearLayout arInteractive;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  private ActivityArGameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout arEnvelope,
      @NonNull RelativeLayout arEnvelopeGo, @NonNull FrameLayout arEnvelopeLayout,
      @NonNull LinearLayout arInteractive, @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.arEnvelope = arEnvelope;
    this.arEnvelopeGo = arEnvelopeGo;
    this.arEnvelopeLayout = arEnvelopeLayout;
    this.arInteractive = arInteractive;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from; the root
    // gets them only when some later container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, because attachToRoot is false. Attaching
    // happens separately below, so attachToParent true requires a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.activity_ar_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArGameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to the shared variable before searching, so a break leaves the id
    // of the first missing view for the error message below.
    missingId: {
      id = R.id.ar_envelope;
      LinearLayout arEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (arEnvelope == null) {
        break missingId;
      }

      id = R.id.ar_envelope_go;
      RelativeLayout arEnvelopeGo = ViewBindings.findChildViewById(rootView, id);
      if (arEnvelopeGo == null) {
        break missingId;
      }

      id = R.id.ar_envelope_layout;
      FrameLayout arEnvelopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (arEnvelopeLayout == null) {
        break missingId;
      }

      id = R.id.ar_interactive;
      LinearLayout arInteractive = ViewBindings.findChildViewById(rootView, id);
      if (arInteractive == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Reached only with a non-null toolbar view. The nested bind works on that subtree alone,
      // not on rootView.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      return new ActivityArGameBinding((LinearLayout) rootView, arEnvelope, arEnvelopeGo,
          arEnvelopeLayout, arInteractive, binding_commonToolbar);
    }
    // Example: if ar_envelope_go is absent, the first check passes, id still holds
    // R.id.ar_envelope_go, and the message ends with a name of the form package:id/ar_envelope_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
