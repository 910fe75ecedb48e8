/** Stand-in for Firebase Realtime Database (not served here): one in-memory tree shared by the process; listeners are told on the main thread. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();
    /** Firebase's child order: 32-bit integer keys first, numerically, then the other keys as text. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = intKey(a), y = intKey(b);
        return x != null && y != null ? x.compareTo(y) : x != null ? -1 : y != null ? 1 : a.compareTo(b);
    };
    /** The whole tree: null, a leaf (String, Long, Double, Boolean) or a TreeMap of children. Maps are copied on write, never changed. */
    static Object tree;
    static final List<Map.Entry<String, ValueEventListener>> listeners = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    static Integer intKey(String key) {
        try {
            int i = Integer.parseInt(key);
            return String.valueOf(i).equals(key) ? i : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The value at a path ("" for the root, else "/a/b"). */
    static Object get(Object node, String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            }
        }
        return node;
    }

    /** Writes the value, then tells every listener whose value changed. */
    static void set(String path, Object value) {
        Object old = tree;
        tree = put(tree, path.split("/"), 0, toTree(value));
        for (Map.Entry<String, ValueEventListener> e : new ArrayList<>(listeners)) {
            if (!Objects.equals(get(old, e.getKey()), get(tree, e.getKey()))) {
                deliver(e.getKey(), e.getValue());
            }
        }
    }

    static void add(String path, ValueEventListener listener) {
        listeners.add(new SimpleEntry<>(path, listener));
    }

    static void remove(String path, ValueEventListener listener) {
        while (listeners.remove(new SimpleEntry<>(path, listener))) {
        }
    }

    /** Posts the current value at the path to the listener. */
    static void deliver(String path, ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1), get(tree, path));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) {
            return value;
        }
        if (keys[i].isEmpty()) {
            return put(node, keys, i + 1, value);
        }
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            map.putAll((Map<String, Object>) node);
        }
        putChild(map, keys[i], put(map.get(keys[i]), keys, i + 1, value));
        return map.isEmpty() ? null : map;
    }

    private static void putChild(Map<String, Object> map, String key, Object value) {
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
    }

    /** Converts a written value: String, Boolean, Number, or a Map of them. */
    private static Object toTree(Object value) {
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            putChild(map, String.valueOf(e.getKey()), toTree(e.getValue()));
        }
        return map.isEmpty() ? null : map;
    }
}
