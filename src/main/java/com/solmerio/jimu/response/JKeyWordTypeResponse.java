/*
 * Carries a search classification result: a hit flag, a label and an int search type, with plain
 * accessors; hit reads false and searchType 0 until set.
 */
package com.solmerio.jimu.response;

public class JKeyWordTypeResponse {

    private boolean hit;
    private String searchLabel;
    private int searchType;

    public String getSearchLabel() {
        return searchLabel;
    }

    public void setSearchLabel(String searchLabel) {
        this.searchLabel = searchLabel;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public boolean isHit() {
        return hit;
    }

    public void setHit(boolean hit) {
        this.hit = hit;
    }
}
