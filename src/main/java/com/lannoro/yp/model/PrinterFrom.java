/*
 * Holds a printer's settings and builds the JSON body used to save or delete it. encoding always
 * writes equipmentId, businessId and operation. For any operation other than "DELETE" it adds the
 * device details, choosing coupletIds for "POS" printers and classification for all others.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打印机
 */
public class PrinterFrom {
	public String operation;
	public boolean beeps;                // 是否嘟声
	public List<Long> coupletIds=new ArrayList<Long>();       // 联机IDs
	public String brand;                 // 品牌
	public String printingType;          // 打印机设备类型
	public boolean classification;       // 是否分单
	public long coupletPrintId;          // 前台打印联控id
	public String printinglinkType;      // 打印机联机类型
	public String printingValue;         // 当打印机联机类型为wifi、LAN或IP时，代表打印机的设备号
	public long id;                      // 打印机id
	public long equipmentId;             // 设备id
	public String printingNameTC;        // 打印机显示号码
	public boolean isSelectEquipmentSource;
        //是否选择设备源
	public String selectEquipmentSource;
        // 选择设备源
	public long equipmentPrintId;
        // 打印机联屏id
        public String businessId;
                // 商户ID
	public int count;

	/**
	 * 返回JSON格式字符串
	 */
	public String encoding() {
 		JSONObject jsonObject= new JSONObject();
		try {
			// Ids of 0 or less are left out.
			if (id > 0) {
				jsonObject.put("id", id);
			}
			jsonObject.put("equipmentId", equipmentId);
                        jsonObject.put("businessId", businessId);
                   jsonObject.put("operation",operation);
                   // Only JSONException is caught, so a null operation or printingType throws
                   // NullPointerException to the caller.
                   if (!operation.equals("DELETE")){
			jsonObject.put("beeps", beeps);
                    if (printingType.equals("POS")){
					// An empty coupletIds list sends no key at all, not an empty array.
					if (coupletIds.size()>0){
						jsonObject.put("coupletIds", JSONUtils.encoding(coupletIds));
					}
				}
                    else{
					jsonObject.put("classification", classification);
				}
			if (coupletPrintId > 0) {
				jsonObject.put("coupletPrintId", coupletPrintId);
			}
			jsonObject.put("brand", brand);
			jsonObject.put("printingType", printingType);
			jsonObject.put("printinglinkType", printinglinkType);
			jsonObject.put("printingValue", printingValue);
			jsonObject.put("printingNameTC", printingNameTC);
			// The English name is filled from the same printingNameTC value.
			jsonObject.put("printingNameEN", printingNameTC);
			jsonObject.put("isSelectEquipmentSource",isSelectEquipmentSource);
			jsonObject.put("selectEquipmentSource",selectEquipmentSource);
                   }
		}catch (JSONException e) {
			// On failure the keys written so far are still returned, not "{}".
			e.printStackTrace();
		}
		return jsonObject.toString();
	}
}
