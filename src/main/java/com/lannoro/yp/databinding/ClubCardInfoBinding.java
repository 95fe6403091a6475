/*
 * Binds the club_card_info layout, whose root is a SwipeMenuLayout containing two name TextViews,
 * background and contact LinearLayouts, an icon and a delete_card RelativeLayout. bind finds all
 * six by id and passes them to the private constructor, so every public field is non-null once an
 * instance exists. Both inflate paths end in bind, which throws at the first missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.SwipeMenuLayout;

public final class ClubCardInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView cardTvName;

  @NonNull
  public final LinearLayout clubCvBg;

  @NonNull
  public final ImageView clubIvIcon;

  @NonNull
  public final TextView clubTvName;

  @NonNull
  public final LinearLayout contactLl;

  @NonNull
  public final RelativeLayout deleteCard;

  private ClubCardInfoBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView cardTvName,
      @NonNull LinearLayout clubCvBg, @NonNull ImageView clubIvIcon, @NonNull TextView clubTvName,
      @NonNull LinearLayout contactLl, @NonNull RelativeLayout deleteCard) {
    this.rootView = rootView;
    this.cardTvName = cardTvName;
    this.clubCvBg = clubCvBg;
    this.clubIvIcon = clubIvIcon;
    this.clubTvName = clubTvName;
    this.contactLl = contactLl;
    this.deleteCard = deleteCard;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params. Attaching is a separate step, so the
    // binding is built the same way whether or not the view is attached.
    View root = inflater.inflate(R.layout.club_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubCardInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id first, so a break leaves the failing id in place. Lookups run in
    // field order, from cardTvName to deleteCard.
    missingId: {
      id = R.id.card_tv_name;
      TextView cardTvName = ViewBindings.findChildViewById(rootView, id);
      if (cardTvName == null) {
        break missingId;
      }

      id = R.id.club_cv_bg;
      LinearLayout clubCvBg = ViewBindings.findChildViewById(rootView, id);
      if (clubCvBg == null) {
        break missingId;
      }

      id = R.id.club_iv_icon;
      ImageView clubIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (clubIvIcon == null) {
        break missingId;
      }

      id = R.id.club_tv_name;
      TextView clubTvName = ViewBindings.findChildViewById(rootView, id);
      if (clubTvName == null) {
        break missingId;
      }

      // The id is contact_ll_ with a trailing underscore, while the field name drops it. Renaming
      // the id in the layout requires changing this line to match.
      id = R.id.contact_ll_;
      LinearLayout contactLl = ViewBindings.findChildViewById(rootView, id);
      if (contactLl == null) {
        break missingId;
      }

      id = R.id.delete_card;
      RelativeLayout deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      // The cast ties this binding to a SwipeMenuLayout root. A layout whose root is another class
      // fails here with ClassCastException, after all the lookups have passed.
      return new ClubCardInfoBinding((SwipeMenuLayout) rootView, cardTvName, clubCvBg, clubIvIcon,
          clubTvName, contactLl, deleteCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
