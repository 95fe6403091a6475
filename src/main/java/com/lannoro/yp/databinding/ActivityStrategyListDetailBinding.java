/*
 * Binds the four required views of activity_strategy_list_detail: an included toolbar, a progress
 * container, a list and its swipe-refresh wrapper. Both inflate overloads end in bind, which
 * checks each ID in order under the root and throws on the first one that is absent. Only a fully
 * resolved set of views reaches the private constructor, so every public field is non-null once an
 * instance exists.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityStrategyListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the wrapping binding for the included toolbar, not the bare view found under
   * R.id.common_toolbar.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout strategyRlProgress;

  @NonNull
  public final RecyclerView strategyRvContent;

  @NonNull
  public final SwipeRefreshLayout strategySr;

  /**
   * Called only from bind, after all four lookups have returned non-null views.
   */
  private ActivityStrategyListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar,
      @NonNull RelativeLayout strategyRlProgress, @NonNull RecyclerView strategyRvContent,
      @NonNull SwipeRefreshLayout strategySr) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.strategyRlProgress = strategyRlProgress;
    this.strategyRvContent = strategyRvContent;
    this.strategySr = strategySr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the root can still be bound when it is not
    // attached. Attachment happens through addView only if the caller asked for it.
    View root = inflater.inflate(R.layout.activity_strategy_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyListDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A failed lookup breaks out to the throw while id keeps the ID that was tried. For example, a
    // layout lacking strategy_sr_ passes the first three checks and then reports strategy_sr_.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped right after its null check, before the remaining lookups run.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.strategy_rl_progress;
      RelativeLayout strategyRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (strategyRlProgress == null) {
        break missingId;
      }

      id = R.id.strategy_rv_content;
      RecyclerView strategyRvContent = ViewBindings.findChildViewById(rootView, id);
      if (strategyRvContent == null) {
        break missingId;
      }

      // Looks up R.id.strategy_sr_, with a trailing underscore, although the field is named
      // strategySr.
      id = R.id.strategy_sr_;
      SwipeRefreshLayout strategySr = ViewBindings.findChildViewById(rootView, id);
      if (strategySr == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityStrategyListDetailBinding((LinearLayout) rootView, binding_commonToolbar,
          strategyRlProgress, strategyRvContent, strategySr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
