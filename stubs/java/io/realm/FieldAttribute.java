/*
 * Stand-in for Realm (io.realm, 3.x API): attributes of a field added to a schema. The in-memory
 * store keys rows by the primary key; it keeps no indexes, so INDEXED changes nothing.
 */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY
}
