// Stand-in for Firebase Realtime Database (an in-memory tree per process): a path (optionally narrowed to one child key) that listeners attach to.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {
    final FirebaseDatabase db;
    final List<String> path;
    private final String equalToKey;

    Query(FirebaseDatabase db, List<String> path, String equalToKey) {
        this.db = db;
        this.path = path;
        this.equalToKey = equalToKey;
    }

    public Query orderByKey() {
        return new Query(db, path, equalToKey);
    }

    /**
     * Always matches the child key, whether or not orderByKey was called; the SDK compares against
     * whichever ordering the query uses, which is priority by default.
     */
    public Query equalTo(String key) {
        return new Query(db, path, key);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(db, path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.listen(this, listener, null);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        db.unlisten(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        db.unlisten(listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.once(this, listener);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        db.listen(this, null, listener);
        return listener;
    }

    @SuppressWarnings("unchecked")
    Object view(Object node) {
        if (equalToKey == null) return node;
        if (!(node instanceof Map) || !((Map<String, Object>) node).containsKey(equalToKey)) return null;
        Map<String, Object> one = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        one.put(equalToKey, ((Map<String, Object>) node).get(equalToKey));
        return one;
    }
}
