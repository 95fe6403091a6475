/*
 * Builds one tab per BeanTag passed in the "faces" extra; each tab hosts a CommentsUserFragment
 * that receives the tag's classification and the IDs to load. A tab title adds the count in
 * parentheses unless the count string is "0". IDs come from ShopsID (together with businessId) if
 * present, otherwise from businessId, otherwise from PurchaseId. No tabs are built when the extra
 * is absent or the list is empty.
 */
package com.lannoro.yp.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.TabsAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.fragment.CommentsUserFragment;
import com.lannoro.yp.model.BeanTag;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 用戶評價
 */
public class CommentsUserActivity extends CustomActivity {


    @BindView(R.id.comments_tabLayout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.comments_pager)
    ViewPager mViewPager;


    private TabsAdapter mTabAdapter;
    private List<String> tabs = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Tags from the intent; their order sets the order of both the tab titles and the fragments.
     */
    private List<BeanTag> faces;

    private ResourceApi mResourceApi;
    /**
     * Page selected when the pager is set up; the page listener stores each later selection here.
     */
    private int index = 0;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_comments_user);
        supportToolbar();
        setToolbarTitle("用戶評價");
        initLogin();

        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Without the faces extra the pager is left without an adapter.
        if (getIntent().getSerializableExtra("faces") != null) {

            faces = (List<BeanTag>) getIntent().getSerializableExtra("faces");
            for (int i = 0; i < faces.size(); i++) {
                // Example: a tag named A with count "0" gets the title A, and with count "3" it
                // gets A(3).
                if (faces.get(i).getCount().equals("0")) {
                    tabs.add(faces.get(i).getName());
                } else {
                    tabs.add(faces.get(i).getName() + "(" + faces.get(i).getCount() + ")");
                }
            }

            if (tabs.size() > 0) {
                Bundle bundle;
                String[] tabNameArray = new String[tabs.size()];

                for (int j = 0; j < tabs.size(); j++) {
                    tabNameArray[j] = tabs.get(j);
                }


                fragments.clear();
                // Uses the tab count as the retained-page limit, so no tab's fragment view is torn
                // down when swiping between tabs.
                mViewPager.setOffscreenPageLimit(tabNameArray.length);//設置預加載頁面數
                for (int i = 0; i < tabs.size(); i++) {
                    bundle = new Bundle();

                    bundle.putString("com.lannoro.yp.orderType", faces.get(i).getClassification());
                    // ShopsID takes priority and also sends businessId; otherwise businessId is
                    // sent alone; otherwise PurchaseId is sent, which may be null.
                    if (getIntent().getStringExtra("ShopsID") != null) {
                        bundle.putString("ShopsID", getIntent().getStringExtra("ShopsID"));
                        bundle.putString("businessId", getIntent().getStringExtra("businessId"));
                    } else if (getIntent().getStringExtra("businessId") != null) {
                        bundle.putString("businessId", getIntent().getStringExtra("businessId"));
                    } else {
                        bundle.putString("PurchaseId", getIntent().getStringExtra("PurchaseId"));
                    }

                    Fragment mFragment = new CommentsUserFragment();
                    mFragment.setArguments(bundle);
                    fragments.add(mFragment);
                }

                mTabAdapter = new TabsAdapter(getSupportFragmentManager(), fragments, tabNameArray);
                mViewPager.setAdapter(mTabAdapter);
                // The tab strip is attached after the adapter is set because it takes its pages
                // from the pager.
                mTabLayout.setViewPager(mViewPager);

                mViewPager.setCurrentItem(index);
                mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Records the selected page so that index follows the pager.
                        index = i;
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

            }
        }


    }
}
