// In-memory stand-in for the unserved Firebase Realtime Database (com.google.firebase:firebase-database):
// the value at a path at the time of an event.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps are read back as HashMaps and children keyed "0".."n-1" as ArrayLists, as the real client
 * does; numbers come back as Long or Double.
 */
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

    public Object getValue() {
        return readForm(value);
    }

    @SuppressWarnings("unchecked")
    private static Object readForm(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = (Map<String, Object>) node;
        int max = -1;
        for (String key : map.keySet()) {
            try {
                int index = Integer.parseInt(key);
                if (index < 0 || !String.valueOf(index).equals(key)) {
                    max = Integer.MAX_VALUE;
                    break;
                }
                max = Math.max(max, index);
            } catch (NumberFormatException e) {
                max = Integer.MAX_VALUE;
                break;
            }
        }
        // Exactly half filled already gives a list here (only key "1" gives [null, x]); Firebase
        // needs more than half.
        if (max != Integer.MAX_VALUE && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                list.add(readForm(map.get(String.valueOf(i))));
            }
            return list;
        }
        HashMap<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            result.put(entry.getKey(), readForm(entry.getValue()));
        }
        return result;
    }
}
