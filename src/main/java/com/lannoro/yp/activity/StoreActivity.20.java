package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.GoodModulePatternAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanModulePattern;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BusinessMapSorting;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * 店铺
 */
public class StoreActivity extends CustomActivity{


    //普通商品
    private List<BeanPorcelainsGroups> goods_contents_ = new ArrayList<>();

    private GoodModulePatternAdapter mGoodModulePatternAdapter;

    private ResourceApi mResourceApi;

    @BindView(R.id.store_More)
    TextView store_More;
    @BindView(R.id.store_progress)
    RelativeLayout store_progress;

    private JSONObject shopsMember ,shopsMemberBase;
    private String ails;
    private boolean ActiveGovernWineLaw ;

    private int totalElements;
    private String ID = "";
    private List<Long> subCategoryIds = new ArrayList<>();
    private List<Long> goodsHotTagIds = new ArrayList<>();

    //分页请求
    private int page = 0;

    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    private int typeSearch = 1;
    private String Viptoken = "";



    /**
     * Requests one page of goods for the module named by alias, with rownum items per page, and
     * merges the result into the adapter. The page field is only read here, so the caller must
     * advance it before asking for the next page.
     */
    public void getShopsGoods(final String alias,int rownum) {
        this.ails=alias;

        // The shop comes from the businessAdminId intent extra. ID, subCategoryIds and
        // goodsHotTagIds are sent as they stand, and a fresh BusinessMapSorting is used on every
        // call.
        mResourceApi.getShopsGoods(page,rownum,typeSearch,getIntent().getStringExtra("businessAdminId"), ID, subCategoryIds,goodsHotTagIds,(new BusinessMapSorting()), new JSONObjectCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the progress overlay whatever the outcome of the request.
                store_progress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(JSONObject response) {

                // Both success true and resultCode 0 are needed. Any other response is dropped
                // without a message and leaves the list unchanged.
                if (response.optBoolean("success", false) && response.optInt("resultCode", -1) == 0) {

                    JSONObject obj = response.optJSONObject("obj");
                    MyLog.e("五个商品","========"+obj);
                    if (obj != null) {

                        JSONObject goodses = obj.optJSONObject("goodses");

                        if (goodses != null) {

                            // Defaults to 0 when the field is missing, which hides the More button
                            // below.
                            totalElements = goodses.optInt("totalElements");

                            // An empty or missing content array returns early, so neither the list
                            // nor the More button changes.
                            if (goodses.optJSONArray("content") != null && goodses.optJSONArray("content").length() > 0) {
                                int type = 0;
                                boolean isVip = false;
                                // Treated as not logged in only when the token is empty and the
                                // businessAdminId extra exists. Then every item keeps discount
                                // type 0 and no VIP flag.
                                if (TextUtils.isEmpty(Viptoken) && getIntent().getStringExtra("businessAdminId") != null) {  //未登录

                                } else {
                                    // The discount type comes only from shopsMemberBase, and the
                                    // VIP flag only from a non-null shopsMember.
                                    if (shopsMemberBase != null) {
                                        MyLog.e("discountType", "===列表===" + shopsMemberBase.optInt("discountType"));
                                        type = shopsMemberBase.optInt("discountType");
                                    }
                                    if (shopsMember != null) {
                                        MyLog.e("shopsMember", "===shopsMember===");
                                        isVip = true;

                                    }
                                }

                                // groupses holds only this page, while goods_contents_ builds up
                                // across every call, whatever the alias.
                                List<BeanPorcelainsGroups> groupses = new ArrayList<>();
                                List<BaseBean> beans = JSONUtils.getJSONArray(goodses.optJSONArray("content"));
                                for (BaseBean bean : beans) {
                                    BeanPorcelainsGroups groups = new BeanPorcelainsGroups(bean);
                                    groups.setShopsMemberDiscountType(type);
                                    groups.setVip(isVip);
                                    groups.setTotalElements(totalElements);
                                    groups.setPage(page);
                                    groups.viewType = 6;
                                    groups.setActiveGovernWineLaw(ActiveGovernWineLaw);
                                    // COUPON goods are always marked as all specifications.
                                    if (!TextUtils.isEmpty(groups.getGoodsType()) && groups.getGoodsType().equals("COUPON")) {
                                        groups.setAllSpecifications(true);
                                    }
                                    groupses.add(groups);
                                    goods_contents_.add(groups);
                                }

                                // For example, a total of 25 with 10 loaded shows More, and once
                                // 25 are loaded it is hidden. The count covers goods loaded for
                                // every alias.
                                if (totalElements > goods_contents_.size()) {
                                    store_More.setVisibility(View.VISIBLE);
                                } else {
                                    store_More.setVisibility(View.GONE);
                                }


                                if (mGoodModulePatternAdapter != null) {
                                    if (mGoodModulePatternAdapter.list.size() > 0) {
                                        // The default list does not copy items. Each module with
                                        // goods types gets the shared goods_contents_ list, so
                                        // goods added later show up in all of them.
                                        if (alias.equals("defaultGoodsListView")) {//默认列表
                                            for (int i = 0; i < mGoodModulePatternAdapter.list.size(); i++) {
                                                if (mGoodModulePatternAdapter.list.get(i).getGoods_types().size() > 0) {
                                                    mGoodModulePatternAdapter.list.get(i).setGoods_contents(goods_contents_);
                                                    mGoodModulePatternAdapter.notifyDataSetChanged();
                                                    // Runs once for each matching module, not once per
                                                    // response.
                                                    setCount();

                                                }
                                            }

                                        } else {

                                            for (int j = 0; j < mGoodModulePatternAdapter.list.size(); j++) {
                                                // Other aliases only update the module whose
                                                // template alias equals the requested one.
                                                if (mGoodModulePatternAdapter.list.get(j).getShoppingMallAssemblyTemplate().getAlias().equals(alias)) {
                                                    //第二次添加
                                                    if (mGoodModulePatternAdapter.list.get(j).getUiData().size() > 0) {
                                                        // When the module already has data and page is 0,
                                                        // nothing is appended. This keeps a repeated
                                                        // first-page response from doubling the items.
                                                        if (page != 0) {
                                                            List<BeanModulePattern> data = new ArrayList<>();
                                                            for (int k = 0; k < groupses.size(); k++) {
                                                                BeanModulePattern xiangQing = new BeanModulePattern();
                                                                xiangQing.viewType = 9;
                                                                xiangQing.setId(groupses.get(k).getId());
                                                                xiangQing.setAttributeTemplateId(groupses.get(k).getId());
                                                                xiangQing.setCurrency(groupses.get(k).getCurrency());
                                                                xiangQing.setJump("jump_goods");
                                                                xiangQing.setAllSpecifications(groupses.get(k).isAllSpecifications());
                                                                xiangQing.setPurchase(groupses.get(k).isPurchase());
                                                                xiangQing.setInventory(groupses.get(k).isInventory());
                                                                xiangQing.setSupCount(groupses.get(k).getSupCount());

                                                                // Falls back to the sign name when the full name is
                                                                // empty.
                                                                xiangQing.setName(!TextUtils.isEmpty(groupses.get(k).getFullName()) ? groupses.get(k).getFullName() : groupses.get(k).getSignName());
                                                                xiangQing.setPrice(groupses.get(k).getPrice());
                                                                xiangQing.setOldPrice(groupses.get(k).getOldPrice());

                                                                // Only the first photo is used, and it must be a
                                                                // String or the cast throws.
                                                                if (groupses.get(k).getPhotos() != null && groupses.get(k).getPhotos().size() > 0) {
                                                                    xiangQing.setImageUrl((String) groupses.get(k).getPhotos().get(0));
                                                                }

                                                                data.add(xiangQing);
                                                            }
                                                            mGoodModulePatternAdapter.list.get(j).getUiData().addAll(data);
                                                        }
                                                    } else {
                                                        //第一次添加
                                                        List<BeanModulePattern> data = new ArrayList<>();
                                                        for (int k = 0; k < groupses.size(); k++) {
                                                            BeanModulePattern xiangQing = new BeanModulePattern();
                                                            xiangQing.setAttributeTemplateId(groupses.get(k).getId());
                                                            xiangQing.setId(groupses.get(k).getId());
                                                            xiangQing.setCurrency(groupses.get(k).getCurrency());
                                                            xiangQing.setJump("jump_goods");
                                                            xiangQing.viewType = 9;
                                                            xiangQing.setName(!TextUtils.isEmpty(groupses.get(k).getFullName()) ? groupses.get(k).getFullName() : groupses.get(k).getSignName());
                                                            xiangQing.setAllSpecifications(groupses.get(k).isAllSpecifications());
                                                            xiangQing.setPurchase(groupses.get(k).isPurchase());
                                                            xiangQing.setInventory(groupses.get(k).isInventory());
                                                            xiangQing.setSupCount(groupses.get(k).getSupCount());
                                                            xiangQing.setPrice(groupses.get(k).getPrice());
                                                            xiangQing.setOldPrice(groupses.get(k).getOldPrice());

                                                            if (groupses.get(k).getPhotos() != null && groupses.get(k).getPhotos().size() > 0) {
                                                                xiangQing.setImageUrl((String) groupses.get(k).getPhotos().get(0));
                                                            }

                                                            data.add(xiangQing);

                                                        }

                                                        mGoodModulePatternAdapter.list.get(j).setUiData(data);

                                                    }

                                                    // Refreshes the whole adapter once per module whose
                                                    // alias matches.
                                                    mGoodModulePatternAdapter.notifyDataSetChanged();
                                                    setCount();

                                                }

                                            }

                                        }
                                    }
                                }


                            }

                        }

                    }

                }

            }

            @Override
            public void onError(Throwable e) {
                // Network failures only show a toast. The page and the loaded goods stay as they
                // were.
                showToast(getString(R.string.message_network_error));
            }

        });
    }





}
