/*
 * Wraps the bill_type_window layout, a LinearLayout holding three text views for all, groupon and
 * refund entries. Both inflate overloads create the tree and call bind. bind requires all three
 * children and otherwise throws with the name of the first one missing.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class BillTypeWindowBinding implements ViewBinding {
   /**
    * Private, returned by getRoot; bind casts the given view to LinearLayout, so another root type
    * fails with ClassCastException.
    */
   @NonNull private final LinearLayout rootView;

   @NonNull public final TextView billAll;

   @NonNull public final TextView billGroupon;

   @NonNull public final TextView billRefund;

   private BillTypeWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView billAll,
       @NonNull TextView billGroupon, @NonNull TextView billRefund) {
     this.rootView = rootView;
     this.billAll = billAll;
     this.billGroupon = billGroupon;
     this.billRefund = billRefund;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static BillTypeWindowBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static BillTypeWindowBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attach stays false so the returned view is the layout's LinearLayout root rather than
     // parent.
     View root = inflater.inflate(R.layout.bill_type_window, parent, false);
     // Attaching with a null parent makes addView throw NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static BillTypeWindowBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required child view that is missing.
     int id;
     missingId: {
       // id is updated before each lookup so that a break leaves it naming the view just searched
       // for. Example: with bill_all present and bill_groupon absent, the message names
       // bill_groupon.
       id = R.id.bill_all;
       TextView billAll = ViewBindings.findChildViewById(rootView, id);
       if (billAll == null) {
         break missingId;
       }

       id = R.id.bill_groupon;
       TextView billGroupon = ViewBindings.findChildViewById(rootView, id);
       if (billGroupon == null) {
         break missingId;
       }

       id = R.id.bill_refund;
       TextView billRefund = ViewBindings.findChildViewById(rootView, id);
       if (billRefund == null) {
         break missingId;
       }

       return new BillTypeWindowBinding((LinearLayout) rootView, billAll, billGroupon,
           billRefund);
     }
     // Maps the numeric id to a package:type/entry name so the exception shows which view is
     // missing.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
