/*
 * Keeps a direct reference to every id-bearing view of the tradingarea_detail layout, so callers
 * read fields instead of repeating lookups. An instance comes only from inflate, which builds the
 * tree and passes its root to bind, or from bind on a tree the caller inflated. bind looks up each
 * id under the root in a fixed order and hands every result to the private constructor, which only
 * stores them. If any lookup comes back empty, no instance is built and a NullPointerException
 * naming the missing id is thrown.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.view.custom.PressedImageView;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.ui.StickyScrollView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Implements ViewBinding, so code that holds only the interface can still reach the root through
 * getRoot.
 */
public final class TradingareaDetailBinding implements ViewBinding {
  /**
   * The StickyScrollView at the top of the tree. getRoot returns it, and scrollLayout holds the
   * very same object.
   */
  @NonNull
  private final StickyScrollView rootView;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final PressedImageView btnPhone;

  @NonNull
  public final RecyclerView businessListContent;

  @NonNull
  public final LinearLayout businessNameLlPoto;

  @NonNull
  public final RelativeLayout businessNameRlPoto;

  @NonNull
  public final TextView businessPotoNum;

  @NonNull
  public final RelativeLayout businessRlProgress;

  @NonNull
  public final RecyclerView categoryListContent;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A ViewStub placeholder: its content is absent from the tree until the stub is inflated. After
   * that the stub leaves the hierarchy, so this field then points at a view that is no longer
   * attached.
   */
  @NonNull
  public final ViewStub customNestedSlideview;

  @NonNull
  public final HtmlTextView descriptionTextview;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final ForegroundLinearLayout emailLayout;

  @NonNull
  public final TextView emailTextview;

  @NonNull
  public final ForegroundLinearLayout facebookLayout;

  @NonNull
  public final TextView facebookTextview;

  @NonNull
  public final ForegroundLinearLayout faxLayout;

  @NonNull
  public final TextView faxTextview;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final TextView largeView;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final LinearLayout openhourLayout;

  @NonNull
  public final TextView openhourTextview;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneTextview;

  @NonNull
  public final TextView preferentialTextview;

  /**
   * Also a ViewStub, so the same rule applies: the reference is only a live part of the tree until
   * the stub is inflated.
   */
  @NonNull
  public final ViewStub quickCheckContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by id. bind takes it from the root itself, so it is always identical to getRoot().
   */
  @NonNull
  public final StickyScrollView scrollLayout;

  @NonNull
  public final TextView smallView;

  /**
   * Declared as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View tabStatusBar;

  @NonNull
  public final RelativeLayout tradingareaRlPreferential;

  @NonNull
  public final ForegroundLinearLayout videoLayout;

  @NonNull
  public final TextView videoTextview;

  @NonNull
  public final ForegroundLinearLayout websiteLayout;

  @NonNull
  public final TextView websiteTextview;

  @NonNull
  public final ForegroundLinearLayout wechatLayout;

  @NonNull
  public final TextView wechatTextview;

  /**
   * Private, so bind is its only caller, and bind passes each argument only after its null check;
   * every public field is therefore non-null once an instance exists. Many arguments share a type,
   * such as TextView, LinearLayout and ForegroundLinearLayout. A swapped pair would still compile
   * and would quietly wire a field to the wrong view.
   */
  private TradingareaDetailBinding(@NonNull StickyScrollView rootView,
      @NonNull TextView addressTextview, @NonNull PressedImageView btnPhone,
      @NonNull RecyclerView businessListContent, @NonNull LinearLayout businessNameLlPoto,
      @NonNull RelativeLayout businessNameRlPoto, @NonNull TextView businessPotoNum,
      @NonNull RelativeLayout businessRlProgress, @NonNull RecyclerView categoryListContent,
      @NonNull LinearLayout contentLayout, @NonNull ViewStub customNestedSlideview,
      @NonNull HtmlTextView descriptionTextview, @NonNull DropDownMenu dropDownMenu,
      @NonNull ForegroundLinearLayout emailLayout, @NonNull TextView emailTextview,
      @NonNull ForegroundLinearLayout facebookLayout, @NonNull TextView facebookTextview,
      @NonNull ForegroundLinearLayout faxLayout, @NonNull TextView faxTextview,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout introLayout,
      @NonNull TextView largeView, @NonNull LinearLayout layoutLocation,
      @NonNull TextView nameTextview, @NonNull LinearLayout openhourLayout,
      @NonNull TextView openhourTextview, @NonNull LinearLayout phoneLayout,
      @NonNull TextView phoneTextview, @NonNull TextView preferentialTextview,
      @NonNull ViewStub quickCheckContent, @NonNull RecyclerView recyclerView,
      @NonNull StickyScrollView scrollLayout, @NonNull TextView smallView, @NonNull View tabStatusBar,
      @NonNull RelativeLayout tradingareaRlPreferential, @NonNull ForegroundLinearLayout videoLayout,
      @NonNull TextView videoTextview, @NonNull ForegroundLinearLayout websiteLayout,
      @NonNull TextView websiteTextview, @NonNull ForegroundLinearLayout wechatLayout,
      @NonNull TextView wechatTextview) {
    // Only assignments: no view is configured, shown or hidden here, so each view keeps the state
    // the layout gave it.
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.btnPhone = btnPhone;
    this.businessListContent = businessListContent;
    this.businessNameLlPoto = businessNameLlPoto;
    this.businessNameRlPoto = businessNameRlPoto;
    this.businessPotoNum = businessPotoNum;
    this.businessRlProgress = businessRlProgress;
    this.categoryListContent = categoryListContent;
    this.contentLayout = contentLayout;
    this.customNestedSlideview = customNestedSlideview;
    this.descriptionTextview = descriptionTextview;
    this.dropDownMenu = dropDownMenu;
    this.emailLayout = emailLayout;
    this.emailTextview = emailTextview;
    this.facebookLayout = facebookLayout;
    this.facebookTextview = facebookTextview;
    this.faxLayout = faxLayout;
    this.faxTextview = faxTextview;
    this.infoLayout = infoLayout;
    this.introLayout = introLayout;
    this.largeView = largeView;
    this.layoutLocation = layoutLocation;
    this.nameTextview = nameTextview;
    this.openhourLayout = openhourLayout;
    this.openhourTextview = openhourTextview;
    this.phoneLayout = phoneLayout;
    this.phoneTextview = phoneTextview;
    this.preferentialTextview = preferentialTextview;
    this.quickCheckContent = quickCheckContent;
    this.recyclerView = recyclerView;
    this.scrollLayout = scrollLayout;
    this.smallView = smallView;
    this.tabStatusBar = tabStatusBar;
    this.tradingareaRlPreferential = tradingareaRlPreferential;
    this.videoLayout = videoLayout;
    this.videoTextview = videoTextview;
    this.websiteLayout = websiteLayout;
    this.websiteTextview = websiteTextview;
    this.wechatLayout = wechatLayout;
    this.wechatTextview = wechatTextview;
  }

  /**
   * Narrows ViewBinding.getRoot to StickyScrollView, so callers can use the root's own type
   * without a cast.
   */
  @Override
  @NonNull
  public StickyScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: a null parent and false mean the root gets no parent layout params and
   * is added nowhere, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static TradingareaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attachToRoot. It therefore returns the layout's own
   * root instead of the parent, and that root is what bind needs. A non-null parent is still used
   * to create the root's layout params.
   */
  @NonNull
  public static TradingareaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tradingarea_detail, parent, false);
    // Attaching is done here by hand after inflation. parent must be non-null whenever
    // attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required id is absent, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a StickyScrollView, whether or not it came from inflate.
   * Lookups run in a fixed order and stop at the first empty result. For example, if both
   * email_textview and wechat_textview are missing, only email_textview is reported, because it is
   * tried first.
   */
  @NonNull
  public static TradingareaDetailBinding bind(@NonNull View rootView) {
    // Always holds the id tried last. After a break it is the one not found, and it feeds the
    // exception message below.
    int id;
    // A labeled block serves as the single exit for every failed lookup. Any break skips the
    // return and falls through to the throw, while reaching the block's end means all lookups
    // succeeded.
    missingId: {
      id = R.id.address_textview;
      // findChildViewById is generic, so its result is cast to the declared variable type. A view
      // of an unrelated class under this id fails with ClassCastException, not with the missing-id
      // exception.
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      PressedImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.business_list_content;
      // bind only stores the RecyclerViews found for business_list_content, category_list_content
      // and recycler_view. It sets no adapter on any of them, so filling them is left to the
      // caller.
      RecyclerView businessListContent = ViewBindings.findChildViewById(rootView, id);
      if (businessListContent == null) {
        break missingId;
      }

      id = R.id.businessName_ll_poto;
      LinearLayout businessNameLlPoto = ViewBindings.findChildViewById(rootView, id);
      if (businessNameLlPoto == null) {
        break missingId;
      }

      id = R.id.businessName_rl_poto;
      RelativeLayout businessNameRlPoto = ViewBindings.findChildViewById(rootView, id);
      if (businessNameRlPoto == null) {
        break missingId;
      }

      id = R.id.business_poto_num;
      TextView businessPotoNum = ViewBindings.findChildViewById(rootView, id);
      if (businessPotoNum == null) {
        break missingId;
      }

      id = R.id.business_rl_progress;
      RelativeLayout businessRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (businessRlProgress == null) {
        break missingId;
      }

      id = R.id.category_list_content;
      RecyclerView categoryListContent = ViewBindings.findChildViewById(rootView, id);
      if (categoryListContent == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.custom_nested_slideview;
      // The stub is found only while it is still in the tree. Once inflated it is removed, so
      // binding the same tree again afterwards depends on whichever view, if any, then holds this
      // id.
      ViewStub customNestedSlideview = ViewBindings.findChildViewById(rootView, id);
      if (customNestedSlideview == null) {
        break missingId;
      }

      id = R.id.description_textview;
      HtmlTextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.email_layout;
      ForegroundLinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_textview;
      TextView emailTextview = ViewBindings.findChildViewById(rootView, id);
      if (emailTextview == null) {
        break missingId;
      }

      id = R.id.facebook_layout;
      ForegroundLinearLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.facebook_textview;
      TextView facebookTextview = ViewBindings.findChildViewById(rootView, id);
      if (facebookTextview == null) {
        break missingId;
      }

      id = R.id.fax_layout;
      ForegroundLinearLayout faxLayout = ViewBindings.findChildViewById(rootView, id);
      if (faxLayout == null) {
        break missingId;
      }

      id = R.id.fax_textview;
      TextView faxTextview = ViewBindings.findChildViewById(rootView, id);
      if (faxTextview == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.intro_layout;
      LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.large_view;
      TextView largeView = ViewBindings.findChildViewById(rootView, id);
      if (largeView == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.openhour_layout;
      LinearLayout openhourLayout = ViewBindings.findChildViewById(rootView, id);
      if (openhourLayout == null) {
        break missingId;
      }

      id = R.id.openhour_textview;
      TextView openhourTextview = ViewBindings.findChildViewById(rootView, id);
      if (openhourTextview == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_textview;
      TextView phoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextview == null) {
        break missingId;
      }

      id = R.id.preferential_textview;
      TextView preferentialTextview = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTextview == null) {
        break missingId;
      }

      id = R.id.quick_check_content;
      ViewStub quickCheckContent = ViewBindings.findChildViewById(rootView, id);
      if (quickCheckContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is taken as scrollLayout instead of being looked up by id. The cast throws
      // ClassCastException if the root is any other type, before the constructor call is reached.
      StickyScrollView scrollLayout = (StickyScrollView) rootView;

      id = R.id.small_view;
      TextView smallView = ViewBindings.findChildViewById(rootView, id);
      if (smallView == null) {
        break missingId;
      }

      id = R.id.tab_status_bar;
      // Only View is required here, so a view of any class at this id satisfies the lookup.
      View tabStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (tabStatusBar == null) {
        break missingId;
      }

      id = R.id.tradingarea_rl_preferential;
      RelativeLayout tradingareaRlPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tradingareaRlPreferential == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ForegroundLinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_textview;
      TextView videoTextview = ViewBindings.findChildViewById(rootView, id);
      if (videoTextview == null) {
        break missingId;
      }

      id = R.id.website_layout;
      ForegroundLinearLayout websiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (websiteLayout == null) {
        break missingId;
      }

      id = R.id.website_textview;
      TextView websiteTextview = ViewBindings.findChildViewById(rootView, id);
      if (websiteTextview == null) {
        break missingId;
      }

      id = R.id.wechat_layout;
      ForegroundLinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.wechat_textview;
      TextView wechatTextview = ViewBindings.findChildViewById(rootView, id);
      if (wechatTextview == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The root is passed both as rootView and
      // as scrollLayout, so the two fields refer to one object.
      return new TradingareaDetailBinding((StickyScrollView) rootView, addressTextview, btnPhone,
          businessListContent, businessNameLlPoto, businessNameRlPoto, businessPotoNum,
          businessRlProgress, categoryListContent, contentLayout, customNestedSlideview,
          descriptionTextview, dropDownMenu, emailLayout, emailTextview, facebookLayout,
          facebookTextview, faxLayout, faxTextview, infoLayout, introLayout, largeView,
          layoutLocation, nameTextview, openhourLayout, openhourTextview, phoneLayout,
          phoneTextview, preferentialTextview, quickCheckContent, recyclerView, scrollLayout,
          smallView, tabStatusBar, tradingareaRlPreferential, videoLayout, videoTextview,
          websiteLayout, websiteTextview, wechatLayout, wechatTextview);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // so the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    // Catching this exception is the only way to handle a tree that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
