package com.lannoro.yp.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.amap.api.services.route.RouteSearch;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.CircumAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.RangeSeekbar;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Map screen for nearby categories and housing search. It handles cluster clicks and route search
 * results. Category selection state is kept in ScreeningList, type and types.
 */
public class HomeMapActivity extends CustomMapActivity  implements ClusterClickListener, RouteSearch.OnRouteSearchListener{
    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();
    private ResourceApi mResourceApi;
    /**
     * Holds every nearby category from the server, plus a trailing "more" entry once loaded. The
     * isSelection flags on these entries are the selection state.
     */
    private List<BeanSearch> ScreeningList = new ArrayList<BeanSearch>();
    private List<Category> categories;
    /**
     * Set to "house" only when the housing category is picked, otherwise empty. The housing
     * toggles branch on this value.
     */
    private String type = "";
    private List<String> types = new ArrayList<>();
    /**
     * Takes the contents of types while the second toggle is active. The two toggles move entries
     * from one list to the other and clear the source.
     */
    private List<String> types_ = new ArrayList<>();
    private String typesName = "";
    private String keywords = "";


    @BindView(R.id.sug_search_type)
    TextView sug_map_search_type;
    @BindView(R.id.housing_ed_search)
    ClearEditText housing_ed_search;
    @BindView(R.id.sug_map_search_type_layout)
    LinearLayout sug_map_search_type_layout;
    @BindView(R.id.house_types_layout)
    LinearLayout house_types_layout;
    @BindView(R.id.housing_keyword_clear)
    ImageView housing_keyword_clear;
    @BindView(R.id.key_rl_housing)
    LinearLayout key_rl_housing;
    @BindView(R.id.housing_sug_layout)
    RelativeLayout housing_sug_layout;
    @BindView(R.id.housing_deleteKey_layout)
    RelativeLayout housing_deleteKey_layout;
    @BindView(R.id.housing_key_listview)
    ListView housing_key_listview;
    @BindView(R.id.housing_map_layout)
    LinearLayout housing_map_layout;
    @BindView(R.id.housing_key_layout)
    LinearLayout housing_key_layout;
    @BindView(R.id.housing_keyword_edt)
    EditText housing_keyword_edt;

    @BindView(R.id.gps_walk_btn)
    TextView gps_walk_btn;
    @BindView(R.id.gps_bus_btn)
    TextView gps_bus_btn;
    @BindView(R.id.gps_drive_btn)
    TextView gps_drive_btn;


    @BindView(R.id.map_edtx_search)
    ClearEditText map_edtx_search;
    @BindView(R.id.map_search_type)
    TextView map_search_type;
    @BindView(R.id.map_search_type_layout)
    LinearLayout map_search_type_layout;
    private String currentSearchSuggest = "";
    private Location index_location;
    /**
     * Set to true by both housing toggles before message 102 is sent.
     */
    private boolean SuggestStuats = true;
    /**
     * True after the first housing toggle, false after the second. Only the house branch changes
     * it.
     */
    private boolean hoseType = true;

    @BindView(R.id.promotion_rv_hot)
    RecyclerView promotion_rv_hot ;

    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;

    @BindView(R.id.promotion_tv_hot)
    TextView promotion_tv_hot ;

    @BindView(R.id.bottom_layout)
    FrameLayout mBottomLayout;
    private StationBottomPanel mStationBottomPanel;

    private RollerDialog rollerDialog;
    private CustomMapActivity.LocationRangeDropDownAdapter rangeAdapter;

    /**
     * Slider values as shown in the label, followed by the metre string. They are converted with
     * setDistance only on OK. As fields, they carry over, so a reopened dialog starts from the
     * last range.
     */
    int minDistance = 1;
    int maxDistance = 1000;

    /**
     * Range dialog showing only the distance slider, with its cancel button hidden. Dragging
     * updates the label only. The criteria change and a filter runs only on OK.
     */
    public void dialog_Limit(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_select_limit, null);

        TextView tv_ok = (TextView) contentView.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setVisibility(View.GONE);

        final TextView limit_tv_value = (TextView) contentView.findViewById(R.id.limit_tv_value);

        final RangeSeekbar limit_rs_ = (RangeSeekbar) contentView.findViewById(R.id.limit_rs_);
        final RangeSeekbar limit_rs_Distance = (RangeSeekbar) contentView.findViewById(R.id.limit_rs_Distance);

        limit_rs_.setVisibility(View.GONE);
        limit_rs_Distance.setVisibility(View.VISIBLE);
        limit_rs_Distance.setOnRangeChangedListener(new RangeSeekbar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekbar view, float min, float max) {
                // Slider floats are truncated to int before setLimit. For example, 350.8 becomes
                // 350.
                minDistance = setLimit(Integer.valueOf((int) min));
                maxDistance = setLimit(Integer.valueOf((int) max));
                limit_tv_value.setText(getString(R.string.business_range)+"(" + minDistance + "-" + maxDistance + getString(R.string.business_distance_m)+")");
            }
        });
        // Sets the label before any drag so it shows the range kept from last time.
        limit_tv_value.setText(getString(R.string.business_range)+"(" + minDistance + "-" + maxDistance + getString(R.string.business_distance_m)+")");


        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rollerDialog.dismiss();
                //自定义时未使用全城，故默认没有选择
                rangeAdapter.onDefault(false);
                rangeAdapter.onDistance(true);


                // Location filtering stays on, and the single distance is zeroed. The range chosen
                // here goes into minDistance and maxDistance.
                mBusinessCriteria.cancelLocation = false;
                mBusinessCriteria.distance = 0;
                mBusinessCriteria.minDistance = setDistance(minDistance);
                mBusinessCriteria.maxDistance = setDistance(maxDistance);
                doFilter(false);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rollerDialog.dismiss();
            }
        });

        // Don't open a second dialog while one is already showing
        if (rollerDialog != null && rollerDialog.isShowing())
            return;
        // Reached only when no dialog is showing. Otherwise the view inflated above is dropped.
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(contentView);
        rollerDialog.show();
    }




    /**
     * Receives what codes 101 and 102 from the housing toggles. It must be assigned before they
     * are clicked, because they call it with no null check.
     */
    public Handler mHandler;

    public void getCategories() {
        // The cache key includes the language, so each language reads its own home data.
        // Categories stays unchanged when the cache yields null.
        DiskCacheHelper.getJSONObject(this, CustomApplication.getLanguage() + "_HomeData", new RxSubscriber<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                if(value!=null){
                    categories = Category.decoding(value.optJSONArray("categories"));
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }



    /**
     * 附近的
     */
    public void getNearbySearch() {
        // Does nothing until mResourceApi is set.
        if (mResourceApi == null) return;
        mResourceApi.getNearbySearch(new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("resonse","================" + response);
                // The reply is cached before the success check, so an unsuccessful reply also
                // replaces the cached entry.
                DiskCacheHelper.putJSONObject(HomeMapActivity.this, CustomApplication.getLanguage() + "_NearbySearch", response);
                if (response.optBoolean("success")) {

                    List<BaseBean> li = JSONUtils.getJSONArray(response.optString("result"));
                    BeanSearch nearbySearch;

                    for (BaseBean json : li) {
                        nearbySearch = new BeanSearch(json);


                        // When started with a non-house "type" extra, the matching category is
                        // preselected and its title shown. If several entries match, the last
                        // one's title wins.
                        if (getIntent().getStringExtra("type") != null && !getIntent().getStringExtra("type").equals("house"))
                        {
                            if (nearbySearch.getType().equals(getIntent().getStringExtra("type")))
                            {
                                setSearchView(false);
                                typesName = nearbySearch.getTitle();
                                map_search_type.setText(nearbySearch.getTitle());
                                nearbySearch.isSelection = true;
                            }
                        }

                        // The list is not cleared here, so each call appends to it.
                        ScreeningList.add(nearbySearch);

                    }
                    if (ScreeningList.size() > 0) {

                        // The hot grid takes the first 7 categories plus a "More" cell. That makes
                        // 8 cells, two rows in the 4-column grid. setViewType(1) acts on the same
                        // objects held in ScreeningList.
                        List<BeanSearch> keyword_li = new ArrayList<>();
                        for (int i = 0;i < ScreeningList.size(); i ++){
                            if (i < 7){
                                BeanSearch beanSearch  =  ScreeningList.get(i);
                                beanSearch.setViewType(1);
                                keyword_li.add(beanSearch);
                            }
                        }

                        // Appended to the full list after keyword_li is built, so it never appears
                        // in the hot grid.
                        nearbySearch = new BeanSearch();
                        nearbySearch.setType("more");
                        nearbySearch.setTitle("查看更多→");
                        ScreeningList.add(nearbySearch);


                        // This cell has no type and must stay last. The click handler checks for
                        // the last position before any getType() call.
                        nearbySearch = new BeanSearch();
                        nearbySearch.setViewType(1);
                        nearbySearch.setTitle(getString(R.string.More_));
                        keyword_li.add(nearbySearch);


                        promotion_tv_hot.setVisibility(View.VISIBLE);
                        promotion_rv_hot.setVisibility(View.VISIBLE);
                        CircumAdapter promotionAdapter = new CircumAdapter(HomeMapActivity.this, keyword_li);
                        promotion_rv_hot.setLayoutManager(new GridLayoutManager(HomeMapActivity.this, 4));


                        promotion_rv_hot.setAdapter(promotionAdapter);
                        promotionAdapter.setOnItemClickLitener(new CircumAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                // index_location is kept only when the activity was started with a
                                // BusinessDetailActivity extra.
                                if (getIntent().getStringExtra("BusinessDetailActivity") == null)
                                    index_location = null;

                                KeyBoardUtils.hideSoftInput(HomeMapActivity.this,keywordEdittext);

                                if (position == keyword_li.size()-1){

                                    Intent intent = new Intent(HomeMapActivity.this, CategoryActivity.class);
                                    intent.putExtra("title","所有");
                                    // Request code 100 identifies the category picker's result.
                                    startActivityForResult(intent,100);
                                }else {
                                    showProgressDialog();

                                    map_search_type_layout.setVisibility(View.VISIBLE);
                                    map_search_type.setText(keyword_li.get(position).getTitle());

                                    sug_map_search_type_layout.setVisibility(View.VISIBLE);
                                    sug_map_search_type.setText(keyword_li.get(position).getTitle());

                                    map_edtx_search.setText("");

                                    typesName = keyword_li.get(position).getTitle();
                                    // The previous choice is cleared first. For house, type is
                                    // "house", types stays empty and "HOUSEPRO" is passed. For
                                    // others, type stays empty and types holds just the tapped
                                    // type.
                                    type = "";
                                    types.clear();
                                    // Marks every entry whose type equals the tapped one and
                                    // unmarks the rest. set(i, ...) writes back the same object.
                                    for (int i = 0; i < ScreeningList.size(); i ++){
                                        BeanSearch  beanSearch = ScreeningList.get(i);
                                        if (keyword_li.get(position).getType().equals(beanSearch.getType())){
                                            beanSearch.isSelection = true;
                                        }else
                                            beanSearch.isSelection =false;
                                        ScreeningList.set(i,beanSearch);
                                    }

                                    if (keyword_li.get(position).getType().equals("house"))
                                    {
                                        type = keyword_li.get(position).getType();
                                        checkCategoryByKeyword("",type,types,"HOUSEPRO");
                                    }
                                    else
                                    {
                                        types.add(keyword_li.get(position).getType());
                                        checkCategoryByKeyword("",type,types,"");
                                    }

                                    keywords = "";

                                    GAUtils.trackCityMap(keyword_li.get(position).getTitle());
                                }

                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    public void getTaskApply(String point, final String types) {

        // Requires a logged-in user. The first UserInfos entry's member id keys the task cache.
        if (CustomApplication.getInstance().UserInfos.size()==0) return;

        DiskCacheHelper.getString(this,
                "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), new RxSubscriber<String>() {
                    @Override
                    public void onValue(String value) {
                        if (!TextUtils.isEmpty(value)) {
                            // The cached value is a BeanSignin JSON array, then '&', then a date
                            // string. li[1] is read without a length check and written back
                            // unchanged.
                            String[] li = value.split("&");
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<BeanSignin>>() {
                            }.getType();
                            List<BeanSignin> tagList = gson.fromJson(li[0], type);
                            if (tagList == null) return;
                            if (tagList.size() > 0) {
                                MyLog.e("有任务","=========" + tagList.size());
                                for (int i = 0; i < tagList.size(); i++) {
                                    // "busRoute" applies SEARCHBUS tasks. Any other value applies
                                    // OPMAPSCENICLOCATION tasks.
                                    if (types.equals("busRoute")){
                                        if (tagList.get(i).getCode().equals("SEARCHBUS"))//公交
                                            getTaskApply(tagList, point,i,li[1]);
                                    }else{
                                        if (tagList.get(i).getCode().equals("OPMAPSCENICLOCATION"))//图钉
                                            getTaskApply(tagList, point,i,li[1]);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Applies one task. On success with errorCode 0, a task whose taskType is 1 stays cached. Any
     * other task is removed, and the list is rewritten with the same date suffix.
     */
    public void getTaskApply(List<BeanSignin> tagList, String point, int i , String date) {

        mResourceApi.getTaskApply(token, tagList.get(i).getCode(), point, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","====积分======" + response);
                if (response.optBoolean("success", false) && response.optInt("errorCode") == 0) {
                    if (tagList.get(i).taskType != 1){

                        tagList.remove(i);
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(tagList);
                        DiskCacheHelper.putString(HomeMapActivity.this, "task_apply"+
                                        CustomApplication.getInstance().UserInfos.get(0).getMemberId(), jsonString +"&" + date);
                    }
                }
            }
        });
    }


    public void getTaskMapnavigation() {
        if (CustomApplication.getInstance().UserInfos.size()<=0) return ;
        DiskCacheHelper.getString(this,
                "task_apply" +  CustomApplication.getInstance().UserInfos.get(0).getMemberId(), new RxSubscriber<String>() {
                    @Override
                    public void onValue(String value) {
                        if (!TextUtils.isEmpty(value)) {
                            String[] li = value.split("&");
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<BeanSignin>>() {
                            }.getType();
                            final List<BeanSignin> tagList = gson.fromJson(li[0], type);
                            if (tagList == null) return;
                            MyLog.e("有任务","=========");
                            if (tagList.size() > 0) {
                                for (int i = 0; i < tagList.size(); i++) {
                                    if (tagList.get(i).getCode().equals("MAPNAVIGATION")) {
                                        final int finalI = i;
                                        // Navigation tasks always send the point as "1".
                                        mResourceApi.getTaskApply(token, tagList.get(i).getCode(), String.valueOf(1), new JSONObjectCallback() {
                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onResponse(JSONObject response) {
                                                MyLog.e("response","====积分======" + response);
                                                if (response.optBoolean("success", false) && response.optInt("errorCode") == 0) {
                                                    if (tagList.get(finalI).taskType != 1){
                                                        tagList.remove(finalI);

                                                        String jsonString = gson.toJson(tagList);
                                                        DiskCacheHelper.putString(HomeMapActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), jsonString +"&" + li[1]);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Returns whether a panel was showing. Dropping the reference makes a repeat call return
     * false.
     */
    protected boolean hideStationPanel() {
        if (mStationBottomPanel != null) {
            mBottomLayout.removeAllViews();
            mStationBottomPanel.hide();
            mStationBottomPanel = null;
            return true;
        } else {
            return false;
        }
    }


    @OnClick(R.id.housing_back)
    public void housing_back() {
        Down();

    }

    /**
     * Swaps the map panel for the keyword panel, showing history and hiding suggestions. Focus is
     * requested after the keyboard is asked to show.
     */
    @OnClick(R.id.housing_ed_search)
    public void housing_ed_search() {
        housing_map_layout.setVisibility(View.GONE);
        housing_key_layout.setVisibility(View.VISIBLE);

        key_rl_housing.setVisibility(View.GONE);
        housing_sug_layout.setVisibility(View.GONE);

        housing_deleteKey_layout.setVisibility(View.VISIBLE);
        housing_key_listview.setVisibility(View.VISIBLE);

        housing_keyword_clear.setVisibility(View.GONE);


        housing_keyword_edt.setHint(getString(R.string.Search_property));

        KeyBoardUtils.showSoftInput(HomeMapActivity.this, housing_keyword_edt);


        housing_keyword_edt.requestFocus();

        showHouseKeyHistory();


    }

    /**
     * First housing toggle. In house mode it sends 102 with hoseType true. Otherwise it restores
     * parked types, then sends 101. Both send the current keyword text, also kept in
     * currentSearchSuggest.
     */
    @OnClick(2131363876)
    public void house_type_layout() {
        if (type.equals("house"))
        {
            showProgressDialog();
            hoseType = true;
            SuggestStuats = true;
            currentSearchSuggest = housing_keyword_edt.getText().toString();

            mHandler.sendMessage(mHandler.obtainMessage(102,housing_keyword_edt.getText().toString()));
        }
        else
        {
            if (types_.size()>0)
            {
                types.addAll(types_);
                types_.clear();
            }
            showProgressDialog();
            currentSearchSuggest = housing_keyword_edt.getText().toString();
            mHandler.sendMessage(mHandler.obtainMessage(101,housing_keyword_edt.getText().toString()));
        }

    }

    /**
     * Second housing toggle, mirroring the first. Outside house mode it parks types in types_, so
     * the 101 search runs with types empty.
     */
    @OnClick(2131363877)
    public void house_types_layout() {

        if (type.equals("house"))
        {
            showProgressDialog();
            hoseType = false;
            SuggestStuats = true;
            currentSearchSuggest = housing_keyword_edt.getText().toString();
            mHandler.sendMessage(mHandler.obtainMessage(102,housing_keyword_edt.getText().toString()));
        }
        else
        {
            if (types.size()>0)
            {
                types_.addAll(types);
                types.clear();
            }
            showProgressDialog();
            currentSearchSuggest = housing_keyword_edt.getText().toString();
            mHandler.sendMessage(mHandler.obtainMessage(101,housing_keyword_edt.getText().toString()));
        }



    }


    /**
     * setSelected indices are Rent 0, Sales 1, Office 2 and Shop 3.
     */
    @OnClick(R.id.housing_Shop_layout)
    public void housing_Shop_layout() {
        setSelected(3);
    }

    @OnClick(R.id.housing_Office_layout)
    public void housing_Office_layout() {
        setSelected(2);
    }

    @OnClick(R.id.housing_Rent_layout)
    public void housing_Rent_layout() {
        setSelected(0);
    }

    @OnClick(R.id.housing_Sales_layout)
    public void housing_Sales_layout() {
        setSelected(1);
    }

    /**
     * setSelect indices are walk 0, bus 1 and drive 2.
     */
    @OnClick(R.id.gps_walk_btn)
    public void gps_walk_btn() {
        setSelect(0);
    }

    @OnClick(R.id.gps_bus_btn)
    public void gps_bus_btn() {
        setSelect(1);
    }

    @OnClick(R.id.gps_drive_btn)
    public void gps_drive_btn() {
        setSelect(2);
    }


}
