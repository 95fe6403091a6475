/*
 * Wraps the views of the activity_vip_point_update layout in one object so callers can reach each
 * one through a typed public field instead of looking it up. Both inflate overloads end in bind,
 * and bind is the only code that calls the private constructor. bind resolves every required view,
 * casting the root to LinearLayout. It either returns a fully populated instance or throws a
 * NullPointerException naming the first view it could not find. Instances are immutable after
 * construction.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityVipPointUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout vipInfoLayout2;

    @NonNull
    public final EditText vipInputPointEdit;

    @NonNull
    public final TextView vipInputPointTv;

    @NonNull
    public final RelativeLayout vipLoginLayout;

    @NonNull
    public final ImageView vipLogoIv2;

    @NonNull
    public final ImageView vipPointTypeIv;

    @NonNull
    public final ImageView vipPointTypeIv2;

    @NonNull
    public final LinearLayout vipPointTypeLayout;

    @NonNull
    public final LinearLayout vipPointTypeLayout2;

    /**
     * Holds the same object as rootView: bind casts the root itself into this slot rather than
     * searching for it, so this field and getRoot always return one view.
     */
    @NonNull
    public final LinearLayout vipPointUdapteLayout;

    @NonNull
    public final ClearEditText vipRemarkEdit;

    @NonNull
    public final TextView vipResultTv;

    @NonNull
    public final TextView vipSubmitTv;

    @NonNull
    public final TextView vipThisPointTv;

    @NonNull
    public final TextView vipTvLevelAlias2;

    @NonNull
    public final TextView vipTvName2;

    @NonNull
    public final TextView vipTvNumberIndex2;

    /**
     * Reached only from bind after every lookup has succeeded, so none of the final fields can be
     * null.
     */
    private ActivityVipPointUpdateBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout vipInfoLayout2, @NonNull EditText vipInputPointEdit,
                                          @NonNull TextView vipInputPointTv, @NonNull RelativeLayout vipLoginLayout,
                                          @NonNull ImageView vipLogoIv2, @NonNull ImageView vipPointTypeIv,
                                          @NonNull ImageView vipPointTypeIv2, @NonNull LinearLayout vipPointTypeLayout,
                                          @NonNull LinearLayout vipPointTypeLayout2,
                                          @NonNull LinearLayout vipPointUdapteLayout,
                                          @NonNull ClearEditText vipRemarkEdit, @NonNull TextView vipResultTv,
                                          @NonNull TextView vipSubmitTv, @NonNull TextView vipThisPointTv,
                                          @NonNull TextView vipTvLevelAlias2, @NonNull TextView vipTvName2,
                                          @NonNull TextView vipTvNumberIndex2) {
        this.rootView = rootView;
        this.vipInfoLayout2 = vipInfoLayout2;
        this.vipInputPointEdit = vipInputPointEdit;
        this.vipInputPointTv = vipInputPointTv;
        this.vipLoginLayout = vipLoginLayout;
        this.vipLogoIv2 = vipLogoIv2;
        this.vipPointTypeIv = vipPointTypeIv;
        this.vipPointTypeIv2 = vipPointTypeIv2;
        this.vipPointTypeLayout = vipPointTypeLayout;
        this.vipPointTypeLayout2 = vipPointTypeLayout2;
        this.vipPointUdapteLayout = vipPointUdapteLayout;
        this.vipRemarkEdit = vipRemarkEdit;
        this.vipResultTv = vipResultTv;
        this.vipSubmitTv = vipSubmitTv;
        this.vipThisPointTv = vipThisPointTv;
        this.vipTvLevelAlias2 = vipTvLevelAlias2;
        this.vipTvName2 = vipTvName2;
        this.vipTvNumberIndex2 = vipTvNumberIndex2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the inflated root gets no layout params derived from
     * a parent container.
     */
    @NonNull
    public static ActivityVipPointUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipPointUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root (not the
        // parent) and bind receives the right view. The parent still supplies layout params, and
        // attaching is done by hand below. When attachToParent is true the parent must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_vip_point_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipPointUpdateBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; its id is then reported in the exception.
        int id;
        // Lookups run in a fixed order, and id is reassigned just before each one, so when a break
        // happens id holds the view that was just searched. Only the first missing view is
        // reported, even if several are absent.
        missingId: {
            id = R.id.vip_info_layout2;
            // findChildViewById searches the root's children, not the root itself. Its generic
            // result is cast to the declared type on assignment, so a view that has this id but a
            // different class fails with ClassCastException, not with the missing-view exception.
            LinearLayout vipInfoLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (vipInfoLayout2 == null) {
                break missingId;
            }

            id = R.id.vip_input_point_edit;
            EditText vipInputPointEdit = ViewBindings.findChildViewById(rootView, id);
            if (vipInputPointEdit == null) {
                break missingId;
            }

            id = R.id.vip_input_point_tv;
            TextView vipInputPointTv = ViewBindings.findChildViewById(rootView, id);
            if (vipInputPointTv == null) {
                break missingId;
            }

            id = R.id.vip_login_layout;
            RelativeLayout vipLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipLoginLayout == null) {
                break missingId;
            }

            id = R.id.vip_logo_iv2;
            ImageView vipLogoIv2 = ViewBindings.findChildViewById(rootView, id);
            if (vipLogoIv2 == null) {
                break missingId;
            }

            id = R.id.vip_pointType_iv;
            ImageView vipPointTypeIv = ViewBindings.findChildViewById(rootView, id);
            if (vipPointTypeIv == null) {
                break missingId;
            }

            id = R.id.vip_pointType_iv2;
            ImageView vipPointTypeIv2 = ViewBindings.findChildViewById(rootView, id);
            if (vipPointTypeIv2 == null) {
                break missingId;
            }

            id = R.id.vip_pointType_layout;
            LinearLayout vipPointTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipPointTypeLayout == null) {
                break missingId;
            }

            id = R.id.vip_pointType_layout2;
            LinearLayout vipPointTypeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (vipPointTypeLayout2 == null) {
                break missingId;
            }

            // Taken from the root directly because findChildViewById examines only descendants and
            // would not find an id carried by the root. The cast fails with ClassCastException if
            // the layout's root is not a LinearLayout.
            LinearLayout vipPointUdapteLayout = (LinearLayout) rootView;

            id = R.id.vip_remark_edit;
            ClearEditText vipRemarkEdit = ViewBindings.findChildViewById(rootView, id);
            if (vipRemarkEdit == null) {
                break missingId;
            }

            id = R.id.vip_result_tv;
            TextView vipResultTv = ViewBindings.findChildViewById(rootView, id);
            if (vipResultTv == null) {
                break missingId;
            }

            id = R.id.vip_submit_tv;
            TextView vipSubmitTv = ViewBindings.findChildViewById(rootView, id);
            if (vipSubmitTv == null) {
                break missingId;
            }

            id = R.id.vip_this_point_tv;
            TextView vipThisPointTv = ViewBindings.findChildViewById(rootView, id);
            if (vipThisPointTv == null) {
                break missingId;
            }

            id = R.id.vip_tv_levelAlias2;
            TextView vipTvLevelAlias2 = ViewBindings.findChildViewById(rootView, id);
            if (vipTvLevelAlias2 == null) {
                break missingId;
            }

            id = R.id.vip_tv_name2;
            TextView vipTvName2 = ViewBindings.findChildViewById(rootView, id);
            if (vipTvName2 == null) {
                break missingId;
            }

            id = R.id.vip_tv_numberIndex2;
            TextView vipTvNumberIndex2 = ViewBindings.findChildViewById(rootView, id);
            if (vipTvNumberIndex2 == null) {
                break missingId;
            }

            // Every local is non-null at this point, since each lookup above either assigned a
            // view or left the block.
            return new ActivityVipPointUpdateBinding((LinearLayout) rootView, vipInfoLayout2, vipInputPointEdit,
                    vipInputPointTv, vipLoginLayout, vipLogoIv2, vipPointTypeIv, vipPointTypeIv2,
                    vipPointTypeLayout, vipPointTypeLayout2, vipPointUdapteLayout, vipRemarkEdit, vipResultTv,
                    vipSubmitTv, vipThisPointTv, vipTvLevelAlias2, vipTvName2, vipTvNumberIndex2);
        }
        // Example: if vip_submit_tv is absent, the break leaves id equal to R.id.vip_submit_tv.
        // getResourceName turns it into the package:id/vip_submit_tv form, which is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
