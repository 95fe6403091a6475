/*
 * Shows a two-level category picker: a vertical list of top categories and a 3-column grid of the
 * selected category's subcategories. initViews sets up both lists, shows a progress dialog and
 * requests the categories through ResourceApi; a non-empty response is decoded into Categorys, and
 * iniDataView builds both lists and their adapters from it. Tapping a top category rebuilds
 * goods_contents from that category's subcategories and moves the selection mark. Tapping a
 * subcategory puts its id and name, the parent's id and name and the selected position into an
 * intent, sets it as the result with code 10001 and finishes. Positions in goods_types line up
 * with positions in Categorys, and both click handlers depend on that.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.ui.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品分类
 */
public class GoodsTypeActivity extends CustomActivity {
    @BindView(R.id.goods_type)
    RecyclerView goods_type;
    @BindView(R.id.goods_type2)
    RecyclerView goods_type2;
    @BindView(R.id.goods_type3)
    RecyclerView goods_type3;
    /**
     * Adapters for the left list (goods_types) and the grid (goods_contents); they are created and
     * attached only in iniDataView, after data has arrived.
     */
    private ShoppingMallAdapter mShoppingMallAdapter, mShoppingMallAdapter_content;
    /**
     * One bean per top-level category, in the same order as Categorys.
     */
    private List<BeanPorcelainsGroups> goods_types = new ArrayList<>();
    /**
     * Subcategories of the currently selected top category; cleared and refilled on each left-list
     * tap.
     */
    private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();
    /**
     * Decoded server categories; stays null until a response carries a non-empty categories array.
     */
    private ArrayList<Category> Categorys;
    /**
     * Id and name of the selected top category, returned together with the chosen subcategory.
     */
    private long CategoryId;
    private String CategoryName = "";
    /**
     * Position selected in the left list. It is returned to the caller as "index" and starts as the
     * preselected category's position.
     */
    private int index = 0;
    private ResourceApi mResourceApi;

    @Override
    protected void initViews() {
        super.initViews();
        goods_type.setLayoutManager(new LinearLayoutManager(this));
        // The subcategory grid shows three items per row.
        goods_type2.setLayoutManager(new GridLayoutManager(this, 3));
        goods_type2.addItemDecoration(new SpaceItemDecoration(5, DensityUtils.dip2px(GoodsTypeActivity.this, 10f)));

        // The dialog stays up until the request's onFinish hides it.
        showProgressDialog();
        getShopsSubcategory();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_type);
        supportToolbar();
        setToolbarTitle("商品類別");
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    public void getShopsSubcategory() {
        mResourceApi.getGoodsSubCategory(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                // When "obj" is missing, or "categories" is missing or empty, nothing is built and
                // no adapters are attached, so the screen stays empty without a message.
                JSONObject obj = response.optJSONObject("obj");

                if (obj != null) {
                    JSONArray categories = obj.optJSONArray("categories");
                    MyLog.e("categories", "=======" + categories);
                    if (categories != null && categories.length() > 0) {
                        Categorys = Category.decoding(categories);
                        iniDataView();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                MyLog.e("getShopsSubcategory", "==========" + e);
                // A failed request only shows a network error toast; the lists are left as they
                // were.
                showToast(R.string.message_network_error);
            }
        });
    }

    /**
     * Builds one left-list bean per category (viewType 4) and, for the category at the position
     * given by the intent's "index" extra (default 0), the grid beans of its subcategories
     * (viewType 5). For example, with five categories and an extra of 2, the third category is
     * marked selected and its subcategories fill the grid. If the extra is not a valid position,
     * no item is selected, index and CategoryId stay 0, CategoryName stays empty and the grid is
     * empty.
     */
    public void iniDataView() {
        BeanPorcelainsGroups dataBean;
        BeanPorcelainsGroups dataBeanSub;
        for (int i = 0; i < Categorys.size(); i++) {
            dataBean = new BeanPorcelainsGroups();
            dataBean.viewType = 4;
            dataBean.setId(Categorys.get(i).id);
            dataBean.setName(Categorys.get(i).name);
            if (i == getIntent().getIntExtra("index", 0)) {
                index = i;
                CategoryId = Categorys.get(i).id;
                CategoryName = Categorys.get(i).name;
                dataBean.setSelect(true);
                // A selected category with null or empty subCategories leaves the grid empty.
                if (Categorys.get(i).subCategories != null && Categorys.get(i).subCategories.size() > 0) {
                    for (int j = 0; j < Categorys.get(i).subCategories.size(); j++) {
                        dataBeanSub = new BeanPorcelainsGroups();
                        dataBeanSub.viewType = 5;
                        dataBeanSub.setId(Categorys.get(i).subCategories.get(j).id);
                        dataBeanSub.setName(Categorys.get(i).subCategories.get(j).name);
                        dataBeanSub.setLogo(Categorys.get(i).subCategories.get(j).icon);
                        goods_contents.add(dataBeanSub);
                    }
                }
            } else
                dataBean.setSelect(false);
            goods_types.add(dataBean);
        }
        mShoppingMallAdapter = new ShoppingMallAdapter(this, goods_types);
        mShoppingMallAdapter_content = new ShoppingMallAdapter(this, goods_contents);
        mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position indexes Categorys directly, which is valid because
                // goods_types was built one entry per category in the same order.
                index = position;
                CategoryId = goods_types.get(position).getId();
                CategoryName = goods_types.get(position).getName();
                // Only the tapped entry is marked selected; the grid is rebuilt inside that same
                // iteration.
                for (int i = 0; i < goods_types.size(); i++) {
                    if (i == position) {
                        goods_contents.clear();
                        if (Categorys.get(i).subCategories != null && Categorys.get(i).subCategories.size() > 0) {
                            for (int j = 0; j < Categorys.get(i).subCategories.size(); j++) {
                                BeanPorcelainsGroups dataBean = new BeanPorcelainsGroups();
                                dataBean.viewType = 5;
                                dataBean.setId(Categorys.get(i).subCategories.get(j).id);
                                dataBean.setName(Categorys.get(i).subCategories.get(j).name);
                                dataBean.setLogo(Categorys.get(i).subCategories.get(j).icon);
                                goods_contents.add(dataBean);
                            }
                        }
                        if (mShoppingMallAdapter_content != null) {
                            mShoppingMallAdapter_content.notifyChanged(goods_contents);
                        }
                        goods_types.get(i).setSelect(true);
                    } else
                        goods_types.get(i).setSelect(false);
                }
                // Redraws the left list so the selection highlight follows the tap.
                mShoppingMallAdapter.notifyDataSetChanged();
            }
        });
        mShoppingMallAdapter_content.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The intent names GoodsAddActivity but is only passed to setResult, so it carries
                // the result data back to the caller and starts nothing.
                Intent intent = new Intent(GoodsTypeActivity.this, GoodsAddActivity.class);
                intent.putExtra("ID", goods_contents.get(position).getId());
                intent.putExtra("CategoryId", CategoryId);
                intent.putExtra("Name", goods_contents.get(position).getName());
                intent.putExtra("CategoryName", CategoryName);
                // index goes back so the caller can pass it in as the "index" extra next time and
                // have the same category preselected.
                intent.putExtra("index", index);
                // The result code is 10001, not RESULT_OK, so the caller has to compare against
                // 10001.
                setResult(10001, intent);
                finish();
            }
        });

        // Adapters are attached only here, after both lists are filled.
        goods_type.setAdapter(mShoppingMallAdapter);
        goods_type2.setAdapter(mShoppingMallAdapter_content);
    }
}
