/*
 * A shared counter bag for user, work, opinion and topic rows in the other responses, which reach
 * it through their statis fields. It stores ten int counts through plain accessors and does no
 * arithmetic.
 */
package com.solmerio.jimu.response;

import java.io.Serializable;

/**
 * Every field is a primitive int, so Java serialization captures the full state. A counter that
 * was never set reads as 0, so "absent" and "zero" look the same to callers.
 */
public class JMStatisBean implements Serializable {


    private int followCnt;

    private int likeCnt;


    private int fansCnt;


    private int shareCnt;


    private int viewCnt;


    private int playCnt;


    private int commentCnt;

    /**
     * creationCnt, opinionCnt and courseCnt sit with the others but are not summed or linked to
     * any other counter here.
     */
    private int creationCnt;

    private int opinionCnt;

    private int courseCnt;


    public int getCommentCnt() {
        return commentCnt;
    }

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

    public int getLikeCnt() {
        return likeCnt;
    }

    public int getOpinionCnt() {
        return opinionCnt;
    }

    public int getPlayCnt() {
        return playCnt;
    }

    public int getShareCnt() {
        return shareCnt;
    }

    public int getViewCnt() {
        return viewCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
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

    public void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setOpinionCnt(int opinionCnt) {
        this.opinionCnt = opinionCnt;
    }

    public void setPlayCnt(int playCnt) {
        this.playCnt = playCnt;
    }

    public void setShareCnt(int shareCnt) {
        this.shareCnt = shareCnt;
    }

    public void setViewCnt(int viewCnt) {
        this.viewCnt = viewCnt;
    }

}
