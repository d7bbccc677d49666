/*
 * Stateless RxJava consumer that writes each received SwipeLimit to Realm through the
 * krealmextensions save call.
 */
package me.selledex.uc.module.home

import com.vicpin.krealmextensions.save
import io.reactivex.rxjava3.functions.Consumer
import me.selledex.uc.model.SwipeLimit

/**
 * Singleton adapter that persists a [SwipeLimit] snapshot to realm.
 */
internal object SwipeLimitSaver : Consumer<SwipeLimit> {
    override fun accept(t: SwipeLimit) {
        t.save()
    }
}
