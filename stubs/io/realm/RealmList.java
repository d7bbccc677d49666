// Stand-in for Realm Java's io.realm.RealmList (the Realm library is left out because its native code can't load
// here). An unmanaged list is a plain list; the objects in it are stored with the object that holds it. A managed
// list, which generated proxy code makes for a list column, reads and writes that column's OsList: its elements are
// proxies of the linked rows, and an element added to it must be a managed object of the same Realm.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

/**
 * Unlike Realm's RealmList, which extends AbstractList, this stub extends ArrayList, so it is also
 * Serializable and RandomAccess; a managed list leaves the inherited storage empty and sends each
 * call overridden here to its ManagedList.
 */
public class RealmList<E> extends ArrayList<E> {
    // The list column behind a managed list; null for an unmanaged one, which keeps its elements itself.
    private final transient ManagedList managed;

    public RealmList() {
        this.managed = null;
    }

    RealmList(Class<E> clazz, OsList osList, BaseRealm baseRealm) {
        this.managed = new ManagedList(clazz, osList, baseRealm);
    }

    public boolean isManaged() {
        return managed != null;
    }

    @Override
    public E get(int index) {
        return managed != null ? managed.get(index) : super.get(index);
    }

    @Override
    public int size() {
        return managed != null ? managed.size() : super.size();
    }

    @Override
    public boolean isEmpty() {
        return managed != null ? managed.isEmpty() : super.isEmpty();
    }

    @Override
    public E set(int index, E element) {
        return managed != null ? managed.set(index, element) : super.set(index, element);
    }

    @Override
    public boolean add(E element) {
        return managed != null ? managed.add(element) : super.add(element);
    }

    @Override
    public void add(int index, E element) {
        if (managed != null) {
            managed.add(index, element);
        } else {
            super.add(index, element);
        }
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        return managed != null ? managed.addAll(c) : super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        return managed != null ? managed.addAll(index, c) : super.addAll(index, c);
    }

    @Override
    public E remove(int index) {
        return managed != null ? managed.remove(index) : super.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        return managed != null ? managed.remove(o) : super.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return managed != null ? managed.removeAll(c) : super.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return managed != null ? managed.retainAll(c) : super.retainAll(c);
    }

    @Override
    public boolean removeIf(Predicate<? super E> filter) {
        return managed != null ? managed.removeIf(filter) : super.removeIf(filter);
    }

    @Override
    public void clear() {
        if (managed != null) {
            managed.clear();
        } else {
            super.clear();
        }
    }

    @Override
    public boolean contains(Object o) {
        return managed != null ? managed.contains(o) : super.contains(o);
    }

    @Override
    public int indexOf(Object o) {
        return managed != null ? managed.indexOf(o) : super.indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return managed != null ? managed.lastIndexOf(o) : super.lastIndexOf(o);
    }

    @Override
    public Object[] toArray() {
        return managed != null ? managed.toArray() : super.toArray();
    }

    @Override
    public <T> T[] toArray(T[] a) {
        return managed != null ? managed.toArray(a) : super.toArray(a);
    }

    @Override
    public Iterator<E> iterator() {
        return managed != null ? managed.iterator() : super.iterator();
    }

    @Override
    public ListIterator<E> listIterator() {
        return managed != null ? managed.listIterator() : super.listIterator();
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return managed != null ? managed.listIterator(index) : super.listIterator(index);
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        return managed != null ? managed.subList(fromIndex, toIndex) : super.subList(fromIndex, toIndex);
    }

    @Override
    public void forEach(Consumer<? super E> action) {
        if (managed != null) {
            managed.forEach(action);
        } else {
            super.forEach(action);
        }
    }

    @Override
    public void sort(Comparator<? super E> c) {
        if (managed != null) {
            managed.sort(c);
        } else {
            super.sort(c);
        }
    }

    @Override
    public Spliterator<E> spliterator() {
        return managed != null ? managed.spliterator() : super.spliterator();
    }

    @Override
    public boolean equals(Object o) {
        return managed != null ? managed.equals(o) : super.equals(o);
    }

    @Override
    public int hashCode() {
        return managed != null ? managed.hashCode() : super.hashCode();
    }

    /** The elements of a list column: proxies of the rows whose object keys the column's OsList holds. */
    private final class ManagedList extends AbstractList<E> {
        private final Class<E> clazz;
        private final OsList osList;
        private final BaseRealm baseRealm;

        ManagedList(Class<E> clazz, OsList osList, BaseRealm baseRealm) {
            this.clazz = clazz;
            this.osList = osList;
            this.baseRealm = baseRealm;
        }

        @Override
        @SuppressWarnings("unchecked")
        public E get(int index) {
            checkIndex(index, size());
            return (E) baseRealm.get((Class<RealmModel>) clazz, osList.getUncheckedRow(index).getObjectKey(), false, Collections.<String>emptyList());
        }

        @Override
        public int size() {
            baseRealm.checkIfValid();
            return (int) osList.size();
        }

        @Override
        public E set(int index, E element) {
            E old = get(index);
            osList.setRow(index, objectKey(element));
            return old;
        }

        @Override
        public void add(int index, E element) {
            checkIndex(index, size() + 1);
            osList.insertRow(index, objectKey(element));
            modCount++;
        }

        @Override
        public E remove(int index) {
            E old = get(index);
            baseRealm.store.checkInTransaction();
            osList.remove(index);
            modCount++;
            return old;
        }

        @Override
        public void clear() {
            baseRealm.checkIfValid();
            baseRealm.store.checkInTransaction();
            osList.removeAll();
            modCount++;
        }

        /** The object key of a managed object of this list's Realm, which is in a write transaction. */
        private long objectKey(E element) {
            baseRealm.checkIfValid();
            baseRealm.store.checkInTransaction();
            BaseRealm elementRealm = element instanceof RealmObjectProxy ? ((RealmObjectProxy) element).realmGet$proxyState().getRealm$realm() : null;
            // Realm's RealmList copies an unmanaged object into the Realm before adding it to a
            // managed list; this stub instead throws IllegalArgumentException for any element that
            // is not a proxy of a Realm with the same path, null included.
            if (elementRealm == null || !elementRealm.getPath().equals(baseRealm.getPath())) {
                throw new IllegalArgumentException("Only managed objects of this Realm can be added to a managed RealmList.");
            }
            return ((RealmObjectProxy) element).realmGet$proxyState().getRow$realm().getObjectKey();
        }

        private void checkIndex(int index, int size) {
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
            }
        }
    }
}
