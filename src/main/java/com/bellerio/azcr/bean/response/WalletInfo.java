/*
 * Holds the balance figures of one wallet as doubles, together with its Id, an InstallerId and an
 * IsOff flag. It only stores and prints these values and works out no relation between the
 * different sums.
 */
package com.bellerio.azcr.bean.response;

public class WalletInfo {

    private int Id;
    /**
     * Sums are binary doubles: for example 0.1 + 0.2 gives 0.30000000000000004, so any code that
     * adds or compares these values has to round them itself.
     */
    private double RemainSum;
    private double ActiveSum;
    private double FreezeSum;
    private double CreditSum;
    private double CreditRemain;
    /**
     * Stored as a plain int with no check; it reads 0 until it is set.
     */
    private int InstallerId;
    private boolean IsOff;
    private double FreezeCash;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public double getRemainSum() {
        return RemainSum;
    }

    public void setRemainSum(double remainSum) {
        RemainSum = remainSum;
    }

    public double getActiveSum() {
        return ActiveSum;
    }

    public void setActiveSum(double activeSum) {
        ActiveSum = activeSum;
    }

    public double getFreezeSum() {
        return FreezeSum;
    }

    public void setFreezeSum(double freezeSum) {
        FreezeSum = freezeSum;
    }

    public double getCreditSum() {
        return CreditSum;
    }

    public void setCreditSum(double creditSum) {
        CreditSum = creditSum;
    }

    public double getCreditRemain() {
        return CreditRemain;
    }

    public void setCreditRemain(double creditRemain) {
        CreditRemain = creditRemain;
    }

    public int getInstallerId() {
        return InstallerId;
    }

    public void setInstallerId(int installerId) {
        InstallerId = installerId;
    }

    /**
     * The accessor puts "is" in front of the field name, which gives isIsOff.
     */
    public boolean isIsOff() {
        return IsOff;
    }

    public void setIsOff(boolean isOff) {
        IsOff = isOff;
    }

    public double getFreezeCash() {
        return FreezeCash;
    }

    public void setFreezeCash(double freezeCash) {
        FreezeCash = freezeCash;
    }

    @Override
    public String toString() {
        // Doubles print through Double.toString, so 100 appears as 100.0 and 12.5 as 12.5.
        return "WalletInfo{" +
                "Id=" + Id +
                ", RemainSum=" + RemainSum +
                ", ActiveSum=" + ActiveSum +
                ", FreezeSum=" + FreezeSum +
                ", CreditSum=" + CreditSum +
                ", CreditRemain=" + CreditRemain +
                ", InstallerId=" + InstallerId +
                ", IsOff=" + IsOff +
                ", FreezeCash=" + FreezeCash +
                '}';
    }
}
