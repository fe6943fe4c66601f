/*
 * Holds one tracking entry as three strings and implements Parcelable, so OrderBean can parcel its
 * ExpressTracks list one element at a time through this class's writeToParcel and CREATOR.
 */
package com.bellerio.azcr.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class TrackBean implements Parcelable {

    /**
     * None of the three strings is parsed or checked; null values survive parceling as null.
     */
    private String TheTime;
    private String TheDesc;
    private String TheRemark;

    public String getTheTime() {
        return TheTime;
    }

    public void setTheTime(String theTime) {
        TheTime = theTime;
    }

    public String getTheDesc() {
        return TheDesc;
    }

    public void setTheDesc(String theDesc) {
        TheDesc = theDesc;
    }

    public String getTheRemark() {
        return TheRemark;
    }

    public void setTheRemark(String theRemark) {
        TheRemark = theRemark;
    }

    @Override
    public String toString() {
        return "TrackBean{" +
                "TheTime='" + TheTime + '\'' +
                ", TheDesc='" + TheDesc + '\'' +
                ", TheRemark='" + TheRemark + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order TheTime, TheDesc, TheRemark, which the Parcel constructor must read
        // in the same sequence, since Parcel values carry no names.
        dest.writeString(this.TheTime);
        dest.writeString(this.TheDesc);
        dest.writeString(this.TheRemark);
    }

    public TrackBean() {
    }

    protected TrackBean(Parcel in) {
        this.TheTime = in.readString();
        this.TheDesc = in.readString();
        this.TheRemark = in.readString();
    }

    /**
     * Passed by OrderBean to createTypedArrayList, so renaming this field breaks the rebuilding of
     * OrderBean's track list.
     */
    public static final Parcelable.Creator<TrackBean> CREATOR = new Parcelable.Creator<TrackBean>() {
        @Override
        public TrackBean createFromParcel(Parcel source) {
            return new TrackBean(source);
        }

        @Override
        public TrackBean[] newArray(int size) {
            return new TrackBean[size];
        }
    };
}
