// Stand-in for Firebase Realtime Database (not served here): one in-memory tree per process, listeners called on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    // Keys that are 32-bit integers sort first (numerically), then the rest as strings, as in Firebase.
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a), ib = asInt(b);
        if (ia != null && ib != null) return ia.compareTo(ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private final Object lock = new Object();
    // Stored maps are never changed after they are stored, so an old root stays a valid snapshot.
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {}

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(path));
    }

    // ---- store ----

    static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        if (path != null) {
            for (String p : path.split("/")) if (!p.isEmpty()) parts.add(p);
        }
        return parts.toArray(new String[0]);
    }

    static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) return null;
        long v = Long.parseLong(key);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? (int) v : null;
    }

    static Object get(Object node, String[] path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    private static Object put(Object node, String[] path, int i, Object value) {
        if (i == path.length) return value;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) copy.put((String) e.getKey(), e.getValue());
        }
        Object child = put(copy.get(path[i]), path, i + 1, value);
        if (child == null) copy.remove(path[i]);
        else copy.put(path[i], child);
        return copy.isEmpty() ? null : Collections.unmodifiableMap(copy);
    }

    // Applies the writes (path -> already normalized value, null removes) at once, then raises the events.
    void write(Map<String[], Object> writes) {
        synchronized (lock) {
            Object oldRoot = root;
            Object newRoot = root;
            for (Map.Entry<String[], Object> w : writes.entrySet()) newRoot = put(newRoot, w.getKey(), 0, w.getValue());
            root = newRoot;
            for (Registration r : new ArrayList<>(registrations)) {
                Object before = get(oldRoot, r.path);
                Object after = get(newRoot, r.path);
                if (Objects.equals(before, after)) continue;
                if (r.valueListener != null) post(r, () -> r.valueListener.onDataChange(snapshot(r.path, after)));
                else childEvents(r, before, after);
            }
        }
    }

    private void childEvents(Registration r, Object before, Object after) {
        Map<?, ?> oldMap = before instanceof Map ? (Map<?, ?>) before : Collections.emptyMap();
        Map<?, ?> newMap = after instanceof Map ? (Map<?, ?>) after : Collections.emptyMap();
        for (Map.Entry<?, ?> e : oldMap.entrySet()) {
            if (!newMap.containsKey(e.getKey())) {
                DataSnapshot gone = snapshot(child(r.path, (String) e.getKey()), e.getValue());
                post(r, () -> r.childListener.onChildRemoved(gone));
            }
        }
        String previous = null;
        for (Map.Entry<?, ?> e : newMap.entrySet()) {
            String key = (String) e.getKey();
            Object old = oldMap.get(key);
            if (!Objects.equals(old, e.getValue())) {
                DataSnapshot snap = snapshot(child(r.path, key), e.getValue());
                String prev = previous;
                if (old == null) post(r, () -> r.childListener.onChildAdded(snap, prev));
                else post(r, () -> r.childListener.onChildChanged(snap, prev));
            }
            previous = key;
        }
    }

    // ---- listeners ----

    void addValueListener(String[] path, ValueEventListener listener, boolean once) {
        synchronized (lock) {
            Registration r = new Registration(path, listener, null, once);
            registrations.add(r);
            Object value = get(root, path);
            post(r, () -> listener.onDataChange(snapshot(path, value)));
        }
    }

    void addChildListener(String[] path, ChildEventListener listener) {
        synchronized (lock) {
            Registration r = new Registration(path, null, listener, false);
            registrations.add(r);
            childEvents(r, null, get(root, path));
        }
    }

    void removeListener(String[] path, Object listener) {
        synchronized (lock) {
            for (Registration r : new ArrayList<>(registrations)) {
                if (Arrays.equals(r.path, path) && (r.valueListener == listener || r.childListener == listener)) {
                    r.active = false;
                    registrations.remove(r);
                }
            }
        }
    }

    private void post(Registration r, Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!r.active) return;
            if (r.once) {
                synchronized (lock) {
                    r.active = false;
                    registrations.remove(r);
                }
            }
            event.run();
        });
    }

    private DataSnapshot snapshot(String[] path, Object value) {
        return new DataSnapshot(new DatabaseReference(this, path), value);
    }

    static String[] child(String[] path, String relative) {
        String[] extra = split(relative);
        String[] out = Arrays.copyOf(path, path.length + extra.length);
        System.arraycopy(extra, 0, out, path.length, extra.length);
        return out;
    }

    private static final class Registration {
        final String[] path;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        final boolean once;
        volatile boolean active = true;

        Registration(String[] path, ValueEventListener v, ChildEventListener c, boolean once) {
            this.path = path;
            this.valueListener = v;
            this.childListener = c;
            this.once = once;
        }
    }
}
