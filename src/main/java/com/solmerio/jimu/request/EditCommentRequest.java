/*
 * Pairs a comment's int id with its new content; an unset id reads 0 and unset content reads null.
 */
package com.solmerio.jimu.request;

public class EditCommentRequest {

    private int comment_id;
    private String comment_content;

    public String getComment_content() {
        return comment_content;
    }

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }
}
