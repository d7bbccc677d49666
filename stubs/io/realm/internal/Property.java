// Stand-in for Realm Java's io.realm.internal.Property (the Realm library is left out because its native code can't
// load here): the flags that generated schema code passes as true, or negated as false, for each property.
package io.realm.internal;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;
}
