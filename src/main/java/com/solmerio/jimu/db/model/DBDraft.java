/*
 * Stores one draft as three strings (uuid, type and data) plus five spare string columns. Each
 * public getter or setter forwards to its realmGet$ or realmSet$ counterpart, and only those
 * counterparts read or write the field, so an overriding subclass sees every access. Nothing here
 * generates uuid or parses data; both hold whatever the caller sets and stay null until then.
 */
package com.solmerio.jimu.db.model;

import io.realm.RealmObject;
import io.realm.DBDraftRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DBDraft extends RealmObject implements DBDraftRealmProxyInterface {
    private String uuid;
    private String type;
    /**
     * A single string payload; any structure inside it is encoded and decoded by callers, not by
     * this class.
     */
    private String data;
    private String reservedField;
    private String reservedField1;
    private String reservedField2;
    private String reservedField3;
    private String reservedField4;

    /**
     * realm$injectObjectContext runs only when the instance is also a RealmObjectProxy;
     * a plain new DBDraft() skips it and leaves every field null.
     */
    public DBDraft() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getData() {
        return realmGet$data();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setData(String data) {
        realmSet$data(data);
    }

    /**
     * The reserved columns are plain pass-through storage with no meaning in this class.
     */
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
     * Field-backed accessors that add no validation, so empty or null values pass straight
     * through.
     */
    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$data(String data) {
        this.data = data;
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

    @Override
    public void realmSet$reservedField4(String reservedField4) {
        this.reservedField4 = reservedField4;
    }
}
