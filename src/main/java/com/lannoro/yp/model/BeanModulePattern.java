/*
 * Holds one node of nested mall template data parsed from a server JSON object, covering
 * templates, components, attributes, UI data and product, price, stock and media fields. The
 * BaseBean constructor copies the flat keys first. It then walks each nested array or object and
 * builds the children through the same constructor, so the tree is as deep as the JSON. Icon
 * entries are flattened into Category items for the gallery list. Fields the constructor never
 * reads, such as index, shop data and the goods lists, are filled later through setters or keep
 * their defaults.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every child list starts as an empty ArrayList, so its getter returns an empty list rather than
 * null when the JSON lacks that key, unless a setter later stores null. Getters hand out the
 * internal lists themselves, so a caller that adds to one changes this bean.
 */
public class BeanModulePattern extends BaseBean{
    /** 商城组件模板对象列表 */
    private List<BeanModulePattern> shoppingMallAssemblyTemplates = new ArrayList<>();
    /** 属性对象列表 */
    private List<BeanModulePattern> attributes = new ArrayList<>();
    /** 商城模版组件列表 */
    private List<BeanModulePattern> shoppingMallAssemblys = new ArrayList<>();
    /** UI数据列表 */
    private List<BeanModulePattern> uiData = new ArrayList<>();
    /** 商品分组集合 */
    private List<BeanPorcelainsGroups> goods_types = new ArrayList<>();
    /** 商品集合 */
    private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();
    /** 店铺 */
    private BeanPorcelainsGroups shops = new BeanPorcelainsGroups();
    /**
     * The constructor does not read this; it holds whatever position was last given to setIndex
     * and is 0 otherwise.
     */
    private int index;
    /** id */
    private long id;
    /** 名称 */
    private String name;
    /** 标题 */
    private String title;
    /** 别名 */
    private String alias;
    /** 变量值 */
    private String value;
    /** 默认值 */
    private String defaultValue;
    /** 变量值类型 */
    private String valueType;
    /** 模块一级级跳转id */
    private String jump;
    /** 模块控制类型 */
    private String contentType;
    /** 模块对应属性id */
    private long attributeTemplateId;
    /** 模块二级分组id模板 */
    private long shoppingMallAssemblyGroupId;
    /**
     * Read from the logo key; for entries built from the icons array it becomes the Category icon.
     */
    private String logo;
    private String detail;
    /** 商品所属店铺 */
    private String shopsName;
    /** 商品价格 */
    private double price;
    /** 商品原价格 */
    private double oldPrice;
    /**
     * Coordinates come straight from the latitude and longitude keys, with no gps or location
     * fallback as in BeanReceivings.
     */
    private double latitude;
    private double longitude;
    /** 商品总库存 */
    private int count;
    /** 商品购买数量 */
    private int soldCount;
    /** 价格单位 */
    private String currency;
    /** 商品状态 */
    private String status;
    /** 是否删除 */
    private boolean IsDelete = false;
    /**
     * These three flags are read from JSON, but isInventory comes from the key inventory rather
     * than isInventory, so renaming either side breaks the mapping.
     */
    private boolean isAllSpecifications;
    private boolean isPurchase;
    private boolean isInventory;
    private int supCount;
    /**
     * Validity bounds are read as raw longs from validStartDate and validEndDate, and no unit
     * conversion is applied here.
     */
    private long validStartDate;
    private long validEndDate;
    /**
     * Unlike the other lists this one has no initial value. It stays null after the no-argument
     * constructor and otherwise holds whatever JSONUtils.decodingList returns for the photos
     * array.
     */
    private List<String> photos;
    /** 上级模板ID */
    private long shoppingMallAssemblyTemplateId;
    private String imageUrl;
    private String videoUrl;
    /** 账号ID */
    private String businessAdminId;
    
    /** 列表上级模板对象 */
    private BeanModulePattern shoppingMallAssemblyTemplate;

    /**
     * A single nested child parsed from the iconGroup object; it stays null when the key is
     * absent.
     */
    private BeanModulePattern iconGroup;
    
    /**
     * Filled only from the icons array, with one Category per icon carrying that icon's id, logo
     * and title.
     */
    private List<Category> Gallerys = new ArrayList<>();
    
    /**
     * Public and never set by the constructor, so every parsed bean starts with viewType 0 and
     * number 0 until a caller assigns them.
     */
    public int viewType = 0; 
    public int number;
    
    /**
     * Leaves every scalar at its Java default and leaves photos, iconGroup and
     * shoppingMallAssemblyTemplate null; only the list fields and shops hold values.
     */
    public BeanModulePattern() {}
    
    /**
     * Copies the scalar keys first, then expands the nested collections. Each nested element is
     * passed back into this constructor, so a template holding components that hold attributes is
     * built in one call. The child lists are appended to, not replaced, which relies on the field
     * initializers having just made them empty.
     */
    public BeanModulePattern(BaseBean data) {
        this.id = data.getLong("id");
        this.shoppingMallAssemblyTemplateId = data.getLong("shoppingMallAssemblyTemplateId");
        this.name = data.getString("name");
        this.title = data.getString("title");
        this.alias = data.getString("alias");
        this.value = data.getString("value");
        this.defaultValue = data.getString("defaultValue");
        this.valueType = data.getString("valueType");
        this.detail = data.getString("detail");
        this.jump = data.getString("jump");
        this.contentType = data.getString("contentType");
        this.attributeTemplateId = data.getLong("attributeTemplateId");
        this.shoppingMallAssemblyGroupId = data.getLong("shoppingMallAssemblyGroupId");
        this.imageUrl = data.getString("imageUrl");
        this.videoUrl = data.getString("videoUrl");
        this.price = data.getDouble("price");
        this.oldPrice = data.getDouble("oldPrice");
        this.latitude = data.getDouble("latitude");
        this.longitude = data.getDouble("longitude");
        this.count = data.getInt("count");
        this.soldCount = data.getInt("soldCount");
        this.currency = data.getString("currency");
        this.status = data.getString("status");
        this.logo = data.getString("logo");
        this.isAllSpecifications = data.getBoolean("isAllSpecifications");
        this.isPurchase = data.getBoolean("isPurchase");
        this.isInventory = data.getBoolean("inventory");
        this.supCount = data.getInt("supCount");
        this.validStartDate = data.getLong("validStartDate");
        this.validEndDate = data.getLong("validEndDate");
        // Photos are decoded without the null and length guard used for the lists below, so the
        // field takes whatever JSONUtils.decodingList gives for a missing or empty array.
        this.photos = JSONUtils.decodingList(data.getJSONArray("photos"));
        
        // The guard skips both a missing array and an empty one, leaving the list empty. Each
        // present element becomes a child bean, and the raw array is written to the error log
        // first.
        if (data.getJSONArray("shoppingMallAssemblyTemplates") != null && data.getJSONArray("shoppingMallAssemblyTemplates").length() > 0) {
            MyLog.e("shoppingMallAssemblyTemplates", "===========" + data.getJSONArray("shoppingMallAssemblyTemplates"));
            List<BaseBean> list = JSONUtils.getJSONArray(data.getJSONArray("shoppingMallAssemblyTemplates"));
            for (BaseBean temp : list) {
                shoppingMallAssemblyTemplates.add(new BeanModulePattern(temp));
            }
        }
        
        if (data.getJSONArray("attributes") != null && data.getJSONArray("attributes").length() > 0) {
            MyLog.e("attributes", "===========" + data.getJSONArray("attributes"));
            List<BaseBean> list = JSONUtils.getJSONArray(data.getJSONArray("attributes"));
            for (BaseBean temp : list) {
                attributes.add(new BeanModulePattern(temp));
            }
        }
        
        // Components follow the same pattern, and a child may itself carry templates, attributes
        // or uiData, which the recursive call expands in turn.
        if (data.getJSONArray("shoppingMallAssemblys") != null && data.getJSONArray("shoppingMallAssemblys").length() > 0) {
            MyLog.e("shoppingMallAssemblys", "===========" + data.getJSONArray("shoppingMallAssemblys"));
            List<BaseBean> list = JSONUtils.getJSONArray(data.getJSONArray("shoppingMallAssemblys"));
            for (BaseBean temp : list) {
                shoppingMallAssemblys.add(new BeanModulePattern(temp));
            }
        }
        
        if (data.getJSONArray("uiData") != null && data.getJSONArray("uiData").length() > 0) {
            MyLog.e("uiData", "===========" + data.getJSONArray("uiData"));
            List<BaseBean> list = JSONUtils.getJSONArray(data.getJSONArray("uiData"));
            for (BaseBean temp : list) {
                uiData.add(new BeanModulePattern(temp));
            }
        }
        
        // The presence check uses getJSONObject, but the child is built from the string form of
        // the same key. JSONUtils.getJSONObject turns that string back into a BaseBean before the
        // recursive call.
        if (data.getJSONObject("shoppingMallAssemblyTemplate") != null) {
            MyLog.e("shoppingMallAssemblyTemplate", "===========" + data.getJSONObject("shoppingMallAssemblyTemplate"));
           BaseBean shoppingMallAssemblyTemplateinfo = JSONUtils.getJSONObject(data.getString("shoppingMallAssemblyTemplate"));
           this.shoppingMallAssemblyTemplate = new BeanModulePattern(shoppingMallAssemblyTemplateinfo);
        }
        
        // Uses the same string round trip as the template object above; iconGroup stays null when
        // the key is missing.
        if (data.getJSONObject("iconGroup") != null) {
            BaseBean iconGroupInfo = JSONUtils.getJSONObject(data.getString("iconGroup"));
            this.iconGroup = new BeanModulePattern(iconGroupInfo);
        }
        
        // Each icon is first parsed as a full BeanModulePattern so the same key reading applies,
        // and then only three values are kept. For example, an icon {id: 7, logo: "a.png", title:
        // "Food"} yields a Category with id 7, icon "a.png" and name "Food", and the temporary
        // bean is dropped.
        if (data.getJSONArray("icons") != null && data.getJSONArray("icons").length() > 0) {
            // 图标转换为分类条目
            List<BaseBean> list = JSONUtils.getJSONArray(data.getJSONArray("icons"));
            for (BaseBean temp : list) {
                BeanModulePattern item = new BeanModulePattern(temp);
                Category category = new Category();
                category.id = item.getId();
                category.icon = item.getLogo();
                category.name = item.getTitle();
                Gallerys.add(category);
            }
        }

    }
    
    
    public String getAlias() {
        return alias;
    }
    public long getAttributeTemplateId() {
        return attributeTemplateId;
    }
    public List<BeanModulePattern> getAttributes() {
        return attributes;
    }
    public String getBusinessAdminId() {
        return businessAdminId;
    }
    public String getContentType() {
        return contentType;
    }
    public int getCount() {
        return count;
    }
    public String getCurrency() {
        return currency;
    }
    public String getDefaultValue() {
        return defaultValue;
    }
    public String getDetail() {
        return detail;
    }
    public List<Category> getGallerys() {
        return Gallerys;
    }
    public List<BeanPorcelainsGroups> getGoods_contents() {
        return goods_contents;
    }
    public List<BeanPorcelainsGroups> getGoods_types() {
        return goods_types;
    }
    public BeanModulePattern getIconGroup() {
        return iconGroup;
    }
    public long getId() {
        return id;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public int getIndex() {
        return index;
    }
    public String getJump() {
        return jump;
    }
    public double getLatitude() {
        return latitude;
    }
    public String getLogo() {
        return logo;
    }
    public double getLongitude() {
        return longitude;
    }
    public String getName() {
        return name;
    }
    public double getOldPrice() {
        return oldPrice;
    }
    public List<String> getPhotos() {
        return photos;
    }
    public double getPrice() {
        return price;
    }
    public long getShoppingMallAssemblyGroupId() {
        return shoppingMallAssemblyGroupId;
    }
    public BeanModulePattern getShoppingMallAssemblyTemplate() {
        return shoppingMallAssemblyTemplate;
    }
    public long getShoppingMallAssemblyTemplateId() {
        return shoppingMallAssemblyTemplateId;
    }
    public List<BeanModulePattern> getShoppingMallAssemblyTemplates() {
        return shoppingMallAssemblyTemplates;
    }
    public List<BeanModulePattern> getShoppingMallAssemblys() {
        return shoppingMallAssemblys;
    }
    public BeanPorcelainsGroups getShops() {
        return shops;
    }
    public String getShopsName() {
        return shopsName;
    }
    public int getSoldCount() {
        return soldCount;
    }
    public String getStatus() {
        return status;
    }
    public int getSupCount() {
        return supCount;
    }
    public String getTitle() {
        return title;
    }
    public List<BeanModulePattern> getUiData() {
        return uiData;
    }
    public long getValidEndDate() {
        return validEndDate;
    }
    public long getValidStartDate() {
        return validStartDate;
    }
    public String getValue() {
        return value;
    }
    public String getValueType() {
        return valueType;
    }
    public String getVideoUrl() {
        return videoUrl;
    }
    public boolean isAllSpecifications() {
        return isAllSpecifications;
    }
    /**
     * Backed by the IsDelete field, which the constructor never reads, so this is false unless
     * setDelete was called.
     */
    public boolean isDelete() {
        return IsDelete;
    }
    public boolean isInventory() {
        return isInventory;
    }
    public boolean isPurchase() {
        return isPurchase;
    }
    public void setAlias(String alias) {
        this.alias = alias;
    }
    public void setAllSpecifications(boolean isAllSpecifications) {
        this.isAllSpecifications = isAllSpecifications;
    }
    public void setAttributeTemplateId(long attributeTemplateId) {
        this.attributeTemplateId = attributeTemplateId;
    }
    /**
     * Replaces the list reference, so a list obtained earlier from getAttributes keeps its old
     * contents and is no longer tied to this bean.
     */
    public void setAttributes(List<BeanModulePattern> attributes) {
        this.attributes = attributes;
    }
    public void setBusinessAdminId(String businessAdminId) {
        this.businessAdminId = businessAdminId;
    }
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
    public void setCount(int count) {
        this.count = count;
    }
    public void setCurrency(String currency) {
        this.currency = currency;
    }
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }
    public void setDelete(boolean isDelete) {
        IsDelete = isDelete;
    }
    public void setDetail(String detail) {
        this.detail = detail;
    }
    public void setGallerys(List<Category> gallerys) {
        Gallerys = gallerys;
    }
    public void setGoods_contents(List<BeanPorcelainsGroups> goods_contents) {
        this.goods_contents = goods_contents;
    }
    public void setGoods_types(List<BeanPorcelainsGroups> goods_types) {
        this.goods_types = goods_types;
    }
    public void setIconGroup(BeanModulePattern iconGroup) {
        this.iconGroup = iconGroup;
    }
    public void setId(long id) {
        this.id = id;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setIndex(int index) {
        this.index = index;
    }
    public void setInventory(boolean isInventory) {
        this.isInventory = isInventory;
    }
    public void setJump(String jump) {
        this.jump = jump;
    }
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
    public void setLogo(String logo) {
        this.logo = logo;
    }
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }
    /**
     * Stores the given list as it is, null included.
     */
    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
    public void setPrice(double price) {
        this.price = price;
    }
    public void setPurchase(boolean isPurchase) {
        this.isPurchase = isPurchase;
    }
    public void setShoppingMallAssemblyGroupId(long shoppingMallAssemblyGroupId) {
        this.shoppingMallAssemblyGroupId = shoppingMallAssemblyGroupId;
    }
    public void setShoppingMallAssemblyTemplate(BeanModulePattern shoppingMallAssemblyTemplate) {
        this.shoppingMallAssemblyTemplate = shoppingMallAssemblyTemplate;
    }
    public void setShoppingMallAssemblyTemplateId(long shoppingMallAssemblyTemplateId) {
        this.shoppingMallAssemblyTemplateId = shoppingMallAssemblyTemplateId;
    }
    public void setShoppingMallAssemblyTemplates(List<BeanModulePattern> shoppingMallAssemblyTemplates) {
        this.shoppingMallAssemblyTemplates = shoppingMallAssemblyTemplates;
    }
    public void setShoppingMallAssemblys(List<BeanModulePattern> shoppingMallAssemblys) {
        this.shoppingMallAssemblys = shoppingMallAssemblys;
    }
    /**
     * shops starts as a fresh BeanPorcelainsGroups that the constructor never fills, so shop data
     * arrives only through this setter.
     */
    public void setShops(BeanPorcelainsGroups shops) {
        this.shops = shops;
    }
    public void setShopsName(String shopsName) {
        this.shopsName = shopsName;
    }
    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setSupCount(int supCount) {
        this.supCount = supCount;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setUiData(List<BeanModulePattern> uiData) {
        this.uiData = uiData;
    }
    public void setValidEndDate(long validEndDate) {
        this.validEndDate = validEndDate;
    }
    public void setValidStartDate(long validStartDate) {
        this.validStartDate = validStartDate;
    }
    public void setValue(String value) {
        this.value = value;
    }
    public void setValueType(String valueType) {
        this.valueType = valueType;
    }
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
    
    
    
}
