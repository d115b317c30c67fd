package com.pelrovio.miaoshua.api.response;

/**
 * The server's answer envelope: code 200 means success, any other code comes with msg.
 */
public class TZResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
