package com.lannoro.yp.recyclerview.expandable;

import java.util.List;

/**
 * A group row of an ExpandableRecyclerAdapter: its children, whether it starts expanded, and the
 * text, id and icon the group row shows.
 */
public interface ParentListItem {

    List<?> getChildItemList();

    boolean isInitiallyExpanded();

    String getText();

    int getGroupId();

    String getIcon();
}
