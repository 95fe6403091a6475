/*
 * Shows a paged, filterable list of exhibitor booths and lets the user pick one. initViews sets up
 * paging and swipe-to-refresh, then fetches page 0; the ResourceApi callback fills Boothslist,
 * binds it to a ConventionAdapter, and builds the drop-down filter menu once from the first
 * response's facets. The sort and area menus write their choice into mBoothForm, clear the list
 * and fetch page 0 again. The shared fields DataStatus, requestSeq and page decide when a new page
 * may load and which response is kept. Tapping a booth either returns it as the activity result or
 * opens ConventionMapActivity with it.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.util.Log;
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
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.BoothForm;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ExhlbitorActivity extends CustomActivity {

    @BindView(R.id.exhlbitor_dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.exhlbitor_content_layout)
    RelativeLayout exhlbitor_content_layout;
    @BindView(R.id.exhlbitor_sr_)
    SwipeRefreshLayout exhlbitor_sr_;
    @BindView(R.id.exhlbitor_rv_content)
    RecyclerView exhlbitor_rv_content;
    @BindView(R.id.exhlbitor_rl_progress)
    RelativeLayout exhlbitor_rl_progress;
    @BindView(R.id.exhlbitor_rl_)
    RelativeLayout exhlbitor_rl_;

    /**
     * Made in setContentView and cancelled and nulled in onDestroy; initViewData relies on it
     * being non-null.
     */
    private ResourceApi mResourceApi;
    /**
     * Created again on every full load (isRefresh false); on appended pages it is updated in
     * place.
     */
    private ConventionAdapter mConventionAdapter;

    /**
     * Popup views in tab order: sorting first, then exhibition area if present. Their indices must
     * match the title list built in initDropDownMenu. A non-empty list also marks the menu as
     * built.
     */
    private List<View> popupViews = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    // 展位数据
    private List<BeanBooths> Boothslist = new ArrayList<>();

    // 查询条件
    private BoothForm mBoothForm = new BoothForm();

    /**
     * 0 means idle, so scrolling may load the next page. 1 means a request is pending or the last
     * response carried no data. A successful response with data or a network error sets it back to 0.
     */
    private int DataStatus = 0;

    // Sequence number of the latest request; responses of older requests are ignored.
    private int requestSeq = 0;

    // 页码
    private int page = 0;
    /**
     * Total match count reported by the server for the current query; paging stops once Boothslist
     * reaches it.
     */
    private int totalElements = 0;

    // 标签
    List<BeanBooths> facetsList = new ArrayList<>();

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_exhlbitor);
        supportToolbar();
        setToolbarTitle(getString(R.string.Exhibitor));

        // Must run before initViews, because initViewData calls mResourceApi without a null check.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        initLogin();

        mLayoutInflater = LayoutInflater.from(mContext);

    }

    @Override
    protected void initViews() {
        super.initViews();

        exhlbitor_rv_content.setLayoutManager(new LinearLayoutManager(this));
        // Loads the next page when the list is scrolled to the bottom and comes to rest. For
        // example, with totalElements 45 and 20 per page, page 0 gives 20 rows, page 1 gives 40
        // and page 2 gives 45; after that the size check stops further loads.
        exhlbitor_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (Boothslist.size() > 0) {

                    // The DataStatus check stops a second request while one is pending, or after
                    // an empty response.
                    if (Boothslist.size() >=10 && Boothslist.size() < totalElements && DataStatus == 0) {
                        if (isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            exhlbitor_rl_progress.setVisibility(View.VISIBLE);
                            page++;
                            // true here means "append": the adapter keeps its instance and
                            // receives the longer list.
                            initViewData(true);
                        }
                    }
                }
            }
        });

        exhlbitor_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the list and pushing it to the adapter first empties the screen, so
                // rows from before the refresh are not shown while the new request runs.
                page = 0;
                Boothslist.clear();
                if (mConventionAdapter != null) {
                    mConventionAdapter.udapteDatas(Boothslist);
                }

                initViewData(false);
            }
        });

        if (getIntent().getStringExtra("ID") != null){
            // The "ID" extra must be a decimal string, since Long.valueOf would throw on anything
            // else.
            mBoothForm.boothId = Long.valueOf(getIntent().getStringExtra("ID"));
        }

        showProgressDialog();
        initViewData(false);
    }

    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            // Cancelling keeps callbacks from touching views after the activity is gone.
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    /**
     * Requests the current page with 20 rows per page, using the filters in mBoothForm. isRefresh
     * true appends a page to the existing list; false builds a new adapter over the list. The
     * callback's handling depends on the state at the time of the response, not at the time of the
     * call.
     */
    public void initViewData(final boolean isRefresh) {

        DataStatus = 1;
        // Each call takes a new number. Callbacks compare it with requestSeq, so a reply overtaken
        // by a newer request (filter change, refresh) is dropped, including its onFinish.
        final int seq = ++requestSeq;

        mResourceApi.BoothBusinbess(page, 20, mBoothForm, 0, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                if (seq != requestSeq) {
                    return;
                }
                // Undoes the page++ done by the scroll listener, so the next scroll asks for the
                // same page again.
                if (isRefresh && page > 0) {
                    page--;
                }
                showError();
                // Comes after showError, which sets DataStatus to 1, so paging stays possible
                // after a network error.
                DataStatus = 0;
            }

            @Override
            public void onResponse(JSONObject response) {
                if (seq != requestSeq) {
                    return;
                }

                Log.e("response","============" + response);

                if (response.optBoolean("success", false)) {

                    JSONObject data = response.optJSONObject("bootMapPositions");

                    Log.e("facets","============" + response.optString("facets"));

                    // This local list shadows the facetsList field, so the field is reached as
                    // ExhlbitorActivity.this.facetsList below.
                    List<BaseBean> facetsList = JSONUtils.getJSONArray(response.optString("facets"));

                    // Builds the menu only from the first response that carries facets. If facets
                    // are null, the menu stays empty and a later response tries again.
                    if (popupViews.size()==0){
                        if (facetsList != null) {
                            for (BaseBean facet : facetsList) {
                                BeanBooths booths = new BeanBooths(facet);
                                ExhlbitorActivity.this.facetsList.add(booths);
                            }

                            initDropDownMenu();
                        }
                    }

                    if (data != null) {

                        totalElements = data.optInt("totalElements");

                        Log.e("totalElements","========" + totalElements);

                        // Set before the content checks; if there are no rows, showError below
                        // sets it back to 1.
                        DataStatus = 0;
                        if (totalElements > 0) {

                            List<BaseBean> content = JSONUtils.getJSONArray(data.optString("content"));

                            if (content != null) {

                                exhlbitor_content_layout.setVisibility(View.VISIBLE);
                                exhlbitor_rl_.setVisibility(View.GONE);

                                for (BaseBean baseBean : content) {

                                    BeanBooths mBeanListProject = new BeanBooths(baseBean);
                                    mBeanListProject.setTypeView(1);
                                    Boothslist.add(mBeanListProject);
                                }

                                if (isRefresh) {
                                    if (mConventionAdapter != null) {
                                        mConventionAdapter.udapteDatas(Boothslist);
                                    } else {
                                        mConventionAdapter = new ConventionAdapter(ExhlbitorActivity.this, Boothslist);
                                        exhlbitor_rv_content.setAdapter(mConventionAdapter);
                                    }
                                } else {
                                    // A new adapter is made even if one exists, because the list
                                    // may have been cleared by a refresh or a filter change.
                                    mConventionAdapter = new ConventionAdapter(ExhlbitorActivity.this, Boothslist);
                                    exhlbitor_rv_content.setAdapter(mConventionAdapter);
                                }

                                // Set again on every successful load, because the adapter instance
                                // may have changed.
                                mConventionAdapter.setOnItemClickLitener(new StrategyAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {

                                        // When the "ConventionMapActivity" extra is present, the
                                        // caller is waiting for a result: the booth is returned
                                        // with result code 1 and this screen closes. Otherwise a
                                        // new map screen opens with the same ID, title and item
                                        // extras.
                                        if (getIntent().getStringExtra("ConventionMapActivity") != null){

                                            Intent intent = new Intent(ExhlbitorActivity.this, ConventionMapActivity.class);
                                            intent.putExtra("enterprise",  (Serializable)Boothslist.get(position));
                                            setResult(1,intent);
                                            finish();

                                        }else {

                                            Intent intent = new Intent(ExhlbitorActivity.this, ConventionMapActivity.class);
                                            intent.putExtra("ID",  getIntent().getStringExtra("ID"));
                                            intent.putExtra("title",  getIntent().getStringExtra("title"));
                                            intent.putExtra("item",  getIntent().getSerializableExtra("item"));
                                            intent.putExtra("enterprise",  (Serializable)Boothslist.get(position));
                                            startActivity(intent);
                                        }
                                    }
                                });

                                // Only a response with rows gets here; the return skips the
                                // showError below.
                                return;
                            }
                        }
                    }
                }

                // Reached when success is false, bootMapPositions is missing, totalElements is 0
                // or content is missing.
                showError();
            }

            @Override
            public void onFinish() {
                // A stale request must not hide the spinners that belong to a newer one.
                if (seq != requestSeq) {
                    return;
                }
                hideProgressDialog();
                exhlbitor_rl_progress.setVisibility(View.GONE);
                exhlbitor_sr_.setRefreshing(false);
            }
        });
    }

    /**
     * Sets DataStatus to 1, which blocks scroll paging until a later request succeeds. It swaps in
     * the empty-state layout only when nothing is loaded yet, so a failed later page keeps the
     * rows already shown.
     */
    public void showError(){

        DataStatus = 1;

        if (Boothslist.size() == 0) {
            exhlbitor_content_layout.setVisibility(View.GONE);
            exhlbitor_rl_.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tab titles and popupViews are filled in the same order: sorting, then the exhibition area
     * only when facets exist. This keeps each title paired with its popup.
     */
    private void initDropDownMenu() {

        addSortingView();

        List<String> data = new ArrayList<>();
        data.add(getString(R.string.Default_Ordinal));

        // 展览区域数据
        if (facetsList.size() > 0) {
            addExhibitsView();
            data.add(getString(R.string.Exhibition_area));
        }

        View contentView = mLayoutInflater.inflate(R.layout.fragment_recycler, null, false);


        mDropDownMenu.setDropDownMenu(data, false, popupViews, contentView);

        // 监听回调
        mDropDownMenu.setOnHandoverListener(new DropDownMenu.OnHandoverListener() {
            @Override
            public void onClose(int position) {

            }

            @Override
            public void onListView() {
            }

            @Override
            public void onGridView() {

            }
        });
    }

    /**
     * 展览区域
     */
    private void addExhibitsView() {

        // Entry 0 is "All"; the rest are the count names of the facet called "areaAlias". Position
        // 0 therefore clears the filter.
        List<String> Exhibits = new ArrayList<>();

        Exhibits.add(getString(R.string.All));

        for (int i = 0; i < facetsList.size(); i++) {

            if (facetsList.get(i).getName().equals("areaAlias")) {

                if (facetsList.get(i).getCounts().size() > 0) {

                    for (int ii = 0; ii < facetsList.get(i).getCounts().size(); ii++) {
                        Exhibits.add(facetsList.get(i).getCounts().get(ii).getName());
                    }
                }
            }
        }

        final ListDropDownAdapter typeAdapter = new ListDropDownAdapter(this, Exhibits);
        final ListView typeView = new ListView(this);

        typeView.setBackgroundResource(R.color.white);
        typeView.setAdapter(typeAdapter);
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);

                mDropDownMenu.setTabText(position == 0 ? getString(R.string.Exhibition_area) : Exhibits.get(position));
                mDropDownMenu.closeMenu();

                // An empty string removes the area filter for the next query.
                mBoothForm.areaAlias = position == 0 ? "" : Exhibits.get(position);

                // The list is cleared, but the adapter is not told until the new response creates
                // a new adapter.
                Boothslist.clear();
                page = 0;
                showProgressDialog();
                initViewData(false);

            }
        });

        popupViews.add(typeView);
    }

    /**
     * 排序数据
     */
    private void addSortingView() {
        List<String> Sorting = new ArrayList<>();
        Sorting.add(getString(R.string.Default_Ordinal));
        Sorting.add(getString(R.string.Ordinal));

        final ListDropDownAdapter typeAdapter = new ListDropDownAdapter(this, Sorting);
        final ListView typeView = new ListView(this);

        typeView.setBackgroundResource(R.color.white);
        typeView.setAdapter(typeAdapter);
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);

                mDropDownMenu.setTabText(position == 0 ? getString(R.string.Default_Ordinal) : Sorting.get(position));
                mDropDownMenu.closeMenu();

                // 0 默认排序 1人气排序
                mBoothForm.sortBy = position == 0 ? "DEFAULT" : "POPULAR";

                Boothslist.clear();
                page = 0;
                showProgressDialog();
                initViewData(false);

            }
        });

        popupViews.add(typeView);
    }
}
