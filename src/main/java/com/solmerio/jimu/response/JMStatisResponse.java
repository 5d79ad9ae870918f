/*
 * Holds five int counters with plain accessors. The names overlap JMStatisBean, but this is a
 * separate type with no conversion between them, and it does not implement Serializable.
 */
package com.solmerio.jimu.response;

/**
 * Unset counters read as 0 because they are primitive ints.
 */
public class JMStatisResponse {
    private int creationCnt;
    private int courseCnt;
    private int fansCnt;
    private int followCnt;
    private int playCnt;

    public int getCourseCnt() {
        return courseCnt;
    }

    public int getCreationCnt() {
        return creationCnt;
    }

    public int getFansCnt() {
        return fansCnt;
    }

    public int getFollowCnt() {
        return followCnt;
    }

    public int getPlayCnt() {
        return playCnt;
    }

    public void setCourseCnt(int courseCnt) {
        this.courseCnt = courseCnt;
    }

    public void setCreationCnt(int creationCnt) {
        this.creationCnt = creationCnt;
    }

    public void setFansCnt(int fansCnt) {
        this.fansCnt = fansCnt;
    }

    public void setFollowCnt(int followCnt) {
        this.followCnt = followCnt;
    }

    public void setPlayCnt(int playCnt) {
        this.playCnt = playCnt;
    }
}
