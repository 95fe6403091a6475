/*
 * Shows the business category list and, when opened with a title extra, a grid of nearby-search
 * shortcuts above it. Grid data comes from a per-language disk cache entry, falling back to
 * ResourceApi, whose successful replies are written to that cache; setCategories builds the grid
 * and always goes on to initDataView for the category list. With a title extra a choice is handed
 * back to the caller with result code 1 for a category or 2 for a shortcut; without one a category
 * opens the business list. initViews picks one of two toolbars from the ResourceBundle extra.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.DataProgressActivity;
import com.lannoro.yp.adapter.CircumAdapter;
import com.lannoro.yp.adapter.HomeCategoryAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.CategoryGroupItem;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.SpaceItemDecoration;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CategoryActivity extends DataProgressActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.circm_rv_nearby)
    RecyclerView circm_rv_nearby;
    @BindView(R.id.category_hot_layout)
    LinearLayout category_hot_layout;
    /**
     * Set from an intent extra in initViews and read only by setActivityAnimation.
     */
    private boolean aupportAnim = false;

    private ResourceApi mResourceApi;
    /**
     * Taken from the ResourceBundle extra; stays null without one and is then passed as null to
     * the business list.
     */
    private Location mLocation;
    /**
     * The inflated toolbar, searched by findViewById when the main lookup finds nothing.
     */
    private View mToolbarView;

    /**
     * 分类页动画
     */
    private void setActivityAnimation() {
        // Slide transitions are applied only when the intent asked for them.
        if (aupportAnim) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. 10dp at density 2.75
        // gives 27.5 + 0.5 = 28.0, so 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public View findViewById(@IdRes int id) {
        // The activity hierarchy is searched first, and the inflated toolbar only if that returns
        // null.
        View view = getDelegate().findViewById(id);
        if (view == null && mToolbarView != null) {
            view = mToolbarView.findViewById(id);
        }
        return view;
    }

    public void getNearbySearch() {
        mResourceApi.getNearbySearch(new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // On failure only the category list is built, so the nearby grid stays empty.
                initDataView();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("resonse", "================" + response);
                if (response.optBoolean("success")) {
                    // Only successful replies are cached, keyed by language so each language keeps
                    // its own copy; setCategories runs either way and skips the grid for a failed
                    // reply.
                    DiskCacheHelper.putJSONObject(CategoryActivity.this, CustomApplication.getLanguage() + "_NearbySearch", response);
                }
                setCategories(response);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The title extra marks picker mode: the nearby grid and its header are shown and fed from
        // the cache first.
        if (getIntent().getStringExtra("title") != null) {
            circm_rv_nearby.setVisibility(View.VISIBLE);
            category_hot_layout.setVisibility(View.VISIBLE);
            DiskCacheHelper.getJSONObject(CategoryActivity.this, CustomApplication.getLanguage() + "_NearbySearch", new RxSubscriber<JSONObject>() {

                @Override
                public void onValue(JSONObject jsonObject) {
                    MyLog.e("response", "=========" + jsonObject);
                    // A cache miss arrives as null and leads to a network fetch.
                    if (jsonObject != null) {
                        setCategories(jsonObject);
                    } else {
                        getNearbySearch();
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            // Without a title extra only the category list is built.
            initDataView();
        }
    }

    public void initDataView() {
        final List<CategoryGroupItem> groups = new ArrayList<>();
        Category category;
        for (Category c : getCategories(false)) {
            category = c;
            // An entry built from category_all is inserted at index 0 of each group's
            // subCategories, so subPosition 0 selects it.
            category.subCategories.add(0, new Category(0, getString(R.string.category_all), true));
            groups.add(new CategoryGroupItem(category));
        }
        final HomeCategoryAdapter adapter = new HomeCategoryAdapter(this, groups);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickLitener(new HomeCategoryAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int groupPosition) {
            }

            @Override
            public void onItemClick(View view, int groupPosition, int subPosition) {
                // In picker mode the intent only carries the choice back: it names ARActivity or
                // HomeMapActivity, is returned with result code 1, and the activity finishes.
                if (getIntent().getStringExtra("title") != null) {
                    Intent intent;
                    if (getIntent().getStringExtra("ARActivity") != null) {
                        intent = new Intent(CategoryActivity.this, ARActivity.class);
                    } else {
                        intent = new Intent(CategoryActivity.this, HomeMapActivity.class);
                    }
                    intent.putExtra("com.lannoro.yp.CategoryId", groups.get(groupPosition).category.id);
                    // The sub id falls back to 0 when the group has no sub-list.
                    intent.putExtra("com.lannoro.yp.SubCategoryId", groups.get(groupPosition).category.subCategories != null ? groups.get(groupPosition).category.subCategories.get(subPosition).id : 0);
                    // The returned title is the group's name when the chosen entry's name equals
                    // the All string, otherwise the entry's own name.
                    intent.putExtra("title", "" + (groups.get(groupPosition).category.subCategories.get(subPosition).name.equals(getString(R.string.All)) ? groups.get(groupPosition).category : groups.get(groupPosition).category.subCategories.get(subPosition)).name);
                    if (getIntent().getStringExtra("ARActivity") != null) {
                        intent.putExtra("Category", "Category");
                    }
                    setResult(1, intent);
                    finish();
                } else {
                    // Outside picker mode the business list opens with the entry's name, the group
                    // id, the entry id (0 without a sub-list) and mLocation.
                    IntentBuilder.startBusinessListActivity(CategoryActivity.this, (groups.get(groupPosition).category.subCategories != null ? groups.get(groupPosition).category.subCategories.get(subPosition) : groups.get(groupPosition).category).name, groups.get(groupPosition).category.id, groups.get(groupPosition).category.subCategories != null ? groups.get(groupPosition).category.subCategories.get(subPosition).id : 0, mLocation);
                }
                // Tracking runs in both modes, with the entry's name, or the group's name when
                // there is no sub-list.
                GAUtils.trackListCategory((groups.get(groupPosition).category.subCategories != null ? groups.get(groupPosition).category.subCategories.get(subPosition) : groups.get(groupPosition).category).name);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        aupportAnim = getIntent().getBooleanExtra("com.lannoro.macauwalk.ActivityAnim", false);
        ResourceBundle bundle = (ResourceBundle) getIntent().getSerializableExtra("com.lannoro.yp.ResourceBundle");
        // A ResourceBundle extra selects the category toolbar with its own back button, title and
        // location; without one the common toolbar is inflated and set up.
        if (bundle != null) {
            mToolbarView = ((ViewStub) findViewById(R.id.category_toolbar)).inflate();
            mToolbarView.findViewById(R.id.btn_nav_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBack();
                }
            });
            ((TextView) mToolbarView.findViewById(R.id.nav_textview)).setText(bundle.title);
            mLocation = bundle.location;
        } else {
            mToolbarView = ((ViewStub) findViewById(R.id.common_toolbar)).inflate();
            supportToolbar();
            // The title is the quick-check string when the title extra equals it, All_ for any
            // other title extra, and the category menu title when there is none.
            setToolbarTitle(getIntent().getStringExtra("title") != null ? getIntent().getStringExtra("title").equals(getString(R.string.business_quick_check)) ? getString(R.string.business_quick_check) : getString(R.string.All_) : getString(R.string.menu_group_category), "", true);
        }
    }

    @Override
    protected void onBack() {
        super.onBack();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void setCategories(JSONObject response) {
        // A failed reply skips the grid but still reaches initDataView below.
        if (response.optBoolean("success")) {
            List<BeanSearch> circumList = new ArrayList<>();
            List<BaseBean> list = JSONUtils.getJSONArray(response.optString("result"));
            for (BaseBean baseBean : list) {
                BeanSearch bean = new BeanSearch(baseBean);
                bean.isActivation = true;
                circumList.add(bean);
            }
            // The 10dp spacing is converted to pixels for this screen's density.
            SpaceItemDecoration decoration = new SpaceItemDecoration(4, dip2px(this, 10));
            circm_rv_nearby.addItemDecoration(decoration);
            CircumAdapter circumAdapter = new CircumAdapter(this, circumList);
            // Shortcuts are laid out in five columns.
            circm_rv_nearby.setLayoutManager(new GridLayoutManager(this, 5));
            circm_rv_nearby.setAdapter(circumAdapter);
            circumAdapter.setOnItemClickLitener(new CircumAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent;
                    if (getIntent().getStringExtra("ARActivity") != null) {
                        intent = new Intent(CategoryActivity.this, ARActivity.class);
                    } else {
                        intent = new Intent(CategoryActivity.this, HomeMapActivity.class);
                    }
                    // Shortcut picks return title and type with result code 2, which lets the
                    // caller tell them apart from category picks sent with code 1.
                    intent.putExtra("title", circumList.get(position).getTitle());
                    intent.putExtra("type", circumList.get(position).getType());
                    setResult(2, intent);
                    finish();
                    GAUtils.trackCityMap(circumList.get(position).getTitle());
                }
            });
        }
        // Runs on every path, so the category list appears whether or not the grid was built.
        initDataView();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_category);
    }
}
