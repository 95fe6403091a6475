/*
 * Shows a paged, filterable list of job postings fetched through
 * ResourceApi.BusinessAdminr_search, ten per page, and opens a detail screen when a row is tapped.
 * Every filter control writes into the shared mRecruitmentCriteria, clears recruitment_, sets page
 * back to 0 and calls initViewData. These controls are the drop-down tabs, the keyword box, the
 * side dialog and the salary range dialog. initViewData appends each page to recruitment_ and
 * binds it to the RecyclerView. Successful responses also carry a facet object that fills the
 * category, district and position tag lists and triggers the one-time build of the drop-down menu.
 * The side dialog edits a separate FilterCriteria draft, which is copied into mRecruitmentCriteria
 * only on confirm.
 */
package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.BusinessTagAdapter;
import com.lannoro.yp.adapter.RecruitmentAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.model.Area;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBusinessFilter;
import com.lannoro.yp.model.BeanRecruitment;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.RecruitmentCriteria;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.ui.RangeSeekbar;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class RecruitmentActivity extends BusinessBaseActivity{

    @BindView(R.id.recruitment_sr_)
    SwipeRefreshLayout recruitment_sr_;
    @BindView(R.id.recruitment_rl_progress)
    RelativeLayout recruitment_rl_progress;

    @BindView(R.id.recruitment_rl_)
    RelativeLayout recruitment_rl_;

    @BindView(R.id.recruitment_dropDownMenu)
    DropDownMenu mDropDownMenu;
    /** 查看职位列表 */
    private List<BeanRecruitment> recruitment_=new ArrayList<>();
    /** 查看职位列表 */
    private List<BeanRecruitment> recruitment;
    /** 关键字搜索*/
    @BindView(R.id.keyword_edittext)
    EditText keyword_edittext;
    /** 列表recyclerview */
    @BindView(R.id.recruitment_rv_content)
    RecyclerView recruitment_rv_content;
    /** 工作列表适配器 */
    private RecruitmentAdapter recruitmentAdapter;
    /**分类*/
    private RowLayout rowLayout;
    /**总条数 为了加载更多判断*/
    private int totalElements = 0;
    /**当前页 默认0*/
    private int page=0;
    /**数据加载状态*/
    private  int  DataStatus = 0;
    /** 最新一次列表请求的序号 */
    private int requestSeq = 0;
    /**
     * Drop-down panels in tab order. initDropDownMenu adds them in the same order as its title
     * list, so panel i belongs to title i.
     */
    private List<View> popupViews = new ArrayList<>();
    /**  筛选接口 JSON数据*/
    private RecruitmentCriteria mRecruitmentCriteria = new RecruitmentCriteria();
    private ResourceApi mResourceApi;
    /** 侧边筛选弹窗 */
    private AlertDialog dialog;
    /** 职位筛选填充布局*/
    private LayoutInflater mLayoutInflater;
    /** Siever 筛选条件 */
    private FilterCriteria filterCriteria;
    /** 薪水价格上限*/
    public String upperLimit = "100000";
    /** 薪水价格下限*/
    public String lowerLimit = "0";
    /**
     * Bottom dialog for the salary range. It is kept so that a second open while it is showing is
     * ignored and so that OK can dismiss it.
     */
    private RollerDialog rollerDialog;
    private AreaDropDownAdapter areaAdapter;
    private AreaDropDownAdapter subAreaAdapter;
    private List<Area> subAreas;
    /**
     * True until the drop-down menu has been built from a facet response. It keeps the tabs and
     * panels from being added twice.
     */
    private boolean Menustatus=true;
    /** Sieve 部分 classificationRecyclerview*/
    private RecyclerView filter_rl_classification;
    /** 分类*/
    private RelativeLayout filter_tl_classification;
    /** classificationRecyclerview箭头*/
    private ImageView filter_iv_classification;
    /** classificationRecyclerview 数据*/
    private List<BeanTag> tags_list;
    /** ClassLocationRecyclerview*/
    private RecyclerView filter_rl_Location;
    /** 地理位置*/
    private RelativeLayout filter_tl_Location;
    /** ClassLocationRecyclerview箭头*/
    private ImageView filter_iv_Location;
    /** ClassLocationRecyclerview 数据 */
    private List<BeanTag> Location_list;

    /** classpositionRecyclerview*/
    private RecyclerView filter_rl_position;
    /** Recruitment 职位*/
    private RelativeLayout filter_tl_position;
    /** classpositionRecyclerview箭头*/
    private ImageView filter_iv_position;
    /** classpositionRecyclerview 数据 */
    private List<BeanTag> position_list;

    TextView limit_tv_value;

    /**
     * Expansion state of each side dialog section: 0 shows only the first nine tags, 1 shows the
     * whole list. initSieve resets all three to 0 for each new dialog.
     */
    private  int centent_status=0;
    private  int location_status=0;
    private  int position_status=0;

    /**
     * Passed to DropDownMenu in initDropDownMenu. Any message it receives closes the menu and,
     * when no side dialog is open, builds and shows one.
     */
    private android.os.Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            mDropDownMenu.closeMenu();
            // Only one side dialog exists at a time. onDismiss sets the field back to null, so the
            // next message creates a fresh dialog whose sections are rebuilt from the current tag
            // lists.
            if (dialog == null) {
                dialog = new AlertDialog.Builder(RecruitmentActivity.this,R.style.MyDialog).create();
                dialog.show();
                View view = mLayoutInflater.inflate(R.layout.recruitment_filtrate_content, null);
                initSieve(view, dialog);
                dialog.setContentView(view);
                Window window = dialog.getWindow();
                // Clearing these flags lets input views in the custom content take focus and the
                // soft keyboard, which an AlertDialog otherwise blocks.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                DisplayMetrics dm = getResources().getDisplayMetrics();
                int width = dm.widthPixels;
                int height = dm.heightPixels;
                window.setGravity(Gravity.TOP | Gravity.END);        //此处可以设置dialog显示的位置
                window.setWindowAnimations(R.style.RightDialog);  //添加动画
                // For example, a 1080 px wide screen gives 1080*2 = 2160, then 2160/2.6 = 830.77,
                // cast to 830 px. The height is the full screen height, and the window is anchored
                // at the top end edge.
                window.setLayout(Integer.valueOf((int)(width * 2/2.6)),height);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog2) {
                        // Clearing the field lets the next handler message build a new dialog.
                        dialog=null;
                    }
                });
            }
        }
    };

    /**
     * 初始化 分类筛选
     */
    private void addCategoriesView() {

        // This is the fourth drop-down panel. Reset clears only the category ids in the sent
        // criteria and reloads. Confirm reloads with the criteria as they stand. Both close the
        // menu after starting the request.
        View view = mLayoutInflater.inflate(R.layout.recruitment_category_filter, null);
        rowLayout = view.findViewById(R.id.recruitment_row_category);
        view.findViewById(R.id.btn_filter_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // categoriesIds is null until a side dialog confirm has set it.
                if (mRecruitmentCriteria.categoriesIds != null) {
                    mRecruitmentCriteria.categoriesIds.clear();
                }
                recruitment_.clear();
                page=0;
                showProgressDialog();
                initViewData(false);
                mDropDownMenu.closeMenu();
            }
        });

        view.findViewById(R.id.btn_filter_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recruitment_.clear();
                page=0;
                showProgressDialog();
                initViewData(false);
                mDropDownMenu.closeMenu();
            }
        });
        popupViews.add(view);
    }

    /**
     * 初始化 职位类型筛选
     */
    private void addRecruitmentView() {
        // Options come from the Recruitment_type string array. Position 0 puts the default tab
        // label back.
        final String items[] = (getResources().getStringArray(R.array.Recruitment_type));
        final ListDropDownAdapter typeAdapter = new ListDropDownAdapter(this,Arrays.asList(items));
        final ListView typeView = new ListView(this);
        typeView.setBackgroundResource(R.color.white);
        typeView.setAdapter(typeAdapter);
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.Recruitment_type) : items[position]);
                mDropDownMenu.closeMenu();
                // The type is chosen by comparing the tapped item's text with the string
                // resources. Full time sends "FULL", part time sends "PART", and any other item,
                // including position 0, sends an empty positionType.
                if(items[position].equals(getString(R.string.Full_time))){
                    mRecruitmentCriteria.positionType = "FULL";
                }else if(items[position].equals(getString(R.string.Part_time))){
                    mRecruitmentCriteria.positionType = "PART";
                }else{
                    mRecruitmentCriteria.positionType = "";
                }
                recruitment_.clear();
                page=0;
                showProgressDialog();
                initViewData(false);
            }
        });
        popupViews.add(typeView);
    }

    /**
     * 初始化 薪资类型 筛选
     */
    private void addSalaryView() {
        // The salary panel has three cases: negotiable sends "INTERVIEW" and reloads; a set range
        // opens dialog_Limit; any other item sends an empty salaryType and reloads.
        final String items[] = (getResources().getStringArray(R.array.Salary_type));
        final ListDropDownAdapter typeAdapter = new ListDropDownAdapter(this, Arrays.asList(items));
        final ListView typeView = new ListView(this);
        typeView.setBackgroundResource(R.color.white);
        typeView.setAdapter(typeAdapter);
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.Salar_type) : items[position]);
                mDropDownMenu.closeMenu();
                if(items[position].equals(getString(R.string.Negotiable_salary))){
                    mRecruitmentCriteria.salaryType ="INTERVIEW";
                    recruitment_.clear();
                    page=0;
                    showProgressDialog();
                } else if(items[position].equals(getString(R.string.Set_range))){
                    // No reload here. The request is sent by the OK button of dialog_Limit, hence
                    // the return before initViewData.
                    mRecruitmentCriteria.salaryType ="SCOPE";
                    dialog_Limit();

                    return;
                }else{
                    mRecruitmentCriteria.salaryType ="";
                    // 过滤Sale
                    recruitment_.clear();
                    page=0;
                    showProgressDialog();
                }

                // Reached only by the negotiable and other branches, which have already cleared
                // the list and reset the page.
                initViewData(false);
            }
        });
        popupViews.add(typeView);
    }

    /**
     * 初始化 时间 筛选
     */
    private void addTiemView() {
        // The time panel turns the chosen period into a start time in
        // mRecruitmentCriteria.startTime.
        final String items[] = (getResources().getStringArray(R.array.time_type));
        final ListDropDownAdapter typeAdapter = new ListDropDownAdapter(this, Arrays.asList(items));
        final ListView typeView = new ListView(this);
        typeView.setBackgroundResource(R.color.white);
        typeView.setAdapter(typeAdapter);
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.All) : items[position]);
                mDropDownMenu.closeMenu();
                // Date 时间转换
                Date currentTime = new Date(System.currentTimeMillis());
                if(items[position].equals(getString(R.string.Within_week))){
                    // The week option uses TimeUtils.getCurrentTime_Yesterday_7. The other options
                    // pass month offsets of -1, -3 and -6 from the current time to
                    // TimeUtils.getMonth. Each result is converted with TimeUtils.getStringToDate.
                    mRecruitmentCriteria.startTime =TimeUtils.getStringToDate(TimeUtils.getCurrentTime_Yesterday_7());
                }else if(items[position].equals(getString(R.string.Within_month))){
                    mRecruitmentCriteria.startTime =TimeUtils.getStringToDate(TimeUtils.getMonth(currentTime,-1));
                }else if(items[position].equals(getString(R.string.Within_months))){
                    mRecruitmentCriteria.startTime =TimeUtils.getStringToDate(TimeUtils.getMonth(currentTime,-3));
                }else if(items[position].equals(getString(R.string.Within_year))){
                    mRecruitmentCriteria.startTime =TimeUtils.getStringToDate(TimeUtils.getMonth(currentTime,-6));
                }else{
                    // The first item and any unmatched item send 0L.
                    mRecruitmentCriteria.startTime = 0L;
                }

                recruitment_.clear();
                page=0;
                showProgressDialog();
                initViewData(false);
            }
        });
        popupViews.add(typeView);
    }
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_recruitment);
    }
    @Override
    protected void initViews() {
        super.initViews();
        // The inflater is used later by the handler's side dialog and by addCategoriesView, so it
        // must be set up here before those run.
        mLayoutInflater=LayoutInflater.from(mContext);
        keyword_edittext.setHint(getString(R.string.Search_job_business));
    }
    @Override
    protected void initData() {
        super.initData();
        // Created before the first initViewData call, which depends on it. onDestroy cancels its
        // requests.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        // 加载dialog
        showProgressDialog();
        // 网络加载 职位
        initViewData(false);

        recruitment_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 判断是否滚动到底部
                if(recruitment_.size()>0 && recruitment_.size()>=10 && recruitment_.size()<totalElements && DataStatus ==0  ){
                    // Triggering only when scrolling comes to rest at the bottom means one fling
                    // sends at most one request.
                    if(CustomActivity.isSlideToBottom(recyclerView) && newState==RecyclerView.SCROLL_STATE_IDLE){
                        recruitment_rl_progress.setVisibility(View.VISIBLE);
                        // 加载下一页数据
                        page++;
                        initViewData(true);
                    }
                }

            }
        });
        //刷新监听。
        recruitment_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The emptied list is handed to the adapter at once, so old rows vanish while the
                // request runs. No progress dialog is shown here; onFinish stops the swipe
                // indicator.
                page=0;
                recruitment_.clear();
                if(recruitmentAdapter!=null){
                    recruitmentAdapter.initDatas(recruitment_);
                }
                initViewData(false);
            }
        });
        keyword_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a new search from page 0 without a progress dialog.
                // requestSeq discards replies to the earlier keystrokes.
                mRecruitmentCriteria.keyword = s.toString();
                page = 0;
                recruitment_.clear();
                initViewData(false);
                // Only non-empty search text is sent to analytics.
                if (!TextUtils.isEmpty(s.toString())) {
                    GAUtils.trackSearchRecrut(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     *加载更多数据或刷新
     * @param isMore
     */
    private void  initViewData(final boolean isMore){
        // Marks a load in flight, then requests the current page with size 10 and the shared
        // criteria. Passing isMore true appends the reply into the existing adapter; false
        // rebuilds the list view around recruitment_.
        DataStatus = 1;
        // Each call captures its own sequence number so that later calls make this reply stale.
        final int seq = ++requestSeq;
        mResourceApi.BusinessAdminr_search(page,10,mRecruitmentCriteria, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json) {
                // A newer request has been sent since this one, so this reply must not touch the
                // list.
                if (seq != requestSeq) {
                    return;
                }
                Log.e("response","============"+json);
                // A missing or false "success" flag goes to showError.
                boolean result = json.optBoolean("success",false);
                if(result){
                    DataStatus=0;
                    // The facet is parsed only while no category list exists yet. A facet without
                    // categories is therefore parsed again on the next success, and the district
                    // and position lists are rebuilt each time.
                    if(tags_list==null){
                        BaseBean baseBean=JSONUtils.getJSONObject(json.optString("facet"));
                        if(baseBean!=null){
                            BeanBusinessFilter beanBusinessFilter=new BeanBusinessFilter(baseBean);
                            // classification
                            if(beanBusinessFilter.getCategories().equals("")||beanBusinessFilter.getCategories()==null){
                            }else{
                                // Each facet array entry becomes a BeanTag. An empty array leaves
                                // the list null, so the side dialog hides that section.
                                List<BaseBean>classification_bean=JSONUtils.getJSONArray(beanBusinessFilter.getCategories());
                                if(classification_bean!=null&&classification_bean.size()>0){
                                    tags_list = new ArrayList<>();
                                    for (BaseBean b : classification_bean){
                                        BeanTag map = new BeanTag(b);
                                        tags_list.add(map);
                                    }
                                }
                            }

                            // District tags follow the same pattern and fill Location_list.
                            if(beanBusinessFilter.getDistricts().equals("")||beanBusinessFilter.getDistricts()==null){
                            }else{
                                List<BaseBean>district_bean=JSONUtils.getJSONArray(beanBusinessFilter.getDistricts());
                                if(district_bean!=null&&district_bean.size()>0){
                                    Location_list = new ArrayList<>();
                                    for (BaseBean b : district_bean){
                                        BeanTag map = new BeanTag(b);
                                        Location_list.add(map);
                                    }

                                }
                            }

                            // Position tags use TextUtils.isEmpty, which treats a null and an
                            // empty string alike.
                            if( TextUtils.isEmpty(beanBusinessFilter.getPosition())){
                            }else{
                                List<BaseBean>position_bean=JSONUtils.getJSONArray(beanBusinessFilter.getPosition());
                                if(position_bean!=null&&position_bean.size()>0){
                                    position_list = new ArrayList<>();
                                    for (BaseBean b : position_bean){
                                        BeanTag map = new BeanTag(b);
                                        position_list.add(map);
                                    }

                                }
                            }

                        }

                        // The menu is built once, right after the first facet parse, so the side
                        // dialog has the tag lists available.
                        if (Menustatus) {
                            Menustatus=false;
                            initDropDownMenu();
                        }
                    }
                    // A missing "recruitments" object goes to showError.
                    JSONObject data = json.optJSONObject("recruitments");
                    if (data != null) {
                        // optInt gives 0 when the count is missing, and with 0 the scroll listener
                        // never pages.
                        totalElements = data.optInt("totalElements");
                        // An empty content string counts as no data.
                        if(data.optString("content").equals("")){showError(); }else {
                            List<BaseBean>b=JSONUtils.getJSONArray(data.optString("content"));
                            // An unparseable content leaves the list untouched; onFinish still
                            // hides the progress views.
                            if(b==null){return;}
                            recruitment =new ArrayList<>();
                            for (BaseBean bb : b){
                                BeanRecruitment map = new BeanRecruitment(bb);
                                recruitment.add(map);
                            }

                            // An empty page goes to showError, which only shows the empty view
                            // when nothing has been accumulated yet.
                            if(recruitment.size()>0){
                                DataStatus = 0;
                                recruitment_rl_.setVisibility(View.GONE);
                                recruitment_sr_.setVisibility(View.VISIBLE);

                                for (int i = 0; i <recruitment.size();i++){
                                    recruitment_.add(recruitment.get(i));
                                }
                                // Appending reuses the adapter and hands it the grown list. A
                                // fresh load, or an append with no adapter yet, builds a new
                                // layout manager and adapter over recruitment_.
                                if(isMore){
                                    if(recruitmentAdapter!=null){
                                        recruitmentAdapter.initDatas(recruitment_);
                                    }else{
                                        // 初始化RecyclerView
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RecruitmentActivity.this);
                                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                        recruitment_rv_content.setLayoutManager(linearLayoutManager);
                                        recruitmentAdapter = new RecruitmentAdapter(RecruitmentActivity.this, recruitment_);
                                        recruitment_rv_content.setAdapter(recruitmentAdapter);
                                    }
                                } else {
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RecruitmentActivity.this);
                                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    recruitment_rv_content.setLayoutManager(linearLayoutManager);
                                    recruitmentAdapter = new RecruitmentAdapter(RecruitmentActivity.this,recruitment_);
                                    recruitment_rv_content.setAdapter(recruitmentAdapter);
                                }
                                // The listener is registered again after every page because the
                                // adapter may be a new instance.
                                recruitmentAdapter.setOnItemClickLitener(new RecruitmentAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int pos) {

                                        // 职位详情界面传参数职位的ID
                                        Intent intent = new Intent(RecruitmentActivity.this, RecruitmentDetailActivity.class);
                                        // pos indexes recruitment_, the same list the adapter
                                        // displays.
                                        intent.putExtra("id", recruitment_.get(pos).getId());
                                        startActivity(intent);
                                        GAUtils.trackRecrutn(recruitment_.get(pos).getBusinessSignName() +
                                                "-" + recruitment_.get(pos).getTitle());
                                        // 保存浏览记录
                                        String memberId = "0";
                                        // memberId stays "0" when there is no stored user, or the
                                        // first user has a null or empty member id.
                                        if(CustomApplication.getInstance().UserInfos.size() > 0 && CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")){
                                            memberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
                                        }
                                        // Records the view under the key "RE_BR_" plus the
                                        // posting's categoryId. The reply is only logged and
                                        // errors are ignored.
                                        mResourceApi.Browse_click(memberId, recruitment_.get(pos).getId(), "RE_BR_" + recruitment_.get(pos).categoryId, new JSONObjectCallback() {
                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onResponse(JSONObject json) {
                                                Log.e("json", "===========" + json);
                                            }
                                        });
                                    }
                                });
                            }else {
                                showError();
                            }


                        }

                    } else {
                        showError();
                    }
                } else {
                    showError();
                }
            }

            @Override
            public void onError(Throwable ex) {
                // Stale failures are ignored just like stale successes.
                if (seq != requestSeq) {
                    return;
                }
                showError();
            }

            @Override
            public void onFinish() {
                // This is not filtered by seq, so any finishing request, even a stale one, hides
                // the progress dialog, the bottom loader and the refresh indicator.
                hideProgressDialog();
                recruitment_rl_progress.setVisibility(View.GONE);
                recruitment_sr_.setRefreshing(false);
            }
        });
    }

    @Override
    protected void doLocationFilter(Location location) {

    }

    @Override
    protected void doPositioningFilter() {

    }
    /**
     * '无网络提示'
     */
    public void showError(){
        // Setting 1 blocks scroll paging. The empty view replaces the list only when no rows are
        // held, so a failed next page keeps the rows already shown.
        DataStatus = 1;
        if (recruitment_.size() == 0) {
            recruitment_rl_.setVisibility(View.VISIBLE);
            recruitment_sr_.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.nav_back_btn)
    public void btn_nav_back() {
        onBack();
    }
    private void initDropDownMenu() {

        // The panels are added in the same order as the titles below: type, time, salary,
        // category.
        addRecruitmentView();
        addTiemView();
        addSalaryView();
        addCategoriesView();
        // 初始化filterCriteria
        filterCriteria = new FilterCriteria();
        List<String> title=new ArrayList<>();
        title.add(getString(R.string.Recruitment_type));
        title.add(getString(R.string.time));
        title.add(getString(R.string.Salary_range));
        title.add(getString(R.string.category_filter));
        View contentView = mLayoutInflater.inflate(R.layout.fragment_recycler, null, false);
        // popupViews must line up with title. The handler is how the menu asks this activity to
        // open the side dialog.
        mDropDownMenu.setDropDownMenu(title, false, popupViews, contentView,handler);
        mDropDownMenu.setOnHandoverListener(new DropDownMenu.OnHandoverListener() {
            @Override
            public void onListView() {

            }

            @Override
            public void onGridView() {
            }

            @Override
            public void onClose(int x) {
            }
        });
    }

    /**
     * 职位筛选
     * @param isSieve
     */
    private void doFilter(boolean isSieve) {
        // isSieve true also resets both the sent criteria and the draft. False keeps the
        // selections just copied in by confirm.
        showProgressDialog();
        page=0;
        // 清空数据
        recruitment_.clear();
        if(isSieve){
            if (mRecruitmentCriteria != null) {

                // 重置筛选条件
                mRecruitmentCriteria.resetFilter();
            }
            if (filterCriteria != null) {

                // 重置筛选条件
                filterCriteria.resetFilter();
            }
        }
        // 网络加载数据
        initViewData(false);
    }
    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }
    // 初始化筛选弹窗
    private void initSieve(View contentView, final Dialog dialog) {
        // The full-day switch in the shared filter layout is hidden on this screen.
        LinearLayout FullDay_Open=contentView.findViewById(R.id.fullDayOpen_switch_ll);
        FullDay_Open.setVisibility(View.GONE);
        filter_rl_classification= contentView.findViewById(R.id.filter_rl_classification);
        filter_tl_classification= contentView.findViewById(R.id.filter_tl_classification);
        filter_iv_classification= contentView.findViewById(R.id.filter_iv_classification);

        filter_rl_Location= contentView.findViewById(R.id.filter_rl_Location);
        filter_tl_Location= contentView.findViewById(R.id.filter_tl_Location);
        filter_iv_Location= contentView.findViewById(R.id.filter_iv_Location);

        filter_tl_position= contentView.findViewById(R.id.filter_tl_position);
        filter_rl_position= contentView.findViewById(R.id.filter_rl_position);
        filter_iv_position= contentView.findViewById(R.id.filter_iv_position);
        // Each new dialog starts with every section collapsed.
        centent_status = 0;
        location_status = 0;
        position_status = 0;
        // Shows at most the first nine tags; for example, 15 category tags display 9 until the
        // header is tapped. An empty or null list hides the header and grid.
        if (tags_list != null && tags_list.size() > 0) {
            List<BeanTag>all_classification_data=new ArrayList<>();
            for(int i=0;i<tags_list.size();i++){
                if(i<9){
                    all_classification_data.add(tags_list.get(i));
                }
            }
            initclassification(all_classification_data);
        }else {
            filter_tl_classification.setVisibility(View.GONE);
            filter_rl_classification.setVisibility(View.GONE);
        }
        if (Location_list != null && Location_list.size() > 0) {
            List<BeanTag>all_Location_data=new ArrayList<>();
            for(int i=0;i<Location_list.size();i++){
                if(i<9){
                    all_Location_data.add(Location_list.get(i));
                }
            }
            initclassLocation(all_Location_data);
        }else {
            filter_tl_Location.setVisibility(View.GONE);
            filter_rl_Location.setVisibility(View.GONE);
        }
        if (position_list != null && position_list.size() > 0) {
            List<BeanTag>all_position_data=new ArrayList<>();
            for(int i=0;i<position_list.size();i++){
                if(i<9){
                    all_position_data.add(position_list.get(i));
                }
            }
            initclassposition(all_position_data);
        }else {
            filter_tl_position.setVisibility(View.GONE);
            filter_rl_position.setVisibility(View.GONE);
        }

        final RelativeLayout sieve_reset = contentView.findViewById(R.id.Sieve_filter_reset);
        final RelativeLayout sieve_confirm = contentView.findViewById(R.id.Sieve_filter_confirm);

        // 数据重置
        sieve_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The draft is replaced with all-null lists, and doFilter(true) then resets it and
                // the sent criteria before reloading.
                filterCriteria=new FilterCriteria();
                dialog.dismiss();
                mDropDownMenu.closeMenu();
                doFilter(true);
            }
        });
        // 确定数据
        sieve_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies into new lists so that toggling tags later in a dialog does not change
                // the sent criteria until the next confirm. A null draft list makes the sent list
                // null too.
                if(filterCriteria.districtIds!=null){
                    mRecruitmentCriteria.districtIds = new ArrayList<>();
                    mRecruitmentCriteria.districtIds.addAll(filterCriteria.districtIds);
                }else{
                    mRecruitmentCriteria.districtIds=null;
                }
                if(filterCriteria.categoriesIds!=null){
                    mRecruitmentCriteria.categoriesIds = new ArrayList<>();
                    mRecruitmentCriteria.categoriesIds.addAll(filterCriteria.categoriesIds);
                }else{
                    mRecruitmentCriteria.categoriesIds=null;
                }
                if(filterCriteria.positionIds!=null){
                    mRecruitmentCriteria.positionIds = new ArrayList<>();
                    mRecruitmentCriteria.positionIds.addAll(filterCriteria.positionIds);
                }else{
                    mRecruitmentCriteria.positionIds=null;
                }

                dialog.dismiss();
                mDropDownMenu.closeMenu();
                // false keeps the selections just copied in.
                doFilter(false);
            }
        });

        // Tapping the header toggles between the full list and the first nine. The arrow drawable
        // shows the new state. The header is visible only when the list is non-empty, so tags_list
        // is non-null here.
        filter_tl_classification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(centent_status == 0){
                    initclassification(tags_list);
                    centent_status = 1;
                    filter_iv_classification.setImageResource(R.drawable.arrow_down_filter_no);
                }else{
                    List<BeanTag>all_classification_data=new ArrayList<>();
                        for(int i=0;i<tags_list.size();i++){
                        if(i<9){
                            all_classification_data.add(tags_list.get(i));
                        }
                    }
                    initclassification(all_classification_data);
                    centent_status = 0;
                    filter_iv_classification.setImageResource(R.drawable.arrow_down_filter);
                }
            }
        });

        // The same expand and collapse toggle applies to districts, using location_status.
        filter_tl_Location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(location_status == 0){
                    initclassLocation(Location_list);
                    location_status = 1;
                    filter_iv_Location.setImageResource(R.drawable.arrow_down_filter_no);
                }else{
                    List<BeanTag>all_Locatn_data=new ArrayList<>();
                    for(int i=0;i<Location_list.size();i++){
                        if(i<9){
                            all_Locatn_data.add(Location_list.get(i));
                        }
                    }
                    initclassLocation(all_Locatn_data);
                    location_status = 0;
                    filter_iv_Location.setImageResource(R.drawable.arrow_down_filter);
                }
            }
        });

        // The same expand and collapse toggle applies to positions, using position_status.
        filter_tl_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(position_status == 0){
                    initclassposition(position_list);
                    position_status = 1;
                    filter_iv_position.setImageResource(R.drawable.arrow_down_filter_no);
                }else{
                    List<BeanTag>all_position_data=new ArrayList<>();
                    for(int i=0;i<position_list.size();i++){
                        if(i<9){
                            all_position_data.add(position_list.get(i));
                        }
                    }
                    initclassposition(all_position_data);
                    position_status = 0;
                    filter_iv_position.setImageResource(R.drawable.arrow_down_filter);
                }
            }
        });

    }

    /**
     * 领域
     */
    public void initclassification(List<BeanTag> tags_list) {
        // Makes the section visible again and rebinds the grid. It is called both for the nine-tag
        // preview and for the full list.
        filter_tl_classification.setVisibility(View.VISIBLE);
        filter_rl_classification.setVisibility(View.VISIBLE);

        // The adapter gets the current category id list to mark selected tags. That list may be
        // null until the first tap creates it.
        final BusinessTagAdapter tagAdapter = new BusinessTagAdapter(this, tags_list, filterCriteria.categoriesIds);
        // 特殊样式设置
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        filter_rl_classification.setLayoutManager(gridLayoutManager);
        filter_rl_classification.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Checked before the list is created, and a null list counts as not selected.
                boolean isSelected = filterCriteria.selectedCategoriesIds(tags_list.get(position).getId());
                if (filterCriteria.categoriesIds == null) {
                    filterCriteria.categoriesIds = new ArrayList<>();
                }
                if (isSelected == true) {
                    // Long.valueOf selects List.remove(Object), which removes the id value. A raw
                    // long would widen to nothing and instead fail to match remove(int), and an
                    // int id would remove by index.
                    filterCriteria.categoriesIds.remove(Long.valueOf(tags_list.get(position).getId()));
                } else {
                    filterCriteria.categoriesIds.add(Long.valueOf(tags_list.get(position).getId()));
                }
                // The adapter gets the list again because it may have just been created above.
                tagAdapter.updateListData(filterCriteria.categoriesIds);
            }
        });
    }
    /**
     * Same as initclassification, but for districts: it binds Location tags and toggles ids in
     * filterCriteria.districtIds.
     */
    public void initclassLocation(final List<BeanTag> tags_list) {
        filter_tl_Location.setVisibility(View.VISIBLE);
        filter_rl_Location.setVisibility(View.VISIBLE);

        final BusinessTagAdapter tagAdapter = new BusinessTagAdapter(this, tags_list, filterCriteria.districtIds);
        // 特殊样式设置  tags_list
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        filter_rl_Location.setLayoutManager(gridLayoutManager);
        filter_rl_Location.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                boolean isSelected = filterCriteria.selectedDistrictIds(tags_list.get(position).getId());
                if (filterCriteria.districtIds == null) {
                    filterCriteria.districtIds = new ArrayList<>();
                }
                if (isSelected == true) {
                    filterCriteria.districtIds.remove(Long.valueOf(tags_list.get(position).getId()));
                } else {
                    filterCriteria.districtIds.add(Long.valueOf(tags_list.get(position).getId()));
                }
                tagAdapter.updateListData(filterCriteria.districtIds);
            }
        });
    }
    /**
     * Same as initclassification, but for positions: it binds position tags and toggles ids in
     * filterCriteria.positionIds.
     */
    public void initclassposition(final List<BeanTag> tags_list) {
        filter_tl_position.setVisibility(View.VISIBLE);
        filter_rl_position.setVisibility(View.VISIBLE);

        final BusinessTagAdapter tagAdapter = new BusinessTagAdapter(this, tags_list, filterCriteria.positionIds);
        // 特殊样式设置  tags_list
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        filter_rl_position.setLayoutManager(gridLayoutManager);
        filter_rl_position.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                boolean isSelected = filterCriteria.selectedPositionIds(tags_list.get(position).getId());
                if (filterCriteria.positionIds == null) {
                    filterCriteria.positionIds = new ArrayList<>();
                }
                if (isSelected == true) {
                    filterCriteria.positionIds.remove(Long.valueOf(tags_list.get(position).getId()));
                } else {
                    filterCriteria.positionIds.add(Long.valueOf(tags_list.get(position).getId()));
                }
                tagAdapter.updateListData(filterCriteria.positionIds);
            }
        });
    }


    /**
     * Draft tag selections of the side dialog. A null list means nothing was chosen, and
     * resetFilter swaps in empty lists.
     */
    class FilterCriteria {
        /** classification */
        public List<Long> categoriesIds;
        /** Location */
        public List<Long>  districtIds;
        /** Recruitment Position */
        public List<Long> positionIds;

        public void resetFilter() {
            categoriesIds = new ArrayList<>();
            districtIds = new ArrayList<>();
            positionIds = new ArrayList<>();
        }
        /**
         * contains autoboxes the long to Long, so it matches the Long values added by the tag
         * click handlers.
         */
        public boolean selectedCategoriesIds(long id) {
            if (categoriesIds != null) {
                return categoriesIds.contains(id);
            }
            return false;
        }
        public boolean selectedDistrictIds(long id) {
            if (districtIds != null) {
                return districtIds.contains(id);
            }
            return false;
        }
        public boolean selectedPositionIds(long id) {
            if (positionIds != null) {
                return positionIds.contains(id);
            }
            return false;
        }
    }
    /**
     * Builds a single-line, clickable tag label whose tag object is its own text. updateFilterView
     * sets the final background from isSelected.
     */
    private TextView createTextView(Context context, String category, boolean isSelected) {
        TextView categoryTextView = new TextView(context);
        categoryTextView.setTag(category);
        categoryTextView.setText(category);
        // Padding values are raw pixels, not dp.
        categoryTextView.setPadding(15,6,15,6);
        categoryTextView.setBackgroundResource(R.drawable.boder_recruitment_tag);
        categoryTextView.setTextColor(ContextCompat.getColor(context, R.color.black_color));
        categoryTextView.setClickable(true);
        categoryTextView.setSingleLine(true);
        categoryTextView.setGravity(Gravity.CENTER);
        updateFilterView(context, categoryTextView, isSelected);
        return categoryTextView;
    }

    /**
     * Only the background changes between the pressed and normal tag drawables.
     */
    public void updateFilterView(Context context, TextView textView, boolean isSelected) {
        if (isSelected) {
            textView.setBackgroundResource(R.drawable.boder_recruitment_pressed);
        } else {
            textView.setBackgroundResource(R.drawable.boder_recruitment_tag);
        }

    }

    /**
     * 初始化Dialog
     */
    public void dialog_Limit() {

        // Each call inflates a new view and binds listeners to it. The cancel button is hidden, so
        // the dialog closes through OK.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_limit, null);
        final TextView tv_ok = (TextView) dialogView.findViewById(R.id.tv_ok);
        final TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        tv_cancel.setVisibility(View.GONE);

         limit_tv_value = (TextView) dialogView.findViewById(R.id.limit_tv_value);
        RangeSeekbar range_seekBar = (RangeSeekbar) dialogView.findViewById(R.id.limit_rs_);

        range_seekBar.setOnRangeChangedListener(new RangeSeekbar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekbar view, float lowerValue, float upperValue) {
                // Seekbar floats are truncated to int and snapped to a salary step by setLimit;
                // for example, 12750.4 becomes 12750 and then 10000.
                lowerLimit=String.valueOf(setLimit(Float.valueOf(lowerValue).intValue()));
                upperLimit=String.valueOf(setLimit(Float.valueOf(upperValue).intValue()));
                limit_tv_value.setText(getString(R.string.Salary_range) + "(" + lowerLimit + "-" + upperLimit + ")");
            }
        });
        // The initial text shows the values kept from the last use, "0-100000" the first time.
        limit_tv_value.setText(getString(R.string.Salary_range) + "(" + lowerLimit + "-" + upperLimit + ")");

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK copies the range into the sent criteria, reloads from page 0 and shows the
                // range on the tab, for example "3000-15000".
                rollerDialog.dismiss();
                mRecruitmentCriteria.lowerLimit=lowerLimit;
                mRecruitmentCriteria.upperLimit=upperLimit;
                // 过滤Sale
                recruitment_.clear();
                page=0;
                showProgressDialog();
                initViewData(false);
                mDropDownMenu.setTabText(lowerLimit + "-" + upperLimit);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rollerDialog.dismiss();
            }
        });
        // If a salary dialog is already showing, the newly inflated view is not shown.
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        rollerDialog = new RollerDialog(RecruitmentActivity.this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(dialogView);
        rollerDialog.show();

    }

    /**
     * Snaps a raw value down to a salary step. Below 10000 the steps are 1000 wide; from 10000 to
     * 100000 they are 5000 wide. For example, 999 and any negative value give 0, 4500 gives 4000,
     * and 47200 gives 45000.
     */
    public int setLimit(int progress) {
        /*按区间把滑块的值换算成显示的薪资档位*/
        int re = 0;
        if (progress < 1000) {
            re = 0;
        } else if (progress >= 1000 && progress < 2000) {
            re = 1000;
        } else if (progress >= 2000 && progress < 3000) {
            re = 2000;
        } else if (progress >= 3000 && progress < 4000) {
            re = 3000;
        } else if (progress >= 4000 && progress < 5000) {
            re = 4000;
        } else if (progress >= 5000 && progress < 6000) {
            re = 5000;
        } else if (progress >= 6000 && progress < 7000) {
            re = 6000;
        } else if (progress >= 7000 && progress < 8000) {
            re = 7000;
        } else if (progress >= 8000 && progress < 9000) {
            re = 8000;
        } else if (progress >= 9000 && progress < 10000) {
            re = 9000;
        } else if (progress >= 10000 && progress < 15000) {
            re = 10000;
        } else if (progress >= 15000 && progress < 20000) {
            re = 15000;
        } else if (progress >= 20000 && progress < 25000) {
            re = 20000;
        } else if (progress >= 25000 && progress < 30000) {
            re = 25000;
        } else if (progress >= 30000 && progress < 35000) {
            re = 30000;
        } else if (progress > 35000 && progress < 40000) {
            re = 35000;
        } else if (progress >= 40000 && progress < 45000) {
            re = 40000;
        } else if (progress >= 45000 && progress < 50000) {
            re = 45000;
        } else if (progress >= 50000 && progress < 55000) {
            re = 50000;
        } else if (progress >= 55000 && progress < 60000) {
            re = 55000;
        } else if (progress >= 60000 && progress < 65000) {
            re = 60000;
        } else if (progress >= 65000 && progress < 70000) {
            re = 65000;
        } else if (progress >= 70000 && progress < 75000) {
            re = 70000;
        } else if (progress >= 75000 && progress < 80000) {
            re = 75000;
        } else if (progress >= 80000 && progress < 85000) {
            re = 80000;
        } else if (progress >= 85000 && progress < 90000) {
            re = 85000;
        } else if (progress >= 90000 && progress < 95000) {
            re = 90000;
        } else if (progress >= 95000 && progress < 100000) {
            re = 95000;
        } else {
            // Values of 100000 and above are returned as they are, for example 120000 stays
            // 120000.
            re = progress;
        }
        return re;
    }


}
