/*
 * Holds one user's profile values (strings, integer ids and codes, and two flags) with plain
 * getters and setters and a toString that lists every field. It is not Parcelable, and nothing
 * here checks its values or links them to each other.
 */
package com.bellerio.azcr.bean.response;

public class UserBean {

    private String HeadImgUrl;
    private String Mobile;
    private String TheName;
    /**
     * WalletId and Id are separate ints with no lookup between them here; both read 0 until they
     * are set.
     */
    private int WalletId;
    private int Id;
    /**
     * ConfirmType and CheckoutType are raw int codes that this class does not interpret or
     * range-check.
     */
    private int ConfirmType;
    private String TheCode;
    private int CheckoutType;
    /**
     * Both flags default to false until they are set, so an unset flag cannot be told apart from
     * an explicit false.
     */
    private boolean DoIDAuth;
    private boolean HasRegionInfo;

    public String getHeadImgUrl() {
        return HeadImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        HeadImgUrl = headImgUrl;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getTheName() {
        return TheName;
    }

    public void setTheName(String theName) {
        TheName = theName;
    }

    public int getWalletId() {
        return WalletId;
    }

    public void setWalletId(int walletId) {
        WalletId = walletId;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getConfirmType() {
        return ConfirmType;
    }

    public void setConfirmType(int confirmType) {
        ConfirmType = confirmType;
    }

    public String getTheCode() {
        return TheCode;
    }

    public void setTheCode(String theCode) {
        TheCode = theCode;
    }

    public int getCheckoutType() {
        return CheckoutType;
    }

    public void setCheckoutType(int checkoutType) {
        CheckoutType = checkoutType;
    }

    /**
     * The boolean accessors put "is" in front of the field name, giving isDoIDAuth and
     * isHasRegionInfo.
     */
    public boolean isDoIDAuth() {
        return DoIDAuth;
    }

    public void setDoIDAuth(boolean doIDAuth) {
        DoIDAuth = doIDAuth;
    }

    public boolean isHasRegionInfo() {
        return HasRegionInfo;
    }

    public void setHasRegionInfo(boolean hasRegionInfo) {
        HasRegionInfo = hasRegionInfo;
    }

    @Override
    public String toString() {
        // Prints Mobile and TheCode in full inside single quotes; a null string prints as 'null'.
        return "UserBean{" +
                "HeadImgUrl='" + HeadImgUrl + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", TheName='" + TheName + '\'' +
                ", WalletId=" + WalletId +
                ", Id=" + Id +
                ", ConfirmType=" + ConfirmType +
                ", TheCode='" + TheCode + '\'' +
                ", CheckoutType=" + CheckoutType +
                ", DoIDAuth=" + DoIDAuth +
                ", HasRegionInfo=" + HasRegionInfo +
                '}';
    }
}
