/*
 * Binds the views of the topic_toolbar layout, a Toolbar root holding back, cancel and share
 * buttons and a keyword field, into one object. The inflate overloads end in bind, which looks up
 * each required child in order and throws naming the first missing ID. The root is kept twice, as
 * rootView for getRoot and as the public toolbar field, and both refer to the same object.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public final class TopicToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final FancyButton btnNavBack;

    @NonNull
    public final FancyButton navIvCancel;

    @NonNull
    public final FancyButton navIvShare;

    /**
     * Same object as rootView. bind fills it by casting the root rather than by a child lookup, so
     * it is never reported as missing.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ClearEditText topicKeyword;

    private TopicToolbarBinding(@NonNull Toolbar rootView, @NonNull FancyButton btnNavBack,
            @NonNull FancyButton navIvCancel, @NonNull FancyButton navIvShare,
            @NonNull Toolbar toolbar, @NonNull ClearEditText topicKeyword) {
        this.rootView = rootView;
        this.btnNavBack = btnNavBack;
        this.navIvCancel = navIvCancel;
        this.navIvShare = navIvShare;
        this.toolbar = toolbar;
        this.topicKeyword = topicKeyword;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams. The view is attached in the next step when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.topic_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicToolbarBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.btn_nav_back;
            FancyButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
            if (btnNavBack == null) {
                break missingId;
            }

            id = R.id.nav_iv_cancel;
            FancyButton navIvCancel = ViewBindings.findChildViewById(rootView, id);
            if (navIvCancel == null) {
                break missingId;
            }

            id = R.id.nav_iv_share;
            FancyButton navIvShare = ViewBindings.findChildViewById(rootView, id);
            if (navIvShare == null) {
                break missingId;
            }

            // This cast runs before topic_keyword is looked up. A root that is not a Toolbar
            // therefore throws ClassCastException even when the keyword field is also absent.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.topic_keyword;
            ClearEditText topicKeyword = ViewBindings.findChildViewById(rootView, id);
            if (topicKeyword == null) {
                break missingId;
            }

            // Casts the same root a second time; this cannot fail here because the earlier cast
            // already succeeded.
            return new TopicToolbarBinding((Toolbar) rootView, btnNavBack, navIvCancel, navIvShare,
                    toolbar, topicKeyword);
        }
        // Reached only through a break from the block above, with id holding the ID of the first
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
