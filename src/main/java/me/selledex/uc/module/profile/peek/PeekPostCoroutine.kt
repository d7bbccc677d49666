/*
 * Publishes a peek as a public news feed draft built from the user's peek topic and a monetization
 * type chosen by the peek's type, logs an analytics event for it, then saves it. deletingFlow is
 * set true first and back to false when the save returns a news feed or an error. On success the
 * saved news feed goes to updatePeek, and on failure the error is shown as a toast.
 */
package me.selledex.uc.module.profile.peek

import android.app.Application
import java.io.File

import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.model.NewsFeedDraft
import me.selledex.uc.model.UserPeek

internal suspend fun PeekSettingsViewModel.post(
    userPeek: UserPeek,
    image: File
) {
    // With no current user it returns before deletingFlow is set, so nothing changes.
    val me = meRepository.getMe() ?: return
    deletingFlow.emit(true)

    val topic = me.peekTopic()
    val monetizationType = if (userPeek.type == "private") {
        "iapBlur"
    } else {
        "iapAndRoobies"
    }

    val draft = NewsFeedDraft()
    draft.peekId = userPeek.id
    draft.text = "#${userPeek.tag}"
    draft.topics = topic
    draft.monetizationType = monetizationType
    draft.privacy = "public"
    draft.imagePath = image.absolutePath

    val gender = me.genderEventTrackingProperty()
    val donateType = if (draft.monetizationType == "iapBlur") {
        "dm_to_unblur_image"
    } else {
        "superlike_rose_only_and_roobie"
    }
    // The event is logged before saving, so it is recorded whether or not the save succeeds.
    val event = Analytics.Event()
    event.put(donateType, "donate_type")
    event.put(gender, "gender")
    event.put(draft.topics, "topics")
    event.put(draft.privacy, "privacy")
    event.put("off", "share_to_thread")
    event.put(draft.isTextOnly, "news_feed_text_only")
    event.put("peek", "news_feed_published_trigger")
    event.put(userPeek.id, "peek")
    event.log(getApplication<Application>().applicationContext, "news_feed_editor_publish")

    val result = newsFeedRepository.saveDraft(draft)

    if (result.isSuccess) {
        val newsFeed = result.getOrThrow()
        deletingFlow.emit(false)
        updatePeek(userPeek, newsFeed)
    } else {
        val error = result.exceptionOrNull() ?: return
        deletingFlow.emit(false)
        getApplication<Application>().applicationContext.toastInternalError(error)
    }
}
