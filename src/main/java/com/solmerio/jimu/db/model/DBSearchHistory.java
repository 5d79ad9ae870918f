/*
 * Records one search: who searched (username), what was searched (keyword) and when (time). The
 * constructor fills _id with a random UUID string and time with the current clock in milliseconds,
 * so each new instance gets a fresh id and its creation moment. username and keyword stay null
 * until the caller sets them.
 */
package com.solmerio.jimu.db.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.DBSearchHistoryRealmProxyInterface;

import java.util.UUID;

public class DBSearchHistory extends RealmObject implements DBSearchHistoryRealmProxyInterface {
    /**
     * No public getter or setter exists for _id; it is reached only through realmGet$_id and
     * realmSet$_id.
     */
    private String _id;
    private String username;
    private String keyword;
    private long time;

    public DBSearchHistory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both writes come after the context injection and go through the realmSet$ accessors, so
        // an overriding subclass receives them too.
        realmSet$_id(UUID.randomUUID().toString());
        realmSet$time(System.currentTimeMillis());
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    public String getKeyword() {
        return realmGet$keyword();
    }

    public void setKeyword(String keyword) {
        realmSet$keyword(keyword);
    }

    public long getTime() {
        return realmGet$time();
    }

    /**
     * Replaces the constructor's timestamp with any long the caller gives.
     */
    public void setTime(long time) {
        realmSet$time(time);
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String value) {
        this._id = value;
    }

    @Override
    public String realmGet$keyword() {
        return keyword;
    }

    @Override
    public void realmSet$keyword(String value) {
        this.keyword = value;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(long value) {
        this.time = value;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$username(String value) {
        this.username = value;
    }
}
