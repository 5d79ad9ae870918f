/*
 * Stand-in for Realm (io.realm, 3.x API): the base class of the stored models.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
