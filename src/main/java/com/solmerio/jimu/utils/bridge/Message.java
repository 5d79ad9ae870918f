/*
 * One message from the app to the web page's JavaScript bridge, sent as JSON: a call of a page
 * handler (handlerName, data, callbackId) or the answer to a call from the page (responseId,
 * responseData). Fields left null are left out of the JSON.
 */
package com.solmerio.jimu.utils.bridge;

public class Message {
    private String callbackId;
    private String responseId;
    private Object responseData;
    private Object data;
    private String handlerName;

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public void setResponseID(String responseId) {
        this.responseId = responseId;
    }

    public void setResponseData(Object responseData) {
        this.responseData = responseData;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }
}
