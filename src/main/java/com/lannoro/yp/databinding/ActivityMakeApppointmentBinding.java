/*
 * Gives callers typed, non-null references to every required view of the
 * activity_make_apppointment layout, so nothing needs a separate lookup by id. Both inflate
 * methods create the view tree and then call bind; bind can also take a tree that was inflated
 * elsewhere. bind finds each required child in a fixed order and wraps the common_toolbar child in
 * its own CommonToolbarBinding. It calls the private constructor only after every lookup succeeds.
 * The object holds nothing but final references, so it is built once per view tree and never
 * changes afterwards.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

/**
 * Every public field is final and set once in the constructor; the root LinearLayout is private
 * and reached only through getRoot, as the ViewBinding interface requires.
 */
public final class ActivityMakeApppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appointmentContentLayout;

  @NonNull
  public final DropDownMenu appointmentDropDownMenu;

  /**
   * Holds a nested binding, not a view, so the toolbar's own children are reached through this
   * object's fields rather than through this class.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout dropDownMenuLayout;

  @NonNull
  public final TextView makeAdverbial;

  @NonNull
  public final Button makeBtn;

  @NonNull
  public final RecyclerView makeContentLayout;

  @NonNull
  public final NestedScrollView makeDetailLayout;

  @NonNull
  public final RelativeLayout makeIvAdd;

  @NonNull
  public final RelativeLayout makeIvMinus;

  @NonNull
  public final ImageView makeLogo;

  @NonNull
  public final TextView makeName;

  @NonNull
  public final EditText makeName2;

  @NonNull
  public final TextView makeOldPrice;

  @NonNull
  public final EditText makePhone;

  @NonNull
  public final TextView makePrice;

  @NonNull
  public final EditText makeRemark;

  @NonNull
  public final RelativeLayout makeRlProgress;

  @NonNull
  public final SwipeRefreshLayout makeSwipeLayout;

  @NonNull
  public final TextView makeTime;

  @NonNull
  public final RecyclerView makeTimeContent;

  @NonNull
  public final TextView makeTvNumber;

  @NonNull
  public final RecyclerView makeWaiterContent;

  @NonNull
  public final TextView makeWaiterName;

  @NonNull
  public final RecyclerView makeWeekContent;

  @NonNull
  public final RelativeLayout recordRl;

  private ActivityMakeApppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout appointmentContentLayout, @NonNull DropDownMenu appointmentDropDownMenu,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout dropDownMenuLayout, @NonNull TextView makeAdverbial,
      @NonNull Button makeBtn, @NonNull RecyclerView makeContentLayout,
      @NonNull NestedScrollView makeDetailLayout, @NonNull RelativeLayout makeIvAdd,
      @NonNull RelativeLayout makeIvMinus, @NonNull ImageView makeLogo, @NonNull TextView makeName,
      @NonNull EditText makeName2, @NonNull TextView makeOldPrice, @NonNull EditText makePhone,
      @NonNull TextView makePrice, @NonNull EditText makeRemark,
      @NonNull RelativeLayout makeRlProgress, @NonNull SwipeRefreshLayout makeSwipeLayout,
      @NonNull TextView makeTime, @NonNull RecyclerView makeTimeContent,
      @NonNull TextView makeTvNumber, @NonNull RecyclerView makeWaiterContent,
      @NonNull TextView makeWaiterName, @NonNull RecyclerView makeWeekContent,
      @NonNull RelativeLayout recordRl) {
    this.rootView = rootView;
    this.appointmentContentLayout = appointmentContentLayout;
    this.appointmentDropDownMenu = appointmentDropDownMenu;
    this.commonToolbar = commonToolbar;
    this.contentLayout = contentLayout;
    this.dropDownMenuLayout = dropDownMenuLayout;
    this.makeAdverbial = makeAdverbial;
    this.makeBtn = makeBtn;
    this.makeContentLayout = makeContentLayout;
    this.makeDetailLayout = makeDetailLayout;
    this.makeIvAdd = makeIvAdd;
    this.makeIvMinus = makeIvMinus;
    this.makeLogo = makeLogo;
    this.makeName = makeName;
    this.makeName2 = makeName2;
    this.makeOldPrice = makeOldPrice;
    this.makePhone = makePhone;
    this.makePrice = makePrice;
    this.makeRemark = makeRemark;
    this.makeRlProgress = makeRlProgress;
    this.makeSwipeLayout = makeSwipeLayout;
    this.makeTime = makeTime;
    this.makeTimeContent = makeTimeContent;
    this.makeTvNumber = makeTvNumber;
    this.makeWaiterContent = makeWaiterContent;
    this.makeWaiterName = makeWaiterName;
    this.makeWeekContent = makeWeekContent;
    this.recordRl = recordRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the returned root is detached and gets no layout
   * params from any parent.
   */
  @NonNull
  public static ActivityMakeApppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeApppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater but attaching is always false, so the parent only
    // supplies layout params for the root; attaching is done by hand below so that bind sees the
    // same tree either way.
    View root = inflater.inflate(R.layout.activity_make_apppointment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a LinearLayout and must hold every listed id among its
   * descendants; ViewBindings.findChildViewById searches the root's children and their subtrees,
   * not the root itself.
   */
  @NonNull
  public static ActivityMakeApppointmentBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below; reaching the
    // return inside the block means all twenty-seven lookups succeeded.
    missingId: {
      id = R.id.appointment_content_layout;
      FrameLayout appointmentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentContentLayout == null) {
        break missingId;
      }

      id = R.id.appointment_dropDownMenu;
      DropDownMenu appointmentDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDropDownMenu == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Looked up as a plain View because it is not stored directly; the found subtree is passed
      // to CommonToolbarBinding.bind, which binds its own children and fails in its own way if
      // they are missing.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dropDownMenu_layout;
      LinearLayout dropDownMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenuLayout == null) {
        break missingId;
      }

      id = R.id.make_adverbial;
      TextView makeAdverbial = ViewBindings.findChildViewById(rootView, id);
      if (makeAdverbial == null) {
        break missingId;
      }

      id = R.id.make_btn;
      Button makeBtn = ViewBindings.findChildViewById(rootView, id);
      if (makeBtn == null) {
        break missingId;
      }

      id = R.id.make_content_layout;
      RecyclerView makeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeContentLayout == null) {
        break missingId;
      }

      id = R.id.make_detail_layout;
      NestedScrollView makeDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeDetailLayout == null) {
        break missingId;
      }

      id = R.id.make_iv_add;
      RelativeLayout makeIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (makeIvAdd == null) {
        break missingId;
      }

      id = R.id.make_iv_minus;
      RelativeLayout makeIvMinus = ViewBindings.findChildViewById(rootView, id);
      if (makeIvMinus == null) {
        break missingId;
      }

      id = R.id.make_logo;
      ImageView makeLogo = ViewBindings.findChildViewById(rootView, id);
      if (makeLogo == null) {
        break missingId;
      }

      id = R.id.make_name;
      TextView makeName = ViewBindings.findChildViewById(rootView, id);
      if (makeName == null) {
        break missingId;
      }

      id = R.id.make_name2;
      EditText makeName2 = ViewBindings.findChildViewById(rootView, id);
      if (makeName2 == null) {
        break missingId;
      }

      id = R.id.make_OldPrice;
      TextView makeOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (makeOldPrice == null) {
        break missingId;
      }

      id = R.id.make_phone;
      EditText makePhone = ViewBindings.findChildViewById(rootView, id);
      if (makePhone == null) {
        break missingId;
      }

      id = R.id.make_price;
      TextView makePrice = ViewBindings.findChildViewById(rootView, id);
      if (makePrice == null) {
        break missingId;
      }

      id = R.id.make_remark;
      EditText makeRemark = ViewBindings.findChildViewById(rootView, id);
      if (makeRemark == null) {
        break missingId;
      }

      id = R.id.make_rl_progress;
      RelativeLayout makeRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (makeRlProgress == null) {
        break missingId;
      }

      id = R.id.make_swipe_layout;
      SwipeRefreshLayout makeSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeSwipeLayout == null) {
        break missingId;
      }

      id = R.id.make_time;
      TextView makeTime = ViewBindings.findChildViewById(rootView, id);
      if (makeTime == null) {
        break missingId;
      }

      id = R.id.make_time_content;
      RecyclerView makeTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (makeTimeContent == null) {
        break missingId;
      }

      id = R.id.make_tv_number;
      TextView makeTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (makeTvNumber == null) {
        break missingId;
      }

      id = R.id.make_waiter_content;
      RecyclerView makeWaiterContent = ViewBindings.findChildViewById(rootView, id);
      if (makeWaiterContent == null) {
        break missingId;
      }

      id = R.id.make_waiterName;
      TextView makeWaiterName = ViewBindings.findChildViewById(rootView, id);
      if (makeWaiterName == null) {
        break missingId;
      }

      id = R.id.make_week_content;
      RecyclerView makeWeekContent = ViewBindings.findChildViewById(rootView, id);
      if (makeWeekContent == null) {
        break missingId;
      }

      // The layout id keeps its trailing underscore while the field is named recordRl, so a change
      // to the id in the layout must be matched here.
      id = R.id.record_rl_;
      RelativeLayout recordRl = ViewBindings.findChildViewById(rootView, id);
      if (recordRl == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityMakeApppointmentBinding((LinearLayout) rootView, appointmentContentLayout,
          appointmentDropDownMenu, binding_commonToolbar, contentLayout, dropDownMenuLayout,
          makeAdverbial, makeBtn, makeContentLayout, makeDetailLayout, makeIvAdd, makeIvMinus,
          makeLogo, makeName, makeName2, makeOldPrice, makePhone, makePrice, makeRemark,
          makeRlProgress, makeSwipeLayout, makeTime, makeTimeContent, makeTvNumber,
          makeWaiterContent, makeWaiterName, makeWeekContent, recordRl);
    }
    // Only the first missing view in lookup order is reported. For example, if make_btn is absent,
    // the first six lookups succeed and the seventh breaks with id equal to R.id.make_btn. The
    // message then ends with make_btn's full resource name, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
