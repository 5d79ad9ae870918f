/*
 * Stores one cached record as text fields (keyword, title, content, type, feeds, hotAuthor,
 * hotVideo, hotArtice), two identifiers (cid and _id), a long time stamp and five spare string
 * columns. Public getters and setters forward to realmGet$ and realmSet$ methods, which alone
 * touch the fields. Unlike DBDraft and DBDownload, the constructor stamps time with the current
 * clock, so a new instance carries its creation moment unless setTime later overwrites it.
 */
package com.solmerio.jimu.db.model;

import io.realm.RealmObject;
import io.realm.DBHomeCacheRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DBHomeCache extends RealmObject implements DBHomeCacheRealmProxyInterface {

    /**
     * Two independent identifiers, an int cid and a string _id; nothing here links them or
     * generates either, so cid starts at 0 and _id at null.
     */
    private int cid;
    private String _id;
    private String keyword;
    private String title;
    private String content;
    private String type;
    /**
     * feeds, hotAuthor, hotVideo and hotArtice are single strings; any list they hold is encoded
     * and decoded by callers.
     */
    private String feeds;
    private String hotAuthor;
    private String hotVideo;
    private String hotArtice;
    /**
     * Comparing this value with a later System.currentTimeMillis() gives the elapsed milliseconds;
     * for example, a difference of 60000 is one minute.
     */
    private long time; // System.currentTimeMillis()
    private String reservedField;
    private String reservedField1;
    private String reservedField2;
    private String reservedField3;
    private String reservedField4;

    /**
     * Every construction passes through here, so a fresh instance's time is the clock reading at
     * construction rather than 0.
     */
    public DBHomeCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This runs after the context injection and goes through realmSet$time rather than the
        // field, so a subclass that overrides realmSet$time already has its context when the stamp
        // is written.
        realmSet$time(System.currentTimeMillis());
    }

    public int getCid() {
        return realmGet$cid();
    }

    public void setCid(int cid) {
        realmSet$cid(cid);
    }

    /**
     * get_id and set_id keep the underscore from the field name.
     */
    public String get_id() {
        return realmGet$_id();
    }

    public void set_id(String _id) {
        realmSet$_id(_id);
    }

    public String getKeyword() {
        return realmGet$keyword();
    }

    public void setKeyword(String keyword) {
        realmSet$keyword(keyword);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getFeeds() {
        return realmGet$feeds();
    }

    public void setFeeds(String feeds) {
        realmSet$feeds(feeds);
    }

    public String getHotVideo() {
        return realmGet$hotVideo();
    }

    public void setHotVideo(String hotVideo) {
        realmSet$hotVideo(hotVideo);
    }

    public String getHotArtice() {
        return realmGet$hotArtice();
    }

    public void setHotArtice(String hotArtice) {
        realmSet$hotArtice(hotArtice);
    }

    public long getTime() {
        return realmGet$time();
    }

    /**
     * Overwrites the constructor's stamp; any long is accepted, including 0 or a value in the
     * future.
     */
    public void setTime(long time) {
        realmSet$time(time);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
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

    public String getHotAuthor() {
        return realmGet$hotAuthor();
    }

    public void setHotAuthor(String hotAuthor) {
        realmSet$hotAuthor(hotAuthor);
    }

    /**
     * Field-backed accessors; only these read or write the fields, and they store null or empty
     * strings unchanged.
     */
    @Override
    public int realmGet$cid() {
        return cid;
    }

    @Override
    public void realmSet$cid(int cid) {
        this.cid = cid;
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public String realmGet$keyword() {
        return keyword;
    }

    @Override
    public void realmSet$keyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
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
    public String realmGet$feeds() {
        return feeds;
    }

    @Override
    public void realmSet$feeds(String feeds) {
        this.feeds = feeds;
    }

    @Override
    public String realmGet$hotAuthor() {
        return hotAuthor;
    }

    @Override
    public void realmSet$hotAuthor(String hotAuthor) {
        this.hotAuthor = hotAuthor;
    }

    @Override
    public String realmGet$hotVideo() {
        return hotVideo;
    }

    @Override
    public void realmSet$hotVideo(String hotVideo) {
        this.hotVideo = hotVideo;
    }

    @Override
    public String realmGet$hotArtice() {
        return hotArtice;
    }

    @Override
    public void realmSet$hotArtice(String hotArtice) {
        this.hotArtice = hotArtice;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    /**
     * Also called by the constructor, so overriding it changes how the creation stamp is stored as
     * well.
     */
    @Override
    public void realmSet$time(long time) {
        this.time = time;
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
