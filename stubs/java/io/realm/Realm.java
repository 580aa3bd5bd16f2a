// Stand-in for Realm's io.realm.Realm (Realm needs its Gradle bytecode transformer and native
// libraries, which this build has not): one in-memory store for the process. Objects are kept
// per class in insertion order; an object whose @PrimaryKey value is already stored replaces
// the stored one. Writes take effect at once, so a transaction only brackets them.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

public class Realm {

    private static final Realm DEFAULT = new Realm();

    private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> mStore = new HashMap<>();

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public synchronized <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        LinkedHashMap<Object, RealmObject> table = mStore.get(object.getClass());
        if (table == null) {
            table = new LinkedHashMap<>();
            mStore.put(object.getClass(), table);
        }
        Object key = primaryKey(object);
        table.put(key != null ? key : new Object(), object);
        return object;
    }

    @SuppressWarnings("unchecked")
    public synchronized <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        List<E> items = new ArrayList<>();
        LinkedHashMap<Object, RealmObject> table = mStore.get(clazz);
        if (table != null) {
            for (RealmObject object : table.values()) {
                items.add((E) object);
            }
        }
        return new RealmQuery<>(items);
    }

    private static Object primaryKey(Object object) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return read(field, object);
                }
            }
        }
        return null;
    }

    static Object fieldValue(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                return read(c.getDeclaredField(fieldName), object);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("no field " + fieldName + " in " + object.getClass().getName());
    }

    private static Object read(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
