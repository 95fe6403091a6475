/*
 * Binds the views of the activity_vip_stored_info layout to typed fields, so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id in a fixed order and passes them
 * all to the private constructor. Every field is final and set once there, so a binding always
 * reflects the tree it was built from. If any required child is absent, bind throws rather than
 * returning a partial binding.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * Instances come only from bind, since the constructor is private. The root is kept private and
 * exposed through getRoot, while the child views are public fields for direct use.
 */
public final class ActivityVipStoredInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View. bind wraps the found common_toolbar view with
   * CommonToolbarBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView storedAnnouncementTv;

  @NonNull
  public final TextView storedBtn;

  @NonNull
  public final RecyclerView storedConsumptionLayout;

  @NonNull
  public final LinearLayout storedContentLayout;

  @NonNull
  public final TextView storedDepositRecordsTv;

  @NonNull
  public final TextView storedGiftStoredValueTv;

  @NonNull
  public final LinearLayout storedMoneyLayout;

  @NonNull
  public final RecyclerView storedMoneyRv;

  @NonNull
  public final TextView storedMoneyTv;

  @NonNull
  public final RelativeLayout storedRl;

  @NonNull
  public final RelativeLayout storedRlLayout;

  @NonNull
  public final RelativeLayout storedRlProgress;

  @NonNull
  public final SwipeRefreshLayout storedSr;

  @NonNull
  public final FrameLayout storedTopLayout;

  @NonNull
  public final TextView storedTv;

  @NonNull
  public final LinearLayout storedVipCode;

  @NonNull
  public final TextView vipLegalNotices;

  @NonNull
  public final Button vipRechargeBtn;

  @NonNull
  public final LinearLayout vipRechargeLayout;

  /**
   * Stores views that bind has already checked and does no validation of its own. No caller other
   * than bind can reach it, so the non-null contract rests entirely on bind's lookups.
   */
  private ActivityVipStoredInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView storedAnnouncementTv,
      @NonNull TextView storedBtn, @NonNull RecyclerView storedConsumptionLayout,
      @NonNull LinearLayout storedContentLayout, @NonNull TextView storedDepositRecordsTv,
      @NonNull TextView storedGiftStoredValueTv, @NonNull LinearLayout storedMoneyLayout,
      @NonNull RecyclerView storedMoneyRv, @NonNull TextView storedMoneyTv,
      @NonNull RelativeLayout storedRl, @NonNull RelativeLayout storedRlLayout,
      @NonNull RelativeLayout storedRlProgress, @NonNull SwipeRefreshLayout storedSr,
      @NonNull FrameLayout storedTopLayout, @NonNull TextView storedTv,
      @NonNull LinearLayout storedVipCode, @NonNull TextView vipLegalNotices,
      @NonNull Button vipRechargeBtn, @NonNull LinearLayout vipRechargeLayout) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.storedAnnouncementTv = storedAnnouncementTv;
    this.storedBtn = storedBtn;
    this.storedConsumptionLayout = storedConsumptionLayout;
    this.storedContentLayout = storedContentLayout;
    this.storedDepositRecordsTv = storedDepositRecordsTv;
    this.storedGiftStoredValueTv = storedGiftStoredValueTv;
    this.storedMoneyLayout = storedMoneyLayout;
    this.storedMoneyRv = storedMoneyRv;
    this.storedMoneyTv = storedMoneyTv;
    this.storedRl = storedRl;
    this.storedRlLayout = storedRlLayout;
    this.storedRlProgress = storedRlProgress;
    this.storedSr = storedSr;
    this.storedTopLayout = storedTopLayout;
    this.storedTv = storedTv;
    this.storedVipCode = storedVipCode;
    this.vipLegalNotices = vipLegalNotices;
    this.vipRechargeBtn = vipRechargeBtn;
    this.vipRechargeLayout = vipRechargeLayout;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view a caller attaches or sets
   * as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must attach it.
   */
  @NonNull
  public static ActivityVipStoredInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false, and the root is added by hand afterwards. The parent is
   * still passed so the inflater can build layout params for the root. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityVipStoredInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_stored_info, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so the returned binding's root is already inside parent's
      // hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child with ViewBindings.findChildViewById, which searches the children of
   * rootView and not rootView itself. rootView must be a LinearLayout, because the constructor
   * call casts it. A different root type throws ClassCastException only after all twenty lookups
   * have succeeded.
   */
  @NonNull
  public static ActivityVipStoredInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still naming the failed view. For example, if stored_btn is absent, id holds
    // R.id.stored_btn at the break. The lookups from stored_consumption_layout onward never run,
    // and the exception names stored_btn.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before the remaining lookups. If a later view
      // turns out to be missing, this nested binding is simply discarded along with the exception.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.stored_announcement_tv;
      TextView storedAnnouncementTv = ViewBindings.findChildViewById(rootView, id);
      if (storedAnnouncementTv == null) {
        break missingId;
      }

      id = R.id.stored_btn;
      TextView storedBtn = ViewBindings.findChildViewById(rootView, id);
      if (storedBtn == null) {
        break missingId;
      }

      id = R.id.stored_consumption_layout;
      RecyclerView storedConsumptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (storedConsumptionLayout == null) {
        break missingId;
      }

      id = R.id.stored_content_layout;
      LinearLayout storedContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (storedContentLayout == null) {
        break missingId;
      }

      id = R.id.stored_depositRecords_tv;
      TextView storedDepositRecordsTv = ViewBindings.findChildViewById(rootView, id);
      if (storedDepositRecordsTv == null) {
        break missingId;
      }

      id = R.id.stored_giftStoredValue_tv;
      TextView storedGiftStoredValueTv = ViewBindings.findChildViewById(rootView, id);
      if (storedGiftStoredValueTv == null) {
        break missingId;
      }

      id = R.id.stored_money_layout;
      LinearLayout storedMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (storedMoneyLayout == null) {
        break missingId;
      }

      id = R.id.stored_money_rv;
      RecyclerView storedMoneyRv = ViewBindings.findChildViewById(rootView, id);
      if (storedMoneyRv == null) {
        break missingId;
      }

      id = R.id.stored_money_tv;
      TextView storedMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (storedMoneyTv == null) {
        break missingId;
      }

      id = R.id.stored_rl_;
      RelativeLayout storedRl = ViewBindings.findChildViewById(rootView, id);
      if (storedRl == null) {
        break missingId;
      }

      id = R.id.stored_rl_layout;
      RelativeLayout storedRlLayout = ViewBindings.findChildViewById(rootView, id);
      if (storedRlLayout == null) {
        break missingId;
      }

      id = R.id.stored_rl_progress;
      RelativeLayout storedRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (storedRlProgress == null) {
        break missingId;
      }

      id = R.id.stored_sr_;
      SwipeRefreshLayout storedSr = ViewBindings.findChildViewById(rootView, id);
      if (storedSr == null) {
        break missingId;
      }

      id = R.id.stored_top_layout;
      FrameLayout storedTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (storedTopLayout == null) {
        break missingId;
      }

      id = R.id.stored_tv;
      TextView storedTv = ViewBindings.findChildViewById(rootView, id);
      if (storedTv == null) {
        break missingId;
      }

      id = R.id.stored_vip_code;
      LinearLayout storedVipCode = ViewBindings.findChildViewById(rootView, id);
      if (storedVipCode == null) {
        break missingId;
      }

      id = R.id.vip_legal_notices;
      TextView vipLegalNotices = ViewBindings.findChildViewById(rootView, id);
      if (vipLegalNotices == null) {
        break missingId;
      }

      id = R.id.vip_recharge_btn;
      Button vipRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipRechargeBtn == null) {
        break missingId;
      }

      id = R.id.vip_recharge_layout;
      LinearLayout vipRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipRechargeLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast of rootView happens here,
      // after every lookup.
      return new ActivityVipStoredInfoBinding((LinearLayout) rootView, binding_commonToolbar,
          storedAnnouncementTv, storedBtn, storedConsumptionLayout, storedContentLayout,
          storedDepositRecordsTv, storedGiftStoredValueTv, storedMoneyLayout, storedMoneyRv,
          storedMoneyTv, storedRl, storedRlLayout, storedRlProgress, storedSr, storedTopLayout,
          storedTv, storedVipCode, vipLegalNotices, vipRechargeBtn, vipRechargeLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view the layout lacks. The error surfaces as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
