/*
 * Prepares the editor's draft. It can first restore drafts from the server, then takes the
 * recommended draft or builds and submits a fresh "camera" draft. Stored monetization and
 * cross-posting preferences and any incoming tags are applied before the text and draft are
 * published to the view model. It then parses the default background list from remote config and
 * pushes it only when non-empty. Finally it sends the draft to the edit relay and clears its
 * topics.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.model.NewsFeedBackground
import me.selledex.uc.model.NewsFeedDraft

class LoadDraftContinuation(
    private val restoreFromServer: Boolean,
    private val viewModel: NewsFeedEditorViewModel,
    private val additionalTags: String?,
    private val postDefaultText: String?
) {

    suspend fun run() {
        val preferences = viewModel.preferences
        val newsFeedRepository = viewModel.newsFeedRepository

        // restore or create a new draft
        if (restoreFromServer) newsFeedRepository.restoreDraftsFromServer()
        // The new draft is submitted to the repository before any preferences are applied to it.
        val draft = newsFeedRepository.fetchRecommended()
            ?: NewsFeedDraft.Builder()
                .setVia("camera")
                .build()
                .also { newsFeedRepository.submitDraft(it) }

        // setup draft monetization
        draft.monetizationType =
            preferences.getString("MONETIZATION_TYPE", "iapAndRoobies")
        // A text-only draft cannot keep iapBlur, which publishing tracks as image unblurring, so
        // it falls back to iapOnly.
        if (draft.isTextOnly && draft.monetizationType == "iapBlur")
            draft.monetizationType = "iapOnly"

        draft.publishThreads = preferences.getBoolean("PUBLISH_THREADS", false)
        draft.publishTwitter = preferences.getBoolean("PUBLISH_TWITTER", false)

        // setup additional tags, if applicable
        if (additionalTags != null && postDefaultText != null) {
            // Both values must be present. The default text fills only empty text, and threads
            // publishing is forced on whatever the stored preference says.
            if (draft.text.isNullOrEmpty()) draft.text = postDefaultText
            draft.additionalTags = additionalTags
            draft.postDefaultText = postDefaultText
            draft.publishThreads = true
        }

        viewModel.textLiveData.value = draft.text ?: ""
        viewModel.draftRelay.accept(draft)

        // fetch background
        val backgroundJson: String =
            FirebaseRemoteConfig.getInstance().getString("default_newsfeed_images")

        // Any parse exception is reported through toApiError and treated as no backgrounds, so the
        // backgrounds relay is left unchanged.
        val backgrounds: List<NewsFeedBackground> =
            try {
                Gson().fromJson<List<NewsFeedBackground>>(
                    backgroundJson,
                    object : TypeToken<List<NewsFeedBackground>>() {}.type
                )
            } catch (e: Exception) {
                e.toApiError()
                emptyList()
            }

        if (backgrounds.isNotEmpty()) {
            viewModel.backgroundsRelay.accept(backgrounds)
        }

        // push draft to editor
        viewModel.draftEditRelay.accept(draft)

        // clear topics
        draft.topics = null
    }

}
