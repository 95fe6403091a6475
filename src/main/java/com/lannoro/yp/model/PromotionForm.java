/*
 * Collects the fields of a promotion being edited and turns them into a JSON request body.
 * encoding() writes the common fields, then branches on promotionGroupType. An empty value sends
 * coupon-style fields; any other value sends purchase fields plus the per-delivery-method array
 * built by deliveryMethodForms(). That array follows deliveryMethodId and matches
 * promotionDeliveryMethodViews, isisDefault and distributionlist to it by id, reading either the
 * BUSINESS or the AUTO cut-off and opening-hour fields. Photos come from map_Photoes, and
 * encoding() overwrites facadePhotoes while reading them.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PromotionForm implements Serializable{

	public String id;
	public String operation;
	/**
	 * 优惠類别
	 */
	public String promotionType;
 	public String price;//价格(为空时提交0)
 	public  String oldprice;//原价(为空时提交0)
 	/**
 	 * Empty or null selects the coupon branch of encoding(); any other value sends the fixed group
 	 * type PURCHASE.
 	 */
 	public String promotionGroupType;
  	public String fullTitleCn;
  	public String fullTitleEn;
  	public String shortTitleCn;   
   	public String shortTitleEn;
 	public String faceValue;
  	public String useThreshold;
  	/**
  	 * encoding() reads only the "logoFile" and "photoFileList" keys of this map.
  	 */
  	public Map<String, List<BeanFileUrl>> map_Photoes;
 	public List<Long> hotTagIds = new ArrayList<Long>();
  	public boolean advance=false;//	boolean	是否提前预购
    public String advanceTime;//	String	提前预购时限
    public String notAvailableTime;//	不可用的日子
  	public String descriptionCn;
 	public String descriptionEn;
 	public String attentionCn;
 	public String attentionEn;
 	public String couponDescriptionCn;
 	public String couponDescriptionEn;
  	public String color;
   	public boolean immediately;
 	/**
 	 * deliveryMethodForms() builds one entry per id here, in the same order.
 	 */
 	public List<Long> deliveryMethodId=new ArrayList<Long>();
 	public List<Long> PromotionDeliveryMethodViewsId=new ArrayList<Long>();
 	public List<Long> purchaseServerPromiseIds = new ArrayList<Long>();
 	public List<Long> fitBusinessIds = new ArrayList<Long>();
 	public String limitQuantity;
  	public String couponValidDay; 
  	public String discountCards;
    public long startDate;
    public long endDate;
    public String distributeTotal; 
    /**
     * Scratch holder that encoding() reuses for each photo list it reads from map_Photoes.
     */
    public List<BeanFileUrl> facadePhotoes;
    public List<BeanPromotion> promotionDeliveryMethodViews;   
    public int advanceDate=0;//	提前预购时限
    public boolean autoPublish;
    public JSONObject openHour;
    public JSONObject openHourMuiltes;
    public double maxRange;
    public  long publishTime;
    public double minRange;
    public boolean delivery_isCutOffTime;
    public boolean auto_isCutOffTime;//Boolean  是否有cutOffTime值
    public   Time delivery_cutOffTime=new Time();
    public  Time auto_cutOffTime=new Time();
    public int delivery_cutOffTimeDay;
    public int auto_cutOffTimeDay;
    public int delivery_cutOffTimeRule;
    public int auto_cutOffTimeRule;
    public int delivery_weekDay;
    public int auto_weekDay;
    public int useDeliveryTime;//可送货日期
    public int useDeliveryTime_auto;// auto 可送货日期（大于0时才提交）
    public  String faceDescriptionCn;
    public String faceDescriptionEn;
    // 是否默认
    public List<BeanPurchaseServices> isisDefault=new ArrayList<BeanPurchaseServices>();
    /**
     * Matched to deliveryMethodId by id; the alias BUSINESS or AUTO chooses which set of cut-off
     * and opening-hour fields a delivery method gets.
     */
    public List<BeanPurchaseServices> distributionlist=new ArrayList<BeanPurchaseServices>();
    /**
     * The AUTO branch of deliveryMethodForms() runs only when this is non-null, and
     * openHourMuiltes_Auto is added as a second entry only alongside it.
     */
    public JSONObject autoOpenHourMuiltes=null;
    public JSONObject openHourMuiltes_Auto=null;
    
    /**
     * Any exception, including a NumberFormatException from a non-numeric price, makes this return
     * "{}" rather than a partial object.
     */
    public String encoding() {
		JSONObject object = new JSONObject();

		try {
 			// id is sent only when present, so a form without one is encoded without the key.
 			if (!TextUtils.isEmpty(id)){
        	 object.put("id", id);        	  
         }
        object.put("operation",operation);
       
       object.put("promotionType", promotionType);
        object.put("fullTitleCn", fullTitleCn);
         object.put("fullTitleEn", fullTitleEn);
         
         object.put("autoPublish", autoPublish);
        
         // Empty counts are sent as the number 0, while non-empty ones go out as the raw string:
         // "" gives 0, but "30" gives "30".
         if (TextUtils.isEmpty(this.couponValidDay)){ 
        	 object.put("couponValidDay", 0);
           }else {
         object.put("couponValidDay", this.couponValidDay);}
         
         object.put("startDate", this.startDate);
         object.put("endDate", this.endDate);
         if (TextUtils.isEmpty(this.distributeTotal)){ 
        	 object.put("distributeTotal", 0);
           }else {
         object.put("distributeTotal", this.distributeTotal);}
         if (TextUtils.isEmpty(this.limitQuantity)){ 
        	 object.put("limitQuantity", 0);
           }else {
         object.put("limitQuantity", this.limitQuantity);}
         object.put("couponDescriptionCn", couponDescriptionCn);
         object.put("couponDescriptionEn", couponDescriptionEn);
         object.put("fitBusinessIds", JSONUtils.encoding(fitBusinessIds));
        
         object.put("descriptionCn", descriptionCn);
         object.put("descriptionEn", descriptionEn);
         // Coupon branch: titles, face value, threshold, colour, cards and tags are sent, and
         // price-related fields are left out.
         if (TextUtils.isEmpty(promotionGroupType))
         {  object.put("shortTitleCn", shortTitleCn);
            object.put("shortTitleEn", shortTitleEn); 
            object.put("faceDescriptionCn", faceDescriptionCn);
            object.put("faceDescriptionEn", faceDescriptionEn);
            object.put("faceValue", faceValue);
            object.put("useThreshold", useThreshold); 
            object.put("color", color);
            object.put("discountCards", discountCards);
            
            object.put("hotTagIds", JSONUtils.encoding(hotTagIds)); 
           object.put("publishTime", publishTime);

         }else{
       	  // The group type is written as PURCHASE whatever non-empty value the field holds.
       	  object.put("promotionGroupType", "PURCHASE");	
       	  object.put("deliveryMethodForms",deliveryMethodForms());
        if (TextUtils.isEmpty(this.price)){ 
     	   object.put("price", 0);
        }else {
      // price is parsed to a number, unlike oldprice below, which is sent as the entered string:
      // "12.5" becomes 12.5, while "abc" throws and the whole method returns "{}".
      object.put("price", Double.valueOf(this.price));}
   
        if (TextUtils.isEmpty(this.oldprice)){
     	   object.put("oldprice", 0);
        }else {
         object.put("oldprice", this.oldprice);}
  
         object.put("advance", advance);
         // advanceDate goes out only together with a non-empty advanceTime.
         if (!TextUtils.isEmpty(advanceTime)){
         object.put("advanceTime", advanceTime);
         object.put("advanceDate", advanceDate);  
         }
         
         object.put("notAvailableTime", notAvailableTime);
         object.put("purchaseServerPromiseIds", JSONUtils.encoding(purchaseServerPromiseIds));  
          object.put("attentionCn", attentionCn);
          object.put("attentionEn", attentionEn);    
           }
         
       if (map_Photoes!=null&&!map_Photoes.isEmpty()) {
              // This reassigns the facadePhotoes field, so after encoding() it holds the
              // photoFileList entry (or null), not whatever was set before.
              facadePhotoes = map_Photoes.get("logoFile");
              if (facadePhotoes!=null&&!facadePhotoes.isEmpty()){
                 for (int i = 0; i < facadePhotoes.size(); i++) {
                	 JSONObject photo = new JSONObject();
            		 photo.put("filename", facadePhotoes.get(i).getFilename());
            		 photo.put("key", facadePhotoes.get(i).getKey());
            		 photo.put("name", facadePhotoes.get(i).getName());
            		 photo.put("description", facadePhotoes.get(i).getDescription());
            		 // Each pass replaces logoFile, so with several logo photos only the last one
            		 // stays in the output.
            		 object.put("logoFile", photo);
            	  } 
                
              }else {
          object.put("logoFile", new JSONObject());
              }

              facadePhotoes = map_Photoes.get("photoFileList");
              
              // If the map has no photoFileList entry, or that list is empty, the key is left out.
              // A null or empty map sends an empty array instead.
              if (facadePhotoes!=null&&!facadePhotoes.isEmpty()){
            	  JSONArray array = new JSONArray();
                  for (int i = 0; i < facadePhotoes.size(); i++) {
                	  JSONObject photo = new JSONObject();
                     photo.put("filename", facadePhotoes.get(i).getFilename());
                     photo.put("key", facadePhotoes.get(i).getKey());
                     photo.put("name", facadePhotoes.get(i).getName());
                     photo.put("description", facadePhotoes.get(i).getDescription());
                     array.put(i, photo);
                  }
                  object.put("photoFileList", array); 
              }

  
       }else{ 
    	  // With no photo map, empty placeholders are sent for both keys.
    	  object.put("logoFile", new JSONObject());
    	  JSONArray array = new JSONArray();
    	  object.put("photoFileList", array); 
       }
          
 		} catch (Exception e) {
			e.printStackTrace();
			return "{}";
		}
 		return object.toString();
	}

	/**
	 * Returns one object per deliveryMethodId at the same index, and an empty id list gives an
	 * empty array. If building one entry throws, the error is logged and its put is skipped; a
	 * later put at a higher index then leaves a null at that slot.
	 */
	public JSONArray deliveryMethodForms() {
		JSONArray array = new JSONArray();

		if (deliveryMethodId.size() > 0) {
			for (int i = 0; i < deliveryMethodId.size(); i++) {
				JSONObject object = new JSONObject();
				try {

					// When a saved view has this delivery method, its id is copied in as "id". If
					// several views match, the last one wins.
					if (promotionDeliveryMethodViews != null
							&& promotionDeliveryMethodViews.size() > 0) {
						for (int j = 0; j < promotionDeliveryMethodViews.size(); j++) {
							if (promotionDeliveryMethodViews.get(j)
									.getDeliveryMethodView().getId() == deliveryMethodId
									.get(i)) {
								object.put("id",
										promotionDeliveryMethodViews.get(j)
												.getId());

							}
						}

					}
					object.put("deliveryMethodId", deliveryMethodId.get(i));
					object.put("immediately", this.immediately);
					 
					// Empty default; the BUSINESS branch below may replace it.
					object.put("openHour", new JSONObject());
					// If the list is non-empty but no id matches, this entry gets no isDefault
					// key.
					if (isisDefault.size() > 0) {

						for (int j = 0; j < this.isisDefault.size(); j++) {
							if (isisDefault.get(j).getId() == deliveryMethodId
									.get(i)) {
								if (isisDefault.get(j).isSelect()) {
									object.put("isDefault", true);	
								}else {
									object.put("isDefault", false);	
								}

							}
						}

					}else {
						object.put("isDefault", false);	
					}
				 for (int j = 0; j < distributionlist.size(); j++) {
					 if (distributionlist.get(j).getId() == deliveryMethodId
								.get(i)) {
								if (distributionlist.get(j).getAlias().equals("BUSINESS")) {
                             object.put("isCutOffTime", delivery_isCutOffTime); 
             				// Rule 3 sends no cutOffTime, and rule 1 also sends weekDay. For
             				// example, rule 1 with hour 14 and minute 45 writes cutOffTime {hour
             				// 14, minute 45}, weekDay, cutOffTimeRule 1 and cutOffTimeDay.
             				if (delivery_isCutOffTime == true) {
             				if (delivery_cutOffTimeRule!=3) {
             					/* {"minute" : "45", "hour" : "14"} */
             					JSONObject timeobject = new JSONObject();
             					timeobject.put("hour", delivery_cutOffTime.hour);
             					timeobject.put("minute", delivery_cutOffTime.minute);
             					object.put("cutOffTime", timeobject);
             				}
             					if (delivery_cutOffTimeRule == 1) {
             						object.put("weekDay", delivery_weekDay);
             					
             				}
             					object.put("cutOffTimeRule", delivery_cutOffTimeRule);
             					object.put("cutOffTimeDay",delivery_cutOffTimeDay);
             				}
 								object.put("useDeliveryTime", useDeliveryTime);
 								object.put("minRange", this.minRange);
 								object.put("maxRange", this.maxRange);
 								// openHourMuiltes is wrapped as [{openHour: ...}] and sent only
 								// when openHour is also set.
 								if (openHour != null) {
 									object.put("openHour", openHour);
 									if (openHourMuiltes != null) {
 										JSONArray j_array = new JSONArray();
 										JSONObject j_openHourMuiltes = new JSONObject();
 										j_openHourMuiltes.put("openHour",
 												openHourMuiltes);
 										j_array.put(0, j_openHourMuiltes);
 										object.put("openHourMuiltes", j_array);
 									}
 								}else {
 									object.put("openHour", new JSONObject());
 								} 
                                  
								} else if (distributionlist.get(j).getAlias().equals("AUTO")
										&& autoOpenHourMuiltes != null) {
                              //Ａutodelivery
										JSONArray j_array = new JSONArray();
										// Builds [{openHour: autoOpenHourMuiltes}] and adds
										// {openHour: openHourMuiltes_Auto} at index 1 when that is
										// present.
										JSONObject j_openHourMuiltes = new JSONObject();
										j_openHourMuiltes.put("openHour",
												autoOpenHourMuiltes);
										j_array.put(0, j_openHourMuiltes);
										if (openHourMuiltes_Auto != null) {
											JSONObject auto_openHourMuiltes = new JSONObject();
											auto_openHourMuiltes.put("openHour",
													openHourMuiltes_Auto);
											j_array.put(1, auto_openHourMuiltes);
										}

										object.put("autoOpenHourMuiltes", j_array);
									// A zero or negative value leaves useDeliveryTime out of AUTO
									// entries.
									if (useDeliveryTime_auto> 0) {
										object.put("useDeliveryTime",useDeliveryTime_auto);
                                     }
									object.put("isCutOffTime", auto_isCutOffTime); 
	             					// Same cut-off rules as the BUSINESS branch, using the auto_
	             					// fields.
	             					if (auto_isCutOffTime == true) {
	             						if (auto_cutOffTimeRule!=3) {
	             							/* {"minute" : "45", "hour" : "14"} */
	             							JSONObject timeobject = new JSONObject();
	             							timeobject.put("hour", auto_cutOffTime.hour);
	             							timeobject.put("minute", auto_cutOffTime.minute);
	             							object.put("cutOffTime", timeobject);
	             						}
	             						if (auto_cutOffTimeRule == 1) {
	             							object.put("weekDay", auto_weekDay);
	             						
	             					}
	             						object.put("cutOffTimeRule", auto_cutOffTimeRule);
	             					    object.put("cutOffTimeDay",auto_cutOffTimeDay);
	             					}
								} 	 }

							
						  }

				array.put(i, object);

				}catch (Exception e) {
				e.printStackTrace();
			}
				
			    }	
		}
		return array;
	}

    /**
     * The long is boxed, and contains() compares it by value with the stored Long ids; a null list
     * gives false.
     */
    public  boolean selectedHotTag(long id) {
        if(hotTagIds != null){
            return hotTagIds.contains(id);
        }
        return  false;
    }

    /**
     * Stores the map reference, which encoding() reads at call time.
     */
    public void setMap_Photoes(Map<String, List<BeanFileUrl>> map_Photoes) {
        this.map_Photoes = map_Photoes;
    }
}
