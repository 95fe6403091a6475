/*
 * Shows a paged list of booth items in one of two modes: booth events when the "type" extra is
 * present, otherwise booth promotions. Both modes load ten rows at a time through ResourceApi,
 * using the filter held in mBoothForm. initViews wires pull-to-refresh and scroll-to-bottom
 * paging, sets boothId from the "ID" extra and makes the first request. The first response that
 * carries facets builds the two drop-down filter tabs once; picking a filter resets the page and
 * the list and requests again. Each request takes a sequence number so that callbacks from
 * superseded requests are ignored.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ConventionAdapter;
import com.lannoro.yp.adapter.StrategyAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.BoothForm;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ConventionPromotionActivity extends CustomActivity{

    @BindView(R.id.promotion_dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.promotion_content_layout)
    RelativeLayout promotion_content_layout;
    @BindView(R.id.promotion_sr_)
    SwipeRefreshLayout promotion_sr_;
    @BindView(R.id.promotion_rv_content)
    RecyclerView promotion_rv_content;
    @BindView(R.id.promotion_rl_progress)
    RelativeLayout promotion_rl_progress;
    @BindView(R.id.promotion_rl_)
    RelativeLayout promotion_rl_;
    private LayoutInflater mLayoutInflater;
    private ResourceApi mResourceApi;
    /**
     * One ListView per filter tab, added by addSortingView and then addExhibitsView; while it is
     * empty, the menu has not been built yet.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Rows gathered across all loaded pages; the adapter is given this same list, so clearing it
     * also empties what the adapter shows.
     */
    private List<BeanBooths> Boothslist = new ArrayList<>();
    /**
     * Filter sent with every request; the menus change areaAlias, events and sortBy, and initViews
     * sets boothId.
     */
    private BoothForm mBoothForm = new BoothForm();
    private int DataStatus = 0; //0：可以加载下一页 1：正在加载或加载失败
    private int page = 0;//分页，页数
    /**
     * Server-side row count, compared with Boothslist.size() to stop scroll paging once every row
     * is loaded.
     */
    private int totalElements = 0;
    /**
     * Each callback compares its captured copy of this with the current value and returns early if
     * a newer request has started.
     */
    private int requestSeq = 0;//最新请求序号
    private ConventionAdapter mConventionAdapter;
    /**
     * Facet groups from the first response that has them; filled only once and read by the two
     * menu builders.
     */
    List<BeanBooths> facetsList = new ArrayList<>();
    /**
     * 1 selects the event endpoint, sort menu and view type 9; 0 selects promotions, theme menu
     * and view type 6.
     */
    private int type = 0;

    /**
     * Builds the area menu as "All" followed by each count name under the "areaAlias" facet; for
     * example, counts A and B give [All, A, B], and tapping position 2 sets the tab text and
     * areaAlias to "B".
     */
    private void addExhibitsView() {
        final List<String> list = new ArrayList<>();
        list.add(getString(R.string.All));
        for (int i = 0;i<facetsList.size();i++){
            if(facetsList.get(i).getName().equals("areaAlias") && facetsList.get(i).getCounts().size() > 0){
                for (int j=0;j<facetsList.get(i).getCounts().size();j++){
                    list.add(facetsList.get(i).getCounts().get(j).getName());
                }
            }
        }
        final CustomActivity.ListDropDownAdapter typeAdapter = new CustomActivity.ListDropDownAdapter(this, list);
        ListView typeLv = new ListView(this);
        typeLv.setBackgroundResource(R.color.white);
        typeLv.setAdapter(typeAdapter);
        typeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.Exhibition_area) : list.get(position));
                mDropDownMenu.closeMenu();
                // Position 0 maps to an empty string, which drops the area filter.
                mBoothForm.areaAlias = position == 0 ? "" : list.get(position);
                // The list and page are reset before the request, so the reload starts from page 0
                // and initViewData(false) builds a fresh adapter over the emptied list.
                Boothslist.clear();
                page = 0;
                showProgressDialog();
                initViewData(false);
            }
        });
        popupViews.add(typeLv);
    }

    /**
     * In event mode, the menu holds two fixed entries that map to sortBy; in promotion mode, it
     * holds "All" plus the count names under the "boothEventName" facet, which map to events.
     */
    private void addSortingView() {
        final List<String> list = new ArrayList<>();
        if (type == 1){
            list.add(getString(R.string.Default_Ordinal));
            list.add("按展區");
        }else {
            list.add(getString(R.string.All));
            for (int i = 0;i<facetsList.size();i++){
                if(facetsList.get(i).getName().equals("boothEventName") && facetsList.get(i).getCounts().size() > 0){
                    for (int j=0;j<facetsList.get(i).getCounts().size();j++){
                        list.add(facetsList.get(i).getCounts().get(j).getName());
                    }
                }
            }
        }
        final CustomActivity.ListDropDownAdapter typeAdapter = new CustomActivity.ListDropDownAdapter(this, list);
        ListView typeLv = new ListView(this);
        typeLv.setBackgroundResource(R.color.white);
        typeLv.setAdapter(typeAdapter);
        typeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);
                if (type == 1){
                    mDropDownMenu.setTabText(position == 0 ? getString(R.string.Default_Ordinal) : list.get(position));
                    // Only two entries exist here, so position 1 is the only one that maps to
                    // POPULAR.
                    mBoothForm.sortBy = position == 0 ? "DEFAULT" : "POPULAR";
                }else {
                    mDropDownMenu.setTabText(position == 0 ? getString(R.string.Promotion_theme) : list.get(position));
                    mBoothForm.events = position == 0 ? "" : list.get(position);
                }
                mDropDownMenu.closeMenu();
                Boothslist.clear();
                page = 0;
                showProgressDialog();
                initViewData(false);
            }
        });
        popupViews.add(typeLv);
    }

    /**
     * The tab titles are listed in the same order as the views added to popupViews: the sort or
     * theme tab first, then the area tab.
     */
    private void initDropDownMenu(){
        addSortingView();
        addExhibitsView();

        final List<String> list = new ArrayList<>();
        list.add(getString(type == 1 ? R.string.Default_Ordinal:R.string.Promotion_theme));
        list.add(getString(R.string.Exhibition_area));
        // This inflated layout is passed to the menu as its content view; the handover callbacks
        // below do nothing.
        View mGridView = mLayoutInflater.inflate(R.layout.fragment_recycler, null, false);
        mDropDownMenu.setDropDownMenu(list, false, popupViews, mGridView);

        mDropDownMenu.setOnHandoverListener(new DropDownMenu.OnHandoverListener() {
            @Override
            public void onGridView() {

            }

            @Override
            public void onListView() {

            }

            @Override
            public void onClose(int position) {

            }
        });
    }

    //初始化数据
    public void initViewData(final boolean isRefresh) {
        // Marks loading so scroll paging is blocked, and captures a new sequence number; for
        // example, a filter tap that sends request 3 while page request 2 is pending makes request
        // 2's rows get dropped instead of appended to the cleared list.
        DataStatus = 1;
        final int seq = ++requestSeq;
        if (type == 1){
           mResourceApi.BoothEvent(page,10,mBoothForm, new JSONObjectCallback() {
               @Override
               public void onError(Throwable error) {
                   if (seq != requestSeq) return;
                   showError();
               }

               @Override
               public void onFinish() {
                   hideProgressDialog();
                   promotion_rl_progress.setVisibility(View.GONE);
                   promotion_sr_.setRefreshing(false);
               }

               @Override
               public void onResponse(JSONObject response) {
                   if (seq != requestSeq) return;

                   MyLog.e("response", "============" + response);
                   JSONObject mJSONObject = response.optJSONObject("boothBusinessEvents");
                   MyLog.e("facets", "============" + response.optString("facets"));
                   List<BaseBean> mList = JSONUtils.getJSONArray(response.optString("facets"));

                   // The menu is built only while both facetsList and popupViews are empty; if the
                   // first response has no facets, a later response can still build it.
                   if (facetsList.size() == 0 && popupViews.isEmpty() && mList != null) {
                       for (BaseBean mBaseBean : mList) {
                           BeanBooths vo = new BeanBooths(mBaseBean);
                           facetsList.add(vo);
                       }
                       initDropDownMenu();
                   }
                   // DataStatus returns to 0 only when the page object is present; otherwise
                   // control falls through to showError.
                   if (mJSONObject != null) {
                       totalElements = mJSONObject.optInt("totalElements");
                       MyLog.e("totalElements", "========" + totalElements);
                       DataStatus = 0;
                       // An empty content array on a later page ends in showError, which keeps the
                       // rows already shown but blocks further paging.
                       if(mJSONObject.optJSONArray("content") != null &&  mJSONObject.optJSONArray("content").length() > 0 ){
                           List<BaseBean> mJSArray = JSONUtils.getJSONArray(mJSONObject.optString("content"));
                           if (mJSArray != null) {
                               promotion_content_layout.setVisibility(View.VISIBLE);
                               promotion_rl_.setVisibility(View.GONE);
                               for (BaseBean mBaseBean : mJSArray) {
                                   BeanBooths mBeanBooths = new BeanBooths(mBaseBean);
                                   // Rows are tagged with view type 9 here, while the promotion
                                   // branch uses 6.
                                   mBeanBooths.setTypeView(9);
                                   Boothslist.add(mBeanBooths);
                               }

                               // isRefresh is true only for scroll paging, which pushes the grown
                               // list into the existing adapter; the first load, filter changes
                               // and pull-to-refresh build a new adapter.
                               if (isRefresh){
                                   if (mConventionAdapter != null){
                                       mConventionAdapter.udapteDatas(Boothslist);
                                   }else {
                                       mConventionAdapter = new ConventionAdapter(ConventionPromotionActivity.this, Boothslist);
                                       promotion_rv_content.setAdapter(mConventionAdapter);
                                   }
                               }else{
                                   mConventionAdapter = new ConventionAdapter(ConventionPromotionActivity.this, Boothslist);
                                   promotion_rv_content.setAdapter(mConventionAdapter);
                               }
                               // The listener is attached again after every page, because the
                               // adapter may just have been replaced.
                               mConventionAdapter.setOnItemClickLitener(new StrategyAdapter.OnItemClickLitener() {
                                   @Override
                                   public void onItemClick(View view, int position) {
                                       // When started with the "ConventionMapActivity" extra, the
                                       // tapped row is returned under "events" with result code 1
                                       // and the screen closes; otherwise the map screen opens
                                       // with the ID, title and item extras passed through and the
                                       // row under "event".
                                       if (getIntent().getStringExtra("ConventionMapActivity") != null){
                                           Intent mIntent = new Intent(ConventionPromotionActivity.this,ConventionMapActivity.class);
                                           mIntent.putExtra("events", (Serializable) Boothslist.get(position));
                                           setResult(1,mIntent);
                                           finish();
                                       }else {
                                           Intent mIntent = new Intent(ConventionPromotionActivity.this,ConventionMapActivity.class);
                                           mIntent.putExtra("ID",getIntent().getStringExtra("ID"));
                                           mIntent.putExtra("title",getIntent().getStringExtra("title"));
                                           mIntent.putExtra("item",getIntent().getSerializableExtra("item"));
                                           mIntent.putExtra("event", (Serializable) Boothslist.get(position));
                                           startActivity(mIntent);
                                       }
                                   }
                               });
                               // Returning here skips showError; the call below is reached on a
                               // missing page object, empty content or a null parse.
                               return;
                           }
                       }
                   }
                   showError();
               }
           });
        }else {
            mResourceApi.BoothPronotionSearch(page,10,mBoothForm, new JSONObjectCallback() {
                @Override
                public void onError(Throwable error) {
                    if (seq != requestSeq) return;
                    showError();
                }

                @Override
                public void onFinish() {
                    hideProgressDialog();
                    promotion_rl_progress.setVisibility(View.GONE);
                    promotion_sr_.setRefreshing(false);
                }

                @Override
                public void onResponse(JSONObject response) {
                    if (seq != requestSeq) return;

                    MyLog.e("response", "============" + response);
                    // Same flow as the event branch, but reading "bootPromotions" and tagging rows
                    // with view type 6.
                    JSONObject mJSONObject = response.optJSONObject("bootPromotions");
                    MyLog.e("facets", "============" + response.optString("facets"));
                    List<BaseBean> mList = JSONUtils.getJSONArray(response.optString("facets"));

                    if (facetsList.size() == 0 && popupViews.isEmpty() && mList != null) {
                        for (BaseBean mBaseBean : mList) {
                            BeanBooths vo = new BeanBooths(mBaseBean);
                            facetsList.add(vo);
                        }
                        initDropDownMenu();
                    }
                    if (mJSONObject != null) {
                        totalElements = mJSONObject.optInt("totalElements");
                        MyLog.e("totalElements", "========" + totalElements);
                        DataStatus = 0;
                        if(mJSONObject.optJSONArray("content") != null &&  mJSONObject.optJSONArray("content").length() > 0 ){
                            List<BaseBean> mJSArray = JSONUtils.getJSONArray(mJSONObject.optString("content"));
                            if (mJSArray != null) {
                                promotion_content_layout.setVisibility(View.VISIBLE);
                                promotion_rl_.setVisibility(View.GONE);
                                for (BaseBean mBaseBean : mJSArray) {
                                    BeanBooths mBeanBooths = new BeanBooths(mBaseBean);
                                    mBeanBooths.setTypeView(6);
                                    Boothslist.add(mBeanBooths);
                                }

                                if (isRefresh){
                                    if (mConventionAdapter != null){
                                        mConventionAdapter.udapteDatas(Boothslist);
                                    }else {
                                        mConventionAdapter = new ConventionAdapter(ConventionPromotionActivity.this, Boothslist);
                                        promotion_rv_content.setAdapter(mConventionAdapter);
                                    }
                                }else{
                                    mConventionAdapter = new ConventionAdapter(ConventionPromotionActivity.this, Boothslist);
                                    promotion_rv_content.setAdapter(mConventionAdapter);
                                }
                                // In promotion mode, a tap always opens the map screen and passes
                                // the row under "Promotion".
                                mConventionAdapter.setOnItemClickLitener(new StrategyAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent mIntent = new Intent(ConventionPromotionActivity.this,ConventionMapActivity.class);
                                        mIntent.putExtra("ID",getIntent().getStringExtra("ID"));
                                        mIntent.putExtra("title",getIntent().getStringExtra("title"));
                                        mIntent.putExtra("item",getIntent().getSerializableExtra("item"));
                                        mIntent.putExtra("Promotion", (Serializable) Boothslist.get(position));
                                        startActivity(mIntent);
                                    }
                                });
                                return;
                            }
                        }
                    }
                    showError();
                }
            });
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        promotion_rv_content.setLayoutManager(new LinearLayoutManager(this));
        promotion_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging requires at least one full page of 10 rows, fewer rows than the total, no
                // request in flight, the bottom reached and an idle scroll state (0); for example,
                // with a total of 25 and 20 rows loaded, page becomes 2 and the last 5 rows are
                // fetched, after which 25 is not less than 25 and paging stops.
                if (Boothslist.size() > 0 && Boothslist.size() >= 10 && Boothslist.size() < totalElements
                        && DataStatus == 0 && isSlideToBottom(recyclerView) && newState == 0) {
                    promotion_rl_progress.setVisibility(View.VISIBLE);
                    // The page is advanced before the request and is not rolled back if the
                    // request fails.
                    page++;
                    initViewData(true);
                }
            }
        });

        promotion_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh keeps the current filters; it pushes the emptied list into the
                // adapter at once so old rows disappear, then reloads page 0.
                page = 0;
                Boothslist.clear();
                if (mConventionAdapter != null){
                    mConventionAdapter.udapteDatas(Boothslist);
                }
                initViewData(false);
            }
        });

        if (getIntent().getStringExtra("ID") != null){
            // The ID extra must parse as a long; a non-numeric value throws NumberFormatException.
            mBoothForm.boothId = Long.valueOf(getIntent().getStringExtra("ID"));
        }
        showProgressDialog();
        initViewData(false);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests and drops the API object before the activity is torn down.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_convention_promotion);
        supportToolbar();
        // Only the presence of the "type" extra matters; its value is never read.
        if (getIntent().getStringExtra("type") != null){
            setToolbarTitle(getString(R.string.Activities));
            type = 1;
        }else {
            setToolbarTitle(getString(R.string.Promotion_List));
        }
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void showError(){
        // Sets loading status to 1, so scroll paging stays off until a later response resets it;
        // the empty view appears only when no rows are loaded, so a failed later page leaves the
        // existing rows visible.
        DataStatus = 1;
        if (Boothslist.size() == 0){
            promotion_content_layout.setVisibility(View.GONE);
            promotion_rl_.setVisibility(View.VISIBLE);
        }
    }
}
