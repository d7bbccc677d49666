// Stand-in for Realm Java's io.realm.RealmObject (the Realm library is left out because its native code can't load
// here). An object counts as managed while a Realm store holds it; one deleted from its store is no longer valid.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> boolean isValid(E object) {
        return !RealmStore.isDeleted(object);
    }

    /** A proxy object on a Realm's row, or an object that a Realm store holds. */
    public static <E extends RealmModel> boolean isManaged(E object) {
        if (object instanceof RealmObjectProxy) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null;
        }
        return RealmStore.holding(object) != null;
    }

    /** This stand-in makes no frozen Realms, so no object is frozen. */
    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = RealmStore.holding(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.checkInTransaction();
        store.remove(object);
    }

    /** Tells listener after each commit that deleted object or changed one of its fields. */
    public static <E extends RealmModel> void addChangeListener(E object, RealmObjectChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        RealmStore store = RealmStore.holding(object);
        if (store == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        List<Object> seen = new ArrayList<>(values(object));
        boolean[] deleted = {false};
        store.addListener(object, listener, () -> {
            if (deleted[0]) {
                return;
            }
            deleted[0] = !store.contains(object);
            List<Object> now = values(object);
            if (deleted[0] || !Objects.equals(seen, now)) {
                seen.clear();
                seen.addAll(now);
                listener.onChange(object, () -> deleted[0]);
            }
        });
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmObjectChangeListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        RealmStore store = RealmStore.holding(object);
        if (store != null) {
            store.removeListener(object, listener);
        }
    }

    private static List<Object> values(Object object) {
        List<Object> values = new ArrayList<>();
        for (Field f : RealmStore.fields(RealmStore.modelClass(object.getClass()))) {
            Object value = RealmStore.get(f, object);
            values.add(value instanceof RealmList ? new ArrayList<>((RealmList<?>) value) : value);
        }
        return values;
    }
}
