/*
 * Describes one card with an int Id and four String fields, with plain accessors and a toString
 * listing all five.
 */
package com.bellerio.azcr.bean.response;

public class CardBean {

  /**
   * Defaults to 0 if never set.
   */
  private int Id;
  private String BankLogo;
  private String CardNumber;
  private String TheBank;
  private String CardType;

  public int getId() {
    return Id;
  }

  public void setId(int Id) {
    this.Id = Id;
  }

  public String getBankLogo() {
    return BankLogo;
  }

  public void setBankLogo(String BankLogo) {
    this.BankLogo = BankLogo;
  }

  public String getCardNumber() {
    return CardNumber;
  }

  public void setCardNumber(String CardNumber) {
    this.CardNumber = CardNumber;
  }

  public String getTheBank() {
    return TheBank;
  }

  public void setTheBank(String TheBank) {
    this.TheBank = TheBank;
  }

  public String getCardType() {
    return CardType;
  }

  public void setCardType(String CardType) {
    this.CardType = CardType;
  }

  @Override
  public String toString() {
    // Every field is printed as stored, Strings in single quotes, e.g. an unset BankLogo shows as
    // BankLogo='null'.
    return "CardBean{"
        + "Id="
        + Id
        + ", BankLogo='"
        + BankLogo
        + '\''
        + ", CardNumber='"
        + CardNumber
        + '\''
        + ", TheBank='"
        + TheBank
        + '\''
        + ", CardType='"
        + CardType
        + '\''
        + '}';
  }
}
