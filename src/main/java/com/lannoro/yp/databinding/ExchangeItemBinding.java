/*
 * Binds the views of the exchange_item layout to typed fields, so a caller can fill in one
 * exchange entry's title, type, score, minimum, face description and time. The inflate methods
 * build the tree from that layout and hand it to bind, which finds eight children by id in a fixed
 * order. Only when all are present does it return a binding that wraps the root LinearLayout. The
 * first missing child ends the call with a NullPointerException naming its id.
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
import com.lannoro.yp.ui.CouponsView;

public final class ExchangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exchangeExchangeTime;

  @NonNull
  public final TextView exchangeFaceDesc;

  @NonNull
  public final TextView exchangeMinimum;

  @NonNull
  public final TextView exchangeScore;

  @NonNull
  public final TextView exchangeTitle;

  @NonNull
  public final TextView exchangeType;

  /**
   * Declared as the project's CouponsView class, so the view under introducing_cv_bg must be of
   * that class; any other class fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final CouponsView introducingCvBg;

  @NonNull
  public final LinearLayout introducingLlBg;

  /**
   * Private, so every instance is made by bind after all eight lookups have returned views.
   */
  private ExchangeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exchangeExchangeTime, @NonNull TextView exchangeFaceDesc,
      @NonNull TextView exchangeMinimum, @NonNull TextView exchangeScore,
      @NonNull TextView exchangeTitle, @NonNull TextView exchangeType,
      @NonNull CouponsView introducingCvBg, @NonNull LinearLayout introducingLlBg) {
    this.rootView = rootView;
    this.exchangeExchangeTime = exchangeExchangeTime;
    this.exchangeFaceDesc = exchangeFaceDesc;
    this.exchangeMinimum = exchangeMinimum;
    this.exchangeScore = exchangeScore;
    this.exchangeTitle = exchangeTitle;
    this.exchangeType = exchangeType;
    this.introducingCvBg = introducingCvBg;
    this.introducingLlBg = introducingLlBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build matching layout parameters while still
    // returning the inflated root; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.exchange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one is missing:
      // only the earliest is named.
      id = R.id.exchange_exchangeTime;
      TextView exchangeExchangeTime = ViewBindings.findChildViewById(rootView, id);
      if (exchangeExchangeTime == null) {
        break missingId;
      }

      id = R.id.exchange_faceDesc;
      TextView exchangeFaceDesc = ViewBindings.findChildViewById(rootView, id);
      if (exchangeFaceDesc == null) {
        break missingId;
      }

      id = R.id.exchange_minimum;
      TextView exchangeMinimum = ViewBindings.findChildViewById(rootView, id);
      if (exchangeMinimum == null) {
        break missingId;
      }

      id = R.id.exchange_score;
      TextView exchangeScore = ViewBindings.findChildViewById(rootView, id);
      if (exchangeScore == null) {
        break missingId;
      }

      id = R.id.exchange_title;
      TextView exchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTitle == null) {
        break missingId;
      }

      id = R.id.exchange_type;
      TextView exchangeType = ViewBindings.findChildViewById(rootView, id);
      if (exchangeType == null) {
        break missingId;
      }

      id = R.id.introducing_cv_bg;
      CouponsView introducingCvBg = ViewBindings.findChildViewById(rootView, id);
      if (introducingCvBg == null) {
        break missingId;
      }

      id = R.id.introducing_ll_bg;
      LinearLayout introducingLlBg = ViewBindings.findChildViewById(rootView, id);
      if (introducingLlBg == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a LinearLayout fails
      // with ClassCastException, not with the missing-view message.
      return new ExchangeItemBinding((LinearLayout) rootView, exchangeExchangeTime, exchangeFaceDesc,
          exchangeMinimum, exchangeScore, exchangeTitle, exchangeType, introducingCvBg,
          introducingLlBg);
    }
    // id is the last value assigned before the break. For example, if the first three children
    // exist and exchange_score does not, the message ends with the resource name for
    // exchange_score, of the form package:id/exchange_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
