/*
 * Binds the item_shopping_cart layout into one object with a final public field for each of its
 * thirty-six required child views, under a LinearLayout root. The inflate methods inflate the
 * layout and hand the root to bind; bind also accepts a view inflated elsewhere. bind searches the
 * ids one at a time in a fixed order and keeps the current id in a local variable. The first
 * lookup that returns null is named in a NullPointerException. Only when every view is found does
 * bind call the private constructor, so a built instance never holds a null view.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.SwipeMenuLayout;

/**
 * Holds the views of one inflated copy of the layout. Binding a second copy gives a separate
 * instance, since no field here is static or shared.
 */
public final class ItemShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cartBodyLayout;

  @NonNull
  public final ImageView cartBoxAll;

  @NonNull
  public final ImageView cartBoxNode;

  @NonNull
  public final LinearLayout cartHeadLayout;

  /**
   * cartLine is typed as plain View, so the lookup accepts any view class under that id. Every
   * other field's type is enforced by a cast when bind assigns the lookup result.
   */
  @NonNull
  public final View cartLine;

  /**
   * The binding only stores this RecyclerView reference and sets neither an adapter nor a layout
   * manager, leaving both to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView cartRvNode;

  @NonNull
  public final RelativeLayout deleteLayout;

  /**
   * goodsRowLayout and shoppingDiscountRow use the imported RowLayout class, and shoppingSwipe
   * uses SwipeMenuLayout. bind requires the views under those ids to be instances of these
   * classes, or the assignment cast fails.
   */
  @NonNull
  public final RowLayout goodsRowLayout;

  @NonNull
  public final FrameLayout shoppingBgLayout;

  @NonNull
  public final TextView shoppingCount;

  @NonNull
  public final TextView shoppingDescription;

  @NonNull
  public final TextView shoppingDiscountContent;

  @NonNull
  public final LinearLayout shoppingDiscountLayout;

  @NonNull
  public final RowLayout shoppingDiscountRow;

  @NonNull
  public final TextView shoppingDiscountType;

  @NonNull
  public final TextView shoppingFreePrice;

  @NonNull
  public final TextView shoppingFreight;

  @NonNull
  public final TextView shoppingFullName;

  @NonNull
  public final TextView shoppingGoodsFeedings;

  @NonNull
  public final ImageView shoppingIcon;

  @NonNull
  public final ImageView shoppingIvAdd;

  @NonNull
  public final ImageView shoppingIvBg;

  @NonNull
  public final ImageView shoppingIvMinus;

  @NonNull
  public final LinearLayout shoppingNumberLayout;

  @NonNull
  public final TextView shoppingPrice;

  @NonNull
  public final TextView shoppingRemark;

  @NonNull
  public final ImageView shoppingShopsLogo;

  @NonNull
  public final TextView shoppingShopsName;

  @NonNull
  public final TextView shoppingSpecificationsValName;

  @NonNull
  public final TextView shoppingSupCount;

  @NonNull
  public final SwipeMenuLayout shoppingSwipe;

  /**
   * This field is an ImageView even though its name contains Tv, so code using it must treat it as
   * an image view, not as text.
   */
  @NonNull
  public final ImageView shoppingTvActiveSpecialOffer;

  @NonNull
  public final TextView shoppingTvNumber;

  @NonNull
  public final TextView shoppingTvSell;

  @NonNull
  public final ImageView shoppingWaitTimeTypeIv;

  @NonNull
  public final TextView shoppingYouGouMoney;

  /**
   * Takes the root and all thirty-six views in the same order the fields are declared. Because
   * only bind can call it, and bind calls it only after every lookup succeeds, the non-null
   * contract on the fields holds.
   */
  private ItemShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cartBodyLayout, @NonNull ImageView cartBoxAll,
      @NonNull ImageView cartBoxNode, @NonNull LinearLayout cartHeadLayout, @NonNull View cartLine,
      @NonNull RecyclerView cartRvNode, @NonNull RelativeLayout deleteLayout,
      @NonNull RowLayout goodsRowLayout, @NonNull FrameLayout shoppingBgLayout,
      @NonNull TextView shoppingCount, @NonNull TextView shoppingDescription,
      @NonNull TextView shoppingDiscountContent, @NonNull LinearLayout shoppingDiscountLayout,
      @NonNull RowLayout shoppingDiscountRow, @NonNull TextView shoppingDiscountType,
      @NonNull TextView shoppingFreePrice, @NonNull TextView shoppingFreight,
      @NonNull TextView shoppingFullName, @NonNull TextView shoppingGoodsFeedings,
      @NonNull ImageView shoppingIcon, @NonNull ImageView shoppingIvAdd,
      @NonNull ImageView shoppingIvBg, @NonNull ImageView shoppingIvMinus,
      @NonNull LinearLayout shoppingNumberLayout, @NonNull TextView shoppingPrice,
      @NonNull TextView shoppingRemark, @NonNull ImageView shoppingShopsLogo,
      @NonNull TextView shoppingShopsName, @NonNull TextView shoppingSpecificationsValName,
      @NonNull TextView shoppingSupCount, @NonNull SwipeMenuLayout shoppingSwipe,
      @NonNull ImageView shoppingTvActiveSpecialOffer, @NonNull TextView shoppingTvNumber,
      @NonNull TextView shoppingTvSell, @NonNull ImageView shoppingWaitTimeTypeIv,
      @NonNull TextView shoppingYouGouMoney) {
    this.rootView = rootView;
    this.cartBodyLayout = cartBodyLayout;
    this.cartBoxAll = cartBoxAll;
    this.cartBoxNode = cartBoxNode;
    this.cartHeadLayout = cartHeadLayout;
    this.cartLine = cartLine;
    this.cartRvNode = cartRvNode;
    this.deleteLayout = deleteLayout;
    this.goodsRowLayout = goodsRowLayout;
    this.shoppingBgLayout = shoppingBgLayout;
    this.shoppingCount = shoppingCount;
    this.shoppingDescription = shoppingDescription;
    this.shoppingDiscountContent = shoppingDiscountContent;
    this.shoppingDiscountLayout = shoppingDiscountLayout;
    this.shoppingDiscountRow = shoppingDiscountRow;
    this.shoppingDiscountType = shoppingDiscountType;
    this.shoppingFreePrice = shoppingFreePrice;
    this.shoppingFreight = shoppingFreight;
    this.shoppingFullName = shoppingFullName;
    this.shoppingGoodsFeedings = shoppingGoodsFeedings;
    this.shoppingIcon = shoppingIcon;
    this.shoppingIvAdd = shoppingIvAdd;
    this.shoppingIvBg = shoppingIvBg;
    this.shoppingIvMinus = shoppingIvMinus;
    this.shoppingNumberLayout = shoppingNumberLayout;
    this.shoppingPrice = shoppingPrice;
    this.shoppingRemark = shoppingRemark;
    this.shoppingShopsLogo = shoppingShopsLogo;
    this.shoppingShopsName = shoppingShopsName;
    this.shoppingSpecificationsValName = shoppingSpecificationsValName;
    this.shoppingSupCount = shoppingSupCount;
    this.shoppingSwipe = shoppingSwipe;
    this.shoppingTvActiveSpecialOffer = shoppingTvActiveSpecialOffer;
    this.shoppingTvNumber = shoppingTvNumber;
    this.shoppingTvSell = shoppingTvSell;
    this.shoppingWaitTimeTypeIv = shoppingWaitTimeTypeIv;
    this.shoppingYouGouMoney = shoppingYouGouMoney;
  }

  /**
   * Returns the LinearLayout given to bind. This is always the inflated layout itself, never the
   * parent passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent without attaching, so the root gets no layout params from any parent and
   * is left for the caller to add to a view hierarchy.
   */
  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so that it returns the inflated root for bind to search and
   * cast; attaching there would make it return parent instead. parent is still passed so the
   * root's layout params come from it. The root is added to parent only after inflation.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all thirty-six ids, whether or not it was inflated from
   * item_shopping_cart. The search order is the order of the statements below.
   */
  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each break leaves this block early, skips the constructor call and lands on the
    // resource-name lookup. Only the final return leaves the block normally.
    missingId: {
      id = R.id.cart_body_layout;
      // The lookup result is assigned to a LinearLayout. If the view under cart_body_layout is of
      // another class, a ClassCastException is thrown here instead of the NullPointerException
      // below.
      LinearLayout cartBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartBodyLayout == null) {
        break missingId;
      }

      id = R.id.cart_box_all;
      ImageView cartBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (cartBoxAll == null) {
        break missingId;
      }

      id = R.id.cart_box_node;
      ImageView cartBoxNode = ViewBindings.findChildViewById(rootView, id);
      if (cartBoxNode == null) {
        break missingId;
      }

      id = R.id.cart_head_layout;
      LinearLayout cartHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartHeadLayout == null) {
        break missingId;
      }

      id = R.id.cart_line;
      // Even though any view class is accepted here, the null check still applies: an absent
      // cart_line id fails the whole bind like any other.
      View cartLine = ViewBindings.findChildViewById(rootView, id);
      if (cartLine == null) {
        break missingId;
      }

      id = R.id.cart_rv_node;
      RecyclerView cartRvNode = ViewBindings.findChildViewById(rootView, id);
      if (cartRvNode == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      RelativeLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.goods_row_layout;
      RowLayout goodsRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsRowLayout == null) {
        break missingId;
      }

      id = R.id.shopping_bg_layout;
      FrameLayout shoppingBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBgLayout == null) {
        break missingId;
      }

      id = R.id.shopping_count;
      TextView shoppingCount = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCount == null) {
        break missingId;
      }

      // Ids are referenced exactly as declared, mixed case included, as with shopping_Description
      // and shopping_FreePrice. Renaming one in the layout means this reference must change with
      // it.
      id = R.id.shopping_Description;
      TextView shoppingDescription = ViewBindings.findChildViewById(rootView, id);
      if (shoppingDescription == null) {
        break missingId;
      }

      id = R.id.shopping_discount_content;
      TextView shoppingDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (shoppingDiscountContent == null) {
        break missingId;
      }

      id = R.id.shopping_discount_layout;
      LinearLayout shoppingDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingDiscountLayout == null) {
        break missingId;
      }

      id = R.id.shopping_discount_row;
      RowLayout shoppingDiscountRow = ViewBindings.findChildViewById(rootView, id);
      if (shoppingDiscountRow == null) {
        break missingId;
      }

      id = R.id.shopping_discount_type;
      TextView shoppingDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (shoppingDiscountType == null) {
        break missingId;
      }

      id = R.id.shopping_FreePrice;
      TextView shoppingFreePrice = ViewBindings.findChildViewById(rootView, id);
      if (shoppingFreePrice == null) {
        break missingId;
      }

      id = R.id.shopping_freight;
      TextView shoppingFreight = ViewBindings.findChildViewById(rootView, id);
      if (shoppingFreight == null) {
        break missingId;
      }

      id = R.id.shopping_FullName;
      TextView shoppingFullName = ViewBindings.findChildViewById(rootView, id);
      if (shoppingFullName == null) {
        break missingId;
      }

      id = R.id.shopping_GoodsFeedings;
      TextView shoppingGoodsFeedings = ViewBindings.findChildViewById(rootView, id);
      if (shoppingGoodsFeedings == null) {
        break missingId;
      }

      id = R.id.shopping_icon;
      ImageView shoppingIcon = ViewBindings.findChildViewById(rootView, id);
      if (shoppingIcon == null) {
        break missingId;
      }

      id = R.id.shopping_iv_add;
      ImageView shoppingIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (shoppingIvAdd == null) {
        break missingId;
      }

      id = R.id.shopping_iv_bg;
      ImageView shoppingIvBg = ViewBindings.findChildViewById(rootView, id);
      if (shoppingIvBg == null) {
        break missingId;
      }

      id = R.id.shopping_iv_minus;
      ImageView shoppingIvMinus = ViewBindings.findChildViewById(rootView, id);
      if (shoppingIvMinus == null) {
        break missingId;
      }

      id = R.id.shopping_number_layout;
      LinearLayout shoppingNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingNumberLayout == null) {
        break missingId;
      }

      // If both shopping_price and shopping_remark are absent, the search stops here at
      // shopping_price, so only that id is named and shopping_remark is never looked up. Fixing
      // one absent view can then reveal the next.
      id = R.id.shopping_price;
      TextView shoppingPrice = ViewBindings.findChildViewById(rootView, id);
      if (shoppingPrice == null) {
        break missingId;
      }

      id = R.id.shopping_remark;
      TextView shoppingRemark = ViewBindings.findChildViewById(rootView, id);
      if (shoppingRemark == null) {
        break missingId;
      }

      id = R.id.shopping_shopsLogo;
      ImageView shoppingShopsLogo = ViewBindings.findChildViewById(rootView, id);
      if (shoppingShopsLogo == null) {
        break missingId;
      }

      id = R.id.shopping_shopsName;
      TextView shoppingShopsName = ViewBindings.findChildViewById(rootView, id);
      if (shoppingShopsName == null) {
        break missingId;
      }

      id = R.id.shopping_SpecificationsValName;
      TextView shoppingSpecificationsValName = ViewBindings.findChildViewById(rootView, id);
      if (shoppingSpecificationsValName == null) {
        break missingId;
      }

      id = R.id.shopping_supCount;
      TextView shoppingSupCount = ViewBindings.findChildViewById(rootView, id);
      if (shoppingSupCount == null) {
        break missingId;
      }

      id = R.id.shopping_Swipe;
      SwipeMenuLayout shoppingSwipe = ViewBindings.findChildViewById(rootView, id);
      if (shoppingSwipe == null) {
        break missingId;
      }

      id = R.id.shopping_tv_activeSpecialOffer;
      ImageView shoppingTvActiveSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (shoppingTvActiveSpecialOffer == null) {
        break missingId;
      }

      id = R.id.shopping_tv_number;
      TextView shoppingTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (shoppingTvNumber == null) {
        break missingId;
      }

      id = R.id.shopping_tv_sell;
      TextView shoppingTvSell = ViewBindings.findChildViewById(rootView, id);
      if (shoppingTvSell == null) {
        break missingId;
      }

      id = R.id.shopping_waitTimeType_iv;
      ImageView shoppingWaitTimeTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingWaitTimeTypeIv == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every one of the thirty-six ids
      // was found.
      id = R.id.shopping_youGouMoney;
      TextView shoppingYouGouMoney = ViewBindings.findChildViewById(rootView, id);
      if (shoppingYouGouMoney == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a prior check, so a root of another class throws
      // ClassCastException here, after all lookups have succeeded. The arguments follow the
      // constructor's parameter order and must stay aligned with it when a view is added or
      // removed.
      return new ItemShoppingCartBinding((LinearLayout) rootView, cartBodyLayout, cartBoxAll,
          cartBoxNode, cartHeadLayout, cartLine, cartRvNode, deleteLayout, goodsRowLayout,
          shoppingBgLayout, shoppingCount, shoppingDescription, shoppingDiscountContent,
          shoppingDiscountLayout, shoppingDiscountRow, shoppingDiscountType, shoppingFreePrice,
          shoppingFreight, shoppingFullName, shoppingGoodsFeedings, shoppingIcon, shoppingIvAdd,
          shoppingIvBg, shoppingIvMinus, shoppingNumberLayout, shoppingPrice, shoppingRemark,
          shoppingShopsLogo, shoppingShopsName, shoppingSpecificationsValName, shoppingSupCount,
          shoppingSwipe, shoppingTvActiveSpecialOffer, shoppingTvNumber, shoppingTvSell,
          shoppingWaitTimeTypeIv, shoppingYouGouMoney);
    }
    // id still holds the id of the failed lookup, because each step assigns id before searching.
    // getResourceName turns it into a package:type/entry string, for example one ending in
    // id/shopping_tv_number, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
