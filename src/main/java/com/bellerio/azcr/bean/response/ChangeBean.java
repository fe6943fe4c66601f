/*
 * Records one change entry of six String fields, including a field name with its current and
 * earlier value. It is Parcelable, so it can pass inside an Android Parcel. writeToParcel writes
 * the six strings in declaration order, and the Parcel constructor, called through CREATOR, reads
 * them back in that order.
 */
package com.bellerio.azcr.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangeBean implements Parcelable {

  private String GoodsName;
  private String FieldName;
  private String FieldValue;
  private String BeforeValue;
  private String OperationType;
  private String UserName;

  public String getGoodsName() {
    return GoodsName;
  }

  public void setGoodsName(String GoodsName) {
    this.GoodsName = GoodsName;
  }

  public String getFieldName() {
    return FieldName;
  }

  public void setFieldName(String FieldName) {
    this.FieldName = FieldName;
  }

  public String getFieldValue() {
    return FieldValue;
  }

  public void setFieldValue(String FieldValue) {
    this.FieldValue = FieldValue;
  }

  public String getBeforeValue() {
    return BeforeValue;
  }

  public void setBeforeValue(String BeforeValue) {
    this.BeforeValue = BeforeValue;
  }

  public String getOperationType() {
    return OperationType;
  }

  public void setOperationType(String OperationType) {
    this.OperationType = OperationType;
  }

  public String getUserName() {
    return UserName;
  }

  public void setUserName(String UserName) {
    this.UserName = UserName;
  }

  @Override
  public String toString() {
    // Prints every field quoted, so FieldValue and BeforeValue appear side by side, e.g.
    // FieldValue='b', BeforeValue='a'.
    return "ChangeBean{"
        + "GoodsName='"
        + GoodsName
        + '\''
        + ", FieldName='"
        + FieldName
        + '\''
        + ", FieldValue='"
        + FieldValue
        + '\''
        + ", BeforeValue='"
        + BeforeValue
        + '\''
        + ", OperationType='"
        + OperationType
        + '\''
        + ", UserName='"
        + UserName
        + '\''
        + '}';
  }

  @Override
  public int describeContents() {
    // 0 means none of the flattened fields is a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // All six values are Strings, so swapping two of them in either the write or the read order
    // still compiles but exchanges their values. Keep this order identical to the Parcel
    // constructor.
    dest.writeString(this.GoodsName);
    dest.writeString(this.FieldName);
    dest.writeString(this.FieldValue);
    dest.writeString(this.BeforeValue);
    dest.writeString(this.OperationType);
    dest.writeString(this.UserName);
  }

  public ChangeBean() {
  }

  protected ChangeBean(Parcel in) {
    this.GoodsName = in.readString();
    this.FieldName = in.readString();
    this.FieldValue = in.readString();
    this.BeforeValue = in.readString();
    this.OperationType = in.readString();
    this.UserName = in.readString();
  }

  /**
   * Android looks up this exact static field when unparcelling. newArray returns an array of
   * nulls.
   */
  public static final Parcelable.Creator<ChangeBean> CREATOR =
      new Parcelable.Creator<ChangeBean>() {
        @Override
        public ChangeBean createFromParcel(Parcel source) {
          return new ChangeBean(source);
        }

        @Override
        public ChangeBean[] newArray(int size) {
          return new ChangeBean[size];
        }
      };
}
