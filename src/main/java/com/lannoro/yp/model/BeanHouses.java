/*
 * Turns one house listing record, held in a BaseBean, into a flat object of plain fields. It also
 * serves as the shape for the record's nested parts. The BaseBean constructor first copies
 * top-level keys. It then parses arrays into photos, shared-rent sub-listings, file URLs and
 * filter tag lists. Values found in the nested housePropertyBasicView, in its location's
 * districtView, in its liaisons and in its apartmentView then overwrite the matching top-level
 * ones. Nested objects are parsed by calling the same constructor again, so a nested bean reads
 * the same key names inside its own object, and getLink builds a share URL from the id.
 */
package com.lannoro.yp.model;

import android.text.TextUtils;

import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Mutable holder whose fields keep Java defaults (null, 0, false) when a constructor does not set
 * them. The same class is reused for the district, liaison and apartment sub-objects, where only a
 * few fields are read back.
 */
public class BeanHouses extends BaseBean {

    /**
     * Starts at 0 and changes only through setViewType; neither constructor reads it from the
     * data.
     */
    private int viewType = 0;
    private long id;
    private long memberId;
    private long publishTime;
    private String tag;
    private String status;
    private String title;
    private String effect;
    private String businessName;
    private String logo;
    private String measureArea;
    private String houseUnit;
    private String price;
    private String hotTags;
    private String fullTitle;
    private String housePropertyType;/*住宅类型*/
    private String rentSellType;
    private String rentSharingType;/*公寓分租*/
    private String companyUnit;
    private String orientation;
    private int floorCount;
    private int floor;
    private boolean elevator;
    private String deposit;
    private String renovationType;
    private String description;
    private String createYear;
    private String houseType;
    private String rentingType;
    private String officeType;
    private String shopsType;
    private String peopleNumber;
    private String sharingType;
    private String gender;
    private int index;
    private String buildingName;
    /**
     * Holds the district id. It is seeded from the record's own "id" key, so in a district
     * sub-bean it equals getId(). The parent copies that value here when a districtView exists.
     */
    private long areaId;
    private String areaName;
    /**
     * Seeded from "id" like areaId; it is replaced by the liaison object's id when
     * housePropertyBasicView carries liaisons.
     */
    private long businessLiaisonID;
    private String liaisons;
    private String peopleType;
    /**
     * Capitalised field name, but it is filled from the lower-case key "publishPeopleType".
     */
    private String PublishPeopleType;
    private String email;
    private String phone;
    private String office;
    private String room;
    private String kitchen;
    private String toilet;
    private String balcony;
    private int houseAge;
    private String houseFloorType;
    /**
     * Public and also reachable through isCollection/setCollection; read from the "collection"
     * key.
     */
    public boolean collection;
    private String address;
    private String memberLogo;
    /**
     * Null unless the record's "photos" array exists and has at least one element.
     */
    private ArrayList<String> photos;
    /**
     * Each entry is a full BeanHouses parsed from one element of the "rentsharings" array.
     */
    private List<BeanHouses> rentsharings;
    /**
     * Public as well as exposed through getter and setter; items are BeanFileUrl built from
     * "photoFileList".
     */
    public List<BeanFileUrl> photoFileList;
    /**
     * businessId, signName and signLogo come from the "businessListView" object, not from
     * top-level keys.
     */
    private String businessId;
    private String signName;
    private String signLogo;
    /**
     * Nested beans kept after their values are copied into this object's own fields.
     */
    private BeanHouses housePropertyBasicView;
    private Location location;
    private BeanHouses districtView;
    private BeanHouses liaisonsView;
    private BeanHouses apartmentView;
    /**
     * Filter option lists; each stays null unless its key holds an array that parses into at least
     * one BeanTag.
     */
    private List<BeanTag> floorCounts;
    private List<BeanTag> prices;
    private List<BeanTag> createYears;
    private List<BeanTag> measureAreas;
    private List<BeanTag> officeTypes;
    private List<BeanTag> houseTypes;
    private List<BeanTag> shopsTypes;
    private List<BeanTag> rentingTypes;
    private List<BeanTag> rooms;
    private List<BeanTag> renovationTypes;
    /**
     * Public and set by neither constructor, so it is null until a caller assigns it.
     */
    public String dataStatus;


    /**
     * Leaves every field at its default, for callers that fill the object through setters.
     */
    public BeanHouses() {
    }


    /**
     * Reads keys in a fixed order: plain values, then arrays, then nested overrides, then tag
     * lists. The overrides must run after the plain reads, or the top-level values would replace
     * the nested ones. For example, with top-level houseAge 5 and housePropertyBasicView.houseAge
     * 12, getHouseAge returns 12.
     */
    public BeanHouses(BaseBean mBaseBean) {


        id = mBaseBean.getLong("id");
        memberId = mBaseBean.getLong("memberId");
        publishTime = mBaseBean.getLong("publishTime");
        tag = mBaseBean.getString("tag");
        status = mBaseBean.getString("status");
        title = mBaseBean.getString("title");
        effect = mBaseBean.getString("effect");
        businessName = mBaseBean.getString("businessName");
        logo = mBaseBean.getString("logo");
        measureArea = mBaseBean.getString("measureArea");
        houseUnit = mBaseBean.getString("houseUnit");
        price = mBaseBean.getString("price");
        hotTags = mBaseBean.getString("hotTags");
        fullTitle = mBaseBean.getString("fullTitle");
        housePropertyType = mBaseBean.getString("housePropertyType");
        rentSellType = mBaseBean.getString("rentSellType");
        rentSharingType = mBaseBean.getString("rentSharingType");
        companyUnit = mBaseBean.getString("companyUnit");
        orientation = mBaseBean.getString("orientation");
        floorCount = mBaseBean.getInt("floorCount");
        floor = mBaseBean.getInt("floor");
        elevator = mBaseBean.getBoolean("elevator");
        deposit = mBaseBean.getString("deposit");
        renovationType = mBaseBean.getString("renovationType");
        description = mBaseBean.getString("description");
        createYear = mBaseBean.getString("createYear");
        houseType = mBaseBean.getString("houseType");
        rentingType = mBaseBean.getString("rentingType");
        officeType = mBaseBean.getString("officeType");
        shopsType = mBaseBean.getString("shopsType");
        peopleNumber = mBaseBean.getString("peopleNumber");
        sharingType = mBaseBean.getString("sharingType");
        gender = mBaseBean.getString("gender");
        index = mBaseBean.getInt("index");
        buildingName = mBaseBean.getString("buildingName");
        // areaId and businessLiaisonID both start from the same "id" value as id. They differ only
        // when a districtView or liaisons object later supplies its own id.
        areaId = mBaseBean.getLong("id");
        // When this bean is a district sub-object, "name" is the district's name, which the parent
        // copies into its own areaName.
        areaName = mBaseBean.getString("name");
        businessLiaisonID = mBaseBean.getLong("id");
        liaisons = mBaseBean.getString("liaisons");
        peopleType = mBaseBean.getString("peopleType");

        // Key is lower-case although the field is not.
        PublishPeopleType = mBaseBean.getString("publishPeopleType");
        email = mBaseBean.getString("email");
        phone = mBaseBean.getString("phone");
        office = mBaseBean.getString("office");
        room = mBaseBean.getString("room");
        kitchen = mBaseBean.getString("kitchen");
        toilet = mBaseBean.getString("toilet");
        balcony = mBaseBean.getString("balcony");
        houseAge = mBaseBean.getInt("houseAge");
        houseFloorType = mBaseBean.getString("houseFloorType");
        collection = mBaseBean.getBoolean("collection");
        address = mBaseBean.getString("address");
        memberLogo = mBaseBean.getString("memberLogo");

        // photos stays null when the key is missing or the array is empty. JSONUtils.decodingList
        // fills the ArrayList<String> the field holds.
        JSONArray photosList = mBaseBean.getJSONArray("photos");
        if (photosList != null && photosList.length() > 0) {
            photos = JSONUtils.decodingList(photosList);
        }

        // The array is fetched only to test presence and size. It is then read again as a string
        // and re-parsed by JSONUtils into BaseBean items, and each item becomes a BeanHouses
        // through this same constructor.
        if (mBaseBean.getJSONArray("rentsharings") != null && mBaseBean.getJSONArray("rentsharings").length() > 0) {
            // The list is created before parsing, so a non-empty array that JSONUtils returns as
            // null leaves an empty list here rather than null.
            rentsharings = new ArrayList<>();
            List<BaseBean> BeanArr = JSONUtils.getJSONArray(mBaseBean.getString("rentsharings"));
            if (BeanArr != null) {
                for (BaseBean baseBean : BeanArr) {
                    rentsharings.add(new BeanHouses(baseBean));
                }
            }


        }

        // Same presence test and re-parse as rentsharings, but each item becomes a BeanFileUrl.
        if (mBaseBean.getJSONArray("photoFileList") != null && mBaseBean.getJSONArray("photoFileList").length() > 0) {
            photoFileList = new ArrayList<>();
            List<BaseBean> BeanArr = JSONUtils.getJSONArray(mBaseBean.getString("photoFileList"));
            if (BeanArr != null) {
                for (BaseBean baseBean : BeanArr) {
                    photoFileList.add(new BeanFileUrl(baseBean));
                }

            }
        }

        // optString gives an empty string for a missing key. So when businessListView is present
        // these three fields are never null, and when it is absent they stay null.
        if (mBaseBean.getJSONObject("businessListView") != null) {
            businessId = mBaseBean.getJSONObject("businessListView").optString("id");
            signName = mBaseBean.getJSONObject("businessListView").optString("signName");
            signLogo = mBaseBean.getJSONObject("businessListView").optString("logo");

        }




        // Values from the nested property views override the top-level ones
        if (mBaseBean.getJSONObject("housePropertyBasicView") != null) {
            // The nested object is re-parsed from its string form; a null result skips the field
            // overrides but not the location, liaisons and apartment blocks below.
            BaseBean housePropertyBasicBase = JSONUtils.getJSONObject(mBaseBean.getString("housePropertyBasicView"));
            if (housePropertyBasicBase != null) {
                // The nested bean reads houseAge, houseType and the other keys from inside
                // housePropertyBasicView. Each copy below is unconditional, so a key absent there
                // replaces the top-level value with whatever the BaseBean getter yields for a
                // missing key.
                housePropertyBasicView = new BeanHouses(housePropertyBasicBase);
                houseAge = housePropertyBasicView.getHouseAge();
                houseType = housePropertyBasicView.getHouseType();
                rentingType = housePropertyBasicView.getRentingType();
                officeType = housePropertyBasicView.getOfficeType();
                shopsType = housePropertyBasicView.getShopsType();
                renovationType = housePropertyBasicView.getRenovationType();
                rentSellType = housePropertyBasicView.getRentSellType();
                orientation = housePropertyBasicView.getOrientation();
                buildingName = housePropertyBasicView.getBuildingName();
                deposit = housePropertyBasicView.getDeposit();
                elevator = housePropertyBasicView.isElevator();
                floorCount = housePropertyBasicView.getFloorCount();
                floor = housePropertyBasicView.getFloor();
                houseFloorType = housePropertyBasicView.getHouseFloorType();
            }
            // Location, liaisons and apartment are read from the raw housePropertyBasicView
            // object. They therefore run even when housePropertyBasicBase came back null.
            if (mBaseBean.getJSONObject("housePropertyBasicView").optJSONObject("location") != null) {
                location = new Location();
                location.decoding(mBaseBean.getJSONObject("housePropertyBasicView").optJSONObject("location"));
                // districtView lives inside location, so it is only reached when a location object
                // exists.
                if (mBaseBean.getJSONObject("housePropertyBasicView").optJSONObject("location").optJSONObject("districtView") != null) {
                    BaseBean districtBase = JSONUtils.getJSONObject(mBaseBean.getJSONObject("housePropertyBasicView").optJSONObject("location").optString("districtView"));
                    if (districtBase != null) {
                        districtView = new BeanHouses(districtBase);
                        // The district's own "id" and "name" become this listing's areaId and
                        // areaName. A districtView whose id is 7 makes getAreaId return 7 instead
                        // of the listing id.
                        areaId = districtView.getAreaId();
                        areaName = districtView.getAreaName();
                    }
                }
            }
            if (mBaseBean.getJSONObject("housePropertyBasicView").optJSONObject("liaisons") != null) {
                BaseBean liaisonsBase = JSONUtils.getJSONObject(mBaseBean.getJSONObject("housePropertyBasicView").optString("liaisons"));
                if (liaisonsBase != null) {
                    liaisonsView = new BeanHouses(liaisonsBase);
                    // The liaison object's "id" replaces businessLiaisonID unconditionally.
                    businessLiaisonID = liaisonsView.getId();
                    // liaisons, email and phone are replaced only when the liaison value is
                    // non-empty, so a blank liaison phone keeps the top-level phone.
                    if(TextUtils.isEmpty(liaisonsView.getLiaisons())==false) {
                        liaisons = liaisonsView.getLiaisons();
                    }
                    if(TextUtils.isEmpty(liaisonsView.getEmail())==false) {
                        email = liaisonsView.getEmail();
                    }
                    if(TextUtils.isEmpty(liaisonsView.getPhone())==false) {
                        phone = liaisonsView.getPhone();
                    }
                }
            } if (mBaseBean.getJSONObject("housePropertyBasicView").optJSONObject("apartmentView") != null) {
                BaseBean apartmentBase = JSONUtils.getJSONObject(mBaseBean.getJSONObject("housePropertyBasicView").optString("apartmentView"));
                if (apartmentBase != null) {
                    apartmentView = new BeanHouses(apartmentBase);
                    // The five room counts are copied unconditionally from the apartment bean,
                    // overwriting the top-level strings.
                    office = apartmentView.getOffice();
                    room= apartmentView.getRoom();
                    kitchen= apartmentView.getKitchen();
                    toilet= apartmentView.getToilet();
                    balcony= apartmentView.getBalcony();

                }
            }

        }

        // Each filter list below follows one pattern: test the named array, re-parse it through
        // JSONUtils, and build BeanTag items. The list is created only after at least one item
        // parses. Here "floorArea" fills floorCounts.
        if (mBaseBean.getJSONArray("floorArea") != null && mBaseBean.getJSONArray("floorArea").length() > 0) {

            List<BaseBean> houseAgeList = JSONUtils.getJSONArray(mBaseBean.getString("floorArea"));
            if (houseAgeList != null && houseAgeList.size() > 0) {
                floorCounts = new ArrayList<>();

                for (BaseBean baseBean : houseAgeList) {
                    floorCounts.add(new BeanTag(baseBean));
                }
            }

        }
        // "priceArea" fills prices; an empty parse leaves prices null.
        if (mBaseBean.getJSONArray("priceArea") != null && mBaseBean.getJSONArray("priceArea").length() > 0) {

            List<BaseBean> houseAgeList = JSONUtils.getJSONArray(mBaseBean.getString("priceArea"));
            if (houseAgeList != null && houseAgeList.size() > 0) {
                prices = new ArrayList<>();

                for (BaseBean baseBean : houseAgeList) {
                    prices.add(new BeanTag(baseBean));
                }
            }

        }

        // "createYearArea" fills createYears, separate from the single createYear string read
        // earlier.
        if (mBaseBean.getJSONArray("createYearArea") != null && mBaseBean.getJSONArray("createYearArea").length() > 0) {

            List<BaseBean> houseAgeList = JSONUtils.getJSONArray(mBaseBean.getString("createYearArea"));
            if (houseAgeList != null && houseAgeList.size() > 0) {
                createYears = new ArrayList<>();

                for (BaseBean baseBean : houseAgeList) {
                    createYears.add(new BeanTag(baseBean));
                }
            }

        }


        // "measureAreaTo" fills measureAreas, separate from the measureArea string.
        if (mBaseBean.getJSONArray("measureAreaTo") != null && mBaseBean.getJSONArray("measureAreaTo").length() > 0) {

            List<BaseBean> houseAgeList = JSONUtils.getJSONArray(mBaseBean.getString("measureAreaTo"));
            if (houseAgeList != null && houseAgeList.size() > 0) {
                measureAreas = new ArrayList<>();

                for (BaseBean baseBean : houseAgeList) {
                    measureAreas.add(new BeanTag(baseBean));
                }
            }

        }

        // The key "officeType" was also read as a plain string into officeType above. The list is
        // filled only when that key holds a non-empty array.
        if (mBaseBean.getJSONArray("officeType") != null && mBaseBean.getJSONArray("officeType").length() > 0) {

            List<BaseBean> houseAgeList = JSONUtils.getJSONArray(mBaseBean.getString("officeType"));
            if (houseAgeList != null && houseAgeList.size() > 0) {
                officeTypes = new ArrayList<>();

                for (BaseBean baseBean : houseAgeList) {
                    officeTypes.add(new BeanTag(baseBean));
                }
            }

        }

        // Same dual use of the "houseType" key: string into houseType earlier, list into
        // houseTypes here.
        if (mBaseBean.getJSONArray("houseType") != null && mBaseBean.getJSONArray("houseType").length() > 0) {

            List<BaseBean> houseAgeList = JSONUtils.getJSONArray(mBaseBean.getString("houseType"));
            if (houseAgeList != null && houseAgeList.size() > 0) {
                houseTypes = new ArrayList<>();

                for (BaseBean baseBean : houseAgeList) {
                    houseTypes.add(new BeanTag(baseBean));
                }
            }

        }

        // "shopsType" likewise feeds both shopsType and shopsTypes.
        if (mBaseBean.getJSONArray("shopsType") != null && mBaseBean.getJSONArray("shopsType").length() > 0) {

            List<BaseBean> houseAgeList = JSONUtils.getJSONArray(mBaseBean.getString("shopsType"));
            if (houseAgeList != null && houseAgeList.size() > 0) {
                shopsTypes = new ArrayList<>();

                for (BaseBean baseBean : houseAgeList) {
                    shopsTypes.add(new BeanTag(baseBean));
                }
            }

        }


        // "rentingType" likewise feeds both rentingType and rentingTypes.
        if (mBaseBean.getJSONArray("rentingType") != null && mBaseBean.getJSONArray("rentingType").length() > 0) {

            List<BaseBean> houseAgeList = JSONUtils.getJSONArray(mBaseBean.getString("rentingType"));
            if (houseAgeList != null && houseAgeList.size() > 0) {
                rentingTypes = new ArrayList<>();

                for (BaseBean baseBean : houseAgeList) {
                    rentingTypes.add(new BeanTag(baseBean));
                }
            }

        }


        // "room" is read as a string, possibly overwritten by the apartment view, and here as a
        // tag list into rooms.
        if (mBaseBean.getJSONArray("room") != null && mBaseBean.getJSONArray("room").length() > 0) {

            List<BaseBean> houseAgeList = JSONUtils.getJSONArray(mBaseBean.getString("room"));
            if (houseAgeList != null && houseAgeList.size() > 0) {
                rooms = new ArrayList<>();

                for (BaseBean baseBean : houseAgeList) {
                    rooms.add(new BeanTag(baseBean));
                }
            }

        }

        // "renovationType" likewise feeds both renovationType and renovationTypes.
        if (mBaseBean.getJSONArray("renovationType") != null && mBaseBean.getJSONArray("renovationType").length() > 0) {

            List<BaseBean> houseAgeList = JSONUtils.getJSONArray(mBaseBean.getString("renovationType"));
            if (houseAgeList != null && houseAgeList.size() > 0) {
                renovationTypes = new ArrayList<>();

                for (BaseBean baseBean : houseAgeList) {
                    renovationTypes.add(new BeanTag(baseBean));
                }
            }

        }


    }


    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMeasureArea() {
        return measureArea;
    }

    public void setMeasureArea(String measureArea) {
        this.measureArea = measureArea;
    }

    public String getHouseUnit() {
        return houseUnit;
    }

    public void setHouseUnit(String houseUnit) {
        this.houseUnit = houseUnit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getHotTags() {
        return hotTags;
    }

    public void setHotTags(String hotTags) {
        this.hotTags = hotTags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getFullTitle() {
        return fullTitle;
    }

    public void setFullTitle(String fullTitle) {
        this.fullTitle = fullTitle;
    }

    public String getHousePropertyType() {
        return housePropertyType;
    }

    public void setHousePropertyType(String housePropertyType) {
        this.housePropertyType = housePropertyType;
    }

    public String getRentSharingType() {
        return rentSharingType;
    }

    public void setRentSharingType(String rentSharingType) {
        this.rentSharingType = rentSharingType;
    }

    public String getCompanyUnit() {
        return companyUnit;
    }

    public void setCompanyUnit(String companyUnit) {
        this.companyUnit = companyUnit;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    /**
     * Returns the housePropertyBasicView floor when that view parsed, otherwise the top-level
     * "floor".
     */
    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public boolean isElevator() {
        return elevator;
    }

    public void setElevator(boolean elevator) {
        this.elevator = elevator;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getRenovationType() {
        return renovationType;
    }

    public void setRenovationType(String renovationType) {
        this.renovationType = renovationType;
    }

    public String getCreateYear() {
        return createYear;
    }

    public void setCreateYear(String createYear) {
        this.createYear = createYear;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getRentingType() {
        return rentingType;
    }

    public void setRentingType(String rentingType) {
        this.rentingType = rentingType;
    }

    public String getOfficeType() {
        return officeType;
    }

    public void setOfficeType(String officeType) {
        this.officeType = officeType;
    }

    public String getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(String peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public String getSharingType() {
        return sharingType;
    }

    public void setSharingType(String sharingType) {
        this.sharingType = sharingType;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    /**
     * Returns the nested liaison value when it was non-empty, otherwise the top-level "liaisons"
     * string.
     */
    public String getLiaisons() {
        return liaisons;
    }

    public void setLiaisons(String liaisons) {
        this.liaisons = liaisons;
    }

    public String getPeopleType() {
        return peopleType;
    }

    public void setPeopleType(String peopleType) {
        this.peopleType = peopleType;
    }

    /**
     * Returns the liaison phone when non-empty, otherwise the top-level "phone".
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    /**
     * Returns the apartment view's room when that view parsed, otherwise the top-level "room"
     * string.
     */
    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getKitchen() {
        return kitchen;
    }

    public void setKitchen(String kitchen) {
        this.kitchen = kitchen;
    }

    public String getToilet() {
        return toilet;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }

    public String getBalcony() {
        return balcony;
    }

    public void setBalcony(String balcony) {
        this.balcony = balcony;
    }

    /**
     * Returns the housePropertyBasicView houseAge when that view parsed, otherwise the top-level
     * value.
     */
    public int getHouseAge() {
        return houseAge;
    }

    public void setHouseAge(int houseAge) {
        this.houseAge = houseAge;
    }

    public String getHouseFloorType() {
        return houseFloorType;
    }

    public void setHouseFloorType(String houseFloorType) {
        this.houseFloorType = houseFloorType;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRentSellType() {
        return rentSellType;
    }

    public void setRentSellType(String rentSellType) {
        this.rentSellType = rentSellType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Null when the record had no non-empty "photos" array.
     */
    public ArrayList<String> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }

    /**
     * Builds the URL on each call from GlobalConsts.getShareUrl and the listing id. For id 42 the
     * result is the base followed by "/house/42.html". A bean from the no-arg constructor with no
     * setId gives "/house/0.html".
     */
    public String getLink() {
        String Url;

        Url = GlobalConsts.getShareUrl() + "/house/" + this.id + ".html";

        return Url;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    /**
     * Equals getId() unless a districtView supplied its own id.
     */
    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    /**
     * Equals getId() unless a liaisons object supplied its own id.
     */
    public long getBusinessLiaisonID() {
        return businessLiaisonID;
    }

    public void setBusinessLiaisonID(long businessLiaisonID) {
        this.businessLiaisonID = businessLiaisonID;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public long getMemberId() {
        return memberId;
    }


    /**
     * Returns the liaison email when non-empty, otherwise the top-level "email".
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 0 unless a caller has set it; no data key feeds it.
     */
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }


    /**
     * Null unless housePropertyBasicView contained a location object.
     */
    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Null when the key was absent or empty; possibly an empty list when the array was present but
     * JSONUtils returned null.
     */
    public List<BeanHouses> getRentsharings() {
        return rentsharings;
    }

    public void setRentsharings(List<BeanHouses> rentsharings) {
        this.rentsharings = rentsharings;
    }

    /**
     * Null unless "floorArea" produced at least one BeanTag.
     */
    public List<BeanTag> getFloorCounts() {
        return floorCounts;
    }

    public void setFloorCounts(List<BeanTag> floorCounts) {
        this.floorCounts = floorCounts;
    }

    public List<BeanTag> getPrices() {
        return prices;
    }

    public void setPrices(List<BeanTag> prices) {
        this.prices = prices;
    }

    public List<BeanTag> getCreateYears() {
        return createYears;
    }

    public void setCreateYears(List<BeanTag> createYears) {
        this.createYears = createYears;
    }

    public List<BeanTag> getMeasureAreas() {
        return measureAreas;
    }

    public void setMeasureAreas(List<BeanTag> measureAreas) {
        this.measureAreas = measureAreas;
    }

    public List<BeanTag> getOfficeTypes() {
        return officeTypes;
    }

    public void setOfficeTypes(List<BeanTag> officeTypes) {
        this.officeTypes = officeTypes;
    }

    public List<BeanTag> getHouseTypes() {
        return houseTypes;
    }

    public void setHouseTypes(List<BeanTag> houseTypes) {
        this.houseTypes = houseTypes;
    }

    public String getShopsType() {
        return shopsType;
    }

    public void setShopsType(String shopsType) {
        this.shopsType = shopsType;
    }

    public List<BeanTag> getShopsTypes() {
        return shopsTypes;
    }

    public void setShopsTypes(List<BeanTag> shopsTypes) {
        this.shopsTypes = shopsTypes;
    }


    public List<BeanTag> getRentingTypes() {
        return rentingTypes;
    }

    public void setRentingTypes(List<BeanTag> rentingTypes) {
        this.rentingTypes = rentingTypes;
    }


    public List<BeanTag> getRooms() {
        return rooms;
    }

    public void setRooms(List<BeanTag> rooms) {
        this.rooms = rooms;
    }

    public List<BeanTag> getRenovationTypes() {
        return renovationTypes;
    }

    public void setRenovationTypes(List<BeanTag> renovationTypes) {
        this.renovationTypes = renovationTypes;
    }

    /**
     * Returns the nested floorCount when housePropertyBasicView parsed, otherwise the top-level
     * value; distinct from the getFloorCounts tag list.
     */
    public int getFloorCount() {
        return floorCount;
    }

    public void setFloorCount(int floorCount) {
        this.floorCount = floorCount;
    }

    public String getMemberLogo() {
        return memberLogo;
    }

    public void setMemberLogo(String memberLogo) {
        this.memberLogo = memberLogo;
    }


    /**
     * Comes from businessListView's "logo" key, distinct from the listing's own logo field.
     */
    public String getSignLogo() {
        return signLogo;
    }

    public void setSignLogo(String signLogo) {
        this.signLogo = signLogo;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    /**
     * Backed by the capitalised field filled from "publishPeopleType".
     */
    public String getPublishPeopleType() {
        return PublishPeopleType;
    }

    public void setPublishPeopleType(String publishPeopleType) {
        PublishPeopleType = publishPeopleType;
    }


    /**
     * A string read with optString, unlike the numeric listing id; it is empty when
     * businessListView lacks "id" and null when there is no businessListView.
     */
    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * Same object as the public photoFileList field, so changes through either path are shared.
     */
    public List<BeanFileUrl> getPhotoFileList() {
        return photoFileList;
    }

    public void setPhotoFileList(List<BeanFileUrl> photoFileList) {
        this.photoFileList = photoFileList;
    }

}
