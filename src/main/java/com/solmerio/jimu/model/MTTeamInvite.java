/*
 * Holds one invitation record as a plain bean: an id, inviteName, a projectName with its
 * projectId, phoneNo, form, the int handleResult and five reservedField strings. Unlike MTDownload
 * it is not Serializable and keeps Object's equals and hashCode. Two invites with the same id are
 * therefore still different keys in a set or map.
 */
package com.solmerio.jimu.model;

public class MTTeamInvite {
    private String id;
    private String inviteName;
    private String projectName;
    /**
     * projectId is a String here, whereas MTDownload stores an int projectId, so moving a value
     * between them needs an explicit parse or format.
     */
    private String projectId;
    /**
     * handleResult reads 0 until setHandleResult is called; this class defines and checks no
     * particular values.
     */
    private int handleResult;
    private String reservedField;
    private String reservedField1;
    private String reservedField2;
    private String reservedField3;
    private String reservedField4;
    private String phoneNo;
    private String form;

    public String getId() {
        return id;
    }

    public int getHandleResult() {
        return handleResult;
    }

    public String getReservedField() {
        return reservedField;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getReservedField1() {
        return reservedField1;
    }

    public String getReservedField2() {
        return reservedField2;
    }

    public String getReservedField3() {
        return reservedField3;
    }

    public String getReservedField4() {
        return reservedField4;
    }

    public String getForm() {
        return form;
    }

    public String getInviteName() {
        return inviteName;
    }

    public String getProjectName() {
        return projectName;
    }

    /**
     * Setters assign without checks, so null is accepted for every String field and simply
     * returned later by its getter.
     */
    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public void setReservedField(String reservedField) {
        this.reservedField = reservedField;
    }

    public void setReservedField1(String reservedField1) {
        this.reservedField1 = reservedField1;
    }

    public void setReservedField2(String reservedField2) {
        this.reservedField2 = reservedField2;
    }

    public void setReservedField3(String reservedField3) {
        this.reservedField3 = reservedField3;
    }

    public void setReservedField4(String reservedField4) {
        this.reservedField4 = reservedField4;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHandleResult(int handleResult) {
        this.handleResult = handleResult;
    }

}
