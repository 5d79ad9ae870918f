/*
 * Stand-in for Realm (io.realm.internal, 3.x API): implemented by the generated proxy of each model.
 * A proxy instance made by the mediator while the object context names a row is a managed object:
 * it is the stored row itself.
 */
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy {

    /**
     * Takes the row from BaseRealm's object context; called from the model's constructor.
     */
    void realm$injectObjectContext();

    /**
     * The row this object stands for, or null when it was made outside the store.
     */
    Row realmGet$row();

    /**
     * The unmanaged copy made for one managed object while copying out of the Realm.
     */
    class CacheData<E extends RealmModel> {
        public final E object;

        public CacheData(E object) {
            this.object = object;
        }
    }
}
