package com.bellerio.azcr.base;

/**
 * The envelope of every answer: Success tells whether the request was carried out, Message why
 * not, Data the payload.
 */
public class BaseResponse<T> {
    private boolean Success;
    private int Code;
    private String Message;
    private T Data;

    public boolean isSuccess() {
        return Success;
    }

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public T getData() {
        return Data;
    }
}
