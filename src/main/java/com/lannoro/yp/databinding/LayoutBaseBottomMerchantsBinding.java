/*
 * Binds layout_base_bottom_merchants to twenty typed view references plus its LinearLayout root.
 * The layout shares most ids with layout_base_bottom but has no base_iv_shopping or
 * base_main_shopping. inflate loads the layout and delegates to bind, and bind resolves each id
 * under the root in a fixed order, throwing on the first absent one. Construction happens only at
 * the end of a fully successful bind, so every public field of an existing instance refers to a
 * view that was found. The fields are final, so a binding stays tied to the views it was built
 * from, and inflating again yields a new binding.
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

public final class LayoutBaseBottomMerchantsBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; bind obtains it by casting the view it was given rather
   * than by a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup that has already passed its
   * null check.
   */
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
   * Argument order must match the order in which bind passes them. Many parameters share a type,
   * so a swapped pair would still compile and would bind the wrong views.
   */
  private LayoutBaseBottomMerchantsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseMainLine, @NonNull RelativeLayout baseMainRelatFive,
      @NonNull RelativeLayout baseMainRelatFour, @NonNull RelativeLayout baseMainRelatOne,
      @NonNull RelativeLayout baseMainRelatThree, @NonNull RelativeLayout baseMainRelatTow,
      @NonNull View baseViewLine, @NonNull LinearLayout main1, @NonNull LinearLayout main2,
      @NonNull LinearLayout main3, @NonNull LinearLayout main4, @NonNull ImageView mainImgeFive,
      @NonNull ImageView mainImgeFour, @NonNull ImageView mainImgeOne,
      @NonNull ImageView mainImgeThree, @NonNull ImageView mainImgeTow,
      @NonNull TextView messageTextFour, @NonNull TextView messageTextOne,
      @NonNull TextView messageTextThree, @NonNull TextView messageTextTow) {
    this.rootView = rootView;
    this.baseMainLine = baseMainLine;
    this.baseMainRelatFive = baseMainRelatFive;
    this.baseMainRelatFour = baseMainRelatFour;
    this.baseMainRelatOne = baseMainRelatOne;
    this.baseMainRelatThree = baseMainRelatThree;
    this.baseMainRelatTow = baseMainRelatTow;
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
   * Always returns the root stored at construction, never null.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). No parent is available, so the root's XML
   * attributes that depend on a parent are not applied; the caller places getRoot into a
   * container.
   */
  @NonNull
  public static LayoutBaseBottomMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseBottomMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's root. If it were
    // true, the returned view would be parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_base_bottom_merchants, parent, false);
    // Requires a non-null parent when true. The root is added before bind checks the ids, so it
    // stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that already contains this layout and either returns a fully populated binding
   * or throws; it never returns null.
   */
  @NonNull
  public static LayoutBaseBottomMerchantsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block leaves id set to the lookup that failed, and control
    // falls to the error path below.
    missingId: {
      // Checking starts at base_main_line because this layout has no base_iv_shopping. For
      // example, with base_main_relat_five and main_3 both absent, the exception names
      // base_main_relat_five.
      id = R.id.base_main_line;
      // findChildViewById searches only below rootView. The found view is assigned to the declared
      // type, so an id on a view of another class throws ClassCastException here.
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

      // Declared as a plain View, so this check only requires that some view carries
      // base_view_line, whatever its class.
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

      // Runs only after all twenty checks pass. The cast assumes the layout's root is a
      // LinearLayout; any other root class throws ClassCastException here.
      return new LayoutBaseBottomMerchantsBinding((LinearLayout) rootView, baseMainLine,
          baseMainRelatFive, baseMainRelatFour, baseMainRelatOne, baseMainRelatThree,
          baseMainRelatTow, baseViewLine, main1, main2, main3, main4, mainImgeFive, mainImgeFour,
          mainImgeOne, mainImgeThree, mainImgeTow, messageTextFour, messageTextOne, messageTextThree,
          messageTextTow);
    }
    // id still holds the last id assigned before the break, so the message always names the lookup
    // that failed, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resolved resource name, so the missing view is identified by its
    // name rather than by a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
