/*
 * Posts true to the LiveData when either the Boolean flag or the SwipeLimit allows swiping, and
 * posts false only when both are false.
 */
package me.selledex.uc.module.home

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.Consumer
import me.selledex.uc.model.SwipeLimit

class SwipeableConsumer(
    private val isSwipeable: MutableLiveData<Boolean>
) : Consumer<Pair<Boolean, SwipeLimit>> {
    override fun accept(pair: Pair<Boolean, SwipeLimit>) = isSwipeable.postValue(pair.first || pair.second.isSwipeable())
}
