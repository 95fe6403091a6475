/*
 * Wraps a Category as a child row of an expandable list, exposing its name and group id.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.recyclerview.expandable.ChildListItem;

public class CategoryChildItem implements ChildListItem {

    private int    groupId;
    private String title;
    public  Category data;

    /**
     * Copies the name once at construction, so a later change to category.name is not shown by
     * getText().
     */
    public CategoryChildItem(int groupId, Category category) {
        this.groupId = groupId;
        this.title = category.name;
        this.data = category;
    }

    @Override
    public Category getData() {
        return data;
    }

    @Override
    public String getText() {
        return title;
    }

    @Override
    public int getGroupId() {
        return groupId;
    }
}
