/*
 * Handles a picked photo when the editor is in photo mode. It reads the image bounds to size a
 * blurred copy for the blur layer, warms Fresco's bitmap cache, and loads the image into the
 * background view. If the inputs are hidden or the video card is showing, it also switches the
 * cards to the photo layout, stops the player and turns the text white. The view model's media
 * type must already be PHOTO, and the fragment's binding must exist for any view work to happen.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.core.net.toUri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import me.selledex.uc.R
import me.selledex.uc.libs.extension.loadUri
import me.selledex.uc.libs.utils.ImageUtils

class PhotoSelectedCallback(private val fragment: NewsFeedEditorFragment) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        // 꼭 체크해요!
        if (fragment.viewModel.currentState().mediaType != MediaType2.PHOTO) {
            // Ignores the selection unless the current state's media type is PHOTO, so a photo
            // result cannot overwrite video mode.
            return
        }
        fragment.binding?.also { binding ->

            val tempUri = uri

            // 1) blur 레이어에 이미지 로드 (블러 처리)
            val bitmapOptions = BitmapFactory.Options().apply {
                // With this flag set, decodeFile only fills outWidth and outHeight and does not
                // allocate a bitmap.
                inJustDecodeBounds = true
            }
            // The URI's path is read as a plain file path, so this only yields real bounds for
            // file-backed URIs.
            BitmapFactory.decodeFile(uri.path, bitmapOptions)
            ImageUtils.loadImage(
                imageUrl = tempUri.toString(),
                imageView = binding.blurLayerImageView,
                width = bitmapOptions.outWidth,
                height = bitmapOptions.outHeight,
                blurRadius = 16,
            )

            // 2) 이미지 원본 전체 로드
            fragment.requireContext().run {
                // This shadows the method's uri parameter with its string form within the run
                // block.
                val uri = tempUri.toString()
                val imagePipeline = Fresco.getImagePipeline()
                val imageRequest =
                    ImageRequestBuilder.newBuilderWithSource(uri.toUri()).build()
                // The enclosing context is passed as the caller context for the prefetch.
                imagePipeline.prefetchToBitmapCache(imageRequest, this)
            }
            // This uses the original Uri parameter, since the shadowing string exists only inside
            // the run block.
            binding.backgroundImageView.loadUri(uri)

            // 이미 inputfield가 hide상태인 상태에서 이미지가 선택된거면 텍스트 색상 변경
            if (fragment.areInputsHidden()
                || fragment.binding?.videoCardView?.visibility == View.VISIBLE
            ) {
                // The binding is read again here rather than reusing the outer binding.
                fragment.binding?.also { currentBinding ->
                    currentBinding.twitterEditText.also { editText ->
                        // 이미지가 있을때는 이미지 업로드 카드 보이게
                        currentBinding.photoCardView.visibility = View.VISIBLE
                        currentBinding.textOnlyBgImageView.visibility = View.INVISIBLE
                        currentBinding.stickerImageView.visibility = View.VISIBLE


                        currentBinding.videoCardView.visibility = View.GONE
                        // Stopping the player and clearing its surface keeps the hidden video from
                        // playing or showing behind the photo.
                        fragment.player?.stop()
                        fragment.player?.clearVideoSurface()
                        // 글자 색상 흰색으로
                        editText.setTextColor(fragment.requireContext().getColor(R.color.white))
                        editText.setHintTextColor(fragment.requireContext().getColor(R.color.white))
                    }
                }
            }

        }
    }

}
