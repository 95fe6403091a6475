/*
 * Shows a goods item's print equipment, lets the user pick print entries and saves the picks to
 * the server. setContentView creates the ResourceApi before initViews runs. initViews reads the
 * cached business id and, only if it is non-empty, loads the bind info. The response fills
 * equipmentsList, and coupletIds is rebuilt from the selection flags whenever the list loads or a
 * print entry is clicked. The submit button sends coupletIds, and onDestroy cancels outstanding
 * requests.
 */
package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.DeviceAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeaEquipments;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GoodsBingPrintActivity extends CustomActivity {

    @BindView(R.id.btn_tv_name)
    TextView btn_tv_name;
    @BindView(R.id.goods_bing_layout)
    RecyclerView goods_bing_layout;
    private ResourceApi mResourceApi;
    /**
     * Stays 0 until the cached value is parsed in initViews; both requests send it.
     */
    private long businessId=0;
    private DeviceAdapter mDeviceAdapter;
    private List<BeaEquipments> equipmentsList=new ArrayList<>();
    /**
     * Ids of the currently selected print entries across all equipments, in list order; only
     * getCoupletIds writes it.
     */
    private List<Long> coupletIds=new ArrayList<>();
    /**
     * Sends whatever coupletIds holds at click time, so an empty selection is still submitted as
     * an empty list. Missing intent extras give a null businessAdminId and a goodsId of 0.
     */
    public void GoodsAdminBingApply(){
        showProgressDialog();
        mResourceApi.GoodsAdminBingApply(token, getIntent().getStringExtra("businessAdminId"),coupletIds, getIntent().getLongExtra("goodsId",0), businessId,new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject json) {
                MyLog.e("提交","========"+json);
                // A response without resultCode falls to 99999 and is routed to showCodeMessing,
                // not treated as success.
                int resultCode = json.optInt("resultCode", 99999);
                // The key is read as "messing"; an absent key gives an empty string.
                String message = json.optString("messing");
                if (resultCode == 0) {
                    showAlertDialog("保存成功");
                } else {
                    showCodeMessing(resultCode,message);
                }
            }
        });
    }
    public void GoodsAdminBingInfo(){
        mResourceApi.GoodsAdminBingInfo(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("goodsId",0), businessId,new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onResponse(JSONObject json) {
                MyLog.e("GoodsAdminBingInfo","========"+json);
                // Nothing is shown when obj or its equipments array is missing or empty; the
                // submit button then keeps its layout visibility.
                if(json.optJSONObject("obj")!=null&&json.optJSONObject("obj").optJSONArray("equipments")!=null&&json.optJSONObject("obj").optJSONArray("equipments").length()>0)
                {
                    List<BaseBean> beaEquipmentJsonList=JSONUtils.getJSONArray(json.optJSONObject("obj").optJSONArray("equipments"));
                    for(BaseBean beaEquipmentsJson:beaEquipmentJsonList){
                        BeaEquipments beaEquipments=new BeaEquipments(beaEquipmentsJson);
                        // Equipments with no print entries are dropped, so list positions differ
                        // from the server array.
                        if(beaEquipments.getEquipmentPrints().size()>0){
                            beaEquipments.viewType=1;
                            equipmentsList.add(beaEquipments);
                        }
                    }
                    if(equipmentsList.size()>0){
                        btn_tv_name.setVisibility(View.VISIBLE);
                        // Run before any click so that print entries already marked selected when
                        // parsed are in coupletIds.
                        getCoupletIds();
                        mDeviceAdapter = new DeviceAdapter(GoodsBingPrintActivity.this, equipmentsList);
                        mDeviceAdapter.setOnItemClickLitener(new DeviceAdapter.OnNodeItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int groupPosition, int childPosition) {
                                // groupPosition indexes equipmentsList and childPosition indexes
                                // that equipment's print entries; the flag is flipped in place on
                                // the shared objects.
                                if(equipmentsList.get(groupPosition).getEquipmentPrints().get(childPosition).isSelect()){
                                    equipmentsList.get(groupPosition).getEquipmentPrints().get(childPosition).setSelect(false);
                                }else {
                                    equipmentsList.get(groupPosition).getEquipmentPrints().get(childPosition).setSelect(true);
                                }
                                mDeviceAdapter.update(equipmentsList);
                                // Recomputed after each toggle so the next submit matches the
                                // screen.
                                getCoupletIds();
                            }
                        });
                        goods_bing_layout.setAdapter(mDeviceAdapter);
                    }

                }
            }
        });
    }
    @OnClick(R.id.btn_tv_name)
    public void btn_tv_name(){
        GoodsAdminBingApply();
    }


    /**
     * Rebuilds the list from scratch by scanning every equipment's print entries. For example,
     * with equipment A having entries 5 (selected) and 6, and B having entry 9 (selected), the
     * result is [5, 9].
     */
    public void getCoupletIds(){
        coupletIds.clear();
        for(int i=0;i<equipmentsList.size();i++){
            if(equipmentsList.get(i).getEquipmentPrints().size()>0){
                for(int j=0;j<equipmentsList.get(i).getEquipmentPrints().size();j++){
                    if(equipmentsList.get(i).getEquipmentPrints().get(j).isSelect()){
                        coupletIds.add(equipmentsList.get(i).getEquipmentPrints().get(j).getId());
                    }
                }
            }
        }
    }
    @Override
    protected void initViews() {
        super.initViews();
        goods_bing_layout.setLayoutManager(new LinearLayoutManager(this));
        // The request only starts once a value arrives; an empty value leaves the screen unloaded.
        DiskCacheHelper.getString(this,"_businessId_ID", new RxSubscriber<String>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onValue(String value) {
                if(!TextUtils.isEmpty(value)) {
                    // A non-numeric cached value makes Long.valueOf throw NumberFormatException
                    // here.
                    businessId = Long.valueOf(value);
                    GoodsAdminBingInfo();

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending callbacks from reaching the destroyed activity's views.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_bing_print);
        supportToolbar();
        setToolbarTitle("出票綁定");
        // Must exist before initViews, because the cached-value callback calls GoodsAdminBingInfo,
        // which uses it.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }
}
