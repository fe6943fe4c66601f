/*
 * Holds seven response values: five Strings, an int AbnormalState and a list of file URL strings.
 * It is Parcelable, so it can travel inside an Android Parcel. writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.bellerio.azcr.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AbnormalBean implements Parcelable {

  private String AName;
  private String ADesc;
  private String CreateTime;
  private int AbnormalState;
  private String DoneTime;
  private String CheckDesc;
  private List<String> FilesUrl;

  public String getAName() {
    return AName;
  }

  public void setAName(String AName) {
    this.AName = AName;
  }

  public String getADesc() {
    return ADesc;
  }

  public void setADesc(String ADesc) {
    this.ADesc = ADesc;
  }

  public String getCreateTime() {
    return CreateTime;
  }

  public void setCreateTime(String CreateTime) {
    this.CreateTime = CreateTime;
  }

  public int getAbnormalState() {
    return AbnormalState;
  }

  public void setAbnormalState(int AbnormalState) {
    this.AbnormalState = AbnormalState;
  }

  public String getDoneTime() {
    return DoneTime;
  }

  public void setDoneTime(String DoneTime) {
    this.DoneTime = DoneTime;
  }

  public String getCheckDesc() {
    return CheckDesc;
  }

  public void setCheckDesc(String CheckDesc) {
    this.CheckDesc = CheckDesc;
  }

  public List<String> getFilesUrl() {
    return FilesUrl;
  }

  public void setFilesUrl(List<String> FilesUrl) {
    this.FilesUrl = FilesUrl;
  }

  @Override
  public String toString() {
    // Unset Strings print as quoted null, e.g. AName='null'. An unset AbnormalState prints as 0.
    return "AbnormalBean{" + "AName='"
        + AName
        + '\''
        + ", ADesc='"
        + ADesc
        + '\''
        + ", CreateTime='"
        + CreateTime
        + '\''
        + ", AbnormalState="
        + AbnormalState
        + ", DoneTime='"
        + DoneTime
        + '\''
        + ", CheckDesc='"
        + CheckDesc
        + '\''
        + ", FilesUrl="
        + FilesUrl
        + '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order is the wire format, and the Parcel constructor must read the same types in
    // the same sequence. Adding or moving a field in only one place makes every later value come
    // from the wrong position.
    dest.writeString(this.AName);
    dest.writeString(this.ADesc);
    dest.writeString(this.CreateTime);
    dest.writeInt(this.AbnormalState);
    dest.writeString(this.DoneTime);
    dest.writeString(this.CheckDesc);
    // writeStringList accepts a null list and marks it, so createStringArrayList yields null
    // again.
    dest.writeStringList(this.FilesUrl);
  }

  public AbnormalBean() {
  }

  protected AbnormalBean(Parcel in) {
    this.AName = in.readString();
    this.ADesc = in.readString();
    this.CreateTime = in.readString();
    this.AbnormalState = in.readInt();
    this.DoneTime = in.readString();
    this.CheckDesc = in.readString();
    // The list comes back as a new ArrayList, whatever List type was written.
    this.FilesUrl = in.createStringArrayList();
  }

  /**
   * Android rebuilds instances through this static field. newArray only allocates a null-filled
   * array.
   */
  public static final Parcelable.Creator<AbnormalBean> CREATOR =
      new Parcelable.Creator<AbnormalBean>() {
        @Override
        public AbnormalBean createFromParcel(Parcel source) {
          return new AbnormalBean(source);
        }

        @Override
        public AbnormalBean[] newArray(int size) {
          return new AbnormalBean[size];
        }
      };
}
