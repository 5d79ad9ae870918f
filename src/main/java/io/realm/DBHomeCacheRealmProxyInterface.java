/*
 * Generated-code counterpart of DBHomeCache: the field accessors shared by the plain model and a
 * managed DBHomeCacheRealmProxy, one realmGet$/realmSet$ pair per stored field.
 */
package io.realm;

/**
 * Each getter and setter uses the same Java type that createRealmObjectSchema declares for that
 * column: int for cid, long for time and String for the rest. Because cid and time are primitives,
 * a model built from data without them reads 0 rather than null.
 */
public interface DBHomeCacheRealmProxyInterface {
    /**
     * cid is the one indexed column of the table.
     */
    int realmGet$cid();

    void realmSet$cid(int cid);

    /**
     * _id is the primary key, so it is the value that identifies the row.
     */
    String realmGet$_id();

    void realmSet$_id(String _id);

    String realmGet$keyword();

    void realmSet$keyword(String keyword);

    String realmGet$title();

    void realmSet$title(String title);

    String realmGet$content();

    void realmSet$content(String content);

    String realmGet$type();

    void realmSet$type(String type);

    String realmGet$feeds();

    void realmSet$feeds(String feeds);

    String realmGet$hotAuthor();

    void realmSet$hotAuthor(String hotAuthor);

    String realmGet$hotVideo();

    void realmSet$hotVideo(String hotVideo);

    String realmGet$hotArtice();

    void realmSet$hotArtice(String hotArtice);

    /**
     * Declared as long in the schema, matching this getter's type.
     */
    long realmGet$time();

    void realmSet$time(long time);

    String realmGet$reservedField();

    void realmSet$reservedField(String reservedField);

    String realmGet$reservedField1();

    void realmSet$reservedField1(String reservedField1);

    String realmGet$reservedField2();

    void realmSet$reservedField2(String reservedField2);

    String realmGet$reservedField3();

    void realmSet$reservedField3(String reservedField3);

    String realmGet$reservedField4();

    void realmSet$reservedField4(String reservedField4);
}
