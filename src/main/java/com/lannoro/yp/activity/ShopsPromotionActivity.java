/*
 * Shows shop promotions in tabs, one page per sub-category. initViews calls getGoodsEvent, whose
 * response decodes the sub-categories and puts an "All" entry first. It then builds one
 * ShopsPromotionFragment per tab, carrying its index and category id, and wires the pager and tab
 * bar. The same response stores the share paths read by the share popup, and the back button
 * closes the screen.
 */
package com.lannoro.yp.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.TabFragmentAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.SharePopupWindow;
import com.lannoro.yp.fragment.ShopsPromotionFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopsPromotionActivity extends CustomActivity {

    @BindView(R.id.shops_promotion_layout)
    LinearLayout shops_promotion_layout;
    @BindView(R.id.shopsPromotion_tabLayout)
    TabLayout mTabLayout;

    @BindView(R.id.shopsPromotion_content)
    ViewPager mViewPager;

    /**
     * Tab titles, filled from Categorys in order, so tab i and fragment i describe the same
     * category.
     */
    private List<String> tabs = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private TabFragmentAdapter mTabAdapter;
    private ArrayList<Category> Categorys = new ArrayList<>();
    /**
     * Never filled here, so the request always sends an empty list.
     */
    private  List<Long> subCategoryIds = new ArrayList<>();

    private ResourceApi mResourceApi;
    /**
     * The progress dialog shown here is hidden in onFinish on both success and error. Nothing is
     * built unless success is true and obj is present.
     */
    public void getGoodsEvent(){
        showProgressDialog();
        mResourceApi.getGoodsEvent(0, subCategoryIds, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                MyLog.e("response", "===========" + e);
                showToast(R.string.message_network_error);
            }
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","==========="+response);
                boolean success = response.optBoolean("success");
                if(success){
                    JSONObject  data = response.optJSONObject("obj");
                    if(data!=null){

                        JSONArray faces = data.optJSONArray("faces");
                        if(faces!=null&& faces.length()> 0){
                            List<BaseBean> groups = JSONUtils.getJSONArray(faces);
                            for (BaseBean p : groups) {
                                BeanPorcelainsGroups item = new BeanPorcelainsGroups(p);
                                // Only the face named subCategories drives the tabs. Its counts
                                // field holds a JSON array string of categories; a parse failure
                                // is logged and leaves the tabs unbuilt.
                                if(item.getName().equals("subCategories")){
                                    try {
                                        Categorys = Category.decoding(new JSONArray(item.getCounts()));
                                        // A null or empty decode builds no tabs. Otherwise "All"
                                        // with id -1 goes first: three decoded categories give
                                        // four tabs, where fragment 0 gets id -1 and fragment 3
                                        // gets the third category's id.
                                        if (Categorys != null && Categorys.size() > 0) {
                                            Category category = new Category();
                                            category.name = getString(R.string.All);
                                            category.id = -1L;
                                            Categorys.add(0,category);
                                            for (int i = 0; i < Categorys.size(); i++) {
                                                tabs.add(Categorys.get(i).name);
                                            }
                                            String[] titles = new String[tabs.size()];
                                            for (int i = 0; i < tabs.size(); i++) {
                                                titles[i] = tabs.get(i);
                                            }
                                            fragments.clear();
                                            for (int i = 0; i < tabs.size(); i++) {
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("index", i);
                                                bundle.putLong("id", Categorys.get(i).id);
                                                ShopsPromotionFragment fragment = new ShopsPromotionFragment();
                                                fragment.setArguments(bundle);
                                                fragments.add(fragment);
                                            }
                                            // Setting the limit to the tab count keeps every page
                                            // alive once created, so switching tabs does not
                                            // rebuild them.
                                            mViewPager.setOffscreenPageLimit(titles.length);
                                            mTabAdapter = new TabFragmentAdapter(fragments, titles, new ArrayList<>(), getSupportFragmentManager(), ShopsPromotionActivity.this);
                                            mViewPager.setAdapter(mTabAdapter);
                                            mTabLayout.setupWithViewPager(mViewPager);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }
                        // Read whether or not any faces came back.
                        JSONObject  share = data.optJSONObject("share");
                        if(share!=null) {
                            MyLog.e("share","=========="+share);
                            h5Path = share.optString("h5Path");
                            appletsPath = share.optString("appletsPath");
                        }
                    }
                }
            }

        });
    }

    /**
     * Both stay null until a successful response includes a share object, and doShare receives
     * them as they are.
     */
    private String appletsPath,h5Path;
    @OnClick(R.id.nav_iv_share)
    public void nav_iv_share() {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(mContext, 1);
        sharePopupWindow.setOnItemListener(new SharePopupWindow.OnItemListener() {
            @Override
            public void onClickedItem(int index) {
                String v = h5Path;
                // Item 4 uses the doShare form that also takes appletsPath; every other item
                // passes only h5Path, with the Seckill string.
                if(index==4){
                    doShare(index, v, appletsPath, getString(R.string.Seckill), "", "");
                } else {
                    doShare(index, v, getString(R.string.Seckill), "", "");
                }
            }
        });
        // Anchored to the root layout at the bottom center.
        sharePopupWindow.showAtLocation(shops_promotion_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @OnClick(R.id.shops_back_layout)
    public void shops_back_layout() {
        finish();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_shops_promotion, false);
        mResourceApi = new ResourceApi(LOG_TAG);
        ScreenUtils.setStatusBarColor(ShopsPromotionActivity.this, R.color.colorPrimary);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        getGoodsEvent();
    }
}
