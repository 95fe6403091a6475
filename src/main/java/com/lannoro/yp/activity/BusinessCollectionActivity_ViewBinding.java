/*
 * Connects BusinessCollectionActivity to its layout by finding thirteen required views in a root
 * view and storing each in the activity's matching field. Two of them, collection_rl_business and
 * collection_rl_Other, also get click listeners that call the activity methods of the same names.
 * Those two views are kept in fields here so unbind can detach their listeners. unbind nulls every
 * field it set and the listeners, and throws if bindings were already cleared.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class BusinessCollectionActivity_ViewBinding implements Unbinder {
  private BusinessCollectionActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View collectionRlBusinessClickView;

  private View collectionRlOtherClickView;

  @UiThread
  public BusinessCollectionActivity_ViewBinding(BusinessCollectionActivity target) {
    // The decor view is the search root, so the layout must be inflated into the window before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCollectionActivity_ViewBinding(final BusinessCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw instead of leaving the field
    // null.
    target.collection_layout = Utils.findRequiredViewAsType(source, R.id.collection_layout, "field 'collection_layout'", LinearLayout.class);
    // Found once, then cast for the field and reused as the click target, so field and listener
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.collection_rl_business, "field 'collection_rl_business' and method 'collection_rl_business'");
    target.collection_rl_business = Utils.castView(view, R.id.collection_rl_business, "field 'collection_rl_business'", RelativeLayout.class);
    collectionRlBusinessClickView = view;
    // The debouncing listener ignores a second tap that arrives before the first has finished, so
    // a double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collection_rl_business();
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_rl_Other, "field 'collection_rl_Other' and method 'collection_rl_Other'");
    target.collection_rl_Other = Utils.castView(view, R.id.collection_rl_Other, "field 'collection_rl_Other'", RelativeLayout.class);
    collectionRlOtherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collection_rl_Other();
      }
    });
    // These remaining views are bound as fields only and have no click handler.
    target.collection_tv_business = Utils.findRequiredViewAsType(source, R.id.collection_tv_business, "field 'collection_tv_business'", TextView.class);
    target.collection_tv_Other = Utils.findRequiredViewAsType(source, R.id.collection_tv_Other, "field 'collection_tv_Other'", TextView.class);
    // Bound without a type check because the field is a plain View.
    target.collection_v_business = Utils.findRequiredView(source, R.id.collection_v_business, "field 'collection_v_business'");
    target.collection_v_Other = Utils.findRequiredView(source, R.id.collection_v_Other, "field 'collection_v_Other'");
    // Each typed lookup checks the view's class, so a layout change that swaps a widget type fails
    // here at bind time.
    target.collection_sr_ = Utils.findRequiredViewAsType(source, R.id.collection_sr_, "field 'collection_sr_'", SwipeRefreshLayout.class);
    target.collection_rv_content = Utils.findRequiredViewAsType(source, R.id.collection_rv_content, "field 'collection_rv_content'", RecyclerView.class);
    target.collection_rl_progress = Utils.findRequiredViewAsType(source, R.id.collection_rl_progress, "field 'collection_rl_progress'", RelativeLayout.class);
    target.collection_rl_ = Utils.findRequiredViewAsType(source, R.id.collection_rl_, "field 'collection_rl_'", RelativeLayout.class);
    target.collection_iv = Utils.findRequiredViewAsType(source, R.id.collection_iv, "field 'collection_iv'", ImageView.class);
    target.collection_tv = Utils.findRequiredViewAsType(source, R.id.collection_tv, "field 'collection_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCollectionActivity target = this.target;
    // target is cleared before the fields, so only the first unbind call does any work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collection_layout = null;
    target.collection_rl_business = null;
    target.collection_rl_Other = null;
    target.collection_tv_business = null;
    target.collection_tv_Other = null;
    target.collection_v_business = null;
    target.collection_v_Other = null;
    target.collection_sr_ = null;
    target.collection_rv_content = null;
    target.collection_rl_progress = null;
    target.collection_rl_ = null;
    target.collection_iv = null;
    target.collection_tv = null;

    // Detaching the listeners drops their references to the activity, so these views no longer
    // keep it reachable.
    collectionRlBusinessClickView.setOnClickListener(null);
    collectionRlBusinessClickView = null;
    collectionRlOtherClickView.setOnClickListener(null);
    collectionRlOtherClickView = null;
  }
}
