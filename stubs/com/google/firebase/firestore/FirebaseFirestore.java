// Stand-in for Cloud Firestore's com.google.firebase.firestore.FirebaseFirestore.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/**
 * An in-memory database with no network: collections live as long as the process.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final Map<String, CollectionReference> collections = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        // Unlike Firestore, this needs no initialised FirebaseApp.
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public synchronized CollectionReference collection(String collectionPath) {
        CollectionReference collection = collections.get(collectionPath);
        if (collection == null) {
            collection = new CollectionReference();
            collections.put(collectionPath, collection);
        }
        return collection;
    }
}
