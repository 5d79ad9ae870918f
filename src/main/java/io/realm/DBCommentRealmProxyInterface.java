/*
 * Generated-code counterpart of DBComment: the field accessors shared by the plain model and a
 * managed DBCommentRealmProxy, one realmGet$/realmSet$ pair per stored field.
 */
package io.realm;

public interface DBCommentRealmProxyInterface {
    String realmGet$_id();

    void realmSet$_id(String _id);

    int realmGet$commentId();

    void realmSet$commentId(int commentId);

    String realmGet$content();

    void realmSet$content(String content);

    boolean realmGet$like();

    void realmSet$like(boolean like);

    String realmGet$uuid();

    void realmSet$uuid(String uuid);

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
