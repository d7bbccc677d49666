/*
 * Runs on each emitted list: casts the stored object to the activity, can reveal the suggestion
 * view, then submits the list.
 */
package com.airbnb.lottie.model.content

import android.view.View
import androidx.core.view.isVisible
import io.reactivex.rxjava3.functions.Consumer
import me.selledex.uc.module.mutuallike.MutualLikeActivity

// Hands a loaded suggestion list to the activity's AI suggestion adapter.
class a : Consumer<List<AiSuggestion>> {

    /**
     * Held as Any, so an object of another type fails only when accept casts it.
     */
    @JvmField
    val a: Any

    constructor(activity: Any) {
        this.a = activity
    }

    override fun accept(newData: List<AiSuggestion>) {
        (a as MutualLikeActivity).let {
            // Only ever shows the suggestion view; nothing here hides it again.
            if (it.binding.avatar.root.isVisible)
                it.binding.aiSuggestionRecyclerView.visibility = View.VISIBLE

            it.aiSuggestionAdapter.differ.submitList(newData, null)
        }
    }
}
