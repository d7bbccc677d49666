/*
 * Builds navigation directions without arguments from the news feed editor fragment to the
 * privacy, topic and monetization selector screens, each wrapping one action id.
 */
package me.selledex.uc.module.newsFeedEditor

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.selledex.uc.R

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class NewsFeedEditorFragmentDirections private constructor() {
    companion object {
        fun actionNewsFeedEditorFragmentToPrivacySelectorFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_newsFeedEditorFragment_to_privacySelectorFragment)
        fun actionNewsFeedEditorFragmentToTopicSelectorFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_newsFeedEditorFragment_to_topicSelectorFragment)
        fun actionNewsFeedEditorFragmentToMonetizationSelectorFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_newsFeedEditorFragment_to_monetizationSelectorFragment)
    }
}
