/*
 * Holds one property record's fields, serving both as search criteria and as the body of a listing
 * save, and turns them into JSON strings for requests. encoding, encodingBus and sortEncoding each
 * build a separate JSON object from the filter fields, the location fields or the sort fields, so
 * a search sends its criteria and its order as independent strings. resetFilter clears the list
 * filters and the sort back to their defaults. SaveEncoding builds the full listing body, choosing
 * houseProperty and the type-specific keys from typeView. Each encoder catches any exception and
 * returns "{}" instead of a partial object.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HouseForm implements Serializable {

    //地图位置
    public double latitude;
    public double longitude;

    /**
     * Selects the listing kind in SaveEncoding: 1, 2 and 3 map to HOUSEPRO, OFFICE and SHOPS, and
     * 4 and 5 both map to RENTING, with 4 then sent as TOGETHER sharing and 5 as SINGLE.
     */
    public int typeView;

    /**
     * id is sent as a string by encoding, while Id is parsed to a long by SaveEncoding; the two
     * are separate fields.
     */
    public String id;
    public String Id;

    public String houseProperty; //放盤種類
    public String housePropertyType; //物業類型 類型
    public int houseAge;    //樓盤年齡
    public String operation;
    public String titleTC; //中文標題
    public String titleEN;
    public String descriptionTC;
    public String descriptionEN;
    public String hotTags; //標籤
    public int floorCount;  //總層数
    public long endDate;
    public long startDate;
    public List<BeanFileUrl> logo_url_list;
    public String keyword; // 關鍵字
    public String peopleType; //出租人类型
    public String publishPeopleType; //曬盤人類型
    public long memberId;
    public long areaId;//区域
    /**
     * -1 means no building is chosen; SaveEncoding sends buildingId whenever it differs from -1,
     * so 0 is sent.
     */
    public long buildingId = -1;
    public String houseFloorType; //樓層類型
    public String buildingName;//大廈名稱
    public String buildingNameTC, buildingNameEN, addressTC, addressEN, liaisons, phone, email;
    public long businessLiaisonID;
    public long districtId;//地區
    public String createYear;
    /**
     * The range filters are lists, but encoding sends only element 0 of each, e.g. measureAreas
     * [500, 800] yields measureArea 500 and 800 is dropped.
     */
    public List<Long> measureAreas;
    public List<Long> measureAreaTOs;
    public List<Long> createYearAges;
    public List<Long> createYearAgeTOs;
    public int floor;//當前層數
    public List<Long> floors;
    public List<Long> floorTOs;
    public String room, houseType, rentingType, renovationType, officeType, shopsType, rentSellType, deposit;
    public String measureArea;
    public String rentSharingType;
    public String orientation;
    /**
     * -1 marks an unset price or upper bound; any other value, including 0, is sent by encoding,
     * and price is also sent by SaveEncoding.
     */
    public int price = -1;
    public int priceTO = -1;
    public String sortBy = "DEFAULT";
    public boolean ascending = true;
    public String balcony;
    public String toilet;
    public String office;
    public String kitchen;

    public String elevator;
    public String companyUnit;
    public String houseUnit;
    public String type;

    public boolean autoPublish;

    /**
     * Starts as an empty list so encoding can test its size directly; it is sent whole, unlike the
     * single-element lists below.
     */
    public List<String> buildingNames = new ArrayList<>();

    public List<String> houseTypes;
    public List<String> rentingTypes;
    public List<String> officeTypes;
    public List<String> shopsTypes;
    public List<String> renovationTypes;
    public List<String> rentSharingTypes;

    public List<BeanHouses> rental_list;

    /**
     * Builds the search criteria object, adding each key only when its field is set: non-empty
     * strings, ids above 0, prices other than -1, and non-empty lists reduced to their first
     * element.
     */
    public String encoding() {
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(id)) {
                json.put("id", id);
            }

            // memberId, areaId and districtId treat 0 or below as unset, and 0 is their default on
            // a fresh form.
            if (memberId > 0) {
                json.put("memberId", memberId);
            }

            if (!TextUtils.isEmpty(housePropertyType)) {
                json.put("housePropertyType", housePropertyType);
            }

            if (!TextUtils.isEmpty(keyword)) {
                json.put("keyword", keyword);
            }

            if (areaId > 0) {
                json.put("areaId", areaId);
            }

            if (districtId > 0) {
                json.put("districtId", districtId);
            }

            if (price != -1) {
                json.put("price", price);
            }

            if (priceTO != -1) {
                json.put("priceTO", priceTO);
            }

            if (measureAreas != null && !measureAreas.isEmpty()) {
                json.put("measureArea", measureAreas.get(0));
            }

            if (measureAreaTOs != null && !measureAreaTOs.isEmpty()) {
                json.put("measureAreaTO", measureAreaTOs.get(0));
            }

            if (createYearAges != null && !createYearAges.isEmpty()) {
                json.put("createYearAge", createYearAges.get(0));
            }

            if (createYearAgeTOs != null && !createYearAgeTOs.isEmpty()) {
                json.put("createYearAgeTO", createYearAgeTOs.get(0));
            }

            if (floors != null && !floors.isEmpty()) {
                json.put("floor", floors.get(0));
            }

            if (floorTOs != null && !floorTOs.isEmpty()) {
                json.put("floorTO", floorTOs.get(0));
            }

            if (!TextUtils.isEmpty(room)) {
                json.put("room", room);
            }

            if (houseTypes != null && !houseTypes.isEmpty()) {
                json.put("houseType", houseTypes.get(0));
            }

            if (rentingTypes != null && !rentingTypes.isEmpty()) {
                json.put("rentingType", rentingTypes.get(0));
            }

            if (officeTypes != null && !officeTypes.isEmpty()) {
                json.put("officeType", officeTypes.get(0));
            }

            if (shopsTypes != null && !shopsTypes.isEmpty()) {
                json.put("shopsType", shopsTypes.get(0));
            }

            if (renovationTypes != null && !renovationTypes.isEmpty()) {
                json.put("renovationType", renovationTypes.get(0));
            }

            if (rentSharingTypes != null && !rentSharingTypes.isEmpty()) {
                json.put("rentSharingType", rentSharingTypes.get(0));
            }

            if (!TextUtils.isEmpty(rentSellType)) {
                json.put("rentSellType", rentSellType);
            }

            if (buildingNames.size() > 0) {
                json.put("buildingNames", JSONUtils.encodingList(buildingNames));
            }

        } catch (Exception e) {
            // Any failure while building, such as a put rejecting a value, discards the partial
            // object and yields the empty object string.
            e.printStackTrace();
            return "{}";
        }
        return json.toString();
    }


    /**
     * 编码检索条件为bus参数
     *
     * @return
     */
    public String encodingBus() {
        JSONObject json = new JSONObject();
        try {
            // Sends the map point only when both coordinates are strictly positive, so a zero or
            // negative value on either drops both keys; type and keyword follow only when
            // non-empty.
            if (latitude > 0 && longitude > 0) {
                json.put("latitude", latitude);
                json.put("longitude", longitude);
            }

            if (!TextUtils.isEmpty(type)) {
                json.put("type", type);
            }

            if (!TextUtils.isEmpty(keyword)) {
                json.put("keyword", keyword);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return json.toString();
    }

    /**
     * 重置过滤条件
     */
    public void resetFilter() {
        // Only the list filters and the sort are reset; price, priceTO, keyword, areaId,
        // districtId, room, rentSellType and buildingNames keep their values.
        measureAreas = null;
        measureAreaTOs = null;
        houseTypes = null;
        rentingTypes = null;
        officeTypes = null;
        shopsTypes = null;
        renovationTypes = null;
        rentSharingTypes = null;
        createYearAges = null;
        createYearAgeTOs = null;
        floors = null;
        floorTOs = null;
        sortBy = "DEFAULT";
        ascending = true;
    }

    /**
     * 编码排序参数
     *
     * @return
     */
    public String sortEncoding() {
        JSONObject json = new JSONObject();
        try {
            // Both keys are always present, so a reset form sends sortBy DEFAULT with ascending
            // true.
            json.put("sortBy", sortBy);
            json.put("ascending", ascending);

        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return json.toString();
    }

    /**
     * @return Request Json
     */

    public String SaveEncoding() {
        // Builds the listing save body; it also writes houseProperty on the form as a side effect,
        // and a typeView outside 1 to 5 leaves houseProperty as previously set.
        JSONObject json = new JSONObject();
        try {

            // Id must hold a decimal long; a non-numeric value makes Long.valueOf throw and the
            // whole method return "{}".
            if (!TextUtils.isEmpty(Id)) {
                json.put("id", Long.valueOf(Id));
            }
            // Runs before houseProperty is put below, so the mapped value is what gets sent; e.g.
            // typeView 4 sends RENTING.
            switch (typeView) {
                case 1:
                    houseProperty = "HOUSEPRO";
                    break;
                case 2:
                    houseProperty = "OFFICE";
                    break;
                case 3:
                    houseProperty = "SHOPS";
                    break;
                case 4:
                case 5:
                    houseProperty = "RENTING";
                    break;
            }
            if (areaId > 0) {
                json.put("areaId", areaId);
            }

            if (price != -1) {
                json.put("price", price);
            }

            // These keys are put unconditionally; for String fields a null value leaves the key
            // out, since org.json's put removes the mapping for null, while int fields such as
            // houseAge and floorCount send 0 when unset.
            json.put("houseProperty", houseProperty);
            json.put("houseAge", houseAge);

            json.put("operation", operation);

            json.put("titleTC", titleTC);

            json.put("titleEN", titleEN);
            json.put("descriptionTC", descriptionTC);
            json.put("descriptionEN", descriptionEN);
            json.put("hotTags", hotTags);

            json.put("floorCount", floorCount);

            json.put("publishPeopleType", publishPeopleType);
            if (!TextUtils.isEmpty(houseFloorType)) {
                json.put("houseFloorType", houseFloorType);
            }
            if (!TextUtils.isEmpty(peopleType)) {
                json.put("peopleType", peopleType);
            }


            if (buildingId != -1) {
                json.put("buildingId", buildingId);
            }

            if (!TextUtils.isEmpty(buildingNameTC)) {
                json.put("buildingNameTC", buildingNameTC);
            }
            if (!TextUtils.isEmpty(buildingNameEN)) {
                json.put("buildingNameEN", buildingNameEN);
            }

            if (!TextUtils.isEmpty(addressTC)) {
                json.put("addressTC", addressTC);
            }

            if (!TextUtils.isEmpty(addressEN)) {
                json.put("addressEN", addressEN);
            }

            if (!TextUtils.isEmpty(liaisons)) {
                json.put("liaisons", liaisons);
            }

            if (!TextUtils.isEmpty(email)) {
                json.put("email", email);
            }
            if (!TextUtils.isEmpty(phone)) {
                json.put("phone", phone);
            }
            // Currency and area unit are fixed here; the companyUnit and houseUnit fields are not
            // read, and autoPublish below is always true whatever the field holds.
            json.put("companyUnit", "HKD");
            json.put("houseUnit", "C");

            // measureArea must be an integer string; text such as "12.5" makes Integer.valueOf
            // throw and the method return "{}".
            if (!TextUtils.isEmpty(measureArea)) {
                json.put("measureArea", Integer.valueOf(measureArea));
            }
            json.put("autoPublish", true);
            if (latitude > 0 && longitude > 0) {
                json.put("latitude", latitude);
                json.put("longitude", longitude);
            }


            // A second pass over typeView adds the type-specific keys; kinds 1, 4 and 5 share the
            // apartment block, and kinds 2 and 3 differ only in officeType versus shopsType.
            switch (typeView) {
                case 1:
                case 4:
                case 5:
                    if (!TextUtils.isEmpty(elevator)) {
                        json.put("elevator", elevator);
                    }
                    if (!TextUtils.isEmpty(orientation)) {
                        json.put("orientation", orientation);
                    }

                    if (!TextUtils.isEmpty(renovationType)) {
                        json.put("renovationType", renovationType);
                    }


                    if (!TextUtils.isEmpty(houseType)) {
                        json.put("houseType", houseType);
                    }
                    // apartment is always added for these kinds, as an empty object when room,
                    // office, toilet and balcony are all empty.
                    JSONObject json2 = new JSONObject();


                    if (!TextUtils.isEmpty(room)) {
                        json2.put("room", room);
                    }
                    if (!TextUtils.isEmpty(office)) {
                        json2.put("office", office);
                    }
                    if (!TextUtils.isEmpty(toilet)) {
                        json2.put("toilet", toilet);
                    }
                    if (!TextUtils.isEmpty(balcony)) {
                        json2.put("balcony", balcony);
                    }
                    json.put("apartment", json2);
                    // Only 4 and 5 add rental keys; kind 1 has no case here and skips them.
                    switch (typeView) {


                        case 4:
                            json.put("rentSharingType", "TOGETHER");
                            if (!TextUtils.isEmpty(deposit)) {
                                json.put("deposit", deposit);
                            }
                            if (!TextUtils.isEmpty(rentingType)) {
                                json.put("rentingType", rentingType);

                            }
                            // Each sharing entry always carries its index; sharingType,
                            // peopleNumber and gender appear only when non-empty, e.g. an entry
                            // with just gender set gives index and gender.
                            if (rental_list != null && !rental_list.isEmpty()) {
                                JSONArray jsonArray = new JSONArray();
                                for (int i = 0; i < rental_list.size(); i++) {
                                    JSONObject json5 = new JSONObject();
                                    json5.put("index", rental_list.get(i).getIndex());

                                    if (!TextUtils.isEmpty(rental_list.get(i).getSharingType())) {
                                        json5.put("sharingType", rental_list.get(i).getSharingType());
                                    }


                                    if (!TextUtils.isEmpty(rental_list.get(i).getPeopleNumber())) {
                                        json5.put("peopleNumber", rental_list.get(i).getPeopleNumber());
                                    }

                                    if (!TextUtils.isEmpty(rental_list.get(i).getGender())) {
                                        json5.put("gender", rental_list.get(i).getGender());
                                    }
                                    jsonArray.put(json5);
                                }

                                json.put("rentSharingForms", jsonArray);
                            }

                            break;

                        case 5:
                            json.put("rentSharingType", "SINGLE");


                            // Unlike case 4, deposit and rentingType are put without an emptiness
                            // check, so an empty string is sent as is.
                            json.put("deposit", deposit);
                            json.put("rentingType", rentingType);
                            break;

                    }


                    break;

                case 2:
                    json.put("officeType", officeType);
                    json.put("rentSellType", rentSellType);
                    json.put("floor", floor);
                    // deposit is included only for rentals; a rentSellType other than RENT omits
                    // it.
                    if (rentSellType.equals("RENT")) {
                        json.put("deposit", deposit);
                    }
                    break;

                case 3:
                    json.put("shopsType", shopsType);
                    json.put("rentSellType", rentSellType);
                    json.put("floor", floor);
                    if (rentSellType.equals("RENT")) {
                        json.put("deposit", deposit);
                    }
                    break;
            }

            // Photos are added for every typeView; each entry copies filename, key, name and
            // description from its BeanFileUrl, in list order, into photoFileList.
            if (logo_url_list != null && !logo_url_list.isEmpty()) {

                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < logo_url_list.size(); i++) {
                    JSONObject json5 = new JSONObject();
                    json5.put("filename", logo_url_list.get(i).getFilename());
                    json5.put("key", logo_url_list.get(i).getKey());
                    json5.put("name", logo_url_list.get(i).getName());
                    json5.put("description", logo_url_list.get(i).getDescription());
                    jsonArray.put(json5);
                }

                json.put("photoFileList", jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        return json.toString();
    }
}
