/*
 * Models a peek entry whose shown image, privacy and blur state come from an optional news feed,
 * with a placeholder image used when no feed is attached; DEFAULT is a public entry with no feed.
 */
package me.selledex.uc.model

data class UserPeek(val id: String,
                    val emoji           : String,
                    val title           : String,
                    val hint            : String,
                    val type            : String,     // public, private
                    val placeholder     : String,
                    var tag             : String = "",
                    var newsFeed        : NewsFeed?) {

    companion object {
        val DEFAULT = UserPeek("default", hint="不用露臉也能很有 vibe", emoji = "",
                title="🙈 不露臉自拍", type = "public",
                placeholder="https://storage.example/app-prod/system/images/peek/no_face.jpg", newsFeed = null)
    }

    val hasNewsFeed get() = newsFeed != null
    val imageUrl get() = newsFeed?.getThumbnailUrl() ?: placeholder
    val isPrivate get() = type == "private"
    val isBlur get() = newsFeed?.monetizationType == "iapBlur"

    fun isBlurUnlocked(): Boolean {
        // Returns false when the feed or its media is missing, so a missing feed never counts as
        // unlocked.
        return newsFeed?.media?.isPaidUnlocked ?: return false
    }

    /**
     * Checks only feed presence, image URL and unlock state; unlike data-class equals, it ignores
     * id, title and tag.
     */
    fun isSame(other: UserPeek): Boolean {
        return this.hasNewsFeed == other.hasNewsFeed
                && this.imageUrl == other.imageUrl
                && this.isBlurUnlocked() == other.isBlurUnlocked()
    }

    /**
     * Turns literal backslash-n pairs into real line breaks.
     */
    fun getFilteredHint() = hint.replace("\\n", "\n")
}
