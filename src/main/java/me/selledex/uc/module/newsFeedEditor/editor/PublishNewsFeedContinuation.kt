/*
 * Publishes a news feed draft. It emits a toggled-on state, copies the stored location and extra
 * tags into the draft, sends a publish analytics event and saves the draft through the repository.
 * It then emits toggled-off, followed by an empty state on success or LoadingState2 on failure. On
 * success, a topic matching the draft is handed to HomeViewModel.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.model.NewsFeedDraft
import me.selledex.uc.model.Topic
import me.selledex.uc.module.home.HomeViewModel

class PublishNewsFeedContinuation(
    private val viewModel: NewsFeedEditorViewModel,
    private val draft: NewsFeedDraft
) {

    suspend fun run() {
        val topicsRelay = viewModel.topicsRelay
        val navigationEvents = viewModel.navigationEvents

        navigationEvents.emit(NewsFeedEditorState.ToggledState(true))

        // update draft with geolocation
        viewModel.lastLocation?.let {
            // Coordinates are written only when the geocoding step stored a location; otherwise
            // lat and lng keep their earlier values.
            draft.lat = it.latitude
            draft.lng = it.longitude
        }

        // update draft with extra tags
        val postDefaultText = draft.postDefaultText
        // Tags are appended only while the text still contains the default text. For example,
        // default "Hi", text "Hi there" and tags "#x" give "Hi there #x". If the user rewrote the
        // text, both fields are cleared instead.
        if (postDefaultText != null && draft.text?.contains(postDefaultText) == true) {
            draft.text += " " + draft.additionalTags
        } else {
            draft.additionalTags = null
            draft.postDefaultText = null
        }

        // send tracking
        val gender = viewModel.meUpdates.value?.genderEventTrackingProperty()
        val threadsStatus: String = if (draft.publishThreads) "on" else "off"

        // Null or unlisted types, including the "iapAndRoobies" preference default, are tracked as
        // the combined value.
        val donateType: String = when (draft.monetizationType) {
            "roobiesOnly" -> "roobie_only"
            "iapOnly" -> "superlike_rose_only"
            "iapBlur" -> "dm_to_unblur_image"
            else -> "superlike_rose_only_and_roobie"
        }

        // This reads additionalTags after the step above, so it is "notification_tool" only when
        // the tags survived.
        val postedVia: String = if (draft.additionalTags.isNullOrEmpty()) "in_app_camera"
        else "notification_tool"

        // The draft's topics value is matched against topic ids; with no relay value or no match,
        // the topic parameters are null.
        val topic: Topic? = topicsRelay.value?.find { topic -> topic.id == draft.topics }

        val tracker = Analytics.Tracker().apply {
            putEventParam(donateType, "donate_type")
            putEventParam(gender, "gender")
            putEventParam(topic?.id, "topics")
            putEventParam(topic?.name, "topic_name")
            putEventParam(draft.privacy, "privacy")
            putEventParam(threadsStatus, "share_to_thread")
            putEventParam(draft.isTextOnly, "news_feed_text_only")
            putEventParam(postedVia, "news_feed_published_trigger")
        }

        tracker.trackEvent(viewModel.appContext, "news_feed_editor_publish")

        // submit draft
        val result = viewModel.newsFeedRepository.saveDraft(draft)

        // emit state
        navigationEvents.emit(NewsFeedEditorState.ToggledState(false))
        // The topic is looked up again, and HomeViewModel.pendingTopic is set only when a match
        // exists.
        if (result.isSuccess) {
            val pendingTopic = topicsRelay.value?.find { it.id == draft.topics }
            if (pendingTopic != null) {
                HomeViewModel.pendingTopic = pendingTopic
            }
            navigationEvents.emit(NewsFeedEditorState.EmptyState)
        } else {
            navigationEvents.emit(NewsFeedEditorState.LoadingState2)
        }
    }

}
