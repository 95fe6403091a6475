/*
 * Describes one entry under a menu group, carrying a title, an image resource and an optional
 * payload of type T that getData hands back.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.recyclerview.expandable.ChildListItem;

public class MyMenuItem<T> implements ChildListItem {
  public int    groupId;
  public String title;
  public T      data;
  public int    imageRes;

  public MyMenuItem(String title) {
    this.title = title;
  }

  /**
   * Leaves title null and groupId 0, so getText returns null for image-only items.
   */
  public MyMenuItem(int imageRes) {
    this.imageRes = imageRes;
  }

  public MyMenuItem(int groupId, String title) {
    this.groupId = groupId;
    this.title   = title;
  }

  public MyMenuItem(int groupId, String title, T data) {
    this.groupId = groupId;
    this.title   = title;
    this.data    = data;
  }

  public MyMenuItem(int groupId, String title, int imageRes) {
    this.groupId  = groupId;
    this.title    = title;
    this.imageRes = imageRes;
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
  public T getData() {
    // Null unless the constructor taking T was used.
    return data;
  }

}
