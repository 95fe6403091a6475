/*
 * Wraps the beanch_list_item layout and exposes eight child views under a ForegroundLinearLayout
 * root. The inflate overloads create the tree and hand it to bind. bind looks up each child by id
 * in declaration order and returns a binding only when all eight exist. A single absent view stops
 * binding with an exception that names it, so callers can rely on every field being set.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class BeanchListItemBinding implements ViewBinding {
   /**
    * Private, returned through getRoot; the list item's children all live inside it.
    */
   @NonNull private final ForegroundLinearLayout rootView;

   /**
    * A RowLayout child; a view with this id of another class makes bind throw ClassCastException
    * at the lookup.
    */
   @NonNull public final RowLayout attributeRowlayout;

   @NonNull public final TextView categoryTextview;

   @NonNull public final TextView distanceTextview;

   @NonNull public final ImageView image;

   @NonNull public final FrameLayout imageFrame;

   @NonNull public final LinearLayout promotionLayout;

   @NonNull public final TextView promotionTextview;

   @NonNull public final TextView titleTextview;

   private BeanchListItemBinding(@NonNull ForegroundLinearLayout rootView,
       @NonNull RowLayout attributeRowlayout, @NonNull TextView categoryTextview,
       @NonNull TextView distanceTextview, @NonNull ImageView image,
       @NonNull FrameLayout imageFrame, @NonNull LinearLayout promotionLayout,
       @NonNull TextView promotionTextview, @NonNull TextView titleTextview) {
     this.rootView = rootView;
     this.attributeRowlayout = attributeRowlayout;
     this.categoryTextview = categoryTextview;
     this.distanceTextview = distanceTextview;
     this.image = image;
     this.imageFrame = imageFrame;
     this.promotionLayout = promotionLayout;
     this.promotionTextview = promotionTextview;
     this.titleTextview = titleTextview;
   }

   @Override
   @NonNull
   public ForegroundLinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static BeanchListItemBinding inflate(@NonNull LayoutInflater inflater) {
     // Equivalent to inflating with a null parent and no attaching, so sizing follows the layout's
     // own root attributes only.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static BeanchListItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing false keeps the return value the ForegroundLinearLayout root that bind casts, since
     // with true it would be parent.
     View root = inflater.inflate(R.layout.beanch_list_item, parent, false);
     // A true flag demands a non-null parent, otherwise addView throws NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static BeanchListItemBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required child view that is missing.
     int id;
     missingId: {
       // The order of lookups fixes which id is reported. Example: if both image and
       // title_textview are absent, the block breaks at R.id.image and title_textview is never
       // checked.
       id = R.id.attribute_rowlayout;
       RowLayout attributeRowlayout = ViewBindings.findChildViewById(rootView, id);
       if (attributeRowlayout == null) {
         break missingId;
       }

       id = R.id.category_textview;
       TextView categoryTextview = ViewBindings.findChildViewById(rootView, id);
       if (categoryTextview == null) {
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

       // image and image_frame are looked up independently from the root, so the layout need not
       // nest one inside the other for binding to succeed.
       id = R.id.image_frame;
       FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
       if (imageFrame == null) {
         break missingId;
       }

       id = R.id.promotion_layout;
       LinearLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
       if (promotionLayout == null) {
         break missingId;
       }

       id = R.id.promotion_textview;
       TextView promotionTextview = ViewBindings.findChildViewById(rootView, id);
       if (promotionTextview == null) {
         break missingId;
       }

       id = R.id.title_textview;
       TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
       if (titleTextview == null) {
         break missingId;
       }

       // The root is cast only after all lookups succeed, so a missing child is reported before a
       // wrong root type would be.
       return new BeanchListItemBinding((ForegroundLinearLayout) rootView, attributeRowlayout,
           categoryTextview, distanceTextview, image, imageFrame, promotionLayout,
           promotionTextview, titleTextview);
     }
     // Converts the failing id to its package:type/entry name for the exception message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
