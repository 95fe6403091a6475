/*
 * Lets the user pick a building from a paged, keyword-filtered search and hands the choice back to
 * the caller as the activity result. initData fills the keyword from the "name" extra and loads
 * page 0. Typing, pull-to-refresh and reaching the bottom of the list each call initDataView,
 * which asks ResourceApi.Building_Search for the current page and keyword and appends the rows to
 * BusinessCollection. DataStatus works as a busy flag that gates scroll paging. Tapping a row
 * returns the building's id, name, address, coordinates and district with result code 10003.
 * Pressing search, done or Enter returns only the typed text.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.BusinessCollectionAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBusinessCollection;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HousingSelectActivity extends CustomActivity {
    /**
     * Rows gathered across all loaded pages. The adapter is handed this same list, so clearing it
     * and calling initDatas empties what is shown.
     */
    private List<BeanBusinessCollection> BusinessCollection = new ArrayList<>();
    private ResourceApi mResourceApi;
    private BusinessCollectionAdapter mBusinessCollectionAdapter;
    /**
     * Zero-based page index sent to Building_Search. It is reset to 0 on a keyword change or
     * refresh and incremented by scroll paging.
     */
    private int page=0;
    /**
     * Set to 1 when a request starts or fails, and back to 0 only after a successful non-empty
     * load. Scroll paging fires only at 0.
     */
    private int DataStatus = 0;
    /**
     * Total match count reported by the last successful response. Paging stops once
     * BusinessCollection holds this many rows.
     */
    private int totalElements=0;

    @BindView(R.id.choose_edtx_keyword)
    ClearEditText choose_edtx_keyword;
    @BindView(R.id.choose_ll_title)
    LinearLayout choose_ll_title;
    @BindView(R.id.choose_sr_)
    SwipeRefreshLayout choose_sr_;
    @BindView(R.id.choose_rv_)
    RecyclerView choose_rv_;
    @BindView(R.id.choose_rl_progress)
    RelativeLayout choose_rl_progress;
    @BindView(R.id.choose_rl_)
    RelativeLayout choose_rl_;

    /**
     * Static pointer to the current instance. It is set in initData and cleared in onDestroy only
     * if it still points at this instance.
     */
    public static Context context;
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_housing_select);
        supportToolbar();
        setToolbarTitle(getString(R.string.Choose_building));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Keyboard search, done or send, or a hardware Enter key-down, closes the screen with
        // result 10003. The result carries the raw typed text under "name" and no building id.
        // Other actions return false so the field handles them as usual.
        choose_edtx_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId==EditorInfo.IME_ACTION_SEND||(event!= null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction()== KeyEvent.ACTION_DOWN)){
                    String s=choose_edtx_keyword.getText().toString();
                    Intent intent = new Intent(HousingSelectActivity.this, NewHousingActivity.class);
                    intent.putExtra("name",s);
                    setResult(10003, intent);
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        this.context=this;
        initLogin();
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        // Fills the keyword before the TextWatcher below is attached, so this setText does not
        // start a second search on top of the initDataView call that follows.
        choose_edtx_keyword.setText(getIntent().getStringExtra("name"));
        showProgressDialog();
        // With isRefresh true, the first successful response creates the adapter and layout
        // manager, and later ones reuse the adapter.
        initDataView(true);
        choose_edtx_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels any pending request, goes back to page 0 with an empty list,
                // and reloads. Passing isRefresh false makes onResponse build a fresh adapter.
                mResourceApi.cancelRequest();
                page=0;
                BusinessCollection.clear();
                if (mBusinessCollectionAdapter!=null) {
                    mBusinessCollectionAdapter.initDatas(BusinessCollection);
                }
                initDataView(false);
            }
        });
        choose_rv_.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state hides the soft keyboard, whether or not a page is
                // loaded.
                InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                manager.hideSoftInputFromWindow(choose_edtx_keyword.getWindowToken(), 
                        InputMethodManager.HIDE_NOT_ALWAYS);

                if (BusinessCollection.size() > 0) {
                    // Paging needs at least one full page of 10 rows, fewer rows than
                    // totalElements, and no request marked busy. Example: totalElements 25, 20
                    // rows loaded, list idle at the bottom. page goes from 1 to 2 and the last 5
                    // rows are appended.
                    if (BusinessCollection.size()>=10&&BusinessCollection.size()<totalElements && DataStatus == 0) {
                        if (isSlideToBottom(recyclerView)) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE){
                                // Footer spinner for page loads; onFinish hides it again.
                                choose_rl_progress.setVisibility(View.VISIBLE);
                                page++;
                                initDataView(true);
                            }
                        }

                    }
                }
            }
        });

        choose_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets to page 0 with an empty list and reloads, building a
                // fresh adapter because isRefresh is false.
                page=0;
                BusinessCollection.clear();
                if (mBusinessCollectionAdapter!=null) {
                    mBusinessCollectionAdapter.initDatas(BusinessCollection);
                }
                initDataView(false);
             }
        });
    }

    /**
     * Requests page `page`, size 10, for the text currently in the keyword field. isRefresh true
     * reuses the existing adapter through initDatas, or creates one if none exists. isRefresh
     * false always creates a new adapter and layout manager.
     */
    public void initDataView(final boolean isRefresh) {
        // Marks the screen busy so scroll paging cannot ask for another page until this one
        // succeeds.
        DataStatus = 1;
        // 加载数据
        mResourceApi.Building_Search(page,10,1,choose_edtx_keyword.getText().toString(),new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showError();
            }

            @Override
            public void onFinish() {
                // Clears all three loading indicators: the progress dialog, the footer spinner and
                // the swipe-refresh spinner.
                hideProgressDialog();
                choose_rl_progress.setVisibility(View.GONE);
                choose_sr_.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response","=========="+response); 
                // Only a response with success true and totalElements above 0 counts as data.
                // Anything else, including success with zero matches, falls through to showError
                // at the end.
                if (response.optBoolean("success", false)) {
                    JSONObject data = response.optJSONObject("resultData");
                    data.optJSONArray("content");
                    totalElements = data.optInt("totalElements");
                    if (totalElements>0) {
                        // The "content" array is parsed into BaseBean items, and each is wrapped
                        // as a BeanBusinessCollection. A null list adds nothing but still switches
                        // to the list views.
                        List<BaseBean> list = JSONUtils.getJSONArray(data.optString("content"));
                        if (null != list) {
                            for (BaseBean bean : list) {
                                BeanBusinessCollection mBeanBusinessCollection =
                                        new BeanBusinessCollection(bean);
                                BusinessCollection.add(mBeanBusinessCollection);
                            }
                        }
                        // Reopens scroll paging and swaps the empty-state view out for the list
                        // and its title.
                        DataStatus = 0;
                        choose_rl_.setVisibility(View.GONE);
                        choose_sr_.setVisibility(View.VISIBLE);
                        choose_ll_title.setVisibility(View.VISIBLE);
                        if (isRefresh) {
                            if (mBusinessCollectionAdapter!=null) {
                                mBusinessCollectionAdapter.initDatas(BusinessCollection);
                            }else {
                                mBusinessCollectionAdapter = new BusinessCollectionAdapter(
                                        HousingSelectActivity.this, BusinessCollection,"Housing");
                                LinearLayoutManager router_linearLayoutManager =
                                        new LinearLayoutManager(HousingSelectActivity.this);
                                router_linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                choose_rv_.setLayoutManager(router_linearLayoutManager);
                                choose_rv_.setAdapter(mBusinessCollectionAdapter);
                            }
                        }else {
                            mBusinessCollectionAdapter = new BusinessCollectionAdapter(
                                    HousingSelectActivity.this, BusinessCollection,"Housing");
                            LinearLayoutManager router_linearLayoutManager =
                                    new LinearLayoutManager(HousingSelectActivity.this);
                            router_linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            choose_rv_.setLayoutManager(router_linearLayoutManager);
                            choose_rv_.setAdapter(mBusinessCollectionAdapter);
                        }
                        // The click listener is set again after every load, so it lands on
                        // whichever adapter is current.
                        mBusinessCollectionAdapter.setOnItemClickLitener(new BusinessCollectionAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, final int position) {
                                // Drops focus from the keyword field and hides the keyboard before
                                // the screen closes.
                                choose_edtx_keyword.setFocusable(false);
                                choose_edtx_keyword.setFocusableInTouchMode(true);
                                InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                                manager.hideSoftInputFromWindow(choose_edtx_keyword.getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                                Intent intent = new Intent(HousingSelectActivity.this, NewHousingActivity.class);
                                intent.putExtra("buildingId", BusinessCollection.get(position).getmBuildingView().getId());
                                // Sign names containing "<b>" have their HTML tags removed by
                                // StringUtils.delHTMLTag before being returned. Other names pass
                                // through unchanged.
                                String signName = BusinessCollection.get(position).getmBuildingView().getSignName().indexOf("<b>")!=-1?
                                        StringUtils.delHTMLTag(BusinessCollection.get(position).getmBuildingView().getSignName()) :
                                        BusinessCollection.get(position).getmBuildingView().getSignName();
                                intent.putExtra("name",signName);
                                //实体地址
                                String address = CustomApplication.getLanguage().equals("TC") ?
                                        BusinessCollection.get(position).getmBuildingView().getAddressCn() :
                                        BusinessCollection.get(position).getmBuildingView().getAddressEn();
                                intent.putExtra("address",address);

                                // Coordinates are added only when both are strictly positive. With
                                // zero or negative values, the Latitude and Longitude extras are
                                // left out entirely.
                                if (BusinessCollection.get(position).getmBuildingView().getLatitude()>0
                                        &&BusinessCollection.get(position).getmBuildingView().getLongitude()>0) {
                                    intent.putExtra("Latitude",BusinessCollection.get(position).getmBuildingView().getLatitude());
                                    intent.putExtra("Longitude",BusinessCollection.get(position).getmBuildingView().getLongitude());
                                }
                                intent.putExtra("districtId",BusinessCollection.get(position).getmBuildingView().getDistrictId());
                                intent.putExtra("districtName",BusinessCollection.get(position).getmBuildingView().getDistrictName());
                                // Uses the same result code 10003 as the keyboard path. This
                                // result also carries buildingId, address, district and, when
                                // positive, coordinates.
                                setResult(10003, intent);
                                finish();
                            }

                            @Override
                            public void onItemClickDelet(View view, int position) {

                            }
                        });
                        // Returning here skips the showError call reserved for responses that are
                        // not usable.
                        return;
                    }
                }
                showError();
            }
        });
    }

    /**
     * Sets DataStatus to 1, which blocks scroll paging until a later load succeeds after a keyword
     * change or refresh. The empty-state view replaces the list only when no rows are loaded, so a
     * failed later page leaves the existing rows visible.
     */
    public void showError() {
        DataStatus = 1;
        if (BusinessCollection.size() == 0) {
            choose_rl_.setVisibility(View.VISIBLE);
            choose_sr_.setVisibility(View.GONE);
            choose_ll_title.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending search before dropping ResourceApi.
        if (null != mResourceApi) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        // Clears the static pointer only if it still refers to this instance, so a newer
        // instance's pointer survives.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }
    
}
