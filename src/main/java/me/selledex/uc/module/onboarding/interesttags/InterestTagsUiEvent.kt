/*
 * Events sent to the interest tag UI: button enablement, loading state, tag names with pre-checked
 * positions, and completion.
 */
package me.selledex.uc.module.onboarding.interesttags

sealed class InterestTagsUiEvent {
    class ButtonState(val ready: Boolean) : InterestTagsUiEvent()

    class LoadingState2(val loading: Boolean) : InterestTagsUiEvent()

    class TagsSelected(val names: ArrayList<String>?, val checkedList: List<Int>) :
        InterestTagsUiEvent()

    object Completed : InterestTagsUiEvent()
}
