/*
 * Orders nullable strings by compareTo, with null compared as an empty string.
 */
package me.selledex.uc.module.home

import java.util.Comparator

class NullSafeStringOrderComparator<T> : Comparator<String?> {

    override fun compare(a: String?, b: String?): Int {

        return (a ?: "").compareTo(b ?: "")
    }
}
