// Stand-in for Realm's storage engine (realm-core, native code that can't load here): the objects of one Realm
// file, kept in memory under the configuration's file name, its write lock, and the listeners told after each commit;
// also the row tables that generated proxy code writes to.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.Ignore;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.annotations.PrimaryKey;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    // Objects deleted from a store: no longer valid, unlike objects that were never stored.
    private static final Set<Object> DELETED = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private Map<Class<?>, List<Object>> beforeTransaction;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private long version;
    // Tables and column keys of classes with a generated proxy, for that proxy's code.
    private final Map<Class<?>, Table> proxyTables = new HashMap<>();
    private final Map<String, Table> tablesByClassName = new ConcurrentHashMap<>();
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();

    static synchronized RealmStore of(String name) {
        RealmStore store = STORES.get(name);
        if (store == null) {
            store = new RealmStore();
            STORES.put(name, store);
        }
        return store;
    }

    /** The store that holds object, or null for an object that is not stored. */
    static RealmStore holding(Object object) {
        List<RealmStore> stores;
        synchronized (RealmStore.class) {
            stores = new ArrayList<>(STORES.values());
        }
        for (RealmStore store : stores) {
            if (store.contains(object)) {
                return store;
            }
        }
        return null;
    }

    static boolean isDeleted(Object object) {
        return DELETED.contains(object);
    }

    // ---- classes and fields

    /** The model class that a stored object counts under: the topmost class below Object or RealmObject. */
    static Class<?> modelClass(Class<?> type) {
        Class<?> c = type;
        while (c.getSuperclass() != null && c.getSuperclass() != Object.class && c.getSuperclass() != RealmObject.class) {
            c = c.getSuperclass();
        }
        return c;
    }

    /** The persisted fields of a model class (not static, transient or @Ignore). */
    static synchronized List<Field> fields(Class<?> type) {
        List<Field> fields = FIELDS.get(type);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
            FIELDS.put(type, fields);
        }
        return fields;
    }

    static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> type) {
        for (Field f : fields(modelClass(type))) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An unmanaged deep copy: linked objects and lists are copied too, each object once. */
    @SuppressWarnings("unchecked")
    static <E> E copy(E object, Map<Object, Object> copies) {
        if (object == null) {
            return null;
        }
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            copies.put(object, copy);
            for (Field f : fields(object.getClass())) {
                set(f, copy, copyValue(get(f, object), copies));
            }
            return (E) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A RealmObject needs a public no-arg constructor: " + object.getClass().getName(), e);
        }
    }

    private static Object copyValue(Object value, Map<Object, Object> copies) {
        if (value instanceof RealmModel) {
            return copy(value, copies);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, copies));
            }
            return list;
        }
        return value;
    }

    // ---- rows

    synchronized List<Object> rows(Class<?> type) {
        List<Object> rows = tables.get(modelClass(type));
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
    }

    synchronized boolean contains(Object object) {
        List<Object> rows = tables.get(modelClass(object.getClass()));
        if (rows != null) {
            for (Object row : rows) {
                if (row == object) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Stores object and the objects it links to; with update, an object whose primary key is stored replaces it. */
    synchronized <E> E put(E object, boolean update, Set<Object> done) {
        if (object == null || !done.add(object)) {
            return object;
        }
        Class<?> type = modelClass(object.getClass());
        List<Object> rows = tables.get(type);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(type, rows);
        }
        int at = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == object) {
                at = i;
            }
        }
        Field pk = primaryKey(type);
        if (at < 0 && pk != null) {
            Object key = get(pk, object);
            for (int i = 0; i < rows.size(); i++) {
                if (Objects.equals(get(pk, rows.get(i)), key)) {
                    if (!update) {
                        throw new io.realm.exceptions.RealmException("Primary key value already exists: " + key + " (" + type.getSimpleName() + ")");
                    }
                    at = i;
                }
            }
        }
        if (at < 0) {
            rows.add(object);
        } else {
            rows.set(at, object);
        }
        DELETED.remove(object);
        for (Field f : fields(type)) {
            Object value = get(f, object);
            if (value instanceof RealmModel) {
                put(value, update, done);
            } else if (value instanceof RealmList) {
                for (Object element : (RealmList<?>) value) {
                    if (element instanceof RealmModel) {
                        put(element, update, done);
                    }
                }
            }
        }
        return object;
    }

    synchronized void remove(Object object) {
        List<Object> rows = tables.get(modelClass(object.getClass()));
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == object) {
                    rows.remove(i);
                    DELETED.add(object);
                    return;
                }
            }
        }
    }

    synchronized void clear(Class<?> type) {
        List<Object> rows = tables.remove(modelClass(type));
        if (rows != null) {
            DELETED.addAll(rows);
        }
    }

    /** The objects of the class whose simple name is className. */
    synchronized List<Object> rows(String className) {
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            if (e.getKey().getSimpleName().equals(className)) {
                rows.addAll(e.getValue());
            }
        }
        return rows;
    }

    /** Deletes the objects of the class whose simple name is className. */
    synchronized void clear(String className) {
        for (Class<?> type : new ArrayList<>(tables.keySet())) {
            if (type.getSimpleName().equals(className)) {
                clear(type);
            }
        }
    }

    synchronized void clearAll() {
        for (List<Object> rows : tables.values()) {
            DELETED.addAll(rows);
        }
        tables.clear();
    }

    // ---- transactions

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            beforeTransaction = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                beforeTransaction.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }

    void commit() {
        checkInTransaction();
        synchronized (this) {
            beforeTransaction = null;
            version++;
        }
        writeLock.unlock();
        for (Listener listener : listeners) {
            listener.deliver();
        }
    }

    /** Puts back the rows that the transaction added or removed (fields changed in place stay changed). */
    void cancel() {
        checkInTransaction();
        synchronized (this) {
            tables.clear();
            tables.putAll(beforeTransaction);
            beforeTransaction = null;
        }
        writeLock.unlock();
    }

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized long version() {
        return version;
    }

    // ---- tables of generated proxies

    /** The generated proxy of a model class: io.realm.<class name with _ for .>RealmProxy. */
    static Class<?> proxyClass(Class<?> type) throws ClassNotFoundException {
        return Class.forName("io.realm." + modelClass(type).getName().replace('.', '_') + "RealmProxy");
    }

    private static Object callProxy(Class<?> type, String method, Class<?>[] parameterTypes, Object... arguments) {
        try {
            return proxyClass(type).getMethod(method, parameterTypes).invoke(null, arguments);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " has no generated proxy", e);
        }
    }

    synchronized Table table(Class<?> type) {
        Class<?> model = modelClass(type);
        Table table = proxyTables.get(model);
        if (table == null) {
            table = new Table((OsObjectSchemaInfo) callProxy(model, "getExpectedObjectSchemaInfo", new Class<?>[0]), tablesByClassName);
            proxyTables.put(model, table);
        }
        return table;
    }

    synchronized ColumnInfo columnInfo(Class<?> type) {
        Class<?> model = modelClass(type);
        ColumnInfo info = columnInfos.get(model);
        if (info == null) {
            OsSchemaInfo schema = new OsSchemaInfo(Collections.singletonList(
                    (OsObjectSchemaInfo) callProxy(model, "getExpectedObjectSchemaInfo", new Class<?>[0])));
            info = (ColumnInfo) callProxy(model, "createColumnInfo", new Class<?>[]{OsSchemaInfo.class}, schema);
            columnInfos.put(model, info);
        }
        return info;
    }

    // ---- change listeners

    /** Runs onCommit after each commit, on the looper of the thread that added it (if it has one). */
    void addListener(Object owner, Object listener, Runnable onCommit) {
        // A thread without a looper still gets its listener, which then runs on whichever thread
        // commits; Realm throws IllegalStateException when a listener is added on a thread without
        // a looper.
        listeners.add(new Listener(owner, listener, Looper.myLooper(), onCommit));
    }

    void removeListener(Object owner, Object listener) {
        for (Listener l : listeners) {
            if (l.owner == owner && l.listener == listener) {
                listeners.remove(l);
            }
        }
    }

    private static final class Listener {
        final Object owner;
        final Object listener;
        final Looper looper;
        final Runnable onCommit;

        Listener(Object owner, Object listener, Looper looper, Runnable onCommit) {
            this.owner = owner;
            this.listener = listener;
            this.looper = looper;
            this.onCommit = onCommit;
        }

        void deliver() {
            if (looper == null || looper.getThread() == Thread.currentThread()) {
                onCommit.run();
            } else {
                new Handler(looper).post(onCommit);
            }
        }
    }
}
