/*
 * Wraps layout_base_bottom in one object that holds a typed reference to each of its twenty-two
 * id-bearing child views plus the root LinearLayout. Both inflate overloads load the layout and
 * then hand the result to bind, so bind is the single place where views are looked up and checked.
 * bind searches under the root for each id in a fixed order and throws on the first one it cannot
 * find. As a result, an existing binding always has every field set, and callers reach the
 * children through the public fields and the whole bar through getRoot.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class LayoutBaseBottomBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it was given to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the merchants bottom binding, this one also requires base_iv_shopping and
   * base_main_shopping, so a layout without them fails in bind.
   */
  @NonNull
  public final ImageView baseIvShopping;

  @NonNull
  public final LinearLayout baseMainLine;

  @NonNull
  public final RelativeLayout baseMainRelatFive;

  @NonNull
  public final RelativeLayout baseMainRelatFour;

  @NonNull
  public final RelativeLayout baseMainRelatOne;

  @NonNull
  public final RelativeLayout baseMainRelatThree;

  @NonNull
  public final RelativeLayout baseMainRelatTow;

  @NonNull
  public final RelativeLayout baseMainShopping;

  @NonNull
  public final View baseViewLine;

  @NonNull
  public final LinearLayout main1;

  @NonNull
  public final LinearLayout main2;

  @NonNull
  public final LinearLayout main3;

  @NonNull
  public final LinearLayout main4;

  @NonNull
  public final ImageView mainImgeFive;

  @NonNull
  public final ImageView mainImgeFour;

  @NonNull
  public final ImageView mainImgeOne;

  @NonNull
  public final ImageView mainImgeThree;

  @NonNull
  public final ImageView mainImgeTow;

  @NonNull
  public final TextView messageTextFour;

  @NonNull
  public final TextView messageTextOne;

  @NonNull
  public final TextView messageTextThree;

  @NonNull
  public final TextView messageTextTow;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the
   * references are stored without being checked again.
   */
  private LayoutBaseBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baseIvShopping, @NonNull LinearLayout baseMainLine,
      @NonNull RelativeLayout baseMainRelatFive, @NonNull RelativeLayout baseMainRelatFour,
      @NonNull RelativeLayout baseMainRelatOne, @NonNull RelativeLayout baseMainRelatThree,
      @NonNull RelativeLayout baseMainRelatTow, @NonNull RelativeLayout baseMainShopping,
      @NonNull View baseViewLine, @NonNull LinearLayout main1, @NonNull LinearLayout main2,
      @NonNull LinearLayout main3, @NonNull LinearLayout main4, @NonNull ImageView mainImgeFive,
      @NonNull ImageView mainImgeFour, @NonNull ImageView mainImgeOne,
      @NonNull ImageView mainImgeThree, @NonNull ImageView mainImgeTow,
      @NonNull TextView messageTextFour, @NonNull TextView messageTextOne,
      @NonNull TextView messageTextThree, @NonNull TextView messageTextTow) {
    this.rootView = rootView;
    this.baseIvShopping = baseIvShopping;
    this.baseMainLine = baseMainLine;
    this.baseMainRelatFive = baseMainRelatFive;
    this.baseMainRelatFour = baseMainRelatFour;
    this.baseMainRelatOne = baseMainRelatOne;
    this.baseMainRelatThree = baseMainRelatThree;
    this.baseMainRelatTow = baseMainRelatTow;
    this.baseMainShopping = baseMainShopping;
    this.baseViewLine = baseViewLine;
    this.main1 = main1;
    this.main2 = main2;
    this.main3 = main3;
    this.main4 = main4;
    this.mainImgeFive = mainImgeFive;
    this.mainImgeFour = mainImgeFour;
    this.mainImgeOne = mainImgeOne;
    this.mainImgeThree = mainImgeThree;
    this.mainImgeTow = mainImgeTow;
    this.messageTextFour = messageTextFour;
    this.messageTextOne = messageTextOne;
    this.messageTextThree = messageTextThree;
    this.messageTextTow = messageTextTow;
  }

  /**
   * Returns the same root object on every call rather than building a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static LayoutBaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build the root's layout
    // params from the parent without adding the root to it. The call then returns the layout's own
    // root, which is what bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.layout_base_bottom, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    // The root is added before bind runs, so a failing lookup throws after it is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view holding this layout. Instead of returning null, it throws
   * NullPointerException naming the first id it could not find.
   */
  @NonNull
  public static LayoutBaseBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // which skips the return. Reaching the end of the block normally means every view was found.
    missingId: {
      // Lookup order decides which id is reported. For example, if both base_iv_shopping and
      // base_main_line are absent, the message names base_iv_shopping because it is checked first
      // and the search stops there.
      id = R.id.base_iv_shopping;
      // findChildViewById searches the children of rootView, not rootView itself. Its result is
      // assigned to the declared type, so a view with this id but another class throws
      // ClassCastException instead of taking the missing-view path.
      ImageView baseIvShopping = ViewBindings.findChildViewById(rootView, id);
      if (baseIvShopping == null) {
        break missingId;
      }

      id = R.id.base_main_line;
      LinearLayout baseMainLine = ViewBindings.findChildViewById(rootView, id);
      if (baseMainLine == null) {
        break missingId;
      }

      id = R.id.base_main_relat_five;
      RelativeLayout baseMainRelatFive = ViewBindings.findChildViewById(rootView, id);
      if (baseMainRelatFive == null) {
        break missingId;
      }

      id = R.id.base_main_relat_four;
      RelativeLayout baseMainRelatFour = ViewBindings.findChildViewById(rootView, id);
      if (baseMainRelatFour == null) {
        break missingId;
      }

      id = R.id.base_main_relat_one;
      RelativeLayout baseMainRelatOne = ViewBindings.findChildViewById(rootView, id);
      if (baseMainRelatOne == null) {
        break missingId;
      }

      id = R.id.base_main_relat_three;
      RelativeLayout baseMainRelatThree = ViewBindings.findChildViewById(rootView, id);
      if (baseMainRelatThree == null) {
        break missingId;
      }

      id = R.id.base_main_relat_tow;
      RelativeLayout baseMainRelatTow = ViewBindings.findChildViewById(rootView, id);
      if (baseMainRelatTow == null) {
        break missingId;
      }

      id = R.id.base_main_shopping;
      RelativeLayout baseMainShopping = ViewBindings.findChildViewById(rootView, id);
      if (baseMainShopping == null) {
        break missingId;
      }

      // Kept as a plain View, so a view of any class with this id satisfies the lookup.
      id = R.id.base_view_line;
      View baseViewLine = ViewBindings.findChildViewById(rootView, id);
      if (baseViewLine == null) {
        break missingId;
      }

      id = R.id.main_1;
      LinearLayout main1 = ViewBindings.findChildViewById(rootView, id);
      if (main1 == null) {
        break missingId;
      }

      id = R.id.main_2;
      LinearLayout main2 = ViewBindings.findChildViewById(rootView, id);
      if (main2 == null) {
        break missingId;
      }

      id = R.id.main_3;
      LinearLayout main3 = ViewBindings.findChildViewById(rootView, id);
      if (main3 == null) {
        break missingId;
      }

      id = R.id.main_4;
      LinearLayout main4 = ViewBindings.findChildViewById(rootView, id);
      if (main4 == null) {
        break missingId;
      }

      id = R.id.main_Imge_five;
      ImageView mainImgeFive = ViewBindings.findChildViewById(rootView, id);
      if (mainImgeFive == null) {
        break missingId;
      }

      id = R.id.main_Imge_four;
      ImageView mainImgeFour = ViewBindings.findChildViewById(rootView, id);
      if (mainImgeFour == null) {
        break missingId;
      }

      id = R.id.main_Imge_one;
      ImageView mainImgeOne = ViewBindings.findChildViewById(rootView, id);
      if (mainImgeOne == null) {
        break missingId;
      }

      id = R.id.main_Imge_three;
      ImageView mainImgeThree = ViewBindings.findChildViewById(rootView, id);
      if (mainImgeThree == null) {
        break missingId;
      }

      id = R.id.main_Imge_tow;
      ImageView mainImgeTow = ViewBindings.findChildViewById(rootView, id);
      if (mainImgeTow == null) {
        break missingId;
      }

      id = R.id.message_text_four;
      TextView messageTextFour = ViewBindings.findChildViewById(rootView, id);
      if (messageTextFour == null) {
        break missingId;
      }

      id = R.id.message_text_one;
      TextView messageTextOne = ViewBindings.findChildViewById(rootView, id);
      if (messageTextOne == null) {
        break missingId;
      }

      id = R.id.message_text_three;
      TextView messageTextThree = ViewBindings.findChildViewById(rootView, id);
      if (messageTextThree == null) {
        break missingId;
      }

      id = R.id.message_text_tow;
      TextView messageTextTow = ViewBindings.findChildViewById(rootView, id);
      if (messageTextTow == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. If the layout's root were not a
      // LinearLayout, this throws ClassCastException rather than the missing-view error.
      return new LayoutBaseBottomBinding((LinearLayout) rootView, baseIvShopping, baseMainLine,
          baseMainRelatFive, baseMainRelatFour, baseMainRelatOne, baseMainRelatThree,
          baseMainRelatTow, baseMainShopping, baseViewLine, main1, main2, main3, main4,
          mainImgeFive, mainImgeFour, mainImgeOne, mainImgeThree, mainImgeTow, messageTextFour,
          messageTextOne, messageTextThree, messageTextTow);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, for example a name ending in id/base_view_line.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path, so a caller never receives one with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
