/*
 * Declares an empty class that y.a takes as its parameter type.
 */
package androidx.work.impl.model

class x
