package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Goods detail screen; initInventoryView works out which spec values can be chosen, and the price,
 * stock and inventory id for the current selection.
 */
public class GoodsDetailsActivity extends NestedScrollActivity {
    private List<BeanPurchaseServices> goodsInventorys = new ArrayList<>();
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    /**
     * Stock for goods without integration groups; goods with groups use supCount_Inventorys
     * instead.
     */
    private int supCount = 0;
    private TextView goods_price, goods_select, goods_addPrice;
    private String priceType;
    private List<BeanPurchaseServices> goodsIntegrationsGroups = new ArrayList<>();
    /**
     * At most two decimals and no trailing zeros: 35.50 prints "35.5", and 12.0 prints "12".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private double feedingsPrice = 0D;
    /**
     * The shown price is feedingsPrice plus this value. It keeps its last value when an inventory
     * price string is empty.
     */
    private double CountPrice = 0D;
    private double addPrice = 0D;
    private int supCount_Inventorys = 0;
    /**
     * Entries are matched to the cart's inventoryId by getId() to find the add-on price.
     */
    private List<BeanPurchaseServices> addPrices = new ArrayList<>();//組合存放價格
    private List<Long> specificationsValIds = new ArrayList<>();//用來存放已選的規格
    private List<BeanPurchaseServices> goodsSpecificationsVals = new ArrayList<>();//用來存放整個所有規格

    /**
     * Indices, stored as Long, of the spec rows that hold a selected value; rebuilt on each
     * initInventoryView call.
     */
    private List<Long> ids = new ArrayList<>();

    String SpecificationsValID = "";
    /**
     * Ids of spec value combinations: "-" separates combinations and "," separates ids within one.
     * InventoryPrice, InventorySupCount and InventoryID are split on "-" and read with the same
     * index.
     */
    String SpecificationsValIDs = "";
    String name = "";
    String InventoryID = "";
    String InventorySupCount = "";
    String InventoryPrice = "";

    /**
     * Recomputes which spec values are clickable, redraws the spec rows into goods_specifications,
     * and resolves price, stock and cart inventory id for specificationsValIds. It changes views,
     * so it has to run on the UI thread.
     */
    public void initInventoryView(int InventoryType, long specificationsValId, LinearLayout goods_specifications) {
        MyLog.e("specificationsValIds", "========" + specificationsValIds);
        // Without inventory rows, the whole filtering and redraw is skipped, and only the cart
        // inventory id and the stock are reset at the end.
        if (goodsInventorys.size() > 0) {
            for (int i = 0; i < goodsInventorys.size(); i++) {
                // Cleared before each inventory row is handed on, so no value from the previous
                // iteration is seen by the next call.
                SpecificationsValID = "";
                if (specificationsValIds.size() > 0) {
                    // The first selected id is used when there is a selection; the passed
                    // specificationsValId is used only when nothing is selected.
                    SpecificationsInventoryView(goodsInventorys.get(i), specificationsValIds.get(0));
                } else {
                    SpecificationsInventoryView(goodsInventorys.get(i), specificationsValId);
                }
            }

            MyLog.e("SpecificationsValIDs", "=========" + SpecificationsValIDs);
            MyLog.e("InventorySupCount", "=========" + InventorySupCount);
            MyLog.e("InventoryPrice", "=========" + InventoryPrice);
            MyLog.e("InventoryID", "=========" + InventoryID);
            //把選到的規格選項存入List
            ids.clear();

            MyLog.e("ValIds", "=========" + specificationsValIds.size());
            MyLog.e("goodsSpecificationsVals", "==========" + goodsSpecificationsVals.size());
            // The container is emptied before any row is rebuilt, and rows are added again only at
            // the end, so each call redraws the rows rather than appending to them. When there are
            // no spec rows, it stays empty.
            goods_specifications.removeAllViews();
            if (goodsSpecificationsVals.size() > 0) {
                //將有選到的規格放入另一個List
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {//循環整個規格List

                    goodsSpecificationsVals.get(i).index = i;//存第幾團索引
                    if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {//循環第幾排裡面有多少數據
                        for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {//循環當排的數據,因為排裡面也有選擇
                            if (specificationsValIds.size() > 0) {//在循環現在的已選規格選項
                                for (int k = 0; k < specificationsValIds.size(); k++) {
                                    if (specificationsValIds.get(k) == goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).getId()) {//如果這排裡面的ID有等於已選的ID,就記錄這排有使用者選取過
                                        goodsSpecificationsVals.get(i).isNotNull = false;
                                        if (ids.size() > 0) {
                                            for (int index = 0; index < ids.size(); index++) {
                                                if (ids.get(index) != i) {
                                                    ids.add(Long.parseLong(i + ""));
                                                }
                                            }
                                        } else {
                                            ids.add(Long.parseLong(i + ""));
                                        }
                                        //如果第幾排有使用者選取過,先設定可點擊狀態0
                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).status = 0;
                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).isNotNull = false;
                                    }
                                }
                                if (ids.size() > 0) {
                                    removeDuplicate(ids);
                                }
                            }
                        }
                    }
                }
                MyLog.e("ids", "=========" + ids);
                //規格列表一至有選擇規格選項
                String ValK = "";
                // ValK keeps only the combination groups of SpecificationsValIDs that fit the
                // current selection, in the same "-" and "," format. Example: with groups
                // "11,21-11,22-12,21" and selection [11], ValK becomes "11,21-11,22". Groups
                // holding a single id never pass the "," check below, so they never reach ValK.
                if (!TextUtils.isEmpty(SpecificationsValIDs)) {
                    //多組多選
                    if (SpecificationsValIDs.indexOf("-") != -1) {
                        String[] ValLists = SpecificationsValIDs.split("-");
                        for (int i = 0; i < ValLists.length; i++) {
                            if (ValLists[i].indexOf(",") != -1) {//多選
                                String[] valK = ValLists[i].split(",");
                                int SpecificationsID = 0;
                                boolean SpecificationsStatus = false;
                                for (int j = 0; j < valK.length; j++) {
                                    if (specificationsValIds.size() > 0) {
                                        // With more than one selected id, SpecificationsStatus is
                                        // true only when there are more than two rows. A group is
                                        // then kept only if at least two of its ids are selected.
                                        // With two rows or fewer, every multi-id group is kept.
                                        // Example with three rows and selection [11, 21]: "11,21"
                                        // counts 2 and is kept, while "11,22" and "12,21" count 1
                                        // and are dropped.
                                        if (specificationsValIds.size() > 1) {
                                            if (goodsSpecificationsVals.size() > 2) {
                                                SpecificationsStatus = true;
                                            } else {
                                                SpecificationsStatus = false;
                                            }
                                            for (int k = 0; k < specificationsValIds.size(); k++) {
                                                if (valK[j].equals("" + specificationsValIds.get(k))) {
                                                    SpecificationsID++;
                                                }
                                            }
                                        } else {
                                            for (int k = 0; k < specificationsValIds.size(); k++) {
                                                if (valK[j].equals("" + specificationsValIds.get(k))) {
                                                    SpecificationsID = 1;
                                                }
                                            }
                                        }
                                    }
                                }
                                if (specificationsValIds.size() > 1) {
                                    if (SpecificationsID >= 2) {
                                        if (ValK.equals("")) {
                                            ValK = ValLists[i];
                                        } else {
                                            ValK += "-" + ValLists[i];
                                        }
                                    } else if (SpecificationsStatus == false) {
                                        if (ValK.equals("")) {
                                            ValK = ValLists[i];
                                        } else {
                                            ValK += "-" + ValLists[i];
                                        }
                                    }
                                } else {
                                    // With a single selected id, a group is kept when it contains
                                    // that id.
                                    if (SpecificationsID == 1) {
                                        if (ValK.equals("")) {
                                            ValK = ValLists[i];
                                        } else {
                                            ValK += "-" + ValLists[i];
                                        }
                                    }
                                }
                            }
                            MyLog.e("選擇中有這個規格所屬的ID組合", "=====多========" + ValK);
                        }
                    } else {//單組多選
                        if (SpecificationsValIDs.indexOf(",") != -1) {
                            String[] valK = SpecificationsValIDs.split(",");
                            int SpecificationsID = 0;
                            boolean SpecificationsStatus = false;
                            for (int j = 0; j < valK.length; j++) {
                                if (specificationsValIds.size() > 0) {
                                    if (specificationsValIds.size() > 1) {
                                        if (goodsSpecificationsVals.size() > 2) {
                                            SpecificationsStatus = true;
                                        } else {
                                            SpecificationsStatus = false;
                                        }
                                        for (int k = 0; k < specificationsValIds.size(); k++) {
                                            if (valK[j].equals("" + specificationsValIds.get(k))) {
                                                SpecificationsID++;
                                            }
                                        }
                                    } else {
                                        for (int k = 0; k < specificationsValIds.size(); k++) {
                                            if (valK[j].equals("" + specificationsValIds.get(k))) {
                                                SpecificationsID = 1;
                                            }
                                        }
                                    }
                                }
                            }
                            if (specificationsValIds.size() > 1) {
                                if (SpecificationsID >= 2) {
                                    ValK = SpecificationsValIDs;
                                } else if (SpecificationsStatus == false) {
                                    ValK = SpecificationsValIDs;
                                }
                            } else {
                                if (SpecificationsID == 1) {
                                    ValK = SpecificationsValIDs;
                                }
                            }
                        }
                        MyLog.e("選擇中有這個規格所屬的ID組合", "======單=======" + ValK);
                    }
                }

                // Row flags are cleared before the status pass, so marks set by the id scan above
                // or by a previous call do not carry over.
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                    goodsSpecificationsVals.get(i).isNotNull = false;
                }
                //規格總循環
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {//循環整個規格List
                    goodsSpecificationsVals.get(i).index = i;//存第幾團索引
                    //如果第幾團有數據,開始比較
                    if (goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size() > 0) {//循環第幾排裡面有多少數據

                        if (ids.size() > 0) {
                            boolean flag = false;
                            for (int j = 0; j < ids.size(); j++) {
                                //上面有找出有使用者選過的規格排數
                                if (ids.get(j) == i) {
                                    goodsSpecificationsVals.get(i).isNotNull = true;
                                    for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).isNotNull = false;
                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                                    }
                                } else {
                                    flag = true;
                                }
                            }
                            // When every row holds a selected value, each row is filtered against
                            // ValK as well, instead of leaving the selected rows fully clickable.
                            if (ids.size() == goodsSpecificationsVals.size()) {
                                goodsSpecificationsVals.get(i).isNotNull = false;
                                flag = true;
                            }
                            // Rows not marked as selected first get every value's isNotNull
                            // cleared. From here on, that value flag records that some ValK group
                            // has already matched the value.
                            if (!goodsSpecificationsVals.get(i).isNotNull) {
                                for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                                    goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).isNotNull = false;
                                }
                                //第一排有使用者有選擇了,所以第二排後要做規格變化自動禁止點選,直到使用者選A或B才做規格解鎖
                                if (flag == true) {

                                    if (!TextUtils.isEmpty(ValK)) {
                                        if (ValK.indexOf("-") != -1) {
                                            String[] LLL = ValK.split("-");
                                            //找出被選中的所屬ID
                                            for (int j = 0; j < LLL.length; j++) {
                                                String[] valK = LLL[j].split(",");
                                                //被選中的規格有所屬ID,開始比對
                                                if (valK.length > 0) {
                                                    for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                                                        for (int l = 0; l < valK.length; l++) {
                                                            MyLog.e("規格", "====多======" + valK[l]);
                                                            if (valK[l].equals("" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getId())) {
                                                                MyLog.e("要對比的規格", "==========" + valK[l]);
                                                                goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).isNotNull = true;
                                                                //有選到的所屬ID會有庫存可用
                                                                goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                                                            } else {
                                                                // A value already matched by an earlier group keeps
                                                                // status 0; only values that no group has matched
                                                                // are set to 1, not clickable. Without this check, a
                                                                // later group would disable a value that an earlier
                                                                // group enabled.
                                                                if (!goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).isNotNull) {
                                                                    MyLog.e("無規格庫存", "==========" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getId());
                                                                    //沒選到的所屬ID會無庫存可用
                                                                    goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 1;
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                                                        //被選中的規格沒有所屬ID,開始比對
                                                        if (valK.equals("" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getId())) {
                                                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).isNotNull = true;
                                                            //有選到的所屬ID會有庫存可用
                                                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                                                        } else {
                                                            if (!goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).isNotNull) {
                                                                MyLog.e("無規格庫存", "=====多=====" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getId());
                                                                //沒選到的所屬ID會無庫存可用
                                                                goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 1;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {//找出被選中的所屬ID
                                            String[] valK = ValK.split(",");
                                            MyLog.e("未選中", "======單====");
                                            //被選中的規格有所屬ID,開始比對
                                            if (valK.length > 0) {
                                                for (int j = 0; j < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); j++) {
                                                    for (int k = 0; k < valK.length; k++) {
                                                        MyLog.e("規格", "====單======" + valK[k]);
                                                        if (valK[k].equals("" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).getId())) {
                                                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).isNotNull = true;
                                                            //有選到的所屬ID會有庫存可用
                                                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).status = 0;
                                                        } else {
                                                            MyLog.e("有設置過", "==========" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).isNotNull);
                                                            if (!goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).isNotNull) {
                                                                MyLog.e("無規格庫存", "====單======" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).getId());
                                                                //沒選到的所屬ID會無庫存可用
                                                                goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(j).status = 1;
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                                                    //被選中的規格沒有所屬ID,開始比對
                                                    if (valK.equals("" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getId())) {
                                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).isNotNull = true;
                                                        //有選到的所屬ID會有庫存可用
                                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                                                    } else {
                                                        if (!goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).isNotNull) {
                                                            MyLog.e("無規格庫存", "=====單=====" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getId());
                                                            //沒選到的所屬ID會無庫存可用
                                                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 1;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        //如果這一排沒有找到ValK就是表示上一排已選的為不存在規格
                                        for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                                            //表示這個有選中的規格
                                            if (!TextUtils.isEmpty(SpecificationsValIDs)) {
                                                // With an empty ValK, values stay clickable when
                                                // SpecificationsValIDs is non-empty. Otherwise they
                                                // are disabled, unless the goods have only one row.
                                                goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                                            } else {
                                                //表示這個有可能是無庫存規格
                                                if (goodsSpecificationsVals.size() == 1) {//如果只有一排的話,應該還是表示選擇中
                                                    goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                                                } else {//不止一排
                                                    goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 1;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            //沒有選取過的排
                            for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                                //表示這個有選中的規格
                                if (!TextUtils.isEmpty(SpecificationsValIDs)) {
                                    goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                                } else {
                                    //表示這個有可能是無庫存規格
                                    if (goodsSpecificationsVals.size() == 1) {//如果只有一排的話,應該還是表示選擇中
                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                                    } else {//不止一排
                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 1;
                                    }
                                }
                            }
                        }
                        for (int k = 0; k < goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().size(); k++) {
                            // Every value is unselected first, so after redrawing only ids still
                            // in specificationsValIds show as selected.
                            goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).setSelect(false);
                            if (specificationsValIds.size() > 0) {
                                for (int j = 0; j < specificationsValIds.size(); j++) {
                                    if (specificationsValIds.get(j) == goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getId()) {
                                        // Selected value names are joined with "/" in row order;
                                        // for example "Red" then "L" gives "Red/L". name is only
                                        // emptied on the branch below, when nothing is selected.
                                        name = name.equals("") ? goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getName() : name + "/" + goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).getName();
                                        goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).setSelect(true);
                                    }
                                }
                            } else {
                                name = "";
                                // This runs after all the status rules above, so with nothing
                                // selected every value ends up clickable (status 0), whatever was
                                // computed earlier.
                                goodsSpecificationsVals.get(i).getGoodsSpecificationsVals().get(k).status = 0;
                            }
                        }
                    }
                }
                //顯示到介面
                for (int i = 0; i < goodsSpecificationsVals.size(); i++) {
                    InventoryView(goodsSpecificationsVals.get(i), goods_specifications);
                }
            }
            if (specificationsValIds.size() > 0) {
                //多組多選
                if (SpecificationsValIDs.indexOf("-") != -1) {
                    String[] ll = SpecificationsValIDs.split("-");
                    // The price, stock and inventory-id strings are split on "-" and read with the
                    // same index i as the id segments. Each must therefore have at least as many
                    // segments as SpecificationsValIDs. If one has fewer, P[i], S[i] or I[i]
                    // throws ArrayIndexOutOfBoundsException. A segment that is not a number makes
                    // Double.valueOf, Integer.valueOf or Long.valueOf throw NumberFormatException.
                    String[] P = InventoryPrice.split("-");
                    String[] S = InventorySupCount.split("-");
                    String[] I = InventoryID.split("-");
                    if (ll.length > 0) {
                        int supCounts = 0;
                        // Segments are handled in order, and each one overwrites the price, stock
                        // and inventory id left by the one before. The last segment therefore
                        // decides, unless a full match breaks out first. A segment with no match
                        // sets the running stock back to 0, so only partial matches after the last
                        // non-matching segment are summed.
                        for (int i = 0; i < ll.length; i++) {
                            //單選
                            if (ll[i].indexOf(",") == -1) {
                                boolean Valstatus = false;
                                for (int k = 0; k < specificationsValIds.size(); k++) {
                                    if (ll[i].equals("" + specificationsValIds.get(k))) {
                                        Valstatus = true;
                                    }
                                }
                                if (Valstatus == true) {
                                    // Price text is written only for goods without integration
                                    // groups; goods with groups show an add-on price further
                                    // below. An empty price segment leaves CountPrice at its
                                    // previous value.
                                    if (goodsIntegrationsGroups.size() == 0) {
                                        if (!TextUtils.isEmpty(P[i])) {
                                            CountPrice = Double.valueOf(P[i]);
                                        }
                                        // The price is feedingsPrice plus the inventory price,
                                        // shown with at most two decimals: 10 + 25.5 shows "35.5",
                                        // and 10 + 2 shows "12".
                                        double Price = feedingsPrice + CountPrice;
                                        goods_price.setText(priceType + decimalFormat.format(Price));
                                    }
                                    if (!TextUtils.isEmpty(S[i])) {
                                        supCounts = Integer.valueOf(S[i]);
                                    }
                                    mShoppingCartForm.inventoryId = Long.valueOf(I[i]);
                                } else {
                                    if (goodsIntegrationsGroups.size() == 0) {
                                        // A selection with no matching inventory shows "0" without
                                        // the price prefix, and it also clears the stock and the
                                        // cart inventory id.
                                        goods_price.setText("0");
                                    }
                                    supCounts = 0;
                                    mShoppingCartForm.inventoryId = 0L;
                                }
                            } else {
                                String[] llll = ll[i].split(",");
                                if (llll.length > 0) {
                                    MyLog.e("list", "==========庫存=========" + ll[i]);
                                    MyLog.e("specificationsValIds", "==========庫存=========" + specificationsValIds);
                                    int number = 0;
                                    int Valstatus = 0;
                                    for (int k = 0; k < llll.length; k++) {
                                        // When the lengths are equal, the selection is compared to
                                        // the segment position by position. This needs the
                                        // selected ids to be in the same row order as the ids
                                        // inside the segment, and any mismatch sets number to 1.
                                        // Example: selection [11, 21] against "11,21" leaves
                                        // number at 0, a full match; against "21,11" it sets
                                        // number to 1.
                                        if (specificationsValIds.size() == llll.length) {
                                            if (llll[k].equals("" + specificationsValIds.get(k))) {
                                                Valstatus = 1;
                                            } else {
                                                number = 1;
                                            }
                                        } else {
                                            //找出選中最後一排
                                            if (k >= specificationsValIds.size() - 1) {
                                                for (int j = 0; j < specificationsValIds.size(); j++) {
                                                    if (llll[k].equals("" + specificationsValIds.get(j))) {
                                                        Valstatus = 1;
                                                    }
                                                }
                                                number = 1;
                                            } else {//沒選中全部
                                                if (llll[k].equals("" + specificationsValIds.get(k))) {
                                                    Valstatus = 1;
                                                } else {
                                                    number = 1;
                                                }
                                            }
                                        }
                                    }
                                    MyLog.e("number", "====庫存=====" + number);
                                    MyLog.e("Valstatus", "===庫存======" + Valstatus);
                                    if (number != 0) {
                                        if (Valstatus == 1) {
                                            if (goodsIntegrationsGroups.size() == 0) {
                                                if (!TextUtils.isEmpty(P[i])) {
                                                    CountPrice = Double.valueOf(P[i]);
                                                }
                                                double Price = feedingsPrice + CountPrice;
                                                goods_price.setText(priceType + decimalFormat.format(Price));
                                            }
                                            if (!TextUtils.isEmpty(S[i])) {
                                                // Partial matches add their stock together. With
                                                // selection [11] and segments "11,21" (stock 5) and
                                                // "11,22" (stock 3), the shown stock is 8. The
                                                // inventory id stays 0 because no single inventory
                                                // row is chosen yet.
                                                supCounts += Integer.valueOf(S[i]);
                                            }
                                            mShoppingCartForm.inventoryId = 0L;
                                        } else {
                                            if (goodsIntegrationsGroups.size() == 0) {
                                                goods_price.setText("0");
                                            }
                                            supCounts = 0;
                                            mShoppingCartForm.inventoryId = 0L;
                                        }
                                    } else {
                                        MyLog.e("有全匹配", "===================");
                                        if (goodsIntegrationsGroups.size() == 0) {
                                            if (!TextUtils.isEmpty(P[i])) {
                                                CountPrice = Double.valueOf(P[i]);
                                            }
                                            double Price = feedingsPrice + CountPrice;
                                            goods_price.setText(priceType + decimalFormat.format(Price));
                                        }
                                        if (!TextUtils.isEmpty(S[i])) {
                                            // A full match assigns rather than adds, so stock and
                                            // price come from this segment alone and replace
                                            // anything summed from earlier partial matches.
                                            supCounts = Integer.valueOf(S[i]);
                                        }
                                        mShoppingCartForm.inventoryId = Long.valueOf(I[i]);
                                        //全部匹配,不再往下找
                                        break;
                                    }
                                }
                            }
                        }

                        // Stock goes to supCount_Inventorys when the goods have integration
                        // groups, and to supCount otherwise. Every branch below keeps the same
                        // split.
                        if (goodsIntegrationsGroups.size() > 0) {
                            supCount_Inventorys = supCounts;
                        } else {
                            supCount = supCounts;
                        }
                    }
                } else {
                    //單組多選
                    if (!TextUtils.isEmpty(SpecificationsValIDs)) {
                        // With a single combination group, a full positional match and a partial
                        // match both take the whole InventoryPrice, InventorySupCount and
                        // InventoryID. Only a group that shares no id with the selection clears
                        // them.
                        if (SpecificationsValIDs.indexOf(",") != -1) {
                            String[] ll = SpecificationsValIDs.split(",");
                            if (ll.length > 0) {
                                int number = 0;
                                boolean Valstatus = false;
                                for (int k = 0; k < ll.length; k++) {
                                    if (specificationsValIds.size() == ll.length) {
                                        if (ll[k].equals("" + specificationsValIds.get(k))) {
                                            Valstatus = true;
                                        } else {
                                            number = 1;
                                        }
                                    } else {
                                        //找出選中最後一排
                                        if (k >= specificationsValIds.size() - 1) {
                                            for (int j = 0; j < specificationsValIds.size(); j++) {
                                                if (ll[k].equals("" + specificationsValIds.get(j))) {
                                                    Valstatus = true;
                                                }
                                            }
                                            number = 1;
                                        } else {//沒選中全部
                                            if (ll[k].equals("" + specificationsValIds.get(k))) {
                                                Valstatus = true;
                                            } else {
                                                number = 1;
                                            }
                                        }
                                    }
                                }
                                if (number == 0) {
                                    if (goodsIntegrationsGroups.size() == 0) {
                                        if (!TextUtils.isEmpty(InventoryPrice)) {
                                            CountPrice = Double.valueOf(InventoryPrice);
                                        }
                                        double Price = feedingsPrice + CountPrice;
                                        goods_price.setText(priceType + decimalFormat.format(Price));
                                    }
                                    if (goodsIntegrationsGroups.size() > 0) {
                                        // InventorySupCount and InventoryID must parse as numbers
                                        // here; an empty string makes Integer.valueOf or
                                        // Long.valueOf throw NumberFormatException.
                                        supCount_Inventorys = Integer.valueOf(InventorySupCount);
                                    } else {
                                        supCount = Integer.valueOf(InventorySupCount);
                                    }
                                    mShoppingCartForm.inventoryId = Long.valueOf(InventoryID);
                                } else {
                                    if (Valstatus == true) {
                                        if (goodsIntegrationsGroups.size() == 0) {
                                            if (!TextUtils.isEmpty(InventoryPrice)) {
                                                CountPrice = Double.valueOf(InventoryPrice);
                                            }
                                            double Price = feedingsPrice + CountPrice;
                                            goods_price.setText(priceType + decimalFormat.format(Price));
                                        }
                                        if (goodsIntegrationsGroups.size() > 0) {
                                            supCount_Inventorys = Integer.valueOf(InventorySupCount);
                                        } else {
                                            supCount = Integer.valueOf(InventorySupCount);
                                        }
                                        mShoppingCartForm.inventoryId = Long.valueOf(InventoryID);
                                    } else {
                                        if (goodsIntegrationsGroups.size() == 0) {
                                            goods_price.setText("0");
                                        }
                                        if (goodsIntegrationsGroups.size() > 0) {
                                            supCount_Inventorys = 0;
                                        } else {
                                            supCount = 0;
                                        }
                                        mShoppingCartForm.inventoryId = 0L;
                                    }
                                }
                            }
                        } else {
                            // Every selected id is compared to the single id, and each comparison
                            // overwrites the result. Only the last entry of specificationsValIds
                            // decides whether this inventory is shown or cleared.
                            if (!TextUtils.isEmpty(SpecificationsValIDs)) {
                                for (int k = 0; k < specificationsValIds.size(); k++) {
                                    if (SpecificationsValIDs.equals("" + specificationsValIds.get(k))) {
                                        if (goodsIntegrationsGroups.size() == 0) {
                                            if (!TextUtils.isEmpty(InventoryPrice)) {
                                                CountPrice = Double.valueOf(InventoryPrice);
                                            }
                                            double Price = feedingsPrice + CountPrice;
                                            goods_price.setText(priceType + decimalFormat.format(Price));
                                        }
                                        if (goodsIntegrationsGroups.size() > 0) {
                                            supCount_Inventorys = Integer.valueOf(InventorySupCount);
                                        } else {
                                            supCount = Integer.valueOf(InventorySupCount);
                                        }
                                        mShoppingCartForm.inventoryId = Long.valueOf(InventoryID);
                                    } else {
                                        if (goodsIntegrationsGroups.size() == 0) {
                                            goods_price.setText("0");
                                        }
                                        if (goodsIntegrationsGroups.size() > 0) {
                                            supCount_Inventorys = 0;
                                        } else {
                                            supCount = 0;
                                        }
                                        mShoppingCartForm.inventoryId = 0L;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // With nothing selected the stock is 0, while the price and the inventory id are
                // left as they were.
                if (goodsIntegrationsGroups.size() > 0) {
                    supCount_Inventorys = 0;
                } else {
                    supCount = 0;
                }
            }
            if (goodsIntegrationsGroups.size() == 0) {
                if (!TextUtils.isEmpty(name)) {
                    // Shows the joined names and the stock, for example "Red/L/ 庫存:8".
                    goods_select.setText(name + "/ 庫存:" + supCount);
                } else {
                    // With no selected names, the label falls back to feedingsPrice plus the last
                    // CountPrice, and the selection text is cleared.
                    double Price = feedingsPrice + CountPrice;
                    goods_price.setText(priceType + decimalFormat.format(Price));
                    goods_select.setText("");
                }
            } else {
                // The add-on price needs a resolved inventory id. With id 0 or no add-on entries,
                // the label and this.addPrice keep their previous values.
                if (addPrices.size() > 0 && mShoppingCartForm.inventoryId > 0) {
                    if (goods_addPrice != null) {
                        double addPrice = 0;
                        for (int i = 0; i < addPrices.size(); i++) {
                            // The last entry whose id equals the inventory id wins. With no match
                            // the add-on is 0 and the label is cleared.
                            if (mShoppingCartForm.inventoryId == addPrices.get(i).getId()) {
                                addPrice = addPrices.get(i).getPrice_();
                            }
                        }
                        this.addPrice = addPrice;
                        if (addPrice > 0) {
                            goods_addPrice.setText(priceType + decimalFormat.format(addPrice) + "");
                        } else {
                            goods_addPrice.setText("");
                        }
                    }
                }
            }
        } else {
            // Goods without inventory rows use the first selected spec value id as the cart's
            // inventory id, or 0 when nothing is selected.
            mShoppingCartForm.inventoryId = specificationsValIds.size() > 0 ? specificationsValIds.get(0) : 0L;
            if (goodsIntegrationsGroups.size() > 0) {
                supCount_Inventorys = 0;
            } else {
                supCount = 0;
            }
        }
    }
}
