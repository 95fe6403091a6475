/*
 * Holds typed references to the buttons, text fields, switch and containers of the
 * activity_buy_service layout. Both inflate methods create the view tree and forward its root to
 * bind. bind checks each required child in turn and aborts with a NullPointerException naming the
 * first absent id. Only when every child is present does it call the private constructor, so a
 * returned binding has no null fields. The root is used twice: once as the value behind getRoot
 * and once as the buyLayout field. The toolbar is wrapped in its own CommonToolbarBinding.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;

public final class ActivityBuyServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyAddress;

  @NonNull
  public final LinearLayout buyAgeBg;

  @NonNull
  public final TextView buyAgeTv;

  @NonNull
  public final LinearLayout buyAreaBg;

  @NonNull
  public final TextView buyAreaTv;

  @NonNull
  public final Button buyBusiness;

  @NonNull
  public final TextView buyBusinessNameTv;

  @NonNull
  public final RelativeLayout buyCompleteLayout;

  @NonNull
  public final TextView buyContent;

  /**
   * An EditText, unlike buyContent, which is a plain TextView bound from the separate buy_content
   * id.
   */
  @NonNull
  public final EditText buyContentTv;

  @NonNull
  public final Button buyCoupon;

  @NonNull
  public final LinearLayout buyCustomerBg;

  @NonNull
  public final TextView buyCustomerTv;

  @NonNull
  public final LinearLayout buyFormatBg;

  @NonNull
  public final TextView buyFormatTv;

  @NonNull
  public final ImageView buyIcon;

  @NonNull
  public final LinearLayout buyInfoLayout;

  /**
   * Not found by lookup: bind casts the root itself into this field, so buyLayout == getRoot()
   * always holds.
   */
  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final TextView buyPhone;

  @NonNull
  public final TextView buyPrice;

  @NonNull
  public final Button buyReturn;

  /**
   * One of two EditText fields, along with buyContentTv; a caller needing their text reads it from
   * these fields.
   */
  @NonNull
  public final EditText buySloganTv;

  @NonNull
  public final Button buySubmit;

  /**
   * A SwitchButton from the com.kyleduo.switchbutton library, bound like any other view and cast
   * by findChildViewById's generic return type.
   */
  @NonNull
  public final SwitchButton buySwitchbtn;

  @NonNull
  public final TextView buyTel;

  @NonNull
  public final LinearLayout buyTiemBg;

  @NonNull
  public final TextView buyTiemTv;

  @NonNull
  public final TextView buyWebsite;

  /**
   * Holds a nested binding created from the common_toolbar view, not the view itself.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final TextView contentNumberTv;

  @NonNull
  public final TextView sloganNumberTv;

  private ActivityBuyServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView buyAddress,
      @NonNull LinearLayout buyAgeBg, @NonNull TextView buyAgeTv, @NonNull LinearLayout buyAreaBg,
      @NonNull TextView buyAreaTv, @NonNull Button buyBusiness, @NonNull TextView buyBusinessNameTv,
      @NonNull RelativeLayout buyCompleteLayout, @NonNull TextView buyContent,
      @NonNull EditText buyContentTv, @NonNull Button buyCoupon, @NonNull LinearLayout buyCustomerBg,
      @NonNull TextView buyCustomerTv, @NonNull LinearLayout buyFormatBg,
      @NonNull TextView buyFormatTv, @NonNull ImageView buyIcon,
      @NonNull LinearLayout buyInfoLayout, @NonNull LinearLayout buyLayout,
      @NonNull TextView buyPhone, @NonNull TextView buyPrice, @NonNull Button buyReturn,
      @NonNull EditText buySloganTv, @NonNull Button buySubmit,
      @NonNull SwitchButton buySwitchbtn, @NonNull TextView buyTel, @NonNull LinearLayout buyTiemBg,
      @NonNull TextView buyTiemTv, @NonNull TextView buyWebsite,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout contactLayout,
      @NonNull TextView contentNumberTv, @NonNull TextView sloganNumberTv) {
    // Only bind calls this constructor, after all lookups succeeded, so each assignment stores a
    // non-null view.
    this.rootView = rootView;
    this.buyAddress = buyAddress;
    this.buyAgeBg = buyAgeBg;
    this.buyAgeTv = buyAgeTv;
    this.buyAreaBg = buyAreaBg;
    this.buyAreaTv = buyAreaTv;
    this.buyBusiness = buyBusiness;
    this.buyBusinessNameTv = buyBusinessNameTv;
    this.buyCompleteLayout = buyCompleteLayout;
    this.buyContent = buyContent;
    this.buyContentTv = buyContentTv;
    this.buyCoupon = buyCoupon;
    this.buyCustomerBg = buyCustomerBg;
    this.buyCustomerTv = buyCustomerTv;
    this.buyFormatBg = buyFormatBg;
    this.buyFormatTv = buyFormatTv;
    this.buyIcon = buyIcon;
    this.buyInfoLayout = buyInfoLayout;
    this.buyLayout = buyLayout;
    this.buyPhone = buyPhone;
    this.buyPrice = buyPrice;
    this.buyReturn = buyReturn;
    this.buySloganTv = buySloganTv;
    this.buySubmit = buySubmit;
    this.buySwitchbtn = buySwitchbtn;
    this.buyTel = buyTel;
    this.buyTiemBg = buyTiemBg;
    this.buyTiemTv = buyTiemTv;
    this.buyWebsite = buyWebsite;
    this.commonToolbar = commonToolbar;
    this.contactLayout = contactLayout;
    this.contentNumberTv = contentNumberTv;
    this.sloganNumberTv = sloganNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here. The parent only supplies layout params to the inflater.
    View root = inflater.inflate(R.layout.activity_buy_service, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    // Falling out of this labeled block is the only route to the throw at its end; success returns
    // from inside it.
    missingId: {
      id = R.id.buy_address;
      // Lookups follow alphabetical id order, from buy_address to slogan_number_tv. When several
      // views are absent, only the first in that order is named.
      TextView buyAddress = ViewBindings.findChildViewById(rootView, id);
      if (buyAddress == null) {
        break missingId;
      }

      id = R.id.buy_age_bg;
      LinearLayout buyAgeBg = ViewBindings.findChildViewById(rootView, id);
      if (buyAgeBg == null) {
        break missingId;
      }

      id = R.id.buy_age_tv;
      TextView buyAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (buyAgeTv == null) {
        break missingId;
      }

      id = R.id.buy_area_bg;
      LinearLayout buyAreaBg = ViewBindings.findChildViewById(rootView, id);
      if (buyAreaBg == null) {
        break missingId;
      }

      id = R.id.buy_area_tv;
      TextView buyAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (buyAreaTv == null) {
        break missingId;
      }

      id = R.id.buy_business;
      // findChildViewById is generic, so the declared local type decides the cast. A view of
      // another class under this id fails with ClassCastException rather than the missing-id
      // error.
      Button buyBusiness = ViewBindings.findChildViewById(rootView, id);
      if (buyBusiness == null) {
        break missingId;
      }

      id = R.id.buy_businessName_tv;
      TextView buyBusinessNameTv = ViewBindings.findChildViewById(rootView, id);
      if (buyBusinessNameTv == null) {
        break missingId;
      }

      id = R.id.buy_complete_layout;
      RelativeLayout buyCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyCompleteLayout == null) {
        break missingId;
      }

      id = R.id.buy_content;
      TextView buyContent = ViewBindings.findChildViewById(rootView, id);
      if (buyContent == null) {
        break missingId;
      }

      id = R.id.buy_content_tv;
      EditText buyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (buyContentTv == null) {
        break missingId;
      }

      id = R.id.buy_coupon;
      Button buyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (buyCoupon == null) {
        break missingId;
      }

      id = R.id.buy_customer_bg;
      LinearLayout buyCustomerBg = ViewBindings.findChildViewById(rootView, id);
      if (buyCustomerBg == null) {
        break missingId;
      }

      id = R.id.buy_customer_tv;
      TextView buyCustomerTv = ViewBindings.findChildViewById(rootView, id);
      if (buyCustomerTv == null) {
        break missingId;
      }

      id = R.id.buy_format_bg;
      LinearLayout buyFormatBg = ViewBindings.findChildViewById(rootView, id);
      if (buyFormatBg == null) {
        break missingId;
      }

      id = R.id.buy_format_tv;
      TextView buyFormatTv = ViewBindings.findChildViewById(rootView, id);
      if (buyFormatTv == null) {
        break missingId;
      }

      id = R.id.buy_icon;
      ImageView buyIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyIcon == null) {
        break missingId;
      }

      id = R.id.buy_info_layout;
      LinearLayout buyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyInfoLayout == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, so the root can't be found that
      // way and is cast directly. id is not updated here, and a wrong root type surfaces as
      // ClassCastException.
      LinearLayout buyLayout = (LinearLayout) rootView;

      id = R.id.buy_phone;
      TextView buyPhone = ViewBindings.findChildViewById(rootView, id);
      if (buyPhone == null) {
        break missingId;
      }

      id = R.id.buy_price;
      TextView buyPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyPrice == null) {
        break missingId;
      }

      id = R.id.buy_return;
      Button buyReturn = ViewBindings.findChildViewById(rootView, id);
      if (buyReturn == null) {
        break missingId;
      }

      id = R.id.buy_slogan_tv;
      EditText buySloganTv = ViewBindings.findChildViewById(rootView, id);
      if (buySloganTv == null) {
        break missingId;
      }

      id = R.id.buy_submit;
      Button buySubmit = ViewBindings.findChildViewById(rootView, id);
      if (buySubmit == null) {
        break missingId;
      }

      id = R.id.buy_switchbtn;
      SwitchButton buySwitchbtn = ViewBindings.findChildViewById(rootView, id);
      if (buySwitchbtn == null) {
        break missingId;
      }

      id = R.id.buy_tel;
      TextView buyTel = ViewBindings.findChildViewById(rootView, id);
      if (buyTel == null) {
        break missingId;
      }

      id = R.id.buy_tiem_bg;
      LinearLayout buyTiemBg = ViewBindings.findChildViewById(rootView, id);
      if (buyTiemBg == null) {
        break missingId;
      }

      id = R.id.buy_tiem_tv;
      TextView buyTiemTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTiemTv == null) {
        break missingId;
      }

      id = R.id.buy_website;
      TextView buyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (buyWebsite == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // The included toolbar is fetched as a plain View because it is only handed on to
      // CommonToolbarBinding.bind.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // This runs before contact_layout and the later ids are checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.contact_layout;
      RelativeLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.content_number_tv;
      TextView contentNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (contentNumberTv == null) {
        break missingId;
      }

      id = R.id.slogan_number_tv;
      TextView sloganNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (sloganNumberTv == null) {
        break missingId;
      }

      // The constructor's parameters are positional, and many share a type. This argument order
      // must match its order exactly: swapping buyAgeTv and buyAreaTv would compile yet bind the
      // wrong views.
      return new ActivityBuyServiceBinding((LinearLayout) rootView, buyAddress, buyAgeBg, buyAgeTv,
          buyAreaBg, buyAreaTv, buyBusiness, buyBusinessNameTv, buyCompleteLayout, buyContent,
          buyContentTv, buyCoupon, buyCustomerBg, buyCustomerTv, buyFormatBg, buyFormatTv, buyIcon,
          buyInfoLayout, buyLayout, buyPhone, buyPrice, buyReturn, buySloganTv, buySubmit,
          buySwitchbtn, buyTel, buyTiemBg, buyTiemTv, buyWebsite, binding_commonToolbar,
          contactLayout, contentNumberTv, sloganNumberTv);
    }
    // id still holds the failing lookup. For example, a missing buy_submit yields a name of the
    // form package:id/buy_submit after the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
