/*
 * Wraps a Category as a parent row of an expandable list. The group id, title and icon are taken
 * from the category. The child list starts with one item that wraps the same category.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.recyclerview.expandable.ParentListItem;

import java.util.ArrayList;
import java.util.List;

public class CategoryGroupItem implements ParentListItem {

    private int                       groupId;
    private String                    title;
    private String                    icon;
    public  List<CategoryChildItem>   items = new ArrayList<>();
    public  com.lannoro.yp.model.Category category;

    /**
     * groupId is the category's index, so categories that share an index share a group id, and the
     * first child carries that same id.
     */
    public CategoryGroupItem(Category category) {
        this.groupId = category.index;
        this.title = category.name;
        this.icon = category.icon;
        this.category = category;
        this.items.add(new CategoryChildItem(this.groupId, category));
    }

    @Override
    public List<?> getChildItemList() {
        return items;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Always false, so every group starts collapsed.
        return false;
    }

    @Override
    public String getText() {
        return title;
    }

    @Override
    public int getGroupId() {
        return groupId;
    }

    @Override
    public String getIcon() {
        return icon;
    }

}
