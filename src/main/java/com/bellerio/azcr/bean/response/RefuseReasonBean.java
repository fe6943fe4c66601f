package com.bellerio.azcr.bean.response;

/**
 * One refusal reason offered by the server.
 */
public class RefuseReasonBean {

  private String Name;

  public String getName() {
    return Name;
  }
}
