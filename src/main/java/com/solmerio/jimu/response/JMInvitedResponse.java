/*
 * Pairs a count with a list of avatar strings, each only stored and returned.
 */
package com.solmerio.jimu.response;

import java.util.ArrayList;
import java.util.List;

public class JMInvitedResponse {
    private int invitedCnt;
    /**
     * Starts as an empty list, so getAvatars() is non-null unless setAvatars(null) is called.
     * invitedCnt is set on its own and need not equal the list size.
     */
    private List<String> avatars=new ArrayList<>();

    public List<String> getAvatars() {
        return avatars;
    }

    public int getInvitedCnt() {
        return invitedCnt;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    public void setInvitedCnt(int invitedCnt) {
        this.invitedCnt = invitedCnt;
    }

}
