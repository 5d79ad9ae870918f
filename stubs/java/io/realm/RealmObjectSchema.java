/*
 * Stand-in for Realm (io.realm, 3.x API): one class of a schema, to which fields are added.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.Arrays;

public class RealmObjectSchema {
    private final Table table;

    RealmObjectSchema(Table table) {
        this.table = table;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        table.addColumn(fieldName, fieldType, Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY));
        return this;
    }
}
