package com.lannoro.yp.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AdsManager;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.UserMessgeGroupActivity;
import com.lannoro.yp.api.CustomJSONObjectCallback;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dao.DateDao;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dao.ResultDao;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.Message;
import com.lannoro.yp.model.Result;
import com.lannoro.yp.model.ThematicMap;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen fragment. It fills the thematic map strip, two advertisement slideshows and the
 * message badge, and loads home data from the per-language disk cache before asking the network.
 */
public class HomeFragment extends DataProgressFragment {

    @BindView(R.id.set_message_count)
    TextView set_message_count;

    @BindView(R.id.home_task)
    FrameLayout home_task;
    @BindView(R.id.thematicMap_layout)
    View thematicMapLayout;
    @BindView(R.id.thematicMap_recyclerview)
    RecyclerView thematicMapRecyclerview;


    private ResourceApi mResourceApi;
    private AdsManager mAdsManager;
    private DateDao mDateDao;
    private ResultDao mResultDao;
    /**
     * Holds the newer of the cached home data's cache_time and the server's
     * indexDataOperationTime. Starts at 0, so the first cached copy Load sees always counts as
     * current.
     */
    private long mIndexDataOperationTime = 0;

    private CustomRecyclerAdapter<ThematicMap> thematicMapAdapter;
    private List<ThematicMap> thematicMapListData;
    private SlideShowView slideView1;
    private SlideShowView slideView2;
    /**
     * Set to 1 once the cache delivers a value, so onComplete does not start a second network
     * load. Nothing here sets it back to 0.
     */
    private int load_val=0;
    private boolean isActivation;
    private int i = 0;
    private int status_message = 0;

    //主题地图
    private void updateThematicMapView(final List<ThematicMap> mThematicMapListData) {
        // The list must not be null. An empty list only hides the layout; the adapter keeps its
        // old items behind it.
        if (mThematicMapListData.isEmpty()) {
            thematicMapLayout.setVisibility(View.GONE);
        } else {
            thematicMapLayout.setVisibility(View.VISIBLE);

            // The adapter and its decoration are built once. Later calls reuse them, and a second
            // addItemDecoration would stack the offsets.
            if (thematicMapAdapter == null) {
                thematicMapListData = new ArrayList<>();
                final int default_space = DensityUtils.dip2px(getActivity(), 4);
                final int padding = DensityUtils.dip2px(getActivity(), 15);


                //创建默认的线性LayoutManager
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                //设置布局管理器
                thematicMapRecyclerview.setLayoutManager(linearLayoutManager);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                thematicMapRecyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view,
                                               RecyclerView parent, RecyclerView.State state) {
                        // The first item gets 15dp on the left, the last gets 15dp on the right,
                        // and every inner edge gets 4dp. With dip2px(4) = 12px at 3x density,
                        // neighbours sit 24px apart.
                        int pos = parent.getChildAdapterPosition(view);
                        // With a single item this branch wins, so its right edge gets 4dp, not
                        // 15dp.
                        if (pos == 0) {
                            outRect.left = padding;
                            outRect.right = default_space;
                        } else if (pos == thematicMapAdapter.getItemCount() - 1) {
                            outRect.right = padding;
                            outRect.left = default_space;
                        } else {
                            outRect.left = default_space;
                            outRect.right = default_space;
                        }
                     }
                 });
                // The adapter is bound to thematicMapListData itself. Updates must change that
                // same list, never replace it.
                thematicMapAdapter = new CustomRecyclerAdapter<ThematicMap>(getActivity(), R.layout.home_thematic_map,
                        thematicMapListData) {
                    @Override
                    public void convert(RecyclerViewHolder holder, int position, ThematicMap item) {
                        final ImageView imageView = holder.getImageView(R.id.bg_image);
                        mImageLoader.loadImage(item.getThumbnail(), imageView, new CustomImageLoadingListener(true));
                    }
                };
                thematicMapAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
                    @SuppressLint("ServiceCast")
                    @Override
                    public void onItemClick(RecyclerViewHolder holder, int position) {
                        // On API 28 and up, location permission is requested with code 1003. The
                        // thematic map activity still starts at once, without waiting for the
                        // result.
                        if(Build.VERSION.SDK_INT >= 28){
                            // 定位权限申请。
                            requestPermissions(new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                    1003);
                        }
                        ThematicMap item = thematicMapAdapter.getItem(position);
                        // A null item opens the thematic map with id 0.
                        IntentBuilder.startThematicMapActivity(getActivity(), item != null ? item.id : 0);
                    }
                });
                thematicMapRecyclerview.setAdapter(thematicMapAdapter);
            }

            // Clear plus addAll keeps the list the adapter holds and copies the caller's items
            // into it, so the caller's list is not shared.
            thematicMapListData.clear();
            thematicMapListData.addAll(mThematicMapListData);
            thematicMapAdapter.notifyDataSetChanged();
        }
    }

    // slideView1 也就是index_flash的content1图片
    private void updateSlide1(List<Advertise> advertises) {
        // If the list is empty before the stub was ever inflated, there is nothing to hide and the
        // stub stays uninflated.
        if (advertises.isEmpty()) {
            // 隐藏广告
            if (slideView1 != null) {
                slideView1.setVisibility(View.GONE);
            }
        } else {
            // A ViewStub can be inflated only once and leaves the hierarchy afterwards. The null
            // check keeps later calls on the view already inflated.
            if (slideView1 == null) {
                View slideTopContent = ((ViewStub) findViewById(R.id.slideview1_viewstub)).inflate();
                slideView1 = slideTopContent.findViewById(R.id.slide_view);
            }
            updateSlideShowView(slideView1, advertises);

            GAUtils.trackDisplayAdvertise(advertises);
        }
    }

    // slideView2 也就是index_flash的content2图片
    private void updateSlide2(List<Advertise> advertises) {
        if (advertises.isEmpty()) {
            // 隐藏广告
            if (slideView2 != null) {
                slideView2.setVisibility(View.GONE);
            }
        } else {
            // Same once-only inflation as slideView1, using the second stub.
            if (slideView2 == null) {
                View slideBottomContent = ((ViewStub) findViewById(R.id.slideview2_viewstub)).inflate();
                slideView2 = slideBottomContent.findViewById(R.id.slide_view);
            }
            updateSlideShowView(slideView2, advertises);

            // This must come after updateSlideShowView, which resets all margins to 0. Only then
            // does the 12dp bottom gap below the second slideshow survive.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slideView2.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, DensityUtils.dip2px(getActivity(), 12));

            GAUtils.trackDisplayAdvertise(advertises);
        }
    }

    /**
     * The list must hold at least one advertisement, because the height is taken from the first
     * one. The view's parent must be a LinearLayout for the layout params cast.
     */
    private void updateSlideShowView(SlideShowView slideShowView, List<Advertise> advertises) {

        if (slideShowView.getVisibility() != View.VISIBLE) {
            slideShowView.setVisibility(View.VISIBLE);
        }

        // 刷新
        AdvertiseAdapter adapter = new AdvertiseAdapter(getActivity(), advertises, mImageLoader);
        adapter.setOnClickItemListener(new AdvertiseAdapter.OnClickItemListener() {

            @Override
            public void onClickItem(Advertise data) {
                mAdsManager.clickAdvertise(getActivity(), data, handler);
            }
        });

        // Looping, auto-turning and the page indicator are used only with two or more ads, turning
        // every 5000 ms. A single ad stops turning so a timer from an earlier, longer list does
        // not keep running.
        if (advertises.size() > 1) {
            slideShowView.setCanLoop(true);
            slideShowView.setCanTurn(true);
            slideShowView.setAdapter(adapter)
                    .setPageIndicator(new int[]{R.drawable.ic_indicator_nor_, R.drawable.ic_indicator_focused_},
                            DensityUtils.dip2px(getActivity(), 10))
                    .setPageIndicatorAlign(2);

            slideShowView.startTurning(5000);
        } else {
            slideShowView.setCanLoop(false);
            slideShowView.setCanTurn(false);
            slideShowView.setAdapter(adapter);
            slideShowView.stopTurning();
        }

        // The height follows the screen width times the first ad's image ratio. For example,
        // 1080px × 0.5 gives 540px. Later ads with other ratios are drawn at this same height.
        int viewHeight = (int) (ScreenUtils.getScreenWidth(getActivity()) * advertises.get(0).getImageRatio());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slideShowView.getLayoutParams();
        layoutParams.height = viewHeight;
        layoutParams.setMargins(0, 0, 0, 0);
        slideShowView.setLayoutParams(layoutParams);
    }


    /**
     * The parameter i hides the field i. When it is 0, sign-in follows a valid token; any other
     * value opens the message groups. A false success flag and a non-zero errorCode both lead to
     * the login screen.
     */
    public void CheckToken(final int i){
        // The dialog shown here is hidden in onFinish.
        showProgressDialog();
        mResourceApi.CheckToken(token ,new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                DialogUtils.showToast(getActivity(),getString(R.string.message_network_error));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("success", false)) {
                    int errorCode = response.optInt("errorCode");
                    if (errorCode == 0) {
                        if(i == 0){
                            getSignin();
                        }else{
                            // The static handler is set before the activity starts, so the
                            // activity has it from its first use.
                            UserMessgeGroupActivity.handler = handler;
                            IntentBuilder.startActivity(getActivity(), UserMessgeGroupActivity.class);
                            GAUtils.trackPage("我的讯息");
                        }
                    } else{
                        showToast(getString(R.string.account_login_device));
                        IntentBuilder.startLoginActivity(getActivity());
                    }
                }else {
                    showToast(getString(R.string.account_login_device));
                    IntentBuilder.startLoginActivity(getActivity());
                }
            }
        });
    }


    /**
     * Reads the cached home data for the current language. The network fallback depends on whether
     * onValue ran before onComplete, which load_val records.
     */
    public void Load(){
            DiskCacheHelper.getJSONObject(getActivity(), CustomApplication.getLanguage() + "_HomeData", new RxSubscriber<JSONObject>() {
                public void onValue(final JSONObject value) {
                    load_val=1;
                    if(value != null){
                        MyLog.e("本地","====responseResource========");
                        responseResource(value,false);
                        long cacheTime = value.optLong("cache_time",0);
                        MyLog.e("cacheTime","============"+cacheTime);
                        //与上一次的时间对比
                        if(mIndexDataOperationTime <= cacheTime){
                            // Raising the time to cache_time keeps later Load calls on this branch
                            // until LoadInitData sets a newer server time.
                            mIndexDataOperationTime = cacheTime;
                            loadAdvertiseList();
                        }else{
                            LoadInitData(false);
                            // The second argument is 1 when DateDao has no rows for ("0", "0"),
                            // and 2 otherwise. The same rule is repeated in every branch below.
                            if (mDateDao.getDate("0", "0").size() == 0) {
                                loadNetworkData(true,1);
                            } else {
                                loadNetworkData(true,2);
                            }
                            DiskCacheHelper.remove(getActivity(),CustomApplication.getLanguage() + "_initPromotion" );
                            DiskCacheHelper.remove(getActivity(),CustomApplication.getLanguage() + "_initEvent" );
                            DiskCacheHelper.remove(getActivity(),CustomApplication.getLanguage() + "_initRecruitment" );

                        }
                    }else{
                        if (mDateDao.getDate("0", "0").size() == 0) {
                            loadNetworkData(false,1);
                        } else {
                            loadNetworkData(false,2);
                        }
                    }
                    // Runs after both the cached and the uncached branches.
                    initPromotion(1);
                }

                public void onComplete() {
                    //没有缓存数据
                    if(load_val==0){
                        if (mDateDao.getDate("0", "0").size() == 0) {
                            loadNetworkData(false,1);
                        } else {
                            loadNetworkData(false,2);
                        }
                        initPromotion(1);
                    }
                }

            });
    }


    /**
     * On success it replaces every stored Result row with the sections in the response. With
     * IsRefresh it calls initSet on both success and error, but not on onFail.
     */
    public void LoadInitData(final boolean IsRefresh){
        mResultDao = GreenDaoManager.getInstance().getSession().getResultDao();
        mResourceApi.initData(CustomApplication.getLanguage(), new CustomJSONObjectCallback() {
                    @Override
                    public void onFinish(){}
                    @Override
                    public void onSuccess(JSONObject object) {
                        MyLog.e("初始化数据","======onSuccess======"+object);
                        //删除所有
                        mResultDao.deleteAll();

                        //地区数据
                        final JSONArray areasArr = object.optJSONArray("areas");
                        if(areasArr != null && areasArr.length() > 0){
                            ArrayList<Result> areas = (ArrayList<Result>) Result.decoding("area", areasArr);
                            mResultDao.insertInTx(areas);
                        }

                        //分类数据
                        final JSONArray categoryArr = object.optJSONArray("categories");
                        if(categoryArr != null && categoryArr.length() > 0){
                            ArrayList<Result> categories = (ArrayList<Result>) Result.decoding("category", categoryArr);
                            mResultDao.insertInTx(categories);
                        }

                        //活动类型
                        final JSONArray eventTypesArr = object.optJSONArray("eventTypes");
                        if(eventTypesArr != null && eventTypesArr.length() > 0){
                            ArrayList<Result> eventTypes = (ArrayList<Result>) Result.decoding("event", eventTypesArr);
                            mResultDao.insertInTx(eventTypes);
                        }

                        //支付方式
                        final JSONArray paymentOptionsArr = object.optJSONArray("paymentOptions");
                        if(paymentOptionsArr != null && paymentOptionsArr.length() > 0){
                            ArrayList<Result> paymentOptions = (ArrayList<Result>) Result.decoding("payment_option", paymentOptionsArr);
                            mResultDao.insertInTx(paymentOptions);
                        }

                        //优惠卡
                        final JSONArray discountCardsArr = object.optJSONArray("discountCards");
                        if(discountCardsArr != null && discountCardsArr.length() > 0){
                            ArrayList<Result> discountCards = (ArrayList<Result>) Result.decoding("discount_cards", discountCardsArr);
                            mResultDao.insertInTx(discountCards);
                        }

                        //品牌
                        final JSONArray brandsArr = object.optJSONArray("brands");
                        if(brandsArr != null && brandsArr.length() > 0){
                            ArrayList<Result> brands = (ArrayList<Result>) Result.decoding("brand", brandsArr);
                            mResultDao.insertInTx(brands);
                        }

                        //奖品
                        final JSONArray prizesArr = object.optJSONArray("prizes");
                        if(prizesArr != null && prizesArr.length() > 0){
                            ArrayList<Result> prizes = (ArrayList<Result>) Result.decoding("prize", prizesArr);
                            mResultDao.insertInTx(prizes);
                        }

                        //服务
                        final JSONArray servicesArr = object.optJSONArray("services");
                        if(servicesArr != null && servicesArr.length() > 0){
                            ArrayList<Result> services = (ArrayList<Result>) Result.decoding("service", servicesArr);
                            mResultDao.insertInTx(services);
                        }

                        //首页数据时间
                        final JSONObject appSettingArr = object.optJSONObject("appSetting");
                        if(appSettingArr != null){
                            // This is the time Load compares against cache_time. A missing
                            // appSetting keeps the previous value.
                            mIndexDataOperationTime = appSettingArr.optLong("indexDataOperationTime" , 0);
                            MyLog.e("indexDataOperationTime","==========="+ mIndexDataOperationTime);
                        }
                        //启动广告
                        final JSONArray advertiseListsArr = object.optJSONArray("advertiseLists");
                        if(advertiseListsArr != null && advertiseListsArr.length() > 0){
                            ArrayList<Result> advertiseLists = (ArrayList<Result>) Result.decoding("launch_advertise", advertiseListsArr);
                            mResultDao.insertInTx(advertiseLists);
                        }
                        //我的广告
                        final JSONArray myAppAdvertisesArr = object.optJSONArray("myAppAdvertises");
                        if(myAppAdvertisesArr != null && myAppAdvertisesArr.length() > 0){
                            ArrayList<Result> myAppAdvertises = (ArrayList<Result>) Result.decoding("My_advertise", myAppAdvertisesArr);
                            mResultDao.insertInTx(myAppAdvertises);
                        }
                        //专题推广广告
                        final JSONArray topicPromotionAdvertisesArr = object.optJSONArray("topicPromotionAdvertises");
                        if(topicPromotionAdvertisesArr != null && topicPromotionAdvertisesArr.length() > 0){
                            ArrayList<Result> topicPromotionAdvertises = (ArrayList<Result>) Result.decoding("topicPromotionAdvertises", topicPromotionAdvertisesArr);
                            mResultDao.insertInTx(topicPromotionAdvertises);
                        }

                        //CategorySpecial
                        final JSONArray categorySpecialsArr = object.optJSONArray("categorySpecials");
                        if(categorySpecialsArr != null && categorySpecialsArr.length() > 0){
                            ArrayList<Result> categorySpecials = (ArrayList<Result>) Result.decoding("Specials", categorySpecialsArr);
                            mResultDao.insertInTx(categorySpecials);
                        }
                        //首页数据
                        final JSONArray indexLogosArr = object.optJSONArray("indexLogos");
                        if(indexLogosArr != null && indexLogosArr.length() > 0){
                            ArrayList<Result> indexLogos = (ArrayList<Result>) Result.decoding("indexLogos", indexLogosArr);
                            mResultDao.insertInTx(indexLogos);
                        }
                        //首页品牌更多
                        final JSONArray indexMoreLogosArr = object.optJSONArray("indexMoreLogos");
                        if(indexMoreLogosArr != null && indexMoreLogosArr.length() > 0){
                            ArrayList<Result> indexMoreLogos = (ArrayList<Result>) Result.decoding("indexMoreLogos", indexMoreLogosArr);
                            mResultDao.insertInTx(indexMoreLogos);
                            // initIndex runs only when indexMoreLogos is non-empty, after its rows
                            // are inserted. It runs before the shopsGroups rows exist.
                            initIndex();
                        }
                        //SHOPS_GROUPS
                        final JSONArray shopsGroupsArr = object.optJSONArray("shopsGroups");
                        if(shopsGroupsArr != null && shopsGroupsArr.length() > 0){
                            ArrayList<Result> shopsGroups = (ArrayList<Result>) Result.decoding("SHOPS_GROUPS", shopsGroupsArr);
                            mResultDao.insertInTx(shopsGroups);
                        }

                        //indexScopeLogo 的激活状态
                        final JSONArray indexScopeLogoArr = object.optJSONArray("indexScopeLogo");
                        MyLog.e("indexScopeLogo","========="+indexScopeLogoArr);
                        if(indexScopeLogoArr != null && indexScopeLogoArr.length() > 0){
                            try {
                                // Only the first element of indexScopeLogo is read.
                                JSONObject indexScopeLogo = (JSONObject) indexScopeLogoArr.get(0);
                                isActivation = indexScopeLogo.optBoolean("isActivation");
                                MyLog.e("isActivation","========="+isActivation);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // isActivation is a field, so it keeps its previous value when
                        // indexScopeLogo is absent or empty. Every successful call while it is
                        // true calls Thread() again.
                        if(isActivation){
                            home_task.setVisibility(View.VISIBLE);
                            Thread();
                        }
                        if (IsRefresh) {
                            initSet();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        MyLog.e("初始化数据","=======onError=====");
                        if (IsRefresh) {
                            initSet();
                        }

                    }

                    @Override
                    public void onFail(JSONObject response) {
                        MyLog.e("初始化数据","=======onFail====="+response);

                    }
                }
        );
    }


    //消息讯息
    public void MemberBusinessMessageGroup(){
        //获取讯息分组
        mResourceApi.MemberBusinessMessageGroup( token ,new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("HomeFragment","=====message_count========="+response);

                if (response.optBoolean("success", false)) {
                    if (response.optJSONObject("messageGroups") != null) {
                        // count is a flag, 0 or 1, set when any group has a positive count; it is
                        // not a total.
                        int count = 0;
                        JSONObject response_json = response.optJSONObject("messageGroups");
                        response_json.optInt("totalElements");
                        List<BaseBean> misc_list = JSONUtils.getJSONArray(response_json.optString("content"));
                        if (misc_list != null) {
                            for (BaseBean misc : misc_list) {
                                Message message = new Message(misc);
                                if (message.getCount() > 0) {
                                    count = 1;
                                    MyLog.e("Count","========="+message.getCount());
                                }
                            }
                        }
                        // Set only after a success response that contains messageGroups.
                        status_message = 1;
                        //发送广播 MESSAGE
                        Intent intent = new Intent("MESSAGE");
                        intent.putExtra("count",count);
                        getActivity().sendBroadcast(intent);

                        set_message_count.setVisibility(count>0?View.VISIBLE:View.GONE);
                    }

               }
            }
        });
    }

    //推播讯息
    public void NotiRegister(String token){
        // Errors and the errorCode are ignored; no UI change follows the response.
        mResourceApi.Notificationr_Register(token ,new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","========="+response);

                if (response.optBoolean("success", false)) {
                    response.optInt("errorCode");
                }
            }
        });
    }

}
