/*
 * Keeps four separate message counters and offers count() to sum them, plus a toString that prints
 * each counter.
 */
package com.solmerio.jimu.response;

public class JMMessageSummary {
    private int commentCou;
    private int chatCou;
    private int informCou;
    private int inviteCou;

    /**
     * Adds the four counters as ints each time it is called, with nothing cached. For example 3 +
     * 1 + 0 + 2 gives 6. Very large values wrap around under int overflow rather than failing.
     */
    public int count(){
        return commentCou+chatCou+informCou+inviteCou;
    }

    public int getChatCou() {
        return chatCou;
    }

    public int getCommentCou() {
        return commentCou;
    }

    public int getInformCou() {
        return informCou;
    }

    public int getInviteCou() {
        return inviteCou;
    }

    public void setChatCou(int chatCou) {
        this.chatCou = chatCou;
    }

    public void setCommentCou(int commentCou) {
        this.commentCou = commentCou;
    }

    public void setInformCou(int informCou) {
        this.informCou = informCou;
    }

    public void setInviteCou(int inviteCou) {
        this.inviteCou = inviteCou;
    }

    @Override
    public String toString() {
        return "JMMessageSummary{" +
                "commentCou=" + commentCou +
                ", chatCou=" + chatCou +
                ", informCou=" + informCou +
                ", inviteCou=" + inviteCou +
                '}';
    }
}
