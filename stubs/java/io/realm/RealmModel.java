/*
 * Stand-in for Realm (io.realm, 3.x API): the marker of every class Realm stores.
 */
package io.realm;

public interface RealmModel {
}
