// In-memory stand-in for the unserved Firebase Realtime Database (com.google.firebase:firebase-database):
// a read of a path, optionally ordered by key and limited to its last children.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A view of the children at a path, ordered by key; value listeners get the whole view when it
 * changes, child listeners get each child that enters, changes in or leaves the view.
 */
public class Query {

    final FirebaseDatabase database;

    final List<String> path;

    private final Integer limitLast;

    Query(FirebaseDatabase database, List<String> path, Integer limitLast) {
        this.database = database;
        this.path = path;
        this.limitLast = limitLast;
    }

    public Query orderByKey() {
        // Children are always sorted by key in this stub, so this only copies the query; Firebase
        // orders by priority unless an order is chosen.
        return new Query(database, path, limitLast);
    }

    public Query limitToLast(int limit) {
        return new Query(database, path, limit);
    }

    /**
     * No listener registered in this stub ever gets onCancelled, whereas Firebase calls it when a
     * read is refused, for example by security rules.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(new ValueRegistration(listener, false));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.register(new ValueRegistration(listener, true));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.register(new ChildRegistration(listener));
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unregisterListener(listener);
    }

    String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /**
     * The children in view, in key order: keys that are integers first, by value, then the others.
     */
    @SuppressWarnings("unchecked")
    private LinkedHashMap<String, Object> children() {
        Object value = database.read(path);
        LinkedHashMap<String, Object> result = new LinkedHashMap<>();
        if (!(value instanceof Map)) {
            return result;
        }
        Map<String, Object> map = (Map<String, Object>) value;
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys, (a, b) -> {
            Integer ia = asInt(a);
            Integer ib = asInt(b);
            if (ia != null && ib != null) return ia.compareTo(ib);
            if (ia != null) return -1;
            if (ib != null) return 1;
            return a.compareTo(b);
        });
        if (limitLast != null && keys.size() > limitLast) {
            keys = keys.subList(keys.size() - limitLast, keys.size());
        }
        for (String key : keys) {
            result.put(key, map.get(key));
        }
        return result;
    }

    private Object viewValue() {
        if (limitLast == null) {
            return database.read(path);
        }
        Map<String, Object> children = children();
        return children.isEmpty() ? null : new HashMap<>(children);
    }

    private static Integer asInt(String key) {
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    abstract static class Registration {
        abstract Object listener();

        abstract void start();

        abstract void treeChanged();
    }

    private class ValueRegistration extends Registration {
        private final ValueEventListener listener;
        private final boolean once;
        private Object last;

        ValueRegistration(ValueEventListener listener, boolean once) {
            this.listener = listener;
            this.once = once;
        }

        @Override
        Object listener() {
            return listener;
        }

        @Override
        void start() {
            last = viewValue();
            final DataSnapshot snapshot = new DataSnapshot(key(), last);
            if (once) {
                database.unregister(this);
            }
            database.post(() -> listener.onDataChange(snapshot));
        }

        @Override
        void treeChanged() {
            Object current = viewValue();
            if (!Objects.equals(current, last)) {
                last = current;
                final DataSnapshot snapshot = new DataSnapshot(key(), current);
                database.post(() -> listener.onDataChange(snapshot));
            }
        }
    }

    private class ChildRegistration extends Registration {
        private final ChildEventListener listener;
        private LinkedHashMap<String, Object> shown = new LinkedHashMap<>();

        ChildRegistration(ChildEventListener listener) {
            this.listener = listener;
        }

        @Override
        Object listener() {
            return listener;
        }

        @Override
        void start() {
            treeChanged();
        }

        @Override
        void treeChanged() {
            LinkedHashMap<String, Object> current = children();
            for (Map.Entry<String, Object> old : shown.entrySet()) {
                if (!current.containsKey(old.getKey())) {
                    final DataSnapshot snapshot = new DataSnapshot(old.getKey(), old.getValue());
                    database.post(() -> listener.onChildRemoved(snapshot));
                }
            }
            String previousKey = null;
            for (Map.Entry<String, Object> entry : current.entrySet()) {
                final DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
                final String previous = previousKey;
                if (!shown.containsKey(entry.getKey())) {
                    database.post(() -> listener.onChildAdded(snapshot, previous));
                } else if (!Objects.equals(shown.get(entry.getKey()), entry.getValue())) {
                    database.post(() -> listener.onChildChanged(snapshot, previous));
                }
                previousKey = entry.getKey();
            }
            shown = current;
        }
    }
}
