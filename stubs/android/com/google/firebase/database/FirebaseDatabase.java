// In-memory stand-in for the unserved Firebase Realtime Database (com.google.firebase:firebase-database):
// one process-wide tree of values held at paths, with the listeners the app uses.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The database: a tree of nested maps whose leaves are strings, longs, doubles and booleans.
 * Writes replace the value at a path (ServerValue.TIMESTAMP becomes the current time, lists become
 * children keyed "0", "1", ..., null or empty values remove the path) and then every listener whose
 * view changed is told on the main thread, as the real client does.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new HashMap<>();

    private final List<Query.Registration> registrations = new ArrayList<>();

    private final List<String> onDisconnectRemovals = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns one shared instance without needing a FirebaseApp, unlike Firebase, which throws
     * IllegalStateException when no default app has been initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, segments(path));
    }

    /**
     * Splits on slashes without checking key characters, unlike Firebase, which throws
     * DatabaseException for paths containing '.', '#', '$', '[' or ']'.
     */
    static List<String> segments(String path) {
        List<String> result = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                result.add(s);
            }
        }
        return result;
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    void write(List<String> path, Object value) {
        synchronized (this) {
            Object stored = normalize(value, System.currentTimeMillis());
            if (path.isEmpty()) {
                root.clear();
                if (stored instanceof Map) {
                    root.putAll((Map<String, Object>) stored);
                }
            } else if (stored == null) {
                remove(root, path, 0);
            } else {
                Map<String, Object> node = root;
                for (String key : path.subList(0, path.size() - 1)) {
                    Object child = node.get(key);
                    if (!(child instanceof Map)) {
                        child = new HashMap<String, Object>();
                        node.put(key, child);
                    }
                    node = (Map<String, Object>) child;
                }
                node.put(path.get(path.size() - 1), stored);
            }
        }
        dispatch();
    }

    /**
     * Removes the value at path[index..] below node, and the maps left empty by it.
     */
    @SuppressWarnings("unchecked")
    private static boolean remove(Map<String, Object> node, List<String> path, int index) {
        String key = path.get(index);
        if (index == path.size() - 1) {
            node.remove(key);
        } else if (node.get(key) instanceof Map) {
            Map<String, Object> child = (Map<String, Object>) node.get(key);
            if (remove(child, path, index + 1)) {
                node.remove(key);
            }
        }
        return node.isEmpty();
    }

    synchronized void addOnDisconnectRemoval(List<String> path) {
        // The path is only recorded and nothing in this stub ever removes it, whereas Firebase
        // deletes the data there once the client disconnects from the server.
        onDisconnectRemovals.add(String.join("/", path));
    }

    void register(Query.Registration registration) {
        synchronized (this) {
            registrations.add(registration);
        }
        registration.start();
    }

    synchronized void unregister(Query.Registration registration) {
        registrations.remove(registration);
    }

    synchronized void unregisterListener(Object listener) {
        registrations.removeIf(registration -> registration.listener() == listener);
    }

    private void dispatch() {
        List<Query.Registration> current;
        synchronized (this) {
            current = new ArrayList<>(registrations);
        }
        for (Query.Registration registration : current) {
            registration.treeChanged();
        }
    }

    void post(Runnable event) {
        mainHandler.post(event);
    }

    /**
     * The stored form of a written value; null when it holds nothing.
     */
    private static Object normalize(Object value, long now) {
        if (value == null) {
            return null;
        }
        if (value instanceof Map) {
            if (value.equals(ServerValue.TIMESTAMP)) {
                return now;
            }
            Map<String, Object> result = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue(), now);
                if (child != null) {
                    result.put(String.valueOf(entry.getKey()), child);
                }
            }
            return result.isEmpty() ? null : result;
        }
        if (value instanceof Object[]) {
            value = Arrays.asList((Object[]) value);
        }
        if (value instanceof List) {
            Map<String, Object> result = new HashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = normalize(list.get(i), now);
                if (child != null) {
                    result.put(String.valueOf(i), child);
                }
            }
            return result.isEmpty() ? null : result;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
        }
        if (value instanceof String || value instanceof Boolean) {
            return value;
        }
        // Objects of other classes are rejected here, unlike Firebase, which maps plain Java
        // objects to children through their getters and public fields.
        throw new IllegalArgumentException("Unsupported value type: " + value.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object node) {
        if (node instanceof Map) {
            Map<String, Object> result = new HashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) node).entrySet()) {
                result.put(entry.getKey(), copy(entry.getValue()));
            }
            return result;
        }
        return node;
    }
}
