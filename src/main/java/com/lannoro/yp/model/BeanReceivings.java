/*
 * Holds an address or pickup point parsed from a server JSON object, with contact details,
 * bilingual address text, coordinates and a nested list of delivery addresses. The BaseBean
 * constructor copies the flat keys first. Later sources then override the coordinates and address:
 * the gps array first, then the location object. Nested deliveryAddresses are built through the
 * same constructor and tagged with ViewType 2, while select and the public ViewType and status
 * fields are view state that callers set after parsing.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class BeanReceivings extends BaseBean{
    /**
     * Read from the addressId key, separately from id below.
     */
    private long addressId;
    //地址id
    private long id;
    /**
     * Holds the same id key as id, but read as a string.
     */
    private String eBuyId;
    //联系电话
    private String phone;
    //收货人姓名
    private String receivingName;
    //详细地址
    private String detailAddress;
    //会员默认地址
    private boolean memberDefault;
    //所在地区
    private String areaAddress;
    private double latitude;
    private double longitude;
    private String title;
    private String groupTitle;
    /**
     * Note the names: singName is read from the key signName, while getSingName and setSingName
     * follow the field spelling.
     */
    private String businessSignName;
    private String singName;
    private String detail;
    private boolean defaultAddress;
    private String address;
    private String addressCn;
    private String addressEn;
    private String name;
    private String officeHours;
    private List<BeanReceivings> deliveryAddresses = new ArrayList<>();
    /**
     * Selection state for a list; it is never read from JSON and is false on creation.
     */
    private boolean select = false;
    
    /**
     * Public view markers that default to 0; ViewType is set to 2 for entries built from
     * deliveryAddresses.
     */
    public int ViewType = 0;
    public int status = 0;
    
    public BeanReceivings() {}
    
    /**
     * Coordinates may be written three times, and the last source wins. For example, latitude 1.0,
     * gps [22.3, 114.1] and location {latitude: 22.5} end with latitude 22.5 and longitude 114.1.
     */
    public BeanReceivings(BaseBean data) {
        // id and eBuyId both come from the id key, once as a long and once as a string.
        this.id = data.getLong("id");
        this.eBuyId = data.getString("id");
        this.addressId = data.getLong("addressId");
        this.phone = data.getString("phone");
        this.receivingName = data.getString("receivingName");
        this.detailAddress = data.getString("detailAddress");
        this.memberDefault = data.getBoolean("memberDefault");
        this.areaAddress = data.getString("areaAddress");
        this.latitude = data.getDouble("latitude");
        this.longitude = data.getDouble("longitude");
        this.title = data.getString("title");
        this.groupTitle = data.getString("groupTitle");
        this.businessSignName = data.getString("businessSignName");
        this.singName = data.getString("signName");
        this.detail = data.getString("detail");
        this.defaultAddress = data.getBoolean("defaultAddress");
        this.address = data.getString("address");
        this.addressCn = data.getString("addressCn");
        this.addressEn = data.getString("addressEn");
        this.name = data.getString("name");
        this.officeHours = data.getString("officeHours");
        
        // Reads both index 0 and index 1 whenever the array is not empty, so it expects two
        // entries, and both casts expect Double elements.
        if (data.getJSONArray("gps") != null && data.getJSONArray("gps").length() > 0) {
            // gps 数组: [纬度, 经度]
            List list = JSONUtils.decodingDubleList(data.getJSONArray("gps"));
            this.latitude = (Double) list.get(0);
            this.longitude = (Double) list.get(1);
        }
        
        // Each nested address is parsed recursively and gets ViewType 2, while this parent keeps
        // 0; nested entries may carry deliveryAddresses of their own.
        if (data.getJSONArray("deliveryAddresses") != null && data.getJSONArray("deliveryAddresses").length() > 0) {
            List<BaseBean> list = JSONUtils.getJSONArray(data.getJSONArray("deliveryAddresses"));
            for (BaseBean temp : list) {
                BeanReceivings item = new BeanReceivings(temp);
                item.ViewType = 2;
                this.deliveryAddresses.add(item);
            }
        }
        
        // The location object has the final say for address and coordinates.
        if (data.getJSONObject("location") != null) {
            if (data.getJSONObject("location").optJSONObject("address") != null) {
                // The language code TC picks addressCn and any other value picks addressEn. The
                // chosen text replaces the top-level address key read earlier.
                this.address = CustomApplication.getLanguage().equals("TC") ? data.getJSONObject("location").optJSONObject("address").optString("addressCn") : data.getJSONObject("location").optJSONObject("address").optString("addressEn");
            }
            // Each coordinate is applied only when location has it; a missing key keeps the
            // earlier value.
            this.latitude = data.getJSONObject("location").optDouble("latitude", this.latitude);
            this.longitude = data.getJSONObject("location").optDouble("longitude", this.longitude);          
        }
        
    }
    
    public String getAddress() {
        return address;
    }
    public String getAddressCn() {
        return addressCn;
    }
    public String getAddressEn() {
        return addressEn;
    }
    public long getAddressId() {
        return addressId;
    }
    public String getAreaAddress() {
        return areaAddress;
    }
    public String getBusinessSignName() {
        return businessSignName;
    }
    public List<BeanReceivings> getDeliveryAddresses() {
        return deliveryAddresses;
    }
    public String getDetail() {
        return detail;
    }
    public String getDetailAddress() {
        return detailAddress;
    }
    public String getGroupTitle() {
        return groupTitle;
    }
    public long getId() {
        return id;
    }
    public double getLatitude() {
        return latitude;
    }
    public double getLongitude() {
        return longitude;
    }
    public String getName() {
        return name;
    }
    public String getOfficeHours() {
        return officeHours;
    }
    public String getPhone() {
        return phone;
    }
    public String getReceivingName() {
        return receivingName;
    }
    public String getSingName() {
        return singName;
    }
    public String getTitle() {
        return title;
    }
    public String geteBuyId() {
        return eBuyId;
    }
    public boolean isDefaultAddress() {
        return defaultAddress;
    }
    public boolean isMemberDefault() {
        return memberDefault;
    }
    public boolean isSelect() {
        return select;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public void setAddressCn(String addressCn) {
        this.addressCn = addressCn;
    }
    public void setAddressEn(String addressEn) {
        this.addressEn = addressEn;
    }
    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }
    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }
    public void setBusinessSignName(String businessSignName) {
        this.businessSignName = businessSignName;
    }
    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }
    /**
     * Replaces the list reference; entries given here do not receive ViewType 2 the way parsed
     * entries do.
     */
    public void setDeliveryAddresses(List<BeanReceivings> deliveryAddresses) {
        this.deliveryAddresses = deliveryAddresses;
    }
    public void setDetail(String detail) {
        this.detail = detail;
    }
    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }
    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }
    public void setId(long id) {
        this.id = id;
    }
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
    public void setMemberDefault(boolean memberDefault) {
        this.memberDefault = memberDefault;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setOfficeHours(String officeHours) {
        this.officeHours = officeHours;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public void setReceivingName(String receivingName) {
        this.receivingName = receivingName;
    }
    /**
     * The only way select changes, since the constructor never touches it.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
    public void setSingName(String singName) {
        this.singName = singName;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void seteBuyId(String eBuyId) {
        this.eBuyId = eBuyId;
    }
}
