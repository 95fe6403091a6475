/*
 * Shows a paged list of marketing events, each either a group-buying promotion or a timed-sale
 * goods event, fetched through ResourceApi and bound row by row into the marketing_item layout.
 * init reads filter values from the fragment arguments, and loadNetworkData sends them to
 * getPromotionAssembleList. Each parsed page goes to updateListData, or an empty list on any
 * failure. The lowercase type field decides what a row tap does. When it is set, the picked event
 * is packed into a BeanPorcelainsGroups and handed back to the host's caller along with the
 * position and which values from the arguments; when it is empty, MarketingAddActivity opens for
 * the event.
 */
package com.lannoro.yp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.GoodModulePatternActivity;
import com.lannoro.yp.activity.MarketingAddActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.fragment.lib.BaseFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class MarketingFragment extends CustomRecyclerFragment<BeanPromotion> {

    private ResourceApi mResourceApi;
    /**
     * Rebuilt on each successful page load, so it only ever holds the rows of the latest page.
     */
    private ArrayList<BeanPromotion> promotions;
    /**
     * Order type taken from the arguments and sent as a list filter; it stays empty when the
     * argument is absent.
     */
    private String Type="";
    /**
     * Set only when the arguments carry the GoodModulePatternActivity key: goods for seckill,
     * promotion for any other value. It is also sent as a filter, and when non-empty it turns row
     * taps into a pick that closes the host activity.
     */
    private String type="";
    /**
     * Sent with every list request and forwarded to MarketingAddActivity; it is empty unless the
     * arguments supply it.
     */
    private String businessAdminId = "";
    private String keyword = "";


    /**
     * Passed as the form body to PurchaseDeliveryApply.
     */
    private PurchaseForm mPurchaseForm = new PurchaseForm();


    public MarketingFragment() {
        // Row layout handed to the base list fragment; convertHolder looks up its child views by
        // id.
        super(R.layout.marketing_item);
    }

    @Override
    protected void init() {
        // The base setup and initLogin run before the API client is built and the arguments are
        // read.
        super.init();
        initLogin();
        mResourceApi = new ResourceApi(BaseFragment.LOG_TAG);

        // Absent keys leave the empty-string defaults in place, so a bare launch lists with empty
        // filters and row taps open the edit screen.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getString("com.lannoro.yp.orderType") != null) {
                Type = bundle.getString("com.lannoro.yp.orderType");

            }
            if (bundle.getString("com.lannoro.yp.businessAdminId") != null) {
                businessAdminId = bundle.getString("com.lannoro.yp.businessAdminId");
            }

            if (bundle.getString("GoodModulePatternActivity") != null){
                // Only the exact value seckill selects goods. A value of promotion, or anything
                // else, yields promotion.
                if (bundle.getString("GoodModulePatternActivity").equals("seckill")){
                    type="goods";
                }else {
                    type="promotion";
                }
                // position and which are read only in picker mode and are echoed back unchanged in
                // the result intent; getInt gives 0 when they are missing.
                position= bundle.getInt("position");
                which= bundle.getInt("which");
            }
        }
    }



    /**
     * These stay 0 unless init reads them from the arguments.
     */
    private int position = 0;
    private int which = 0;
    @Override
    protected void onClickItem(int position) {
        // Replaces the fragment's arguments with a bundle holding only the tapped position.
        Bundle bnd = new Bundle();
        bnd.putInt("position", position);
        setArguments(bnd);
    }

    /**
     * Submits mPurchaseForm for businessAdminId and keeps a progress dialog up until the request
     * finishes.
     */
    public void PurchaseDeliveryApply() {
        showProgressDialog();
        mResourceApi.PurchaseDeliveryApply(token, businessAdminId, mPurchaseForm, new JSONObjectCallback() {

            @Override
            public void onFinish() {
                // onFinish hides the dialog whether the request succeeded or failed.
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                // A missing success flag counts as failure. On success the list is reloaded
                // through refreshData.
                if (!response.optBoolean("success", false)) {
                    showToast("提交失败!");
                    return;
                }
                showToast("提交成功!");
                refreshData();
            }

            @Override
            public void onError(Throwable e) {
                showToast("提交失败!");
            }
        });
    }

    @Override
    protected void initRecyclerView(CustomRecyclerView recyclerView) {
        // Rows are stacked vertically in a single column.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    protected void loadNetworkData(final int pageIndex, int pageSize, final boolean isPullToRefresh) {

        // The request carries pageIndex, token, businessAdminId and both type filters; the
        // callback turns the JSON reply into one page of rows.
        mResourceApi.getPromotionAssembleList(pageIndex, token, businessAdminId, Type,type, new JSONObjectCallback() {

            @Override
            public void onFinish() {
                // Ends the refresh state whatever the outcome.
                onRefreshComplete();
            }

            @Override
            public void onResponse(JSONObject response) {

                MyLog.e("response", "===========" + response);

                // Every failure path reports a total of 0 with an empty list: a false success
                // flag, a missing obj, markets or content, a null parse result, or a network
                // error.
                if (!response.optBoolean("success", false)) {
                    updateListData(0, new ArrayList<BeanPromotion>(), isPullToRefresh);
                    return;
                }

                JSONObject obj = response.optJSONObject("obj");
                if (obj == null) {
                    updateListData(0, new ArrayList<BeanPromotion>(), isPullToRefresh);
                    return;
                }


                // The expected shape is obj.markets, holding totalElements and a content array of
                // events. For example, totalElements 23 with 10 items in content yields
                // updateListData(23, those 10 rows, isPullToRefresh); a missing totalElements
                // reads as 0.
                JSONObject markets = obj.optJSONObject("markets");

                if (markets != null){

                    int totalElements = markets.optInt("totalElements");

                    if (null != markets.optJSONArray("content")){

                        // content is read back as a string, parsed by JSONUtils into generic
                        // beans, and each bean is wrapped in a BeanPromotion.
                        List<BaseBean> promotionList = JSONUtils.getJSONArray(markets.optString("content"));

                        if (promotionList != null) {

                            promotions = new ArrayList<>();

                            for (BaseBean bean : promotionList) {

                                BeanPromotion promotion = new BeanPromotion(bean);

                                promotions.add(promotion);

                            }
                            updateListData(totalElements, promotions, isPullToRefresh);

                        } else {
                            updateListData(0, new ArrayList<BeanPromotion>(), isPullToRefresh);
                        }
                    } else {
                        updateListData(0, new ArrayList<BeanPromotion>(), isPullToRefresh);
                    }
                }else {
                    updateListData(0, new ArrayList<BeanPromotion>(), isPullToRefresh);
                }
            }

            @Override
            public void onError(Throwable e) {
                updateListData(0, new ArrayList<BeanPromotion>(), isPullToRefresh);
            }
        });
    }

    /**
     * Binds one event row. item.getType chooses between group-buying fields from the promotion
     * assemble and timed-sale fields from the goods event, and the shared status, order count and
     * amount views are filled after the branch.
     */
    @Override
    protected void convertHolder(RecyclerViewHolder holder, int pos, BeanPromotion item) {
        ImageView logo = (ImageView) holder.getView(R.id.marketing_logo);
        TextView type = (TextView) holder.getView(R.id.marketing_tv_type);
        TextView status = (TextView) holder.getView(R.id.marketing_tv_status);
        TextView name = (TextView) holder.getView(R.id.marketing_name);
        TextView price = (TextView) holder.getView(R.id.marketing_price);
        TextView count = (TextView) holder.getView(R.id.marketing_count);
        TextView orderNumber = (TextView) holder.getView(R.id.marketing_tv_orderNumber);
        TextView payMoney = (TextView) holder.getView(R.id.marketing_tv_payMoney);
        TextView time = (TextView) holder.getView(R.id.marketing_tv_date);


        // The empty defaults apply when the matching sub-object is missing. An empty status
        // matches no case below and clears the status view.
        String statu ="";
        String ordersize ="";
        String orderMoney ="";


        // Any type other than promotion, including goods, takes the timed-sale branch.
        if (item.getType().equals("promotion")){
            type.setText(getString(R.string.Group_buying));
            if (item.getPromotionAssemble() != null){
                statu =  item.getPromotionAssemble().getStatus();
                ordersize = item.getPromotionAssemble().getOrderSize()+"";
                orderMoney = item.getPromotionAssemble().getOrderMoney()+"";


                String logoStr = "";
                String currencyStr ="";

                // The logo falls back from image to thumbnail to logo, and the first non-empty
                // value wins.
                if (item.getPromotionAssemble().getPromotion_() != null){
                    if (!TextUtils.isEmpty(item.getPromotionAssemble().getPromotion_().getImage())){
                        logoStr = item.getPromotionAssemble().getPromotion_().getImage();
                    }else if (!TextUtils.isEmpty(item.getPromotionAssemble().getPromotion_().getThumbnail())){
                        logoStr = item.getPromotionAssemble().getPromotion_().getThumbnail();
                    }else if (!TextUtils.isEmpty(item.getPromotionAssemble().getPromotion_().logo)){
                        logoStr = item.getPromotionAssemble().getPromotion_().logo;
                    }

                    Glide.with(getActivity()).load(logoStr).asBitmap().into(logo);


                    // The currency prefix comes from priceType only when fullTitle is empty, so a
                    // row with a fullTitle shows the bare price.
                    if (TextUtils.isEmpty(item.getPromotionAssemble().getPromotion_().fullTitle)){
                        currencyStr = item.getPromotionAssemble().getPromotion_().priceType;
                        name.setText(item.getPromotionAssemble().getPromotion_().shortTitle);
                    }else{
                        name.setText(item.getPromotionAssemble().getPromotion_().fullTitle);
                    }

                }

                price.setText(currencyStr+""+item.getPromotionAssemble().getPrice());



                // Start and end are millisecond timestamps from the model, formatted by
                // TimeUtils.formatTime_ and joined with a hyphen.
                Date startdate = new Date();
                startdate.setTime(item.getPromotionAssemble().getStartDate());

                Date enddate = new Date();
                enddate.setTime(item.getPromotionAssemble().getEndDate());

                time.setText(TimeUtils.formatTime_(startdate)+"-"+TimeUtils.formatTime_(enddate));
            }
        }else {
            type.setText("秒殺");
            if (item.getGoodsEvent() != null){
                statu =  item.getGoodsEvent().getGoodsEventStatus();
                ordersize = item.getGoodsEvent().getOrderSize()+"";
                orderMoney = item.getGoodsEvent().getOrderMoney()+"";
                Date CancelDate1 = new Date();
                CancelDate1.setTime(item.getGoodsEvent().getValidStartDate());


                Date CancelDate2 = new Date();
                CancelDate2.setTime(item.getGoodsEvent().getValidEndDate());

                time.setText(TimeUtils.formatTime_(CancelDate1)+"-"+TimeUtils.formatTime_(CancelDate2));

                // Only the first photo is loaded; with no photos the logo view is left as it was.
                if (item.getGoodsEvent().getGoods().getPhotos() != null && item.getGoodsEvent().getGoods().getPhotos().size() > 0){
                    Glide.with(getActivity()).load(item.getGoodsEvent().getGoods().getPhotos().get(0)).asBitmap().into(logo);
                }
                // The sign name is preferred, with the full name used when it is empty.
                name.setText(!TextUtils.isEmpty(item.getGoodsEvent().getGoods().getSignName())  ? item.getGoodsEvent().getGoods().getSignName() : item.getGoodsEvent().getGoods().getFullName());

                price.setText(item.getGoodsEvent().getPrice()+"");
            }
        }



        orderNumber.setText(ordersize);
        payMoney.setText(orderMoney);

        // Maps backend status codes to three labels: DRAFT and APPLY mean not started, PUBLISHED
        // and PUBLISH mean ongoing, END and DELETE mean finished. Any other code, including the
        // empty default, clears the label.
        switch (statu) {
            case "DRAFT": // 草稿
            case "APPLY": // 申请
                status.setText(getString(R.string.Not_started));
                break;

            case "PUBLISHED":  // 发布
            case "PUBLISH":  // 发布
                status.setText(getString(R.string.Ongoing));
                break;


            case "END":     // 停止
            case "DELETE":    // 删除
                status.setText(getString(R.string.Finished));
                break;

            default:
                status.setText("");
                break;
        }


    }

    /**
     * In goods mode, the id, price and goods details are copied from the goods event. Otherwise
     * the promotion assemble supplies the price, and the id, currency, photo and name come from
     * its promotion only when that object is present.
     */
    @Override
    protected void onClickItem(RecyclerViewHolder holder, BeanPromotion item) {

        if (!TextUtils.isEmpty(type)) {
            BeanPorcelainsGroups itemGoods= new BeanPorcelainsGroups();

            if (type.equals("goods")){

                Intent intent = new Intent(getActivity(), GoodModulePatternActivity.class);
                MyLog.e("getId","====goods======"+item.getGoodsEvent().getId());
                itemGoods.setId(item.getGoodsEvent().getId());

                itemGoods.setPrice(item.getGoodsEvent().getPrice_());

                itemGoods.setFullName(item.getGoodsEvent().getGoods().getFullName());
                itemGoods.setSignName(item.getGoodsEvent().getGoods().getSignName());
                itemGoods.setCount(item.getGoodsEvent().getGoods().getCount_());
                itemGoods.setPhotos(item.getGoodsEvent().getGoods().getPhotos());
                itemGoods.setCurrency(item.getGoodsEvent().getGoods().getCurrency());

                intent.putExtra("ItemGoods", itemGoods);
                intent.putExtra("position", position);
                intent.putExtra("which", which);
                // Both picker branches set result code 11111 with the same extras and finish the
                // host activity, so an activity that started the host for a result receives the
                // pick.
                getActivity().setResult(11111, intent);
                getActivity().finish();
            }else {
                Intent intent = new Intent(getActivity(), GoodModulePatternActivity.class);

                MyLog.e("getId","=====PromotionAssemble====="+item.getPromotionAssemble().getId());
                itemGoods.setPrice(item.getPromotionAssemble().getPrice_());
                    if (item.getPromotionAssemble().getPromotion_() != null){

                        // The id is read through getPromotion, while the other fields use
                        // getPromotion_.
                        itemGoods.setId(item.getPromotionAssemble().getPromotion().getId());

                        String currency ="";

                        String photo ="";

                        currency = item.getPromotionAssemble().getPromotion_().priceType;

                        if (!TextUtils.isEmpty(item.getPromotionAssemble().getPromotion_().getImage())){
                            photo = item.getPromotionAssemble().getPromotion_().getImage();
                        }else if (!TextUtils.isEmpty(item.getPromotionAssemble().getPromotion_().getThumbnail())){
                            photo = item.getPromotionAssemble().getPromotion_().getThumbnail();
                        }else if (!TextUtils.isEmpty(item.getPromotionAssemble().getPromotion_().logo)){
                            photo = item.getPromotionAssemble().getPromotion_().logo;
                        }

                        itemGoods.setCurrency(currency);
                        // Photos is set only when some image source was non-empty, as a one-item
                        // list.
                        if (!TextUtils.isEmpty(photo)){
                            ArrayList<String> photos =new ArrayList<>();
                            photos.add(photo);
                            itemGoods.setPhotos(photos);
                        }

                        itemGoods.setFullName(TextUtils.isEmpty(item.getPromotionAssemble().getPromotion_().fullTitle) ? item.getPromotionAssemble().getPromotion_().shortTitle : item.getPromotionAssemble().getPromotion_().fullTitle );
                    }


                intent.putExtra("ItemGoods", itemGoods);
                intent.putExtra("position", position);
                intent.putExtra("which", which);
                getActivity().setResult(11111, intent);
                getActivity().finish();
            }

        } else {
            Intent intent = new Intent(getActivity(), MarketingAddActivity.class);
            intent.putExtra("businessAdminId", businessAdminId);

            if (item.getType().equals("promotion")){
                // A promotion row without its assemble is ignored, so nothing opens.
                if (item.getPromotionAssemble() == null) return;
                intent.putExtra("status", item.getPromotionAssemble().getStatus());
                intent.putExtra("MarketingID", item.getPromotionAssemble().getId() + "");
            }else {
                // The seckill extra is added only for timed-sale rows; status and MarketingID come
                // from the goods event.
                intent.putExtra("seckill", "秒殺");
                intent.putExtra("status", item.getGoodsEvent().getGoodsEventStatus());
                intent.putExtra("MarketingID", item.getGoodsEvent().getId() + "");
            }


            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests on this API client before the view is torn down; the null check
        // covers a client that init never built.
        if (null != mResourceApi)
            mResourceApi.cancelRequest();
        super.onDestroyView();
    }
}
