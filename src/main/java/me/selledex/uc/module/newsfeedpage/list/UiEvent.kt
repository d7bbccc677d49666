/*
 * A closed set of one-off events for the list screen. Four carry a payload; the like-limit and
 * authme events are singletons with none.
 */
package me.selledex.uc.module.newsfeedpage.list

import me.selledex.uc.manager.PhotoPicker
import me.selledex.uc.model.NewsFeed

sealed class UiEvent {
	class ShowMessage(val message: String) : UiEvent()
	class ShowPrompt(val prompt: PhotoPicker) : UiEvent()
	class ReplyRequested(val newsFeed: NewsFeed) : UiEvent()
	class UnlikeRequested(val newsFeed: NewsFeed): UiEvent()
	object LikeLimitReached : UiEvent()
	object AuthmeRequired : UiEvent()
}
