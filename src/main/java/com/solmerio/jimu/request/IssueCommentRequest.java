/*
 * Plain holder for a new comment on a material. It carries the comment text, duration, graffiti
 * address and coordinates, annotation marker, six timecode values, a parent comment id and a
 * commentator id. Each field has a getter and a setter that store values unchanged. Because the
 * String fields start as empty strings rather than null, a request built without setting them
 * still returns non-null text from every getter.
 */
package com.solmerio.jimu.request;

public class IssueCommentRequest {

    /**
     * A getter returns null only after its setter has been given null; otherwise it keeps the
     * empty string or the last value set.
     */
    private String material_uuid = "";
    /**
     * duration and is_annotation are ints that read 0 until set.
     */
    private int duration;
    private String comment_content = "";
    private String graffiti_addr = "";
    private String graffiti_coordinate = "";
    private int is_annotation;
    /**
     * The six timecode fields are independent Strings; nothing here parses them or checks an in
     * value against its out value.
     */
    private String timecode = "";
    private String timecode_in = "";
    private String timecode_out = "";
    private String timecode_source = "";
    private String timecode_source_in = "";
    private String timecode_source_out = "";
    /**
     * comment_pid and commentator_id also read 0 until their setters run.
     */
    private int comment_pid;
    private int commentator_id;

    public String getComment_content() {
        return comment_content;
    }

    public int getComment_pid() {
        return comment_pid;
    }

    public int getCommentator_id() {
        return commentator_id;
    }

    public int getDuration() {
        return duration;
    }

    public String getGraffiti_addr() {
        return graffiti_addr;
    }

    public String getGraffiti_coordinate() {
        return graffiti_coordinate;
    }

    public int getIs_annotation() {
        return is_annotation;
    }

    public String getMaterial_uuid() {
        return material_uuid;
    }

    public String getTimecode() {
        return timecode;
    }

    public String getTimecode_in() {
        return timecode_in;
    }

    public String getTimecode_out() {
        return timecode_out;
    }

    public String getTimecode_source() {
        return timecode_source;
    }

    public String getTimecode_source_in() {
        return timecode_source_in;
    }

    public String getTimecode_source_out() {
        return timecode_source_out;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setComment_pid(int comment_pid) {
        this.comment_pid = comment_pid;
    }

    public void setCommentator_id(int commentator_id) {
        this.commentator_id = commentator_id;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGraffiti_addr(String graffiti_addr) {
        this.graffiti_addr = graffiti_addr;
    }

    public void setGraffiti_coordinate(String graffiti_coordinate) {
        this.graffiti_coordinate = graffiti_coordinate;
    }

    public void setIs_annotation(int is_annotation) {
        this.is_annotation = is_annotation;
    }

    public void setMaterial_uuid(String material_uuid) {
        this.material_uuid = material_uuid;
    }

    public void setTimecode(String timecode) {
        this.timecode = timecode;
    }

    public void setTimecode_in(String timecode_in) {
        this.timecode_in = timecode_in;
    }

    public void setTimecode_out(String timecode_out) {
        this.timecode_out = timecode_out;
    }

    public void setTimecode_source(String timecode_source) {
        this.timecode_source = timecode_source;
    }

    public void setTimecode_source_in(String timecode_source_in) {
        this.timecode_source_in = timecode_source_in;
    }

    public void setTimecode_source_out(String timecode_source_out) {
        this.timecode_source_out = timecode_source_out;
    }
}
