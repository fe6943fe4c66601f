/*
 * Holds a bill summary: two double totals and a list of FundDetailsBean entries, each a flat
 * record of one trade with ids, strings, an amount and an int flag. The totals are stored as
 * given. Nothing here sums TradeAmount over FundDetails, so the totals can disagree with the list
 * if they are set separately. Both classes are plain data holders with accessors only.
 */
package com.bellerio.azcr.bean.response;

import java.util.List;

public class BillBean {

  /**
   * Doubles carry binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004, so round before
   * formatting or comparing these amounts.
   */
  private double OutTotal;
  private double InTotal;
  /**
   * This is null until set, so callers must check for null as well as for an empty list.
   */
  private List<FundDetailsBean> FundDetails;

  public double getOutTotal() {
    return OutTotal;
  }

  public void setOutTotal(double OutTotal) {
    this.OutTotal = OutTotal;
  }

  public double getInTotal() {
    return InTotal;
  }

  public void setInTotal(double InTotal) {
    this.InTotal = InTotal;
  }

  public List<FundDetailsBean> getFundDetails() {
    return FundDetails;
  }

  public void setFundDetails(List<FundDetailsBean> FundDetails) {
    this.FundDetails = FundDetails;
  }

  @Override
  public String toString() {
    // FundDetailsBean does not override toString, so each list element prints as ClassName@hash
    // rather than as its fields.
    return "BillBean{"
        + "OutTotal="
        + OutTotal
        + ", InTotal="
        + InTotal
        + ", FundDetails="
        + FundDetails
        + '}';
  }

  /**
   * Static nested, so it can be created without an enclosing BillBean and holds no link back to
   * one.
   */
  public static class FundDetailsBean {

    private int Id;
    private int RpId;
    private int InstallWalletId;
    private String SerialNum;
    private String TradePlatform;
    private String TradeTime;
    /**
     * Stored as given, with no check on sign or range, and with the same rounding caveat as the
     * totals.
     */
    private double TradeAmount;
    private String AccountCode;
    /**
     * Like the int ids, this defaults to 0 when never set, so 0 cannot be told apart from a
     * missing value.
     */
    private int TradeFlag;
    private int CustomerId;
    private String TradeType;
    private String TradeTypeDesc;
    private String OrderCode;
    private String TheDesc;
    private int OrderId;
    private int WithdrawCashId;

    public int getId() {
      return Id;
    }

    public void setId(int Id) {
      this.Id = Id;
    }

    public int getRpId() {
      return RpId;
    }

    public void setRpId(int RpId) {
      this.RpId = RpId;
    }

    public int getInstallWalletId() {
      return InstallWalletId;
    }

    public void setInstallWalletId(int InstallWalletId) {
      this.InstallWalletId = InstallWalletId;
    }

    public String getSerialNum() {
      return SerialNum;
    }

    public void setSerialNum(String SerialNum) {
      this.SerialNum = SerialNum;
    }

    public String getTradePlatform() {
      return TradePlatform;
    }

    public void setTradePlatform(String TradePlatform) {
      this.TradePlatform = TradePlatform;
    }

    public String getTradeTime() {
      return TradeTime;
    }

    public void setTradeTime(String TradeTime) {
      this.TradeTime = TradeTime;
    }

    public double getTradeAmount() {
      return TradeAmount;
    }

    public void setTradeAmount(double TradeAmount) {
      this.TradeAmount = TradeAmount;
    }

    public String getAccountCode() {
      return AccountCode;
    }

    public void setAccountCode(String AccountCode) {
      this.AccountCode = AccountCode;
    }

    public int getTradeFlag() {
      return TradeFlag;
    }

    public void setTradeFlag(int TradeFlag) {
      this.TradeFlag = TradeFlag;
    }

    public int getCustomerId() {
      return CustomerId;
    }

    public void setCustomerId(int CustomerId) {
      this.CustomerId = CustomerId;
    }

    public String getTradeType() {
      return TradeType;
    }

    public void setTradeType(String TradeType) {
      this.TradeType = TradeType;
    }

    public String getTradeTypeDesc() {
      return TradeTypeDesc;
    }

    public void setTradeTypeDesc(String TradeTypeDesc) {
      this.TradeTypeDesc = TradeTypeDesc;
    }

    public String getOrderCode() {
      return OrderCode;
    }

    public void setOrderCode(String OrderCode) {
      this.OrderCode = OrderCode;
    }

    public String getTheDesc() {
      return TheDesc;
    }

    public void setTheDesc(String TheDesc) {
      this.TheDesc = TheDesc;
    }

    public int getOrderId() {
      return OrderId;
    }

    public void setOrderId(int OrderId) {
      this.OrderId = OrderId;
    }

    public int getWithdrawCashId() {
      return WithdrawCashId;
    }

    public void setWithdrawCashId(int WithdrawCashId) {
      this.WithdrawCashId = WithdrawCashId;
    }
  }
}
