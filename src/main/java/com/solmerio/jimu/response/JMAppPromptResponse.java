/*
 * Holds a publish string array whose getter and setter pass the same array reference through.
 */
package com.solmerio.jimu.response;

public class JMAppPromptResponse {

    private String[] publish;

    public String[] getPublish() {
        return publish;
    }

    public void setPublish(String[] publish) {
        this.publish = publish;
    }
}
