/*
 * Holds one team-invite record as the Realm counterpart of MTTeamInvite: the invite id, who invited
 * (inviteName), the project it is for (projectName, projectId), the invited phoneNo, form, an int
 * handleResult and five spare string columns. Every public getter and setter forwards to its
 * realmGet$ or realmSet$ method, so a managed proxy sees every read and write.
 */
package com.solmerio.jimu.db.model;

import io.realm.DBTeamInviteRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the proxy interface gives every column a realmGet$/realmSet$ pair. A managed Realm
 * proxy overrides that pair to read and write the database row, while a plain new DBTeamInvite
 * uses the fields below.
 */
public class DBTeamInvite extends RealmObject implements DBTeamInviteRealmProxyInterface {
    /**
     * These fields carry the values of an unmanaged object. A managed object goes through the
     * proxy's overridden accessors instead.
     */
    private String id;
    private String inviteName;
    private String projectName;
    private String projectId;
    /**
     * This is an int column, so an unset result reads 0, not null.
     */
    private int handleResult;
    private String phoneNo;
    private String form;
    /**
     * These five spare string columns are given no meaning in this class. They are stored and
     * returned exactly as given.
     */
    private String reservedField;
    private String reservedField1;
    private String reservedField2;
    private String reservedField3;
    private String reservedField4;

    /**
     * The check is true only for a generated proxy subclass, which then attaches its Realm
     * context. A plain new DBTeamInvite skips it and stays unmanaged until it is copied into a
     * Realm.
     */
    public DBTeamInvite() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reading through realmGet$id lets a proxy return the stored column value. On an unmanaged
     * object it is just the field, which is null until setId is called.
     */
    public String getId() {
        return realmGet$id();
    }

    /**
     * The value is stored as given, with no null or format check in this class.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public String getInviteName() {
        return realmGet$inviteName();
    }

    public void setInviteName(String inviteName) {
        realmSet$inviteName(inviteName);
    }

    public String getProjectName() {
        return realmGet$projectName();
    }

    public void setProjectName(String projectName) {
        realmSet$projectName(projectName);
    }

    public String getProjectId() {
        return realmGet$projectId();
    }

    public void setProjectId(String projectId) {
        realmSet$projectId(projectId);
    }

    /**
     * Returns 0 on a new unmanaged record, because the int field defaults to 0.
     */
    public int getHandleResult() {
        return realmGet$handleResult();
    }

    public void setHandleResult(int handleResult) {
        realmSet$handleResult(handleResult);
    }

    public String getPhoneNo() {
        return realmGet$phoneNo();
    }

    public void setPhoneNo(String phoneNo) {
        realmSet$phoneNo(phoneNo);
    }

    public String getForm() {
        return realmGet$form();
    }

    public void setForm(String form) {
        realmSet$form(form);
    }

    public String getReservedField() {
        return realmGet$reservedField();
    }

    public void setReservedField(String reservedField) {
        realmSet$reservedField(reservedField);
    }

    public String getReservedField1() {
        return realmGet$reservedField1();
    }

    public void setReservedField1(String reservedField1) {
        realmSet$reservedField1(reservedField1);
    }

    public String getReservedField2() {
        return realmGet$reservedField2();
    }

    public void setReservedField2(String reservedField2) {
        realmSet$reservedField2(reservedField2);
    }

    public String getReservedField3() {
        return realmGet$reservedField3();
    }

    public void setReservedField3(String reservedField3) {
        realmSet$reservedField3(reservedField3);
    }

    public String getReservedField4() {
        return realmGet$reservedField4();
    }

    public void setReservedField4(String reservedField4) {
        realmSet$reservedField4(reservedField4);
    }

    /**
     * Plain field access for the unmanaged case. A managed proxy overrides these methods, so only
     * calls that go through them reach the database row.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$inviteName() {
        return inviteName;
    }

    @Override
    public void realmSet$inviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    @Override
    public String realmGet$projectName() {
        return projectName;
    }

    @Override
    public void realmSet$projectName(String projectName) {
        this.projectName = projectName;
    }

    @Override
    public String realmGet$projectId() {
        return projectId;
    }

    @Override
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * The int accessors take the same path; on an unmanaged object they read and write the
     * primitive field.
     */
    @Override
    public int realmGet$handleResult() {
        return handleResult;
    }

    @Override
    public void realmSet$handleResult(int handleResult) {
        this.handleResult = handleResult;
    }

    @Override
    public String realmGet$phoneNo() {
        return phoneNo;
    }

    @Override
    public void realmSet$phoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    @Override
    public String realmGet$form() {
        return form;
    }

    @Override
    public void realmSet$form(String form) {
        this.form = form;
    }

    @Override
    public String realmGet$reservedField() {
        return reservedField;
    }

    @Override
    public void realmSet$reservedField(String reservedField) {
        this.reservedField = reservedField;
    }

    @Override
    public String realmGet$reservedField1() {
        return reservedField1;
    }

    @Override
    public void realmSet$reservedField1(String reservedField1) {
        this.reservedField1 = reservedField1;
    }

    @Override
    public String realmGet$reservedField2() {
        return reservedField2;
    }

    @Override
    public void realmSet$reservedField2(String reservedField2) {
        this.reservedField2 = reservedField2;
    }

    @Override
    public String realmGet$reservedField3() {
        return reservedField3;
    }

    @Override
    public void realmSet$reservedField3(String reservedField3) {
        this.reservedField3 = reservedField3;
    }

    @Override
    public String realmGet$reservedField4() {
        return reservedField4;
    }

    /**
     * This is the last of the twelve accessor pairs. A new column needs a field, a pair here, and
     * a public getter and setter that forward to that pair.
     */
    @Override
    public void realmSet$reservedField4(String reservedField4) {
        this.reservedField4 = reservedField4;
    }
}
