/*
 * Holds the details of one order as plain fields with accessors, and implements Parcelable so the
 * whole object, including its nested lists, can be placed in a Parcel and rebuilt. writeToParcel
 * flattens every field in a fixed sequence, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in exactly that sequence, so the two methods must always be edited
 * together. The nested AbnormalBean, TrackBean and ChangeBean lists are rebuilt through those
 * classes' own CREATOR fields. toString renders every field as one line of text.
 */
package com.bellerio.azcr.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An instance made with the no-argument constructor holds 0, false and null in every field until
 * the setters or the Parcel constructor fill it; nothing here supplies defaults or checks that
 * fields agree with each other.
 */
public class OrderBean implements Parcelable {

    /**
     * Written and read first in the Parcel, so the reading side must consume this int before
     * anything else.
     */
    private int Id;
    /**
     * Kept as a raw int code; this class gives no meaning to its values and does no range check.
     */
    private int OrderStatus;
    private String CustomerPS;
    /**
     * Times here and below are kept as unparsed strings, so no format is enforced; null is allowed
     * and comes back as null after parceling.
     */
    private String AppointmentTime;
    private String BuyerName;
    private String BuyerPhone;
    private String BuyerAddress;
    private String TrackingNumber;
    private String TakePhone;
    private String TakeAddress;
    private String PickingTime;
    private String LogisticsCompany;
    private String OrderCode;
    private String GoodsStr;
    private String ServicesStr;
    private String CreateTime;
    private String PayTime;
    private String ExpressArriveTime;
    /**
     * Each boolean below is parceled as a single byte, 1 for true and 0 for false.
     */
    private boolean IsArrived;
    private boolean IsAbnormal;
    /**
     * Amounts are binary doubles, so a value such as 0.1 is held only approximately; writeDouble
     * and readDouble keep the exact bits, so parceling adds no further error.
     */
    private double OutTotalSum;
    private int DetailsCount;
    private boolean IsCheck;
    private boolean IsExpress;
    private int CheckCount;
    private boolean IsPrior;
    private double ExtraSumIncluded;
    private int AppointmentType;
    private String FinishTime;
    private String BuyerLocation;
    private String TakeLocation;
    private int PackQuantity;
    /**
     * These lists may be null or empty; the Parcel round trip keeps a null list as null and an
     * empty list as an empty list.
     */
    private List<AbnormalBean> Abnormals;
    private List<TrackBean> ExpressTracks;
    private List<ChangeBean> ChangeLog;
    /**
     * Lists of file entries as plain strings; their contents are not checked here.
     */
    private List<String> FinishFileList;
    private List<String> CheckoutFileList;
    private List<String> PickupFileList;
    private List<String> EffectDiagramFileList;
    /**
     * Last value written and read, so a new field appended here must also be added at the end of
     * both writeToParcel and the Parcel constructor.
     */
    private String PickupCode;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getCustomerPS() {
        return CustomerPS;
    }

    public void setCustomerPS(String customerPS) {
        CustomerPS = customerPS;
    }

    public String getAppointmentTime() {
        return AppointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        AppointmentTime = appointmentTime;
    }

    public String getBuyerName() {
        return BuyerName;
    }

    public void setBuyerName(String buyerName) {
        BuyerName = buyerName;
    }

    public String getBuyerPhone() {
        return BuyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        BuyerPhone = buyerPhone;
    }

    public String getBuyerAddress() {
        return BuyerAddress;
    }

    public void setBuyerAddress(String buyerAddress) {
        BuyerAddress = buyerAddress;
    }

    public String getTrackingNumber() {
        return TrackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        TrackingNumber = trackingNumber;
    }

    public String getTakePhone() {
        return TakePhone;
    }

    public void setTakePhone(String takePhone) {
        TakePhone = takePhone;
    }

    public String getTakeAddress() {
        return TakeAddress;
    }

    public void setTakeAddress(String takeAddress) {
        TakeAddress = takeAddress;
    }

    public String getPickingTime() {
        return PickingTime;
    }

    public void setPickingTime(String pickingTime) {
        PickingTime = pickingTime;
    }

    public String getLogisticsCompany() {
        return LogisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        LogisticsCompany = logisticsCompany;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getGoodsStr() {
        return GoodsStr;
    }

    public void setGoodsStr(String goodsStr) {
        GoodsStr = goodsStr;
    }

    public String getServicesStr() {
        return ServicesStr;
    }

    public void setServicesStr(String servicesStr) {
        ServicesStr = servicesStr;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public String getExpressArriveTime() {
        return ExpressArriveTime;
    }

    public void setExpressArriveTime(String expressArriveTime) {
        ExpressArriveTime = expressArriveTime;
    }

    /**
     * Boolean accessors put "is" in front of the full field name, which gives names such as
     * isIsArrived.
     */
    public boolean isIsArrived() {
        return IsArrived;
    }

    public void setIsArrived(boolean isArrived) {
        IsArrived = isArrived;
    }

    public boolean isIsAbnormal() {
        return IsAbnormal;
    }

    public void setIsAbnormal(boolean isAbnormal) {
        IsAbnormal = isAbnormal;
    }

    public double getOutTotalSum() {
        return OutTotalSum;
    }

    public void setOutTotalSum(double outTotalSum) {
        OutTotalSum = outTotalSum;
    }

    public int getDetailsCount() {
        return DetailsCount;
    }

    public void setDetailsCount(int detailsCount) {
        DetailsCount = detailsCount;
    }

    public boolean isIsCheck() {
        return IsCheck;
    }

    public void setIsCheck(boolean isCheck) {
        IsCheck = isCheck;
    }

    public boolean isIsExpress() {
        return IsExpress;
    }

    public void setIsExpress(boolean isExpress) {
        IsExpress = isExpress;
    }

    public int getCheckCount() {
        return CheckCount;
    }

    public void setCheckCount(int checkCount) {
        CheckCount = checkCount;
    }

    public boolean isIsPrior() {
        return IsPrior;
    }

    public void setIsPrior(boolean isPrior) {
        IsPrior = isPrior;
    }

    public double getExtraSumIncluded() {
        return ExtraSumIncluded;
    }

    public void setExtraSumIncluded(double extraSumIncluded) {
        ExtraSumIncluded = extraSumIncluded;
    }

    public int getAppointmentType() {
        return AppointmentType;
    }

    public void setAppointmentType(int appointmentType) {
        AppointmentType = appointmentType;
    }

    public String getFinishTime() {
        return FinishTime;
    }

    public void setFinishTime(String finishTime) {
        FinishTime = finishTime;
    }

    public String getBuyerLocation() {
        return BuyerLocation;
    }

    public void setBuyerLocation(String buyerLocation) {
        BuyerLocation = buyerLocation;
    }

    public String getTakeLocation() {
        return TakeLocation;
    }

    public void setTakeLocation(String takeLocation) {
        TakeLocation = takeLocation;
    }

    public int getPackQuantity() {
        return PackQuantity;
    }

    public void setPackQuantity(int packQuantity) {
        PackQuantity = packQuantity;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to it changes this bean.
     */
    public List<AbnormalBean> getAbnormals() {
        return Abnormals;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setAbnormals(List<AbnormalBean> abnormals) {
        Abnormals = abnormals;
    }

    public List<TrackBean> getExpressTracks() {
        return ExpressTracks;
    }

    public void setExpressTracks(List<TrackBean> expressTracks) {
        ExpressTracks = expressTracks;
    }

    public List<ChangeBean> getChangeLog() {
        return ChangeLog;
    }

    public void setChangeLog(List<ChangeBean> changeLog) {
        ChangeLog = changeLog;
    }

    public List<String> getFinishFileList() {
        return FinishFileList;
    }

    public void setFinishFileList(List<String> finishFileList) {
        FinishFileList = finishFileList;
    }

    public List<String> getCheckoutFileList() {
        return CheckoutFileList;
    }

    public void setCheckoutFileList(List<String> checkoutFileList) {
        CheckoutFileList = checkoutFileList;
    }

    public List<String> getPickupFileList() {
        return PickupFileList;
    }

    public void setPickupFileList(List<String> pickupFileList) {
        PickupFileList = pickupFileList;
    }

    public List<String> getEffectDiagramFileList() {
        return EffectDiagramFileList;
    }

    public void setEffectDiagramFileList(List<String> effectDiagramFileList) {
        EffectDiagramFileList = effectDiagramFileList;
    }

    public String getPickupCode() {
        return PickupCode;
    }

    public void setPickupCode(String pickupCode) {
        PickupCode = pickupCode;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor, so the
     * CONTENTS_FILE_DESCRIPTOR bit is never set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position with no names. Swapping two writeString lines
        // silently swaps those fields on the reading side, and adding a write without the matching
        // read shifts every later value.
        dest.writeInt(this.Id);
        dest.writeInt(this.OrderStatus);
        dest.writeString(this.CustomerPS);
        dest.writeString(this.AppointmentTime);
        dest.writeString(this.BuyerName);
        dest.writeString(this.BuyerPhone);
        dest.writeString(this.BuyerAddress);
        dest.writeString(this.TrackingNumber);
        dest.writeString(this.TakePhone);
        dest.writeString(this.TakeAddress);
        dest.writeString(this.PickingTime);
        dest.writeString(this.LogisticsCompany);
        dest.writeString(this.OrderCode);
        dest.writeString(this.GoodsStr);
        dest.writeString(this.ServicesStr);
        dest.writeString(this.CreateTime);
        dest.writeString(this.PayTime);
        dest.writeString(this.ExpressArriveTime);
        // A boolean is turned into one byte here; the constructor reads it back with readByte() !=
        // 0.
        dest.writeByte(this.IsArrived ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsAbnormal ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.OutTotalSum);
        dest.writeInt(this.DetailsCount);
        dest.writeByte(this.IsCheck ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsExpress ? (byte) 1 : (byte) 0);
        dest.writeInt(this.CheckCount);
        dest.writeByte(this.IsPrior ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.ExtraSumIncluded);
        dest.writeInt(this.AppointmentType);
        dest.writeString(this.FinishTime);
        dest.writeString(this.BuyerLocation);
        dest.writeString(this.TakeLocation);
        dest.writeInt(this.PackQuantity);
        // Each typed list is written as a length followed by every element's own writeToParcel,
        // without class names, which is why the reader must pass the matching CREATOR. A null list
        // is written as length -1.
        dest.writeTypedList(this.Abnormals);
        dest.writeTypedList(this.ExpressTracks);
        dest.writeTypedList(this.ChangeLog);
        // String lists are written as a count followed by each string; a null list is written as
        // -1, so it is read back as null.
        dest.writeStringList(this.FinishFileList);
        dest.writeStringList(this.CheckoutFileList);
        dest.writeStringList(this.PickupFileList);
        dest.writeStringList(this.EffectDiagramFileList);
        dest.writeString(this.PickupCode);
    }

    /**
     * Needed alongside the Parcel constructor so that instances can be built empty and filled
     * through the setters.
     */
    public OrderBean() {
    }

    /**
     * Must read exactly the types and order that writeToParcel wrote. For example, reading
     * OrderStatus before Id would give each field the other's value without any error. CREATOR is
     * the normal caller.
     */
    protected OrderBean(Parcel in) {
        this.Id = in.readInt();
        this.OrderStatus = in.readInt();
        this.CustomerPS = in.readString();
        this.AppointmentTime = in.readString();
        this.BuyerName = in.readString();
        this.BuyerPhone = in.readString();
        this.BuyerAddress = in.readString();
        this.TrackingNumber = in.readString();
        this.TakePhone = in.readString();
        this.TakeAddress = in.readString();
        this.PickingTime = in.readString();
        this.LogisticsCompany = in.readString();
        this.OrderCode = in.readString();
        this.GoodsStr = in.readString();
        this.ServicesStr = in.readString();
        this.CreateTime = in.readString();
        this.PayTime = in.readString();
        this.ExpressArriveTime = in.readString();
        // Any nonzero byte reads as true: 1 becomes true and 0 becomes false, matching the 1/0
        // written by writeToParcel.
        this.IsArrived = in.readByte() != 0;
        this.IsAbnormal = in.readByte() != 0;
        this.OutTotalSum = in.readDouble();
        this.DetailsCount = in.readInt();
        this.IsCheck = in.readByte() != 0;
        this.IsExpress = in.readByte() != 0;
        this.CheckCount = in.readInt();
        this.IsPrior = in.readByte() != 0;
        this.ExtraSumIncluded = in.readDouble();
        this.AppointmentType = in.readInt();
        this.FinishTime = in.readString();
        this.BuyerLocation = in.readString();
        this.TakeLocation = in.readString();
        this.PackQuantity = in.readInt();
        // Builds a new ArrayList from the length and elements, calling AbnormalBean.CREATOR for
        // each element; a length of -1 gives null.
        this.Abnormals = in.createTypedArrayList(AbnormalBean.CREATOR);
        this.ExpressTracks = in.createTypedArrayList(TrackBean.CREATOR);
        this.ChangeLog = in.createTypedArrayList(ChangeBean.CREATOR);
        // Returns a fresh ArrayList of the stored strings, or null when a null list was written.
        this.FinishFileList = in.createStringArrayList();
        this.CheckoutFileList = in.createStringArrayList();
        this.PickupFileList = in.createStringArrayList();
        this.EffectDiagramFileList = in.createStringArrayList();
        this.PickupCode = in.readString();
    }

    /**
     * Android's unparceling looks up a public static field with exactly this name, so renaming or
     * removing it stops OrderBean from being read out of a Parcel or Bundle.
     */
    public static final Parcelable.Creator<OrderBean> CREATOR = new Parcelable.Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel source) {
            return new OrderBean(source);
        }

        @Override
        public OrderBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them.
            return new OrderBean[size];
        }
    };

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so null prints as 'null'. Lists use their
        // own toString, so ExpressTracks prints as [TrackBean{...}, ...]. Buyer name, phone and
        // address appear in full.
        return "OrderBean{" +
                "Id=" + Id +
                ", OrderStatus=" + OrderStatus +
                ", CustomerPS='" + CustomerPS + '\'' +
                ", AppointmentTime='" + AppointmentTime + '\'' +
                ", BuyerName='" + BuyerName + '\'' +
                ", BuyerPhone='" + BuyerPhone + '\'' +
                ", BuyerAddress='" + BuyerAddress + '\'' +
                ", TrackingNumber='" + TrackingNumber + '\'' +
                ", TakePhone='" + TakePhone + '\'' +
                ", TakeAddress='" + TakeAddress + '\'' +
                ", PickingTime='" + PickingTime + '\'' +
                ", LogisticsCompany='" + LogisticsCompany + '\'' +
                ", OrderCode='" + OrderCode + '\'' +
                ", GoodsStr='" + GoodsStr + '\'' +
                ", ServicesStr='" + ServicesStr + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", PayTime='" + PayTime + '\'' +
                ", ExpressArriveTime='" + ExpressArriveTime + '\'' +
                ", IsArrived=" + IsArrived +
                ", IsAbnormal=" + IsAbnormal +
                ", OutTotalSum=" + OutTotalSum +
                ", DetailsCount=" + DetailsCount +
                ", IsCheck=" + IsCheck +
                ", IsExpress=" + IsExpress +
                ", CheckCount=" + CheckCount +
                ", IsPrior=" + IsPrior +
                ", ExtraSumIncluded=" + ExtraSumIncluded +
                ", AppointmentType=" + AppointmentType +
                ", FinishTime='" + FinishTime + '\'' +
                ", BuyerLocation='" + BuyerLocation + '\'' +
                ", TakeLocation='" + TakeLocation + '\'' +
                ", PackQuantity=" + PackQuantity +
                ", Abnormals=" + Abnormals +
                ", ExpressTracks=" + ExpressTracks +
                ", ChangeLog=" + ChangeLog +
                ", FinishFileList=" + FinishFileList +
                ", CheckoutFileList=" + CheckoutFileList +
                ", PickupFileList=" + PickupFileList +
                ", EffectDiagramFileList=" + EffectDiagramFileList +
                ", PickupCode='" + PickupCode + '\'' +
                '}';
    }
}
