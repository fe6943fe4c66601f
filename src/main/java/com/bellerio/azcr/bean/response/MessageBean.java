/*
 * Holds one message with a type, an int Id, content, a title, a creation time kept as a String and
 * a read flag, plus plain accessors and a toString.
 */
package com.bellerio.azcr.bean.response;

public class MessageBean {

  private String TheType;
  private int Id;
  private String TheContent;
  private String TheTitle;
  /**
   * Kept as the raw String given, with no parsing or format check, so ordering messages by time
   * means parsing it first.
   */
  private String CreateTime;
  /**
   * Defaults to false, so isIsRead returns false for a message whose flag was never set.
   */
  private boolean IsRead;

  public String getTheType() {
    return TheType;
  }

  public void setTheType(String TheType) {
    this.TheType = TheType;
  }

  public int getId() {
    return Id;
  }

  public void setId(int Id) {
    this.Id = Id;
  }

  public String getTheContent() {
    return TheContent;
  }

  public void setTheContent(String TheContent) {
    this.TheContent = TheContent;
  }

  public String getTheTitle() {
    return TheTitle;
  }

  public void setTheTitle(String TheTitle) {
    this.TheTitle = TheTitle;
  }

  public String getCreateTime() {
    return CreateTime;
  }

  public void setCreateTime(String CreateTime) {
    this.CreateTime = CreateTime;
  }

  public boolean isIsRead() {
    return IsRead;
  }

  public void setIsRead(boolean IsRead) {
    this.IsRead = IsRead;
  }

  @Override
  public String toString() {
    return "MessageBean{"
        + "TheType='"
        + TheType
        + '\''
        + ", Id="
        + Id
        + ", TheContent='"
        + TheContent
        + '\''
        + ", TheTitle='"
        + TheTitle
        + '\''
        + ", CreateTime='"
        + CreateTime
        + '\''
        + ", IsRead="
        + IsRead
        + '}';
  }
}
