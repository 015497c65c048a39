// Stand-in for Firebase Realtime Database (an in-memory tree per process): holds the tree, applies writes and tells the listeners on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    static final Gson GSON = new Gson();
    /** Keys that are 32-bit integers come first, in number order, then the others as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a), y = asInt(b);
        if (x != null && y != null) return x.compareTo(y);
        return x != null ? -1 : y != null ? 1 : a.compareTo(b);
    };
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static long lastPushTime, pushCount;

    /** Maps are TreeMaps with KEY_ORDER, leaves String, Long, Double or Boolean; never changed once stored. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    synchronized void write(List<String> path, Object value) {
        Object before = root;
        root = put(root, path, 0, in(value));
        for (Registration r : registrations) r.changed(before, root, false);
    }

    synchronized void listen(Query query, ValueEventListener value, ChildEventListener child) {
        Registration r = new Registration(query, value, child);
        registrations.add(r);
        r.changed(null, root, true);
    }

    synchronized void unlisten(Object listener) {
        // Drops the listener from every query it was added under, whereas the SDK's
        // removeEventListener acts only on the query it is called on.
        registrations.removeIf(r -> r.value == listener || r.child == listener);
    }

    synchronized void once(Query query, ValueEventListener listener) {
        new Registration(query, listener, null).changed(null, root, true);
    }

    /** Time (8 chars) then a running count (12 chars), so keys sort in the order they were made. */
    static synchronized String pushKey() {
        long time = lastPushTime = Math.max(lastPushTime, System.currentTimeMillis());
        long count = ++pushCount;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--, time /= 64) key[i] = PUSH_CHARS.charAt((int) (time % 64));
        // The last 12 characters count up across the process, whereas Firebase's push keys use
        // random characters, incremented only within the same millisecond.
        for (int i = 19; i >= 8; i--, count /= 64) key[i] = PUSH_CHARS.charAt((int) (count % 64));
        return new String(key);
    }

    private static Integer asInt(String key) {
        if (!key.matches("0|-?[1-9][0-9]{0,9}")) return null;
        long n = Long.parseLong(key);
        return n == (int) n ? (int) n : null;
    }

    @SuppressWarnings("unchecked")
    static Object get(Object node, List<String> path) {
        for (String key : path) node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) map.putAll((Map<String, Object>) node);
        Object child = put(map.get(path.get(i)), path, i + 1, value);
        if (child == null) map.remove(path.get(i));
        else map.put(path.get(i), child);
        return map.isEmpty() ? null : map;
    }

    /** A value as stored: numbers as Long (whole) or Double, lists as maps keyed 0.., other objects as their Gson tree. */
    private static Object in(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) {
            Number n = (Number) value;
            return n.doubleValue() == n.longValue() ? (Object) n.longValue() : (Object) n.doubleValue();
        }
        if (value instanceof Map || value instanceof List) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            if (value instanceof Map)
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put(String.valueOf(e.getKey()), in(e.getValue()));
            else
                for (Object o : (List<?>) value) map.put(String.valueOf(map.size()), in(o));
            map.values().removeAll(Collections.singleton(null));
            return map.isEmpty() ? null : map;
        }
        // Objects go through Gson by field name, unlike Firebase, which maps getters and public
        // fields with its own class mapper.
        return in(plain(GSON.toJsonTree(value)));
    }

    private static Object plain(JsonElement e) {
        if (e.isJsonNull()) return null;
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) list.add(plain(x));
            return list;
        }
        if (e.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) map.put(x.getKey(), plain(x.getValue()));
            return map;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? (Object) p.getAsBoolean() : p.isNumber() ? p.getAsNumber() : p.getAsString();
    }

    /** A stored value as handed out: a fresh Map, or a List when the keys are 0..n-1. */
    @SuppressWarnings("unchecked")
    static Object out(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = new LinkedHashMap<>();
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
            map.put(e.getKey(), out(e.getValue()));
            // Only keys that are exactly 0..n-1 give a List; Firebase also gives a List when more
            // than half the keys up to the largest are present, filling the gaps with null.
            if (list != null && e.getKey().equals(String.valueOf(list.size()))) list.add(map.get(e.getKey()));
            else list = null;
        }
        return list != null ? list : map;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> children(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : Collections.emptyMap();
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener value;
        final ChildEventListener child;

        Registration(Query query, ValueEventListener value, ChildEventListener child) {
            this.query = query;
            this.value = value;
            this.child = child;
        }

        void changed(Object oldRoot, Object newRoot, boolean first) {
            Object before = query.view(get(oldRoot, query.path)), after = query.view(get(newRoot, query.path));
            if (!first && (before == null ? after == null : before.equals(after))) return;
            DatabaseReference ref = query.getRef();
            if (value != null) {
                post(() -> value.onDataChange(new DataSnapshot(ref, after)));
                return;
            }
            Map<String, Object> b = children(before), a = children(after);
            for (Map.Entry<String, Object> e : b.entrySet())
                if (!a.containsKey(e.getKey()))
                    post(() -> child.onChildRemoved(new DataSnapshot(ref.child(e.getKey()), e.getValue())));
            String previous = null;
            for (Map.Entry<String, Object> e : a.entrySet()) {
                String p = previous;
                DataSnapshot s = new DataSnapshot(ref.child(e.getKey()), e.getValue());
                if (!b.containsKey(e.getKey())) post(() -> child.onChildAdded(s, p));
                else if (!b.get(e.getKey()).equals(e.getValue())) post(() -> child.onChildChanged(s, p));
                previous = e.getKey();
            }
        }
    }
}
