package com.lannoro.yp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AdsManager;
import com.lannoro.yp.activity.BusDetailActivity;
import com.lannoro.yp.activity.HomeMapActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.TradingAreaDetailActivity;
import com.lannoro.yp.adapter.SearchSuggestAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.dao.DateDao;
import com.lannoro.yp.dao.KeyworkTypeDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanDate;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.PermissionUtils;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HomeFragment extends DataProgressFragment {

    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;//关键字搜索框

    @BindView(R.id.key_listview)
    ListView keyListView;//自动补全listview

    @BindView(R.id.key_rl_business)
    RelativeLayout key_rl_business;// 显示商家
    @BindView(R.id.map_key_progress)
    RelativeLayout map_key_progress;//进度条

    @BindView(R.id.key_tv_key)
    TextView key_tv_key;
    @BindView(R.id.key_tv_businessCount)
    TextView key_tv_businessCount;

    @BindView(R.id.key_rv)
    RecyclerView key_rv;

    private AdsManager mAdsManager;
    private ResourceApi mResourceApi;
    public AlertDialog builder;

    /**
     * Current results page; 0 means the first page.
     */
    private int page = 0;
    private int totalElements = 0;

    private boolean mShowHistory;

    private DateDao mDateDao;
    private KeyworkTypeDao keyworkDao;
    private Date date = new Date(System.currentTimeMillis());

    private SuggestAdapter keyListAdapter;
    private SearchSuggestAdapter mSearchSuggestAdapter;

    private List<BeanSearch> searchSuggestList;

    private int i = 0;


    private void initKeyViews (){
        keyworkDao = new KeyworkTypeDao(getActivity());
        keyListAdapter = new SuggestAdapter(getActivity(), false, new ArrayList<String>());
        keyListView.setAdapter(keyListAdapter);

        // 自动补全Listview
        keyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KeyBoardUtils.hideSoftInput(getActivity(), keywordEdittext);

                final String keyword;

                // While history is shown, the last row is the clear-history entry rather than a
                // keyword, so it deletes history instead of opening anything.
                if (mShowHistory && position == keyListAdapter.getCount() - 1)
                    deleteKeyHistory();
                else {
                    // Typed rows route to a detail screen by type. Rows with no type are plain
                    // strings and are searched as keywords.
                    if(!TextUtils.isEmpty(keyListAdapter.data.get(position).getType())){
                        if (keyListAdapter.data.get(position).getType().equals("busRoute")) {
                            IntentBuilder.startWebViewActivity(getActivity(),"巴士",keyListAdapter.data.get(position).getUrl(),null,"",true, true);
                        }else  if (keyListAdapter.data.get(position).getType().equals("building")||keyListAdapter.data.get(position).getType().equals("tradingArea")) {
                            String key = keyListAdapter.data.get(position).getTitle();
                            // Only the text before the first "<b>" is kept as the detail title, so
                            // "Central<b>（Building）</b>" becomes "Central".
                            if(keyListAdapter.data.get(position).getTitle().indexOf("<b>")!=-1){
                                 key = keyListAdapter.data.get(position).getTitle().split("<b>")[0];
                            }
                            Intent mIntent = new Intent(getActivity(), TradingAreaDetailActivity.class);
                            mIntent.putExtra("id",String.valueOf(keyListAdapter.data.get(position).getId()));
                            mIntent.putExtra("title",key);
                            mIntent.putExtra("type",String.valueOf(keyListAdapter.data.get(position).getType()));
                            startActivity(mIntent);

                        }  else  if (keyListAdapter.data.get(position).getType().equals("business")) {
                            Business business= new Business();
                            business.id= keyListAdapter.data.get(position).getId();
                            IntentBuilder.startBusinessDetailActivity(getActivity(), new ResourceBundle(business));
                        }else  if (keyListAdapter.data.get(position).getType().equals("busStation")) {
                            Intent intent = new Intent(getActivity(), BusDetailActivity.class);
                            intent.putExtra("id", String.valueOf(keyListAdapter.data.get(position).getId()));
                            intent.putExtra("name", keyListAdapter.data.get(position).getName());
                            intent.putExtra("type","0");
                            startActivity(intent);
                        }
                        else {
                            String key = StringUtils.delHTMLTag(keyListAdapter.data.get(position).getTitle());
                            toSearch(key);
                        }
                        // Tracking receives the raw title here, tags included. The untyped branch
                        // below strips them first.
                        keyword = keyListAdapter.data.get(position).getTitle();
                    }else{
                        String item = (String) keyListAdapter.getItem(position);
                        // A null item returns before tracking, so nothing is recorded.
                        if (item == null) return;
                        keyword = StringUtils.delHTMLTag(item);
                        toSearch(keyword);
                    }

                    GAUtils.trackHomeBusiness(keyword);
                }
            }
        });
        showKeyHistory();
    }

    /**
     * True when either the GPS or the network provider is enabled; false only when both are off.
     */
    public final static boolean isOPen(final Context context) {
        // 获取位置管理服务
        LocationManager locationManager;
        String serviceName = Context.LOCATION_SERVICE;
        locationManager = (LocationManager) context.getSystemService(serviceName);
        // GPS定位
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        // 网络定位
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }
    /**
     *
     * @param recyclerView
     * @return 判断页面是否滑动到了底部
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        // A null view counts as not at the bottom.
        if (recyclerView == null) return false;
        // Visible height plus scrolled offset reaching the total height means the end is on
        // screen. For example, 800 + 1200 >= 2000 is true. A list shorter than the view is always
        // at the bottom, since 0 + extent >= range.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }
    private void getAssistantDetail(final long id, final String title) {
        // Cancelling the dialog also cancels the request through mResourceApi, so no late result
        // opens a page.
        showProgressDialog("",new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                mResourceApi.cancelRequest();
            }
        });
        mResourceApi.getAssistantDetail(id, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showToast(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject data) {
                boolean success = data.optBoolean("success", false);
                JSONArray metas = data.optJSONArray("assistants");
                // Only the first entry of "assistants" is used. Its "content" is passed as page
                // content with a null url, and "title" becomes the page title.
                if (success && metas != null && metas.length() > 0) {
                    JSONObject array = (JSONObject) metas.opt(0);
                    String Title = JSONUtils.getString(array, "content");
                    IntentBuilder.startWebViewActivity(getActivity(), title, null, Title, null, true, true);
                } else {
                    showToast(R.string.message_no_result);
                }
            }
        });
    }

    private void getSearchSuggest(final String typeItem) {
        // With no api or empty text, no request is sent and the list is left as is.
        if (mResourceApi != null && !TextUtils.isEmpty(typeItem)) {
            mResourceApi.getHomeSearchSuggest(page, typeItem, new JSONObjectCallback() {

                @Override
                public void onError(Throwable error) {
                    // Errors on the first page clear the lists and show the keyword. Errors on
                    // later pages keep what is already shown.
                    if (page == 0) {
                        key_rl_business.setVisibility(View.GONE);
                        onKeyListDataSetChanged(new ArrayList<String>(), new ArrayList<BeanSearch>(), false);
                        key_tv_key.setText(typeItem);

                    }


                }

                @Override
                public void onFinish() {
                  // Runs on both success and error, so the progress view is always hidden.
                  map_key_progress.setVisibility(View.GONE);
                }

                @Override
                @SuppressLint("StringFormatInvalid")
                public void onResponse(JSONObject data) {
                    // Drop the response if the search box no longer holds the text this request
                    // was made for, so a slow older reply cannot overwrite newer results.
                    if (!keywordEdittext.getText().toString().equals(typeItem)) return;
                    MyLog.e("首頁搜尋","============"+data);

                    boolean success = data.optBoolean("success");

                    // 首页滚动加载更多时保持上次列表内容
                    if (page > 0) {
                        // On later pages keep the rows already loaded and append to them. Page 0
                        // always starts a fresh list, so results from a previous keyword never
                        // carry over.
                        if (searchSuggestList == null) {
                            searchSuggestList = new ArrayList<>();
                        }
                    } else {
                        searchSuggestList = new ArrayList<>();
                    }

                    if (success) {
                       key_rl_business.setVisibility(View.VISIBLE);
                        // Clears the autocomplete rows before the result list is shown.
                        onKeyListDataSetChanged(new ArrayList<String>(), new ArrayList<BeanSearch>(), false);
                        key_tv_key.setText(typeItem);
                        JSONObject resultData = data.optJSONObject("resultData");
                        //返回当前搜索结果总数
                        totalElements = resultData.optInt("totalElements");
                        //local json array convert to java list.
                         key_tv_businessCount.setText(getString(R.string.business_About,String.valueOf(data.optString("businessCount"))));

                        List<BaseBean> de_businessList = JSONUtils.getJSONArray(resultData.optString("content"));
                        for (BaseBean bean : de_businessList) {
                            BeanSearch beanSearch = new BeanSearch(bean);
                            searchSuggestList.add(beanSearch);
                        }
                        // Non-empty results swap the autocomplete ListView for the RecyclerView.
                        if (searchSuggestList.size() > 0) {
                            keyListView.setVisibility(View.GONE);
                            key_rv.setVisibility(View.VISIBLE);
                            // 适配器没有时创建新的，存在时直接刷新数据
                            if (mSearchSuggestAdapter == null) {
                                mSearchSuggestAdapter = new SearchSuggestAdapter(getActivity(), searchSuggestList);
                                key_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                                key_rv.setAdapter(mSearchSuggestAdapter);
                            } else {
                                mSearchSuggestAdapter.updateData(searchSuggestList);
                            }
                            //关键字点击监听
                            mSearchSuggestAdapter.setOnItemClickLitener(new SearchSuggestAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    KeyBoardUtils.hideSoftInput(getActivity(), keywordEdittext);
                                    // Bounds check because the list may have been replaced between
                                    // binding and the click.
                                    if (searchSuggestList.size() > 0 && position < searchSuggestList.size()) {
                                        String keyword = "";
                                        final BeanSearch beanSearch = searchSuggestList.get(position);
                                        if(beanSearch.getType().equals("busRoute")){
                                            // getTaskApply is sent only when UserInfos has entries
                                            // and the nested bean exists. The web page opens
                                            // either way.
                                            if(CustomApplication.getInstance().UserInfos.size()>0 && beanSearch.getmBeanSearch()!=null){
                                                getTaskApply(String.valueOf(beanSearch.getmBeanSearch().getId()),beanSearch.getType());
                                            }
                                            // This label is appended to the title saved to
                                            // history. Business, bus station and plain keyword
                                            // rows keep an empty label.
                                            keyword = "<b>（"+getString(R.string.Bus)+"）</b>";
                                            if(beanSearch.getmBeanSearch()!=null){
                                                IntentBuilder.startWebViewActivity(getActivity(),StringUtils.delHTMLTag(beanSearch.getTitle()), beanSearch.getmBeanSearch().getUrl(),null, "",true, true);
                                            }else {
                                                IntentBuilder.startWebViewActivity(getActivity(), getString(R.string.Bus), beanSearch.getUrl(), null, "", true, true);
                                            }
                                        }else if(beanSearch.getType().equals("building")||beanSearch.getType().equals("tradingArea")){
                                                if(beanSearch.getType().equals("building")){
                                                    keyword = "<b>（"+getString(R.string.Building)+"）</b>";
                                                }else {
                                                    keyword = "<b>（"+getString(R.string.Commercial_circle)+"）</b>";
                                                }
                                                Intent mIntent = new Intent(getActivity(), TradingAreaDetailActivity.class);
                                                mIntent.putExtra("id",String.valueOf(beanSearch.getId()));
                                                mIntent.putExtra("title",StringUtils.delHTMLTag (beanSearch.getTitle()));
                                                mIntent.putExtra("type",String.valueOf(beanSearch.getType()));
                                                startActivity(mIntent);
                                        }
                                        else  if (beanSearch.getType().equals("business")) {
                                            Business business= new Business();
                                            business.id= beanSearch.getId();
                                            IntentBuilder.startBusinessDetailActivity(getActivity(), new ResourceBundle(business));
                                        }else  if (beanSearch.getType().equals("busStation")) {
                                            Intent intent = new Intent(getActivity(), BusDetailActivity.class);
                                            intent.putExtra("id", String.valueOf(beanSearch.getId()));
                                            intent.putExtra("name", TextUtils.isEmpty(beanSearch.getTitle())?getString(R.string.Bus):StringUtils.delHTMLTag(beanSearch.getTitle()));
                                            intent.putExtra("type","0");
                                            startActivity(intent);
                                        }
                                        else {
                                            String key = StringUtils.delHTMLTag(beanSearch.getTitle());
                                            toSearch(key);
                                        }
                                        // History keeps the HTML label on the title, while
                                        // tracking strips the tags from both parts.
                                        keyworkDao.save(StringUtils.delHTMLTag(beanSearch.getTitle()) + keyword, String.valueOf(beanSearch.getId()), beanSearch.getType(), beanSearch.getUrl());
                                        GAUtils.trackHomeBusiness(StringUtils.delHTMLTag(beanSearch.getTitle())+StringUtils.delHTMLTag(keyword));
                                    }
                                }
                            });
                            // Second listener, for the navigation action, set through the overload
                            // taking OnNaviClickLitener.
                            mSearchSuggestAdapter.setOnItemClickLitener(new SearchSuggestAdapter.OnNaviClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (searchSuggestList.size() > 0 && position < searchSuggestList.size()) {
                                        final BeanSearch beanSearch = searchSuggestList.get(position);
                                        // 检查地圖權限
                                        if (PermissionUtils.checkPermission(getActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 1003)) {
                                            Intent intent = new Intent(getActivity(), HomeMapActivity.class);

                                            Bundle mBundle = new Bundle();
                                            mBundle.putSerializable("com.lannoro.yp.EndPoint", beanSearch.location);
                                            mBundle.putString("EndName", beanSearch.getTitle());
                                            intent.putExtras(mBundle);
                                            startActivity(intent);
                                        }
                                    }

                                }
                            });
                        } else {
                            // An empty result hands the empty list to an existing adapter but
                            // leaves view visibility unchanged.
                            if (mSearchSuggestAdapter != null) {
                                mSearchSuggestAdapter.updateData(searchSuggestList);
                            }
                        }
                    } else {
                        // success=false on the first page is handled the same way as a network
                        // error.
                        if (page == 0) {
                            key_rl_business.setVisibility(View.GONE);
                            onKeyListDataSetChanged(new ArrayList<String>(), new ArrayList<BeanSearch>(), false);
                            key_tv_key.setText(typeItem);
                        }


                    }
                }
            });

            // 获取新的Suggest data
            mResourceApi.getSearchSuggest(typeItem, new StringCallback() {

                @Override
                public void onError(Throwable error) {
                    MyLog.e(TAG, "getSuggest >> ", error);
                }

                @Override
                public void onResponse(String result) {
                    try {
                        MyLog.e("data","========="+result);
                        Object obj = new JSONTokener(result).nextValue();
                        List<String> subTripIdList = null;
                        // An object reply supplies "subCategories". An array reply or a missing
                        // field yields an empty list.
                        if (obj instanceof JSONObject) {
                            JSONObject data = (JSONObject) obj;
                            subTripIdList = JSONUtils.decodingList(data.optJSONArray("subCategories"));
                        } else if (obj instanceof JSONArray) {
                        }
                        if (subTripIdList == null) {
                            subTripIdList = new ArrayList<>();
                        }
                        onKeyGridDataSetChanged(subTripIdList);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }
    private void loadAdvertiseList() {
        // The two ad lists load independently and each fills its own slider.
        mAdsManager.getIndexListAdvertise(new AdsManager.DataProgressListener() {
            @Override
            public void onDataProgress(ArrayList<Advertise> list) {
                HomeFragment.this.updateSlide1(list);
            }

            @Override
            public void onFinish() {

            }
        });
        mAdsManager.getIndexListAdvertise1(new AdsManager.DataProgressListener() {
            @Override
            public void onDataProgress(ArrayList<Advertise> list) {
                HomeFragment.this.updateSlide2(list);
            }

            @Override
            public void onFinish() {

            }
        });
    }
    private void loadData(boolean refresh) {

        Welfare_query("INDEX");
        // "Startapp" is queried only while the HOME_START flag is set. The flag is cleared at
        // once, so later loads only query "INDEX".
        if (CustomApplication.getInstance().HOME_START) {
            Welfare_query("Startapp");
            CustomApplication.getInstance().HOME_START = false;
        }

            if (refresh) {
                List<BeanDate> dates = mDateDao.getDate("0", "0");

                if (dates.size() != 0) {
                    // Formatting then parsing gives both dates the same precision before
                    // subtracting. "date" is fixed when the fragment is created, not when this
                    // runs.
                    Date nD = TimeUtils.parseTime(TimeUtils.formatTime(date));
                    Date oD = TimeUtils.parseTime(dates.get(0).getDate());
                    // Age of the stored date in whole minutes. For example, 09:00 stored and 08:00
                    // the next day gives 1380, which is under 1440, so cached content is used.
                    Long time = (nD.getTime() - oD.getTime()) / 1000 / 60;
                    MyLog.e("time", "==========" + time);
                    // Inside 24 hours, Load() serves the cache and the early return also skips
                    // initPromotion(1) below.
                    if (time < 24 * 60) {
                        Load();
                        return;
                    } else {
                        LoadInitData(false);
                        loadNetworkData(false, 2);
                        // After a full reload the language-keyed caches for promotion, event and
                        // recruitment are removed so they get rebuilt.
                        DiskCacheHelper.remove(getActivity(), CustomApplication.getLanguage() + "_initPromotion");
                        DiskCacheHelper.remove(getActivity(), CustomApplication.getLanguage() + "_initEvent");
                        DiskCacheHelper.remove(getActivity(), CustomApplication.getLanguage() + "_initRecruitment");
                    }
                } else {
                    // Mode 1 is used when no date row exists yet, and mode 2 when one does. The
                    // non-refresh branch below follows the same rule.
                    loadNetworkData(false, 1);
                }
            } else {
                if (mDateDao.getDate("0", "0").size() != 0)
                    loadNetworkData(false, 2);
                else
                    loadNetworkData(false, 1);
            }

        initPromotion(1);
    }




}
