// Stand-in for Realm Java's io.realm.BaseRealm (the Realm library is left out because its native code can't load
// here): what Realm shares with generated proxy code: its configuration and in-memory store, its thread, and the
// thread-local context that a new proxy reads its Realm, row and column keys from.
package io.realm;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.util.List;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

public abstract class BaseRealm implements Closeable {
    static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    final long threadId = Thread.currentThread().getId();
    final RealmConfiguration configuration;
    final RealmStore store;
    public final OsSharedRealm sharedRealm;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration.getPath());
        this.sharedRealm = new OsSharedRealm(store::version);
    }

    public String getPath() {
        return configuration.getPath();
    }

    /** This stand-in makes no frozen Realms. */
    public boolean isFrozen() {
        return false;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** A proxy object on the row with objectKey in the in-memory table of clazz, for generated proxy code. */
    <E extends RealmModel> E get(Class<E> clazz, long objectKey, boolean acceptDefaultValue, List<String> excludeFields) {
        Row row = store.table(clazz).getUncheckedRow(objectKey);
        RealmObjectContext context = objectContext.get();
        try {
            context.set(this, row, store.columnInfo(clazz), acceptDefaultValue, excludeFields);
            Constructor<?> constructor = RealmStore.proxyClass(clazz).getDeclaredConstructor();
            constructor.setAccessible(true);
            return clazz.cast(constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create a proxy for " + clazz.getName(), e);
        } finally {
            context.clear();
        }
    }

    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }
}
