/*
 * Generated-code counterpart of DBUser: the field accessors shared by the plain model and a
 * managed DBUserRealmProxy, one realmGet$/realmSet$ pair per stored field.
 */
package io.realm;

/**
 * Each stored field has one realmGet$ and one realmSet$ method of a single type, so the getter's
 * return type always matches the setter's parameter type; a new field needs both methods.
 */
public interface DBUserRealmProxyInterface {
    /**
     * company_id is a primitive int, so unlike the String fields it cannot be null.
     */
    int realmGet$company_id();

    void realmSet$company_id(int company_id);

    String realmGet$company_name();

    void realmSet$company_name(String company_name);

    String realmGet$email();

    void realmSet$email(String email);

    String realmGet$token();

    void realmSet$token(String token);

    String realmGet$sessionId();

    void realmSet$sessionId(String sessionId);

    String realmGet$refreshToken();

    void realmSet$refreshToken(String refreshToken);

    /**
     * epirationDate is a String pair, not a numeric type, so its value is whatever text was
     * stored.
     */
    String realmGet$epirationDate();

    void realmSet$epirationDate(String epirationDate);

    String realmGet$mobile();

    void realmSet$mobile(String mobile);

    String realmGet$username();

    void realmSet$username(String username);

    String realmGet$profession();

    void realmSet$profession(String profession);

    String realmGet$avatar();

    void realmSet$avatar(String avatar);

    String realmGet$cover();

    void realmSet$cover(String cover);

    String realmGet$uuid();

    void realmSet$uuid(String uuid);

    String realmGet$phoneNo();

    void realmSet$phoneNo(String phoneNo);

    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$password();

    void realmSet$password(String password);

    String realmGet$intro();

    void realmSet$intro(String intro);

    /**
     * reservedField through reservedField4 are five more String pairs with the same shape as the
     * rest.
     */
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

    /**
     * fresh, followCnt, fansCnt, favoredCnt and followed are int pairs, so none of them can be
     * null.
     */
    int realmGet$fresh();

    void realmSet$fresh(int fresh);

    int realmGet$followCnt();

    void realmSet$followCnt(int followCnt);

    int realmGet$fansCnt();

    void realmSet$fansCnt(int fansCnt);

    int realmGet$favoredCnt();

    void realmSet$favoredCnt(int favoredCnt);

    int realmGet$followed();

    void realmSet$followed(int followed);

    /**
     * loginTime is the only long field, wide enough for values past the int range.
     */
    long realmGet$loginTime();

    void realmSet$loginTime(long loginTime);

    /**
     * thirdId and thirdKey close the list as two more String pairs.
     */
    String realmGet$thirdId();

    void realmSet$thirdId(String thirdId);

    String realmGet$thirdKey();

    void realmSet$thirdKey(String thirdKey);
}
