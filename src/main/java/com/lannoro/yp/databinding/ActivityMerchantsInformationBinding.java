/*
 * Holds typed references to a fixed set of views from the activity_merchants_information layout,
 * so screen code can reach them without its own lookups. Either inflate overload builds the view
 * tree and hands its root to bind, which looks each id up beneath that root in a fixed order. It
 * calls the private constructor only when every lookup succeeds, so an instance never holds a null
 * field. The first id that yields no view ends the search with a NullPointerException naming that
 * id. The view with id common_toolbar is wrapped in its own CommonToolbarBinding rather than kept
 * as a bare view.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityMerchantsInformationBinding implements ViewBinding {
    /**
     * The layout's outermost view, as passed to bind; getRoot returns it, and every other field
     * refers to a view found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding built from the view with id common_toolbar, so that view's own children are
     * reached through this object rather than through fields of this class.
     */
    @NonNull
    public final CommonToolbarBinding commonToolbar;

    @NonNull
    public final TextureMapView infoMap;

    @NonNull
    public final LinearLayout miLlContent;

    @NonNull
    public final Button mqBtnAddress;

    @NonNull
    public final Button mqBtnAudit;

    @NonNull
    public final Button mqBtnHours;

    /**
     * mqEtvContact, mqEtvContactEmail and mqEtvContactPhone are all ClearEditText views from
     * com.lannoro.yp.ui and are looked up in that order in bind.
     */
    @NonNull
    public final ClearEditText mqEtvContact;

    @NonNull
    public final ClearEditText mqEtvContactEmail;

    @NonNull
    public final ClearEditText mqEtvContactPhone;

    @NonNull
    public final ClearEditText mqEtxAddress;

    /**
     * Bound to id mq_etx_addressEN; mqTxAddressEN below pairs with id mq_tx_addressEN in the same
     * way.
     */
    @NonNull
    public final ClearEditText mqEtxAddressEN;

    @NonNull
    public final ImageView mqIvHours;

    @NonNull
    public final LinearLayout mqLlOpenHour;

    @NonNull
    public final LinearLayout mqLlTime;

    @NonNull
    public final Button mqMapAddress;

    @NonNull
    public final LinearLayout mqOpenHourContent;

    /**
     * Bound to id mq_sv_; the trailing underscore of the id does not appear in the field name.
     */
    @NonNull
    public final ScrollView mqSv;

    @NonNull
    public final SwitchButton mqSwitchBtn;

    @NonNull
    public final TextView mqTvName;

    @NonNull
    public final TextView mqTvOpenHour;

    @NonNull
    public final TextView mqTvSubCategories;

    @NonNull
    public final TextView mqTxAddress;

    @NonNull
    public final TextView mqTxAddressEN;

    @NonNull
    public final RowLayout photoFacadeContent;

    @NonNull
    public final RowLayout photoLogoContent;

    /**
     * Private, so bind is the only way to build an instance, and every argument has passed its
     * null check first; the parameter order must match the call at the end of bind.
     */
    private ActivityMerchantsInformationBinding(@NonNull LinearLayout rootView,
            @NonNull CommonToolbarBinding commonToolbar, @NonNull TextureMapView infoMap,
            @NonNull LinearLayout miLlContent, @NonNull Button mqBtnAddress, @NonNull Button mqBtnAudit,
            @NonNull Button mqBtnHours, @NonNull ClearEditText mqEtvContact,
            @NonNull ClearEditText mqEtvContactEmail, @NonNull ClearEditText mqEtvContactPhone,
            @NonNull ClearEditText mqEtxAddress, @NonNull ClearEditText mqEtxAddressEN,
            @NonNull ImageView mqIvHours, @NonNull LinearLayout mqLlOpenHour,
            @NonNull LinearLayout mqLlTime, @NonNull Button mqMapAddress,
            @NonNull LinearLayout mqOpenHourContent, @NonNull ScrollView mqSv,
            @NonNull SwitchButton mqSwitchBtn, @NonNull TextView mqTvName,
            @NonNull TextView mqTvOpenHour, @NonNull TextView mqTvSubCategories,
            @NonNull TextView mqTxAddress, @NonNull TextView mqTxAddressEN,
            @NonNull RowLayout photoFacadeContent, @NonNull RowLayout photoLogoContent) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.infoMap = infoMap;
        this.miLlContent = miLlContent;
        this.mqBtnAddress = mqBtnAddress;
        this.mqBtnAudit = mqBtnAudit;
        this.mqBtnHours = mqBtnHours;
        this.mqEtvContact = mqEtvContact;
        this.mqEtvContactEmail = mqEtvContactEmail;
        this.mqEtvContactPhone = mqEtvContactPhone;
        this.mqEtxAddress = mqEtxAddress;
        this.mqEtxAddressEN = mqEtxAddressEN;
        this.mqIvHours = mqIvHours;
        this.mqLlOpenHour = mqLlOpenHour;
        this.mqLlTime = mqLlTime;
        this.mqMapAddress = mqMapAddress;
        this.mqOpenHourContent = mqOpenHourContent;
        this.mqSv = mqSv;
        this.mqSwitchBtn = mqSwitchBtn;
        this.mqTvName = mqTvName;
        this.mqTvOpenHour = mqTvOpenHour;
        this.mqTvSubCategories = mqTvSubCategories;
        this.mqTxAddress = mqTxAddress;
        this.mqTxAddressEN = mqTxAddressEN;
        this.photoFacadeContent = photoFacadeContent;
        this.photoLogoContent = photoLogoContent;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, never a parent it was attached to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchantsInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root's own layout_ attributes are not turned into
        // layout parameters until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantsInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only to build layout parameters for the root; attaching is done
        // separately because inflating with attach set to true would return the parent, and bind
        // needs the layout's own root.
        View root = inflater.inflate(R.layout.activity_merchants_information, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true fails here with a
            // NullPointerException, after inflation has already happened.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantsInformationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Every failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw below; only a run in which all lookups succeed reaches the
        // constructor.
        missingId: {
            id = R.id.common_toolbar;
            // findChildViewById searches beneath rootView, and its generic result is cast to the
            // declared type on assignment, so a view of a different class under this id throws
            // ClassCastException instead of being reported as missing.
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // The nested binding is created only once its view is known to exist; the remaining
            // lookups still run afterwards against this class's own root.
            CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

            id = R.id.info_map;
            TextureMapView infoMap = ViewBindings.findChildViewById(rootView, id);
            if (infoMap == null) {
                break missingId;
            }

            id = R.id.mi_ll_content;
            LinearLayout miLlContent = ViewBindings.findChildViewById(rootView, id);
            if (miLlContent == null) {
                break missingId;
            }

            id = R.id.mq_btn_address;
            Button mqBtnAddress = ViewBindings.findChildViewById(rootView, id);
            if (mqBtnAddress == null) {
                break missingId;
            }

            id = R.id.mq_btn_audit;
            Button mqBtnAudit = ViewBindings.findChildViewById(rootView, id);
            if (mqBtnAudit == null) {
                break missingId;
            }

            id = R.id.mq_btn_hours;
            Button mqBtnHours = ViewBindings.findChildViewById(rootView, id);
            if (mqBtnHours == null) {
                break missingId;
            }

            id = R.id.mq_etv_contact;
            ClearEditText mqEtvContact = ViewBindings.findChildViewById(rootView, id);
            if (mqEtvContact == null) {
                break missingId;
            }

            id = R.id.mq_etv_contact_email;
            ClearEditText mqEtvContactEmail = ViewBindings.findChildViewById(rootView, id);
            if (mqEtvContactEmail == null) {
                break missingId;
            }

            id = R.id.mq_etv_contact_phone;
            ClearEditText mqEtvContactPhone = ViewBindings.findChildViewById(rootView, id);
            if (mqEtvContactPhone == null) {
                break missingId;
            }

            id = R.id.mq_etx_address;
            ClearEditText mqEtxAddress = ViewBindings.findChildViewById(rootView, id);
            if (mqEtxAddress == null) {
                break missingId;
            }

            id = R.id.mq_etx_addressEN;
            ClearEditText mqEtxAddressEN = ViewBindings.findChildViewById(rootView, id);
            if (mqEtxAddressEN == null) {
                break missingId;
            }

            id = R.id.mq_iv_hours;
            ImageView mqIvHours = ViewBindings.findChildViewById(rootView, id);
            if (mqIvHours == null) {
                break missingId;
            }

            id = R.id.mq_ll_OpenHour;
            LinearLayout mqLlOpenHour = ViewBindings.findChildViewById(rootView, id);
            if (mqLlOpenHour == null) {
                break missingId;
            }

            id = R.id.mq_ll_time;
            LinearLayout mqLlTime = ViewBindings.findChildViewById(rootView, id);
            if (mqLlTime == null) {
                break missingId;
            }

            id = R.id.mq_map_address;
            Button mqMapAddress = ViewBindings.findChildViewById(rootView, id);
            if (mqMapAddress == null) {
                break missingId;
            }

            id = R.id.mq_OpenHour_content;
            LinearLayout mqOpenHourContent = ViewBindings.findChildViewById(rootView, id);
            if (mqOpenHourContent == null) {
                break missingId;
            }

            id = R.id.mq_sv_;
            ScrollView mqSv = ViewBindings.findChildViewById(rootView, id);
            if (mqSv == null) {
                break missingId;
            }

            id = R.id.mq_switch_btn;
            SwitchButton mqSwitchBtn = ViewBindings.findChildViewById(rootView, id);
            if (mqSwitchBtn == null) {
                break missingId;
            }

            id = R.id.mq_tv_name;
            TextView mqTvName = ViewBindings.findChildViewById(rootView, id);
            if (mqTvName == null) {
                break missingId;
            }

            id = R.id.mq_tv_OpenHour;
            TextView mqTvOpenHour = ViewBindings.findChildViewById(rootView, id);
            if (mqTvOpenHour == null) {
                break missingId;
            }

            id = R.id.mq_tv_subCategories;
            TextView mqTvSubCategories = ViewBindings.findChildViewById(rootView, id);
            if (mqTvSubCategories == null) {
                break missingId;
            }

            id = R.id.mq_tx_address;
            TextView mqTxAddress = ViewBindings.findChildViewById(rootView, id);
            if (mqTxAddress == null) {
                break missingId;
            }

            id = R.id.mq_tx_addressEN;
            TextView mqTxAddressEN = ViewBindings.findChildViewById(rootView, id);
            if (mqTxAddressEN == null) {
                break missingId;
            }

            id = R.id.photo_facade_content;
            RowLayout photoFacadeContent = ViewBindings.findChildViewById(rootView, id);
            if (photoFacadeContent == null) {
                break missingId;
            }

            id = R.id.photo_logo_content;
            RowLayout photoLogoContent = ViewBindings.findChildViewById(rootView, id);
            if (photoLogoContent == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and is checked only here, after
            // every child lookup has succeeded, so a root of another class passes all lookups and
            // then throws ClassCastException.
            return new ActivityMerchantsInformationBinding((LinearLayout) rootView,
                    binding_commonToolbar, infoMap, miLlContent, mqBtnAddress, mqBtnAudit,
                    mqBtnHours, mqEtvContact, mqEtvContactEmail, mqEtvContactPhone, mqEtxAddress,
                    mqEtxAddressEN, mqIvHours, mqLlOpenHour, mqLlTime, mqMapAddress,
                    mqOpenHourContent, mqSv, mqSwitchBtn, mqTvName, mqTvOpenHour, mqTvSubCategories,
                    mqTxAddress, mqTxAddressEN, photoFacadeContent, photoLogoContent);
        }
        // Reached only through a break, when id still holds the last id tried. For example, if
        // common_toolbar and info_map are found but mi_ll_content is not, id is R.id.mi_ll_content
        // and the message ends with that id's full resource name; views later in the order are
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
