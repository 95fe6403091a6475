/*
 * Holds typed references to the views of the weather screen layout, whose root is a
 * SwipeRefreshLayout holding live readings, forecast views, a list and a nested progress view.
 * inflate builds the tree from the layout and passes it to bind; bind can also be called directly
 * on a tree already inflated from the same layout. bind resolves every required view once, so
 * later code reads public final fields instead of repeating lookups. If any view is absent, the
 * whole bind fails with an exception, so no partly filled object is ever returned.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ExpandableHeightListView;
import com.lannoro.yp.R;

@SuppressWarnings("unused") public final class ActivityWeatherBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same object as refreshLayout, because
   * bind casts the root view itself for both fields.
   */
  @NonNull private final SwipeRefreshLayout rootView;

  @NonNull public final LinearLayout forecastLayout;

  @NonNull public final TextView forecastPubdate;

  @NonNull public final TextView humidity;

  @NonNull public final ExpandableHeightListView listview;

  @NonNull public final ImageView liveIcon;

  @NonNull public final LinearLayout liveLayout;

  @NonNull public final TextView livePubdate;

  /**
   * A nested binding rather than a plain view: the progress_view child is passed to
   * CommonProgressBinding.bind, so that layout's own required views must also be present.
   */
  @NonNull public final CommonProgressBinding progressView;

  @NonNull public final SwipeRefreshLayout refreshLayout;

  @NonNull public final TextView temperature;

  @NonNull public final TextView wind;

  private ActivityWeatherBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout forecastLayout, @NonNull TextView forecastPubdate,
      @NonNull TextView humidity, @NonNull ExpandableHeightListView listview,
      @NonNull ImageView liveIcon, @NonNull LinearLayout liveLayout, @NonNull TextView livePubdate,
      @NonNull CommonProgressBinding progressView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView temperature, @NonNull TextView wind) {
    this.rootView = rootView;
    this.forecastLayout = forecastLayout;
    this.forecastPubdate = forecastPubdate;
    this.humidity = humidity;
    this.listview = listview;
    this.liveIcon = liveIcon;
    this.liveLayout = liveLayout;
    this.livePubdate = livePubdate;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.temperature = temperature;
    this.wind = wind;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is created detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand afterwards, so the returned
   * root is the inflated layout rather than the parent. parent still supplies layout parameters,
   * and it must be non-null when attachToParent is true because addView is called on it.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block acts as a single exit: each failed lookup breaks out with id still set to
    // the view just tried. For example, if live_icon is absent, id holds R.id.live_icon at the
    // break, and the message below names it.
    missingId: {
      id = R.id.forecast_layout;
      LinearLayout forecastLayout = ViewBindings.findChildViewById(rootView, id);
      if (forecastLayout == null) {
        break missingId;
      }

      id = R.id.forecast_pubdate;
      TextView forecastPubdate = ViewBindings.findChildViewById(rootView, id);
      if (forecastPubdate == null) {
        break missingId;
      }

      id = R.id.humidity;
      TextView humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.listview;
      ExpandableHeightListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.live_icon;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.live_layout;
      LinearLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.live_pubdate;
      TextView livePubdate = ViewBindings.findChildViewById(rootView, id);
      if (livePubdate == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Runs only after progress_view is found. If a later lookup such as temperature fails, this
      // nested bind has already run, but its result is dropped when the exception is thrown.
      CommonProgressBinding binding_progressView = CommonProgressBinding.bind(progressView);

      // No lookup here, because the refresh layout is the root itself. This cast throws
      // ClassCastException, not the missing-view error, if the layout's root is some other type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.wind;
      TextView wind = ViewBindings.findChildViewById(rootView, id);
      if (wind == null) {
        break missingId;
      }

      return new ActivityWeatherBinding((SwipeRefreshLayout) rootView, forecastLayout,
          forecastPubdate, humidity, listview, liveIcon, liveLayout, livePubdate,
          binding_progressView, refreshLayout, temperature, wind);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
