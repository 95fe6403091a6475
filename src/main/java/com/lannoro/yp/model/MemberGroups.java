/*
 * Builds a member or group record from a generic BaseBean, copying its string fields by key and
 * recursively turning the businessAdmins array into nested MemberGroups and the permissions array
 * into Permissions objects. All ids are kept as strings. The rest of the class is plain getters
 * and setters over these fields, and the list getters return the held list objects themselves.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberGroups {
     private String description;
     private String name;
    private String id;
    private String businessAdminId;
    private String userGroupId;
    private String nickName;
    private String email;

    private String phone;
    private String avatar;
    private String alias;
    private List<Permissions> permissions;
    private List<MemberGroups> businessAdmins;


    /**
     * The bean is only read; each field is copied once here and none stays linked to it.
     */
    public MemberGroups(BaseBean bean){
        description = bean.getString("description");
        name = bean.getString("name");
        id = bean.getString("id");
        businessAdminId = bean.getString("businessAdminId");
        userGroupId = bean.getString("userGroupId");
        nickName = bean.getString("nickName");
        email = bean.getString("email");
        phone = bean.getString("phone");
        avatar = bean.getString("avatar");
        alias = bean.getString("alias");

        // businessAdmins is read as a string holding a JSON array and parsed by JSONUtils; each
        // element becomes a MemberGroups through this same constructor, so admins nest as deep as
        // the data does.
        List<BaseBean> data=JSONUtils.getJSONArray(bean.getString("businessAdmins"));
        // When the parse yields null the list stays null rather than empty, so callers of
        // getBusinessAdmins must check for null; the same holds for permissions below.
        if (data != null) {
            businessAdmins = new ArrayList<MemberGroups>();
            for (BaseBean json : data) {
                businessAdmins.add(new MemberGroups(json));
            }
        }

        // Each permissions element is wrapped in a Permissions object in array order.
        List<BaseBean> data0=JSONUtils.getJSONArray(bean.getString("permissions"));
        if (data0 != null) {
            permissions = new ArrayList<Permissions>();
            for (BaseBean json : data0) {
                permissions.add(new Permissions(json));
            }
        }
    }

    public String getAlias() {
        return alias;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBusinessAdminId() {
        return businessAdminId;
    }

    public List<MemberGroups> getBusinessAdmins() {
        return businessAdmins;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public List<Permissions> getPermissions() {
        return permissions;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBusinessAdminId(String businessAdminId) {
        this.businessAdminId = businessAdminId;
    }

    public void setBusinessAdmins(List<MemberGroups> businessAdmins) {
        this.businessAdmins = businessAdmins;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPermissions(List<Permissions> permissions) {
        this.permissions = permissions;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }
}
