/*
 * Carries one bank card between screens as a Parcelable. Three fields are fixed by the
 * constructor, and the reserved phone is set later through its setter. The parcel form writes and
 * reads all four strings in one fixed order.
 */
package com.bellerio.azcr.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Card being bound, passed along the bind steps and sent by Gson as the "bankinfo" JSON string.
 */
public class BankInfoBean implements Parcelable {

    private String AcctNumber;
    private String BankName;
    private String AcctName;
    private String ReservedPhone;

    /**
     * Leaves ReservedPhone null until setReservedPhone is called.
     */
    public BankInfoBean(String acctNumber, String bankName, String name) {
        AcctNumber = acctNumber;
        BankName = bankName;
        AcctName = name;
    }

    public String getReservedPhone() {
        return ReservedPhone;
    }

    public void setReservedPhone(String reservedPhone) {
        ReservedPhone = reservedPhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AcctNumber);
        dest.writeString(BankName);
        dest.writeString(AcctName);
        dest.writeString(ReservedPhone);
    }

    protected BankInfoBean(Parcel in) {
        // Java evaluates arguments left to right, so the three reads fill acctNumber, bankName and
        // name in the order writeToParcel wrote them. ReservedPhone must be read fourth to match.
        this(in.readString(), in.readString(), in.readString());
        ReservedPhone = in.readString();
    }

    public static final Creator<BankInfoBean> CREATOR = new Creator<BankInfoBean>() {
        @Override
        public BankInfoBean createFromParcel(Parcel source) {
            return new BankInfoBean(source);
        }

        @Override
        public BankInfoBean[] newArray(int size) {
            return new BankInfoBean[size];
        }
    };
}
