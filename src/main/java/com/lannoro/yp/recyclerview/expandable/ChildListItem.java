package com.lannoro.yp.recyclerview.expandable;

/**
 * A child row of an ExpandableRecyclerAdapter: its text, the id of its group and the data it
 * stands for.
 */
public interface ChildListItem {

    String getText();

    int getGroupId();

    Object getData();
}
