/*
 * Builds one cooperation entry from a BaseBean: scalar fields are copied by key, and only the
 * first element of the photos array is kept, as a single string. Each element of the groups array
 * becomes a child BeanCooperation through this same constructor, so nested groups form a tree. The
 * no-argument constructor leaves every field at its default.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "javadoc", "serial", "unused" })
public class BeanCooperation extends BaseBean {

    private long              id;
    private String            name;
    private String            logo;
    private String            photos;
    private String            description;
    private String            targetLocation;

    private String            advType;
    private String            types;
    // Not read from the bean; it stays 0 until setType is called. The JSON "type" value goes into
    // the string field types instead.
    private int               type = 0;

    private String            code;

    // Starts as an empty list, so an entry whose JSON has no groups yields an empty list rather
    // than null.
    private List<BeanCooperation> groups = new ArrayList<BeanCooperation>();

    public BeanCooperation() {
    }

    public BeanCooperation(BaseBean bean) {
        super();

        id = bean.getLong("id");

        name = bean.getString("name");
        logo = bean.getString("logo");

        // Runs only for a present, non-empty array. The first decoded element is cast to String,
        // so photos stays null when the array is missing or empty.
        if (null != bean.getJSONArray("photos") && bean.getJSONArray("photos").length() > 0) {
            List<?> tmpList = JSONUtils.decodingList(bean.getJSONArray("photos"));
            photos = (String) tmpList.get(0);
        }

        targetLocation = bean.getString("targetLocation");

        advType = bean.getString("advType");
        types = bean.getString("type");
        code = bean.getString("code");

        description = bean.getString("description");

        // Presence is tested with getJSONArray, but the children are decoded from the same key's
        // string form by JSONUtils.getJSONArray. A null result adds no children.
        if (null != bean.getJSONArray("groups") && bean.getJSONArray("groups").length() > 0) {
            List<BaseBean> groupList = JSONUtils.getJSONArray(bean.getString("groups"));
            if (groupList != null) {
                for (BaseBean b : groupList) {
                    groups.add(new BeanCooperation(b));
                }
            }

        }
    }

    public String getAdvType() {
        return advType;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public List<BeanCooperation> getGroups() {
        return groups;
    }

    public long getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPhotos() {
        return photos;
    }

    public String getTargetLocation() {
        return targetLocation;
    }

    public int getType() {
        return type;
    }

    public String getTypes() {
        return types;
    }

    public void setAdvType(String advType) {
        this.advType = advType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroups(List<BeanCooperation> groups) {
        this.groups = groups;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public void setTargetLocation(String targetLocation) {
        this.targetLocation = targetLocation;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypes(String types) {
        this.types = types;
    }
}
