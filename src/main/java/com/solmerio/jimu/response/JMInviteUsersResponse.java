/*
 * Groups two lists of JMFansResponse.RowsBean items with a separate total count. Each field is
 * only stored and returned.
 */
package com.solmerio.jimu.response;

import java.util.List;

public class JMInviteUsersResponse {
    private List<JMFansResponse.RowsBean> follows;
    private List<JMFansResponse.RowsBean> recUser;
    /**
     * Not computed from the list sizes. It can differ from follows.size() + recUser.size() if the
     * setters are given mismatched values.
     */
    private int total;

    public List<JMFansResponse.RowsBean> getFollows() {
        return follows;
    }

    public List<JMFansResponse.RowsBean> getRecUser() {
        return recUser;
    }

    public int getTotal() {
        return total;
    }

    public void setFollows(List<JMFansResponse.RowsBean> follows) {
        this.follows = follows;
    }

    public void setRecUser(List<JMFansResponse.RowsBean> recUser) {
        this.recUser = recUser;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
