/*
 * Binds the activity_convention_schedule layout, giving typed access to a toolbar, a title
 * TextView and two content views. One content view is an android.webkit.WebView and the other is
 * an HtmlTextView from org.sufficientlysecure.htmltextview. inflate creates the view tree and
 * forwards the root to bind. bind checks the four ids in order and constructs the object only when
 * all of them are found.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityConventionScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Both scheduleContent and scheduleContent2 are required: bind fails if either id is absent,
   * even when a caller fills only one of them.
   */
  @NonNull
  public final WebView scheduleContent;

  @NonNull
  public final HtmlTextView scheduleContent2;

  @NonNull
  public final TextView scheduleTitle;

  private ActivityConventionScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull WebView scheduleContent,
      @NonNull HtmlTextView scheduleContent2, @NonNull TextView scheduleTitle) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.scheduleContent = scheduleContent;
    this.scheduleContent2 = scheduleContent2;
    this.scheduleTitle = scheduleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConventionScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachment off, the returned root is not yet in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConventionScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding afterwards keeps a single path into bind whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.activity_convention_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConventionScheduleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.schedule_content;
      WebView scheduleContent = ViewBindings.findChildViewById(rootView, id);
      if (scheduleContent == null) {
        break missingId;
      }

      id = R.id.schedule_content_2;
      HtmlTextView scheduleContent2 = ViewBindings.findChildViewById(rootView, id);
      if (scheduleContent2 == null) {
        break missingId;
      }

      id = R.id.schedule_title;
      TextView scheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityConventionScheduleBinding((LinearLayout) rootView, binding_commonToolbar,
          scheduleContent, scheduleContent2, scheduleTitle);
    }
    // Turns the failing id into its resource name. For example, a missing schedule_content_2 is
    // reported even if schedule_title is also missing, because schedule_title is checked later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
