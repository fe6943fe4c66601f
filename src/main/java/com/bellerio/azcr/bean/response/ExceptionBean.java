/*
 * Holds one exception record of ids, text and two boolean flags, and is Parcelable for passing in
 * an Android Parcel. writeToParcel writes ints, Strings and the booleans as single bytes in a
 * fixed sequence. The Parcel constructor, invoked through CREATOR, reads the same sequence back.
 * The boolean getters are named isIsAuto and isUploadImg.
 */
package com.bellerio.azcr.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ExceptionBean implements Parcelable {

  private int Id;
  private String TheName;
  private String TheDesc;
  private boolean IsAuto;
  private int Pid;
  private int OrderStatus;
  private String ClientDesc;
  private boolean UploadImg;

  public int getId() {
    return Id;
  }

  public void setId(int Id) {
    this.Id = Id;
  }

  public String getTheName() {
    return TheName;
  }

  public void setTheName(String TheName) {
    this.TheName = TheName;
  }

  public String getTheDesc() {
    return TheDesc;
  }

  public void setTheDesc(String TheDesc) {
    this.TheDesc = TheDesc;
  }

  public boolean isIsAuto() {
    return IsAuto;
  }

  public void setIsAuto(boolean IsAuto) {
    this.IsAuto = IsAuto;
  }

  public int getPid() {
    return Pid;
  }

  public void setPid(int Pid) {
    this.Pid = Pid;
  }

  public int getOrderStatus() {
    return OrderStatus;
  }

  public void setOrderStatus(int OrderStatus) {
    this.OrderStatus = OrderStatus;
  }

  public String getClientDesc() {
    return ClientDesc;
  }

  public void setClientDesc(String ClientDesc) {
    this.ClientDesc = ClientDesc;
  }

  public boolean isUploadImg() {
    return UploadImg;
  }

  public void setUploadImg(boolean UploadImg) {
    this.UploadImg = UploadImg;
  }

  @Override
  public String toString() {
    // For a fresh instance this prints IsAuto=false and Pid=0, with the Strings as 'null'.
    return "ExceptionBean{"
        + "Id="
        + Id
        + ", TheName='"
        + TheName
        + '\''
        + ", TheDesc='"
        + TheDesc
        + '\''
        + ", IsAuto="
        + IsAuto
        + ", Pid="
        + Pid
        + ", OrderStatus="
        + OrderStatus
        + ", ClientDesc='"
        + ClientDesc
        + '\''
        + ", UploadImg="
        + UploadImg
        + '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The sequence is int, String, String, byte, int, int, String, byte. Parcel keeps no field
    // names, so the constructor must read exactly these types in exactly this order.
    dest.writeInt(this.Id);
    dest.writeString(this.TheName);
    dest.writeString(this.TheDesc);
    // true is written as byte 1 and false as byte 0, one byte per flag.
    dest.writeByte(this.IsAuto ? (byte) 1 : (byte) 0);
    dest.writeInt(this.Pid);
    dest.writeInt(this.OrderStatus);
    dest.writeString(this.ClientDesc);
    dest.writeByte(this.UploadImg ? (byte) 1 : (byte) 0);
  }

  public ExceptionBean() {
  }

  protected ExceptionBean(Parcel in) {
    this.Id = in.readInt();
    this.TheName = in.readString();
    this.TheDesc = in.readString();
    // Any non-zero byte reads as true, so 1 gives true and 0 gives false, matching the write side.
    this.IsAuto = in.readByte() != 0;
    this.Pid = in.readInt();
    this.OrderStatus = in.readInt();
    this.ClientDesc = in.readString();
    this.UploadImg = in.readByte() != 0;
  }

  /**
   * Android rebuilds instances from a Parcel through this static field.
   */
  public static final Parcelable.Creator<ExceptionBean> CREATOR =
      new Parcelable.Creator<ExceptionBean>() {
        @Override
        public ExceptionBean createFromParcel(Parcel source) {
          return new ExceptionBean(source);
        }

        @Override
        public ExceptionBean[] newArray(int size) {
          return new ExceptionBean[size];
        }
      };
}
