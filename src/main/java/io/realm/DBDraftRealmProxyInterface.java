/*
 * Generated-code counterpart of DBDraft: the field accessors shared by the plain model and a
 * managed DBDraftRealmProxy, one realmGet$/realmSet$ pair per stored field.
 */
package io.realm;

public interface DBDraftRealmProxyInterface {
    String realmGet$uuid();

    void realmSet$uuid(String uuid);

    String realmGet$type();

    void realmSet$type(String type);

    String realmGet$data();

    void realmSet$data(String data);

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
