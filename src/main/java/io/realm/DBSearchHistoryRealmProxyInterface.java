/*
 * Generated-code counterpart of DBSearchHistory: the field accessors shared by the plain model and a
 * managed DBSearchHistoryRealmProxy, one realmGet$/realmSet$ pair per stored field.
 */
package io.realm;

public interface DBSearchHistoryRealmProxyInterface {
    String realmGet$_id();

    void realmSet$_id(String _id);

    String realmGet$username();

    void realmSet$username(String username);

    String realmGet$keyword();

    void realmSet$keyword(String keyword);

    long realmGet$time();

    void realmSet$time(long time);
}
