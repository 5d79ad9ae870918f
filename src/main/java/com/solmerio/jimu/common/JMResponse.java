/*
 * The server's answer envelope: code (200 on success), message, and data, the payload. Error
 * bodies carry the same fields with data left out.
 */
package com.solmerio.jimu.common;

public class JMResponse {

    private int code;
    private String message;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
