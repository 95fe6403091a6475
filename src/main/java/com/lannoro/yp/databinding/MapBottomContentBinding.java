/*
 * Connects the map_bottom_content layout to typed references for its twenty-four required child
 * views and its LinearLayout root. Callers either inflate the layout through inflate, which always
 * ends in bind, or call bind on a view they already hold. bind looks up every id in a fixed order
 * and passes all results to the private constructor, so a binding object exists only once every
 * view has been found. The first missing id aborts with a NullPointerException naming that id. An
 * instance holds nothing beyond these final references.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * @noinspection ALL
 */
public final class MapBottomContentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and set once in the constructor; bind rejects every null lookup, so
   * each one holds a view found under rootView.
   */
  @NonNull
  public final ImageView adad;

  @NonNull
  public final ImageView adada;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final Button btnNavigation;

  @NonNull
  public final RecyclerView busRvContent;

  /**
   * Typed as plain View, so any view class under distance_line satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View distanceLine;

  @NonNull
  public final TextView distanceTextview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout infoView;

  @NonNull
  public final LinearLayout mapBusStationLayout;

  @NonNull
  public final TextView mapCollectionTv;

  @NonNull
  public final LinearLayout stationLayout;

  /**
   * The fields ending in 1 are bound from ids that end in an underscore, such as
   * thematic_oldePrice_tv_, so each pair refers to two distinct views.
   */
  @NonNull
  public final TextView thematicOldePriceTv;

  @NonNull
  public final TextView thematicOldePriceTv1;

  @NonNull
  public final TextView thematicPriceTv;

  @NonNull
  public final TextView thematicPriceTv1;

  @NonNull
  public final RelativeLayout thematicPromotionConent1;

  @NonNull
  public final RelativeLayout thematicPromotionConent2;

  @NonNull
  public final LinearLayout thematicPromotionLayout;

  @NonNull
  public final TextView thematicSoldOutTv;

  @NonNull
  public final TextView thematicSoldOutTv1;

  @NonNull
  public final TextView thematicTitleTv;

  @NonNull
  public final TextView thematicTitleTv1;

  @NonNull
  public final TextView titleTextview;

  /**
   * Reached only from bind, which has already checked every argument for null, so the constructor
   * just stores them.
   */
  private MapBottomContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView adad,
      @NonNull ImageView adada, @NonNull TextView addressTextview, @NonNull Button btnNavigation,
      @NonNull RecyclerView busRvContent, @NonNull View distanceLine,
      @NonNull TextView distanceTextview, @NonNull ImageView image, @NonNull LinearLayout infoView,
      @NonNull LinearLayout mapBusStationLayout, @NonNull TextView mapCollectionTv,
      @NonNull LinearLayout stationLayout, @NonNull TextView thematicOldePriceTv,
      @NonNull TextView thematicOldePriceTv1, @NonNull TextView thematicPriceTv,
      @NonNull TextView thematicPriceTv1, @NonNull RelativeLayout thematicPromotionConent1,
      @NonNull RelativeLayout thematicPromotionConent2,
      @NonNull LinearLayout thematicPromotionLayout, @NonNull TextView thematicSoldOutTv,
      @NonNull TextView thematicSoldOutTv1, @NonNull TextView thematicTitleTv,
      @NonNull TextView thematicTitleTv1, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.adad = adad;
    this.adada = adada;
    this.addressTextview = addressTextview;
    this.btnNavigation = btnNavigation;
    this.busRvContent = busRvContent;
    this.distanceLine = distanceLine;
    this.distanceTextview = distanceTextview;
    this.image = image;
    this.infoView = infoView;
    this.mapBusStationLayout = mapBusStationLayout;
    this.mapCollectionTv = mapCollectionTv;
    this.stationLayout = stationLayout;
    this.thematicOldePriceTv = thematicOldePriceTv;
    this.thematicOldePriceTv1 = thematicOldePriceTv1;
    this.thematicPriceTv = thematicPriceTv;
    this.thematicPriceTv1 = thematicPriceTv1;
    this.thematicPromotionConent1 = thematicPromotionConent1;
    this.thematicPromotionConent2 = thematicPromotionConent2;
    this.thematicPromotionLayout = thematicPromotionLayout;
    this.thematicSoldOutTv = thematicSoldOutTv;
    this.thematicSoldOutTv1 = thematicSoldOutTv1;
    this.thematicTitleTv = thematicTitleTv;
    this.thematicTitleTv1 = thematicTitleTv1;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to generate layout params from, so the root
    // gets none from its XML attributes at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, yet parent is still passed so the inflater can build
    // layout params that suit it; attaching is done separately below.
    View root = inflater.inflate(R.layout.map_bottom_content, parent, false);
    // When attachToParent is true, parent must be non-null for addView. The view is added before
    // bind runs, so a missing-id failure leaves the inflated root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBottomContentBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so on a break it still holds the id that failed.
    // Example: if adad and adada are found but address_textview is not, the block exits at the
    // third check with id equal to R.id.address_textview, and the views already found are
    // discarded.
    missingId: {
      id = R.id.adad;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup, so in that case this first check already fails. Its result
      // type is inferred from the assignment, so a view with this id but another class throws
      // ClassCastException here instead of reaching the missing-id message.
      ImageView adad = ViewBindings.findChildViewById(rootView, id);
      if (adad == null) {
        break missingId;
      }

      // Lookups run in this fixed order; when several ids are missing, only the first one in this
      // sequence is reported.
      id = R.id.adada;
      ImageView adada = ViewBindings.findChildViewById(rootView, id);
      if (adada == null) {
        break missingId;
      }

      id = R.id.address_textview;
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      Button btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.bus_rv_content;
      RecyclerView busRvContent = ViewBindings.findChildViewById(rootView, id);
      if (busRvContent == null) {
        break missingId;
      }

      id = R.id.distance_line;
      View distanceLine = ViewBindings.findChildViewById(rootView, id);
      if (distanceLine == null) {
        break missingId;
      }

      id = R.id.distance_textview;
      TextView distanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextview == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info_view;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.map_busStation_layout;
      LinearLayout mapBusStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapBusStationLayout == null) {
        break missingId;
      }

      id = R.id.map_collection_tv;
      TextView mapCollectionTv = ViewBindings.findChildViewById(rootView, id);
      if (mapCollectionTv == null) {
        break missingId;
      }

      id = R.id.station_layout;
      LinearLayout stationLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationLayout == null) {
        break missingId;
      }

      id = R.id.thematic_oldePrice_tv;
      TextView thematicOldePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (thematicOldePriceTv == null) {
        break missingId;
      }

      // This id differs from thematic_oldePrice_tv only by its trailing underscore; since both are
      // TextViews, mixing up the two would bind the wrong view with no error.
      id = R.id.thematic_oldePrice_tv_;
      TextView thematicOldePriceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (thematicOldePriceTv1 == null) {
        break missingId;
      }

      id = R.id.thematic_Price_tv;
      TextView thematicPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (thematicPriceTv == null) {
        break missingId;
      }

      id = R.id.thematic_Price_tv_;
      TextView thematicPriceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (thematicPriceTv1 == null) {
        break missingId;
      }

      id = R.id.thematic_promotion_conent_1;
      RelativeLayout thematicPromotionConent1 = ViewBindings.findChildViewById(rootView, id);
      if (thematicPromotionConent1 == null) {
        break missingId;
      }

      id = R.id.thematic_promotion_conent_2;
      RelativeLayout thematicPromotionConent2 = ViewBindings.findChildViewById(rootView, id);
      if (thematicPromotionConent2 == null) {
        break missingId;
      }

      id = R.id.thematic_promotion_layout;
      LinearLayout thematicPromotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (thematicPromotionLayout == null) {
        break missingId;
      }

      id = R.id.thematic_soldOut_tv;
      TextView thematicSoldOutTv = ViewBindings.findChildViewById(rootView, id);
      if (thematicSoldOutTv == null) {
        break missingId;
      }

      id = R.id.thematic_soldOut_tv_;
      TextView thematicSoldOutTv1 = ViewBindings.findChildViewById(rootView, id);
      if (thematicSoldOutTv1 == null) {
        break missingId;
      }

      id = R.id.thematic_title_tv;
      TextView thematicTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (thematicTitleTv == null) {
        break missingId;
      }

      id = R.id.thematic_title_tv_;
      TextView thematicTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (thematicTitleTv1 == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException after all lookups have passed. Arguments must follow the constructor's
      // order, and because many share a type, a swap would still compile.
      return new MapBottomContentBinding((LinearLayout) rootView, adad, adada, addressTextview,
          btnNavigation, busRvContent, distanceLine, distanceTextview, image, infoView,
          mapBusStationLayout, mapCollectionTv, stationLayout, thematicOldePriceTv,
          thematicOldePriceTv1, thematicPriceTv, thematicPriceTv1, thematicPromotionConent1,
          thematicPromotionConent2, thematicPromotionLayout, thematicSoldOutTv, thematicSoldOutTv1,
          thematicTitleTv, thematicTitleTv1, titleTextview);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
