// Stand-in for Firebase Realtime Database (firebase-database): an in-memory database of this
// process. Values are stored in a tree of maps under their path.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final Map<String, Object> root = new LinkedHashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /** The reference to the root of the database. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
