/*
 * Pairs a String token with a UserBean. toString prints the token quoted and User through its own
 * toString, or as null if unset.
 */
package com.bellerio.azcr.bean.response;

public class LoginBean {

  private String anp_token;
  private UserBean User;

  public String getAnp_token() {
    return anp_token;
  }

  public void setAnp_token(String anp_token) {
    this.anp_token = anp_token;
  }

  public UserBean getUser() {
    return User;
  }

  public void setUser(UserBean User) {
    this.User = User;
  }

  @Override
  public String toString() {
    return "LoginBean{" + "anp_token='" + anp_token + '\'' + ", User=" + User + '}';
  }
}
