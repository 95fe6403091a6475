/*
 * One business announcement read from a server object: its text and its icon, both fixed once the
 * object is built.
 */
package com.lannoro.yp.model;

/**
 * 商户公告: one announcement of a business.
 */
public class BeanAnnouncements extends BaseBean {

    private String content;
    private String icon;

    public BeanAnnouncements(BaseBean baseBean) {
        content = baseBean.getString("content");
        icon = baseBean.getString("icon");
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }
}
