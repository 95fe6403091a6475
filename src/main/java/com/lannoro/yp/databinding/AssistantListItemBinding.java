/*
 * Wraps the assistant_list_item layout, exposing an icon and a text view under a
 * ForegroundLinearLayout root. Inflation always goes through bind. bind checks icon first and then
 * textview, failing fast with the name of the first one missing.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;

public final class AssistantListItemBinding implements ViewBinding {
   @NonNull private final ForegroundLinearLayout rootView;

   /**
    * Assigned only in the constructor after bind has found it, so it is never null on a built
    * binding.
    */
   @NonNull public final ImageView icon;

   @NonNull public final TextView textview;

   private AssistantListItemBinding(@NonNull ForegroundLinearLayout rootView, @NonNull ImageView icon,
       @NonNull TextView textview) {
     this.rootView = rootView;
     this.icon = icon;
     this.textview = textview;
   }

   @Override
   @NonNull
   public ForegroundLinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static AssistantListItemBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AssistantListItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating with attach false keeps the returned view the layout's own root, since with true
     // the inflater would return parent.
     View root = inflater.inflate(R.layout.assistant_list_item, parent, false);
     // A true flag with a null parent makes addView throw NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AssistantListItemBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required child view that is missing.
     int id;
     missingId: {
       id = R.id.icon;
       ImageView icon = ViewBindings.findChildViewById(rootView, id);
       if (icon == null) {
         break missingId;
       }

       id = R.id.textview;
       TextView textview = ViewBindings.findChildViewById(rootView, id);
       if (textview == null) {
         break missingId;
       }

       // A root that is not a ForegroundLinearLayout fails this cast with ClassCastException.
       return new AssistantListItemBinding((ForegroundLinearLayout) rootView, icon, textview);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
