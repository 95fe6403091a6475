/*
 * Shows a merchant's marketing campaigns as four swipeable tabs and offers a dialog that opens
 * MarketingAddActivity for a group-buy or flash-sale campaign. initViews fills the tab titles and
 * switches to a picker mode when the GoodModulePatternActivity extra is present. It then builds
 * the pages with initDataView and registers a receiver that rebuilds them when
 * UPDATE_MARKETING_INFO arrives. index carries the selected tab across rebuilds: it is updated on
 * each page selection and restored after each rebuild. onDestroy cancels the pending API request
 * and unregisters the receiver.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.TabsAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.fragment.MarketingFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class MarketingActivity extends CustomActivity {

    @BindView(R.id.marketing_tabLayout)
    SmartTabLayout mTabLayout;
    private TabsAdapter mTabAdapter;
    @BindView(R.id.marketing_pager)
    ViewPager mViewPager;
    /**
     * Tab titles in page order; initViews adds four, and initDataView creates one fragment per
     * entry.
     */
    private List<String> tabs = new ArrayList<>();
    /**
     * Fragments currently attached to the pager; initDataView removes and replaces all of them on
     * each rebuild.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;
    private Dialog dialog;

    private ResourceApi mResourceApi;

    /**
     * Selected tab position, written by onPageSelected and reapplied after each rebuild; picker
     * mode starts it at 2.
     */
    public int index = 0;

    /**
     * Registered in initViews and unregistered in onDestroy; the filter admits only
     * UPDATE_MARKETING_INFO, so the switch has a single case.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 行銷資訊更新後重新建立頁面
            switch (intent.getAction()) {
                case "UPDATE_MARKETING_INFO":
                    initDataView();
                    break;
            }
        }
    };


    /**
     * Builds one MarketingFragment per tab title. It can run more than once, so the old fragments
     * are removed and the list is cleared first and the selected page is restored from index.
     */
    private void initDataView() {
        // Copies the titles into an array because TabsAdapter takes them as String[].
        String resp[] = new String[tabs.size()];


        for( int i = 0; i < tabs.size(); i++ ){
            resp[i] = tabs.get(i);

        }

        for (Fragment fragment : fragments) {
            // commitNowAllowingStateLoss removes each old fragment synchronously, so the manager
            // holds no stale pages when the new adapter attaches, and it still runs after the
            // activity state has been saved.
            getSupportFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
        fragments.clear();
        // With four tabs this is 4, keeping every page alive so switching tabs does not recreate
        // fragments.
        mViewPager.setOffscreenPageLimit(resp.length);//預加載頁面 (在此為所有頁面)
        for (int i = 0; i < tabs.size(); i++) {
            // 將商家ID傳到商場商品的fragment
            Bundle bundle = new Bundle();
            // Every page gets the same businessAdminId from the launching intent, which is null
            // when the extra is missing.
            bundle.putString("com.lannoro.yp.businessAdminId" , getIntent().getStringExtra("businessAdminId"));
            // The order type follows the tab position: 0 sets none, 1 APPLY, 2 PUBLISH, 3 END; a
            // position beyond 3 also sets none.
            switch (i) {
                case 0:
                    break;
                case 1:
                    bundle.putString("com.lannoro.yp.orderType", "APPLY");//待審核
                    break;
                case 2:
                    bundle.putString("com.lannoro.yp.orderType", "PUBLISH");//拼團中
                    break;
                case 3:
                    bundle.putString("com.lannoro.yp.orderType", "END");//拼團結束
                    break;
            }
            // In picker mode each page also receives the caller's mode, position and which, with 0
            // as the default for a missing int.
            if(getIntent().getStringExtra("GoodModulePatternActivity") != null){
                bundle.putString("GoodModulePatternActivity" , getIntent().getStringExtra("GoodModulePatternActivity"));
                bundle.putInt("position" , getIntent().getIntExtra("position" , 0));
                bundle.putInt("which" , getIntent().getIntExtra("which" , 0));
            }
            MarketingFragment fragment = new MarketingFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        mTabAdapter = new TabsAdapter(getSupportFragmentManager(), fragments, resp);
        mViewPager.setAdapter(mTabAdapter);

        mTabLayout.setViewPager(mViewPager);
        // Restores the tab from before the rebuild, or tab 2 on the first build in picker mode.
        mViewPager.setCurrentItem(index);

        // setOnPageChangeListener replaces the listener from an earlier rebuild rather than adding
        // another.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keeps index current so the next rebuild triggered by the receiver returns to
                // this tab.
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add() {
        MarketingDialog();
    }

    /**
     * Builds a fresh content view on each call but shows a new dialog only when none is showing;
     * each of the three handlers below dismisses the dialog and nulls the field.
     */
    public void MarketingDialog() {

        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_goods_attribute, null);

        RelativeLayout attribute_attribute_layout = customView.findViewById(R.id.attribute_attribute_layout);//商品屬性選單
        RelativeLayout attribute_marketing_layout = customView.findViewById(R.id.attribute_marketing_layout);//商品行銷選單
        // The shared dialog layout holds both an attribute menu and a marketing menu; only the
        // marketing one is shown here.
        attribute_attribute_layout.setVisibility(View.GONE);
        attribute_marketing_layout.setVisibility(View.VISIBLE);
        LinearLayout goods_SpellGroup_layout = customView.findViewById(R.id.goods_SpellGroup_layout);//拼團商品
        LinearLayout goods_seckill_layout = customView.findViewById(R.id.goods_seckill_layout);//秒殺商品
        goods_SpellGroup_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent SpellGroupActivity_add = new Intent(MarketingActivity.this, MarketingAddActivity.class);
                SpellGroupActivity_add.putExtra("businessAdminId" ,getIntent().getStringExtra("businessAdminId"));
                startActivity(SpellGroupActivity_add);
                dialog.dismiss();
                dialog = null;
            }
        });
        goods_seckill_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent SpellGroupActivity_add = new Intent(MarketingActivity.this, MarketingAddActivity.class);
                SpellGroupActivity_add.putExtra("businessAdminId" ,getIntent().getStringExtra("businessAdminId"));
                // The seckill extra is what distinguishes this launch from the group-buy option
                // above.
                SpellGroupActivity_add.putExtra("seckill" , "秒殺");
                startActivity(SpellGroupActivity_add);
                dialog.dismiss();
                dialog = null;
            }
        });
        ImageView attribute_iv_close_ = customView.findViewById(R.id.attribute_iv_close_);
        attribute_iv_close_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nulling the field lets the next call create a new dialog.
                dialog.dismiss();
                dialog = null;
            }
        });


        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(MarketingActivity.this, R.style.Bus_Ann_Dialog);
            dialog.setContentView(customView);
            // The dialog is not cancelable, so the close icon or one of the two options is the
            // only way to leave it.
            dialog.setCancelable(false);
            dialog.show();
        }

    }


    @SuppressLint("WrongConstant")
    @Override
    protected void initViews() {
        super.initViews();
        tabs.add(getString(R.string.All));
        tabs.add(getString(R.string.Not_started));
        tabs.add(getString(R.string.Ongoing));
        tabs.add(getString(R.string.Finished));

        nav_iv_add.setVisibility(View.VISIBLE);
        if(getIntent().getStringExtra("GoodModulePatternActivity") != null){
            // A GoodModulePatternActivity value of seckill titles the screen for picking a flash
            // sale; any other non-null value titles it for picking a group buy.
            setToolbarTitle(getIntent().getStringExtra("GoodModulePatternActivity").equals("seckill") ? "選擇秒殺" : "選擇拼團");
            // Picker mode hides the add button and the tab strip, and index 2 then leaves the user
            // on the PUBLISH page.
            nav_iv_add.setVisibility(View.GONE);
            mTabLayout.setVisibility(View.GONE);
            index = 2;
        }
        initDataView();
        // 註冊廣播 UPDATE_MARKETING_INFO
        IntentFilter filter = new IntentFilter("UPDATE_MARKETING_INFO");
        // The overload that takes RECEIVER_NOT_EXPORTED exists from API 33; older versions use the
        // two-argument form.
        if(Build.VERSION.SDK_INT >= 33){
            registerReceiver(receiver , filter , RECEIVER_NOT_EXPORTED );
        }else{
            registerReceiver(receiver , filter  );
        }

    }

    @Override
    protected void onDestroy() {
        // Cancels any request still in flight before the activity goes away, then drops the
        // reference.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        // Pairs with the registration in initViews, so the broadcast can no longer trigger
        // initDataView on destroyed views.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_marketing);
        supportToolbar();
        setToolbarTitle(getString(R.string.Marketing_management));
        // The ResourceApi is created here with the shared log tag and released in onDestroy.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }
}
