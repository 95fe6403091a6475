/*
 * Binds a RecruitmentDetailActivity to a detail screen made of a scroll view, many text views for
 * the posting and its business, a logo image, a RowLayout of tags, contact rows and a status
 * button. Seven views get debouncing click listeners that call the business, email, phone, status,
 * add, more and map-route handlers on the activity. Six of those seven are also stored on the
 * activity, while the map-route view is kept only here. Construction searches under a source view
 * and fails on the first missing or wrongly typed view; unbind, allowed once, nulls the
 * twenty-eight activity fields and then detaches the seven listeners.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class RecruitmentDetailActivity_ViewBinding implements Unbinder {
    private RecruitmentDetailActivity target;

    /**
     * Seven clickable views, declared, assigned and released in the same order; each is set once
     * the constructor returns, and unbind calls setOnClickListener(null) on each without a null
     * check.
     */
    private View view7f09016c;
    private View view7f0901ca;
    private View view7f0901cb;
    private View view7f0902e7;
    private View view7f0901c7;
    private View view7f0901c9;
    private View view7f090150;

    @UiThread
    public RecruitmentDetailActivity_ViewBinding(RecruitmentDetailActivity target) {
        // Requires the content view to be set, because every id is searched under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecruitmentDetailActivity_ViewBinding(final RecruitmentDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call both locates the view and checks its class; the string
        // names the field so a failure points at it.
        target.recruitment_scroll_layout = Utils.findRequiredViewAsType(source, R.id.recruitment_scroll_layout, "field 'recruitment_scroll_layout'", ScrollView.class);
        target.recruitment_tv_positionType = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_positionType, "field 'recruitment_tv_positionType'", TextView.class);
        target.recruitment_tv_title = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_title, "field 'recruitment_tv_title'", TextView.class);
        target.recruitment_tv_Limit = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_Limit, "field 'recruitment_tv_Limit'", TextView.class);
        target.recruitment_tv_liaisons = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_liaisons, "field 'recruitment_tv_liaisons'", TextView.class);
        // recruitment_tv_phone, recruitment_tv_phone_ and recruitment_tv_Phone, like the three
        // email variants, are separate ids bound to separate fields, so each must exist in the
        // layout.
        target.recruitment_tv_phone = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_phone, "field 'recruitment_tv_phone'", TextView.class);
        target.recruitment_tv_email = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_email, "field 'recruitment_tv_email'", TextView.class);
        target.recruitment_tv_postRequirement = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_postRequirement, "field 'recruitment_tv_postRequirement'", TextView.class);
        target.recruitment_tv_welfare = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_welfare, "field 'recruitment_tv_welfare'", TextView.class);
        target.recruitment_tv_postionTitle = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_postionTitle, "field 'recruitment_tv_postionTitle'", TextView.class);
        target.recruitment_tv_district = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_district, "field 'recruitment_tv_district'", TextView.class);
        target.recruitment_tv_subCategories = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_subCategories, "field 'recruitment_tv_subCategories'", TextView.class);
        target.recruitment_tv_Address = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_Address, "field 'recruitment_tv_Address'", TextView.class);
        target.recruitment_tv_publishTime = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_publishTime, "field 'recruitment_tv_publishTime'", TextView.class);
        target.recruitment_tv_phone_ = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_phone_, "field 'recruitment_tv_phone_'", TextView.class);
        target.recruitment_tv_Email_ = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_Email_, "field 'recruitment_tv_Email_'", TextView.class);
        target.recruitment_iv_logo = Utils.findRequiredViewAsType(source, R.id.recruitment_iv_logo, "field 'recruitment_iv_logo'", ImageView.class);
        target.recruitment_tv_businessSignName = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_businessSignName, "field 'recruitment_tv_businessSignName'", TextView.class);
        // The tag container must be a RowLayout; any other class at this id fails the type check.
        target.tag_rv_tags = Utils.findRequiredViewAsType(source, R.id.tag_rv_tags, "field 'tag_rv_tags'", RowLayout.class);
        // Views that are both fields and click targets are found once with findRequiredView and
        // cast for the field with castView. That same instance gets the listener and is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.recruitment_rl_business, "field 'recruitment_rl_business' and method 'recruitment_rl_business'");
        target.recruitment_rl_business = Utils.castView(view, R.id.recruitment_rl_business, "field 'recruitment_rl_business'", RelativeLayout.class);
        view7f09016c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recruitment_rl_business();
            }
        });
        target.recruitment_ll_contact = Utils.findRequiredViewAsType(source, R.id.recruitment_ll_contact, "field 'recruitment_ll_contact'", LinearLayout.class);
        // The field is named recruitment_rl_Emaill while the id and handler use
        // recruitment_rl_Email; the message strings carry both names, so renaming either side
        // means editing these strings too.
        view = Utils.findRequiredView(source, R.id.recruitment_rl_Email, "field 'recruitment_rl_Emaill' and method 'recruitment_rl_Email'");
        target.recruitment_rl_Emaill = Utils.castView(view, R.id.recruitment_rl_Email, "field 'recruitment_rl_Emaill'", RelativeLayout.class);
        view7f0901ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recruitment_rl_Email();
            }
        });
        view = Utils.findRequiredView(source, R.id.recruitment_rl_Phone, "field 'recruitment_rl_Phone' and method 'recruitment_rl_Phone'");
        target.recruitment_rl_Phone = Utils.castView(view, R.id.recruitment_rl_Phone, "field 'recruitment_rl_Phone'", RelativeLayout.class);
        view7f0901cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recruitment_rl_Phone();
            }
        });
        target.recruitment_tv_Email = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_Email, "field 'recruitment_tv_Email'", TextView.class);
        target.recruitment_tv_Phone = Utils.findRequiredViewAsType(source, R.id.recruitment_tv_Phone, "field 'recruitment_tv_Phone'", TextView.class);
        // rd_btn_status must be an android.widget.Button or a subclass, which castView checks.
        view = Utils.findRequiredView(source, R.id.rd_btn_status, "field 'rd_btn_status' and method 'rd_btn_status'");
        target.rd_btn_status = Utils.castView(view, R.id.rd_btn_status, "field 'rd_btn_status'", Button.class);
        view7f0902e7 = view;
        // Because of debouncing, a quick double tap on the status button calls rd_btn_status only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rd_btn_status();
            }
        });
        // The add and more navigation buttons are both cast to FancyButton; a view of another
        // class at either id fails castView.
        view = Utils.findRequiredView(source, R.id.nav_iv_add, "field 'nav_iv_add' and method 'nav_iv_add'");
        target.nav_iv_add = Utils.castView(view, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
        view7f0901c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nav_iv_add();
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_iv_more, "field 'nav_iv_more' and method 'nav_iv_more'");
        target.nav_iv_more = Utils.castView(view, R.id.nav_iv_more, "field 'nav_iv_more'", FancyButton.class);
        view7f0901c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nav_iv_more();
            }
        });
        // The map-route view has no activity field, so view7f090150 is the binder's only reference
        // to it, and the anonymous listener is what reaches recruitment_map_Route.
        view = Utils.findRequiredView(source, R.id.recruitment_map_Route, "method 'recruitment_map_Route'");
        view7f090150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recruitment_map_Route();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecruitmentDetailActivity target = this.target;
        // Without this check a second call would dereference a null target; throwing
        // IllegalStateException states the cause directly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity no longer keeps its views, and any later use of one
        // of these fields in the activity sees null.
        target.recruitment_scroll_layout = null;
        target.recruitment_tv_positionType = null;
        target.recruitment_tv_title = null;
        target.recruitment_tv_Limit = null;
        target.recruitment_tv_liaisons = null;
        target.recruitment_tv_phone = null;
        target.recruitment_tv_email = null;
        target.recruitment_tv_postRequirement = null;
        target.recruitment_tv_welfare = null;
        target.recruitment_tv_postionTitle = null;
        target.recruitment_tv_district = null;
        target.recruitment_tv_subCategories = null;
        target.recruitment_tv_Address = null;
        target.recruitment_tv_publishTime = null;
        target.recruitment_tv_phone_ = null;
        target.recruitment_tv_Email_ = null;
        target.recruitment_iv_logo = null;
        target.recruitment_tv_businessSignName = null;
        target.tag_rv_tags = null;
        target.recruitment_rl_business = null;
        target.recruitment_ll_contact = null;
        target.recruitment_rl_Emaill = null;
        target.recruitment_rl_Phone = null;
        target.recruitment_tv_Email = null;
        target.recruitment_tv_Phone = null;
        target.rd_btn_status = null;
        target.nav_iv_add = null;
        target.nav_iv_more = null;

        // Each listener is an anonymous class holding the activity, so clearing it on the view
        // breaks that link; the view fields are then nulled so the binder releases the layout too.
        view7f09016c.setOnClickListener(null);
        view7f09016c = null;
        view7f0901ca.setOnClickListener(null);
        view7f0901ca = null;
        view7f0901cb.setOnClickListener(null);
        view7f0901cb = null;
        view7f0902e7.setOnClickListener(null);
        view7f0902e7 = null;
        view7f0901c7.setOnClickListener(null);
        view7f0901c7 = null;
        view7f0901c9.setOnClickListener(null);
        view7f0901c9 = null;
        view7f090150.setOnClickListener(null);
        view7f090150 = null;
    }
}
