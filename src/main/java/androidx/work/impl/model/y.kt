/*
 * Two-method contract: a takes an x, and b returns strings for a work spec id.
 */
package androidx.work.impl.model

interface y {

    fun a(workName: x)

    fun b(workSpecId: String): List<String>

}
