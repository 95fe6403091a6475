/*
 * Shows a debtor's advertising detail screen: the toolbar title comes from the "Name" extra, and
 * when a "com.lannoro.yp.debtorId" extra is present, GetDebtor fetches that debtor's data once
 * from initData. The response drives the rest of the screen. Its advertisements fill a slideshow
 * that is inflated from a ViewStub on first use and also set the toolbar title. Its "style"
 * decides whether the list shows category groups or promotions. Promotions are kept in the
 * promotions field, which the list click handlers, OpenDetail and Browse_click index by adapter
 * position, and advertisement clicks open a screen chosen by target type and are reported through
 * the shared ResourceApi.
 */
package com.lannoro.yp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.slide.AbstractPagerAdapter;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.AdvertisingDetailAdapter;
import com.lannoro.yp.adapter.MerchantsAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.DateDao;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanCategories;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdvertisingDetailActivity extends CustomActivity {
    @BindView(R.id.advertising_rv_)
    RecyclerView advertising_rv_ ;
    private ResourceApi mResourceApi;
    private DateDao mDateDao ;
    private SlideShowView slideView1;
    /**
     * Interval handed to startTurning, used only when the slideshow has more than one
     * advertisement.
     */
    static final int AUTO_TURNING_TIME = 5000;
    private List<BeanCategories> categories_List;
    /**
     * Starts as "group", may be replaced by the "style" extra in initData and then by the server's
     * "style" in GetDebtor; "group" selects the category list and any other value selects the
     * promotion list.
     */
    private String style="group";
    private MerchantsAdapter mMerchantsAdapter;
    private AdvertisingDetailAdapter advertisingDetailAdapter;
    /**
     * Filled only in the non-group branch of GetDebtor; every reader indexes it by list position,
     * so those callers rely on that branch having run.
     */
    private ArrayList<Promotion> promotions ;
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_advertising_detail);
        supportToolbar();
        // The title is set only when the extra exists, and GetDebtor can overwrite it later from
        // the advertisements.
        if (getIntent().getStringExtra("Name")!=null){
            setToolbarTitle(getIntent().getStringExtra("Name"));
        }
    }

    @Override
    protected void initData() {
        mDateDao = new DateDao(this);
        mResourceApi =new ResourceApi(BaseActivity.LOG_TAG);
        // The image loader assigned here is the one updateSlideShowView passes to each
        // AdvertiseAdapter, so it must be set before any slideshow is built.
        mImageLoader=new ImageLoader(this, R.drawable.ic_image_logo_);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // LinearLayoutManager is vertical by default, so the list scrolls vertically.
        advertising_rv_.setLayoutManager(new LinearLayoutManager(this));
        if (getIntent().getStringExtra("style")!=null) {
            style = getIntent().getStringExtra("style");
        }

        // Without a debtor id no request is made, and the list and slideshow stay empty.
        if (getIntent().getStringExtra("com.lannoro.yp.debtorId")!=null){
            GetDebtor();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before the screen is destroyed, and the field is cleared
        // afterwards.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }
    private void GetDebtor(){
        // Cancelling the dialog only dismisses it; the request keeps running and onFinish hides
        // the dialog later.
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mResourceApi.GetDebtor(getIntent().getStringExtra("com.lannoro.yp.debtorId"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","======="+response);
                // success defaults to false when the key is missing, so such a response changes
                // nothing on screen.
                boolean success=response.optBoolean("success",false);
                String errorMessage=response.optString("errorMessage");
                if (success){
                    style=response.optString("style");
                    MyLog.e("style","===接口======="+style);
                    List<Advertise> advertise_list=Advertise.decoding(response.optJSONArray("advertiseLists"));
                    if (advertise_list.size()>0){
                        // Finds the largest weight: max is replaced whenever an entry's weight is
                        // not smaller. For weights 3, 7, 7, 2 it ends at 7; since it starts at 0,
                        // all-negative weights leave it at 0.
                        int max=0;
                        for (int i =0;i<advertise_list.size();i++){
                            if (max>advertise_list.get(i).weight){

                            }else {
                                max=advertise_list.get(i).weight;
                            }
                            Log.e("max","======"+max);
                        }
                        String title="";
                        // Takes the name of the last entry whose weight equals max, so weights 3,
                        // 7, 7, 2 pick the third entry; if no weight equals max, the title stays
                        // "".
                        for (int i =0;i<advertise_list.size();i++){
                            if (max==advertise_list.get(i).weight){
                                title=advertise_list.get(i).name;
                            }
                        }
                        setToolbarTitle(title);
                        // updateSlide1 can set the toolbar title again in its own pass over the
                        // same list, using the Name field.
                        updateSlide1(advertise_list);
                    }
                    // The server's style replaces the one from the intent; optString gives "" when
                    // the key is absent, which takes the promotions branch.
                    if (style.equals("group")){
                        // Each category is wrapped in BeanCategories and given, with the debtor
                        // id, to AdvertisingDetailAdapter; an empty list leaves the list without a
                        // new adapter.
                        List<BaseBean> category_list=JSONUtils.getJSONArray(response,"categories");
                        if (category_list.size()>0){
                            categories_List=new ArrayList<>();
                            for (BaseBean baseBean:category_list){
                                BeanCategories categories=new BeanCategories(baseBean);
                                categories_List.add(categories);
                            }
                            advertisingDetailAdapter=new AdvertisingDetailAdapter(AdvertisingDetailActivity.this,AdvertisingDetailActivity.this,categories_List,getIntent().getStringExtra("com.lannoro.yp.debtorId"));
                            advertising_rv_.setAdapter(advertisingDetailAdapter);
                        }
                    }else {
                        MyLog.e("results","========="+response.optJSONArray("results"));
                        JSONArray jArray = response.optJSONArray("results");
                        if (jArray != null) {
                            promotions = Promotion.decoding(jArray);
                            // Four listeners are attached: save and get open coupon detail,
                            // purchase goes to ordering or login, and the row click opens
                            // group-purchase or promotion detail.
                            if (promotions.size() > 0) {
                                mMerchantsAdapter=new MerchantsAdapter(AdvertisingDetailActivity.this,promotions);
                                advertising_rv_.setAdapter(mMerchantsAdapter);
                                mMerchantsAdapter.setOnItemClickLitener_save(new MerchantsAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // Coupons of type "INFO" do not open the coupon detail
                                        // screen; they go through OpenDetail instead.
                                        if (!promotions.get(position).coupon1.getType().equals("INFO")){
                                            IntentBuilder.startCouponsDetailActivity(AdvertisingDetailActivity.this, promotions.get(position));
                                        }else {
                                            OpenDetail(position);
                                        }
                                    }
                                });
                                mMerchantsAdapter.setOnItemClickLitener_get(new MerchantsAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (!promotions.get(position).coupon1.getType().equals("INFO")){
                                            IntentBuilder.startCouponsDetailActivity(AdvertisingDetailActivity.this, promotions.get(position));
                                        }else {
                                            OpenDetail(position);
                                        }
                                    }
                                });
                                mMerchantsAdapter.setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent ;
                                        // A non-empty UserInfos list counts as logged in;
                                        // otherwise the promotion goes to LoginActivity under
                                        // "Resource" together with status "MakeOrderActivity".
                                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                            intent = new Intent(AdvertisingDetailActivity.this, MakeOrderActivity.class);
                                            intent.putExtra("promotions", (Serializable) promotions.get(position));
                                        }else {
                                            showToast(getString(R.string.Please_login));
                                            intent = new Intent(AdvertisingDetailActivity.this, LoginActivity.class);
                                            intent.putExtra("Resource", (Serializable) promotions.get(position));
                                            intent.putExtra("status", "MakeOrderActivity");
                                        }
                                        startActivity(intent);
                                    }
                                });
                                mMerchantsAdapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // Only "GROUPON" promotions open
                                        // GroupPurchaseDetailActivity, keyed by the id as a
                                        // string; every other type goes through OpenDetail.
                                        if (promotions.get(position).promotionType.equals("GROUPON")){
                                            Intent intent = new Intent(AdvertisingDetailActivity.this,GroupPurchaseDetailActivity.class);
                                            intent.putExtra("PurchaseId",String.valueOf(promotions.get(position).id));
                                            startActivity(intent);
                                        }else {
                                            OpenDetail(position);
                                        }
                                    }
                                });
                            }
                        }
                    }
                }

            }

            @Override
            public void onFinish() {
                // Hides the progress dialog shown at the start of GetDebtor.
                hideProgressDialog();
            }
        });
    }

    /**
     * Records a view of the promotion at position. The event key joins category and type, so
     * categoriesId 12 with type GROUPON gives "COUP_BR_12_GROUPON"; the response is only logged.
     */
    public void Browse_click(String DebtorId,int position){ //记录 统计
        mResourceApi.Browse_click(DebtorId,
                String.valueOf(promotions.get(position).id),"COUP_BR_"+promotions.get(position).categoriesId+"_"+promotions.get(position).promotionType, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("json", "===========" + response);
            }
        });
    }

    public void OpenDetail(int position) {
        // Advertisement entries in the promotion list follow the advertisement's own target; other
        // entries open promotion detail and are tracked by full title, or by short title when the
        // full title is empty.
        if (promotions.get(position).isAds()){
            clickAdvertise(this, promotions.get(position).advertise);
        }else{
            IntentBuilder.startPromotionDetailActivity(this, new ResourceBundle(promotions.get(position)));
            GAUtils.trackBarPromotion(TextUtils.isEmpty(promotions.get(position).fullTitle) ?
                    promotions.get(position).shortTitle : promotions.get(position).fullTitle);
        }
    }

    private void updateSlide1(List<Advertise> data) {
        // Empty data hides an already inflated slideshow and returns; if the stub was never
        // inflated there is nothing to hide.
        if (data.isEmpty()) {
            if (slideView1 != null) {
                slideView1.setVisibility(View.GONE);
            }
            return;
        }
        // Sets the title from the last entry's Name only when the list has at least two entries
        // and max is nonzero by then. The first nonzero weight seeds max, so weights 5, 2 give the
        // second entry's name, while 0, 0 or a single entry set no title.
        int max=0;
        for (int i=0;i<data.size();i++){
            if (max==0){
                max=data.get(i).weight;
            }else if (data.get(i).weight>max){
                max=data.get(i).weight;
                if ((i+1)==data.size()){
                    setToolbarTitle(data.get(i).Name);
                }
            }else {
                if ((i+1)==data.size()){
                    setToolbarTitle(data.get(i).Name);
                }
            }
        }
        // A ViewStub inflates only once, so the slide view is cached in slideView1 and reused by
        // later calls.
        if (slideView1 == null) {
            ViewStub slideView1ViewStub = findViewById(R.id.slideview1_viewstub);
            slideView1 = slideView1ViewStub.inflate().findViewById(R.id.slide_view);
        }
        updateSlideShowView(slideView1, data);

        GAUtils.trackDisplayAdvertise(data);
    }

    /**
     * Pager adapter that loads each advertisement image into a common_slideshow_item page and
     * passes image clicks to an optional listener.
     */
    static class AdvertiseAdapter extends AbstractPagerAdapter<Advertise> {
        private ImageLoader mImageLoader;

        public AdvertiseAdapter(Context context, List<Advertise> data, ImageLoader imageLoader) {
            super(context, R.layout.common_slideshow_item, data);

            mImageLoader = imageLoader;
        }

        @Override
        public void convert(View view, final int position, final Advertise item) {
            // The progress view is handed to the loading listener together with the image request.
            View progressView = view.findViewById(R.id.image_progress);
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing until setOnClickItemListener is called; the listener is
                    // read at click time, so setting it after binding still takes effect.
                    if (mOnClickListener != null) {
                        mOnClickListener.onClickItem(item);
                    }
                }
            });

            mImageLoader.loadImage(item.getImageUrl(), imageView, new CustomImageLoadingListener(progressView, true));

        }

        private OnClickItemListener mOnClickListener;

        public interface OnClickItemListener {
            void onClickItem(Advertise item);
        }

        public void setOnClickItemListener(OnClickItemListener onClickListener) {
            mOnClickListener = onClickListener;
        }
    }

    /**
     * Builds a new adapter on every call, using the activity's image loader, and sends item clicks
     * to clickAdvertise.
     */
    private void updateSlideShowView(SlideShowView slideView, List<Advertise> data) {
        if (slideView.getVisibility() != View.VISIBLE) {
            slideView.setVisibility(View.VISIBLE);
        }
        AdvertiseAdapter adapter = new AdvertiseAdapter(this, data, mImageLoader);
        adapter.setOnClickItemListener(new AdvertiseAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(Advertise item) {
                clickAdvertise(AdvertisingDetailActivity.this, item);
            }
        });

        // Looping, auto-turning and the page indicator are used only with two or more
        // advertisements; a single image is shown still, and any earlier turning is stopped.
        if (data.size() > 1) {
            slideView.setCanLoop(true);
            slideView.setCanTurn(true);
            slideView.setAdapter(adapter)
                    .setPageIndicator(new int[]{
                                    R.drawable.ic_indicator_nor,
                                    R.drawable.ic_indicator_focused},
                            DensityUtils.dip2px(this, 10.0F))
                    .setPageIndicatorAlign(2);
            slideView.startTurning(AUTO_TURNING_TIME);
        } else {
            slideView.setCanLoop(false);
            slideView.setCanTurn(false);
            slideView.setAdapter(adapter);
            slideView.stopTurning();
        }

        // Height follows the first image's ratio against the screen width: width 1080 with ratio
        // 0.5 gives 540, and the cast drops any fraction. The cast below expects the view to sit
        // in a LinearLayout.
        int slideShowViewHeight = (int) (ScreenUtils.getScreenWidth(this) * data.get(0).getImageRatio());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slideView.getLayoutParams();
        layoutParams.height = slideShowViewHeight;
        layoutParams.setMargins(0, 0, 0, 0);
        slideView.setLayoutParams(layoutParams);
    }

    public void clickAdvertise(Activity activity, Advertise advertise) {
        // A null advertisement opens nothing and records nothing.
        if (advertise == null) {
            return;
        }
        clickAdvertise(activity, advertise.id, advertise.group, advertise.name, advertise.targetType, advertise.targetLocation);
    }

    private void clickAdvertise(Activity activity, long advertiseId, String group, String name, String targetType, String targetLocation) {
        // targetType chooses the destination screen; a type not listed here opens nothing, but the
        // click is still reported and tracked.
        if (targetType.equals("WEBSITE")) {
            IntentBuilder.startWebViewActivity(activity, name, targetLocation);
        } else if (targetType.equals("BUSINESS")) {
            IntentBuilder.startBusinessDetailActivity(activity, null, new ResourceBundle(targetLocation, true));
        } else if (targetType.equals("EVENT")) {
            IntentBuilder.startEventDetailActivity(activity, new ResourceBundle(targetLocation, true));
        }  else if (targetType.equals("PROMOTION")) {
            IntentBuilder.startPromotionDetailActivity(activity, null, new ResourceBundle(targetLocation, true));
        }
        // Reports the click with the group, the advertisement id and the debtor id from the
        // intent; the response is ignored.
        mResourceApi.clickAdvertise(group, advertiseId, getIntent().getStringExtra("com.lannoro.yp.debtorId"),
                new StringCallback() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onResponse(String response) {
                    }
                });
        GAUtils.trackClickAdvertise(name);
    }

}
