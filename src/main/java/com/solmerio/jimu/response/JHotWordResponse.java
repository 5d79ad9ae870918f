/*
 * Holds one word; getWord returns an empty string rather than null when none was set.
 */
package com.solmerio.jimu.response;

public class JHotWordResponse {

    private String word;

    public String getWord() {
        return word == null ? "" : word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
