/*
 * Gives callers typed references to the views of the activity_employees layout, so each view is
 * reached through a final field instead of repeated id lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds every required child by id, wraps the
 * common_toolbar include in its own CommonToolbarBinding, and hands everything to the private
 * constructor. Instances come only from inflate or bind, so every field is non-null once an object
 * exists. If any listed id is absent from the layout, bind throws instead of returning a partly
 * filled binding.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityEmployeesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract. bind casts the
   * given root to LinearLayout, so a layout with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding built from the included toolbar view, not a View itself, so the
   * toolbar's own children are reached through that object's fields.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final LinearLayout employeesAddLayout;

  @NonNull
  public final RelativeLayout employeesAddPhotoLayout;

  @NonNull
  public final RecyclerView employeesContentLayout;

  @NonNull
  public final ClearEditText employeesEtvName;

  @NonNull
  public final ClearEditText employeesEtvNumber;

  @NonNull
  public final ClearEditText employeesEtxIntroduction;

  @NonNull
  public final RelativeLayout employeesListLayout;

  @NonNull
  public final RowLayout employeesPhotoFileListLayout;

  @NonNull
  public final RelativeLayout employeesPositionLayout;

  @NonNull
  public final SwipeRefreshLayout employeesSwLayout;

  @NonNull
  public final TextView employeesTvLayout;

  @NonNull
  public final TextView employeesTvPosition;

  @NonNull
  public final RelativeLayout goodsRlProgress;

  @NonNull
  public final Button purchaseBtnAudit;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores references and does no lookups.
   */
  private ActivityEmployeesBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull LinearLayout employeesAddLayout,
      @NonNull RelativeLayout employeesAddPhotoLayout, @NonNull RecyclerView employeesContentLayout,
      @NonNull ClearEditText employeesEtvName, @NonNull ClearEditText employeesEtvNumber,
      @NonNull ClearEditText employeesEtxIntroduction,
      @NonNull RelativeLayout employeesListLayout,
      @NonNull RowLayout employeesPhotoFileListLayout,
      @NonNull RelativeLayout employeesPositionLayout,
      @NonNull SwipeRefreshLayout employeesSwLayout, @NonNull TextView employeesTvLayout,
      @NonNull TextView employeesTvPosition, @NonNull RelativeLayout goodsRlProgress,
      @NonNull Button purchaseBtnAudit) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.employeesAddLayout = employeesAddLayout;
    this.employeesAddPhotoLayout = employeesAddPhotoLayout;
    this.employeesContentLayout = employeesContentLayout;
    this.employeesEtvName = employeesEtvName;
    this.employeesEtvNumber = employeesEtvNumber;
    this.employeesEtxIntroduction = employeesEtxIntroduction;
    this.employeesListLayout = employeesListLayout;
    this.employeesPhotoFileListLayout = employeesPhotoFileListLayout;
    this.employeesPositionLayout = employeesPositionLayout;
    this.employeesSwLayout = employeesSwLayout;
    this.employeesTvLayout = employeesTvLayout;
    this.employeesTvPosition = employeesTvPosition;
    this.goodsRlProgress = goodsRlProgress;
    this.purchaseBtnAudit = purchaseBtnAudit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() wherever it belongs.
   */
  @NonNull
  public static ActivityEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from parent without adding it. With attachToRoot true, inflate would return parent,
    // and bind needs the layout's own root. Attaching is therefore done separately below.
    View root = inflater.inflate(R.layout.activity_employees, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a null result leaves it holding the failing id. The
    // checks stop at the first failure. For example, if employees_add_layout is absent,
    // common_toolbar has already been found and bound, and id still equals
    // R.id.employees_add_layout when the block is left.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Wrapped right after its lookup so that the constructor receives the nested binding rather
      // than the raw included view.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.employees_add_layout;
      LinearLayout employeesAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeesAddLayout == null) {
        break missingId;
      }

      id = R.id.employees_addPhoto_layout;
      RelativeLayout employeesAddPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeesAddPhotoLayout == null) {
        break missingId;
      }

      id = R.id.employees_content_layout;
      RecyclerView employeesContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeesContentLayout == null) {
        break missingId;
      }

      id = R.id.employees_etv_name;
      ClearEditText employeesEtvName = ViewBindings.findChildViewById(rootView, id);
      if (employeesEtvName == null) {
        break missingId;
      }

      id = R.id.employees_etv_number;
      ClearEditText employeesEtvNumber = ViewBindings.findChildViewById(rootView, id);
      if (employeesEtvNumber == null) {
        break missingId;
      }

      id = R.id.employees_etx_Introduction;
      ClearEditText employeesEtxIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (employeesEtxIntroduction == null) {
        break missingId;
      }

      id = R.id.employees_list_layout;
      RelativeLayout employeesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeesListLayout == null) {
        break missingId;
      }

      id = R.id.employees_photoFileList_layout;
      RowLayout employeesPhotoFileListLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeesPhotoFileListLayout == null) {
        break missingId;
      }

      id = R.id.employees_position_layout;
      RelativeLayout employeesPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeesPositionLayout == null) {
        break missingId;
      }

      id = R.id.employees_sw_layout;
      SwipeRefreshLayout employeesSwLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeesSwLayout == null) {
        break missingId;
      }

      id = R.id.employees_tv_layout;
      TextView employeesTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeesTvLayout == null) {
        break missingId;
      }

      id = R.id.employees_tv_position;
      TextView employeesTvPosition = ViewBindings.findChildViewById(rootView, id);
      if (employeesTvPosition == null) {
        break missingId;
      }

      id = R.id.goods_rl_progress;
      RelativeLayout goodsRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (goodsRlProgress == null) {
        break missingId;
      }

      id = R.id.purchase_btn_audit;
      Button purchaseBtnAudit = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtnAudit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so no null ever reaches the constructor.
      return new ActivityEmployeesBinding((LinearLayout) rootView, binding_commonToolbar,
          employeesAddLayout, employeesAddPhotoLayout, employeesContentLayout, employeesEtvName,
          employeesEtvNumber, employeesEtxIntroduction, employeesListLayout,
          employeesPhotoFileListLayout, employeesPositionLayout, employeesSwLayout, employeesTvLayout,
          employeesTvPosition, goodsRlProgress, purchaseBtnAudit);
    }
    // Converts the numeric id into its full resource name. For example, a missing
    // employees_etv_number yields a message ending in id/employees_etv_number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind need not declare it; it reports a
    // layout that lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
