/*
 * Wraps the assistant_list_item_en layout with the same icon and textview fields as the other
 * assistant item binding. It looks them up with the same R.id values, so both layouts must declare
 * those ids. Inflation creates the tree and delegates to bind, which requires both children and
 * throws with the missing id otherwise.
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

public final class AssistantListItemEnBinding implements ViewBinding {
   @NonNull private final ForegroundLinearLayout rootView;

   /**
    * Filled from the child with id icon; bind never leaves it null.
    */
   @NonNull public final ImageView icon;

   @NonNull public final TextView textview;

   private AssistantListItemEnBinding(@NonNull ForegroundLinearLayout rootView, @NonNull ImageView icon,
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
   public static AssistantListItemEnBinding inflate(@NonNull LayoutInflater inflater) {
     // Uses no parent, so the root gets no container layout params and stays detached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AssistantListItemEnBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attach stays false so the result is the layout root that bind expects; parent only supplies
     // layout params.
     View root = inflater.inflate(R.layout.assistant_list_item_en, parent, false);
     // Requires a non-null parent when true, otherwise addView throws NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AssistantListItemEnBinding bind(@NonNull View rootView) {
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

       return new AssistantListItemEnBinding((ForegroundLinearLayout) rootView, icon, textview);
     }
     // Only reached after a break, with id naming the first of icon or textview that was not
     // found.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
