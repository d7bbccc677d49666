/*
 * RxJava consumer run when the swipe limit resets: it posts true to the swipeable LiveData, then
 * pushes a blank SwipeLimit through the view model's relay to clear the shown limit.
 */
package me.selledex.uc.module.home

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.Consumer
import me.selledex.uc.model.SwipeLimit

/**
 * Side effect on swipe limit reset: makes card stack swipeable again and
 * posts a blank [SwipeLimit] to [HomeViewModel.swipeLimitRelay].
 */
internal class SwipeLimitResetConsumer(
    private val isSwipeable: MutableLiveData<Boolean>,
    private val viewModel: HomeViewModel
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // postValue is thread-safe, so this consumer may run off the main thread.
        isSwipeable.postValue(true)
        viewModel.swipeLimitRelay.accept(SwipeLimit())
    }
}
