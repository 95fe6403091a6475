/*
 * Describes one collapsible group in an expandable menu list, supplying its id, title and child
 * MyMenuItem list through the ParentListItem methods.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.recyclerview.expandable.ParentListItem;

import java.util.List;

public class MyMenuGroup implements ParentListItem {
  public int           groupId;
  public String        title;
  public List<MyMenuItem> items;

  public MyMenuGroup(int groupId, String title) {
    this.groupId = groupId;
    this.title   = title;
  }

  public MyMenuGroup(int groupId, String title, List<MyMenuItem> items) {
    this.groupId = groupId;
    this.title   = title;
    this.items   = items;
  }

  @Override
  public List<?> getChildItemList() {
    // Returns null when the two-argument constructor was used and items was never set.
    return items;
  }

  @Override
  public boolean isInitiallyExpanded() {
    // Every group starts collapsed and has no icon.
    return false;
  }

  @Override
  public int getGroupId() {
    return groupId;
  }

  @Override
  public String getText() {
    return title;
  }

  @Override
  public String getIcon() {
    return null;
  }

}
