/*
 * Pairs two String values, Ticket and CAToken, with accessors and a toString that prints both
 * quoted; unlike some sibling beans it is not Parcelable.
 */
package com.bellerio.azcr.bean.response;

public class AliTokenBean {

  private String Ticket;
  private String CAToken;

  public String getTicket() {
    return Ticket;
  }

  public void setTicket(String Ticket) {
    this.Ticket = Ticket;
  }

  public String getCAToken() {
    return CAToken;
  }

  public void setCAToken(String CAToken) {
    this.CAToken = CAToken;
  }

  @Override
  public String toString() {
    return "AliTokenBean{" + "Ticket='" + Ticket + '\'' + ", CAToken='" + CAToken + '\'' + '}';
  }
}
