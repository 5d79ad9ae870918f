/*
 * Stand-in for Realm (io.realm, 3.x API): the Realm a migration gets, seen through its schema by
 * class names rather than model classes.
 */
package io.realm;

import io.realm.internal.SharedRealm;

public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration, SharedRealm sharedRealm) {
        super(configuration, sharedRealm);
    }
}
