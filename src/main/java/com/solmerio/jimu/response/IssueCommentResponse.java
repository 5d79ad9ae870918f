/*
 * The answer to publishing a comment: the new comment's id, which the screens use to load it.
 */
package com.solmerio.jimu.response;

public class IssueCommentResponse {

    private int commentId;

    public int getCommentId() {
        return commentId;
    }
}
