// Stand-in for Realm Java's io.realm.Realm (the Realm library is left out because its native code can't load here).
// An instance reads and writes the in-memory store of its configuration; stored objects are the objects themselves,
// and copyFromRealm gives unmanaged deep copies.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.Table;

public class Realm extends BaseRealm {
    private static String filesDirectory;
    private static RealmConfiguration defaultConfiguration;

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
        filesDirectory = context.getFilesDir().getPath();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /** The files directory of the app that called init last (a fresh app has a fresh one), or null before. */
    static synchronized String filesDirectory() {
        return filesDirectory;
    }

    /**
     * Each call builds a new Realm on the configuration's shared in-memory store, unlike Realm,
     * which hands back the thread's cached, reference-counted instance for that configuration; so
     * closing one instance here leaves every other instance open.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    /**
     * This also makes a fresh instance on every call, where Realm returns the instance it has
     * cached for this configuration and thread.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        store.checkInTransaction();
        return store.put(object, false, new HashSet<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        store.checkInTransaction();
        return store.put(object, true, new HashSet<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        return RealmStore.copy(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();
        List<E> list = new ArrayList<>();
        for (E object : realmObjects) {
            list.add(RealmStore.copy(object, copies));
        }
        return list;
    }

    public void deleteAll() {
        checkIfValid();
        store.checkInTransaction();
        store.clearAll();
    }

    public boolean isInTransaction() {
        return store.isInTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkIfValid();
        store.begin();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                store.cancel();
            }
            throw e;
        }
        store.commit();
    }

    // ---- for generated proxy code: the in-memory table of a class, and a proxy object on a new row of it

    Table getTable(Class<? extends RealmModel> clazz) {
        return store.table(clazz);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        store.checkInTransaction();
        Table table = getTable(clazz);
        return get(clazz, OsObject.createRow(table), acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        store.checkInTransaction();
        Table table = getTable(clazz);
        long objectKey = OsObject.createRowWithPrimaryKey(table, table.getPrimaryKeyColumnKey(), primaryKeyValue);
        return get(clazz, objectKey, acceptDefaultValue, excludeFields);
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
