package com.lannoro.yp.model;

import android.text.TextUtils;

/**
 * 会员信息 (data.memberInfo of the login replies). The setters keep the copy in memory in step
 * after the user edits the profile.
 */
public class BeanUserInfo extends BaseBean {

    private String memberId;
    private String nickName;
    private String phone;
    private String email;
    private String avatarUrl;
    private boolean defaultAvatar;

    public BeanUserInfo(BaseBean baseBean) {
        memberId = baseBean.getString("memberId");
        nickName = baseBean.getString("nickName");
        phone = baseBean.getString("phone");
        email = baseBean.getString("email");
        avatarUrl = baseBean.getString("avatarUrl");
        // A member without an uploaded picture shows the default one.
        defaultAvatar = baseBean.getBoolean("defaultAvatar") || TextUtils.isEmpty(avatarUrl);
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        this.defaultAvatar = TextUtils.isEmpty(avatarUrl);
    }

    public boolean isDefaultAvatar() {
        return defaultAvatar;
    }
}
