// Stand-in for Cloud Firestore's com.google.firebase.firestore.DocumentReference.
package com.google.firebase.firestore;

/**
 * Keeps only the document id, without the path or database that Firestore's class holds.
 */
public class DocumentReference {
    private final String id;

    DocumentReference(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
