/*
 * Holds SSLCertPin entries as a mutable ArrayList; each override only calls the matching ArrayList
 * method, so behavior is unchanged.
 */
package com.solsato.lib.model.domain

import java.util.ArrayList

class SSLCertPins : ArrayList<SSLCertPin>() {

    override val size: Int get() = super.size
    /**
     * Lookups and element removals compare entries using SSLCertPin's equals, as ArrayList does.
     */
    override fun contains(element: SSLCertPin): Boolean = super.contains(element)

    override fun indexOf(element: SSLCertPin): Int = super.indexOf(element)

    override fun lastIndexOf(element: SSLCertPin): Int = super.lastIndexOf(element)

    override fun removeAt(index: Int): SSLCertPin = super.removeAt(index)

    override fun remove(element: SSLCertPin): Boolean = super.remove(element)
}
