/*
 * Realm model for a stored comment: a string _id, a numeric commentId, text content, a like flag,
 * a uuid, a millisecond timestamp and five reserved strings. The public getters and setters never
 * touch fields directly; they go through the realmGet$ and realmSet$ methods. A managed Realm
 * proxy subclass can override those methods to reach the database. On a plain unmanaged object,
 * the versions here simply read and write the Java fields. The constructor injects the proxy's
 * object context first and then stamps the creation time. All values are stored as given, without
 * checks.
 */
package com.solmerio.jimu.db.model;

import io.realm.RealmObject;
import io.realm.DBCommentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Public accessors must keep calling realmGet$ and realmSet$ rather than the fields. Otherwise a
 * managed object would read stale Java fields instead of stored values.
 */
public class DBComment extends RealmObject implements DBCommentRealmProxyInterface {
    private String _id;
    private int commentId;
    private String content;
    /**
     * Defaults to false until setLike is called.
     */
    private boolean like;
    private String uuid;
    /**
     * Creation time in milliseconds since the epoch, set by the constructor.
     */
    private long time;
    //预留字段
    private String reservedField;
    /**
     * The reserved strings have no logic attached. Each is read and written only through its own
     * accessor pair.
     */
    private String reservedField1;
    private String reservedField2;
    private String reservedField3;
    private String reservedField4;
    //预留字段
    public DBComment() {
        // Only managed proxy subclasses pass this check. Their object context is injected before
        // any realmSet$ call, so the time write that follows reaches a ready object.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every new instance gets the current wall-clock time. setTime can overwrite it later, for
        // example with a timestamp from elsewhere.
        realmSet$time(System.currentTimeMillis());
    }

    /**
     * Delegates so that a proxy override is used on managed objects and the field is used
     * otherwise.
     */
    public int getCommentId() {
        return realmGet$commentId();
    }

    public String getContent() {
        return realmGet$content();
    }

    public String getReservedField() {
        return realmGet$reservedField();
    }

    public String getReservedField1() {
        return realmGet$reservedField1();
    }

    public String getReservedField2() {
        return realmGet$reservedField2();
    }

    public String getReservedField3() {
        return realmGet$reservedField3();
    }

    public String getReservedField4() {
        return realmGet$reservedField4();
    }

    public long getTime() {
        return realmGet$time();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public String get_id() {
        return realmGet$_id();
    }

    public boolean isLike() {
        return realmGet$like();
    }

    /**
     * Writes through realmSet$. The value is not range-checked, so negative ids are accepted.
     */
    public void setCommentId(int commentId) {
        realmSet$commentId(commentId);
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setLike(boolean like) {
        realmSet$like(like);
    }

    public void setReservedField(String reservedField) {
        realmSet$reservedField(reservedField);
    }

    public void setReservedField1(String reservedField1) {
        realmSet$reservedField1(reservedField1);
    }

    public void setReservedField2(String reservedField2) {
        realmSet$reservedField2(reservedField2);
    }

    public void setReservedField3(String reservedField3) {
        realmSet$reservedField3(reservedField3);
    }

    public void setReservedField4(String reservedField4) {
        realmSet$reservedField4(reservedField4);
    }

    /**
     * Replaces the creation timestamp the constructor set. Any long is accepted.
     */
    public void setTime(long time) {
        realmSet$time(time);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public void set_id(String _id) {
        realmSet$_id(_id);
    }

    /**
     * The plain field reads and writes below serve unmanaged objects. A managed proxy overrides
     * them.
     */
    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public int realmGet$commentId() {
        return commentId;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public boolean realmGet$like() {
        return like;
    }

    @Override
    public String realmGet$reservedField() {
        return reservedField;
    }

    @Override
    public String realmGet$reservedField1() {
        return reservedField1;
    }

    @Override
    public String realmGet$reservedField2() {
        return reservedField2;
    }

    @Override
    public String realmGet$reservedField3() {
        return reservedField3;
    }

    @Override
    public String realmGet$reservedField4() {
        return reservedField4;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public void realmSet$commentId(int commentId) {
        this.commentId = commentId;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$like(boolean like) {
        this.like = like;
    }

    @Override
    public void realmSet$reservedField(String reservedField) {
        this.reservedField = reservedField;
    }

    @Override
    public void realmSet$reservedField1(String reservedField1) {
        this.reservedField1 = reservedField1;
    }

    @Override
    public void realmSet$reservedField2(String reservedField2) {
        this.reservedField2 = reservedField2;
    }

    @Override
    public void realmSet$reservedField3(String reservedField3) {
        this.reservedField3 = reservedField3;
    }

    @Override
    public void realmSet$reservedField4(String reservedField4) {
        this.reservedField4 = reservedField4;
    }

    /**
     * Also called by the constructor, so this is the first field written on every new instance.
     */
    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
