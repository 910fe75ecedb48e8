/** Stand-in for Firebase Realtime Database's DataSnapshot (not served here): an unchanging value of the in-memory tree. */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), FirebaseDatabase.get(value, path));
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
            }
        }
        return children;
    }

    /** A Map for an object node, else the leaf (String, Long, Double, Boolean), or null. */
    public Object getValue() {
        // Firebase returns a List when the child keys look like array indexes; this stub always
        // returns a Map.
        return plain(value);
    }

    public <T> T getValue(Class<T> valueType) {
        Object v = getValue();
        if (v == null || valueType.isInstance(v)) {
            return valueType.cast(v);
        }
        if (v instanceof Number) {
            Number n = (Number) v;
            Object c = valueType == Long.class ? (Object) n.longValue() : valueType == Integer.class ? (Object) n.intValue()
                    : valueType == Double.class ? (Object) n.doubleValue() : valueType == Float.class ? (Object) n.floatValue() : null;
            if (c != null) {
                return valueType.cast(c);
            }
        }
        // Real Firebase also fills plain Java classes from a node; in this stub any other target
        // type throws.
        throw new DatabaseException("Failed to convert value of type " + v.getClass().getName() + " to " + valueType.getSimpleName());
    }

    private static Object plain(Object v) {
        if (!(v instanceof Map)) {
            return v;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
            map.put((String) e.getKey(), plain(e.getValue()));
        }
        return map;
    }
}
