/*
 * Binds the activity_vip_shops layout to typed fields so callers can reach each view without their
 * own ID lookups. The view is obtained in one of two ways: either one of the inflate methods
 * builds it from the layout and hands it to bind, or a caller passes an existing view straight to
 * bind. bind resolves every ID below that root in a fixed order and stops at the first one it
 * cannot find. Only when every lookup succeeds does it call the private constructor, so a returned
 * object always holds every view. A missing view raises an exception naming the absent resource
 * ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ScrollForeverTextView;

import mehdi.sakout.fancybuttons.FancyButton;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * A view binding class for the layout file {@code R.layout.activity_vip_shops}. Contains direct
 * references to the views of the layout that have an ID.
 */
public final class ActivityVipShopsBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy, returned by getRoot. In bind it is the view passed in, cast to
   * LinearLayout, so the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field below, set once in the constructor from a lookup in bind that had to
   * return non-null. Fields therefore never hold null after construction and cannot be reassigned.
   */
  @NonNull
  public final TextView asaz;

  @NonNull
  public final TextView asd;

  /**
   * Unlike the other fields, this is not a view but a nested binding. It wraps the view found
   * under common_toolbar, so the included views are reached through its own fields rather than
   * directly from this class.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView dfasda;

  @NonNull
  public final TextView dff;

  @NonNull
  public final TextView fdfgv;

  @NonNull
  public final TextView sada;

  /**
   * A custom TextView subclass from the app's ui package. The lookup in bind assigns to this exact
   * type, so the view under this ID must be this class or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ScrollForeverTextView shopsVipAnnouncement;

  /**
   * One of four ForegroundLinearLayout fields, together with shopsVipIntegral,
   * shopsVipRedEnvelopeCoupon and shopsVipVoucher. Each is typed as the custom layout class, so
   * the matching layout element must use that class.
   */
  @NonNull
  public final ForegroundLinearLayout shopsVipBalance;

  @NonNull
  public final TextView shopsVipCode;

  @NonNull
  public final ImageView shopsVipCodeIv;

  @NonNull
  public final RelativeLayout shopsVipCodeLayout;

  @NonNull
  public final TextView shopsVipDetail;

  @NonNull
  public final RelativeLayout shopsVipExplain;

  @NonNull
  public final RelativeLayout shopsVipInfo;

  @NonNull
  public final ForegroundLinearLayout shopsVipIntegral;

  @NonNull
  public final RelativeLayout shopsVipIntegralMall;

  /**
   * Typed as the androidx NestedScrollView, so scroll calls made through this field act on that
   * container.
   */
  @NonNull
  public final NestedScrollView shopsVipLayout;

  @NonNull
  public final RelativeLayout shopsVipLevel;

  @NonNull
  public final ImageView shopsVipLogo;

  @NonNull
  public final TextView shopsVipName;

  @NonNull
  public final RelativeLayout shopsVipPassword;

  @NonNull
  public final TextView shopsVipRedEnvelope;

  @NonNull
  public final ForegroundLinearLayout shopsVipRedEnvelopeCoupon;

  @NonNull
  public final RelativeLayout shopsVipStores;

  @NonNull
  public final ForegroundLinearLayout shopsVipVoucher;

  /**
   * A FancyButton from the fancybuttons library, not a platform Button. Only vipBtnUpdate is typed
   * as android.widget.Button.
   */
  @NonNull
  public final FancyButton storeBackBg;

  @NonNull
  public final LinearLayout storeBackLayout;

  @NonNull
  public final TextView vipBalance;

  @NonNull
  public final ImageView vipBgLayout;

  @NonNull
  public final TextView vipBirthday;

  @NonNull
  public final RelativeLayout vipBirthdayLayout;

  @NonNull
  public final TextView vipBirthdayTv;

  @NonNull
  public final Button vipBtnUpdate;

  @NonNull
  public final TextView vipCode;

  /**
   * One of four HtmlTextView fields, together with vipLevelRule, vipPointRules and
   * vipStoredValueRules. They come from the htmltextview library and extend TextView, so plain
   * setText still works on them.
   */
  @NonNull
  public final HtmlTextView vipDescribe;

  /**
   * One of four EditText fields, together with vipIntroducer, vipNickName and vipRemark. These are
   * the only views here typed for text entry.
   */
  @NonNull
  public final EditText vipEmail;

  @NonNull
  public final LinearLayout vipEmailLayout;

  @NonNull
  public final LinearLayout vipExplainLayout;

  @NonNull
  public final LinearLayout vipGenderLayout;

  @NonNull
  public final LinearLayout vipInfoLayout;

  @NonNull
  public final TextView vipIntegral;

  @NonNull
  public final EditText vipIntroducer;

  @NonNull
  public final LinearLayout vipIntroducerLayout;

  @NonNull
  public final RelativeLayout vipLevelNameLayout;

  @NonNull
  public final TextView vipLevelNameTv;

  @NonNull
  public final HtmlTextView vipLevelRule;

  /**
   * The only RecyclerView in this binding. Binding only finds it; nothing here sets an adapter, so
   * any content has to be supplied by the caller.
   */
  @NonNull
  public final RecyclerView vipLiLayout;

  @NonNull
  public final ImageView vipMrIv;

  @NonNull
  public final LinearLayout vipMrLayout;

  @NonNull
  public final ImageView vipMsIv;

  @NonNull
  public final LinearLayout vipMsLayout;

  @NonNull
  public final EditText vipNickName;

  @NonNull
  public final LinearLayout vipNickNameLayout;

  @NonNull
  public final TextView vipPermissions;

  @NonNull
  public final TextView vipPhone;

  @NonNull
  public final TextView vipPhoneTv;

  @NonNull
  public final HtmlTextView vipPointRules;

  @NonNull
  public final TextView vipRegisterTime;

  @NonNull
  public final EditText vipRemark;

  @NonNull
  public final LinearLayout vipRemarkLayout;

  /**
   * Bound from the ID vip_rl_. The trailing underscore in the ID does not appear in the field
   * name.
   */
  @NonNull
  public final RelativeLayout vipRl;

  @NonNull
  public final HtmlTextView vipStoredValueRules;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final TextView vipVoucher;

  /**
   * Private, so the only way to get an instance is through bind, which passes views only after
   * checking each one for null. The parameter order must match the argument order in the call at
   * the end of bind. Swapping two parameters of the same type, such as two TextViews, would still
   * compile but would bind the wrong views silently.
   */
  private ActivityVipShopsBinding(@NonNull LinearLayout rootView, @NonNull TextView asaz,
      @NonNull TextView asd, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull TextView dfasda, @NonNull TextView dff, @NonNull TextView fdfgv,
      @NonNull TextView sada, @NonNull ScrollForeverTextView shopsVipAnnouncement,
      @NonNull ForegroundLinearLayout shopsVipBalance, @NonNull TextView shopsVipCode,
      @NonNull ImageView shopsVipCodeIv, @NonNull RelativeLayout shopsVipCodeLayout,
      @NonNull TextView shopsVipDetail, @NonNull RelativeLayout shopsVipExplain,
      @NonNull RelativeLayout shopsVipInfo, @NonNull ForegroundLinearLayout shopsVipIntegral,
      @NonNull RelativeLayout shopsVipIntegralMall, @NonNull NestedScrollView shopsVipLayout,
      @NonNull RelativeLayout shopsVipLevel, @NonNull ImageView shopsVipLogo,
      @NonNull TextView shopsVipName, @NonNull RelativeLayout shopsVipPassword,
      @NonNull TextView shopsVipRedEnvelope,
      @NonNull ForegroundLinearLayout shopsVipRedEnvelopeCoupon,
      @NonNull RelativeLayout shopsVipStores, @NonNull ForegroundLinearLayout shopsVipVoucher,
      @NonNull FancyButton storeBackBg, @NonNull LinearLayout storeBackLayout,
      @NonNull TextView vipBalance, @NonNull ImageView vipBgLayout, @NonNull TextView vipBirthday,
      @NonNull RelativeLayout vipBirthdayLayout, @NonNull TextView vipBirthdayTv,
      @NonNull Button vipBtnUpdate, @NonNull TextView vipCode, @NonNull HtmlTextView vipDescribe,
      @NonNull EditText vipEmail, @NonNull LinearLayout vipEmailLayout,
      @NonNull LinearLayout vipExplainLayout, @NonNull LinearLayout vipGenderLayout,
      @NonNull LinearLayout vipInfoLayout, @NonNull TextView vipIntegral,
      @NonNull EditText vipIntroducer, @NonNull LinearLayout vipIntroducerLayout,
      @NonNull RelativeLayout vipLevelNameLayout, @NonNull TextView vipLevelNameTv,
      @NonNull HtmlTextView vipLevelRule, @NonNull RecyclerView vipLiLayout,
      @NonNull ImageView vipMrIv, @NonNull LinearLayout vipMrLayout, @NonNull ImageView vipMsIv,
      @NonNull LinearLayout vipMsLayout, @NonNull EditText vipNickName,
      @NonNull LinearLayout vipNickNameLayout, @NonNull TextView vipPermissions,
      @NonNull TextView vipPhone, @NonNull TextView vipPhoneTv,
      @NonNull HtmlTextView vipPointRules, @NonNull TextView vipRegisterTime,
      @NonNull EditText vipRemark, @NonNull LinearLayout vipRemarkLayout,
      @NonNull RelativeLayout vipRl, @NonNull HtmlTextView vipStoredValueRules,
      @NonNull TextView vipTime, @NonNull TextView vipVoucher) {
    // Plain one-to-one stores with no logic or checks. Their order does not matter because no
    // assignment reads another field.
    this.rootView = rootView;
    this.asaz = asaz;
    this.asd = asd;
    this.commonToolbar = commonToolbar;
    this.dfasda = dfasda;
    this.dff = dff;
    this.fdfgv = fdfgv;
    this.sada = sada;
    this.shopsVipAnnouncement = shopsVipAnnouncement;
    this.shopsVipBalance = shopsVipBalance;
    this.shopsVipCode = shopsVipCode;
    this.shopsVipCodeIv = shopsVipCodeIv;
    this.shopsVipCodeLayout = shopsVipCodeLayout;
    this.shopsVipDetail = shopsVipDetail;
    this.shopsVipExplain = shopsVipExplain;
    this.shopsVipInfo = shopsVipInfo;
    this.shopsVipIntegral = shopsVipIntegral;
    this.shopsVipIntegralMall = shopsVipIntegralMall;
    this.shopsVipLayout = shopsVipLayout;
    this.shopsVipLevel = shopsVipLevel;
    this.shopsVipLogo = shopsVipLogo;
    this.shopsVipName = shopsVipName;
    this.shopsVipPassword = shopsVipPassword;
    this.shopsVipRedEnvelope = shopsVipRedEnvelope;
    this.shopsVipRedEnvelopeCoupon = shopsVipRedEnvelopeCoupon;
    this.shopsVipStores = shopsVipStores;
    this.shopsVipVoucher = shopsVipVoucher;
    this.storeBackBg = storeBackBg;
    this.storeBackLayout = storeBackLayout;
    this.vipBalance = vipBalance;
    this.vipBgLayout = vipBgLayout;
    this.vipBirthday = vipBirthday;
    this.vipBirthdayLayout = vipBirthdayLayout;
    this.vipBirthdayTv = vipBirthdayTv;
    this.vipBtnUpdate = vipBtnUpdate;
    this.vipCode = vipCode;
    this.vipDescribe = vipDescribe;
    this.vipEmail = vipEmail;
    this.vipEmailLayout = vipEmailLayout;
    this.vipExplainLayout = vipExplainLayout;
    this.vipGenderLayout = vipGenderLayout;
    this.vipInfoLayout = vipInfoLayout;
    this.vipIntegral = vipIntegral;
    this.vipIntroducer = vipIntroducer;
    this.vipIntroducerLayout = vipIntroducerLayout;
    this.vipLevelNameLayout = vipLevelNameLayout;
    this.vipLevelNameTv = vipLevelNameTv;
    this.vipLevelRule = vipLevelRule;
    this.vipLiLayout = vipLiLayout;
    this.vipMrIv = vipMrIv;
    this.vipMrLayout = vipMrLayout;
    this.vipMsIv = vipMsIv;
    this.vipMsLayout = vipMsLayout;
    this.vipNickName = vipNickName;
    this.vipNickNameLayout = vipNickNameLayout;
    this.vipPermissions = vipPermissions;
    this.vipPhone = vipPhone;
    this.vipPhoneTv = vipPhoneTv;
    this.vipPointRules = vipPointRules;
    this.vipRegisterTime = vipRegisterTime;
    this.vipRemark = vipRemark;
    this.vipRemarkLayout = vipRemarkLayout;
    this.vipRl = vipRl;
    this.vipStoredValueRules = vipStoredValueRules;
    this.vipTime = vipTime;
    this.vipVoucher = vipVoucher;
  }

  /**
   * Meets the ViewBinding contract. Its result is the view an activity typically passes to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was handed to bind, so the root's identity is kept across
    // calls.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Layout parameters declared on the root element
   * therefore have no parent to produce them until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityVipShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. This is the one combination that always avoids the
    // addView call in the overload.
    return inflate(inflater, null, false);
  }

  /**
   * Takes an optional parent and a flag, then inflates and binds. When attachToParent is true,
   * parent must not be null, because the code calls addView on it without a check.
   */
  @NonNull
  public static ActivityVipShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when a parent is given. The parent is still used to build
    // layout parameters for the root, but LayoutInflater then returns the inflated root itself
    // rather than the parent. Binding needs the inflated root.
    View root = inflater.inflate(R.layout.activity_vip_shops, parent, false);
    // Attaching is done by hand after inflation so that the view stored as the root is the new
    // view, not the parent it was added to.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes this call throw, so the inflate methods never return a partly bound
    // result.
    return bind(root);
  }

  /**
   * Works on any view, whether it came from the inflate methods or from a layout that was already
   * inflated. Either every listed ID resolves and the result is fully populated, or a
   * NullPointerException is thrown. No partial binding is ever returned.
   */
  @NonNull
  public static ActivityVipShopsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // A labelled block stands in for a chain of nested ifs. Each failed lookup breaks out with id
    // still holding the ID just searched. Views found before the break are discarded.
    missingId: {
      // id is assigned before each lookup so that on a break it names the view that was missing.
      // For example, if vip_email is absent, every lookup before it succeeds and the code then
      // leaves the block with id equal to the vip_email ID.
      id = R.id.asaz;
      // ViewBindings.findChildViewById searches the views below rootView. Its generic return type
      // is inferred from the variable, so a view with this ID but a different class throws
      // ClassCastException here rather than returning null.
      TextView asaz = ViewBindings.findChildViewById(rootView, id);
      if (asaz == null) {
        break missingId;
      }

      id = R.id.asd;
      TextView asd = ViewBindings.findChildViewById(rootView, id);
      if (asd == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Looked up as a plain View, because the element under common_toolbar is bound to a nested
      // binding, not stored as a view.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The nested bind can throw on its own missing IDs. Because it runs at this point, such a
      // failure surfaces before any of the later IDs in this method are checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.dfasda;
      TextView dfasda = ViewBindings.findChildViewById(rootView, id);
      if (dfasda == null) {
        break missingId;
      }

      id = R.id.dff;
      TextView dff = ViewBindings.findChildViewById(rootView, id);
      if (dff == null) {
        break missingId;
      }

      id = R.id.fdfgv;
      TextView fdfgv = ViewBindings.findChildViewById(rootView, id);
      if (fdfgv == null) {
        break missingId;
      }

      id = R.id.sada;
      TextView sada = ViewBindings.findChildViewById(rootView, id);
      if (sada == null) {
        break missingId;
      }

      // The declared type ScrollForeverTextView is the type the found view must match.
      id = R.id.shops_vip_announcement;
      ScrollForeverTextView shopsVipAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipAnnouncement == null) {
        break missingId;
      }

      id = R.id.shops_vip_balance;
      ForegroundLinearLayout shopsVipBalance = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipBalance == null) {
        break missingId;
      }

      id = R.id.shops_vip_code;
      TextView shopsVipCode = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipCode == null) {
        break missingId;
      }

      id = R.id.shops_vip_code_iv;
      ImageView shopsVipCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipCodeIv == null) {
        break missingId;
      }

      id = R.id.shops_vip_code_layout;
      RelativeLayout shopsVipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipCodeLayout == null) {
        break missingId;
      }

      id = R.id.shops_vip_detail;
      TextView shopsVipDetail = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipDetail == null) {
        break missingId;
      }

      id = R.id.shops_vip_explain;
      RelativeLayout shopsVipExplain = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipExplain == null) {
        break missingId;
      }

      id = R.id.shops_vip_info;
      RelativeLayout shopsVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipInfo == null) {
        break missingId;
      }

      id = R.id.shops_vip_integral;
      ForegroundLinearLayout shopsVipIntegral = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipIntegral == null) {
        break missingId;
      }

      // IDs mix cases, as in shops_vip_IntegralMall, and each field name is derived from its ID.
      // Renaming an ID in the layout changes the ID this lookup uses.
      id = R.id.shops_vip_IntegralMall;
      RelativeLayout shopsVipIntegralMall = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipIntegralMall == null) {
        break missingId;
      }

      id = R.id.shops_vip_layout;
      NestedScrollView shopsVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipLayout == null) {
        break missingId;
      }

      id = R.id.shops_vip_Level;
      RelativeLayout shopsVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipLevel == null) {
        break missingId;
      }

      id = R.id.shops_vip_logo;
      ImageView shopsVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipLogo == null) {
        break missingId;
      }

      id = R.id.shops_vip_name;
      TextView shopsVipName = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipName == null) {
        break missingId;
      }

      id = R.id.shops_vip_password;
      RelativeLayout shopsVipPassword = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipPassword == null) {
        break missingId;
      }

      id = R.id.shops_vip_RedEnvelope;
      TextView shopsVipRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipRedEnvelope == null) {
        break missingId;
      }

      id = R.id.shops_vip_RedEnvelope_coupon;
      ForegroundLinearLayout shopsVipRedEnvelopeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipRedEnvelopeCoupon == null) {
        break missingId;
      }

      id = R.id.shops_vip_stores;
      RelativeLayout shopsVipStores = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipStores == null) {
        break missingId;
      }

      id = R.id.shops_vip_voucher;
      ForegroundLinearLayout shopsVipVoucher = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipVoucher == null) {
        break missingId;
      }

      // The found view must be a FancyButton. A plain Button under this ID would fail with
      // ClassCastException, not a missing-view error.
      id = R.id.store_back_bg;
      FancyButton storeBackBg = ViewBindings.findChildViewById(rootView, id);
      if (storeBackBg == null) {
        break missingId;
      }

      id = R.id.store_back_layout;
      LinearLayout storeBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeBackLayout == null) {
        break missingId;
      }

      id = R.id.vip_balance;
      TextView vipBalance = ViewBindings.findChildViewById(rootView, id);
      if (vipBalance == null) {
        break missingId;
      }

      id = R.id.vip_bg_layout;
      ImageView vipBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipBgLayout == null) {
        break missingId;
      }

      id = R.id.vip_birthday;
      TextView vipBirthday = ViewBindings.findChildViewById(rootView, id);
      if (vipBirthday == null) {
        break missingId;
      }

      id = R.id.vip_birthday_layout;
      RelativeLayout vipBirthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.vip_birthday_tv;
      TextView vipBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (vipBirthdayTv == null) {
        break missingId;
      }

      id = R.id.vip_btn_update;
      Button vipBtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (vipBtnUpdate == null) {
        break missingId;
      }

      id = R.id.vip_code;
      TextView vipCode = ViewBindings.findChildViewById(rootView, id);
      if (vipCode == null) {
        break missingId;
      }

      id = R.id.vip_describe;
      HtmlTextView vipDescribe = ViewBindings.findChildViewById(rootView, id);
      if (vipDescribe == null) {
        break missingId;
      }

      id = R.id.vip_email;
      EditText vipEmail = ViewBindings.findChildViewById(rootView, id);
      if (vipEmail == null) {
        break missingId;
      }

      id = R.id.vip_email_layout;
      LinearLayout vipEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipEmailLayout == null) {
        break missingId;
      }

      id = R.id.vip_explain_layout;
      LinearLayout vipExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipExplainLayout == null) {
        break missingId;
      }

      id = R.id.vip_gender_layout;
      LinearLayout vipGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipGenderLayout == null) {
        break missingId;
      }

      id = R.id.vip_info_layout;
      LinearLayout vipInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipInfoLayout == null) {
        break missingId;
      }

      id = R.id.vip_integral;
      TextView vipIntegral = ViewBindings.findChildViewById(rootView, id);
      if (vipIntegral == null) {
        break missingId;
      }

      id = R.id.vip_introducer;
      EditText vipIntroducer = ViewBindings.findChildViewById(rootView, id);
      if (vipIntroducer == null) {
        break missingId;
      }

      id = R.id.vip_introducer_layout;
      LinearLayout vipIntroducerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipIntroducerLayout == null) {
        break missingId;
      }

      id = R.id.vip_LevelName_layout;
      RelativeLayout vipLevelNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelNameLayout == null) {
        break missingId;
      }

      id = R.id.vip_LevelName_tv;
      TextView vipLevelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelNameTv == null) {
        break missingId;
      }

      id = R.id.vip_levelRule;
      HtmlTextView vipLevelRule = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelRule == null) {
        break missingId;
      }

      // A failed lookup here reports vip_li_layout. It does not check whether anything was later
      // attached to the list.
      id = R.id.vip_li_layout;
      RecyclerView vipLiLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLiLayout == null) {
        break missingId;
      }

      id = R.id.vip_mr_iv;
      ImageView vipMrIv = ViewBindings.findChildViewById(rootView, id);
      if (vipMrIv == null) {
        break missingId;
      }

      id = R.id.vip_mr_layout;
      LinearLayout vipMrLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipMrLayout == null) {
        break missingId;
      }

      id = R.id.vip_ms_iv;
      ImageView vipMsIv = ViewBindings.findChildViewById(rootView, id);
      if (vipMsIv == null) {
        break missingId;
      }

      id = R.id.vip_ms_layout;
      LinearLayout vipMsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipMsLayout == null) {
        break missingId;
      }

      id = R.id.vip_nickName;
      EditText vipNickName = ViewBindings.findChildViewById(rootView, id);
      if (vipNickName == null) {
        break missingId;
      }

      id = R.id.vip_nickName_layout;
      LinearLayout vipNickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipNickNameLayout == null) {
        break missingId;
      }

      id = R.id.vip_permissions;
      TextView vipPermissions = ViewBindings.findChildViewById(rootView, id);
      if (vipPermissions == null) {
        break missingId;
      }

      id = R.id.vip_phone;
      TextView vipPhone = ViewBindings.findChildViewById(rootView, id);
      if (vipPhone == null) {
        break missingId;
      }

      id = R.id.vip_phone_tv;
      TextView vipPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (vipPhoneTv == null) {
        break missingId;
      }

      id = R.id.vip_pointRules;
      HtmlTextView vipPointRules = ViewBindings.findChildViewById(rootView, id);
      if (vipPointRules == null) {
        break missingId;
      }

      id = R.id.vip_registerTime;
      TextView vipRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (vipRegisterTime == null) {
        break missingId;
      }

      id = R.id.vip_remark;
      EditText vipRemark = ViewBindings.findChildViewById(rootView, id);
      if (vipRemark == null) {
        break missingId;
      }

      id = R.id.vip_remark_layout;
      LinearLayout vipRemarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipRemarkLayout == null) {
        break missingId;
      }

      // The ID ends with an underscore, and the lookup relies on that exact spelling.
      id = R.id.vip_rl_;
      RelativeLayout vipRl = ViewBindings.findChildViewById(rootView, id);
      if (vipRl == null) {
        break missingId;
      }

      id = R.id.vip_storedValueRules;
      HtmlTextView vipStoredValueRules = ViewBindings.findChildViewById(rootView, id);
      if (vipStoredValueRules == null) {
        break missingId;
      }

      id = R.id.vip_time;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      // Last lookup. Reaching the statement after it means all IDs were found.
      id = R.id.vip_voucher;
      TextView vipVoucher = ViewBindings.findChildViewById(rootView, id);
      if (vipVoucher == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, which throws ClassCastException
      // otherwise. This happens only after every child lookup has already succeeded.
      return new ActivityVipShopsBinding((LinearLayout) rootView, asaz, asd, binding_commonToolbar,
          dfasda, dff, fdfgv, sada, shopsVipAnnouncement, shopsVipBalance, shopsVipCode,
          shopsVipCodeIv, shopsVipCodeLayout, shopsVipDetail, shopsVipExplain, shopsVipInfo,
          shopsVipIntegral, shopsVipIntegralMall, shopsVipLayout, shopsVipLevel, shopsVipLogo,
          shopsVipName, shopsVipPassword, shopsVipRedEnvelope, shopsVipRedEnvelopeCoupon,
          shopsVipStores, shopsVipVoucher, storeBackBg, storeBackLayout, vipBalance, vipBgLayout,
          vipBirthday, vipBirthdayLayout, vipBirthdayTv, vipBtnUpdate, vipCode, vipDescribe,
          vipEmail, vipEmailLayout, vipExplainLayout, vipGenderLayout, vipInfoLayout, vipIntegral,
          vipIntroducer, vipIntroducerLayout, vipLevelNameLayout, vipLevelNameTv, vipLevelRule,
          vipLiLayout, vipMrIv, vipMrLayout, vipMsIv, vipMsLayout, vipNickName, vipNickNameLayout,
          vipPermissions, vipPhone, vipPhoneTv, vipPointRules, vipRegisterTime, vipRemark,
          vipRemarkLayout, vipRl, vipStoredValueRules, vipTime, vipVoucher);
    }
    // Reached only by a break out of the block above, so id holds a real resource ID that was
    // searched for but not found. getResourceName turns that number into a readable name in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException rather than returning null, which keeps the
    // @NonNull contract of bind. The message ends with a resource name such as
    // package:id/vip_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
