package com.bellerio.azcr.bean.response;

/**
 * Result of checking a card number: the bank the number belongs to.
 */
public class BankCardInfoBean {

    private String BankName;
}
