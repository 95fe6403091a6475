/*
 * Wraps the announcement_info layout so callers reach its child views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind can also be called directly on a view that is already inflated. It looks up every
 * required child by id and constructs the binding only when all of them are found. The
 * SwipeMenuLayout root is shared by getRoot and announSm.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.SwipeMenuLayout;

public final class AnnouncementInfoBinding implements ViewBinding {
   @NonNull public final Button announBtnStatus;
   @NonNull public final ImageView announIvNotThrough;
   @NonNull public final LinearLayout announLlContent;
   /**
    * Always the same object as rootView, because bind takes it from the root itself rather than
    * from a child lookup.
    */
   @NonNull public final SwipeMenuLayout announSm;
   @NonNull public final TextView announTvContent;
   @NonNull public final TextView announTvDate;
   @NonNull public final RelativeLayout deleteBtn;
   @NonNull private final SwipeMenuLayout rootView;

   private AnnouncementInfoBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button announBtnStatus,
       @NonNull ImageView announIvNotThrough, @NonNull LinearLayout announLlContent,
       @NonNull SwipeMenuLayout announSm, @NonNull TextView announTvContent,
       @NonNull TextView announTvDate, @NonNull RelativeLayout deleteBtn) {
     this.rootView = rootView;
     this.announBtnStatus = announBtnStatus;
     this.announIvNotThrough = announIvNotThrough;
     this.announLlContent = announLlContent;
     this.announSm = announSm;
     this.announTvContent = announTvContent;
     this.announTvDate = announTvDate;
     this.deleteBtn = deleteBtn;
   }

   @Override
   @NonNull
   public SwipeMenuLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static AnnouncementInfoBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent, the inflated root gets no layout params from a container and is never
     // attached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AnnouncementInfoBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing false keeps the returned view the layout's own root, since with true the inflater
     // returns parent instead, which bind could not use. parent still supplies layout params, and
     // attaching is done separately below.
     View root = inflater.inflate(R.layout.announcement_info, parent, false);
     // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AnnouncementInfoBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first required child view that is missing.
     int id;
     missingId: {
       // id is set before each lookup so that, on a break, it still names the view that failed.
       // Example: if announ_btn_status is found but announ_iv_NotThrough is not, the block exits
       // with id equal to R.id.announ_iv_NotThrough and no later lookup runs.
       id = R.id.announ_btn_status;
       // The result type is inferred from the assignment, so a child with this id but of another
       // view class fails here with ClassCastException rather than yielding null.
       Button announBtnStatus = ViewBindings.findChildViewById(rootView, id);
       if (announBtnStatus == null) {
         break missingId;
       }

       id = R.id.announ_iv_NotThrough;
       ImageView announIvNotThrough = ViewBindings.findChildViewById(rootView, id);
       if (announIvNotThrough == null) {
         break missingId;
       }

       id = R.id.announ_ll_content;
       LinearLayout announLlContent = ViewBindings.findChildViewById(rootView, id);
       if (announLlContent == null) {
         break missingId;
       }

       // No lookup here because the root itself is the swipe menu. This view can never be reported
       // missing, but a root that is not a SwipeMenuLayout fails this cast.
       SwipeMenuLayout announSm = (SwipeMenuLayout) rootView;

       id = R.id.announ_tv_content;
       TextView announTvContent = ViewBindings.findChildViewById(rootView, id);
       if (announTvContent == null) {
         break missingId;
       }

       id = R.id.announ_tv_Date;
       TextView announTvDate = ViewBindings.findChildViewById(rootView, id);
       if (announTvDate == null) {
         break missingId;
       }

       id = R.id.delete_btn;
       RelativeLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
       if (deleteBtn == null) {
         break missingId;
       }

       return new AnnouncementInfoBinding((SwipeMenuLayout) rootView, announBtnStatus,
           announIvNotThrough, announLlContent, announSm, announTvContent, announTvDate,
           deleteBtn);
     }
     // getResourceName turns the numeric id into a readable package:type/entry name for the
     // message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
