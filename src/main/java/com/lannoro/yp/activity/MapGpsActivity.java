/*
 * Lets the user choose a start and an end place for navigation and passes both on to a route or
 * map screen, or back to the screen that opened this one. A place comes from server keyword
 * suggestions fetched through ResourceApi, from a locally stored history list, or from the device
 * location when a field shows the my-location text. Both search fields share one search panel, and
 * the status field records which side the panel is filling; each pick writes into mStartPoint or
 * mEndPoint to match. Suggestions are paged through the page, keywords and totalElements fields.
 * Choosing bus mode sends an asynchronous AMap bus-route query whose result fills the route list
 * in onBusRouteSearched, and startActivity(int) packs both points and names into an intent.
 */
package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.BusResultRecyclerAdapter;
import com.lannoro.yp.adapter.SearchSuggestAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.BusKeyworkDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.RouteActivity;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

/**
 * Registers itself as the RouteSearch listener, so the route results of the queries sent from
 * setSelect and initRouteData arrive in the callbacks of this class.
 */
public class MapGpsActivity extends CustomActivity implements RouteSearch.OnRouteSearchListener {
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    @BindView(R.id.busInfo_content)
    RecyclerView busInfo_content;
    @BindView(R.id.busInfo_keyword_clear)
    ImageView busInfo_keyword_clear;
    @BindView(R.id.busInfo_keyword_edt)
    EditText busInfo_keyword_edt;
    @BindView(R.id.busInfo_layout)
    LinearLayout busInfo_layout;
    @BindView(R.id.busInfo_progress)
    RelativeLayout busInfo_progress;
    @BindView(R.id.bus_history_delete)
    TextView bus_history_delete;
    @BindView(R.id.bus_history_layout)
    LinearLayout bus_history_layout;
    @BindView(R.id.bus_keyword_layout)
    RelativeLayout bus_keyword_layout;
    @BindView(R.id.bus_layout)
    LinearLayout bus_layout;
    @BindView(R.id.bus_tv)
    TextView bus_tv;
    @BindView(R.id.gps_bus_btn)
    TextView gps_bus_btn;
    @BindView(R.id.gps_drive_btn)
    TextView gps_drive_btn;
    @BindView(R.id.gps_rv_bus)
    RelativeLayout gps_rv_bus;
    @BindView(R.id.gps_rv_content)
    RecyclerView gps_rv_content;
    @BindView(R.id.gps_rv_walking)
    RelativeLayout gps_rv_walking;
    @BindView(R.id.gps_tv_bus)
    TextView gps_tv_bus;
    @BindView(R.id.gps_tv_walking)
    TextView gps_tv_walking;
    @BindView(R.id.gps_v_bus)
    View gps_v_bus;
    @BindView(R.id.gps_v_walking)
    View gps_v_walking;
    @BindView(R.id.gps_walk_btn)
    TextView gps_walk_btn;
    /**
     * The chosen start point. It is filled from intent extras, a suggestion pick, a history pick,
     * a field swap or the device location; while it is null, each hand-off path shows a toast or
     * does nothing instead of leaving the screen.
     */
    private Location mStartPoint;
    /**
     * The chosen end point, filled the same ways as mStartPoint; null blocks the hand-off in the
     * same way.
     */
    private Location mEndPoint;



    /**
     * 0 while the search panel fills the start field, 1 while it fills the end field; the
     * suggestion, history and back handlers read it to decide which side a pick or a clear applies
     * to.
     */
    private int status = 1;//0 or 1

    /**
     * Created on first need in setSelect(1); if the constructor throws, it stays null, and the
     * null check there skips the bus query.
     */
    private RouteSearch mRouteSearch;
    /**
     * Rebuilt from the current points right before each bus query is sent.
     */
    private RouteSearch.FromAndTo fromAndTo;
    @BindView(R.id.key_listview)
    ListView keyListView;
    /**
     * Adapter over the stored history entries; history clicks index into its data list by
     * position.
     */
    private SuggestAdapter keyListAdapter;
    private BusKeyworkDao mBusKeyworkDao;
    /**
     * Records whether the key list holds history; set through onKeyListDataSetChanged and set to
     * false by deleteKeyHistory.
     */
    private boolean mShowHistory;
    /**
     * Created in setContentView and set to null in onDestroy; getSearchSuggest checks it for null,
     * so no request is sent after destruction.
     */
    private ResourceApi mResourceApi;
    @BindView(R.id.navi_edtx_final)
    ClearEditText navi_edtx_final;
    @BindView(R.id.navi_edtx_since)
    ClearEditText navi_edtx_since;
    @BindView(R.id.map_navi_layout)
    RelativeLayout map_navi_layout;
    /**
     * Suggestion rows shared with mSearchSuggestAdapter; click handlers look items up here by
     * adapter position, so it must hold the same rows the adapter shows. It stays null until the
     * first suggestion response creates it.
     */
    private List<BeanSearch> searchList;
    /**
     * Built on the first non-empty suggestion result and reused after that; onBusRouteSearched
     * sets it to null, so the next result builds a fresh adapter.
     */
    private SearchSuggestAdapter mSearchSuggestAdapter;
    @BindView(R.id.map_gps_content)
    LinearLayout map_gps_content;
    /**
     * page is the zero-based page sent with each suggestion request: it is reset to 0 for a new
     * term and raised by scroll paging. totalElements holds the server's total count, which stops
     * paging once that many rows are loaded.
     */
    private int index=0,index_=0,page=0,totalElements=0;
    /**
     * The last term searched, reused when scroll paging asks for the next page.
     */
    private String keywords="";
    /**
     * Travel mode set by setSelect (0, 1 or 2) and passed on in the hand-off intent; starts at 1.
     */
    private int type = 1;
    /**
     * Set when the user picks a suggestion or a history entry. The next successful suggestion
     * response sees it, empties the list before adding rows, even in append mode, and resets it.
     */
    private boolean selected = false;



    /**
     * Asks for confirmation before the stored search history is wiped.
     */
    @OnClick(R.id.bus_history_delete)
    public void bus_history_delete() {
        Prompt_dialog();
    }

    /**
     * The confirmation dialog currently shown; both of its buttons dismiss it and set this back to
     * null.
     */
    Dialog dialog = null;

    /**
     * Builds a confirmation dialog from a layout, hiding its second title line. Because the dialog
     * is not cancelable, the back key does not close it; only the confirm area or the dismiss icon
     * does. Confirming hides the history list and its delete button, shows the empty-history text,
     * then deletes every stored entry.
     */
    public void Prompt_dialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.order_recored_dialog_layout, null);
        RelativeLayout dialog_confirm = (RelativeLayout) view.findViewById(R.id.dialog_confirm);
        ImageView dialog_iv_dismiss = (ImageView) view.findViewById(R.id.dialog_iv_dismiss);
        TextView order_title = (TextView) view.findViewById(R.id.order_title);
        TextView order_title_ = (TextView) view.findViewById(R.id.order_title_);
        order_title.setText("您確定要清空搜尋歷史嗎");
        order_title_.setVisibility(View.GONE);

        // The listeners read the dialog field when clicked rather than when created, so they work
        // even though the field is assigned further down, just before show().
        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog = null;
                keyListView.setVisibility(View.GONE);
                bus_history_delete.setVisibility(View.GONE);
                bus_tv.setVisibility(View.VISIBLE);
                deleteKeyHistory();
            }
        });

        dialog_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog = null;
            }
        });

        dialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_map_gps);
        supportToolbar();
        setToolbarTitle(getString(R.string.Navi));
        mResourceApi = new ResourceApi(LOG_TAG);

        initLogin();
    }


    @Override
    protected void initData() {
        super.initData();
        busInfo_keyword_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the search, done and send IME actions, or a hardware Enter key-down. The
                // event is null for plain IME actions, hence the null check before reading its key
                // code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_SEND ||
                        (null != event &&
                                KeyEvent.KEYCODE_ENTER == event.getKeyCode() &&
                                KeyEvent.ACTION_DOWN == event.getAction())) {
                    KeyBoardUtils.hideSoftInput(MapGpsActivity.this, busInfo_keyword_edt);
                    // A new term starts again at the first page, and isRefresh true makes the
                    // response replace the list instead of appending to it.
                    page = 0;
                    keywords = v.getText().toString();
                    getSearchSuggest(v.getText().toString() , true);
                    // 處理事件
                    return true;
                }
                return false;
            }
        });

        navi_edtx_since.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText fires the TextWatcher added below, so a start field that already holds
                // text starts a suggestion search as soon as the panel opens.
                busInfo_keyword_edt.setText(navi_edtx_since.getText().toString());
                ScreenUtils.setStatusBarColor(MapGpsActivity.this, R.color.transparent);
                // Marks the panel as filling the start side, so a pick from it sets mStartPoint
                // and the start field.
                status =0;
                busInfo_layout.setVisibility(View.VISIBLE);
                bus_layout.setVisibility(View.GONE);
                busInfo_keyword_edt.requestFocus();//准备获取焦点 搜寻
            }
        });

        navi_edtx_final.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                busInfo_keyword_edt.setText(navi_edtx_final.getText().toString());
                // Marks the panel as filling the end side; unlike the start field, this also opens
                // the soft keyboard.
                status =1;
                busInfo_layout.setVisibility(View.VISIBLE);
                bus_layout.setVisibility(View.GONE);
                busInfo_keyword_edt.requestFocus();//准备获取焦点 搜寻
                KeyBoardUtils.showSoftInput(MapGpsActivity.this, busInfo_keyword_edt);
            }
        });
        busInfo_keyword_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text clears the suggestions in place. Any other text resets to page 0 and
                // sends a new refresh request, so each edit of the panel text causes a request.
                if(TextUtils.isEmpty(s.toString())){
                    busInfo_keyword_clear.setVisibility(View.GONE);
                    if(searchList != null ){
                        searchList.clear();
                        if(mSearchSuggestAdapter != null){
                            mSearchSuggestAdapter.updateData(searchList);
                        }
                    }
                }else{
                    busInfo_keyword_clear.setVisibility(View.VISIBLE);
                    page = 0;
                    keywords = s.toString();
                    getSearchSuggest(keywords, true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Only when a StartName extra is present does the screen restore both points, both names
        // and the mode from the extras, then search for the start name with the start side active.
        if (getIntent().getStringExtra("StartName") != null){
            mEndPoint = (Location) getIntent().getSerializableExtra("com.lannoro.yp.EndPoint");
            mStartPoint = (Location) getIntent().getSerializableExtra("com.lannoro.yp.StartPoint");
            // This local shadows the type field; the field is set inside setSelect. Any value
            // other than 0 selects mode 1, so an extra of 2 also starts a bus query.
            int type = getIntent().getIntExtra("type",0);
            String startName = getIntent().getStringExtra("StartName");
            String endName = getIntent().getStringExtra("EndName");
            navi_edtx_since.setText(startName);
            navi_edtx_final.setText(endName);
            status = 0;
            keywords = startName;
            getSearchSuggest(startName, true);
            if (type == 0){
                setSelect(0);
            }else {
                // setSelect(1) sends the bus query right away if both restored points and both
                // names are present.
                setSelect(1);
            }

        }


        gps_rv_content.setLayoutManager(new LinearLayoutManager(this));
        busInfo_content.setLayoutManager(new LinearLayoutManager(this));
        // Scroll paging. Once at least 15 rows are loaded and fewer than totalElements are held,
        // stopping at the bottom of the list shows the spinner and asks for the next page in
        // append mode. For example, with 15 of 40 rows loaded, coming to rest at the bottom
        // requests page 1 and adds its rows after the first 15.
        busInfo_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(searchList.size() > 0 && searchList.size() >= 15){
                    MyLog.e("totalElements", "============" + totalElements) ;
                    MyLog.e("searchList", "============" + searchList.size()   ) ;
                    if(searchList.size() >= totalElements){
                        return;
                    }
                   if(isSlideToBottom(recyclerView)){
                       if(newState == RecyclerView.SCROLL_STATE_IDLE){
                           busInfo_progress.setVisibility(View.VISIBLE);
                           page++;
                           getSearchSuggest(keywords, false);
                       }
                   }
                }
            }
        });


        // Runs after the views are bound, since it wires keyListView and loads the history into
        // it.
        initKeyViews();
    }


    /**
     * Needs text in both fields. A field showing the my-location text takes the device location
     * when one is known; otherwise its point must already be set, or a toast is shown and nothing
     * happens. The end side is checked before the start side.
     */
    @OnClick(R.id.btn_nav_save)
    public void btn_nav_save() {

        if(!TextUtils.isEmpty(navi_edtx_since.getText().toString()) &&
                !TextUtils.isEmpty(navi_edtx_final.getText().toString())){
            if (navi_edtx_final.getText().toString().equals(getString(R.string.map_my_location)) && CustomApplication.getLocation() != null){
                mEndPoint = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
            }else if (mEndPoint == null){
                Toast.makeText(MapGpsActivity.this, "請選擇起點或終點", Toast.LENGTH_SHORT).show();
                return;
            }
            if (navi_edtx_since.getText().toString().equals(getString(R.string.map_my_location)) && CustomApplication.getLocation() != null){
                mStartPoint = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
            }else if (mStartPoint == null){
                Toast.makeText(MapGpsActivity.this, "請選擇起點或終點", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent homeMap = new Intent(this, HomeMapActivity.class);
            Bundle bundle=new Bundle();
            bundle.putSerializable("com.lannoro.yp.StartPoint",mStartPoint);
            bundle.putSerializable("com.lannoro.yp.EndPoint",mEndPoint);
            bundle.putString("StartName",navi_edtx_since.getText().toString());
            bundle.putString("EndName",navi_edtx_final.getText().toString());
            bundle.putInt("type",type);
            homeMap.putExtras(bundle);
            // Returns both points, both names and the mode to the caller with result code 3 and
            // closes this screen.
            setResult(3,homeMap);
            finish();
        }else {
            Toast.makeText(MapGpsActivity.this, "請選擇起點或終點", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.busInfo_keyword_clear)
    public void busInfo_keyword_clear() {
        // Clearing the text fires the TextWatcher, which empties the suggestion list.
        busInfo_keyword_edt.setText("");
    }

    @OnClick(R.id.busInfo_nav_back)
    public void busInfo_nav_back() {
        // Closes the panel. If the panel text was left empty, the side being edited loses both its
        // text and its point, and the history list is shown again.
        busInfo_layout.setVisibility(View.GONE);
        bus_layout.setVisibility(View.VISIBLE);
        KeyBoardUtils.hideSoftInput(MapGpsActivity.this, busInfo_keyword_edt);
        if(TextUtils.isEmpty(busInfo_keyword_edt.getText().toString())){
            if(status == 0){
                navi_edtx_since.setText("");
                mStartPoint =null;
            }else {
                navi_edtx_final.setText("");
                mEndPoint = null;
            }
            keywords = "";
            showKeyHistory();
        }
    }

    @OnClick(R.id.busInfo_nav_ok)
    public void busInfo_nav_ok() {
        // Same search as the keyboard action; empty text sends no request.
        KeyBoardUtils.hideSoftInput(MapGpsActivity.this, busInfo_keyword_edt);
        if(!TextUtils.isEmpty(busInfo_keyword_edt.getText().toString())){
            page = 0;
            keywords = busInfo_keyword_edt.getText().toString();
            getSearchSuggest(busInfo_keyword_edt.getText().toString(), true);
        }

    }

    /**
     * Requests page `page` of suggestions for str. With isRefresh true, the list is emptied before
     * the new rows are added; with false, the rows are appended for paging. Empty text or a
     * missing ResourceApi sends no request and empties the list and the adapter at once. A
     * successful, non-empty result shows the list and attaches the pick handler; a failure or an
     * empty list hides the list. onFinish hides both the progress dialog and the paging spinner.
     */
    private void getSearchSuggest(String str ,  boolean isRefresh){
        if(mResourceApi != null && !TextUtils.isEmpty(str)){
            mResourceApi.getMapNaviSearchSuggest(page, str, new JSONObjectCallback() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onFinish() {
                    hideProgressDialog();
                    busInfo_progress.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(JSONObject response) {
                    MyLog.e("response", "==========" + response) ;
                    boolean success = response.optBoolean("success");
                    // The first response creates the list; later ones empty it only for a refresh,
                    // and otherwise keep the earlier pages.
                    if(searchList == null){
                        searchList = new ArrayList<>();
                    }else if(isRefresh){
                        searchList.clear();
                        if(mSearchSuggestAdapter != null){
                            mSearchSuggestAdapter.updateData(searchList);
                        }
                    }
                    if(success){
                        JSONObject dataJson = response.optJSONObject("resultData");
                        // The server total that the scroll listener compares with the number of
                        // loaded rows.
                        totalElements = dataJson.optInt("totalElements");
                        List<BaseBean> resultData = JSONUtils.getJSONArray(dataJson.optString("content"));
                        // A pick made since the last response throws away the rows left over from
                        // that search, even when this response was a paging append.
                        if (selected){
                            selected = false;
                            searchList.clear();
                            if(mSearchSuggestAdapter != null){
                                mSearchSuggestAdapter.updateData(searchList);
                            }

                        }
                        for(BaseBean item : resultData){
                            BeanSearch c = new BeanSearch(item);
                            // View type 1 marks these rows as suggestion rows for the adapter.
                            c.setViewType(1);
                            searchList.add(c);
                        }
                        if(searchList.size() > 0){
                            busInfo_content.setVisibility(View.VISIBLE);
                            if(mSearchSuggestAdapter == null){
                                mSearchSuggestAdapter = new SearchSuggestAdapter(MapGpsActivity.this, searchList);
                                busInfo_content.setAdapter(mSearchSuggestAdapter);
                            }else{
                                mSearchSuggestAdapter.updateData(searchList);
                            }
                            // The handler is attached again after every response, so it sits on
                            // whichever adapter instance is current, including one rebuilt after
                            // onBusRouteSearched.
                            mSearchSuggestAdapter.setOnItemClickLitener(new SearchSuggestAdapter.OnItemClickLitener()
                            {
                                @Override
                                public void onItemClick(View view, int position)
                                {
                                    selected = true;
                                    KeyBoardUtils.hideSoftInput(MapGpsActivity.this, busInfo_keyword_edt);
                                    busInfo_layout.setVisibility(View.GONE);
                                    bus_layout.setVisibility(View.VISIBLE);
                                    if (searchList != null){
                                        if (searchList.size() > 0 ){

                                            // Display text is the sign name if set, else the
                                            // title, else for a "busRoute" item its code or name,
                                            // else its name. For example, an item with no sign
                                            // name or title, type "busRoute" and code "33" shows
                                            // "33".
                                            String str="";
                                            if(!TextUtils.isEmpty(searchList.get(position).getmBeanSearch().getSignName())){
                                                str= searchList.get(position).getmBeanSearch().getSignName();
                                            }else if(!TextUtils.isEmpty(searchList.get(position).getmBeanSearch().getTitle())){
                                                str = searchList.get(position).getmBeanSearch().getTitle();
                                            }else if(searchList.get(position).getType().equals("busRoute")){
                                                if(!TextUtils.isEmpty(searchList.get(position).getmBeanSearch().getCode())){
                                                    str=searchList.get(position).getmBeanSearch().getCode();
                                                }else {
                                                    str= searchList.get(position).getmBeanSearch().getName();
                                                }
                                            }else {
                                                str= searchList.get(position).getmBeanSearch().getName();
                                            }

                                            // status picks the field and point that receive the
                                            // pick; a field's text is rewritten only when it
                                            // differs from the picked text.
                                            if(status == 0){
                                                if(!str.equals(navi_edtx_since.getText().toString())){
                                                    navi_edtx_since.setText(str);
                                                }
                                                if (searchList != null){
                                                    mStartPoint = searchList.get(position).getmBeanSearch().location;
                                                }

                                            }else {
                                                if(!str.equals(navi_edtx_final.getText().toString())){
                                                    navi_edtx_final.setText(str);
                                                }
                                                if (searchList != null){
                                                    mEndPoint = searchList.get(position).getmBeanSearch().location;
                                                }
                                            }
                                            // A hand-off needs both sides: each must have text and
                                            // either a point or the my-location text with a known
                                            // device location. A missing
                                            // side clears the suggestions, shows a toast and keeps
                                            // the screen open.
                                            if (TextUtils.isEmpty(navi_edtx_since.getText().toString())){
                                                selected = false;
                                                searchList.clear();
                                                if(mSearchSuggestAdapter != null){
                                                    mSearchSuggestAdapter.updateData(searchList);
                                                }
                                                Toast.makeText(MapGpsActivity.this, "請選擇起點", Toast.LENGTH_SHORT).show();
                                                return;
                                            }else {
                                                if (navi_edtx_since.getText().toString().equals(getString(R.string.map_my_location )) && CustomApplication.getLocation() != null){
                                                    mStartPoint = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                                                }else if (mStartPoint == null){
                                                    selected = false;
                                                    searchList.clear();
                                                    if(mSearchSuggestAdapter != null){
                                                        mSearchSuggestAdapter.updateData(searchList);
                                                    }
                                                    Toast.makeText(MapGpsActivity.this, "請選擇起點", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                            }
                                            // An empty end field shows a toast; the save and
                                            // hand-off sit only in the non-empty branch, so
                                            // nothing is passed on.
                                            if (TextUtils.isEmpty(navi_edtx_final.getText().toString())){
                                                selected = false;
                                                searchList.clear();
                                                if(mSearchSuggestAdapter != null){
                                                    mSearchSuggestAdapter.updateData(searchList);
                                                }
                                                Toast.makeText(MapGpsActivity.this, "請選擇終點", Toast.LENGTH_SHORT).show();
                                            }else {
                                                if (navi_edtx_final.getText().toString().equals(getString(R.string.map_my_location)) && CustomApplication.getLocation() != null){
                                                    mEndPoint = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                                                }else if (mEndPoint == null){
                                                    selected = false;
                                                    searchList.clear();
                                                    if(mSearchSuggestAdapter != null){
                                                        mSearchSuggestAdapter.updateData(searchList);
                                                    }
                                                    Toast.makeText(MapGpsActivity.this, "請選擇終點", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                // Start picks are saved to history under the
                                                // my-location text, a hyphen and the place name, and
                                                // end picks under a fixed end label and a hyphen;
                                                // the history click handler later shows only the
                                                // text after the hyphen.
                                                if(!TextUtils.isEmpty(str)){
                                                    if(status == 0){
                                                        mBusKeyworkDao.save(getString(R.string.map_my_location) + "-" + str , mStartPoint.latitude + "", mStartPoint.longitude+"");
                                                    }else{
                                                        mBusKeyworkDao.save("終點-" + str , mEndPoint.latitude + "", mEndPoint.longitude+"");
                                                    }
                                                }
                                                // Position 0 is passed because no bus route has been
                                                // chosen on this path.
                                                startActivity(0);
                                                GAUtils.trackSuggestGPS(str);
                                            }

                                        }

                                    }




                                }
                            });
                            // Returning here keeps the list visible; only failures and empty
                            // results reach the hiding line below.
                            return;
                        }


                    }
                    busInfo_content.setVisibility(View.GONE);
                }
            });
        }else{
            // No request for empty text: the old rows are removed so a stale list is not shown.
            if(searchList != null){
                searchList.clear();
            }
            if(mSearchSuggestAdapter != null){
                mSearchSuggestAdapter.updateData(new ArrayList<BeanSearch>());
            }
        }
    }




    /**
     * Creates the history DAO and an empty history adapter, wires history clicks, then loads the
     * stored entries. A history click fills the active side's point from the stored coordinates
     * and shows the stored title. Any side that has text but no point falls back to the device
     * location when one is known. When both points are set, they are passed on.
     */
    private void initKeyViews() {
        mBusKeyworkDao = new BusKeyworkDao(MapGpsActivity.this);
        keyListAdapter = new SuggestAdapter(MapGpsActivity.this, 0, new ArrayList<>());
        keyListView.setAdapter(keyListAdapter);
        keyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tells the next suggestion response to drop its leftover rows.
                selected = true;
                if (status == 0){
                    mStartPoint = new Location(keyListAdapter.data.get(position).getLatitude(), keyListAdapter.data.get(position).getLongitude());
                    // Titles saved in the label-hyphen-name form show the part after the first
                    // hyphen; titles without a hyphen show as they are. For example, a stored
                    // title "P-Q" fills the field with "Q".
                    if (keyListAdapter.data.get(position).getTitle().indexOf("-") ==-1){
                        navi_edtx_since.setText(keyListAdapter.data.get(position).getTitle());
                    }else {
                        navi_edtx_since.setText(keyListAdapter.data.get(position).getTitle().split("-")[1]);
                    }
                }else {
                    mEndPoint = new Location(keyListAdapter.data.get(position).getLatitude(), keyListAdapter.data.get(position).getLongitude());
                    if (keyListAdapter.data.get(position).getTitle().indexOf("-") ==-1){
                        navi_edtx_final.setText(keyListAdapter.data.get(position).getTitle());
                    }else {
                        navi_edtx_final.setText(keyListAdapter.data.get(position).getTitle().split("-")[1]);
                    }
                }

                // A side whose field has text but no point takes the device location; if no
                // location is known, the point stays null and the check below stops the hand-off.
                if (!TextUtils.isEmpty(navi_edtx_since.getText().toString()) &&  mStartPoint == null){

                    if (CustomApplication.getLocation() != null){
                        mStartPoint = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                    }

                }
                if (!TextUtils.isEmpty(navi_edtx_final.getText().toString()) && mEndPoint == null) {
                    if (CustomApplication.getLocation() != null){
                        mEndPoint = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                    }
                }
                // With either point still missing, the user stays on this screen.
                if (mStartPoint != null && mEndPoint != null){
                    startActivity(0);
                }
            }
        });
        showKeyHistory();
    }


    /**
     * Switches the travel mode. It shows the history area, hides the keyword area, clears the
     * route result list, highlights one of the three mode buttons and stores the mode in type.
     * Mode 1 also creates the route search if needed and, when both points and both names exist,
     * sends an asynchronous bus query whose result arrives in onBusRouteSearched. Modes 0 and 2
     * send no query.
     */
    public void setSelect(int postiton) {

        bus_history_layout.setVisibility(View.VISIBLE);
        bus_keyword_layout.setVisibility(View.GONE);
        switch (postiton) {
            case 0:
                gps_rv_content.setAdapter(null);
                gps_walk_btn.setBackgroundResource(R.drawable.boder_order_pay_bg);
                gps_bus_btn.setBackground(null);
                gps_drive_btn.setBackground(null);
                type = 0;
                break;
            case 1:
                 type = 1;
                gps_rv_content.setAdapter(null);
                // A constructor failure leaves mRouteSearch null, so the query below is skipped,
                // and a later call tries to create it again.
                if (mRouteSearch == null) {
                    try {
                        mRouteSearch = new RouteSearch(MapGpsActivity.this);
                        mRouteSearch.setRouteSearchListener(this);
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
                if (mRouteSearch != null  && mStartPoint != null && mEndPoint != null &&
                        !TextUtils.isEmpty(navi_edtx_since.getText().toString())&&
                        !TextUtils.isEmpty(navi_edtx_final.getText().toString())) {
                    LatLonPoint startPoint = new LatLonPoint(mStartPoint.latitude, mStartPoint.longitude);
                    LatLonPoint endPoint = new LatLonPoint (mEndPoint.latitude, mEndPoint.longitude);
                    fromAndTo = new RouteSearch.FromAndTo(
                            startPoint, endPoint);

                    // Bus query with mode 0, a fixed city name and night-bus flag 0.
                    RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, "澳门", 0);
                    mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
                }
                gps_walk_btn.setBackground(null);
                gps_bus_btn.setBackgroundResource(R.drawable.boder_order_pay_bg);
                gps_drive_btn.setBackground(null);
                break;
            case 2:
                gps_rv_content.setAdapter(null);
                type = 2;
                gps_walk_btn.setBackground(null);
                gps_bus_btn.setBackground(null);
                gps_drive_btn.setBackgroundResource(R.drawable.boder_order_pay_bg);
                break;
        }
        // The padding of all three buttons is set again after their backgrounds change, since
        // swapping a background can change a view's padding. Each gets 10 dp on the sides and 5 dp
        // at the top and bottom.
        gps_walk_btn.setPadding(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 5), DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 5));
        gps_bus_btn.setPadding(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 5), DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 5));
        gps_drive_btn.setPadding(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 5), DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 5));
    }

    @OnClick(R.id.navi_iv_in)
    public void navi_iv_in() {
        // Swaps the two field texts and the two points together, so each name stays paired with
        // its point.
        String str_since = navi_edtx_since.getText().toString();
        String str_final = navi_edtx_final.getText().toString();
        navi_edtx_final.setText(str_since);
        navi_edtx_since.setText(str_final);
        Location mEndPoi = mEndPoint;
        Location mStartPoi = mStartPoint;
        mStartPoint = mEndPoi;
        mEndPoint = mStartPoi;
        if(!TextUtils.isEmpty(navi_edtx_since.getText().toString()) &&
                !TextUtils.isEmpty(navi_edtx_final.getText().toString())){
            // Passes the swap on only when both names are present and all four coordinates are
            // greater than zero. For example, start (22.1, 113.5) and end (22.2, 113.6) are
            // swapped and passed on, while a point with a zero coordinate keeps the user here.
            if(mStartPoint != null && mEndPoint != null &&  mStartPoint.latitude>0 && mStartPoint.longitude>0 && mEndPoint.latitude>0 && mEndPoint.longitude>0){
               startActivity(0);
            }
        }
    }

    /**
     * 显示公交结果列表
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        // Leaves suggestion mode: it resets the pick flag and the paging total, empties the rows
        // and drops the suggestion adapter, so the next suggestion result builds a new one. A
        // successful result with at least one path shows the route list; a failure, a null result
        // or zero paths shows map_navi_layout instead.
        selected = false;
        totalElements = 0;
        if (searchList != null) {
            searchList.clear();
        }
        bus_history_layout.setVisibility(View.GONE);
        bus_keyword_layout.setVisibility(View.VISIBLE);
        mSearchSuggestAdapter = null;
        if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPaths() != null) {
            if (result.getPaths().size() > 0) {
                map_navi_layout.setVisibility(View.GONE);
                gps_rv_content.setVisibility(View.VISIBLE);
                BusResultRecyclerAdapter mBusResultListAdapter = new BusResultRecyclerAdapter(mContext, result);
                gps_rv_content.setAdapter(mBusResultListAdapter);
                // Tapping a route checks both sides again before passing on that route's position.
                // Here a field showing the my-location text uses the device location when one is
                // known, and otherwise keeps whatever point it already has.
                mBusResultListAdapter.setOnItemClickLitener(new BusResultRecyclerAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (TextUtils.isEmpty(navi_edtx_since.getText().toString())){
                            selected = false;
                            searchList.clear();
                            if(mSearchSuggestAdapter != null){
                                mSearchSuggestAdapter.updateData(searchList);
                            }
                            Toast.makeText(MapGpsActivity.this, "請選擇起點", Toast.LENGTH_SHORT).show();
                            return;
                        }else {
                            if (navi_edtx_since.getText().toString().equals(getString(R.string.map_my_location ))){
                                if (CustomApplication.getLocation() != null){
                                    mStartPoint = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                                }

                            }else if (mStartPoint == null){
                                selected = false;
                                searchList.clear();
                                if(mSearchSuggestAdapter != null){
                                    mSearchSuggestAdapter.updateData(searchList);
                                }
                                Toast.makeText(MapGpsActivity.this, "請選擇起點", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        if (TextUtils.isEmpty(navi_edtx_final.getText().toString())){
                            selected = false;
                            searchList.clear();
                            if(mSearchSuggestAdapter != null){
                                mSearchSuggestAdapter.updateData(searchList);
                            }
                            Toast.makeText(MapGpsActivity.this, "請選擇終點", Toast.LENGTH_SHORT).show();
                            return;
                        }else {
                            if (navi_edtx_final.getText().toString().equals(getString(R.string.map_my_location))){
                                if (CustomApplication.getLocation() != null){
                                    mEndPoint = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                                }
                            }else if (mEndPoint == null){
                                selected = false;
                                searchList.clear();
                                if(mSearchSuggestAdapter != null){
                                    mSearchSuggestAdapter.updateData(searchList);
                                }
                                Toast.makeText(MapGpsActivity.this, "請選擇終點", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        startActivity(position);
                        mBusResultListAdapter.notifyDataSetChanged();
                    }
                });
                // Tapping a route title searches for the line code, which is the text before the
                // first "路" if the title contains one and the whole title if not; for example,
                // "33路" becomes "33". The first result opens a web view titled with its code, HTML
                // tags removed, at its URL.
                mBusResultListAdapter.setOnItemTitleClickLitener(new BusResultRecyclerAdapter.OnItemTitleClickLitener() {
                    @Override
                    public void onItemClick(View view, String title) {
                        showProgressDialog();
                        String code = title;
                        if(title.indexOf("路") != -1) {
                            code = title.split("路")[0];
                        }
                        mResourceApi.getMapSearchSuggest(0, code, new ArrayList<>(), new BusinessCriteria(), new JSONObjectCallback() {
                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(MapGpsActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFinish() {
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(JSONObject response) {
                                MyLog.e("response", "==========" + response) ;
                                boolean success = response.optBoolean("success");
                                List<BeanSearch> infoList = new ArrayList<>();
                                if(success){
                                    JSONObject dataJson = response.optJSONObject("resultData");
                                    List<BaseBean> resultData = JSONUtils.getJSONArray(dataJson.optString("content"));
                                    if(resultData != null && resultData.size() > 0){

                                            // Only the first result is used, because both branches
                                            // return after handling it.
                                            for(BaseBean bean : resultData){
                                                BeanSearch c = new BeanSearch(bean);
                                                if(c.getmBeanSearch() != null){
                                                    IntentBuilder.startWebViewActivity(MapGpsActivity.this, StringUtils.delHTMLTag(c.getmBeanSearch().getCode()) , c.getmBeanSearch().getUrl(),  null , "" ,true, true);
                                                }else{
                                                    Toast.makeText(MapGpsActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                                                }
                                                return;
                                            }

                                        return;
                                    }

                                }

                                // Reached on failure or when the response has no content, leaving
                                // the user on this screen with a toast.
                                Toast.makeText(MapGpsActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            } else {
                map_navi_layout.setVisibility(View.VISIBLE);
                gps_rv_content.setVisibility(View.GONE);
            }
        } else {
            map_navi_layout.setVisibility(View.VISIBLE);
            gps_rv_content.setVisibility(View.GONE);
        }

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                result.getPaths().size();
            }
        }

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {

    }


    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {

    }

    /*
    * 把选好的起点和终点交给路线页面，或返回给调用方
    */
    private void startActivity(int position) {

        Intent intent = null;
        // The target is RouteActivity when the caller passed a RouteActivity extra, and
        // HomeMapActivity otherwise.
        if (getIntent().getStringExtra("RouteActivity") != null){
            intent = new Intent(this, RouteActivity.class);
        }else {
            intent =  new Intent(this, HomeMapActivity.class);
        }
        Bundle bundle=new Bundle();
        bundle.putSerializable("com.lannoro.yp.StartPoint",mStartPoint);
        bundle.putSerializable("com.lannoro.yp.EndPoint",mEndPoint);
        bundle.putString("StartName",navi_edtx_since.getText().toString());
        bundle.putString("EndName",navi_edtx_final.getText().toString());
        // position is the index of the chosen bus route, or 0 when the hand-off comes from a place
        // pick.
        bundle.putInt("position",position);
        bundle.putInt("type",type);
        intent.putExtras(bundle);
        intent.putExtra("HOME","HOME");
            // Three outcomes: a RouteActivity caller gets result code 3 and this screen closes; a
            // HOME caller gets the home map opened on top and this screen stays; any other caller
            // gets result code 4 and this screen closes.
            if (getIntent().getStringExtra("RouteActivity") != null) {
                setResult(3, intent);
                finish();
            }else if (getIntent().getStringExtra("HOME")!= null){
                startActivity(intent);
            } else{
                setResult(4, intent);
                finish();
            }
        // Whatever the outcome, the suggestions are emptied and the pick flag is cleared, so a
        // later search starts with a clean list.
        if(searchList != null){
            searchList.clear();
        }
        if(mSearchSuggestAdapter != null){
            mSearchSuggestAdapter.updateData(new ArrayList<BeanSearch>());
        }
        selected = false;

    }

    @Override
    protected void onDestroy() {
        // Cancels requests still in flight and drops the API, so getSearchSuggest sends nothing
        // after this.
        if(mResourceApi != null){
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    /**
     * Deletes every stored entry and empties the history adapter; the visibility changes are made
     * by the confirm handler that calls this.
     */
    private void deleteKeyHistory() {

        mBusKeyworkDao.deleteAll();
        mShowHistory = false;
        keyListAdapter.clear();
        keyListAdapter.notifyDataSetChanged();
    }

    /**
     * Tracks a non-empty keyword, creates a new route search and, when both points exist, saves
     * the keyword with the end coordinates and sends the same bus query as setSelect. It then
     * empties the suggestion list and adapter.
     */
    private void initRouteData(String keywords) {
        if(!TextUtils.isEmpty(keywords)){
            GAUtils.trackSuggestGPS(keywords);
        }


        try {
            mRouteSearch = new RouteSearch(MapGpsActivity.this);
            mRouteSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        if (mStartPoint != null && mEndPoint != null && mRouteSearch != null) {

            if(!TextUtils.isEmpty(keywords)){
                mBusKeyworkDao.save(keywords, mEndPoint.latitude + "", mEndPoint.longitude+"");
            }

            LatLonPoint startPoint = new LatLonPoint(mStartPoint.latitude, mStartPoint.longitude);
            LatLonPoint endPoint = new LatLonPoint (mEndPoint.latitude, mEndPoint.longitude);
            fromAndTo = new RouteSearch.FromAndTo(
                    startPoint, endPoint);
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, "澳门", 0);
            mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
        }

        if(searchList != null){
            searchList.clear();
        }
        if(mSearchSuggestAdapter != null){
            mSearchSuggestAdapter.updateData(new ArrayList<BeanSearch>());
        }

    }




    /**
     * Does nothing before initKeyViews has created the adapter; otherwise it swaps in the new
     * titles and entries and redraws.
     */
    private void onKeyListDataSetChanged(List<String> data , List<BeanSearch> mBeanSearches, boolean history){
        if(keyListAdapter == null){
            return;
        }
        mShowHistory = history;
        keyListAdapter.initDatas(data, mBeanSearches);
        keyListAdapter.notifyDataSetChanged();
    }


    /**
     * Loads the stored entries and shows the history area. A non-empty history shows the list and
     * the delete button; an empty one shows the empty-history text instead. The titles and the
     * full entries go to the adapter together, so a click position indexes both.
     */
    private void showKeyHistory() {
        List<BeanSearch> busKeyworks = mBusKeyworkDao.getKeyworks();
        List<String> temp = new ArrayList<>();
        bus_keyword_layout.setVisibility(View.GONE);
        bus_history_layout.setVisibility(View.VISIBLE);
        if (!busKeyworks.isEmpty()) {
            keyListView.setVisibility(View.VISIBLE);
            bus_history_delete.setVisibility(View.VISIBLE);
            bus_tv.setVisibility(View.GONE);
            for (int i = 0; i < busKeyworks.size(); i++) {
                temp.add(busKeyworks.get(i).getTitle());
            }
        } else {
            keyListView.setVisibility(View.GONE);
            bus_history_delete.setVisibility(View.GONE);
            bus_tv.setVisibility(View.VISIBLE);
        }

        onKeyListDataSetChanged(temp , busKeyworks , true);
    }


}
