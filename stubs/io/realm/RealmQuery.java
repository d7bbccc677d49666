// Stand-in for Realm Java's io.realm.RealmQuery (the Realm library is left out because its native code can't load
// here). Conditions are tested on the stored objects by reflection; a field name may be a path through links and
// lists ("roomUsers.id"), where any reached value may match. AND binds tighter than or(), as in Realm's query language.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private interface Condition {
        boolean test(Object object);
    }

    /** Terms joined by AND, alternatives joined by OR. */
    private static final class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();
        boolean nextIsAlternative;
        boolean negateNext;

        Group() {
            alternatives.add(new ArrayList<>());
        }

        void add(Condition condition) {
            Condition c = condition;
            if (negateNext) {
                negateNext = false;
                c = object -> !condition.test(object);
            }
            if (nextIsAlternative) {
                nextIsAlternative = false;
                alternatives.add(new ArrayList<>());
            }
            alternatives.get(alternatives.size() - 1).add(c);
        }

        @Override
        public boolean test(Object object) {
            for (List<Condition> terms : alternatives) {
                boolean all = true;
                for (Condition term : terms) {
                    if (!term.test(object)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    final Realm realm;
    final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<Comparator<Object>> sorts = new ArrayList<>();
    private long limit = -1;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(new Group());
    }

    // ---- reading field paths

    /** The values that path reaches from object; lists met on the way are walked element by element. */
    private static List<Object> values(Object object, String path) {
        List<Object> current = new ArrayList<>();
        current.add(object);
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    continue;
                }
                Field field = RealmStore.field(RealmStore.modelClass(o.getClass()), names[i]);
                Object value = RealmStore.get(field, o);
                if (value instanceof RealmList && i < names.length - 1) {
                    next.addAll((RealmList<?>) value);
                } else if (value != null || i == names.length - 1) {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    private static Object first(Object object, String path) {
        List<Object> values = values(object, path);
        return values.isEmpty() ? null : values.get(0);
    }

    /** True when any value that path reaches (or any element of a reached list) passes test. */
    private interface ValueTest {
        boolean test(Object value);
    }

    private Condition any(String fieldName, ValueTest test) {
        return object -> {
            for (Object value : values(object, fieldName)) {
                if (value instanceof RealmList) {
                    for (Object element : (RealmList<?>) value) {
                        if (test.test(element)) {
                            return true;
                        }
                    }
                } else if (test.test(value)) {
                    return true;
                }
            }
            return false;
        };
    }

    private static boolean same(Object value, Object wanted) {
        if (value instanceof Number && wanted instanceof Number) {
            return compare(value, wanted) == 0;
        }
        return Objects.equals(value, wanted);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private RealmQuery<E> add(Condition condition) {
        realm.checkIfValid();
        groups.peek().add(condition);
        return this;
    }

    // ---- conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(any(fieldName, v -> Objects.equals(v, value)));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(any(fieldName, v -> same(v, value)));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(any(fieldName, v -> same(v, value)));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(any(fieldName, v -> same(v, value)));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(any(fieldName, v -> v != null && compare(v, value) > 0));
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return add(any(fieldName, v -> v != null && compare(v, value) < 0));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(any(fieldName, Objects::isNull));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return add(any(fieldName, v -> v != null && ((String) v).contains(value)));
    }

    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        }
        return add(groups.pop());
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        groups.peek().nextIsAlternative = true;
        return this;
    }

    private RealmQuery<E> not() {
        realm.checkIfValid();
        groups.peek().negateNext = true;
        return this;
    }

    // ---- order and limit

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        realm.checkIfValid();
        // Nulls come first in ascending order.
        Comparator<Object> byField = (a, b) -> {
            Object x = first(a, fieldName);
            Object y = first(b, fieldName);
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : -1) : 1;
            }
            return compare(x, y);
        };
        sorts.add(sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
        return this;
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (int i = 0; i < fieldNames.length; i++) {
            sort(fieldNames[i], sortOrders[i]);
        }
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        realm.checkIfValid();
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // ---- results

    /** The stored objects that match, sorted and limited. */
    @SuppressWarnings("unchecked")
    List<E> run() {
        realm.checkIfValid();
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        Group conditions = groups.peek();
        List<E> matches = new ArrayList<>();
        for (Object row : realm.store.rows(clazz)) {
            if (conditions.test(row)) {
                matches.add((E) row);
            }
        }
        if (!sorts.isEmpty()) {
            matches.sort((a, b) -> {
                for (Comparator<Object> c : sorts) {
                    int r = c.compare(a, b);
                    if (r != 0) {
                        return r;
                    }
                }
                return 0;
            });
        }
        if (limit >= 0 && matches.size() > limit) {
            return new ArrayList<>(matches.subList(0, (int) limit));
        }
        return matches;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> matches = run();
        return matches.isEmpty() ? null : matches.get(0);
    }

    public long count() {
        return run().size();
    }

    /**
     * Returns the largest stored value as it is, so an int field gives an Integer, while Realm
     * gives a Long for any integer field and a Double for float and double fields.
     */
    public Number max(String fieldName) {
        Object max = null;
        for (Object value : fieldValues(fieldName)) {
            if (max == null || compare(value, max) > 0) {
                max = value;
            }
        }
        return (Number) max;
    }

    /**
     * As with max(), the smallest stored value keeps its own boxed type, while Realm gives a Long
     * for integer fields and a Double for float and double fields.
     */
    public Number min(String fieldName) {
        Object min = null;
        for (Object value : fieldValues(fieldName)) {
            if (min == null || compare(value, min) < 0) {
                min = value;
            }
        }
        return (Number) min;
    }

    public Number sum(String fieldName) {
        Class<?> type = RealmStore.field(RealmStore.modelClass(clazz), fieldName).getType();
        boolean floating = type == double.class || type == float.class || type == Double.class || type == Float.class;
        long whole = 0;
        double real = 0;
        for (Object value : fieldValues(fieldName)) {
            whole += ((Number) value).longValue();
            real += ((Number) value).doubleValue();
        }
        return floating ? (Number) real : (Number) whole;
    }

    private List<Object> fieldValues(String fieldName) {
        List<Object> values = new ArrayList<>();
        for (E row : run()) {
            Object value = first(row, fieldName);
            if (value != null) {
                values.add(value);
            }
        }
        return values;
    }
}
