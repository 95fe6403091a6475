/*
 * Binds the activity_discuss_management layout: an app bar, a toolbar, a count TextView, a
 * progress RelativeLayout, a RecyclerView, two scope LinearLayouts and a RowLayout. Callers
 * inflate the layout or pass an existing tree to bind. Bind searches for eight ids in a fixed
 * order, wraps the toolbar in its own binding, and constructs the object only when every view is
 * present. Any absent view makes bind throw a NullPointerException naming the first id that
 * failed, so an instance never holds null fields.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class ActivityDiscussManagementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * appBar is looked up first, so a layout missing it is reported under app_bar whatever else is
     * absent.
     */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * This is a nested binding for the included toolbar, not the toolbar view itself.
     */
    @NonNull
    public final CommonToolbarBinding commonToolbar;

    @NonNull
    public final TextView discussCountScopeTv;

    @NonNull
    public final RelativeLayout discussRlProgress;

    @NonNull
    public final RecyclerView discussRvContent;

    @NonNull
    public final LinearLayout discussScopeLayout;

    /**
     * discussScopeLayout and discussScopeLayout2 share a type, so only their order in the bind
     * call keeps ids discuss_scope_layout and discuss_scope_layout_2 on the right fields.
     */
    @NonNull
    public final LinearLayout discussScopeLayout2;

    /**
     * Bind casts the view under discuss_type_layout to RowLayout, so it must be that class or a
     * subclass.
     */
    @NonNull
    public final RowLayout discussTypeLayout;

    /**
     * The constructor is private and positional; it is reached only from bind, after every
     * argument has been checked for null.
     */
    private ActivityDiscussManagementBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull CommonToolbarBinding commonToolbar,
            @NonNull TextView discussCountScopeTv, @NonNull RelativeLayout discussRlProgress,
            @NonNull RecyclerView discussRvContent, @NonNull LinearLayout discussScopeLayout,
            @NonNull LinearLayout discussScopeLayout2, @NonNull RowLayout discussTypeLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.commonToolbar = commonToolbar;
        this.discussCountScopeTv = discussCountScopeTv;
        this.discussRlProgress = discussRlProgress;
        this.discussRvContent = discussRvContent;
        this.discussScopeLayout = discussScopeLayout;
        this.discussScopeLayout2 = discussScopeLayout2;
        this.discussTypeLayout = discussTypeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received and cast.
        return rootView;
    }

    @NonNull
    public static ActivityDiscussManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is returned detached and its layout parameters are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscussManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root; attaching through
        // it would return the parent instead.
        View root = inflater.inflate(R.layout.activity_discuss_management, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiscussManagementBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out with id naming the missing view. For example, if
        // discuss_rv_content is absent, the app_bar, common_toolbar, discuss_countScope_tv and
        // discuss_rl_progress lookups succeed first, and the exception then names
        // discuss_rv_content.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // CommonToolbarBinding.bind can fail on its own children before the remaining ids here
            // are checked.
            CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

            id = R.id.discuss_countScope_tv;
            TextView discussCountScopeTv = ViewBindings.findChildViewById(rootView, id);
            if (discussCountScopeTv == null) {
                break missingId;
            }

            id = R.id.discuss_rl_progress;
            RelativeLayout discussRlProgress = ViewBindings.findChildViewById(rootView, id);
            if (discussRlProgress == null) {
                break missingId;
            }

            id = R.id.discuss_rv_content;
            RecyclerView discussRvContent = ViewBindings.findChildViewById(rootView, id);
            if (discussRvContent == null) {
                break missingId;
            }

            id = R.id.discuss_scope_layout;
            LinearLayout discussScopeLayout = ViewBindings.findChildViewById(rootView, id);
            if (discussScopeLayout == null) {
                break missingId;
            }

            id = R.id.discuss_scope_layout_2;
            LinearLayout discussScopeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (discussScopeLayout2 == null) {
                break missingId;
            }

            id = R.id.discuss_type_layout;
            RowLayout discussTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (discussTypeLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of activity_discuss_management is not
            // a LinearLayout.
            return new ActivityDiscussManagementBinding((LinearLayout) rootView, appBar,
                    binding_commonToolbar, discussCountScopeTv, discussRlProgress,
                    discussRvContent, discussScopeLayout, discussScopeLayout2, discussTypeLayout);
        }
        // This line is reached only through a break; the resource name makes the error readable
        // instead of showing a raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
