/*
 * Binds one entry of an advertising detail list, under a LinearLayout root: an icon plus two text
 * views, one for a name and one for a full title. inflate builds the tree from the layout and
 * calls bind. bind can also wrap a tree inflated elsewhere, and it throws rather than return a
 * binding with any view missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

@SuppressWarnings("unused") public final class AdvertisingDetailListItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the view it receives to LinearLayout after all
   * three lookups succeed.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView adverDetailIvIcon;

  /**
   * Bound from the ID adver_detail_tv_fullTitle, whose casing differs from the other IDs.
   */
  @NonNull public final TextView adverDetailTvFullTitle;

  @NonNull public final TextView adverDetailTvName;

  private AdvertisingDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adverDetailIvIcon, @NonNull TextView adverDetailTvFullTitle,
      @NonNull TextView adverDetailTvName) {
    this.rootView = rootView;
    this.adverDetailIvIcon = adverDetailIvIcon;
    this.adverDetailTvFullTitle = adverDetailTvFullTitle;
    this.adverDetailTvName = adverDetailTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root has no container layout parameters and is not attached.
   */
  @NonNull
  public static AdvertisingDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. Attaching is done afterwards with
   * addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AdvertisingDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advertising_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisingDetailListItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress. For example, if only adver_detail_tv_name
    // is missing, the first two lookups succeed and the break leaves id at
    // R.id.adver_detail_tv_name for the message.
    missingId: {
      id = R.id.adver_detail_iv_icon;
      ImageView adverDetailIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (adverDetailIvIcon == null) {
        break missingId;
      }

      id = R.id.adver_detail_tv_fullTitle;
      TextView adverDetailTvFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (adverDetailTvFullTitle == null) {
        break missingId;
      }

      id = R.id.adver_detail_tv_name;
      TextView adverDetailTvName = ViewBindings.findChildViewById(rootView, id);
      if (adverDetailTvName == null) {
        break missingId;
      }

      return new AdvertisingDetailListItemBinding((LinearLayout) rootView, adverDetailIvIcon,
          adverDetailTvFullTitle, adverDetailTvName);
    }
    // getResourceName makes the failing ID readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
