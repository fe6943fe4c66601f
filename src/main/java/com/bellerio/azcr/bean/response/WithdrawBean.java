/*
 * Models the answer to a withdrawal query: a flag, the config for a new request and a list of
 * records. The outer class is only read through getters. Both nested beans are Parcelable, so
 * either can be handed to another screen. Each bean's writeToParcel and Parcel constructor must
 * list the fields in the same order and with the same types, because a Parcel stores no field
 * names.
 */
package com.bellerio.azcr.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Withdraw query result: the form's config, or (IsExist) the record of a pending withdrawal.
 */
public class WithdrawBean {

    private boolean IsExist;
    private ConfigBean Config;
    private List<ReCordBean> ReCord;

    public boolean isIsExist() {
        return IsExist;
    }

    public ConfigBean getConfig() {
        return Config;
    }

    public List<ReCordBean> getReCord() {
        return ReCord;
    }

    /**
     * No public constructor is declared, so code in other packages cannot create one with new;
     * copies are rebuilt through CREATOR.
     */
    public static class ConfigBean implements Parcelable {
        private boolean Allow;
        private double Maximum;
        private double Fee;
        private String Expected;
        private String Reason;

        public boolean isAllow() {
            return Allow;
        }

        public double getMaximum() {
            return Maximum;
        }

        public double getFee() {
            return Fee;
        }

        public String getExpected() {
            return Expected;
        }

        public String getReason() {
            return Reason;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean is stored as one byte, 1 for true and 0 for false. The constructor maps
            // any nonzero byte back to true.
            dest.writeByte((byte) (Allow ? 1 : 0));
            dest.writeDouble(Maximum);
            dest.writeDouble(Fee);
            dest.writeString(Expected);
            dest.writeString(Reason);
        }

        /**
         * Reads in exactly the write order: byte, double, double, string, string. Swapping the two
         * double reads would silently exchange Maximum and Fee.
         */
        protected ConfigBean(Parcel in) {
            Allow = in.readByte() != 0;
            Maximum = in.readDouble();
            Fee = in.readDouble();
            Expected = in.readString();
            Reason = in.readString();
        }

        /**
         * Parcel and Bundle use this to rebuild a ConfigBean. newArray only allocates an array of
         * the requested size with every slot null.
         */
        public static final Creator<ConfigBean> CREATOR = new Creator<ConfigBean>() {
            @Override
            public ConfigBean createFromParcel(Parcel source) {
                return new ConfigBean(source);
            }

            @Override
            public ConfigBean[] newArray(int size) {
                return new ConfigBean[size];
            }
        };
    }

    /**
     * One withdrawal: amounts, the card it goes to, its state and when it was applied for.
     */
    public static class ReCordBean implements Parcelable {
        private double Amount;
        private double Fee;
        private String BankCardNumber;
        private String BankName;
        private String TheStatus;
        private String CreateTime;

        public double getAmount() {
            return Amount;
        }

        public double getFee() {
            return Fee;
        }

        public String getBankCardNumber() {
            return BankCardNumber;
        }

        public String getBankName() {
            return BankName;
        }

        public String getTheStatus() {
            return TheStatus;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes two doubles, then four strings; the Parcel constructor below must mirror this
            // sequence.
            dest.writeDouble(Amount);
            dest.writeDouble(Fee);
            dest.writeString(BankCardNumber);
            dest.writeString(BankName);
            dest.writeString(TheStatus);
            dest.writeString(CreateTime);
        }

        /**
         * Mirrors writeToParcel: Amount, Fee, then the four strings in the same order, so
         * CreateTime is read last.
         */
        protected ReCordBean(Parcel in) {
            Amount = in.readDouble();
            Fee = in.readDouble();
            BankCardNumber = in.readString();
            BankName = in.readString();
            TheStatus = in.readString();
            CreateTime = in.readString();
        }

        /**
         * Rebuilds a ReCordBean from a Parcel, for example when a record is passed as an Intent
         * extra.
         */
        public static final Creator<ReCordBean> CREATOR = new Creator<ReCordBean>() {
            @Override
            public ReCordBean createFromParcel(Parcel source) {
                return new ReCordBean(source);
            }

            @Override
            public ReCordBean[] newArray(int size) {
                return new ReCordBean[size];
            }
        };
    }
}
