/*
 * Stand-in for Realm (io.realm.internal, 3.x API): the checked link between a table's columns and a
 * model class. Values are read and written through the model's realmGet$<field>/realmSet$<field>
 * accessors, which is how queries, sorting, copies and JSON import reach a field by name.
 */
package io.realm.internal;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.RealmModel;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ColumnInfo {
    private final Map<String, Method> getters = new LinkedHashMap<>();
    private final Map<String, Method> setters = new LinkedHashMap<>();

    /**
     * Checks that the model class has an accessor pair of the column's type for every field name.
     */
    ColumnInfo(Table table, Class<? extends RealmModel> clazz, List<String> fieldNames) {
        for (String name : fieldNames) {
            Class<?> type = table.getColumnType(name);
            if (type == null) {
                throw new IllegalStateException("Missing field '" + name + "' in existing Realm file; a migration is needed.");
            }
            try {
                Method getter = clazz.getMethod("realmGet$" + name);
                if (getter.getReturnType() != type) {
                    throw new IllegalStateException("Invalid type '" + type.getSimpleName() + "' for field '" + name + "' in existing Realm file.");
                }
                getters.put(name, getter);
                setters.put(name, clazz.getMethod("realmSet$" + name, type));
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(clazz.getSimpleName() + " has no accessors for field '" + name + "'.", e);
            }
        }
    }

    /**
     * The Java type of a field; throws for a field the class does not have.
     */
    public Class<?> getFieldType(String fieldName) {
        Method getter = getters.get(fieldName);
        if (getter == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
        }
        return getter.getReturnType();
    }

    public Object get(RealmModel object, String fieldName) {
        getFieldType(fieldName);
        return invoke(getters.get(fieldName), object);
    }

    public void set(RealmModel object, String fieldName, Object value) {
        if (value == null && getFieldType(fieldName).isPrimitive()) {
            throw new IllegalArgumentException("Trying to set non-nullable field '" + fieldName + "' to null.");
        }
        invoke(setters.get(fieldName), object, value);
    }

    /**
     * Copies every field's value from one object of the class to another.
     */
    public void copy(RealmModel from, RealmModel to) {
        write(to, read(from));
    }

    Object[] read(RealmModel object) {
        Object[] values = new Object[getters.size()];
        int i = 0;
        for (String name : getters.keySet()) {
            values[i++] = get(object, name);
        }
        return values;
    }

    void write(RealmModel object, Object[] values) {
        int i = 0;
        for (String name : getters.keySet()) {
            set(object, name, values[i++]);
        }
    }

    public void fromJson(RealmModel target, JSONObject json) throws JSONException {
        try {
            fromJson(target, new JsonReader(new StringReader(json.toString())));
        } catch (IOException e) {
            throw new JSONException(e.getMessage());
        }
    }

    /**
     * Sets the fields named in one JSON object; names the class does not have are skipped.
     */
    public void fromJson(RealmModel target, JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (!getters.containsKey(name)) {
                reader.skipValue();
                continue;
            }
            Class<?> type = getFieldType(name);
            Object value;
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                value = null;
            } else if (type == String.class) {
                value = reader.nextString();
            } else if (type == int.class || type == Integer.class) {
                value = reader.nextInt();
            } else if (type == long.class || type == Long.class) {
                value = reader.nextLong();
            } else if (type == double.class || type == Double.class) {
                value = reader.nextDouble();
            } else {
                value = reader.nextBoolean();
            }
            set(target, name, value);
        }
        reader.endObject();
    }

    private static Object invoke(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
