/*
 * Stand-in for Realm (io.realm, 3.x API): the order RealmResults.sort puts its rows in.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
