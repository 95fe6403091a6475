package com.lannoro.yp.fragment;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.view.slide.AbstractPagerAdapter;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.RecruitmentDetailActivity;
import com.lannoro.yp.adapter.RecruitmentAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dao.KeyworkTypeDao;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanRecruitment;
import com.lannoro.yp.model.RecruitmentCriteria;
import com.lannoro.yp.ui.SpaceItemDecoration;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.MessageUtil;
import com.lannoro.yp.zxing.activity.CaptureActivity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

@SuppressWarnings("ConstantConditions")
public class HomeFragment extends DataProgressFragment {

    @BindView(R.id.category_listview)
    RecyclerView categoryListView;
    @BindView(R.id.key_listview)
    ListView keyListView;
    @BindView(R.id.key_rv)
    RecyclerView key_rv;
    @BindView(R.id.key_rl_business)
    RelativeLayout key_rl_business;
    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;
    @BindView(R.id.key_tv_key)
    TextView key_tv_key;
    /** 会员推廣*/
    @BindView(R.id.home_promote_content)
    RecyclerView home_promote_content;
    /** 下拉刷新*/
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.scrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.home_rl_content)
    RelativeLayout home_rl_content;
    @BindView(R.id.home_tv_More)
    RelativeLayout home_tv_More;
    @BindView(R.id.set_message_count)
    TextView set_message_count;

    private KeyworkTypeDao keyworkDao;
    public Handler mHandler;
    private ResourceApi mResourceApi;
    private boolean searchStatus;
    private SlideShowView slideView1;
    private SlideShowView slideView2;

    private String currentSearchSuggest="";
    // 返回时重载搜索框的状态
    private int input = 0;
    private int i = 0;
    private int val3 = 0;
    private int status_message = 0;

    /** 首页求职热点 */
    public void initRecruitment(int type){
        // Type 2 always goes to the network and overwrites the cache. Any other type reads the
        // cache first and only requests the network when no cached object is available.
        if (type==2){
            RecruitmentCriteria recruitmentCriteria = new RecruitmentCriteria();
            mResourceApi.BusinessAdminr_search(0,5, recruitmentCriteria, new JSONObjectCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response.optBoolean("success", false)) {
                        // The key carries the current language, so each language keeps its own
                        // cached copy. For example, if getLanguage() returns "en", the key is
                        // "en_initRecruitment". onRefresh removes this same key.
                        DiskCacheHelper.putJSONObject(getActivity(),CustomApplication.getLanguage()+"_initRecruitment",response);
                        // The response is cached above whatever i holds, but the list is only
                        // rebuilt when i is 2. For any other i, a type 2 call just refreshes the
                        // cache.
                        if (i==2) { //求职信息
                            JSONObject promotionObj = response.optJSONObject("recruitments");
                            // A missing or empty "content" array shows the error view instead of
                            // an empty list.
                            if (promotionObj != null && promotionObj.optJSONArray("content") != null && promotionObj.optJSONArray("content").length() > 0) {
                                List<BaseBean> baseBeanList = (List<BaseBean>) JSONUtils.getJSONArray(promotionObj.optString("content"));
                                if (baseBeanList != null) {
                                    final List<BeanRecruitment> beanPromotionList = new ArrayList<>();
                                    for (BaseBean baseBean : baseBeanList) {
                                        beanPromotionList.add(new BeanRecruitment(baseBean));
                                    }
                                    showContentView();
                                    RecruitmentAdapter adapter = new RecruitmentAdapter(getActivity(), beanPromotionList);
                                    home_promote_content.setAdapter(adapter);
                                    adapter.setOnItemClickLitener(new RecruitmentAdapter.OnItemClickLitener()
                                    {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Intent intent = new Intent(getActivity(), RecruitmentDetailActivity.class);
                                            // position indexes the final list captured for this
                                            // adapter, so it stays valid for as long as this
                                            // adapter is shown.
                                            intent.putExtra("id", beanPromotionList.get(position).getId());
                                            startActivity(intent);
                                            GAUtils.trackRecrutRecommend(beanPromotionList.get(position).getBusinessSignName() + "-" + beanPromotionList.get(position).getTitle());
                                        }
                                    });
                                } else {
                                    showErrorView();
                                }
                            }else {
                                showErrorView();
                            }
                        }
                    }
                }
                @Override
                public void onError(Throwable e) {
                    showErrorView();
                }
                @Override
                public void onFinish() {
                    HomeFragment.this.hideProgressDialog();
                }
            });
        }
        else {
            DiskCacheHelper.getJSONObject(getActivity(), CustomApplication.getLanguage()+"_initRecruitment", new RxSubscriber<JSONObject>() {
                @Override
                public void onValue(JSONObject object) {
                    // Records that the cache delivered a value, even a null one, so onComplete
                    // below does not start a second network request. Nothing shown resets it to 0,
                    // so it stays 1 for later calls on this fragment.
                    val3=1;
                    if (object!=null) {
                        JSONObject promotionObj = object.optJSONObject("recruitments");
                        if (promotionObj != null && promotionObj.optJSONArray("content") != null && promotionObj.optJSONArray("content").length() > 0) {
                            List<BaseBean> baseBeanList = (List<BaseBean>) JSONUtils.getJSONArray(promotionObj.optString("content"));
                            if (baseBeanList != null) {
                                final List<BeanRecruitment> beanPromotionList = new ArrayList<>();
                                for (BaseBean baseBean : baseBeanList) {
                                    beanPromotionList.add(new BeanRecruitment(baseBean));
                                }
                                showContentView();
                                RecruitmentAdapter adapter = new RecruitmentAdapter(getActivity(), beanPromotionList);
                                home_promote_content.setAdapter(adapter);
                                adapter.setOnItemClickLitener(new RecruitmentAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(getActivity(), RecruitmentDetailActivity.class);
                                        intent.putExtra("id", beanPromotionList.get(position).getId());
                                        startActivity(intent);
                                        GAUtils.trackRecrutRecommend(beanPromotionList.get(position).getBusinessSignName() + "-" + beanPromotionList.get(position).getTitle());
                                    }
                                });
                            } else {
                                showErrorView();
                            }
                        } else {
                            showErrorView();
                        }
                    }else {
                        // The dialog shown here is hidden in onFinish, which runs after both
                        // success and error.
                        showProgressDialog();
                        RecruitmentCriteria recruitmentCriteria = new RecruitmentCriteria();
                        mResourceApi.BusinessAdminr_search(0, 5, recruitmentCriteria, new JSONObjectCallback() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (response.optBoolean("success", false)) {
                                    DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_initRecruitment", response);
                                    JSONObject promotionObj = response.optJSONObject("recruitments");
                                    if (promotionObj != null && promotionObj.optJSONArray("content") != null && promotionObj.optJSONArray("content").length() > 0) {
                                        List<BaseBean> baseBeanList = (List<BaseBean>) JSONUtils.getJSONArray(promotionObj.optString("content"));
                                        if (baseBeanList != null) {
                                            final List<BeanRecruitment> beanPromotionList = new ArrayList<>();
                                            for (BaseBean baseBean : baseBeanList) {
                                                beanPromotionList.add(new BeanRecruitment(baseBean));
                                            }
                                            showContentView();
                                            RecruitmentAdapter adapter = new RecruitmentAdapter(getActivity(), beanPromotionList);
                                            home_promote_content.setAdapter(adapter);
                                            adapter.setOnItemClickLitener(new RecruitmentAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    Intent intent = new Intent(getActivity(), RecruitmentDetailActivity.class);
                                                    intent.putExtra("id", beanPromotionList.get(position).getId());
                                                    startActivity(intent);
                                                    GAUtils.trackRecrutRecommend(beanPromotionList.get(position).getBusinessSignName() + "-" + beanPromotionList.get(position).getTitle());
                                                }
                                            });
                                        } else {
                                            showErrorView();
                                        }
                                    } else {
                                        showErrorView();
                                    }
                                } else {
                                    // In this fallback path, a response without success shows the
                                    // error view. The type 2 path above leaves the view unchanged
                                    // in that case.
                                    showErrorView();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                showErrorView();
                            }

                            @Override
                            public void onFinish() {
                                HomeFragment.this.hideProgressDialog();
                            }
                        });
                    }
                }

                @Override
                public void onComplete() {
                    // A value of 0 here means the cache completed without emitting anything. That
                    // case falls back to the network, the same as a null cached value in onValue.
                    if (val3==0) {
                        showProgressDialog();
                        RecruitmentCriteria recruitmentCriteria = new RecruitmentCriteria();
                        mResourceApi.BusinessAdminr_search(0, 5, recruitmentCriteria, new JSONObjectCallback() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (response.optBoolean("success", false)) {
                                    DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_initRecruitment", response);
                                    JSONObject promotionObj = response.optJSONObject("recruitments");
                                    if (promotionObj != null && promotionObj.optJSONArray("content") != null && promotionObj.optJSONArray("content").length() > 0) {
                                        List<BaseBean> baseBeanList = (List<BaseBean>) JSONUtils.getJSONArray(promotionObj.optString("content"));
                                        if (baseBeanList != null) {
                                            final List<BeanRecruitment> beanPromotionList = new ArrayList<>();
                                            for (BaseBean baseBean : baseBeanList) {
                                                beanPromotionList.add(new BeanRecruitment(baseBean));
                                            }
                                            showContentView();
                                            RecruitmentAdapter adapter = new RecruitmentAdapter(getActivity(), beanPromotionList);
                                            home_promote_content.setAdapter(adapter);
                                            adapter.setOnItemClickLitener(new RecruitmentAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    Intent intent = new Intent(getActivity(), RecruitmentDetailActivity.class);
                                                    intent.putExtra("id", beanPromotionList.get(position).getId());
                                                    startActivity(intent);
                                                    GAUtils.trackRecrutRecommend(beanPromotionList.get(position).getBusinessSignName() + "-" + beanPromotionList.get(position).getTitle());
                                                }
                                            });
                                        } else {
                                            showErrorView();
                                        }
                                    } else {
                                        showErrorView();
                                    }
                                } else {
                                    showErrorView();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                showErrorView();
                            }

                            @Override
                            public void onFinish() {
                                HomeFragment.this.hideProgressDialog();
                            }
                        });
                    }
                }
            });
        }
    }

    public void initSet(){
        // 首页广告
        loadData(true);
        // 首页促銷推廣
        initPromotion(1);
        checkAppUpgrade();
        // 发送转换数据
        GAUtils.postConversion(getActivity());
    }

    public void initView () {

        home_promote_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置下拉刷新的按钮的颜色
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                LoadInitData(false);
                loadNetworkData(false, 2);
                // The cached copies are removed before the type 2 reloads below. If a reload then
                // fails, the next non-refresh call finds no cache and goes to the network instead
                // of showing stale data.
                DiskCacheHelper.remove(getActivity(),CustomApplication.getLanguage()+"_initPromotion");
                DiskCacheHelper.remove(getActivity(),CustomApplication.getLanguage()+"_initEvent");
                DiskCacheHelper.remove(getActivity(),CustomApplication.getLanguage()+"_initRecruitment");
                initPromotion(2);
                initEvent(2);
                initRecruitment(2);
            }
        });
        // Making the refresh layout focusable and requesting focus keeps the initial focus there
        // rather than on the keyword field.
        mSwipeRefreshLayout.setFocusable(true);
        mSwipeRefreshLayout.setFocusableInTouchMode(true);
        mSwipeRefreshLayout.requestFocus();
        // 设置分类列表
        GridLayoutManager mLayoutManager=new GridLayoutManager(getActivity(),5);
        categoryListView.setLayoutManager(mLayoutManager);   //设置为一个5列的纵向网格布局
        // The 5 passed here must match the grid's 5 columns above. If one changes, the other must
        // change with it.
        categoryListView.addItemDecoration(new SpaceItemDecoration(5, DensityUtils.dip2px(getActivity(), 10)));
        initKeyViews();
        bindEvents();
    }

    /** 保存所选关键词并搜索 */
    @OnClick(R.id.key_rl_business)
    public void key_rl_business() {
        // An empty keyword returns before anything is saved, so no blank entry reaches the
        // history.
        if(TextUtils.isEmpty(key_tv_key.getText().toString())) {
            return;
        }
        key_rl_business.setVisibility(View.GONE);
        // The keyword is saved to the history before the search starts.
        keyworkDao.save(key_tv_key.getText().toString(),"0","0","0");
        toSearch(key_tv_key.getText().toString());
    }

    /** 输入内容未变时发送搜索建议消息 */
    class SearchSuggestThread implements Runnable{
        String newText;

        public SearchSuggestThread(String pNewText){
            newText=pNewText;
        }

        @Override
        public void run(){
            // Sends message 101 only if the text this runnable was created with is still the
            // latest suggestion text. A runnable queued for older input therefore does nothing,
            // and a null text never sends.
            if(newText!=null&&newText.equals(currentSearchSuggest))
            mHandler.sendMessage(mHandler.obtainMessage(101, newText));
        }
    }

    @Override
    public void onDestroy(){
        // keyworkDao may be null if destruction happens before it is created.
        if(keyworkDao!=null) {
            keyworkDao.closeDb();
        }
        // unregisterReceiver throws if the receiver is not registered, so this needs a matching
        // registration on the same activity.
        getActivity().unregisterReceiver(receiver);
        if(mHandler!=null) {
            // Passing null drops every pending message and runnable on this handler, including
            // queued SearchSuggestThread runs. Without it they could fire after the fragment is
            // gone.
            mHandler.removeCallbacksAndMessages(null);
        }
        // Leaves search mode before destruction if it is still active.
        if(searchStatus) {
            changeSearchStatus(false);
        }
        super.onDestroy();
    }

    /** 
    * @Title: onMoreCategory 
    * @Description: 更多类别
    * @throws 
    */
    @OnClick(R.id.home_tv_More)
    public void onMoreCategory() {
        IntentBuilder.startCategoryActivity(getActivity(),null);
        GAUtils.trackPage("查閱更多分類");
    }

    @OnClick(R.id.left_button)
    public void onNavCancel() {
        // Resets input so the next onResume does not reopen the keyboard.
        input = 0;
        key_rl_business.setVisibility(View.GONE);
        keyListView.setVisibility(View.VISIBLE);
        key_rv.setVisibility(View.GONE);
        keywordEdittext.setText("");
        showKeyHistory();
        changeSearchStatus(false);
    }

    @OnClick(R.id.left_imagebutton)
    public void onNavLeft() {
        int android_sdk = Build.VERSION.SDK_INT;
        if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // The scanner receives the handler through a static field, so it must be set before
            // the activity starts.
            CaptureActivity.handler=handler;
            IntentBuilder.startActivity(getActivity(), CaptureActivity.class);
            GAUtils.trackPage("扫一扫");
        }
        else {
            // From API 33 on, READ_MEDIA_IMAGES is requested as well. Every listed permission is
            // requested again even when only the camera one is missing.
            if (android_sdk >= 33) {
                // Request code 1004 must match the code checked where the permission result is
                // handled.
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1004);
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1004);
            }
        }
    }

    @OnClick(R.id.right_imagebutton)
    public void onNavRight() {
        // A non-empty UserInfos counts as logged in. Otherwise the user is sent to login.
        if (CustomApplication.getInstance().UserInfos.size()>0) {
            CheckToken(10);
        }
        else {
            showToast(getString(R.string.Please_login));
            IntentBuilder.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @Override
    public void onPause() {
        if (slideView1 != null) {
            slideView1.stopTurning();  
        } 
        if (slideView2!=null){
            slideView2.stopTurning();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (slideView1 != null) {
            // Restarts turning with the same 5000 argument on every resume, pairing with
            // stopTurning in onPause. Each slide view is skipped while it is still null.
            slideView1.startTurning(5000);  
        } 
        if (slideView2!=null){
            slideView2.startTurning(5000);
        }
        // The flag is cleared before Load() so the scroll-to-top and reload happen once per
        // non-zero status, not on every resume.
        if (CustomApplication.getInstance().status!=0) {
            mNestedScrollView.scrollTo(0,0);
            CustomApplication.getInstance().status = 0;
            Load();
        }
        // task_status is cleared on every resume. Only the value 2 also sends message 115.
        if (CustomApplication.getInstance().task_status==2) {
            CustomApplication.getInstance().task_status=0;
            MessageUtil.SendMessage(handler, 115);
        }else {
            CustomApplication.getInstance().task_status=0;
        }
        // input is 1 when the search box should come back with the keyboard open. onNavCancel sets
        // it to 0.
        if (input == 1) {
            KeyBoardUtils.showSoftInput(getActivity(),keywordEdittext);
        }
        // Once status_message is non-zero, the message count is no longer refreshed or hidden on
        // resume.
        if (status_message==0) {
            // An empty UserInfos means no logged-in user, so the unread badge is hidden rather
            // than fetched.
            if (CustomApplication.getInstance().UserInfos.size()>0) {
                MemberBusinessMessageGroup();
            }else {
                set_message_count.setVisibility(View.GONE);
            }
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        MyLog.d(LOG_TAG, "in onSaveInstanceState >>");  
        super.onSaveInstanceState(outState);  
        //Remove bundle data
        outState.putParcelable("com.lannoro.yp.AdvertiseBundle", null);
    }

    /**
     * showContentView and showErrorView are exact opposites. One shows the list and More while
     * hiding the error area, the other does the reverse.
     */
    public void showContentView() {
        home_tv_More.setVisibility(View.VISIBLE);
        home_promote_content.setVisibility(View.VISIBLE);
        home_rl_content.setVisibility(View.GONE);
    }

    public void showErrorView() {
        home_tv_More.setVisibility(View.GONE);
        home_promote_content.setVisibility(View.GONE);
        home_rl_content.setVisibility(View.VISIBLE);
    }

    /**
     * Pager adapter for advertise slides. Each page loads its image and forwards taps to the
     * listener as the page's Advertise item.
     */
    static class AdvertiseAdapter extends AbstractPagerAdapter<Advertise> {

        private ImageLoader mImageLoader;

        private OnClickItemListener mOnClickListener;

        public AdvertiseAdapter(Context context, List<Advertise> list, ImageLoader imageLoader) {
            super(context, R.layout.common_slideshow_item, list);
            mImageLoader = imageLoader;
        }

        @Override
        public void convert(View contentView, int position, final Advertise item) {
            View progressBar = contentView.findViewById(R.id.image_progress);
            ImageView imageView = contentView.findViewById(R.id.image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set after pages are bound.
                    // While it is null, taps are ignored.
                    if (mOnClickListener != null) {
                        mOnClickListener.onClickItem(item);
                    }
                }
            });
            // The progress view is passed to the loading listener, which controls it during the
            // load.
            mImageLoader.loadImage(item.getImageUrl(), imageView, new CustomImageLoadingListener(
                    progressBar, true));
        }

        public void setOnClickItemListener(OnClickItemListener listener) {
            mOnClickListener = listener;
        }

        public interface OnClickItemListener {

            void onClickItem(Advertise item);
        }
    }

}
