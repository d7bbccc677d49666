/*
 * Handles a next-button click by launching NextCoroutine in the action view model's scope, so the
 * work is tied to the view model, not the view.
 */
package me.selledex.uc.module.unlockTopic

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class NextClickListener(private val activity: TopicOnBoardingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val vm = activity.viewModelLazy.value.getActionViewModel()
        vm.viewModelScope.launch(block = NextCoroutine(vm))
    }
}
