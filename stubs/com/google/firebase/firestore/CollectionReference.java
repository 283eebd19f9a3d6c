// Stand-in for Cloud Firestore's com.google.firebase.firestore.CollectionReference.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Keeps the documents added to it in memory, each under a generated 20-character id.
 */
public class CollectionReference {
    private static final String ID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final Random random = new Random();
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    CollectionReference() {
    }

    /**
     * Stores a copy of the data under a new id. The Task fails with an IllegalArgumentException,
     * and nothing is stored, when the data is null or holds a value Firestore can't store.
     */
    public Task<DocumentReference> add(Map<String, Object> data) {
        // A bad map fails the returned Task here, unlike Firestore, whose add throws at once:
        // NullPointerException for null data, IllegalArgumentException for an unsupported value.
        if (data == null || !isStorable(data)) {
            return Tasks.forException(new IllegalArgumentException(
                    "Data can't be stored in Firestore: " + data));
        }
        String id;
        synchronized (this) {
            do {
                id = newId();
            } while (documents.containsKey(id));
            documents.put(id, new LinkedHashMap<>(data));
        }
        return Tasks.forResult(new DocumentReference(id));
    }

    /**
     * Stand-in only: the documents added so far, by id, in the order they were added.
     */
    public synchronized Map<String, Map<String, Object>> getStoredDocuments() {
        return new LinkedHashMap<>(documents);
    }

    private String newId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        }
        return id.toString();
    }

    /**
     * Plain Firestore values: null, strings, booleans, whole and floating-point numbers, dates,
     * and lists and string-keyed maps of these.
     */
    private static boolean isStorable(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Integer || value instanceof Long || value instanceof Short
                || value instanceof Byte || value instanceof Double || value instanceof Float
                || value instanceof Date) {
            return true;
        }
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                if (!isStorable(item)) {
                    return false;
                }
            }
            return true;
        }
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String) || !isStorable(entry.getValue())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
