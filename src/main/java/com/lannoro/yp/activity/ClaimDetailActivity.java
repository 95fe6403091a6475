/*
 * Shows a read-only detail page for a merchant, built either from a claim record or from a
 * business record, depending on which intent extra is present. initData picks the request and
 * shows a progress dialog that the callback's onFinish hides. The handler wraps the JSON response
 * in BeanMerchants and copies it into the bound text views, the open-hours switch, a
 * non-interactive map centred on the merchant with a checkmark marker, and up to three rows of
 * photo thumbnails built by initPoto. setContentView creates the ResourceApi and initInstance
 * prepares the map, and the response handlers use both directly. onDestroy cancels pending
 * requests and destroys the map view.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.Consts;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanMerchants;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClaimDetailActivity extends CustomActivity {
    @BindView(R.id.claim_tv_name)
    TextView claim_tv_name;
    @BindView(R.id.claim_tv_subCategories)
    TextView claim_tv_subCategories;
    @BindView(R.id.claim_tv_contact)
    TextView claim_tv_contact;
    @BindView(R.id.claim_tv_contact_phone)
    TextView claim_tv_contact_phone;
    @BindView(R.id.claim_tv_contact_email)
    TextView claim_tv_contact_email;
    @BindView(R.id.claim_tx_address)
    TextView claim_tx_address;
    @BindView(R.id.claim_tx_addressEN)
    TextView claim_tx_addressEN;
    @BindView(R.id.claim_tv_OpenHour)
    TextView claim_tv_OpenHour;
    @BindView(R.id.claim_ll_Photo)
    LinearLayout claim_ll_Photo;
    @BindView(R.id.claim_rv_openPhotoes)
    RowLayout claim_rv_openPhotoes;
    @BindView(R.id.claim_rv_billPhotoes)
    RowLayout claim_rv_billPhotoes;
    @BindView(R.id.claim_rv_facadePhotoes)
    RowLayout claim_rv_facadePhotoes;
    @BindView(R.id.claim_switch_btn)
    SwitchButton claim_switch_btn;


    /**
     * Looked up by id in initInstance rather than bound, and destroyed in onDestroy only when it
     * was found.
     */
    TextureMapView mMapView;
    /**
     * Stays null when the layout has no info_map view, because initInstance returns before
     * creating it.
     */
    protected AMap aMap;


    /**
     * Created in setContentView, used by both detail requests, and cancelled and nulled in
     * onDestroy.
     */
    private ResourceApi mResourceApi;
    /**
     * These lists are filled by the response handlers; the claim handler clears each one before
     * adding an entry's photos.
     */
    private List<BeanFileUrl> facade_url_list=new ArrayList<>();
    private List<BeanFileUrl> open_url_list=new ArrayList<>();
    private List<BeanFileUrl> bill_url_list=new ArrayList<>();
    /**
     * Builds one thumbnail for a photo URL; its status is set to "1" before the URL is passed to
     * setLogo.
     */
    private PhotoView createPhotoView(Context context, String url) {
        PhotoView photoView = new PhotoView(context);
        photoView.status = "1";
        photoView.setLogo(url);
        return photoView;
    }
    /**
     * Chooses the request by intent extra, and businessId wins when both are present. With neither
     * extra, no dialog is shown and nothing is requested, so the page keeps its layout defaults.
     */
    @Override
    protected void initData() {
        super.initData();
		initLogin();
        if (getIntent().getStringExtra("businessId")!=null){
            // The business path fills only the facade row, so the section holding the photo rows
            // is hidden for it.
            claim_ll_Photo.setVisibility(View.GONE);
            showProgressDialog();
            initDataView_();
        }
        else if (getIntent().getStringExtra("id")!=null){
            showProgressDialog();
            initDataView();
        }

    }

    /**
     * Requests the claim record for the "id" extra. The response's "registers" array is parsed
     * into beans, and each entry overwrites the same views, so with several entries the text and
     * camera reflect the last one while a marker is added for every entry.
     */
    public void initDataView() {
        mResourceApi.Claim_detail(token,getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable t) {
                showToast(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject data) {
				MyLog.e("response", "=============" + data);
                // optString returns "" for a missing key, so this skips both a failed response and
                // one without registers; optBoolean defaults to false when "success" is absent.
                if (data.optBoolean("success", false) && !data.optString("registers").equals("")) {
                    List<BaseBean> lists = JSONUtils.getJSONArray(data.optString("registers"));
                    if (lists != null) {
                        for (BaseBean bean : lists) {
                            BeanMerchants merchantsBean=new BeanMerchants(bean);
                            claim_tv_name.setText(merchantsBean.getBusinessSignName());
                            claim_tv_contact.setText(merchantsBean.getLiaisons());
                            claim_tv_contact_phone.setText(merchantsBean.getPhone());
                            claim_tv_contact_email.setText(merchantsBean.getEmail());
                            claim_tx_address.setText(merchantsBean.getBusinessAddressCn());
                            claim_tx_addressEN.setText(merchantsBean.getBusinessAddressEn());
                            // The switch mirrors the fullDay flag and is disabled, so it only
                            // displays the value and the user cannot change it.
                            claim_tv_OpenHour.setText(merchantsBean.mOpenHour.getText_(ClaimDetailActivity.this));
                            claim_switch_btn.setChecked(merchantsBean.mOpenHour.fullDay);
                            claim_switch_btn.setEnabled(false);

                            LatLng latLng = new LatLng(merchantsBean.getLatitude(), merchantsBean.getLongitude());
                            // Zoom 17 centres on the merchant's coordinates, replacing the default
                            // point that initInstance showed.
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                            MarkerOptions options=new MarkerOptions();
                            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.claim_map_checkmark))).position(latLng);
                            aMap.addMarker(options).showInfoWindow();

                            // Each photo list arrives as a JSON array string, and a null parse
                            // result leaves that row untouched. The list is cleared before
                            // refilling, and initPoto's second argument picks the row: 0 open, 1
                            // bill, 2 facade.
                            List<BaseBean> open_list = JSONUtils.getJSONArray(merchantsBean.getOpenPhotoes());
                            if (open_list != null){
                                open_url_list.clear();
                                for (BaseBean photo:open_list){
                                    BeanFileUrl fileUrl=new BeanFileUrl(photo);
                                    open_url_list.add(fileUrl);
                                }
                                initPoto(open_url_list, 0);
                            }
                            List<BaseBean> bill_list = JSONUtils.getJSONArray(merchantsBean.getBillPhotoes());
                            if (bill_list != null){
                                bill_url_list.clear();
                                for (BaseBean photo:bill_list){
                                    BeanFileUrl fileUrl=new BeanFileUrl(photo);
                                    bill_url_list.add(fileUrl);
                                }
                                initPoto(bill_url_list, 1);
                            }

                            List<BaseBean> Facade_list = JSONUtils.getJSONArray(merchantsBean.getFacadePhotoes());
                            if (Facade_list != null){
                                facade_url_list.clear();
                                for (BaseBean photo:Facade_list){
                                    BeanFileUrl fileUrl=new BeanFileUrl(photo);
                                    facade_url_list.add(fileUrl);
                                }
                                initPoto(facade_url_list, 2);
                            }
                            // Joins the sub-category names with commas, using the text view itself
                            // as the accumulator: for names A, B and C it shows A, then A,B, then
                            // A,B,C. An empty list leaves the text unchanged.
                            if (merchantsBean.subCategories.size()>0){
                                for (int i=0; i<merchantsBean.subCategories.size(); i++){
                                    if (i==0){
                                        claim_tv_subCategories.setText(merchantsBean.subCategories.get(i).name);
                                    }
                                    else {
                                        String subcategories=claim_tv_subCategories.getText().toString();
                                        claim_tv_subCategories.setText(subcategories+","+merchantsBean.subCategories.get(i).name);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests the business record, passing both the businessId and the id extras; the
     * "businesses" value is a single object, not an array. Field names differ from the claim path
     * (getSignName, getAddressCn, getFacadePhotos), so the two handlers read different getters of
     * BeanMerchants.
     */
    public void initDataView_() {
        mResourceApi.Business_detail(token,getIntent().getStringExtra("businessId"), getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable t) {
                showToast(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject data) {
                if (data.optBoolean("success", false) && !data.optString("businesses").equals("")) {
                    // A single bean is parsed here, so this path fills the views exactly once per
                    // response.
                    BaseBean baseBean = JSONUtils.getJSONObject(data.optString("businesses"));
                    BeanMerchants merchantsBean=new BeanMerchants(baseBean);
                    claim_tv_name.setText(merchantsBean.getSignName());
                    claim_tv_contact.setText(merchantsBean.getLiaisons());
                    claim_tv_contact_phone.setText(merchantsBean.getPhone());
                    claim_tv_contact_email.setText(merchantsBean.getEmail());
                    claim_tx_address.setText(merchantsBean.getAddressCn());
                    claim_tx_addressEN.setText(merchantsBean.getAddressEn());
                    claim_tv_OpenHour.setText(merchantsBean.mOpenHour.getText_(ClaimDetailActivity.this));
                    claim_switch_btn.setChecked(merchantsBean.mOpenHour.fullDay);
                    claim_switch_btn.setEnabled(false);

                    LatLng latLng = new LatLng(merchantsBean.getLatitude(), merchantsBean.getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                    MarkerOptions options=new MarkerOptions();
                    options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.claim_map_checkmark))).position(latLng);
                    aMap.addMarker(options).showInfoWindow();

                    // Facade photos are appended to facade_url_list without clearing it first, and
                    // the whole list is then passed to initPoto.
                    List<BaseBean> Facade_list = JSONUtils.getJSONArray(merchantsBean.getFacadePhotos());
                    if (Facade_list != null){
                        for (BaseBean photo:Facade_list){
                            BeanFileUrl fileUrl=new BeanFileUrl(photo);
                            facade_url_list.add(fileUrl);
                        }
                        initPoto(facade_url_list, 2);
                    }
                    if (merchantsBean.subCategories.size()>0){
                        for (int i=0; i<merchantsBean.subCategories.size(); i++){
                            if (i==0){
                                claim_tv_subCategories.setText(merchantsBean.subCategories.get(i).name);
                            }
                            else {
                                String subcategories=claim_tv_subCategories.getText().toString();
                                claim_tv_subCategories.setText(subcategories+","+merchantsBean.subCategories.get(i).name);
                            }
                        }
                    }
                }
            }
        });
    }
    /**
     * Prepares the map before any response can arrive. If the layout has no info_map, it returns
     * before calling onCreate and leaves aMap null.
     */
    @Override
    protected void initInstance(Bundle savedInstanceState) {
        mMapView = (TextureMapView) findViewById(R.id.info_map);
        if (mMapView == null){
            return;
        }
        // The map view must receive onCreate with the saved state before getMap is used; onDestroy
        // makes the matching call.
        mMapView.onCreate(savedInstanceState);
        // The guard keeps an existing map and its settings if aMap is already set.
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(Consts.DEFAULT_POINT), 17));
            UiSettings UiSettings = aMap.getUiSettings();
            UiSettings.setZoomControlsEnabled(false);
            UiSettings.setScaleControlsEnabled(false);
            UiSettings.setCompassEnabled(false);
            // Zoom, scale and compass controls and all gestures are turned off, so the map is a
            // fixed preview that only the response handlers move.
            UiSettings.setAllGesturesEnabled(false);
        }
    }

    /**
     * Adds one wrap-content PhotoView per URL, in list order, to the row chosen by type; any type
     * other than 0, 1 or 2 adds nothing. Views are only added, never removed, so calling it again
     * with the same row appends to what is already shown.
     */
    public void initPoto(List<BeanFileUrl> list, int type){
        switch (type){
            case 0:
                for (int i = 0; i < list.size(); i++) {
                    PhotoView photo = createPhotoView(mContext, list.get(i).getUrl());
                    claim_rv_openPhotoes.addView(photo, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                break;
            case 1:
                for (int i = 0; i < list.size(); i++) {
                    PhotoView photo = createPhotoView(mContext, list.get(i).getUrl());
                    claim_rv_billPhotoes.addView(photo, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                break;
            case 2:
                for (int i = 0; i < list.size(); i++) {
                    PhotoView photo = createPhotoView(mContext, list.get(i).getUrl());
                    claim_rv_facadePhotoes.addView(photo, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            // Cancelling first stops pending callbacks from touching views after the activity is
            // destroyed; nulling the field prevents a second cancel.
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // The map and the requests are released before the superclass tears down the activity.
        super.onDestroy();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_claim_detail);
        supportToolbar();
        setToolbarTitle(getString(R.string.Business_qualification));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
    }

}
