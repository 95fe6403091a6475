/*
 * Lists pickup points for the order screen and returns the chosen one to the calling activity.
 * When a "type" argument is present, the points are fetched from the server: lockers for index 0
 * and shops otherwise. A serializable "list" argument, when present, replaces the list field and
 * is shown at once. Each path fills the shared list and calls setAddressAdapter. There, a row
 * click sends a Promotion with the point's location back with result code 10002, and an edit click
 * opens the point on a map.
 */
package com.lannoro.yp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.MakeOrderActivity;
import com.lannoro.yp.adapter.ShippingAddressAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.fragment.lib.CustomFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanReceivings;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OtherAddressFragment extends CustomFragment {

    private RecyclerView goods_rv_content;
    /**
     * Backing data for the adapter, appended to by the network callbacks or replaced by the "list"
     * argument, and read by position in both click handlers.
     */
    private List<BeanReceivings> list = new ArrayList<BeanReceivings>();

    private ResourceApi mResourceApi;



    public OtherAddressFragment(){
        super(R.layout.goods_type_item);
    }

    @Override
    protected void init() {
        super.init();
        initLogin();
        goods_rv_content = (RecyclerView)findViewById(R.id.goods_rv_content);
        goods_rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));


        // The presence of "type" selects server data here and, in setAddressAdapter, decides which
        // fields describe each point.
        if (getArguments().getString("type") != null){
            mResourceApi = new ResourceApi("BaseActivity");
            // Index 0 asks for lockers; any other index asks for shops.
            if (getArguments().getInt("index") == 0){
                mResourceApi.getSitesLocker(new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        showToast(getString(R.string.message_network_error));
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("自提櫃", "=======" + response);
                        // Items are parsed only when data and a non-empty items array both exist;
                        // otherwise the list stays as it is and no message is shown.
                        if (response.optJSONObject("data") != null
                                && response.optJSONObject("data").optJSONArray("items") !=null
                                && response.optJSONObject("data").optJSONArray("items").length() >0){
                            List<BaseBean> baseBeans =JSONUtils.getJSONArray(response.optJSONObject("data").optJSONArray("items"));
                            for (BaseBean baseBean : baseBeans) {
                                BeanReceivings beanReceivings = new BeanReceivings(baseBean);
                                // Every fetched row gets ViewType 5 before it joins the list.
                                beanReceivings.ViewType = 5;
                                list.add(beanReceivings);
                            }
                            // A fresh adapter is built after each successful fetch.
                            setAddressAdapter();
                        }

                    }
                });
            }else{

                mResourceApi.getSitesShops(new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        showToast(getString(R.string.message_network_error));
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("自提店", "=======" + response);
                        if (response.optJSONObject("data") != null
                                && response.optJSONObject("data").optJSONArray("items") !=null
                                && response.optJSONObject("data").optJSONArray("items").length() >0){
                            List<BaseBean> baseBeans =JSONUtils.getJSONArray(response.optJSONObject("data").optJSONArray("items"));
                            for (BaseBean baseBean : baseBeans) {
                                BeanReceivings beanReceivings = new BeanReceivings(baseBean);
                                beanReceivings.ViewType = 5;
                                list.add(beanReceivings);
                            }
                            setAddressAdapter();
                        }
                    }
                });

            }
        }

        // A list passed in the arguments replaces the field reference and is shown right away.
        if (getArguments().getSerializable("list") != null) {
            list = (List<BeanReceivings>) getArguments().getSerializable("list");
            setAddressAdapter();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mResourceApi != null){
            mResourceApi.cancelRequest(); // 取消网络请求

            mResourceApi = null;
        }
    }

    /**
     * Builds a new adapter over the current list and wires both click listeners, so each call
     * replaces the adapter set before.
     */
    public void setAddressAdapter() {
        ShippingAddressAdapter shippingAddressAdapter = new ShippingAddressAdapter(getActivity(), list);

        shippingAddressAdapter.setOnItemClickLitener(new ShippingAddressAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Promotion promotion = new Promotion();
                promotion.businessLocation = new Location();
                promotion.businessLocation.latitude = list.get(position).getLatitude();
                promotion.businessLocation.longitude = list.get(position).getLongitude();
                // With "type" set, the value from geteBuyId goes into categoriesId and the plain
                // address is used. Without it, the point's id becomes businessId and the address
                // is the area address joined directly to the detail, so "Area 1" and "Room 2" give
                // "Area 1Room 2".
                if (getArguments().getString("type") != null){
                    promotion.categoriesId = list.get(position).geteBuyId();
                    if (getArguments().getInt("index") == 0){
                        Toast.makeText(getActivity(),"已切換eBuy自提櫃，請您確認商品信息",Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(getActivity(),"已切換自提店，請您確認商品信息",Toast.LENGTH_SHORT).show();
                    }
                    promotion.businessLocation.address = list.get(position).getAddress();
                }else{
                    promotion.businessId = list.get(position).getId();
                    Toast.makeText(getActivity(),"已切換自提點，請您確認商品信息",Toast.LENGTH_SHORT).show();
                    promotion.businessLocation.address = list.get(position).getAreaAddress() + list.get(position).getDetail();
                }
                promotion.businessSignName = list.get(position).getTitle();

                Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                // The "type" extra is added only in the server-data case, which lets the caller
                // tell the two sources apart.
                if (getArguments().getString("type") != null){
                    intent.putExtra("type","eBuy");
                }
                intent.putExtra("item", promotion);
                // The Promotion travels under "item", and finishing the activity delivers it to
                // the caller with code 10002.
                getActivity().setResult(10002,intent);
                getActivity().finish();
            }
        });

        shippingAddressAdapter.setOnItemClickLitenerEdit(new ShippingAddressAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {


                Location location = new Location();
                location.latitude = list.get(position).getLatitude();
                location.longitude = list.get(position).getLongitude();
                // The address follows the same rule as the selection handler, so the map shows the
                // same text the order screen would get.
                if (getArguments().getString("type") != null){
                    location.address = list.get(position).getAddress();
                }else{
                    location.address = list.get(position).getAreaAddress() + list.get(position).getDetail();
                }
                // The map bundle gets id 0, an empty second field, the point's title, the location
                // and the distance CustomApplication computes from the coordinates.
                IntentBuilder.startResourceMapActivity(getActivity(),
                        new ResourceBundle(0L, "", list.get(position).getTitle(),
                                location,
                                CustomApplication.getDistance(location.latitude, location.longitude)));


            }
        });

        goods_rv_content.setAdapter(shippingAddressAdapter);
    }

}
