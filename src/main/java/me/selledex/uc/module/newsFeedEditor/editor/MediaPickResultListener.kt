/*
 * Routes the media picker's result. A non-OK result, a missing extra or a missing file is dropped
 * silently. A photo goes to the data source's image relay, and a video is compressed in the
 * fragment's scope.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.launch

/**
 * 接收媒体选择页返回的结果：照片交给 ViewModel，视频在 Fragment 的 lifecycleScope 中处理。
 */
class MediaPickResultListener(
    private val fragment: NewsFeedEditorFragment
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        val data = result.data ?: return
        val mediaType = data.getStringExtra("extra_media_type") ?: return
        val mediaPath = data.getStringExtra("extra_media_path") ?: return

        val resultFile = File(mediaPath)
        if (!resultFile.exists()) return

        // Media types other than photo and video are ignored.
        if (mediaType == "photo") {
            fragment.viewModel.dataSource.imageFileChanges.accept(resultFile)

        } else if (mediaType == "video") {
            // lifecycleScope is cancelled when the fragment is destroyed, which stops a
            // compression that is still running.
            fragment.lifecycleScope.launch {
                CompressAndSetVideoCoroutine(resultFile, fragment).compressAndSetVideo()
            }
        }
    }

}
