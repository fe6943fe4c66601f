/*
 * Carries one area record made of an Id, a code, a name and three more int fields, with plain
 * accessors and no other logic.
 */
package com.bellerio.azcr.bean.response;

public class AreaBean {

  /**
   * The int fields default to 0, so an unset Id, Pid, Level or IsAutoSend looks the same as an
   * explicit 0. With no toString override, printing gives the ClassName@hash form.
   */
  private int Id;
  private String AreaCode;
  private String AreaName;
  private int Pid;
  private int Level;
  private int IsAutoSend;

  public int getId() {
    return Id;
  }

  public void setId(int Id) {
    this.Id = Id;
  }

  public String getAreaCode() {
    return AreaCode;
  }

  public void setAreaCode(String AreaCode) {
    this.AreaCode = AreaCode;
  }

  public String getAreaName() {
    return AreaName;
  }

  public void setAreaName(String AreaName) {
    this.AreaName = AreaName;
  }

  public int getPid() {
    return Pid;
  }

  public void setPid(int Pid) {
    this.Pid = Pid;
  }

  public int getLevel() {
    return Level;
  }

  public void setLevel(int Level) {
    this.Level = Level;
  }

  public int getIsAutoSend() {
    return IsAutoSend;
  }

  public void setIsAutoSend(int IsAutoSend) {
    this.IsAutoSend = IsAutoSend;
  }
}
