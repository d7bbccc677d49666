/*
 * Runs the news feed post editor screen. Its onCreateView wires the header, text field and tool
 * buttons, and observes the shared view model's text, image, video, background and text-state
 * sources. It also collects UI events in the view's lifecycle scope and asks for the media-read
 * permission that fits the OS version. onViewCreated creates the looping ExoPlayer that the pause,
 * resume and destroy callbacks control. It also sends the launching intent's draft extras into the
 * relay hub.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.k3
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentNewsFeedEditorBinding
import me.selledex.uc.libs.utils.ImageTakerUtils
import me.selledex.uc.libs.utils.LocationProvider
import me.selledex.uc.libs.view.twitter.TwitterAppCompatEditText
import me.selledex.uc.module.chatRoom.FragmentNavigationClickListener
import me.selledex.uc.module.chatRoom.NavigationClickListener
import me.selledex.uc.module.dialog.SendMessageLoadingDialog

@AndroidEntryPoint
class NewsFeedEditorFragment :
    Hilt_NewsFeedEditorFragment<FragmentNewsFeedEditorBinding>() {

    /**
     * The activity-scoped ViewModel is exposed through NewsFeedEditorComponent. It reaches both
     * the editor view model and the relay hub, and the host activity holds the same instance.
     */
    val viewModel: NewsFeedEditorComponent by activityViewModels<NewsFeedEditorViewModel.ViewModel>()

    val helper = ImageTakerUtils()

    @Inject
    lateinit var locationUtils: LocationProvider

    /**
     * Launchers must be registered before the fragment is started, so this is done in a property
     * initializer.
     */
    val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        UploadMediaResultCallback(this)
    )

    /**
     * This is null before onViewCreated and after onDestroyView, and every use goes through a safe
     * call.
     */
    var player: ExoPlayer? = null

    var dialog: SendMessageLoadingDialog? = null

    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.run {

            closeImageView.setOnClickListener(
                FragmentNavigationClickListener(this@NewsFeedEditorFragment, 2)
            )

            nextButton.setOnClickListener(
                NavigationClickListener(this@NewsFeedEditorFragment, 1)
            )

            backgroundImageView.setOnClickListener(
                ClearEditTextClickListener(this)
            )

            // 输入框模式设置
            twitterEditText.mode = TwitterAppCompatEditText.Mode.HASH_TAG
            twitterEditText.addTextChangedListener(
                TextChangeWatcher(this@NewsFeedEditorFragment)
            )

            // When this flag is false the camera button is removed from the layout, not just left
            // without a listener.
            if (com.google.firebase.perf.logging.b.g_3) {
                cameraImageView.setOnClickListener(
                    RequestCameraPermissionClickListener(this@NewsFeedEditorFragment)
                )
            } else {
                cameraImageView.visibility = View.GONE
            }

            albumCardView.setOnClickListener(
                ResetClickListener(this@NewsFeedEditorFragment)
            )

            stickerImageView.setOnClickListener(
                SubmitClickListener(this@NewsFeedEditorFragment)
            )

            switchTextOnlyCardView.setOnClickListener(
                FragmentBackClickListener(this@NewsFeedEditorFragment, 0)
            )

        }

        (binding)?.run {

            viewModel.editorViewModel
                .textSource
                .observe(viewLifecycleOwner, androidx.navigation.internal.q(this, 1))

            viewModel.editorViewModel
                .imageSource
                .observe(viewLifecycleOwner, PhotoSelectedCallback(this@NewsFeedEditorFragment))

            viewModel.editorViewModel
                .videoSource
                .observe(viewLifecycleOwner, VideoSelectedCallback(this@NewsFeedEditorFragment))

            viewModel.editorViewModel
                .backgroundSource
                .observe(viewLifecycleOwner, k3(this@NewsFeedEditorFragment, 1))

            viewModel.editorViewModel
                .textStateSource
                .observe(viewLifecycleOwner, BindTextSetter(this))

            // The collector runs in the view's lifecycle scope, so it is cancelled when the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(block = UiEventCollector(this@NewsFeedEditorFragment, null))
        }

        // 刷新相册按钮
        updateAlbumIcon()

        // 请求权限
        val onAccept = androidx.navigation.internal.l(this, 1)

        val permissions = mutableListOf<String>()

        // API 34 and up also asks for READ_MEDIA_VISUAL_USER_SELECTED so that partial photo access
        // can be granted. API 33 needs only READ_MEDIA_IMAGES. Older versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissions.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        PermissionX.init(this@NewsFeedEditorFragment)
            .permissions(permissions)
            .request(PermissionRequestCallback(this@NewsFeedEditorFragment, onAccept))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released with the view and nulled, so a later pause or resume does
        // nothing.
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // With no binding there is no video card to check, so playback is left alone.
        val root = binding ?: return
        // Playback resumes only while the video card is VISIBLE, so a hidden video stays paused.
        if (root.videoCardView.visibility == View.VISIBLE) {
            player?.play()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding is null here, the player is still created and stored, but it is never
        // attached to a view.
        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
        binding?.run {
            playerView.player = exoPlayer
        }
        // REPEAT_MODE_ONE loops the current item, and playWhenReady starts it once media is
        // loaded.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer.playWhenReady = true
        player = exoPlayer

        // Image files produced by the picker are forwarded straight into imageFileRelay.
        helper.registerNativePicker(this, viewModel.dataSource.imageFileRelay::accept)

        locationUtils.attachToPager(
            this,
            androidx.compose.foundation.pager.c(this, 2),
            androidx.compose.foundation.pager.e(this, 4)
        )

        // If the extras are absent, clearDraft is false and both strings are null. All three go
        // out together as one nested pair: (clearDraft, (text, tags)).
        val clearDraft = requireActivity().intent.getBooleanExtra("CLEAR_DRAFT", false)
        val postDefaultText = requireActivity().intent.getStringExtra("POST_DEFAULT_TEXT")
        val additionalTags = requireActivity().intent.getStringExtra("ADDITIONAL_TAGS")
        viewModel.dataSource.pendingSaveRelay.accept(clearDraft to (postDefaultText to additionalTags))
    }

    /**
     * 检查图片与视频区域是否都已隐藏
     */
    fun areInputsHidden(): Boolean {
        // isVisible is true only for VISIBLE, so an INVISIBLE card counts as hidden. A missing
        // binding answers false.
        val photoCardView = binding?.photoCardView ?: return false
        if (photoCardView.isVisible) {
            return false
        }
        val videoCardView = binding?.videoCardView ?: return false
        return !videoCardView.isVisible
    }

    /**
     * 设置相册按钮的白色占位图标
     */
    fun updateAlbumIcon() {
        val simpleDraweeView = binding?.photoThumbnailImageView ?: return
        // If the resource does not inflate to a VectorDrawable, the thumbnail keeps its current
        // hierarchy.
        val drawable =
            requireContext().getDrawable(R.drawable.ic_chat_room_album) as? VectorDrawable
        if (drawable != null) {
            drawable.setTint(Color.WHITE)
            val drawThumbnailImageHierarchy = GenericDraweeHierarchyBuilder(
                simpleDraweeView.resources
            )
                .setPlaceholderImage(drawable)
                .build()
            simpleDraweeView.hierarchy = drawThumbnailImageHierarchy
        }
    }

}
