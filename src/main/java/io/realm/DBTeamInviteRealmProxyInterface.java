/*
 * Generated-code counterpart of DBTeamInvite: the field accessors shared by the plain model and a
 * managed DBTeamInviteRealmProxy, one realmGet$/realmSet$ pair per stored field.
 */
package io.realm;

/**
 * Every accessor pair follows the schema's column type, which means String everywhere except
 * handleResult, which is int.
 */
public interface DBTeamInviteRealmProxyInterface {
    /**
     * id is the primary key column.
     */
    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$inviteName();

    void realmSet$inviteName(String inviteName);

    String realmGet$projectName();

    void realmSet$projectName(String projectName);

    String realmGet$projectId();

    void realmSet$projectId(String projectId);

    /**
     * Primitive, so it reads 0 when nothing has been set.
     */
    int realmGet$handleResult();

    void realmSet$handleResult(int handleResult);

    String realmGet$phoneNo();

    void realmSet$phoneNo(String phoneNo);

    String realmGet$form();

    void realmSet$form(String form);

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
