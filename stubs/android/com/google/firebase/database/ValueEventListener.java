// Stand-in for Firebase Realtime Database (an in-memory tree per process): told the value at a path, now and on each change.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
