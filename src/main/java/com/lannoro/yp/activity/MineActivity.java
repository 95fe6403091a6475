/*
 * Shows a shop's member page from a JSON string passed in the "shops" intent extra. initViews
 * parses it into the shops field and fills the blurred logo background, the user's nickname and
 * avatar, opening hours, address, notice, delivery methods, membership entry and a clauses list.
 * The shops field is shared state for the click handlers; it stays null when the extra is absent,
 * so handlers that read it check it first. Taps go to orders, addresses, branches, membership, map
 * or web pages, passing shop data as intent extras.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShopsClausesAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.JSONUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONException;
import org.json.JSONObject;

public class MineActivity extends CustomActivity {
    @BindView(R.id.mine_logo_ic)
    ImageView mine_logo_ic;
    @BindView(R.id.mine_name_tv)
    TextView mine_name_tv;
    @BindView(R.id.openhour_textview)
    TextView openhour_textview;
    @BindView(R.id.store_tv_address)
    TextView store_tv_address;
    @BindView(R.id.store_tv_announcement)
    TextView store_tv_announcement;
    @BindView(R.id.distribution_textview)
    TextView distribution_textview;
    @BindView(R.id.store_rv_Clauses)
    RecyclerView store_rv_Clauses;
    @BindView(R.id.mine_vip_layout)
    RelativeLayout mine_vip_layout;
    @BindView(R.id.vip_bg_layout)
    ImageView vip_bg_layout;
    @BindView(R.id.store_clauses_layout)
    LinearLayout store_clauses_layout;

    /**
     * Null until initViews parses the "shops" extra, and null for the whole screen when that extra
     * is missing.
     */
    BeanPorcelainsGroups shops;

    @OnClick(R.id.store_iv_phone)
    public void store_iv_phone() {
        // Dials only when a shop was parsed and it has a non-empty phone; otherwise the tap does
        // nothing.
        if(shops != null && !TextUtils.isEmpty(shops.getPhone())) {
            IntentBuilder.callPhone(mContext, shops.getPhone());
        }
    }

    @OnClick(R.id.mine_order_layout)
    public void mine_order_layout(){
        IntentBuilder.startActivity(this, PurchaseOrderActivity.class);
    }

    @OnClick(R.id.mine_address_layout)
    public void mine_address_layout(){
        IntentBuilder.startActivity(this, ShippingAddressActivity.class);
    }

    @OnClick(R.id.mine_Store_address_layout)
    public void mine_Store_address_layout(){
        // With no parsed shop there is no id to pass, so the tap is ignored.
        if(shops == null) {
            return;
        }
        Intent intent = new Intent(this, BusinessBranchActivity.class);
        intent.putExtra("shopsID", shops.getId());
        intent.putExtra("VipShopsActivity", "VipShopsActivity");
        startActivity(intent);
    }

    @OnClick(R.id.mine_vip_layout)
    public void mine_vip_layout(){
        // A "shopsMember" extra takes priority: its JSON "id" opens VipShopsActivity with
        // statusView 3, and a missing "id" gives 0 because optLong falls back to 0. Only without
        // that extra, and only if a shop was parsed, does the join screen open; with neither,
        // nothing happens.
        if(getIntent().getStringExtra("shopsMember") != null) {
            try {
                JSONObject jsonObject = new JSONObject(getIntent().getStringExtra("shopsMember"));

                Intent intent = new Intent(this, VipShopsActivity.class);
                intent.putExtra("ID", jsonObject.optLong("id"));
                intent.putExtra("statusView", 3);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (shops != null) {
            Intent intent = new Intent(this, VipShopsJoinActivity.class);
            intent.putExtra("shopsName", shops.getName());
            intent.putExtra("shopsId", shops.getId());
            // The agreement and open-card strings are forwarded only when the caller supplied
            // them.
            if(getIntent().getStringExtra("shopsMemberAgreement") != null) {
                intent.putExtra("shopsMemberAgreement", getIntent().getStringExtra("shopsMemberAgreement"));
            }
            if(getIntent().getStringExtra("openCardInformation") != null) {
                intent.putExtra("openCardInformation", getIntent().getStringExtra("openCardInformation"));
            }
            startActivity(intent);
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_mine);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The layout manager is set before the early return, so the RecyclerView has one even when
        // no shop data arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        store_rv_Clauses.setLayoutManager(layoutManager);

        // Without the "shops" extra, every view keeps its layout defaults and shops stays null.
        if(getIntent().getStringExtra("shops") == null) {
            return;
        }

        BaseBean baseBean = JSONUtils.getJSONObject(getIntent().getStringExtra("shops"));
        shops = new BeanPorcelainsGroups(baseBean);

        if (!TextUtils.isEmpty(shops.getLogo())) {
            // The shop logo, blurred with radius 23 and sampling 1, becomes the membership area
            // background; an empty logo leaves that image unset.
            Glide.with(this)
                    .load(shops.getLogo())
                    .bitmapTransform(new BlurTransformation( this, 23, 1))
                    .into(vip_bg_layout);
        }

        // Only the first entry of UserInfos is shown; with an empty list, name and avatar keep
        // their layout defaults.
        if(CustomApplication.getInstance().UserInfos.size() > 0) {
            mine_name_tv.setText(CustomApplication.getInstance().UserInfos.get(0).getNickName());
            // The avatar is loaded as a bitmap, center-cropped and cut to a circle, with
            // introducing_logo shown until it loads.
            Glide.with(this).load(CustomApplication.getInstance().UserInfos.get(0).getAvatarUrl())
                .asBitmap()
                .placeholder(R.drawable.introducing_logo)
                .centerCrop()
                .transform(new GlideCircleTransform(this))
                .into(mine_logo_ic);
        }

        OpenHour openHour = shops.openHour;

        // An absent or hidden openHour hides the row. Otherwise only the first extra entry is
        // appended on a new line, so main text "A" and first entry "B" give "A\nB".
        if(openHour != null && !openHour.hidden) {
            String hourInfo = openHour.getText(mContext);
            if(shops.getOpenHourMuiltes().size() > 0) {
                OpenHour opHour = shops.getOpenHourMuiltes().get(0).getOpenHour();
                hourInfo = hourInfo + "\n" + opHour.getText(mContext);
            }
            openhour_textview.setText(hourInfo);
        } else {
            openhour_textview.setVisibility(View.GONE);
        }

        store_tv_address.setText(shops.getAddress());
        store_tv_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at tap time, because a shop may have no location and the distance
                // needs its latitude and longitude.
                if(shops == null || shops.getLocation() == null) {
                    return;
                }

                IntentBuilder.startResourceMapActivity(mContext, new ResourceBundle(shops.getId(),
                        shops.getLogo(),
                        shops.getName(),
                        shops.getLocation(),
                        CustomApplication.getDistance(shops.getLocation().latitude, shops.getLocation().longitude)));
            }
        });

        // An empty notice keeps whatever text the layout defines.
        if(!TextUtils.isEmpty(shops.getNotice())) {
            store_tv_announcement.setText(shops.getNotice());
        }

        // Names are joined with commas in list order, e.g. "Pickup" and "Express" give
        // "Pickup,Express". While the result is still empty the next name replaces it, so ["",
        // "A"] gives "A" and ["A", ""] gives "A,".
        String deleveryName = "";
        if(shops.getGoodsDeliveryMethods().size() > 0) {
            for(int i = 0; i < shops.getGoodsDeliveryMethods().size(); i++) {
                if(TextUtils.isEmpty(deleveryName)) {
                    deleveryName = shops.getGoodsDeliveryMethods().get(i).getDeliveryMethodView().getDeliveryName();
                } else {
                    deleveryName = deleveryName + "," + shops.getGoodsDeliveryMethods().get(i).getDeliveryMethodView().getDeliveryName();
                }
            }
            distribution_textview.setText(deleveryName);
        }

        // The membership entry is only ever made visible here, so its hidden state must come from
        // the layout.
        if(shops.isActiveShopsMember()) {
            mine_vip_layout.setVisibility(View.VISIBLE);
        }

        // The clauses section appears only with at least one clause. A tap looks the clause up by
        // position in the shop's list and opens a web page only when its detail is non-empty,
        // titled with the clause name.
        if(shops.getShopsClauses().size() > 0) {
            store_clauses_layout.setVisibility(View.VISIBLE);

            ShopsClausesAdapter shopsClausesAdapter = new ShopsClausesAdapter(this, shops.getShopsClauses());
            shopsClausesAdapter.setOnItemClickLitener(new ShopsClausesAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    if(!TextUtils.isEmpty(shops.getShopsClauses().get(position).getDetail())) {
                        IntentBuilder.startWebViewActivity(MineActivity.this, shops.getShopsClauses().get(position).getName(), null, shops.getShopsClauses().get(position).getDetail());
                    }
                }
            });
            store_rv_Clauses.setAdapter(shopsClausesAdapter);
        }
    }
}
