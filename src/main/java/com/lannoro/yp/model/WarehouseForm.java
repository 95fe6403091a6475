/*
 * Collects the header fields and goods lines of a stock-in or stock-out order and turns them into
 * the JSON bodies of several different requests. Callers set the public fields and fill
 * purchaseOrderGoods with BeanStash lines, then call the one encoding method that matches the
 * operation. Each method builds a new JSONObject, reads but never changes the fields, and returns
 * the object's string. For most keys, an id or price that is not above zero, or an empty string,
 * leaves the key out. A JSONException is printed, and the keys put before it are still returned.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 出库/入库单
 */
public class WarehouseForm {
    /**
     * Order id. encoding, encoding_input, encoding_input_Update and the report and warehouse-order
     * encoders send it only when above zero; encoding_input2, encoding_input3, encoding_input4 and
     * encoding_delete send it even when it is zero.
     */
    public long id;
    /**
     * Sent without a check by every encoder except encoding_input3; encoding_goods_inventory sends
     * it under the key shopsId.
     */
    public long purchaseShopsId;
    public long warehouseId;//仓库id
    /**
     * encoding_input sends it only when above zero, but encoding_input2, encoding_input4 and
     * encoding_ReportingOrder_Audit always send it.
     */
    public long transDate;
    /**
     * Read only by encoding_input, which leaves it out unless it is above zero.
     */
    public int subType;
    /**
     * encoding_input calls equals on this value whenever purchaseOrderGoods is non-empty, so it
     * must not be null then; encoding_input_Update ignores it and sends an empty string instead.
     */
    public String purchaseOrderType;//入库单类型（公共），入库时，值为OTHER（新建），AUTO（上单级），可选，新建必填，但是自动生成
    public String status; // NEW  已录入状态,ENTERING  正在录入中
    /**
     * Starts as an empty string, so encoders that put it without a check always send a string;
     * encoding_ReportingOrder_Audit leaves it out when empty.
     */
    public String remark="";//备注
    /**
     * Sent only by encoding_input, through JSONUtils.encoding, and only when the list is
     * non-empty.
     */
    public List<Long> suppliersIds = new ArrayList<>();//供货商
    public String topOrderNumber;//上级单据编号
    /**
     * Goods lines, read by every encoder except encoding_goods_inventory and encoding_input3; in
     * encoding_input, a line whose own getPurchaseOrderGoods() list is non-empty is sent as a
     * separate set entry.
     */
    public List<BeanStash> purchaseOrderGoods = new ArrayList<>();
    /**
     * Sent only by encoding_WarehouseOrder, and only when above zero.
     */
    public long inputShopsId;//录单门店id
    /**
     * encoding_goods_inventory always sends this flag, even when it is false.
     */
    public boolean activeWarning;//安全库存预警
    /**
     * Sent only by encoding_goods_inventory, and only when above zero.
     */
    public long shopsSelfCategoryId;//自定义分类id
    /**
     * Chooses the key that goodsCode is sent under in encoding_goods_inventory: 1 gives goodsCode,
     * 2 gives numberIndex, and any other value gives specsCode.
     */
    public int scanType = 1;
    public String goodsCode;
    /**
     * Starts empty, so encoding_goods_inventory leaves goodsName out until it is set.
     */
    public String goodsName = "";

    /**
     * Builds an order body from the header fields and, when there are lines, a purchaseOrderGoods
     * array with one object per line in list order. The line id, goodsInventoryId and both prices
     * are left out unless above zero; goodsStuffId comes from getGoodsId, and purchaseCount is
     * always sent.
     */
    public String encoding() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (id > 0)
                jsonObject.put("id", id);
            jsonObject.put("purchaseShopsId", purchaseShopsId);
            jsonObject.put("warehouseId", warehouseId);
            jsonObject.put("purchaseOrderType", purchaseOrderType);
            jsonObject.put("status", status);
            jsonObject.put("remark", remark);
            // A null or empty topOrderNumber leaves the key out.
            if (!TextUtils.isEmpty(topOrderNumber)) {
                jsonObject.put("topOrderNumber", topOrderNumber);
            }
            // An empty list leaves purchaseOrderGoods out entirely; no empty array is sent.
            if (purchaseOrderGoods.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < purchaseOrderGoods.size(); i++) {
                    JSONObject goodsJsonObject = new JSONObject();
                    if (purchaseOrderGoods.get(i).getId() > 0) {
                        goodsJsonObject.put("id", purchaseOrderGoods.get(i).getId());
                    }
                    if (purchaseOrderGoods.get(i).getInventoryId() > 0) {
                        goodsJsonObject.put("goodsInventoryId", purchaseOrderGoods.get(i).getInventoryId());
                    }
                    goodsJsonObject.put("goodsStuffId", purchaseOrderGoods.get(i).getGoodsId());
                    goodsJsonObject.put("purchaseCount", purchaseOrderGoods.get(i).getPurchaseCount());
                    // Here purchaseMoney comes from getTopPurchasePrice and purchasePrice from
                    // getPurchasePrice; a line with top price 0 and price 5 sends only
                    // purchasePrice 5.
                    if (purchaseOrderGoods.get(i).getTopPurchasePrice() > 0) {
                        goodsJsonObject.put("purchaseMoney", purchaseOrderGoods.get(i).getTopPurchasePrice());
                    }
                    if (purchaseOrderGoods.get(i).getPurchasePrice() > 0) {
                        goodsJsonObject.put("purchasePrice", purchaseOrderGoods.get(i).getPurchasePrice());
                    }
                    // Putting at index i keeps the array in the same order as the list.
                    jsonArray.put(i, goodsJsonObject);
                }
                jsonObject.put("purchaseOrderGoods", jsonArray);
            }
        } catch (JSONException e) {
            // Keys added before the failing put stay in the object returned below.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Builds a goods-inventory query. The shop and activeWarning are always sent; the code, name,
     * warehouse and category are sent only when set.
     */
    public String encoding_goods_inventory() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopsId", purchaseShopsId);
            if (!TextUtils.isEmpty(goodsCode)) {
                // Example: scanType 2 with a non-empty goodsCode puts the code under numberIndex
                // and sends no goodsCode key; an empty goodsCode sends none of the three keys.
                if (scanType == 1) {
                    jsonObject.put("goodsCode", goodsCode);
                }else if (scanType == 2) {
                    jsonObject.put("numberIndex", goodsCode);
                } else {
                    jsonObject.put("specsCode", goodsCode);
                }
            }
            if (!TextUtils.isEmpty(goodsName)) {
                jsonObject.put("goodsName", goodsName);
            }
            if (warehouseId>0) {
                jsonObject.put("warehouseId", warehouseId);
            }
            jsonObject.put("activeWarning", activeWarning);
            if (shopsSelfCategoryId > 0) {
                jsonObject.put("shopsSelfCategoryId", shopsSelfCategoryId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Builds the stock-in creation body, whose lines go inside a purchaseOrderForms array instead
     * of the top level. Each line with a non-empty nested list becomes its own PART entry that
     * carries that nested list. Every other line is collected in goodsJsonArray, which is sent
     * only when purchaseOrderType is OTHER, wrapped as one AUTO entry put at index 0.
     */
    public String encoding_input() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("purchaseShopsId", purchaseShopsId);
            jsonObject.put("remark", remark);
            jsonObject.put("warehouseId", warehouseId);
            jsonObject.put("purchaseOrderType", purchaseOrderType);
            if (!TextUtils.isEmpty(status)) {
                jsonObject.put("status", status);
            }
            if (subType > 0) {
                jsonObject.put("subType", subType);
            }
            if (transDate > 0) {
                jsonObject.put("transDate", transDate);
            }
            if (!TextUtils.isEmpty(topOrderNumber)) {
                jsonObject.put("topOrderNumber", topOrderNumber);
            }
            if (suppliersIds.size() > 0) {
                jsonObject.put("suppliersIds", JSONUtils.encoding(suppliersIds));
            }
            if (id>0)
                jsonObject.put("id", id);
            // purchaseOrderForms is always sent, as an empty array when there are no lines.
            JSONArray jsonArray = new JSONArray();
            if (purchaseOrderGoods.size() > 0) {
                JSONArray goodsJsonArray = new JSONArray();
                for (int i = 0; i < purchaseOrderGoods.size(); i++) {
                    JSONObject goodsJsonObject = new JSONObject();
                    // A non-empty nested list marks the line as a set: only the set line's own id
                    // is read, and its goods come from the nested BeanStash list.
                    if (purchaseOrderGoods.get(i).getPurchaseOrderGoods().size() > 0) {
                        if (purchaseOrderGoods.get(i).getId() > 0) {//修改套装
                            goodsJsonObject.put("id", purchaseOrderGoods.get(i).getId());
                        }
                        goodsJsonObject.put("purchaseOrderType","PART");
                        JSONArray purchaseOrderGoods_goods = new JSONArray();
                        for (int j = 0; j<purchaseOrderGoods.get(i).getPurchaseOrderGoods().size();j++) {
                            BeanStash stash = purchaseOrderGoods.get(i).getPurchaseOrderGoods().get(j);
                            JSONObject goodsJsonObject_goods = new JSONObject();
                            // Nested ids are sent only when above zero, and the nested line's own
                            // id goes out as purchaseOrderGoodsId.
                            if (stash.getGoodsStuffId() > 0) {
                                goodsJsonObject_goods.put("goodsStuffId", stash.getGoodsStuffId());
                            }
                            if (stash.getGoodsInventoryId() > 0) {
                                goodsJsonObject_goods.put("goodsInventoryId", stash.getGoodsInventoryId());
                            }
                            if (stash.getId() > 0) {
                                goodsJsonObject_goods.put("purchaseOrderGoodsId", stash.getId());
                            }
                            // The counts and the price are always sent, even when zero.
                            goodsJsonObject_goods.put("purchaseCount", stash.getPurchaseCount());
                            goodsJsonObject_goods.put("acceptPurchaseCount", stash.getAcceptPurchaseCount());//录单数量
                            goodsJsonObject_goods.put("purchasePrice", stash.getPurchasePrice());
                            purchaseOrderGoods_goods.put(j, goodsJsonObject_goods);
                        }
                        goodsJsonObject.put("purchaseOrderGoods",purchaseOrderGoods_goods);
                        // 套装作为单独的入库单放入 purchaseOrderForms
                        jsonArray.put(i, goodsJsonObject);
                    } else {
                        // For a plain line, the line id goes out as purchaseOrderGoodsId, not as
                        // id.
                        if (purchaseOrderGoods.get(i).getId() > 0) {//修改
                            goodsJsonObject.put("purchaseOrderGoodsId", purchaseOrderGoods.get(i).getId());
                        }
                        // getInventoryId is used when above zero, otherwise getGoodsInventoryId;
                        // when both are zero, no goodsInventoryId key is sent.
                        if (purchaseOrderGoods.get(i).getInventoryId() > 0) {
                            goodsJsonObject.put("goodsInventoryId", purchaseOrderGoods.get(i).getInventoryId());
                        } else if (purchaseOrderGoods.get(i).getGoodsInventoryId() > 0) {
                            goodsJsonObject.put("goodsInventoryId", purchaseOrderGoods.get(i).getGoodsInventoryId());
                        }
                        // goodsStuffId falls back to getGoodsId: a line with goodsStuffId 0 and
                        // goodsId 42 sends 42, and one with goodsStuffId 7 sends 7.
                        goodsJsonObject.put("goodsStuffId", purchaseOrderGoods.get(i).getGoodsStuffId() > 0 ? purchaseOrderGoods.get(i).getGoodsStuffId() : purchaseOrderGoods.get(i).getGoodsId());
                        goodsJsonObject.put("purchaseCount", purchaseOrderGoods.get(i).getPurchaseCount());//预计采购数量
                        goodsJsonObject.put("acceptPurchaseCount", purchaseOrderGoods.get(i).getAcceptPurchaseCount());//录单数量
                        goodsJsonObject.put("purchasePrice", purchaseOrderGoods.get(i).getPurchasePrice());

                        goodsJsonArray.put(i, goodsJsonObject);
                    }
                }
                // For any type other than OTHER, the plain lines built above are not put in the
                // body, so only set entries are sent.
                if(purchaseOrderType.equals("OTHER")){
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("purchaseOrderType", "AUTO");
                    jsonObject1.put("purchaseOrderGoods", goodsJsonArray);
                    jsonArray.put(0,jsonObject1);
                }
            }
            jsonObject.put("purchaseOrderForms", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
    /*入库 修改*/
    public String encoding_input_Update() {
        // Builds the stock-in update body. It has a flat purchaseOrderGoods array that is always
        // present, empty when there are no lines, and it sends purchaseOrderType as an empty
        // string whatever the field holds.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("purchaseShopsId", purchaseShopsId);
            jsonObject.put("remark", remark);
            jsonObject.put("warehouseId", warehouseId);
            jsonObject.put("purchaseOrderType", "");
            if (!TextUtils.isEmpty(status)) {
                jsonObject.put("status", status);
            }
            if (id > 0) {
                jsonObject.put("id", id);
            }

            JSONArray goodsJsonArray = new JSONArray();
            if (purchaseOrderGoods.size() > 0) {
                for (int i = 0; i < purchaseOrderGoods.size(); i++) {
                    JSONObject goodsJsonObject = new JSONObject();
                    // A line's id is sent under both id and purchaseOrderGoodsId only when the
                    // line has an order id and its own id above zero; a line with id 5 and order
                    // id 0 is sent without either key.
                    if (purchaseOrderGoods.get(i).getOrderId() > 0 && purchaseOrderGoods.get(i).getId() > 0) {//修改
                        goodsJsonObject.put("id", purchaseOrderGoods.get(i).getId());
                        goodsJsonObject.put("purchaseOrderGoodsId", purchaseOrderGoods.get(i).getId());
                    }

                    // Same inventory-id fallback as encoding_input: getInventoryId first, then
                    // getGoodsInventoryId.
                    if (purchaseOrderGoods.get(i).getInventoryId() > 0) {
                        goodsJsonObject.put("goodsInventoryId", purchaseOrderGoods.get(i).getInventoryId());
                    } else if (purchaseOrderGoods.get(i).getGoodsInventoryId() > 0) {
                        goodsJsonObject.put("goodsInventoryId", purchaseOrderGoods.get(i).getGoodsInventoryId());
                    }
                    goodsJsonObject.put("goodsStuffId", purchaseOrderGoods.get(i).getGoodsStuffId() > 0 ? purchaseOrderGoods.get(i).getGoodsStuffId() : purchaseOrderGoods.get(i).getGoodsId());
                    goodsJsonObject.put("purchaseCount", purchaseOrderGoods.get(i).getPurchaseCount());//预计采购数量
                    goodsJsonObject.put("acceptPurchaseCount", purchaseOrderGoods.get(i).getAcceptPurchaseCount());//录单数量
                    goodsJsonObject.put("purchasePrice", purchaseOrderGoods.get(i).getPurchasePrice());
                    goodsJsonArray.put(i, goodsJsonObject);
                }
            }
            jsonObject.put("purchaseOrderGoods", goodsJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
    /**
     * Builds a body of counts for existing lines. With lines, it sets purchaseOrderType to PART
     * and sends each line's id, getPurchaseCount as inputPurchaseCount, and acceptPurchaseCount;
     * with no lines, it sends ALL and no goods array.
     */
    public String encoding_input2() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("purchaseShopsId", purchaseShopsId);
            jsonObject.put("id", id);
            jsonObject.put("warehouseId", warehouseId);
            jsonObject.put("transDate", transDate);
            if (purchaseOrderGoods.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < purchaseOrderGoods.size(); i++) {
                    JSONObject goodsJsonObject = new JSONObject();
                    goodsJsonObject.put("purchaseOrderGoodsId", purchaseOrderGoods.get(i).getId());
                    goodsJsonObject.put("inputPurchaseCount", purchaseOrderGoods.get(i).getPurchaseCount());
                    goodsJsonObject.put("acceptPurchaseCount", purchaseOrderGoods.get(i).getAcceptPurchaseCount());
                    jsonArray.put(i, goodsJsonObject);
                }
                jsonObject.put("purchaseOrderType",  "PART");
                jsonObject.put("purchaseOrderGoods", jsonArray);
            } else {
                jsonObject.put("purchaseOrderType",  "ALL");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
    /*入库删除单据*/
    public String encoding_input3() {
        // Sends only the order id, even when it is zero.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Uses the same header and PART/ALL choice as encoding_input2, but each line carries full
     * goods data. A line's id is sent under both id and purchaseOrderGoodsId whenever it is above
     * zero, with no order-id check.
     */
    public String encoding_input4() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("purchaseShopsId", purchaseShopsId);
            jsonObject.put("id", id);
            jsonObject.put("warehouseId", warehouseId);
            jsonObject.put("transDate", transDate);
            if (purchaseOrderGoods.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < purchaseOrderGoods.size(); i++) {
                    JSONObject goodsJsonObject = new JSONObject();
                    if (purchaseOrderGoods.get(i).getId() > 0) {
                        goodsJsonObject.put("id", purchaseOrderGoods.get(i).getId());
                        goodsJsonObject.put("purchaseOrderGoodsId", purchaseOrderGoods.get(i).getId());
                    }
                    if (purchaseOrderGoods.get(i).getInventoryId() > 0) {
                        goodsJsonObject.put("goodsInventoryId", purchaseOrderGoods.get(i).getInventoryId());
                    } else if (purchaseOrderGoods.get(i).getGoodsInventoryId() > 0) {
                        goodsJsonObject.put("goodsInventoryId", purchaseOrderGoods.get(i).getGoodsInventoryId());
                    }
                    // Uses the same fallback to getGoodsId as encoding_input when getGoodsStuffId
                    // is not above zero.
                    goodsJsonObject.put("goodsStuffId", purchaseOrderGoods.get(i).getGoodsStuffId() > 0 ? purchaseOrderGoods.get(i).getGoodsStuffId() : purchaseOrderGoods.get(i).getGoodsId());
                    goodsJsonObject.put("purchaseCount", purchaseOrderGoods.get(i).getPurchaseCount());
                    goodsJsonObject.put("acceptPurchaseCount", purchaseOrderGoods.get(i).getAcceptPurchaseCount());
                    goodsJsonObject.put("purchasePrice", purchaseOrderGoods.get(i).getPurchasePrice());
                    jsonArray.put(i, goodsJsonObject);
                }
                jsonObject.put("purchaseOrderType",  "PART");
                jsonObject.put("purchaseOrderGoods", jsonArray);
            } else {
                jsonObject.put("purchaseOrderType",  "ALL");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
    /**
     * 报单
     */
    public String encoding_ReportingOrder() {
        // Builds the report body. The header matches encoding without topOrderNumber; lines send
        // their id under both id and purchaseOrderGoodsId, use the inventory-id fallback, and send
        // purchasePrice even when it is zero.
        JSONObject jsonObject = new JSONObject();
        try {
            if (id > 0)
                jsonObject.put("id", id);
            jsonObject.put("purchaseShopsId", purchaseShopsId);
            jsonObject.put("warehouseId", warehouseId);
            jsonObject.put("purchaseOrderType", purchaseOrderType);
            jsonObject.put("status", status);
            jsonObject.put("remark", remark);
            if (purchaseOrderGoods.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < purchaseOrderGoods.size(); i++) {
                    JSONObject goodsJsonObject = new JSONObject();
                    if (purchaseOrderGoods.get(i).getId() > 0) {
                        goodsJsonObject.put("id", purchaseOrderGoods.get(i).getId());
                        goodsJsonObject.put("purchaseOrderGoodsId", purchaseOrderGoods.get(i).getId());
                    }
                    if (purchaseOrderGoods.get(i).getInventoryId() > 0) {
                        goodsJsonObject.put("goodsInventoryId", purchaseOrderGoods.get(i).getInventoryId());
                    } else if (purchaseOrderGoods.get(i).getGoodsInventoryId() > 0) {
                        goodsJsonObject.put("goodsInventoryId", purchaseOrderGoods.get(i).getGoodsInventoryId());
                    }
                    // Unlike encoding_input, goodsStuffId here always comes from getGoodsId, and
                    // getGoodsStuffId is ignored.
                    goodsJsonObject.put("goodsStuffId", purchaseOrderGoods.get(i).getGoodsId());
                    goodsJsonObject.put("purchaseCount", purchaseOrderGoods.get(i).getPurchaseCount());
                    goodsJsonObject.put("purchasePrice", purchaseOrderGoods.get(i).getPurchasePrice());

                    jsonArray.put(i, goodsJsonObject);
                }
                jsonObject.put("purchaseOrderGoods", jsonArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 生成入库单
     */
    public String encoding_WarehouseOrder() {
        // Builds the body that generates a stock-in order from the header fields, inputShopsId and
        // topOrderNumber when set, and the lines.
        JSONObject jsonObject = new JSONObject();
        try {
            if (id > 0)
                jsonObject.put("id", id);
            jsonObject.put("purchaseShopsId", purchaseShopsId);
            jsonObject.put("warehouseId", warehouseId);
            jsonObject.put("purchaseOrderType", purchaseOrderType);
            jsonObject.put("status", status);
            jsonObject.put("remark", remark);
            if (inputShopsId > 0) {
                jsonObject.put("inputShopsId", inputShopsId);
            }
            if (!TextUtils.isEmpty(topOrderNumber)) {
                jsonObject.put("topOrderNumber", topOrderNumber);
            }
            if (purchaseOrderGoods.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < purchaseOrderGoods.size(); i++) {
                    JSONObject goodsJsonObject = new JSONObject();
                    if (purchaseOrderGoods.get(i).getId() > 0) {
                        // The line id is sent only as purchaseOrderGoodsId, and goodsInventoryId
                        // only from getInventoryId, with no fallback.
                        goodsJsonObject.put("purchaseOrderGoodsId", purchaseOrderGoods.get(i).getId());
                    }
                    if (purchaseOrderGoods.get(i).getInventoryId() > 0) {
                        goodsJsonObject.put("goodsInventoryId", purchaseOrderGoods.get(i).getInventoryId());
                    }
                    goodsJsonObject.put("goodsStuffId", purchaseOrderGoods.get(i).getGoodsId());
                    goodsJsonObject.put("purchaseCount", purchaseOrderGoods.get(i).getPurchaseCount());
                    // Here purchaseMoney is taken from getPurchasePrice, not from
                    // getTopPurchasePrice as in encoding, and is left out when not above zero.
                    if (purchaseOrderGoods.get(i).getPurchasePrice() > 0) {
                        goodsJsonObject.put("purchaseMoney", purchaseOrderGoods.get(i).getPurchasePrice());
                    }
                    jsonArray.put(i, goodsJsonObject);
                }
                jsonObject.put("purchaseOrderGoods", jsonArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
    /*报单 审核 更新*/
    public String encoding_ReportingOrder_Audit() {
        // Builds the audit update for a report. transDate and status are always sent, remark only
        // when non-empty, and purchaseOrderType not at all.
        JSONObject jsonObject = new JSONObject();
        try {
            if (id > 0)
                jsonObject.put("id", id);
            jsonObject.put("purchaseShopsId", purchaseShopsId);
            jsonObject.put("warehouseId", warehouseId);
            jsonObject.put("transDate", transDate);
            jsonObject.put("status", status);
            if (!TextUtils.isEmpty(remark)) {
                jsonObject.put("remark", remark);
            }
            if (purchaseOrderGoods.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < purchaseOrderGoods.size(); i++) {
                    JSONObject goodsJsonObject = new JSONObject();
                    // The line id goes out only under id here, with no purchaseOrderGoodsId key,
                    // and goodsStuffId comes from getGoodsId.
                    if (purchaseOrderGoods.get(i).getId() > 0) {
                        goodsJsonObject.put("id", purchaseOrderGoods.get(i).getId());
                    }
                    if (purchaseOrderGoods.get(i).getInventoryId() > 0) {
                        goodsJsonObject.put("goodsInventoryId", purchaseOrderGoods.get(i).getInventoryId());
                    } else if (purchaseOrderGoods.get(i).getGoodsInventoryId() > 0) {
                        goodsJsonObject.put("goodsInventoryId", purchaseOrderGoods.get(i).getGoodsInventoryId());
                    }
                    goodsJsonObject.put("goodsStuffId", purchaseOrderGoods.get(i).getGoodsId());
                    goodsJsonObject.put("purchaseCount", purchaseOrderGoods.get(i).getPurchaseCount());
                    goodsJsonObject.put("purchasePrice", purchaseOrderGoods.get(i).getPurchasePrice());

                    jsonArray.put(i, goodsJsonObject);
                }
                jsonObject.put("purchaseOrderGoods", jsonArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Builds a body that deletes every listed line: each line becomes an object with operation
     * DELETE and its id, which is sent even when zero. An empty list sends only the shop and the
     * order id, with no purchaseOrderGoods key.
     */
    public String encoding_delete() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("purchaseShopsId", purchaseShopsId);
            jsonObject.put("id", id);
            if (purchaseOrderGoods.size() > 0) {
                JSONArray goodsJsonArray = new JSONArray();
                for (int i = 0; i < purchaseOrderGoods.size(); i++) {
                    JSONObject goodsJsonObject = new JSONObject();
                    goodsJsonObject.put("operation", "DELETE");
                    goodsJsonObject.put("id", purchaseOrderGoods.get(i).getId());
                    goodsJsonArray.put(i, goodsJsonObject);
                }
                jsonObject.put("purchaseOrderGoods", goodsJsonArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
