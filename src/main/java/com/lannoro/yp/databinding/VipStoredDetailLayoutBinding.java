/*
 * Binds the views of the vip_stored_detail_layout layout to typed final fields, so callers reach
 * each view without doing their own lookups. Callers either inflate through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * required id in a fixed order and only then calls the private constructor. A binding therefore
 * exists only when all twenty-three child views were found, and its fields never change afterward.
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

public final class VipStoredDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. bind casts the root to
   * LinearLayout, so a layout whose root is any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView promptOkTv;

  @NonNull
  public final TextView promptTitle;

  @NonNull
  public final LinearLayout vipGoodsLayout;

  @NonNull
  public final TextView vipMoneyTv;

  @NonNull
  public final TextView vipTv;

  @NonNull
  public final TextView vipTv1;

  @NonNull
  public final TextView vipTv2;

  /**
   * The fields whose names end in an extra 1 hold the underscored ids: vipTv21 is found under
   * vip_tv_2, while vipTv2 is found under vip_tv2. The same pattern holds for vipTv1, vipTv31
   * through vipTv71 and their plain counterparts.
   */
  @NonNull
  public final TextView vipTv21;

  @NonNull
  public final TextView vipTv3;

  @NonNull
  public final TextView vipTv31;

  @NonNull
  public final TextView vipTv4;

  @NonNull
  public final TextView vipTv41;

  @NonNull
  public final LinearLayout vipTv4Layout;

  @NonNull
  public final TextView vipTv5;

  @NonNull
  public final TextView vipTv51;

  @NonNull
  public final LinearLayout vipTv5Layout;

  @NonNull
  public final TextView vipTv6;

  @NonNull
  public final TextView vipTv61;

  @NonNull
  public final LinearLayout vipTv6Layout;

  @NonNull
  public final TextView vipTv7;

  @NonNull
  public final TextView vipTv71;

  @NonNull
  public final LinearLayout vipTv7Layout;

  @NonNull
  public final TextView vipTvGoods;

  /**
   * Private, so instances come only from bind after every argument has been checked for null. The
   * constructor only stores the references.
   */
  private VipStoredDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView promptOkTv,
      @NonNull TextView promptTitle, @NonNull LinearLayout vipGoodsLayout,
      @NonNull TextView vipMoneyTv, @NonNull TextView vipTv, @NonNull TextView vipTv1,
      @NonNull TextView vipTv2, @NonNull TextView vipTv21, @NonNull TextView vipTv3,
      @NonNull TextView vipTv31, @NonNull TextView vipTv4, @NonNull TextView vipTv41,
      @NonNull LinearLayout vipTv4Layout, @NonNull TextView vipTv5, @NonNull TextView vipTv51,
      @NonNull LinearLayout vipTv5Layout, @NonNull TextView vipTv6, @NonNull TextView vipTv61,
      @NonNull LinearLayout vipTv6Layout, @NonNull TextView vipTv7, @NonNull TextView vipTv71,
      @NonNull LinearLayout vipTv7Layout, @NonNull TextView vipTvGoods) {
    this.rootView = rootView;
    this.promptOkTv = promptOkTv;
    this.promptTitle = promptTitle;
    this.vipGoodsLayout = vipGoodsLayout;
    this.vipMoneyTv = vipMoneyTv;
    this.vipTv = vipTv;
    this.vipTv1 = vipTv1;
    this.vipTv2 = vipTv2;
    this.vipTv21 = vipTv21;
    this.vipTv3 = vipTv3;
    this.vipTv31 = vipTv31;
    this.vipTv4 = vipTv4;
    this.vipTv41 = vipTv41;
    this.vipTv4Layout = vipTv4Layout;
    this.vipTv5 = vipTv5;
    this.vipTv51 = vipTv51;
    this.vipTv5Layout = vipTv5Layout;
    this.vipTv6 = vipTv6;
    this.vipTv61 = vipTv61;
    this.vipTv6Layout = vipTv6Layout;
    this.vipTv7 = vipTv7;
    this.vipTv71 = vipTv71;
    this.vipTv7Layout = vipTv7Layout;
    this.vipTvGoods = vipTvGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached, so the root is built without layout params taken
   * from a parent.
   */
  @NonNull
  public static VipStoredDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipStoredDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false here and done by hand below. The parent is still passed
    // so the root's layout attributes become layout params for that parent.
    View root = inflater.inflate(R.layout.vip_stored_detail_layout, parent, false);
    // When attachToParent is true, the root is added as the parent's last child before any child
    // view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view that is missing makes bind throw here, so this method never returns a
    // partial binding.
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so it always holds the id being searched for. For
   * example, if vip_tv2 is found but vip_tv_2 is absent, the break leaves id equal to
   * R.id.vip_tv_2, the exception names that view, and the ids after it are never checked.
   */
  @NonNull
  public static VipStoredDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this labeled block by break is the only way to reach the throw below. Running
    // through it to the end returns the binding instead.
    missingId: {
      id = R.id.prompt_ok_tv;
      TextView promptOkTv = ViewBindings.findChildViewById(rootView, id);
      if (promptOkTv == null) {
        break missingId;
      }

      id = R.id.prompt_title;
      TextView promptTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptTitle == null) {
        break missingId;
      }

      id = R.id.vip_goods_layout;
      LinearLayout vipGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipGoodsLayout == null) {
        break missingId;
      }

      id = R.id.vip_money_tv;
      TextView vipMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (vipMoneyTv == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      TextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      id = R.id.vip_tv_1;
      TextView vipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv1 == null) {
        break missingId;
      }

      id = R.id.vip_tv2;
      TextView vipTv2 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv2 == null) {
        break missingId;
      }

      id = R.id.vip_tv_2;
      TextView vipTv21 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv21 == null) {
        break missingId;
      }

      id = R.id.vip_tv3;
      TextView vipTv3 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv3 == null) {
        break missingId;
      }

      id = R.id.vip_tv_3;
      TextView vipTv31 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv31 == null) {
        break missingId;
      }

      id = R.id.vip_tv4;
      TextView vipTv4 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv4 == null) {
        break missingId;
      }

      id = R.id.vip_tv_4;
      TextView vipTv41 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv41 == null) {
        break missingId;
      }

      id = R.id.vip_tv4_layout;
      LinearLayout vipTv4Layout = ViewBindings.findChildViewById(rootView, id);
      if (vipTv4Layout == null) {
        break missingId;
      }

      id = R.id.vip_tv5;
      TextView vipTv5 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv5 == null) {
        break missingId;
      }

      id = R.id.vip_tv_5;
      TextView vipTv51 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv51 == null) {
        break missingId;
      }

      id = R.id.vip_tv5_layout;
      LinearLayout vipTv5Layout = ViewBindings.findChildViewById(rootView, id);
      if (vipTv5Layout == null) {
        break missingId;
      }

      id = R.id.vip_tv6;
      TextView vipTv6 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv6 == null) {
        break missingId;
      }

      id = R.id.vip_tv_6;
      TextView vipTv61 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv61 == null) {
        break missingId;
      }

      id = R.id.vip_tv6_layout;
      LinearLayout vipTv6Layout = ViewBindings.findChildViewById(rootView, id);
      if (vipTv6Layout == null) {
        break missingId;
      }

      id = R.id.vip_tv7;
      TextView vipTv7 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv7 == null) {
        break missingId;
      }

      id = R.id.vip_tv_7;
      TextView vipTv71 = ViewBindings.findChildViewById(rootView, id);
      if (vipTv71 == null) {
        break missingId;
      }

      id = R.id.vip_tv7_layout;
      LinearLayout vipTv7Layout = ViewBindings.findChildViewById(rootView, id);
      if (vipTv7Layout == null) {
        break missingId;
      }

      id = R.id.vip_tv_goods;
      TextView vipTvGoods = ViewBindings.findChildViewById(rootView, id);
      if (vipTvGoods == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views. The cast is where a
      // root that is not a LinearLayout would fail.
      return new VipStoredDetailLayoutBinding((LinearLayout) rootView, promptOkTv, promptTitle,
          vipGoodsLayout, vipMoneyTv, vipTv, vipTv1, vipTv2, vipTv21, vipTv3, vipTv31, vipTv4,
          vipTv41, vipTv4Layout, vipTv5, vipTv51, vipTv5Layout, vipTv6, vipTv61, vipTv6Layout,
          vipTv7, vipTv71, vipTv7Layout, vipTvGoods);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The NullPointerException keeps a caller from ever holding a binding with an empty field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
