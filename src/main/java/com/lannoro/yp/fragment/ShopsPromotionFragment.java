/*
 * Shows a paged list of promotional goods events fetched through ResourceApi, optionally filtered
 * by a category id taken from the fragment arguments. init creates the API and the filter, and the
 * base class then calls loadNetworkData for each page. Each response is turned into
 * BeanPorcelainsGroups items and handed to updateListData. convertHolder fills each row with
 * prices, remaining stock, a buy button and a countdown to the event's start or end. Tapping a row
 * opens the goods detail screen only while stock remains, and onDestroyView cancels pending
 * requests.
 */
package com.lannoro.yp.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.GoodsDetailsActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.fragment.lib.BaseFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class ShopsPromotionFragment extends CustomRecyclerFragment<BeanPorcelainsGroups> {
    /**
     * Created in init; loadNetworkData expects it to exist.
     */
    private ResourceApi mResourceApi;
    /**
     * Replaced with a fresh list on each successful response, so it holds only the latest page.
     */
    private ArrayList<BeanPorcelainsGroups> events;
    /**
     * The category filter sent with every request. It stays empty unless the arguments carry an id
     * other than -1.
     */
    private List<Long> subCategoryIds = new ArrayList<>();

    public ShopsPromotionFragment() {
        // Passes the row layout used for every item.
        super(R.layout.shops_promotion_item);
    }

    @Override
    protected void convertHolder(RecyclerViewHolder holder, int position, BeanPorcelainsGroups item) {
        ImageView im_icon = (ImageView) holder.getView(R.id.shops_iv_logo);
        TextView tv_name = (TextView) holder.getView(R.id.shops_tv_name);
        TextView shops_tv_description = (TextView) holder.getView(R.id.shops_tv_description);
        TextView tv_price = (TextView) holder.getView(R.id.shops_tv_price);
        TextView shops_tv_oldprice = (TextView) holder.getView(R.id.shops_tv_oldPrice);
        TextView tv_number = (TextView) holder.getView(R.id.shops_tv_number);
        TextView shops_tv_ob = (TextView) holder.getView(R.id.shops_tv_ob);
        ProgressBar progress = (ProgressBar) holder.getView(R.id.shops_progress);
        // The strike-through flag is OR-ed into the existing paint flags, so the other flags stay
        // set.
        shops_tv_oldprice.getPaint().setFlags(shops_tv_oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划線
        // The bar shows remaining stock out of the total count. For example, a count of "50" with
        // 12 left fills the bar to 12/50.
        progress.setMax(Integer.valueOf(item.getCount()));
        int cur = item.getSupCount();
        // Zero remaining stock switches the button to the sold-out text and background. Its
        // padding is given in dp and converted to pixels: 20 horizontal, 5 vertical.
        if (cur == 0) {
            shops_tv_ob.setText("已搶光");
            shops_tv_ob.setBackgroundResource(R.drawable.boder_mall_sold);
            int px = DensityUtils.dip2px(getActivity(), 5);
            int px2 = DensityUtils.dip2px(getActivity(), 20);
            shops_tv_ob.setPadding(px2, px, px2, px);
        } else {
            // Rows are recycled, so this branch must reset the text and background that a sold-out
            // row may have set.
            shops_tv_ob.setText("馬上搶");
            shops_tv_ob.setBackgroundResource(R.drawable.pay_tone_bg);
        }
        progress.setProgress(cur);
        tv_number.setText("僅剩" + item.getSupCount() + "件");
        // Only the first photo is loaded, and only when the photo list is non-empty.
        if (item.getGoods().getPhotos() != null && item.getGoods().getPhotos().size() > 0) {
            Glide.with(getActivity())
                    .load(item.getGoods().getPhotos().get(0))
                    .asBitmap()
                    .into(im_icon);
        }

        // Each price is the currency string joined directly to the number.
        tv_price.setText(item.getGoods().getCurrency() + item.getPrice());
        shops_tv_oldprice.setText(item.getGoods().getCurrency() + item.getGoods().getOldPrice());
        tv_name.setText(item.getGoods().getFullName());
        shops_tv_description.setText(item.getSimpleDescription());
        // The button is visible by default; the countdown branch below hides it while the event
        // has not started.
        shops_tv_ob.setVisibility(View.VISIBLE);
        //活動未開始/已開始
        Date close=new Date(System.currentTimeMillis());
        String timeNow = TimeUtils.formatTime(close);//获取现在的时间
        // The current time is formatted and parsed back through TimeUtils, so nowDate keeps only
        // the precision that format holds.
        Date nowDate=TimeUtils.parseTime(timeNow);//将String类型转为Date类型
        Date Date_End = null ;
        long dateTime=0;
        // A countdown needs both validity bounds to be positive. Otherwise the description is
        // greyed out and keeps the simple description.
        if (item.getValidStartDate()>0 && item.getValidEndDate()>0){
            // Before the start, the countdown targets the start time; after it, the end time.
            if (nowDate.getTime() < item.getValidStartDate()){
                Date_End=new Date();
                Date_End.setTime(item.getValidStartDate());
            }else {
                Date_End=new Date();
                Date_End.setTime(item.getValidEndDate());
            }
            dateTime = Date_End.getTime() - nowDate.getTime();//得到两个时间相差的毫秒数
            // A gap of zero or less means the event is over, so the description is greyed out and
            // keeps its plain text.
            if(!(dateTime > 0)){
                shops_tv_description.setTextColor(getActivity().getResources().getColor(R.color.grey_general));
                return;
            }else {
                if(nowDate.getTime() < item.getValidStartDate()){
                    shops_tv_ob.setVisibility(View.GONE);
                }else {
                    shops_tv_ob.setVisibility(View.VISIBLE);
                }
                // Splits the gap into whole days, hours and minutes, dropping seconds. For
                // example, 90,061,000 ms gives 1 day, the remaining 3,661,000 ms gives 1 hour, and
                // the remaining 61,000 ms gives 1 minute.
                long day = dateTime/(24*60*60*1000);//得到相差的天数
                long hour = (dateTime-day*24*60*60*1000)/(60*60*1000); //得到相差的时数
                long minute = (dateTime-day*24*60*60*1000-hour*60*60*1000)/(60*1000); //相差的分数
                shops_tv_description.setTextColor(getActivity().getResources().getColor(R.color.black_important));
                // Leading zero units are left out: with no whole day, only hours and minutes are
                // shown, and with no whole hour, only minutes. The "start" wording is used before
                // the event and the "end" wording during it.
                if (nowDate.getTime() < item.getValidStartDate()){
                    if(day<=0){
                        if (hour>0){
                            shops_tv_description.setText("距離開始還有:"+hour+"時"+minute+"分");
                        }
                        else
                            shops_tv_description.setText("距離開始還有:"+minute+"分");
                    }else
                        shops_tv_description.setText("距離開始還有:"+day+"天"+hour+"時"+minute+"分");
                }else {
                    if(day<=0){
                        if (hour>0){
                            shops_tv_description.setText("距離結束還有:"+hour+"時"+minute+"分");
                        }
                        else
                            shops_tv_description.setText("距離結束還有:"+minute+"分");
                    }else
                        shops_tv_description.setText("距離結束還有:"+day+"天"+hour+"時"+minute+"分");
                }
            }
        }else {
            shops_tv_description.setTextColor(getActivity().getResources().getColor(R.color.grey_general));
            return;
        }
    }

    @Override
    protected void init() {
        super.init();
        initLogin();
        mResourceApi = new ResourceApi(BaseFragment.LOG_TAG);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getLong returns 0 when the key is absent, so only an explicit -1 means no
            // filter.
            long id = arguments.getLong("id");
            if (id != -1)
                subCategoryIds.add(id);
        }
    }

    @Override
    protected void initRecyclerView(CustomRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    protected void onClickItem(int index) {

    }

    /**
     * Only items with stock left open the detail screen, which gets the item ID and shop ID as
     * strings. Sold-out items show an alert instead.
     */
    @Override
    protected void onClickItem(RecyclerViewHolder holder, BeanPorcelainsGroups item) {
        if (item.getSupCount() > 0) {
            Intent itnt = new Intent(getActivity(), GoodsDetailsActivity.class);
            itnt.putExtra("ShopsPromotion", "秒殺");
            itnt.putExtra("ID", "" + item.getId());
            itnt.putExtra("ShopsID", "" + item.getGoods().getShopsId());
            startActivity(itnt);
        } else {
            DialogUtils.showAlertDialog(getActivity(), "已搶光");
        }
    }

    @Override
    protected void loadNetworkData(int page, int pageSize, final boolean isPullToRefresh) {
        // Requests the given page with the category filter. The server reply is read as success →
        // obj → goodsEvents → content.
        mResourceApi.getGoodsEvent(page, subCategoryIds, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // A failed request shows an empty list with total 0.
                updateListData(0, new ArrayList<BeanPorcelainsGroups>(), isPullToRefresh);
            }

            @Override
            public void onFinish() {
                onRefreshComplete();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "===========" + response);
                if (response.optBoolean("success", false)) {
                    JSONObject objects = response.optJSONObject("obj");
                    if (objects != null) {
                        JSONObject arr = objects.optJSONObject("goodsEvents");
                        // A missing goodsEvents object returns without calling updateListData.
                        if (arr == null) {
                            return;
                        }
                        // 总记录数
                        int totalElements = arr.optInt("totalElements");
                        // 活动
                        if (arr.optJSONArray("content") != null) {
                            // content is re-parsed from its string form into generic beans, and
                            // each bean is wrapped as a BeanPorcelainsGroups. If parsing yields
                            // null, the list is not updated.
                            List<BaseBean> beans = JSONUtils.getJSONArray(arr.optString("content"));
                            if (beans != null) {
                                ShopsPromotionFragment.this.events = new ArrayList<>();

                                for (BaseBean bean : beans)
                                    ShopsPromotionFragment.this.events.add(new BeanPorcelainsGroups(bean));

                                // 显示
                                updateListData(totalElements, ShopsPromotionFragment.this.events, isPullToRefresh);
                            }
                            return;
                        } else {
                            updateListData(0, new ArrayList<BeanPorcelainsGroups>(), isPullToRefresh);
                            return;
                        }
                    }
                }
                // An unsuccessful reply or a missing obj also ends with an empty list and total 0.
                updateListData(0, new ArrayList<BeanPorcelainsGroups>(), isPullToRefresh);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancels the API's requests before the base class tears down the view.
        if (mResourceApi != null)
            mResourceApi.cancelRequest();
        super.onDestroyView();
    }
}
