/*
 * One bookmark label: a name and an id, which stays null until the constructor with an id or setId
 * provides one.
 */
package com.lannoro.yp.model;

/**
 * 收藏标签: one label the user has put on bookmarks (table BUSINESS_LABEL).
 */
public class BusinessLabel {

    private Long id;
    private String name;

    public BusinessLabel() {
    }

    /**
     * Label with no id yet; its id stays null until setId is called.
     */
    public BusinessLabel(String name) {
        this.name = name;
    }

    public BusinessLabel(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
