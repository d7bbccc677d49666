/*
 * Accepts topic pairs and reads only the first element's name.
 */
package me.selledex.uc.module.home

import io.reactivex.rxjava3.functions.Consumer
import me.selledex.uc.model.Topic

class TopicNameConsumer(private val fragment: HomeFragment) : Consumer<Pair<Topic, *>> {

    override fun accept(pair: Pair<Topic, *>) {
        pair.first.name
    }
}
