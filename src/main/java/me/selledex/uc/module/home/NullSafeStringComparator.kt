/*
 * Compares nullable strings with compareTo, treating null like an empty string.
 */
package me.selledex.uc.module.home

import java.util.Comparator

class NullSafeStringComparator<T> : Comparator<String?> {

    override fun compare(a: String?, b: String?): Int {

        return (a ?: "").compareTo(b ?: "")
    }
}
