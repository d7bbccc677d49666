// Stand-in for Realm Java's io.realm.RealmList (the Realm library is left out because its native code can't load
// here): a plain list; the objects in it are stored with the object that holds it.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
