/*
 * Hosts the topic onboarding questions. When the view is created, it launches a setup coroutine in
 * the view's lifecycle scope and calls setupUI each time the activity-scoped view model publishes
 * unlock results.
 */
package me.selledex.uc.module.unlockTopic

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.launch
import me.selledex.uc.databinding.FragmentTopicOnBoardingQuestionsBinding

@AndroidEntryPoint
class QuestionsFragment :
    Hilt_QuestionsFragment<FragmentTopicOnBoardingQuestionsBinding>() {
    private val viewModelLazy = ViewModelLazy(
        TopicOnBoardingViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )
    /**
     * Created once per fragment instance, not per view, so it survives when the view is recreated.
     */
    val questionState = TopicQaAdapter(this)

    /**
     * The cast throws ClassCastException if the activity-scoped view model is not a
     * TopicOnBoardingViewModels.
     */
    fun topicViewModel() = viewModelLazy.value as TopicOnBoardingViewModels

    override fun onCreateView(savedInstanceState: Bundle?) {
        // The coroutine runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = QuestionsSetupCoroutine(this, null))

        topicViewModel().eventViewModel.unlockResults.observe(
            viewLifecycleOwner,
            ObserverWrapper(this::setupUI)
        )
    }

    /**
     * Wraps a function as an Observer whose equality and hash follow that function.
     */
    private class ObserverWrapper<T>(private val function: Function1<T, *>) : Observer<T>,
        FunctionAdapter {
        override fun onChanged(value: T) {
            function.invoke(value)
        }

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun hashCode() = getFunctionDelegate().hashCode()
    }
}
