package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.adapter.EvaluationAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.BusinessLabelDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.BusinessLabel;
import com.lannoro.yp.util.JSONUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class GoodsDetailsActivity extends NestedScrollActivity {

    private ResourceApi mResourceApi;

    private List<BeanPorcelainsGroups> groups = new ArrayList<>();
    private LinearLayout discuss_comments_layout;
    private TextView discuss_tv_number;
    private TextView discuss_tv_more;
    private List<BeanPurchaseServices> Remarks = new ArrayList<>();
    private List<BeanStrategys> mStrategys; //數據源數組
    private List<BeanPorcelainsGroups> porcelainsGroups = new ArrayList<>();

    @BindView(R.id.goods_discuss_layout)
    LinearLayout goods_discuss_layout;

    private BusinessLabelDao mBusinessLabelDao;

    private LinearLayout discuss_content_layout;
    private RecyclerView discuss_rv;
    private Dialog vipTipDialog;
    private JSONObject goods;

    JSONObject shopsMember;
    JSONObject shopsMemberBase;
    private BeanPorcelainsGroups shops;

    public void ShopsDiscount() {
        mResourceApi.ShopsDiscount(goods.optLong("shopsId"),
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "=====促銷活動=======" + response);
                        JSONObject obj = response.optJSONObject("obj");
                        // The previous discounts are replaced only when the response holds a
                        // non-empty array. Otherwise the old list stays as it was.
                        if (obj != null && obj.optJSONArray("discounts") != null && obj.optJSONArray("discounts").length() > 0) {
                            porcelainsGroups.clear();
                            List<BaseBean> JSON_discounts = JSONUtils.getJSONArray(obj.optJSONArray("discounts"));
                            if (JSON_discounts.size() > 0) {
                                for (BaseBean baseBean : JSON_discounts) {
                                    BeanPorcelainsGroups groups = new BeanPorcelainsGroups(baseBean);
                                    porcelainsGroups.add(groups);
                                }
                            }
                        }


                    }
                });

    }

    public void ShopsAdminGoodsRemark() {
        mResourceApi.ShopsAdminGoodsRemark(0,
                token,
                getIntent().getStringExtra("businessAdminId"),
                goods.optLong("id"),
                0L,
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("常用備注", "===========" + response);
                        JSONObject obj = response.optJSONObject("obj");
                        // The list is cleared before the response is checked, so a response
                        // without remarks leaves it empty.
                        Remarks.clear();
                        if (obj != null && obj.optJSONObject("goodsRemarks") != null) {
                            JSONObject goodsRemarks = obj.optJSONObject("goodsRemarks");
                            if (goodsRemarks.optJSONArray("content") != null && goodsRemarks.optJSONArray("content").length() > 0) {
                                List<BaseBean> JSON_content = JSONUtils.getJSONArray(goodsRemarks.optJSONArray("content"));
                                for (BaseBean remarks : JSON_content) {
                                    BeanPurchaseServices purchaseServices = new BeanPurchaseServices(remarks);
                                    // viewType 5 marks these entries as remark rows for whatever
                                    // adapter shows them.
                                    purchaseServices.viewType = 5;
                                    Remarks.add(purchaseServices);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Shows the member sign-up prompt. A new dialog is built only when none is showing, so
     * repeated calls do not stack dialogs.
     */
    public void TipDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.vip_prompt_layout, null);
        RelativeLayout ok_btn = (RelativeLayout) v
                .findViewById(R.id.prompt_ok);
        ImageView ch_btn = (ImageView) v
                .findViewById(R.id.prompt_icon);
        TextView okTV = (TextView) v.findViewById(R.id.prompt_ok_tv);
        TextView prompt_title = (TextView) v.findViewById(R.id.prompt_title);
        TextView prompt_content = (TextView) v.findViewById(R.id.prompt_content);

        ch_btn.setImageResource(R.drawable.vip_smile_icon);
        prompt_title.setText("注冊會員即享會員優惠價");
        okTV.setText("前往注冊");
        prompt_content.setVisibility(View.GONE);

        ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View pView) {
                // A logged-in user with a known shop goes to the join screen. Someone not logged
                // in goes to login. A logged-in user with no shop only sees the dialog close. The
                // dialog is dismissed in every case.
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    if (shops != null) {
                        MyLog.e("usefulField", "======" + (shopsMemberBase != null ? shopsMemberBase.optString("usefulField") : ""));
                        Intent intent = new Intent(GoodsDetailsActivity.this, VipShopsJoinActivity.class);
                        intent.putExtra("shopsName", shops.getName());
                        if (goods != null) {
                            MyLog.e("shopsId", "======" + goods.optLong("shopsId"));
                            intent.putExtra("shopsId", goods.optLong("shopsId"));
                        }
                        if (shopsMemberBase != null) {
                            // optString returns "" for a missing key, so these extras are never
                            // null when shopsMemberBase is present.
                            intent.putExtra("birthdayFormat", shopsMemberBase.optString("birthdayFormat"));
                            intent.putExtra("usefulField", shopsMemberBase.optString("usefulField"));
                            intent.putExtra("shopsMemberAgreement", shopsMemberBase.optString("shopsMemberAgreement"));
                            intent.putExtra("openCardInformation", shopsMemberBase.optString("openCardInformation"));
                        }
                        // The receiving screen reads this marker to tell that it was opened from
                        // the VIP prompt.
                        intent.putExtra("VipEvent", "VipEvent");
                        startActivity(intent);
                    }
                } else {
                    startLoginActivity();
                }

                vipTipDialog.dismiss();
            }
        });

        if (vipTipDialog != null && vipTipDialog.isShowing()) {
        } else {
            vipTipDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
            vipTipDialog.setContentView(v);
            vipTipDialog.show();
        }
    }

    /**
     * Filled with one flattened entry per leaf inventory by the three-argument
     * SpecificationsInventoryView.
     */
    private List<BeanPurchaseServices> inventorySupCount = new ArrayList<>();

    private List<Long> specificationsValIds = new ArrayList<>();
    String SpecificationsValID = "";
    String SpecificationsValName = "";

    String SpecificationsValIDs = "";

    String InventoryID = "";
    String InventorySupCount = "";
    String InventoryPrice = "";

    /**
     * Set to 1 by the loop when the child about to be visited is the last one. The trimming step
     * reads it.
     */
    private int InventoryStatus = 0;

    /**
     * Walks the specification tree depth-first and collects, for every leaf inventory whose path
     * matches the selection, its stock, price and id. SpecificationsValID and
     * SpecificationsValName hold the comma-joined path of the branch being visited and are trimmed
     * again after each leaf. They must both be empty before the first call, or the old path is
     * prefixed to every result.
     */
    public void SpecificationsInventoryView(BeanPurchaseServices purchaseServices, long id) {
        if(SpecificationsValID.equals("")){
            SpecificationsValName = purchaseServices.getGoodsSpecificationsVal().getName();
            SpecificationsValID = purchaseServices.getGoodsSpecificationsVal().getId()+"";
        }else {
            SpecificationsValName = SpecificationsValName+","+purchaseServices.getGoodsSpecificationsVal().getName();
            SpecificationsValID = SpecificationsValID+","+purchaseServices.getGoodsSpecificationsVal().getId()+"";
        }
        MyLog.e("SpecificationsID","======="+ id);
        if (purchaseServices.getGoodsInventorys().size() > 0) {
            for (int i = 0; i < purchaseServices.getGoodsInventorys().size(); i++) {
                if (i + 1 == purchaseServices.getGoodsInventorys().size()) {
                    InventoryStatus = 1;
                } else {
                    InventoryStatus = 0;
                }
                SpecificationsInventoryView(purchaseServices.getGoodsInventorys().get(i), id);
            }
        } else {
            MyLog.e("SpecificationsValName", "======最後======" + SpecificationsValName);
            MyLog.e("SpecificationsValID", "===最後=========" + SpecificationsValID);
            boolean status = false;
            // A leaf matches if any value on its path equals any id in specificationsValIds. When
            // that list is empty, the id argument is compared instead.
            if(!TextUtils.isEmpty(SpecificationsValID)) {
                if (SpecificationsValID.indexOf(",") != -1) {
                    String[] sID = SpecificationsValID.split(",");
                    for (int is = 0; is < sID.length; is++) {
                        if (specificationsValIds.size() > 0) {
                            for (int i = 0; i < specificationsValIds.size(); i++) {
                                if (sID[is].equals("" + specificationsValIds.get(i))) {
                                    status = true;
                                }
                            }
                        } else {
                            if (sID[is].equals(id + "")) {
                                status = true;
                            }
                        }
                    }
                } else {
                    if (specificationsValIds.size() > 0) {
                        for (int i = 0; i < specificationsValIds.size(); i++) {
                            if (SpecificationsValID.equals("" + specificationsValIds.get(i))) {
                                status = true;
                            }
                        }
                    } else {
                        if (SpecificationsValID.equals(id + "")) {
                            status = true;
                        }
                    }
                }
                MyLog.e("status", "===========" + status);
                // The three result strings are joined with "-" in the same order, so index i of
                // each split belongs to the same inventory. For example, stock "5-0", price
                // "12.0-10.0" and id "101-102". They must start empty for the first match to be
                // written without a leading "-".
                if (status) {
                    if (InventorySupCount.equals("")) {
                        InventorySupCount = purchaseServices.getSupCount() + "";
                        if (shopsMemberBase != null) {
                            if (shopsMember == null) {
                                InventoryPrice = purchaseServices.getPrice();
                            } else {
                                // The VIP price is used only when shopsMemberBase and shopsMember
                                // are both present, the VIP price is above zero and discountType
                                // is 2. Every other case uses the regular price.
                                if (0 < purchaseServices.getVipPrice()) {
                                    if (shopsMemberBase.optInt("discountType") == 2) {
                                        InventoryPrice = purchaseServices.getVipPrice() + "";
                                    } else {
                                        InventoryPrice = purchaseServices.getPrice();
                                    }
                                } else {
                                    InventoryPrice = purchaseServices.getPrice();
                                }
                            }
                        } else {
                            InventoryPrice = purchaseServices.getPrice();
                        }
                        InventoryID = "" + purchaseServices.getId();
                    } else {
                        InventorySupCount += "-" + purchaseServices.getSupCount();
                        if (shopsMemberBase != null) {
                            if (shopsMember == null) {
                                InventoryPrice += "-" + purchaseServices.getPrice();
                            } else {
                                if (0 < purchaseServices.getVipPrice()) {
                                    if (shopsMemberBase.optInt("discountType") == 2) {
                                        InventoryPrice += "-" + purchaseServices.getVipPrice() + "";
                                    } else {
                                        InventoryPrice += "-" + purchaseServices.getPrice();
                                    }
                                } else {
                                    InventoryPrice += "-" + purchaseServices.getPrice();
                                }
                            }
                        } else {
                            InventoryPrice += "-" + purchaseServices.getPrice();
                        }
                        InventoryID += "-" + purchaseServices.getId();
                    }
                    // Each matched path is kept whole and joined with "-", so its own commas
                    // survive. For example, "3,7-3,8".
                    SpecificationsValIDs = SpecificationsValIDs.equals("")?SpecificationsValID:SpecificationsValIDs+"-"+SpecificationsValID;
                }

                // Drop the trailing spec value(s) so the next sibling inventory starts from its parent path
                String[] IDArr = SpecificationsValID.split(",");
                String[] NameArr = SpecificationsValName.split(",");
                if (IDArr.length > 0) {
                    String specificationsValID = "", specificationsValName = "";
                    for (int is = 0; is < IDArr.length; is++) {
                        // InventoryStatus 1 marks the last child of its parent. That leaf drops
                        // two trailing values, its own and its parent's, so the next branch starts
                        // one level up. Any other leaf drops only its own. For example, the path
                        // "3,7,12" becomes "3" after a last child and "3,7" otherwise.
                        if (InventoryStatus == 1) {
                            if (is < IDArr.length - 2) {
                                if (specificationsValID.equals("")) {
                                    specificationsValID = IDArr[is];
                                } else {
                                    specificationsValID += "," + IDArr[is];
                                }
                                if (specificationsValName.equals("")) {
                                    specificationsValName = NameArr[is];
                                } else {
                                    specificationsValName += "," + NameArr[is];
                                }
                            }
                        }else {
                            if (is < IDArr.length - 1) {
                                if (specificationsValID.equals("")) {
                                    specificationsValID = IDArr[is];
                                } else {
                                    specificationsValID += "," + IDArr[is];
                                }
                                if (specificationsValName.equals("")) {
                                    specificationsValName = NameArr[is];
                                } else {
                                    specificationsValName += "," + NameArr[is];
                                }
                            }
                        }
                    }
                    SpecificationsValID = specificationsValID;
                    SpecificationsValName = specificationsValName;
                }
            }
        }
    }

    /**
     * Flattens the tree into one BeanPurchaseServices per leaf and adds it to inventorySupCount.
     * Names along the path are joined with "/" for display, and ids with "," for parsing. For
     * example, "Red/L" with ids "3,7".
     */
    public void SpecificationsInventoryView(BeanPurchaseServices purchaseServices, String name,String ids) {
        if(name.equals("")){
            name = purchaseServices.getGoodsSpecificationsVal().getName();
            ids = purchaseServices.getGoodsSpecificationsVal().getId()+"";
        }else {
            name = name+"/"+purchaseServices.getGoodsSpecificationsVal().getName();
            ids = ids+","+purchaseServices.getGoodsSpecificationsVal().getId()+"";
        }
        if (purchaseServices.getGoodsInventorys().size() > 0) {
            for (int i = 0; i < purchaseServices.getGoodsInventorys().size(); i++) {
                SpecificationsInventoryView(purchaseServices.getGoodsInventorys().get(i), name,ids);
            }
        } else {
            BeanPurchaseServices inventory = new BeanPurchaseServices();
            inventory.setName(name);
            MyLog.e("inventoryIds","===SpecificationsInventoryView===="+ids);
            // Each id segment goes through Long.valueOf, which throws NumberFormatException on a
            // segment that is not a number.
            if(!TextUtils.isEmpty(ids)) {
                if (ids.indexOf(",") != -1) {
                    String[] idsArr = ids.split(",");
                    if (idsArr.length > 0) {
                        for (int i = 0; i < idsArr.length; i++) {
                            inventory.getSpecificationsValIds().add(Long.valueOf(idsArr[i]));
                        }
                    }
                } else {
                    inventory.getSpecificationsValIds().add(Long.valueOf(ids));
                }
            }
            inventory.setId(purchaseServices.getId());
            inventory.setSupCount(purchaseServices.getSupCount());
            inventory.setVipPrice(purchaseServices.getVipPrice());
            inventory.setPrice_(purchaseServices.getPrice_());
            inventorySupCount.add(inventory);
        }
    }

    private TextView content_hours;
    private View autoView;

    /**
     * Inflates the hours view for display only, so the delete icon is hidden.
     */
    public void autoOuterView() {
        autoView = LayoutInflater.from(this).inflate(R.layout.content_hours, null);
        content_hours = (TextView) autoView.findViewById(R.id.content_hours);
        ImageView hours_iv_delete = (ImageView) autoView.findViewById(R.id.hours_iv_delete);
        hours_iv_delete.setVisibility(View.GONE);
    }

    private List<BeanTag> classifications = new ArrayList<>();

    public void getBusinessDiscusslist() {
        // Old discussion views are removed before the request, so the section stays empty if the
        // call fails or returns no content.
        goods_discuss_layout.removeAllViews();
        mResourceApi.getShopsDiscuss(0, "ALL", getIntent().getStringExtra("ID"), "GOODS",
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("用戶評價", "==========" + response);
                        JSONObject faces = response.optJSONObject("faces");
                        // Tags are loaded only while the list is still empty, so reloading the
                        // comments does not duplicate them.
                        if (faces != null && classifications.size() == 0 && faces.optJSONArray("classifications") != null && faces.optJSONArray("classifications").length() > 0) {
                            List<BaseBean> classifications = JSONUtils.getJSONArray(faces.optJSONArray("classifications"));
                            for (BaseBean classification : classifications) {
                                BeanTag tag = new BeanTag(classification);
                                // The outer field is named explicitly because the local list above
                                // shadows it.
                                GoodsDetailsActivity.this.classifications.add(tag);
                            }
                        }
                        JSONObject discusses = response.optJSONObject("discusses");
                        if (discusses != null) {
                            int totalElements = discusses.optInt("totalElements");
                            List<BaseBean> JSON_content = JSONUtils.getJSONArray(discusses.optString("content"));
                            // Visibility, count and adapter change only when there is at least one
                            // comment. An empty result keeps the layout as it was.
                            if (JSON_content != null && JSON_content.size() > 0) {
                                mStrategys = new ArrayList<>();
                                for (BaseBean tmpConter : JSON_content) {
                                    BeanStrategys item = new BeanStrategys(tmpConter);
                                    item.viewType = 2;
                                    mStrategys.add(item);
                                }
                                addDiscussView();
                                discuss_content_layout.setVisibility(View.VISIBLE);
                                discuss_comments_layout.setVisibility(View.GONE);
                                discuss_tv_more.setVisibility(View.VISIBLE);
                                // The header shows the server's total, which can exceed the number
                                // of comments in this page.
                                discuss_tv_number.setText("用戶評價（" + totalElements + "）");
                                EvaluationAdapter mAdapter = new EvaluationAdapter(GoodsDetailsActivity.this, mStrategys);
                                discuss_rv.setAdapter(mAdapter);
                            }
                        }
                    }
                });
    }

    /**
     * Builds a 12sp service tag with its icon on the left, 6dp from the text.
     */
    public TextView createView(String s) {
        TextView mTextView = new TextView(this);
        mTextView.setTextSize(12);
        mTextView.setCompoundDrawablePadding(DisplayUtil.dip2px(mContext, 6));
        mTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ourchase_server_icon,
                0, 0, 0);
        mTextView.setTextColor(getResources().getColor(R.color.merchants_tag));
        mTextView.setText(s);
        return mTextView;
    }

    public void getBusinessCollectionLabels(String businessID) {
        mResourceApi.getBusinessCollectionLabels(token, "GOODS", businessID,
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        // Stored labels are cleared before success is checked, so a failed
                        // response also leaves the table empty.
                        mBusinessLabelDao.deleteAll();
                        MyLog.e("標籤", "==========" + response);
                        boolean success = response.optBoolean("success", false);
                        if (success) {
                            JSONObject collection = response.optJSONObject("collection");
                            if (collection != null) {
                                String tag = collection.optString("tag");
                                String[] tags;
                                // Tags come as one comma-separated string, and empty segments are
                                // skipped. For example, "a,,b" stores "a" and "b".
                                if (tag.indexOf(",") != -1) {
                                    tags = tag.split(",");
                                    if (tags.length > 0) {
                                        for (int i = 0; i < tags.length; i++) {
                                            if (!TextUtils.isEmpty(tags[i])) {
                                                BusinessLabel businessLabel = new BusinessLabel(tags[i]);
                                                mBusinessLabelDao.insertOrReplace(businessLabel);
                                            }
                                        }
                                    }
                                } else {
                                    // A single tag without a comma is stored as is, unless it is
                                    // empty.
                                    if (!TextUtils.isEmpty(tag)) {
                                        BusinessLabel businessLabel = new BusinessLabel(tag);
                                        mBusinessLabelDao.insertOrReplace(businessLabel);
                                    }
                                }
                            }
                        }
                    }
                });
    }
}
