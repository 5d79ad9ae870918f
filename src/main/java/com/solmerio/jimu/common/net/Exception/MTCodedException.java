/*
 * A failed server answer: the code and message of the server's JMResponse, or -1 and a local
 * message for failures found on the device. Screens show getMessages().
 */
package com.solmerio.jimu.common.net.Exception;

public class MTCodedException extends RuntimeException {

    private final int code;
    private final String messages;

    public MTCodedException(int code, String messages) {
        super(messages);
        this.code = code;
        this.messages = messages;
    }

    public int getCode() {
        return code;
    }

    public String getMessages() {
        return messages;
    }
}
