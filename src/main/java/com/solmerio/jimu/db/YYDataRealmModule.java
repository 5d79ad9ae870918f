/*
 * Declares an empty Realm module through the @RealmModule annotation.
 */
package com.solmerio.jimu.db;

import io.realm.annotations.RealmModule;

@RealmModule
public class YYDataRealmModule {
}
