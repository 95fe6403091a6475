package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.TagTextView;
import com.lannoro.yp.ui.xrichtext.RichTextEditor;
import com.lannoro.yp.util.JSONUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for adding goods. It loads categories, tags, promise services and specifications through
 * ResourceApi, and receives image deletions from RichTextEditor.
 */
public class GoodsAddActivity extends CustomActivity implements RichTextEditor.OnDeleteImageListener {

    private int goodsSubType;//1普通商品，2商品套餐
    private String businessId;

    private ResourceApi mResourceApi;
    private ShoppingCartForm mShoppingCartForm;

    @BindView(R.id.goods_CashCoupon_add_tv)
    TextView goods_CashCoupon_add_tv;

    private List<BeanPurchaseServices> shopsSelfsList = new ArrayList<BeanPurchaseServices>();// 自定義分類集合
    private List<BeanTag> tagList = new ArrayList<BeanTag>();// 標籤集合
    private List<BeanPurchaseServices> goods_types;//分類集合

    private List<BeanPurchaseServices> serviceslist = new ArrayList<>();//服務
    private List<BeanPurchaseServices> serviceslist2;//服務
    private List<BeanPurchaseServices> serviceslist3;//服務


    /*******************
     * 分類
     ****************/
    private RowLayout class_rw_select;
    private ClearEditText class_edtx_;

    private List<TagTextView> tv_li;

    /*******************
     * 商品屬性
     ****************/
    private List<BeanPurchaseServices> GoodsSpecificationsList;

    /*******************
     * 企業規格
     ****************/
    private List<BeanPurchaseServices> goodsInventorys;// 企業子規格屬性

    private List<BeanPurchaseServices> goodsSpecificationsVals;// 規格屬性集合
    private ShoppingCartForm specificationsForm;

    private String  name;
    private String  id;

    /**
     * startwhen and endwhen hold the opening hour and minute, startpoints and endpoints the
     * closing hour and minute. The underscore versions hold the second period. gethours fills them
     * all.
     */
    public int startwhen ;//营业时间
    public int startpoints ;//营业时间
    public int endwhen ;//营业时间
    public int endpoints;//营业时间
    public int startwhen_ ;//营业时间
    public int startpoints_ ;//营业时间
    public int endwhen_ ;//营业时间
    public int endpoints_;//营业时间

    int i;

    private ArrayList<Category> Categorys;

    /**
     * Results are appended to GoodsSpecificationsList, which must be non-null. The list is not
     * cleared here, so calling again adds the entries again.
     */
    public void getGoodsSpecificationsList() {
        mResourceApi.getGoodsSpecificationsList(new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=============" + response);
                boolean success = response.optBoolean("success");
                if (success) {
                    JSONObject obj = response.optJSONObject("obj");
                    // Nothing is added unless success is true and "specifications" is a non-empty
                    // array. onError does nothing.
                    if (obj != null && obj.optJSONArray("specifications") != null &&
                            obj.optJSONArray("specifications").length() > 0) {
                        MyLog.e("goodsSpecifications", "==========" + obj.optJSONArray("specifications"));
                        List<BaseBean> info = JSONUtils.getJSONArray(obj.optJSONArray("specifications"));
                        if (info != null) {
                            for (BaseBean baseBean : info) {
                                BeanPurchaseServices bean_ = new BeanPurchaseServices(baseBean);
                                GoodsSpecificationsList.add(bean_);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 自定義分類
     */
    public void getShopsAdminSelfcApply(final String operator, String selfCategoryId, final String type) {
        // The dialog shown here is hidden in onFinish.
        showProgressDialog();
        mResourceApi.getShopsAdminSelfcApply(token, getIntent().getStringExtra("ShopId"), operator, selfCategoryId, "", null, false, type, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=====添加========" + response);
                boolean success = response.optBoolean("success");
                int resultCode = response.optInt("resultCode");
                if (success) {
                    if (resultCode == 0) {
                        // The UPDATE_SHOPS_INFO broadcast is sent on every successful operation,
                        // before the category list is reloaded.
                        Intent myIntent = new Intent("UPDATE_SHOPS_INFO");
                        sendBroadcast(myIntent);
                        getShopsAdminSubcategory();
                        class_edtx_.setText("");
                        KeyBoardUtils.hideSoftInput(GoodsAddActivity.this, class_edtx_);
                        // After any operator other than SAVE, the selected custom category in the
                        // form is reset to 0.
                        if (!operator.equals("SAVE")) {
                            mShoppingCartForm. selfCategoryId = 0;
                        }

                    } else {
                        showAlertDialog(resultCode);
                    }
                } else {
                    showAlertDialog(resultCode);
                }
            }
        });
    }

    /**
     * 獲取自定義分類及標籤
     */
    public void getShopsAdminSubcategory() {
        mResourceApi.getShopsAdminSubcategory(token, getIntent().getStringExtra("ShopId"), getIntent().getStringExtra("businessAdminId"),
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "======自定義分類=======" + response);
                        JSONObject obj = response.optJSONObject("obj");
                        // The "success" flag is not checked here; any response carrying "obj" is
                        // used.
                        if (obj != null) {
                            JSONArray shopsSelfs = obj.optJSONArray("shopsSelfs");//自定义
                            // Each list is replaced only when the server sends a non-empty array.
                            // An empty or missing array keeps the previous entries, and
                            // setClassView runs only in the replace case.
                            if (shopsSelfs != null && shopsSelfs.length() > 0) {
                                shopsSelfsList.clear();
                                List<BaseBean> info = JSONUtils.getJSONArray(shopsSelfs);
                                for (BaseBean baseBean : info) {
                                    BeanPurchaseServices bean_ = new BeanPurchaseServices(baseBean);
                                    shopsSelfsList.add(bean_);
                                }
                                setClassView();
                            }
                            JSONArray goodsHotTags = obj.optJSONArray("goodsHotTags");//企业标签
                            if (goodsHotTags != null && goodsHotTags.length() > 0) {
                                tagList.clear();
                                MyLog.e("goodsHotTags", "=========" + goodsHotTags);
                                for (BaseBean baseBean : JSONUtils.getJSONArray(goodsHotTags)) {
                                    BeanTag bean_ = new BeanTag(baseBean);
                                    tagList.add(bean_);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * serviceslist2 and serviceslist3 must already be assigned, because all three lists are
     * cleared before the request is sent.
     */
    public void getPurhaseService(String goodsType) {
        serviceslist.clear();
        serviceslist2.clear();
        serviceslist3.clear();
        mResourceApi.getPurchaseServicePromise(goodsType, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("承诺服务", "=============" + response);
                List<BaseBean> info = JSONUtils.getJSONArray(response.optString("promises"));
                if (info != null && info.size()>0) {
                    for (BaseBean infoBean : info) {
                        BeanPurchaseServices bean_ = new BeanPurchaseServices(infoBean);
                        bean_.setSelect(true);
                        bean_.viewType = 1;
                        bean_.setSelect(true);
                        // In the full list every promise starts selected except NOTREFUND, which
                        // starts unselected.
                        switch (bean_.getAlias()) {
                            case "NOTREFUND": //非质量问题不退
                                bean_.setSelect(false);
                                break;
                        }
                        serviceslist.add(bean_);
                        // The same bean_2 instance goes into both serviceslist2 and serviceslist3,
                        // so a selection change made through one list shows in the other.
                        BeanPurchaseServices bean_2 = new BeanPurchaseServices(infoBean);
                        bean_2.setSelect(true);
                        bean_2.viewType = 1;
                        bean_2.setSelect(true);
                        // serviceslist2 leaves out NOTREFUND and PART. serviceslist3 leaves out
                        // only PART.
                        if (!bean_.getAlias().equals("NOTREFUND")&&!bean_.getAlias().equals("PART")) {
                            serviceslist2.add(bean_2);
                        }
                        if (!bean_.getAlias().equals("PART")) {
                            serviceslist3.add(bean_2);
                        }
                    }
                    if (serviceslist.size() > 0||serviceslist2.size()>0||serviceslist3.size()>0) {
                        // PAPER goods get serviceslist2, COUPON goods get serviceslist3, and every
                        // other type gets the full list.
                        if (mShoppingCartForm.goodsType.equals("PAPER")) {
                            initServicePrivilegeAdapter(serviceslist2);
                        }else if(mShoppingCartForm.goodsType.equals("COUPON")){
                            initServicePrivilegeAdapter(serviceslist3);
                        }
                        else {
                            initServicePrivilegeAdapter(serviceslist);
                        }
                        setServicePrivilegeAdapter();
                    }
                }
            }
        });
    }

    /************
     * 商品类型
     **********************/

    public void getShopsSubcategory() {
        // This method shows no progress dialog itself, yet onFinish hides one.
        mResourceApi.getGoodsSubCategory(new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                JSONObject obj = response.optJSONObject("obj");
                if (obj != null) {
                    JSONArray categories = obj.optJSONArray("categories");
                    MyLog.e("categories", "=======" + categories);
                    if (categories != null && categories.length() > 0) {
                        Categorys = Category.decoding(categories);
                        // Flattens the two-level category tree. Only subcategories become entries,
                        // each with viewType 5. A top-level category without subcategories adds
                        // nothing. goods_types is appended to without clearing and must be
                        // non-null.
                        for (int i = 0; i < Categorys.size(); i++) {// 循环总分类
                            if (Categorys.get(i).subCategories != null
                                    && Categorys.get(i).subCategories.size() > 0) {
                                for (int j = 0; j < Categorys.get(i).subCategories
                                        .size(); j++) {
                                    BeanPurchaseServices beanP = new BeanPurchaseServices();
                                    beanP.viewType = 5;
                                    beanP.setId(Categorys.get(i).subCategories
                                            .get(j).id);
                                    beanP.setTitle(Categorys.get(i).subCategories
                                            .get(j).name);
                                    goods_types.add(beanP);
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    /*********************
     * 企业标签 ；标签
     *********************************/

    /**
     * 標籤
     */
    public void getHotTagApply(final String operator, String tags, final String type) {
        showProgressDialog();
        mResourceApi.getHotTagApply(token, getIntent().getStringExtra("ShopId"), operator, tags, "", null, type, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=====添加========" + response);
                boolean success = response.optBoolean("success");
                int resultCode = response.optInt("resultCode");
                if (success) {
                    if (resultCode == 0) {

                        Intent myIntent = new Intent("UPDATE_SHOPS_INFO");
                        sendBroadcast(myIntent);
                        if (operator.equals("SAVE")) {
                            getShopsAdminSubcategory();

                            KeyBoardUtils.hideSoftInput(GoodsAddActivity.this, class_edtx_);
                            // The chip text is read from class_edtx_ before the field is cleared
                            // at 351. Reversing these steps would add an empty chip. The chip uses
                            // id "-1" and exists only on screen until the reload at 332 returns.
                            TagTextView wz = createTextView(mContext, "-1", class_edtx_.getText().toString(), false);
                            wz.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    initTextView(arg0, 2);
                                }
                            });
                            wz.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    // Deleting the chip removes it from both the layout and tv_li,
                                    // keeping the two in step.
                                    class_rw_select.removeView(wz);
                                    tv_li.remove(wz);
                                }
                            });
                            tv_li.add(wz);
                            class_rw_select.addView(wz, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            class_edtx_.setText("");
                        }
                    } else {
                        showAlertDialog(getString(R.string.Successful_operation));
                    }
                } else {
                    showCodeMessing(99999);
                }
            }
        });
    }



    /**
     * Parses opening hours from li[1]. "08:30-17:45" gives startwhen 8, endwhen 30, startpoints
     * 17, endpoints 45. Two periods joined by two spaces, as in "08:30-12:00  14:00-18:00", fill
     * the underscore fields from the second one. A period containing either business_openhour_sell
     * string is skipped and its fields stay 0.
     */
    public void gethours(String[] li) {
        MyLog.e("li", "=====" + li.length);
        // All eight fields are reset first, so values from an earlier parse never survive a
        // skipped or absent period.
        startwhen  = 0;//营业时间
        startpoints = 0;//营业时间
        endwhen = 0;//营业时间
        endpoints = 0;//营业时间
        startwhen_ = 0;//营业时间
        startpoints_ = 0;//营业时间
        endwhen_= 0;//营业时间
        endpoints_ = 0;//营业时间
        if (li.length > 1 && li[1].indexOf("-") != -1) {
            if (li[1].indexOf("  ") != -1) {//第一个营业时间和第二个营业时间
                String[] litime_ = li[1].split("  ");
                if (litime_.length > 1) {
                    if ((litime_[0].indexOf(getString(R.string.business_openhour_sell) ) == -1) && (litime_[0].indexOf(getString(R.string.business_openhour_sell_)) == -1)) {
                        MyLog.e("Period", "======" + litime_[0]);
                        String[] time_ = litime_[0].split("-");
                        String[] start = time_[0].split(":");
                        String[] end = time_[1].split(":");
                        // Values below 9 lose their first character before parsing, so "08"
                        // becomes "8". Either way the result is the same number.
                        startwhen = (Integer.valueOf(Integer.valueOf(start[0].trim()) < 9 ? start[0].trim().substring(1) : start[0].trim()));//营业时间
                       endwhen = (Integer.valueOf(Integer.valueOf(start[1].trim()) < 9 ? start[1].trim().substring(1) : start[1].trim()));//营业时间
                        startpoints = (Integer.valueOf(Integer.valueOf(end[0].trim()) < 9 ? end[0].trim().substring(1) : end[0].trim()));//营业时间
                        endpoints = (Integer.valueOf(Integer.valueOf(end[1].trim()) < 9 ? end[1].trim().substring(1) : end[1].trim()));//营业时间
                    }
                    if ((litime_[1].indexOf(getString(R.string.business_openhour_sell) ) == -1) && (litime_[1].indexOf(getString(R.string.business_openhour_sell_)) == -1)) {
                        String[] time_1 = litime_[1].split("-");
                        String[] start_1 = time_1[0].split(":");
                        String[] end_1 = time_1[1].split(":");
                        startwhen_ =(Integer.valueOf(Integer.valueOf(start_1[0].trim()) < 9 ? start_1[0].trim().substring(1) : start_1[0].trim()));//营业时间
                      endwhen_ =  (Integer.valueOf(Integer.valueOf(start_1[1].trim()) < 9 ? start_1[1].trim().substring(1) : start_1[1].trim()));//营业时间
                       startpoints_ =  (Integer.valueOf(Integer.valueOf(end_1[0].trim()) < 9 ? end_1[0].trim().substring(1) : end_1[0].trim()));//营业时间
                        endpoints_ =  (Integer.valueOf(Integer.valueOf(end_1[1].trim()) < 9 ? end_1[1].trim().substring(1) : end_1[1].trim()));//营业时间
                    }
                }
            } else {//第一个营业时间
                MyLog.e("时间", "=====" + li[1]);
                if ((li[1].indexOf(getString(R.string.business_openhour_sell)) == -1) && (li[1].indexOf(getString(R.string.business_openhour_sell_)) == -1)) {
                    String[] time_ = li[1].split("-");
                    String[] start = time_[0].split(":");
                    String[] end = time_[1].split(":");
                    startwhen = (Integer.valueOf(Integer.valueOf(start[0].trim()) < 9 ? start[0].trim().substring(1) : start[0].trim()));//营业时间
                    endwhen = (Integer.valueOf(Integer.valueOf(start[1].trim()) < 9 ? start[1].trim().substring(1) : start[1].trim()));//营业时间
                    startpoints = (Integer.valueOf(Integer.valueOf(end[0].trim()) < 9 ? end[0].trim().substring(1) : end[0].trim()));//营业时间
                    endpoints = (Integer.valueOf(Integer.valueOf(end[1].trim()) < 9 ? end[1].trim().substring(1) : end[1].trim()));//营业时间
                }
            }
        }
    }


    /**
     * Walks the chain of lower-level specifications depth-first. For each level it appends a new
     * bean holding only id, name and values. The walk stops at the first level whose
     * getSpecifications() is null.
     */
    public void getSpecifications(BeanPurchaseServices bean) {
        BeanPurchaseServices info = new BeanPurchaseServices();
        info.setId(bean.getId());
        info.setName(bean.getName());
        info.setGoodsSpecificationsVals(bean.getGoodsSpecificationsVals());
        goodsSpecificationsVals.add(info);
        if (bean.getSpecifications() != null) {
            // 下级规格
            getSpecifications(bean.getSpecifications());
        }


    }

    public TagTextView getTextView(final BeanPurchaseServices shopsSelfs, BeanPurchaseServices bean2) {
        TagTextView wz = createTextView(this, bean2.getId() + "", bean2.getName(), true);
        wz.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The top and specification ids are zeroed so that only specificationsValId
                // identifies the value being deleted.
                specificationsForm.type = "val";
                specificationsForm.operation = "DELETE";
                specificationsForm.specificationsTopId = 0;
                specificationsForm.specificationsId =0;
                // The view tag is read as a string. The text before the first "-" is parsed as the
                // value id, and a non-numeric tag throws here.
                String[] tag = ((String) arg0.getTag()).split("-");
                if (tag.length > 0) {
                    MyLog.e("庫存數量", "=========" + goodsInventorys.size());
                    specificationsForm.specificationsValId = Long.valueOf(tag[0]);
                    // A value cannot be deleted while any inventory specification exists. The
                    // request is sent only when goodsInventorys is empty.
                    if (goodsInventorys.size() > 0) {
                        showAlertDialog("請先刪除庫存規格");
                    } else {
                        getGoodsAdminSpecificationsApply((int) shopsSelfs.getId());
                    }
                }
            }
        });
        return wz;
    }





    @OnClick(R.id.goods_Attribute_layout)
    public void goods_Attribute_layout() {
        GoodsAttributeDialog();
    }

    @OnClick(R.id.goods_CashCoupon_add_tv)
    public void goods_CashCoupon_add_tv() {
        Intent intent = new Intent(this, MerchantsPreferentialActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        // The coupon list is passed only when non-empty, and businessId only when non-empty, so
        // the started screen must handle both extras being absent. The result comes back under
        // request code 1001.
        if (mShoppingCartForm.cashCouponList.size() > 0) {
            intent.putExtra("cashCouponList", (Serializable) mShoppingCartForm.cashCouponList);
        }
        if (!TextUtils.isEmpty(businessId)) {
            intent.putExtra("businessId", businessId);
        }
        intent.putExtra("goodsType", mShoppingCartForm.goodsType);
        intent.putExtra("GoodsAddActivity", "GoodsAddActivity");
        startActivityForResult(intent, 1001);
    }


    /**
     * 规格
     */
    @OnClick(R.id.goods_Specifications_layout)
    public void goods_Specifications_layout() {
        // Any goodsSubType other than 1 takes the package path. While goodsId is still 0,
        // GoodPackageActivity is not opened and setShoppingCartForm(3) runs instead.
        if (goodsSubType == 1){//商品类型(1普通商品 ，2商品套餐)
            SpecificationsDialog();
        }else{
            if(mShoppingCartForm.goodsId==0){
                setShoppingCartForm(3);
            }else {
                Intent intent = new Intent(this, GoodPackageActivity.class);
                intent.putExtra("ShopsID", mShoppingCartForm.shopsId);
                intent.putExtra("goodsId", mShoppingCartForm.goodsId);
                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                startActivity(intent);
            }

        }
    }

}
