/*
 * Shows either one shop's goods list or a category browser, depending on whether the launching
 * intent carries a "GoodsList" string extra. In shop mode, getShopsIndex fills goods_types with an
 * "All" entry, the shop's hot tags and its own categories, and selects one of them. getShopsGoods
 * then pages through the shop's goods 20 at a time into goods_contents, filtered by subCategoryIds
 * or goodsHotTagIds. In browse mode, getGoodsIndex loads the category tree, and iniDataView lists
 * the categories on the left and the chosen category's subcategories in a three-column grid. A
 * keyword box in browse mode opens GoodsSearchActivity. goods_types and goods_contents back both
 * adapters, and DataStatus holds off page loads and tag taps while a goods request is in flight.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.BusinessMapSorting;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.ui.SpaceItemDecoration;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClassificationGoodsActivity extends CustomActivity {
    @BindView(R.id.shopping_sug_layout)
    LinearLayout shopping_sug_layout;
    @BindView(R.id.class_goods_content)
    RecyclerView class_goods_content;
    @BindView(R.id.keyword_edittext)
    EditText keyword_edittext;
    private ResourceApi mResourceApi;
    /**
     * Rows of the left-hand list, all viewType 4, with setSelect marking the highlighted one. In
     * browse mode these are top-level categories; in shop mode they are the All entry, hot tags
     * and shop categories.
     */
    private List<BeanPorcelainsGroups> goods_types = new ArrayList<>();
    /**
     * Rows of the right-hand list: viewType 5 subcategories in browse mode, or viewType 6 goods
     * gathered across pages in shop mode. It is cleared whenever the selection changes.
     */
    private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();
    /**
     * Left list adapter, assigned only in iniDataView, so it stays null in shop mode, where
     * getShopsIndex builds a local adapter instead.
     */
    private ShoppingMallAdapter mShoppingMallAdapter;
    /**
     * Right list adapter. In shop mode setShoppingMallAdapterContent creates it first, and
     * showError checks it for null because the first goods request can fail before it exists.
     */
    private ShoppingMallAdapter mShoppingMallAdapter_content;
    @BindView(R.id.store_rl_progress)
    RelativeLayout store_rl_progress;
    /**
     * Set to 1 from the start of a getShopsGoods request until its onResponse or onError runs, and
     * 0 otherwise. The scroll listener and the shop tag tap handler do nothing while it is 1.
     */
    private int DataStatus = 0;
    @BindView(R.id.calssification_content_layout)
    LinearLayout calssification_content_layout;
    /**
     * Category tree from getGoodsIndex. iniDataView and the left tap handler index it by the same
     * position as goods_types, which holds one row per category in the same order.
     */
    private ArrayList<Category> Categorys;
    @BindView(R.id.classifcation_search_layout)
    LinearLayout classifcation_search_layout;
    /**
     * Id of the highlighted top-level category; it stays 0 when the "index" extra matches no
     * category.
     */
    private long CategoryId;
    @BindView(R.id.class_goods_types)
    RecyclerView class_goods_types;
    /**
     * Total goods count reported by the last page response; paging stops once goods_contents holds
     * this many.
     */
    private int totalElements = 0;
    /**
     * Zero-based page that getShopsGoods requests. It is reset to 0 on each new selection and
     * raised only by the scroll listener.
     */
    private int page = 0;
    /**
     * Shop category filter sent with each goods request. It holds at most one id and stays empty
     * for the All entry (id -1) and for hot tags.
     */
    private List<Long> subCategoryIds = new ArrayList<>();
    /**
     * Hot tag filter sent with each goods request. It holds at most one id and is filled only when
     * the selected entry's target type is "goodsHotTag".
     */
    private List<Long> goodsHotTagIds = new ArrayList<>();
    @BindView(R.id.keyword_clear)
    ImageView keyword_clear;
    @BindView(R.id.store_layout)
    LinearLayout store_layout;
    @BindView(R.id.store_tv_layout)
    TextView store_tv_layout;
    @BindView(R.id.classifcation_title_layout)
    LinearLayout classifcation_title_layout;

    @OnClick(R.id.keyword_clear)
    public void keyword_clear() {
        // Emptying the text fires the watcher added in initViews, which hides this clear icon
        // again.
        keyword_edittext.setText("");
    }

    @OnClick(R.id.class_goods_back)
    public void class_goods_back() {
        finish();
    }


    @OnClick(R.id.classification_edittext)
    public void classification_edittext() {
        // Swaps the category content for the search suggestion layout. The box is made focusable
        // here because shops_back_layout turns focus off, and requestFocus comes before
        // showSoftInput so the keyboard opens for this box.
        shopping_sug_layout.setVisibility(View.VISIBLE);
        calssification_content_layout.setVisibility(View.GONE);
        keyword_edittext.setFocusable(true);
        keyword_edittext.setFocusableInTouchMode(true);
        keyword_edittext.requestFocus();
        KeyBoardUtils.showSoftInput(this, keyword_edittext);
    }

    @OnClick(R.id.shops_back_layout)
    public void shops_back_layout() {
        // Reverses classification_edittext: the content comes back, the box becomes unfocusable
        // and the keyboard is hidden.
        shopping_sug_layout.setVisibility(View.GONE);
        calssification_content_layout.setVisibility(View.VISIBLE);
        keyword_edittext.setFocusable(false);
        keyword_edittext.setFocusableInTouchMode(false);
        KeyBoardUtils.hideSoftInput(this, keyword_edittext);
    }

    @Override
    protected void setContentView() {
        // Only the presence of the "GoodsList" extra matters, not its value. Shop mode gets a
        // toolbar with the goods list title; browse mode uses the two-argument setContentView and
        // a primary-colour status bar.
        if (getIntent().getStringExtra("GoodsList") != null) {
            setContentView(R.layout.activity_classification_goods);
            supportToolbar();
            setToolbarTitle("商品列表");
        } else {
            setContentView(R.layout.activity_classification_goods, false);
            ScreenUtils.setStatusBarColor(this, R.color.colorPrimary);
        }
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Created before either loader runs, since getShopsIndex and getGoodsIndex both call
        // through it.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        class_goods_types.setLayoutManager(new LinearLayoutManager(this));
        // Uses the same mode test as setContentView. Shop mode shows the title bar instead of the
        // search bar and lists goods in a single column.
        if (getIntent().getStringExtra("GoodsList") != null) {
            classifcation_title_layout.setVisibility(View.VISIBLE);
            classifcation_search_layout.setVisibility(View.GONE);
            class_goods_content.setLayoutManager(new LinearLayoutManager(this));
            getShopsIndex();
            class_goods_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Load the next page once the list has settled at the bottom
                    if (goods_contents.size() > 0 && goods_contents.size() >= 20 && goods_contents.size() < totalElements && DataStatus == 0) {
                        if (CustomActivity.isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            store_rl_progress.setVisibility(View.VISIBLE);
                            // page is raised before the request so getShopsGoods asks for the next
                            // page. Passing true sends the result to the existing adapter instead
                            // of a new one.
                            page = page + 1;
                            getShopsGoods(true);
                        }
                    }
                }
            });
        } else {
            // Browse mode shows subcategories in a three-column grid, with 10dp of spacing
            // converted to pixels.
            class_goods_content.setLayoutManager(new GridLayoutManager(this, 3));
            class_goods_content.addItemDecoration(new SpaceItemDecoration(5, DensityUtils.dip2px(this, 10.0F)));

            keyword_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Accepts the search, send and done IME actions, and a hardware Enter key, on
                    // its key-down event only.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            || actionId == EditorInfo.IME_ACTION_SEND
                            || actionId == EditorInfo.IME_ACTION_DONE
                            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && KeyEvent.ACTION_DOWN == event.getAction())) {
                        String keyword = keyword_edittext.getText().toString();
                        // An empty keyword opens nothing, but the action is still consumed by
                        // returning true.
                        if (!TextUtils.isEmpty(keyword)) {
                            KeyBoardUtils.hideSoftInput(ClassificationGoodsActivity.this, keyword_edittext);
                            startActivity(new Intent(ClassificationGoodsActivity.this, GoodsSearchActivity.class).putExtra("keyword", keyword));
                        }
                        return true;
                    }
                    return false;
                }
            });
            keyword_edittext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Keeps the clear icon visible only while the box has text.
                    if (TextUtils.isEmpty(s.toString())) {
                        keyword_clear.setVisibility(View.GONE);
                    } else {
                        keyword_clear.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // The only loader in browse mode; iniDataView runs from its response.
            getGoodsIndex();

        }
    }


    public void getGoodsIndex() {
        // The dialog shown here is hidden in onFinish, whatever the outcome.
        showProgressDialog();
        mResourceApi.getGoodsIndex(new JSONObjectCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                // Only a response with success true, resultCode 0 and a non-empty categories array
                // builds the view. Anything else, and onError, leaves the lists empty with no
                // message.
                if (response.optBoolean("success", false)) {
                    if (response.optInt("resultCode", -1) == 0) {
                        JSONObject arg0 = response.optJSONObject("obj");
                        if (arg0 != null) {
                            JSONArray categories = arg0.optJSONArray("categories");
                            MyLog.e("categories", "=======" + categories);
                            if (categories != null && categories.length() > 0) {
                                Categorys = Category.decoding(categories);
                                iniDataView();
                            }
                        }

                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Builds both lists from Categorys and wires their taps; it runs once per successful
     * getGoodsIndex response. Rows are appended to goods_types and goods_contents without clearing
     * them first.
     */
    public void iniDataView() {
        for (int i = 0; i < Categorys.size(); i++) {
            BeanPorcelainsGroups mBeanPorcelainsGroups = new BeanPorcelainsGroups();
            mBeanPorcelainsGroups.viewType = 4;
            mBeanPorcelainsGroups.setId(Categorys.get(i).id);
            mBeanPorcelainsGroups.setName(Categorys.get(i).name);
            // The "index" extra defaults to 0, so the first category is preselected when it is
            // absent. With index 2 and five categories, the third is selected, CategoryId takes
            // its id and its subcategories fill the grid. An index of 5 or more selects nothing
            // and leaves the grid empty.
            if (getIntent().getIntExtra("index", 0) == i) {
                mBeanPorcelainsGroups.setSelect(true);
                CategoryId = Categorys.get(i).id;
                if (Categorys.get(i).subCategories != null && Categorys.get(i).subCategories.size() > 0) {
                    for (int j = 0; j < Categorys.get(i).subCategories.size(); j++) {
                        BeanPorcelainsGroups ChildrenMall = new BeanPorcelainsGroups();
                        ChildrenMall.viewType = 5;
                        ChildrenMall.setId(Categorys.get(i).subCategories.get(j).id);
                        ChildrenMall.setName(Categorys.get(i).subCategories.get(j).name);
                        ChildrenMall.setLogo(Categorys.get(i).subCategories.get(j).icon);
                        goods_contents.add(ChildrenMall);
                    }
                }
            } else {
                mBeanPorcelainsGroups.setSelect(false);
            }
            goods_types.add(mBeanPorcelainsGroups);
        }

        mShoppingMallAdapter = new ShoppingMallAdapter(this, goods_types);
        mShoppingMallAdapter_content = new ShoppingMallAdapter(this, goods_contents);
        mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position) {
                // CategoryId follows the tapped category, as it follows the one "index"
                // preselected. It is forwarded with every subcategory tap.
                CategoryId = goods_types.get(position).getId();
                // Position i in goods_types is the same category as Categorys.get(i), since
                // iniDataView built one row per category in order.
                for (int i = 0; i < goods_types.size(); i++) {
                    if (i == position) {
                        // The same list object is refilled rather than replaced, so the
                        // subcategory tap handler, which reads goods_contents, sees the new rows.
                        goods_contents.clear();
                        if (Categorys.get(i).subCategories != null && Categorys.get(i).subCategories.size() > 0) {
                            for (int j = 0; j < Categorys.get(i).subCategories.size(); j++) {
                                BeanPorcelainsGroups ChildrenMall = new BeanPorcelainsGroups();
                                ChildrenMall.viewType = 5;
                                ChildrenMall.setId(Categorys.get(i).subCategories.get(j).id);
                                ChildrenMall.setName(Categorys.get(i).subCategories.get(j).name);
                                ChildrenMall.setLogo(Categorys.get(i).subCategories.get(j).icon);
                                goods_contents.add(ChildrenMall);
                            }
                        }

                        if (mShoppingMallAdapter_content != null) {
                            mShoppingMallAdapter_content.notifyChanged(goods_contents);
                        }
                        goods_types.get(i).setSelect(true);
                    } else {
                        goods_types.get(i).setSelect(false);
                    }
                }
                // Redraws the left list so that only the tapped row shows as selected.
                mShoppingMallAdapter.notifyDataSetChanged();
            }
        });

        mShoppingMallAdapter_content.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // A subcategory tap opens the search screen with the subcategory's ID and Name
                // plus the parent CategoryId.
                Intent mIntent = new Intent(ClassificationGoodsActivity.this, GoodsSearchActivity.class);
                mIntent.putExtra("ID", goods_contents.get(position).getId());
                mIntent.putExtra("CategoryId", CategoryId);
                mIntent.putExtra("Name", goods_contents.get(position).getName());
                startActivity(mIntent);
            }
        });
        class_goods_types.setAdapter(mShoppingMallAdapter);
        class_goods_content.setAdapter(mShoppingMallAdapter_content);
    }

    /**
     * Shows goods in the right list and wires their taps to the goods details screen. With
     * isLoadOneMoreData true an existing adapter is refreshed with the list. Otherwise a new
     * adapter is attached, which also happens when paging starts before any adapter exists.
     */
    public void setShoppingMallAdapterContent(final List<BeanPorcelainsGroups> goods, boolean isLoadOneMoreData) {
        if (isLoadOneMoreData) {
            if (mShoppingMallAdapter_content != null) {
                mShoppingMallAdapter_content.notifyChanged(goods);
            } else {
                mShoppingMallAdapter_content = new ShoppingMallAdapter(this, goods);
                class_goods_content.setAdapter(mShoppingMallAdapter_content);
            }
        } else {
            mShoppingMallAdapter_content = new ShoppingMallAdapter(this, goods);
            class_goods_content.setAdapter(mShoppingMallAdapter_content);
        }

        // The listener is attached again on every call and captures goods, which is goods_contents
        // in every call made here.
        mShoppingMallAdapter_content.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent mIntent = new Intent(ClassificationGoodsActivity.this, GoodsDetailsActivity.class);
                // The goods id is sent as a string, and this screen's own "ID" extra is forwarded
                // as "ShopsID".
                mIntent.putExtra("ID", "" + goods.get(position).getId());
                mIntent.putExtra("ShopsID", getIntent().getStringExtra("ID"));
                mIntent.putExtra("StoreActivity", "StoreActivity");
                // The optional extras are forwarded only when this screen received them.
                // personCount goes along only with shopsChair and defaults to 0.
                if (getIntent().getStringExtra("businessAdminId") != null) {
                    mIntent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                }
                if (getIntent().getStringExtra("shopsChair") != null) {
                    mIntent.putExtra("shopsChair", getIntent().getStringExtra("shopsChair"));
                    mIntent.putExtra("personCount", getIntent().getIntExtra("personCount",0));
                }
                startActivity(mIntent);
            }
        });
    }


    /**
     * Loads the shop's tags and categories and then starts the first goods request. Rows are
     * appended to goods_types, and the progress dialog is hidden in onFinish.
     */
    public void getShopsIndex() {
        showProgressDialog();
        mResourceApi.getShopsIndex(token, getIntent().getStringExtra("ID"), new JSONObjectCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "======商品分類======" + response);
                if (response.optBoolean("success", false)) {
                    if (response.optInt("resultCode", -1) == 0) {
                        JSONObject arg0 = response.optJSONObject("obj");
                        if (arg0 != null) {
                            JSONObject shops = arg0.optJSONObject("shops");
                            if (shops != null) {
                                // The shops object is read twice: directly for goodsHotTag, and
                                // re-parsed from its string form into a bean that supplies the
                                // shop's own categories.
                                BeanPorcelainsGroups bean = new BeanPorcelainsGroups(JSONUtils.getJSONObject(arg0.optString("shops")));
                                JSONArray shopsSelfCategorys = bean.getShopsSelfCategorys();
                                JSONArray goodsHotTag = shops.optJSONArray("goodsHotTag");

                                // Always first in the list: the All entry, whose id -1 adds no
                                // filter id when selected.
                                BeanPorcelainsGroups mBeanPorcelains = new BeanPorcelainsGroups();
                                mBeanPorcelains.viewType = 4;
                                mBeanPorcelains.setSelect(false);
                                mBeanPorcelains.setStatus("不顯示");
                                mBeanPorcelains.setId(-1L);
                                mBeanPorcelains.setName(getString(R.string.All));
                                goods_types.add(mBeanPorcelains);

                                // Hot tag rows get the target type "goodsHotTag", which is how the
                                // selection code tells their ids apart from shop category ids.
                                if (goodsHotTag != null && goodsHotTag.length() > 0) {
                                    for (BaseBean baseBean : JSONUtils.getJSONArray(goodsHotTag)) {
                                        final BeanTag beantag = new BeanTag(baseBean);
                                        BeanPorcelainsGroups mBeanPorcelains2 = new BeanPorcelainsGroups();
                                        mBeanPorcelains2.viewType = 4;
                                        mBeanPorcelains2.setStatus("不顯示");
                                        mBeanPorcelains2.setTargetType("goodsHotTag");
                                        mBeanPorcelains2.setId(beantag.getId());
                                        mBeanPorcelains2.setName(beantag.getTag());
                                        goods_types.add(mBeanPorcelains2);
                                    }
                                }
                                if (shopsSelfCategorys != null && shopsSelfCategorys.length() > 0) {
                                    ArrayList<Category> mSelfCategorys = Category.decoding(shopsSelfCategorys);
                                    for (int j = 0; j < mSelfCategorys.size(); j++) {
                                        final BeanPorcelainsGroups mBeanPorcelains1 = new BeanPorcelainsGroups();
                                        mBeanPorcelains1.setStatus("不顯示");
                                        mBeanPorcelains1.viewType = 4;
                                        mBeanPorcelains1.setSelect(false);
                                        mBeanPorcelains1.setId(mSelfCategorys.get(j).id);
                                        mBeanPorcelains1.setName(mSelfCategorys.get(j).name);
                                        goods_types.add(mBeanPorcelains1);
                                    }
                                }


                                if (goods_types.size() > 0) {
                                    // A nonzero "subCategoryId" extra selects every entry whose id
                                    // equals it, tag or category alike. Each match resets paging
                                    // and both filters, so with several matches the last one sets
                                    // the filter. If none matches, nothing is highlighted and the
                                    // filters stay empty. Without the extra, the All entry at
                                    // index 0 is selected.
                                    if (getIntent().getLongExtra("subCategoryId", 0) != 0) {
                                        for (int i = 0; i < goods_types.size(); i++) {
                                            if (getIntent().getLongExtra("subCategoryId", 0) == goods_types.get(i).getId()) {
                                                subCategoryIds.clear();
                                                goods_contents.clear();
                                                page = 0;
                                                goodsHotTagIds.clear();
                                                if (!TextUtils.isEmpty(goods_types.get(i).getTargetType()) && goods_types.get(i).getTargetType().equals("goodsHotTag")) {
                                                    goodsHotTagIds.add(goods_types.get(i).getId());
                                                } else {
                                                    if (goods_types.get(i).getId() != -1) {
                                                        subCategoryIds.add(goods_types.get(i).getId());
                                                    }
                                                }
                                                goods_types.get(i).setSelect(true);
                                            }
                                        }
                                    } else {
                                        goods_types.get(0).setSelect(true);
                                    }
                                }

                                // Requests page 0 for the chosen filter before the left adapter is
                                // attached; the response arrives asynchronously.
                                getShopsGoods(false);

                                // Local adapter, separate from the field of the same name; the
                                // listener below refreshes this instance.
                                final ShoppingMallAdapter mShoppingMallAdapter = new ShoppingMallAdapter(ClassificationGoodsActivity.this, goods_types);
                                mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, final int position) {
                                        // Taps are ignored while a goods request is in flight, so
                                        // two requests never append to goods_contents at once.
                                        if (DataStatus == 0) {
                                            // Hides the list and the error text and shows
                                            // store_layout until the new request's onFinish hides
                                            // it.
                                            store_tv_layout.setVisibility(View.GONE);
                                            class_goods_content.setVisibility(View.GONE);
                                            store_layout.setVisibility(View.VISIBLE);
                                            for (int i = 0; i < goods_types.size(); i++) {
                                                if (i == position) {
                                                    subCategoryIds.clear();
                                                    goods_contents.clear();
                                                    page = 0;
                                                    goodsHotTagIds.clear();
                                                    if (!TextUtils.isEmpty(goods_types.get(position).getTargetType()) && goods_types.get(position).getTargetType().equals("goodsHotTag")) {
                                                        goodsHotTagIds.add(goods_types.get(position).getId());
                                                    } else {
                                                        if (goods_types.get(position).getId() != -1) {
                                                            subCategoryIds.add(goods_types.get(position).getId());
                                                        }
                                                    }
                                                    // Runs before the selection flags are updated, which
                                                    // is fine because the call only starts the request.
                                                    // false makes its result replace the adapter.
                                                    getShopsGoods(false);
                                                    goods_types.get(i).setSelect(true);
                                                } else {
                                                    goods_types.get(i).setSelect(false);
                                                }
                                            }
                                            mposition = position;
                                            mShoppingMallAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                                class_goods_types.setAdapter(mShoppingMallAdapter);
                            }


                        }

                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Last position tapped in the shop tag list, -1 until the first tap.
     */
    private int mposition = -1;

    /**
     * Requests one page of 20 shop goods for the current page and filters, and appends the results
     * to goods_contents. isLoadOneMoreData chooses between refreshing the existing adapter (scroll
     * paging) and attaching a new one (first load or new selection).
     */
    public void getShopsGoods(final boolean isLoadOneMoreData) {
        // Set before the request so the scroll listener and tag taps wait. It is cleared again in
        // onResponse or onError, not in onFinish.
        DataStatus = 1;
        mResourceApi.getShopsGoods(page, 20, 1
                , getIntent().getStringExtra("ID"), subCategoryIds, goodsHotTagIds, new BusinessMapSorting(),
                new JSONObjectCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Hides both progress views whether the request succeeded or not.
                        store_layout.setVisibility(View.GONE);
                        store_rl_progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        // Cleared first, so any response, even one with success false, allows the
                        // next request. A success false response changes nothing else and shows no
                        // message.
                        DataStatus = 0;
                        MyLog.e("response", "============" + response);
                        if (response.optBoolean("success", false)) {
                            if (response.optInt("resultCode", -1) == 0) {
                                JSONObject arg0 = response.optJSONObject("obj");
                                if (arg0 != null) {
                                    JSONObject goodses = arg0.optJSONObject("goodses");
                                    if (goodses != null) {
                                        // Read on every page, so the scroll listener always
                                        // compares against the latest total.
                                        totalElements = goodses.optInt("totalElements");
                                        MyLog.e("totalElements", "====getShopsGoods======" + totalElements);
                                        // An empty or missing content array ends in showError, as
                                        // do a missing goodses or obj and a nonzero resultCode.
                                        if (goodses.optJSONArray("content") != null && goodses.optJSONArray("content").length() > 0) {
                                            store_tv_layout.setVisibility(View.GONE);
                                            class_goods_content.setVisibility(View.VISIBLE);
                                            store_layout.setVisibility(View.GONE);
                                            JSONArray content = goodses.optJSONArray("content");
                                            List<BaseBean> beans = JSONUtils.getJSONArray(content);
                                            for (BaseBean baseBean : beans) {
                                                BeanPorcelainsGroups mBeanPorcelainsGroup = new BeanPorcelainsGroups(baseBean);
                                                // Each item carries the total and the page it came
                                                // from. Items are appended, so after page 1 the list
                                                // holds pages 0 and 1.
                                                mBeanPorcelainsGroup.setTotalElements(totalElements);
                                                mBeanPorcelainsGroup.setPage(page);
                                                mBeanPorcelainsGroup.isNumber = 1;
                                                mBeanPorcelainsGroup.viewType = 6;
                                                goods_contents.add(mBeanPorcelainsGroup);
                                            }


                                            setShoppingMallAdapterContent(goods_contents, isLoadOneMoreData);
                                        } else {
                                            showError();
                                        }

                                    } else {
                                        showError();
                                    }

                                } else {
                                    showError();
                                }

                            } else {
                                showError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error text is shown, but goods_contents and the adapter
                        // are left as they were.
                        DataStatus = 0;
                        store_tv_layout.setVisibility(View.VISIBLE);
                        store_layout.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Shows the error text and gives the right adapter a new empty list, leaving goods_contents
     * itself untouched. With no adapter yet, only the text appears.
     */
    public void showError() {
        store_tv_layout.setVisibility(View.VISIBLE);
        if (mShoppingMallAdapter_content != null) {
            mShoppingMallAdapter_content.notifyChanged(new ArrayList<BeanPorcelainsGroups>());
        }
    }
}
