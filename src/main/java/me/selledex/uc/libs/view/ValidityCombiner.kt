/*
 * RxJava combiner that reports valid only when all three checks are true.
 */
package me.selledex.uc.libs.view

import io.reactivex.rxjava3.functions.Function3

object ValidityCombiner : Function3<Boolean, Boolean, Boolean, Boolean> {
    override fun apply(t1: Boolean, t2: Boolean, t3: Boolean): Boolean {
        return t1 && t2 && t3
    }
}
