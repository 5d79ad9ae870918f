/*
 * Stand-in for the Aliyun player's track of a video: its index among the tracks and its
 * definition (such as "FD", "LD", "SD", "HD").
 */
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public int index;
    public String vodDefinition;

    public int getIndex() {
        return index;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }
}
