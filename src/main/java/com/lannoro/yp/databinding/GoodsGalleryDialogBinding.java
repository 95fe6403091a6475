/*
 * Binds goods_gallery_dialog: a LinearLayout root with one RecyclerView and three TextViews under
 * module_ ids. Either inflate overload inflates the layout and hands the result to bind, and bind
 * can also wrap a view tree obtained some other way. Every lookup must succeed, so a returned
 * binding always has all four views set, and a layout lacking one fails at once with a
 * NullPointerException naming it.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * Holds no state beyond the view references set once in the private constructor.
 */
public final class GoodsGalleryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView moduleRvContent;

  @NonNull
  public final TextView moduleTvClose;

  @NonNull
  public final TextView moduleTvTitle;

  @NonNull
  public final TextView moduleTvTypeName;

  private GoodsGalleryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView moduleRvContent, @NonNull TextView moduleTvClose,
      @NonNull TextView moduleTvTitle, @NonNull TextView moduleTvTypeName) {
    this.rootView = rootView;
    this.moduleRvContent = moduleRvContent;
    this.moduleTvClose = moduleTvClose;
    this.moduleTvTitle = moduleTvTitle;
    this.moduleTvTypeName = moduleTvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsGalleryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsGalleryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, even when attachToParent is true; attaching through
    // addView afterwards means bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.goods_gallery_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsGalleryDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be named in the exception.
    int id;
    // Because id is overwritten just before each search, a missing module_tv_title leaves id equal
    // to R.id.module_tv_title, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.module_rv_content;
      RecyclerView moduleRvContent = ViewBindings.findChildViewById(rootView, id);
      if (moduleRvContent == null) {
        break missingId;
      }

      id = R.id.module_tv_close;
      TextView moduleTvClose = ViewBindings.findChildViewById(rootView, id);
      if (moduleTvClose == null) {
        break missingId;
      }

      id = R.id.module_tv_title;
      TextView moduleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleTvTitle == null) {
        break missingId;
      }

      id = R.id.module_tv_typeName;
      TextView moduleTvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (moduleTvTypeName == null) {
        break missingId;
      }

      // This line is reached only when none of the four searches broke out of the block.
      return new GoodsGalleryDialogBinding((LinearLayout) rootView, moduleRvContent, moduleTvClose,
          moduleTvTitle, moduleTvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
