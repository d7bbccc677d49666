/*
 * Handles a picked video when the editor is in video mode. It loads the URI into the fragment's
 * player and starts playback at full volume. It then switches the cards to the video layout and
 * turns the text and hint white. Player and view work are each skipped if the player or binding is
 * null.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import android.net.Uri
import android.view.View
import androidx.media3.common.MediaItem
import me.selledex.uc.R

class VideoSelectedCallback(private val fragment: NewsFeedEditorFragment) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        // 꼭 체크해요!
        if (fragment.viewModel.currentState().mediaType != MediaType2.VIDEO) {
            // Ignores the selection unless the current state's media type is VIDEO, so a video
            // result cannot change photo mode.
            return
        }
        val tempUri = uri
        val tempMediaItem = MediaItem.fromUri(tempUri)
        fragment.player?.also { player ->

            player.setMediaItem(tempMediaItem)
            // The player is prepared before playWhenReady is set, so playback starts as soon as
            // the media is ready.
            player.prepare()
            // Start the playback
            player.playWhenReady = true
            // A volume of 1f is the player's full volume.
            player.volume = 1f
        }
        fragment.binding?.also { binding ->
            binding.twitterEditText.also { view ->
                view.also { editText ->
                    // 동영상이 있을때는 동영상 카드 보이게
                    binding.photoCardView.visibility = View.GONE
                    // The video card replaces the photo card, and the sticker is removed from the
                    // layout entirely rather than only made invisible.
                    binding.videoCardView.visibility = View.VISIBLE
                    binding.textOnlyBgImageView.visibility = View.INVISIBLE
                    binding.stickerImageView.visibility = View.GONE
                    // 글자 색상 흰색으로
                    editText.setTextColor(fragment.requireContext().getColor(R.color.white))
                    editText.setHintTextColor(fragment.requireContext().getColor(R.color.white))
                }
            }
        }

    }

}
