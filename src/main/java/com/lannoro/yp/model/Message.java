/*
 * Holds one message record copied field by field out of a BaseBean when it is built, then exposes
 * it through plain getters and setters. The constructor reads from the passed object, not from
 * this object's own inherited BaseBean state, which it leaves as the implicit super() call set it.
 */
package com.lannoro.yp.model;

public class Message extends BaseBean {
  private String Id;
  private String content;
  private long messageTime;
  private long readTime;
  private String groupTitle;
  private String groupType;
  private String targetType;
  private String targetLocation;
  private int count;

  /**
   * Each field is read once by key from itemObject. The "id" key fills the Id field, the two times
   * come through getLong, and count comes through getInt.
   */
  public Message(BaseBean itemObject) {
    this.Id = itemObject.getString("id");
    this.content = itemObject.getString("content");
    this.messageTime = itemObject.getLong("messageTime");
    this.readTime = itemObject.getLong("readTime");
    this.groupTitle = itemObject.getString("groupTitle");
    this.groupType = itemObject.getString("groupType");
    this.targetType = itemObject.getString("targetType");
    this.targetLocation = itemObject.getString("targetLocation");
    this.count = itemObject.getInt("count");
  }

  public String getContent() {
    return content;
  }

  public int getCount() {
    return count;
  }

  public String getGroupTitle() {
    return groupTitle;
  }

  public String getGroupType() {
    return groupType;
  }

  public String getId() {
    return Id;
  }

  public long getMessageTime() {
    return messageTime;
  }

  public long getReadTime() {
    return readTime;
  }

  public String getTargetLocation() {
    return targetLocation;
  }

  public String getTargetType() {
    return targetType;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setGroupTitle(String groupTitle) {
    this.groupTitle = groupTitle;
  }

  public void setGroupType(String groupType) {
    this.groupType = groupType;
  }

  /**
   * The field is Id with a capital I, so no this qualifier is needed to tell it apart from the id
   * parameter.
   */
  public void setId(String id) {
    Id = id;
  }

  public void setMessageTime(long messageTime) {
    this.messageTime = messageTime;
  }

  public void setReadTime(long readTime) {
    this.readTime = readTime;
  }

  public void setTargetLocation(String targetLocation) {
    this.targetLocation = targetLocation;
  }

  public void setTargetType(String targetType) {
    this.targetType = targetType;
  }

}
