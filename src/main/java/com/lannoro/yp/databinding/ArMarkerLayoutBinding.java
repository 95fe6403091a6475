/*
 * Wraps the ar_marker_layout layout, whose root is a RelativeLayout, and exposes ten of its child
 * views as typed final fields. Either inflate overload creates the tree without attaching it
 * during inflation and then delegates to bind. bind finds every child by id in a fixed order and
 * builds the binding only when all ten are present. Any absent view aborts binding with an
 * exception naming that id, so a partially filled binding can never exist.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;

public final class ArMarkerLayoutBinding implements ViewBinding {
   @NonNull public final LinearLayout arMarkerLayout;
   @NonNull public final TextView boothMarkerDescribe;
   @NonNull public final CardView boothMarkerLayout;
   @NonNull public final TextView boothMarkerTitle;
   @NonNull public final RelativeLayout boothTitleBg;
   @NonNull public final LinearLayout fixedLayout;
   @NonNull public final ImageView fixedLogo;
   @NonNull public final TextView fixedName;
   @NonNull public final TextView markerContent;
   @NonNull public final CustomRoundAngleImageView markerLogo;
   /**
    * Private and reachable only through getRoot; every public field refers to a view inside this
    * root.
    */
   @NonNull private final RelativeLayout rootView;

   private ArMarkerLayoutBinding(@NonNull RelativeLayout rootView,
       @NonNull LinearLayout arMarkerLayout, @NonNull TextView boothMarkerDescribe,
       @NonNull CardView boothMarkerLayout, @NonNull TextView boothMarkerTitle,
       @NonNull RelativeLayout boothTitleBg, @NonNull LinearLayout fixedLayout,
       @NonNull ImageView fixedLogo, @NonNull TextView fixedName, @NonNull TextView markerContent,
       @NonNull CustomRoundAngleImageView markerLogo) {
     this.rootView = rootView;
     this.arMarkerLayout = arMarkerLayout;
     this.boothMarkerDescribe = boothMarkerDescribe;
     this.boothMarkerLayout = boothMarkerLayout;
     this.boothMarkerTitle = boothMarkerTitle;
     this.boothTitleBg = boothTitleBg;
     this.fixedLayout = fixedLayout;
     this.fixedLogo = fixedLogo;
     this.fixedName = fixedName;
     this.markerContent = markerContent;
     this.markerLogo = markerLogo;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ArMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
     // Delegates with a null parent and no attaching, so the caller must add getRoot to a
     // container itself.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ArMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating with attach false guarantees the returned view is this layout's RelativeLayout
     // root, which bind casts. With attach true the inflater would return parent.
     View root = inflater.inflate(R.layout.ar_marker_layout, parent, false);
     // Attaching requires a non-null parent, otherwise addView throws NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ArMarkerLayoutBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required child view that is missing.
     int id;
     missingId: {
       // This looks up a child carrying the ar_marker_layout id, not the root, so the layout must
       // contain a descendant with that id.
       id = R.id.ar_marker_layout;
       LinearLayout arMarkerLayout = ViewBindings.findChildViewById(rootView, id);
       if (arMarkerLayout == null) {
         break missingId;
       }

       id = R.id.booth_marker_describe;
       TextView boothMarkerDescribe = ViewBindings.findChildViewById(rootView, id);
       if (boothMarkerDescribe == null) {
         break missingId;
       }

       // The id name ends with an underscore and must match the layout's declaration exactly, or
       // the lookup returns null and binding stops here.
       id = R.id.booth_marker_layout_;
       CardView boothMarkerLayout = ViewBindings.findChildViewById(rootView, id);
       if (boothMarkerLayout == null) {
         break missingId;
       }

       id = R.id.booth_marker_title;
       TextView boothMarkerTitle = ViewBindings.findChildViewById(rootView, id);
       if (boothMarkerTitle == null) {
         break missingId;
       }

       id = R.id.booth_title_bg;
       RelativeLayout boothTitleBg = ViewBindings.findChildViewById(rootView, id);
       if (boothTitleBg == null) {
         break missingId;
       }

       id = R.id.fixed_layout;
       LinearLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
       if (fixedLayout == null) {
         break missingId;
       }

       id = R.id.fixed_logo;
       ImageView fixedLogo = ViewBindings.findChildViewById(rootView, id);
       if (fixedLogo == null) {
         break missingId;
       }

       id = R.id.fixed_name;
       TextView fixedName = ViewBindings.findChildViewById(rootView, id);
       if (fixedName == null) {
         break missingId;
       }

       id = R.id.marker_content;
       TextView markerContent = ViewBindings.findChildViewById(rootView, id);
       if (markerContent == null) {
         break missingId;
       }

       id = R.id.marker_logo;
       // A child with this id that is not a CustomRoundAngleImageView fails the inferred cast with
       // ClassCastException instead of being reported missing.
       CustomRoundAngleImageView markerLogo = ViewBindings.findChildViewById(rootView, id);
       if (markerLogo == null) {
         break missingId;
       }

       // The root is cast to RelativeLayout only after all lookups succeed, so a missing child is
       // reported before a wrong root type would be.
       return new ArMarkerLayoutBinding((RelativeLayout) rootView, arMarkerLayout,
           boothMarkerDescribe, boothMarkerLayout, boothMarkerTitle, boothTitleBg, fixedLayout,
           fixedLogo, fixedName, markerContent, markerLogo);
     }
     // id still holds the first lookup that failed, and it is turned into a package:type/entry
     // name for the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
