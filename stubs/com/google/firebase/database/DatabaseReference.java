// Stand-in for Firebase Realtime Database's DatabaseReference (not served here): writes go to the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

public class DatabaseReference extends Query {
    private static final AtomicLong PUSH_COUNTER = new AtomicLong();

    DatabaseReference(FirebaseDatabase database, String[] path) {
        super(database, path);
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(database, FirebaseDatabase.child(this.path, path));
    }

    public String getKey() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    // A new child with a unique key that sorts after the earlier pushed ones.
    public DatabaseReference push() {
        String key = String.format("-%013d%06d", System.currentTimeMillis(), PUSH_COUNTER.incrementAndGet() % 1000000);
        return child(key);
    }

    public Task<Void> setValue(Object value) {
        Map<String[], Object> writes = new LinkedHashMap<>();
        writes.put(path, normalize(value));
        database.write(writes);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseReference && Arrays.equals(path, ((DatabaseReference) other).path);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(path);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }

    // Turns a value into what the tree stores: sorted maps, String, Long, Double, Boolean; lists become 0..n-1 maps.
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) return number((Number) value);
        if (value instanceof Character || value instanceof Enum) return value.toString();
        if (value instanceof Map) {
            TreeMap<String, Object> out = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = normalize(e.getValue());
                if (v != null) out.put(String.valueOf(e.getKey()), v);
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof Collection || value.getClass().isArray()) {
            Object[] items = value instanceof Collection ? ((Collection<?>) value).toArray() : boxed(value);
            Map<String, Object> indexed = new LinkedHashMap<>();
            for (int i = 0; i < items.length; i++) indexed.put(String.valueOf(i), items[i]);
            return normalize(indexed);
        }
        return fromJson(DataSnapshot.GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonArray()) {
            Map<String, Object> indexed = new LinkedHashMap<>();
            for (int i = 0; i < json.getAsJsonArray().size(); i++) indexed.put(String.valueOf(i), fromJson(json.getAsJsonArray().get(i)));
            return normalize(indexed);
        }
        if (json.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) map.put(e.getKey(), fromJson(e.getValue()));
            return normalize(map);
        }
        JsonPrimitive p = json.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return number(p.getAsNumber());
        return p.getAsString();
    }

    private static Object number(Number n) {
        if (n instanceof Double || n instanceof Float) {
            double d = n.doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d) || d != Math.rint(d) || Math.abs(d) > Long.MAX_VALUE) return d;
            return (long) d;
        }
        if (n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte) return n.longValue();
        BigDecimal big = new BigDecimal(n.toString());
        try {
            return big.longValueExact();
        } catch (ArithmeticException notWhole) {
            return big.doubleValue();
        }
    }

    private static Object[] boxed(Object array) {
        Object[] out = new Object[Array.getLength(array)];
        for (int i = 0; i < out.length; i++) out[i] = Array.get(array, i);
        return out;
    }
}
