/*
 * Holds six int counters set and read through accessors, with no arithmetic between them. Because
 * every field is a primitive int, an unset counter reads as 0.
 */
package com.solmerio.jimu.response;

import java.io.Serializable;

/**
 * All state is primitive, so Java serialization writes the whole object with no extra handling.
 */
public class JMMyCreateStatisResponse implements Serializable{

    private int videoCnt;
    private int pictureCnt;
    private int articleCnt;
    /**
     * Field names mix "Cnt" and "Count" suffixes. Each accessor copies its own field's name, so a
     * caller must use that exact form.
     */
    private int materialCount;
    private int workCount;
    private int topicOpinionCount;

    public int getArticleCnt() {
        return articleCnt;
    }

    public int getMaterialCount() {
        return materialCount;
    }

    public int getPictureCnt() {
        return pictureCnt;
    }

    public int getTopicOpinionCount() {
        return topicOpinionCount;
    }

    public int getVideoCnt() {
        return videoCnt;
    }

    public int getWorkCount() {
        return workCount;
    }

    public void setArticleCnt(int articleCnt) {
        this.articleCnt = articleCnt;
    }

    public void setMaterialCount(int materialCount) {
        this.materialCount = materialCount;
    }

    public void setPictureCnt(int pictureCnt) {
        this.pictureCnt = pictureCnt;
    }

    public void setTopicOpinionCount(int topicOpinionCount) {
        this.topicOpinionCount = topicOpinionCount;
    }

    public void setVideoCnt(int videoCnt) {
        this.videoCnt = videoCnt;
    }

    public void setWorkCount(int workCount) {
        this.workCount = workCount;
    }}
