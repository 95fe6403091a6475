/*
 * Collects the R.layout.activity_strategy_detail tree into typed fields: the LinearLayout root, a
 * nested CommonToolbarBinding for the included toolbar, and eight descendants, among them a
 * WebView, an HtmlTextView, an EditText, a RecyclerView and a NestedScrollView. Each inflate call
 * inflates the layout detached, attaches it with addView if asked, and hands the root to bind.
 * bind checks the ids in a fixed sequence and constructs the binding only after all nine were
 * found. The first absent id is turned into its resource name and thrown as a
 * NullPointerException.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityStrategyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding created by passing the included toolbar's root view to
   * CommonToolbarBinding.bind.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final EditText stategyEdtxReply;

  @NonNull
  public final NestedScrollView stategyScroll;

  @NonNull
  public final TextView stategyTxComments;

  @NonNull
  public final TextView stategyTxSend;

  @NonNull
  public final LinearLayout strategyLayout;

  @NonNull
  public final RecyclerView strategyRvComments;

  @NonNull
  public final WebView strategyWeb;

  @NonNull
  public final HtmlTextView strategyWebContent;

  /**
   * Private; instances exist only through bind, after every one of the nine lookups returned
   * non-null.
   */
  private ActivityStrategyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull EditText stategyEdtxReply,
      @NonNull NestedScrollView stategyScroll, @NonNull TextView stategyTxComments,
      @NonNull TextView stategyTxSend, @NonNull LinearLayout strategyLayout,
      @NonNull RecyclerView strategyRvComments, @NonNull WebView strategyWeb,
      @NonNull HtmlTextView strategyWebContent) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.stategyEdtxReply = stategyEdtxReply;
    this.stategyScroll = stategyScroll;
    this.stategyTxComments = stategyTxComments;
    this.stategyTxSend = stategyTxSend;
    this.strategyLayout = strategyLayout;
    this.strategyRvComments = strategyRvComments;
    this.strategyWeb = strategyWeb;
    this.strategyWebContent = strategyWebContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent and nothing attached; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the return value is the layout root; a non-null parent only
    // supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_strategy_detail, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With several views absent, only the earliest one in this sequence is reported; strategy_web,
    // for example, is named before strategy_web_content.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Built before the remaining checks run, so a later missing view discards a toolbar binding
      // that was already created.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.stategy_edtx_reply;
      EditText stategyEdtxReply = ViewBindings.findChildViewById(rootView, id);
      if (stategyEdtxReply == null) {
        break missingId;
      }

      id = R.id.stategy_scroll;
      NestedScrollView stategyScroll = ViewBindings.findChildViewById(rootView, id);
      if (stategyScroll == null) {
        break missingId;
      }

      id = R.id.stategy_tx_comments;
      TextView stategyTxComments = ViewBindings.findChildViewById(rootView, id);
      if (stategyTxComments == null) {
        break missingId;
      }

      id = R.id.stategy_tx_send;
      TextView stategyTxSend = ViewBindings.findChildViewById(rootView, id);
      if (stategyTxSend == null) {
        break missingId;
      }

      id = R.id.strategy_layout;
      LinearLayout strategyLayout = ViewBindings.findChildViewById(rootView, id);
      if (strategyLayout == null) {
        break missingId;
      }

      id = R.id.strategy_rv_comments;
      RecyclerView strategyRvComments = ViewBindings.findChildViewById(rootView, id);
      if (strategyRvComments == null) {
        break missingId;
      }

      id = R.id.strategy_web;
      WebView strategyWeb = ViewBindings.findChildViewById(rootView, id);
      if (strategyWeb == null) {
        break missingId;
      }

      id = R.id.strategy_web_content;
      // The HtmlTextView is found the same way; a view with this id but a different class fails
      // the assignment with ClassCastException.
      HtmlTextView strategyWebContent = ViewBindings.findChildViewById(rootView, id);
      if (strategyWebContent == null) {
        break missingId;
      }

      // Root cast to LinearLayout; a different top-level type throws ClassCastException here.
      return new ActivityStrategyDetailBinding((LinearLayout) rootView, binding_commonToolbar,
          stategyEdtxReply, stategyScroll, stategyTxComments, stategyTxSend, strategyLayout,
          strategyRvComments, strategyWeb, strategyWebContent);
    }
    // id is whatever the failed step assigned, so the resolved name identifies exactly the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
