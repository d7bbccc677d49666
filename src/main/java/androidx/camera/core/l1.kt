/*
 * Passes both lists to c2 and always sets h to true.
 */
package androidx.camera.core

class l1(list: List<*>?, effects: List<*>) :
    c2(list, effects) {
    @JvmField
    val h: Boolean

    init {
        this.h = true
    }
}
