/*
 * Carries five integer order counters, whose meanings are listed in the field comment, with plain
 * accessors and a toString that prints all five. The class is not Parcelable.
 */
package com.bellerio.azcr.bean.response;

public class StatisticsBean {

    /**
     * NewCount : 待接单
     * AcceptCount : 待预约
     * AppointCount : 待安装
     * InstallCount : 安装中
     * AbnormalCount : 异常申诉中
     */
    private int NewCount;
    /**
     * Each counter starts at 0, the same value as a reported zero, and no setter rejects negative
     * values.
     */
    private int AcceptCount;
    private int AppointCount;
    private int InstallCount;
    private int AbnormalCount;

    public int getNewCount() {
        return NewCount;
    }

    public void setNewCount(int newCount) {
        NewCount = newCount;
    }

    public int getAcceptCount() {
        return AcceptCount;
    }

    public void setAcceptCount(int acceptCount) {
        AcceptCount = acceptCount;
    }

    public int getAppointCount() {
        return AppointCount;
    }

    public void setAppointCount(int appointCount) {
        AppointCount = appointCount;
    }

    public int getInstallCount() {
        return InstallCount;
    }

    public void setInstallCount(int installCount) {
        InstallCount = installCount;
    }

    public int getAbnormalCount() {
        return AbnormalCount;
    }

    public void setAbnormalCount(int abnormalCount) {
        AbnormalCount = abnormalCount;
    }

    @Override
    public String toString() {
        // Prints in the form StatisticsBean{NewCount=3, AcceptCount=0, AppointCount=1,
        // InstallCount=2, AbnormalCount=0}.
        return "StatisticsBean{" +
                "NewCount=" + NewCount +
                ", AcceptCount=" + AcceptCount +
                ", AppointCount=" + AppointCount +
                ", InstallCount=" + InstallCount +
                ", AbnormalCount=" + AbnormalCount +
                '}';
    }
}
