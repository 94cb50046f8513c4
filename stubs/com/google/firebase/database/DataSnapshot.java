// Stand-in for Firebase Realtime Database's DataSnapshot (not served here): an immutable view of a stored value; getValue(Class) maps it with Gson.
package com.google.firebase.database;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    // Honours @PropertyName on a field or on its getter (Kotlin's @get:PropertyName); @SerializedName still wins.
    static final Gson GSON = new GsonBuilder().serializeSpecialFloatingPointValues()
            .setFieldNamingStrategy(DataSnapshot::propertyName).create();

    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return value != null;
    }

    // Maps, lists (maps keyed 0..n-1), String, Long, Double or Boolean, as Firebase returns them.
    public Object getValue() {
        return toPlain(value);
    }

    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        Object plain = toPlain(value);
        if (valueType.isInstance(plain)) return valueType.cast(plain);
        return GSON.fromJson(GSON.toJsonTree(plain), valueType);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }

    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        boolean list = true;
        int i = 0;
        for (Object key : map.keySet()) {
            if (!String.valueOf(i++).equals(key)) { list = false; break; }
        }
        if (list) {
            List<Object> out = new ArrayList<>();
            for (Object v : map.values()) out.add(toPlain(v));
            return out;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) out.put((String) e.getKey(), toPlain(e.getValue()));
        return out;
    }

    private static String propertyName(Field field) {
        PropertyName onField = field.getAnnotation(PropertyName.class);
        if (onField != null) return onField.value();
        String name = field.getName();
        String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String getter : new String[] {"get" + suffix, "is" + suffix, name}) {
            try {
                Method m = field.getDeclaringClass().getDeclaredMethod(getter);
                PropertyName onGetter = m.getAnnotation(PropertyName.class);
                if (onGetter != null) return onGetter.value();
            } catch (NoSuchMethodException ignored) {
                // try the next getter name
            }
        }
        return FieldNamingPolicy.IDENTITY.translateName(field);
    }
}
