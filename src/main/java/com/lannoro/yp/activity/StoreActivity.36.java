package com.lannoro.yp.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.GoodsFeedingAdapter;
import com.lannoro.yp.adapter.LinearRecyclerAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanGoodsFeeding;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.model.BeanVipEvents;
import com.lannoro.yp.ui.pinnedheader.PinnedHeaderRecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * 瓷器商店
 *
 */
public class StoreActivity extends CustomActivity{

    private LinearRecyclerAdapter mShoppingMallAdapter_content;// 商品
    @BindView(R.id.shops_vip_layout)
    LinearLayout shops_vip_layout;//vip店铺
    @BindView(R.id.shops_vip_join_layout)
    RelativeLayout shops_vip_join_layout;//加入
    RowLayout store_type_layout;
    @BindView(R.id.store_goods_content)
    PinnedHeaderRecyclerView store_goods_content;//商品
    private BeanPorcelainsGroups shops;
    private JSONObject shopsMember;//vip店铺
    RecyclerView store_rv_content;//分页列表
    TextView store_discuss_tv;
    @BindView(R.id.store_tv_layout)
    TextView store_tv_layout;//商品为空时
    @BindView(R.id.goods_content_layout)
    LinearLayout goods_content_layout;
    RelativeLayout store_discuss_rl_progress;//评论分页加载
    private ViewStub viewStub_discuss;//评论
    private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();
    private int number = 0;
    private List<BeanStrategys> mStrategys = new ArrayList<>();//评论
    private int DiscussTotalElements = 0;//评论listsize大小

    private int DiscussPage = 0;

    private JSONObject shopsMemberBase;

    @OnClick(R.id.shops_vip_layout) public void shops_vip_layout(){
        // A non-empty UserInfos counts as logged in. When logged in and shopsMember is null, the
        // click does nothing.
        if(CustomApplication.getInstance().UserInfos.size() > 0){

            if(shopsMember != null){
                Intent intent = new Intent(this,VipShopsActivity.class);
                intent.putExtra("ID", shopsMember.optLong("id"));
                intent.putExtra("statusView",3);
                startActivity(intent);

            }
        }else{
            startLoginActivity();
        }
    }

    private boolean isSelect = true;
    private List<BeanVipEvents> vipEvents = new ArrayList<>();

    @OnClick(R.id.shops_vip_join_layout) public void shops_vip_join_layout(){
        if(CustomApplication.getInstance().UserInfos.size() > 0){

            if(shops != null){
                //没有加入
                boolean is = false;
                // An existing VIP event shows the card dialog instead of opening the join screen.
                if(vipEvents.size() > 0){
                    VipCardDialog();
                    is = true;
                }
                if(!is){
                    Intent intent = new Intent(this,VipShopsJoinActivity.class);
                    intent.putExtra("shopsName",shops.getName());
                    intent.putExtra("shopsId",shops.getId());
                    // Membership settings are passed only when shopsMemberBase has been loaded, so
                    // the join screen must cope with their absence.
                    if(shopsMemberBase != null){
                        intent.putExtra("birthdayFormat",shopsMemberBase.optInt("birthdayFormat"));
                        intent.putExtra("usefulField",shopsMemberBase.optString("usefulField"));
                        intent.putExtra("shopsMemberAgreement",shopsMemberBase.optString("shopsMemberAgreement"));
                        intent.putExtra("openCardInformation",shopsMemberBase.optString("openCardInformation"));
                    }
                    startActivity(intent);
                }
            }
        }else{
            startLoginActivity();
        }
    }

    private int status_index = 3;

    public void showDiscuss(){
        // A ViewStub can be inflated only once. Later calls just make it visible again, which
        // shows the inflated layout and keeps the views and scroll listener bound here.
        if(viewStub_discuss == null){
            viewStub_discuss = (ViewStub) findViewById(R.id.store_discuss_layout);
            View view = viewStub_discuss.inflate();
            store_discuss_tv = (TextView) view.findViewById(R.id.store_discuss_tv);
            store_type_layout = (RowLayout) view.findViewById(R.id.store_type_layout);
            store_rv_content = (RecyclerView) view.findViewById(R.id.store_rv_content);
            store_rv_content.setLayoutManager(new LinearLayoutManager(this));
            store_discuss_rl_progress = (RelativeLayout) view.findViewById(R.id.store_discuss_rl_progress);
            store_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Loads the next page only when at least 20 comments are held, fewer than the
                    // total are loaded, DataStatus is 0, the list is at the bottom and scrolling
                    // has stopped (state 0 is idle).
                    if (mStrategys.size() > 0 && mStrategys.size() >= 20 && mStrategys.size() < DiscussTotalElements
                            && DataStatus == 0 && isSlideToBottom(recyclerView) && newState == 0) {
                        store_discuss_rl_progress.setVisibility(View.VISIBLE);
                        // The page number is advanced before the request, so initViewData(true)
                        // fetches the next page.
                        DiscussPage++;
                        initViewData(true);
                    }
                }
            });
        }else{
            viewStub_discuss.setVisibility(View.VISIBLE);
        }
    }

    private int DataStatus = 0;

    public void showError() {
        status_index = 3;
        MyLog.e("showError","=========="+goods_contents.size());
        // With no goods, the empty text replaces the content and the adapter is cleared. Otherwise
        // the goods list is shown.
        if(goods_contents.size() == 0){
            store_tv_layout.setVisibility(View.VISIBLE);
            goods_content_layout.setVisibility(View.GONE);
            if(mShoppingMallAdapter_content != null){
                mShoppingMallAdapter_content.notifyChanged(new ArrayList<>());
            }
        }else {
            store_goods_content.setVisibility(View.VISIBLE);
        }

    }

    private List<BeanGoodsFeeding> goodsFeedingGroups = new ArrayList<>();
    private List<BeanGoodsFeeding> TypeGoodsFeedings = new ArrayList<>();
    private int typeGoodsFeedings_totalElements = 0;

    /**
     * @param position 数据位置
     */
    public void showGoodsFeedings(final int position, RecyclerView store_rv_content){
        typeGoodsFeedings_totalElements = goodsFeedingGroups.get(position).getGoodsFeedings().size();
        int k = TypeGoodsFeedings.size();
        // Copies at most 55 entries per call, continuing from the current size of
        // TypeGoodsFeedings. For example, with 120 entries and an empty list, the first call
        // copies 0 to 54 and the next copies 55 to 109.
        for(int i = TypeGoodsFeedings.size(); i < goodsFeedingGroups.get(position).getGoodsFeedings().size(); i++){
            if(i < k + 55){
                // Each entry is a new bean rather than the group's own object, so every selection
                // or count change below must be written to both lists.
                BeanGoodsFeeding bean = new BeanGoodsFeeding();
                bean.number = goodsFeedingGroups.get(position).getGoodsFeedings().get(i).number;
                bean.setPrice(goodsFeedingGroups.get(position).getGoodsFeedings().get(i).getPrice());
                bean.setId(goodsFeedingGroups.get(position).getGoodsFeedings().get(i).getId());
                bean.setName(goodsFeedingGroups.get(position).getGoodsFeedings().get(i).getName());
                bean.setType(goodsFeedingGroups.get(position).getGoodsFeedings().get(i).getType());
                bean.setSelect(goodsFeedingGroups.get(position).getGoodsFeedings().get(i).isSelect());
                TypeGoodsFeedings.add(bean);
            }
        }

        final GoodsFeedingAdapter mGoodsAdapter = new GoodsFeedingAdapter(this,TypeGoodsFeedings);
        store_rv_content.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickLitener(new GoodsFeedingAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int pos) {
                // pos indexes both lists, so they must stay aligned index for index. Clicks past
                // the copied part only refresh the adapter.
                if(pos < TypeGoodsFeedings.size()){
                    // Entries with a count of 1 toggle their selection. Any other count only marks
                    // the entry as the one being operated on.
                    if(TypeGoodsFeedings.get(pos).number == 1){
                        if(TypeGoodsFeedings.get(pos).isSelect()){
                            goodsFeedingGroups.get(position).getGoodsFeedings().get(pos).setOperationSelect(false);
                            goodsFeedingGroups.get(position).getGoodsFeedings().get(pos).setSelect(false);

                            TypeGoodsFeedings.get(pos).setOperationSelect(false);
                            TypeGoodsFeedings.get(pos).setSelect(false);
                        }else{
                            goodsFeedingGroups.get(position).getGoodsFeedings().get(pos).setOperationSelect(true);
                            goodsFeedingGroups.get(position).getGoodsFeedings().get(pos).setSelect(true);

                            TypeGoodsFeedings.get(pos).setOperationSelect(true);
                            TypeGoodsFeedings.get(pos).setSelect(true);
                        }
                    }else{
                        goodsFeedingGroups.get(position).getGoodsFeedings().get(pos).setOperationSelect(true);
                        TypeGoodsFeedings.get(pos).setOperationSelect(true);
                    }

                    // Clears the operation mark on every other entry in both lists, so at most one
                    // entry carries it.
                    for(int i = 0; i < goodsFeedingGroups.get(position).getGoodsFeedings().size(); i++){
                        if(pos != i){
                            goodsFeedingGroups.get(position).getGoodsFeedings().get(i).setOperationSelect(false);
                        }
                    }

                    for(int i = 0; i < TypeGoodsFeedings.size(); i++){
                        if(pos != i){
                            TypeGoodsFeedings.get(i).setOperationSelect(false);
                        }
                    }
                }
                mGoodsAdapter.notifyChanged(TypeGoodsFeedings);
            }
        });

        mGoodsAdapter.setOnItemClickLitenerAdd(new GoodsFeedingAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int pos) {
                // There is no upper bound on the count.
                goodsFeedingGroups.get(position).getGoodsFeedings().get(pos).number = goodsFeedingGroups.get(position).getGoodsFeedings().get(pos).number + 1;
                TypeGoodsFeedings.get(pos).number = TypeGoodsFeedings.get(pos).number + 1;
                mGoodsAdapter.notifyChanged(TypeGoodsFeedings);
            }
        });

        mGoodsAdapter.setOnItemClickLitenerMinus(new GoodsFeedingAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The count never drops below 1 here. A click at 1 only refreshes the adapter.
                if(TypeGoodsFeedings.get(pos).number > 1){
                    goodsFeedingGroups.get(position).getGoodsFeedings().get(pos).number = goodsFeedingGroups.get(position).getGoodsFeedings().get(pos).number - 1;
                    TypeGoodsFeedings.get(pos).number = TypeGoodsFeedings.get(pos).number - 1;
                }
                mGoodsAdapter.notifyChanged(TypeGoodsFeedings);
            }
        });
    }

}
