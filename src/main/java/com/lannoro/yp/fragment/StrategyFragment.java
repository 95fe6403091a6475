/*
 * Shows a paged, pull-to-refresh list of strategy entries fetched from ResourceApi, optionally
 * filtered by a type id taken from the fragment arguments. The base CustomRecyclerFragment drives
 * paging by calling loadNetworkData for each page. The callback turns the JSON reply into
 * BeanStrategys items and hands them back through updateListData, and convertHolder binds each
 * item to a strategy_list_item row. A row click opens the strategy detail screen, reports the
 * click to the server with the current member id, and logs an analytics event. Both requests go
 * through the ResourceApi created in init, which is cancelled in onDestroyView.
 */
package com.lannoro.yp.fragment;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.fragment.lib.BaseFragment;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.ui.roundedimageview.CustomRoundAngleImageView;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StrategyFragment extends CustomRecyclerFragment<BeanStrategys> {
    private ResourceApi mResourceApi;
    /**
     * Type filter sent with every search request; it stays empty unless the arguments carry a
     * StrategysId other than "0".
     */
    private String strategysTypeId = "";

    public StrategyFragment() {
        super(R.layout.strategy_list_item);
    }

    @Override
    protected void init() {
        super.init();
        mResourceApi = new ResourceApi(BaseFragment.LOG_TAG);
        BaseBundle bundle = getArguments();
        // An id of "0" is treated the same as no id, so the field keeps its empty default.
        if (bundle != null && !bundle.getString("com.lannoro.yp.StrategysId").equals("0"))
            strategysTypeId = bundle.getString("com.lannoro.yp.StrategysId");
    }

    @Override
    protected void initRecyclerView(CustomRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    protected void loadNetworkData(int pageNum, int pageSize, final boolean isPullToRefresh) {
        // Only the page number and the type id go into the request; the reply arrives
        // asynchronously in the callback below.
        mResourceApi.getStrategySearch(pageNum, strategysTypeId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                // A failed request is reported as an empty page with a total of 0, the same result
                // as every failure path in onResponse.
                updateListData(0, new ArrayList<>(), isPullToRefresh);
            }

            @Override
            public void onResponse(JSONObject json) {
                Log.e("response", "=======" + json);
                // The expected reply is success=true with a "srategys" object holding
                // totalElements and a "content" field; any missing piece falls through to an empty
                // page with total 0.
                if (json.optBoolean("success", false)) {
                    JSONObject jsonObject = json.optJSONObject("srategys");
                    if (jsonObject != null) {
                        int totalElements = jsonObject.optInt("totalElements");
                        // content is read as a string and parsed by JSONUtils into generic beans,
                        // and each bean is then wrapped in a BeanStrategys for the adapter.
                        List<BaseBean> beans = JSONUtils.getJSONArray(jsonObject.optString("content"));
                        if (beans != null) {
                            ArrayList<BeanStrategys> mStrategys;
                            mStrategys = new ArrayList<>();
                            for (BaseBean baseBean : beans) {
                                mStrategys.add(new BeanStrategys(baseBean));
                            }
                            Log.e("mStrategys", "===========" + mStrategys.size());
                            // The server-wide totalElements goes in with this page's items, e.g. a
                            // total of 42 alongside the 10 items of page 1.
                            updateListData(totalElements, mStrategys, isPullToRefresh);
                        } else {
                            updateListData(0, new ArrayList<>(), isPullToRefresh);
                        }
                    } else {
                        updateListData(0, new ArrayList<>(), isPullToRefresh);
                    }
                } else {
                    updateListData(0, new ArrayList<>(), isPullToRefresh);
                }
            }

            @Override
            public void onFinish() {
                // Ends the refresh state once the request finishes.
                onRefreshComplete();
            }
        });
    }

    @Override
    protected void convertHolder(RecyclerViewHolder holder, int position, BeanStrategys itemData) {
        CustomRoundAngleImageView strategyIVLogo = holder.getView(R.id.strategy_iv_logo);
        TextView strategyTVDescription = holder.getView(R.id.strategy_tv_description);
        TextView strategyTVLabel = holder.getView(R.id.strategy_tv_label);
        LinearLayout strategyTagBg=holder.getView(R.id.strategy_tag_bg);
        RowLayout strategyRow=holder.getView(R.id.strategy_row);
        TextView strategyDespiseCount=holder.getView(R.id.strategy_tv_despiseCount);
        TextView strategyBroCount=holder.getView(R.id.strategy_tv_broCount);


        ViewGroup.LayoutParams imaLayoutParams = strategyIVLogo.getLayoutParams();
        // The logo height is a fifth of the screen height, truncated to whole pixels: a 1920 px
        // screen gives (int)(1920 * 0.2) = 384.
        imaLayoutParams.height = (int) (ScreenUtils.getScreenHeight(mActivity)*0.2);
        strategyIVLogo.setLayoutParams(imaLayoutParams);

        // Glide loads the logo asynchronously as a bitmap into the rounded image view.
        Glide.with(mActivity)
                .load(itemData.getLogo())
                .asBitmap()
                .into(strategyIVLogo);
        strategyTVDescription.setText(itemData.getTitle());
        // A label containing a comma is shown as separate chips in the RowLayout and the
        // single-tag background is hidden; otherwise the single label view is used.
        if(itemData.getLabel().indexOf(",")!=-1){
            strategyRow.setVisibility(View.VISIBLE);
            strategyTagBg.setVisibility(View.GONE);
            // Old chips are removed first, because a recycled row would otherwise keep the
            // previous item's tags.
            strategyRow.removeAllViews();
            // split drops trailing empty parts, so "A,B" gives two chips and "A," gives a single
            // chip "A".
            String[] array=itemData.getLabel().split(",");
            for(int i=0;i<array.length;i++){
                TextView tv = new TextView(mActivity);
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setTextSize(12);
                tv.setBackgroundResource(R.drawable.strategy_label_bg);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setText(array[i]);
                strategyRow.addView(tv);
            }

        }else {
            strategyRow.setVisibility(View.GONE);
            strategyTagBg.setVisibility(View.VISIBLE);
            // An empty or null label hides the label text and leaves only its background container
            // visible.
            if (TextUtils.isEmpty(itemData.getLabel())) {
                strategyTVLabel.setVisibility(View.GONE);
            } else {
                strategyTVLabel.setVisibility(View.VISIBLE);
                strategyTVLabel.setText(itemData.getLabel());
            }

        }

        // Both counts are turned into strings before setText. The browse count is followed by the
        // localized Browse string, e.g. a broCount of 12 becomes "12" followed by that string with
        // no space.
        strategyDespiseCount.setText(itemData.getDiscussCount()+"");
        strategyBroCount.setText(itemData.getBroCount()+""+getActivity().getString(R.string.Browse));
    }

    @Override
    protected void onClickItem(int position) {
    }

    @Override
    protected void onClickItem(RecyclerViewHolder holder, BeanStrategys itemData) {
        IntentBuilder.startStrategyDetailActivity(mActivity, itemData.getId(), itemData.getTitle());

        // Uses the first stored user's memberId when one exists and is non-empty; a logged-out or
        // blank user is reported as "0".
        String memberid = (CustomApplication.getInstance().UserInfos.size() > 0 && CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) ?
                CustomApplication.getInstance().UserInfos.get(0).getMemberId() : "0";
        // The tracking key joins the group id and the item id, e.g. group 3 and id 15 give
        // "SRATE_BR_3_15"; the reply is only logged.
        mResourceApi.Browse_click(memberid, itemData.getId(), "SRATE_BR_" + itemData.getSrategyGroupId() + "_" + itemData.getId(), new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onResponse(JSONObject json) {
                Log.e("json", "===========" + json);
            }
        });
        GAUtils.HotDetail(itemData.getTitle());
    }

    @Override
    public void onDestroyView() {
        // Pending requests on the shared ResourceApi are cancelled before the superclass destroys
        // the view.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
        }
        super.onDestroyView();
    }
}
