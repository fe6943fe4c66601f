package com.bellerio.azcr.base;

/**
 * The envelope of every answer: Success tells whether the request was carried out, Message why
 * not, Data the payload.
 */
public class BaseResponse<T> {
    private boolean Success;
    private String Message;
    private T Data;

    public boolean isSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public T getData() {
        return Data;
    }
}
