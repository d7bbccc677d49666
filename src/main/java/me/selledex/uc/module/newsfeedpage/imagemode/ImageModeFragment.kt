/*
 * Shows one news feed post's thumbnail full screen, with its date, a close button and a more
 * button, and closes on a downward swipe over the photo. The post comes in through the arguments
 * as either a NewsFeedNew or a NewsFeed. onCreate reads both back, and every later step uses the
 * NewsFeedNew when it is present. The more button does not act on the post itself: it sends the
 * chosen post to the caller as a fragment result under REQUEST_KEY_ON_MORE. Its icon changes to
 * show whether the post is the user's own.
 */
package me.selledex.uc.module.newsfeedpage.imagemode

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentImageModeBinding
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.NewsFeedNew
import org.imaginativeworld.whynotimagecarousel.utils.Utils

/**
 * A fragment that shows a newsfeed in image mode.
 */
class ImageModeFragment : DialogFragment() {
    private var _binding: FragmentImageModeBinding? = null
    private var newsFeedNew: NewsFeedNew? = null
    private var newsFeed: NewsFeed? = null

    /**
     * This accessor throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    companion object {
        private const val ARG_NEWS_FEED_NEW = "ARG_NEWS_FEED_NEW"
        private const val ARG_NEWS_FEED = "ARG_NEWS_FEED"
        const val REQUEST_KEY_ON_MORE = "REQUEST_KEY_ON_MORE"

        const val KEY_ON_MORE = "KEY_ON_MORE"

        /**
         * Both parameters are optional and both are stored, even when null. If both are given, the
         * NewsFeedNew is the one displayed and the one returned as the more result.
         */
        fun newInstance(newsFeedNew: NewsFeedNew? = null, newsFeed: NewsFeed? = null): ImageModeFragment {
            val fragment = ImageModeFragment()
            val args = Bundle()
            args.putParcelable(ARG_NEWS_FEED, newsFeed)
            args.putParcelable(ARG_NEWS_FEED_NEW, newsFeedNew)
            fragment.arguments = args
            return fragment
        }

        const val TAG = "ImageModeFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call must happen in onCreate, before the dialog is built, for the full-screen style
        // to take effect.
        setStyle(STYLE_NORMAL, R.style.CatAgent_FullScreenDialog)
        newsFeedNew = arguments?.let { args ->
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(ARG_NEWS_FEED_NEW, NewsFeedNew::class.java)
          } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>(ARG_NEWS_FEED_NEW) as? NewsFeedNew
          }
        }
        newsFeed = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARG_NEWS_FEED, NewsFeed::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(ARG_NEWS_FEED) as? NewsFeed
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart because the dialog's window exists by then; MATCH_PARENT in
        // both directions makes the dialog fill the screen.
        val dialog = dialog
        dialog?.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.setWindowAnimations(R.style.DialogAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set click listeners for the buttons
        binding.moreButton.setOnClickListener {
            // The bundle holds the NewsFeedNew if present, otherwise the NewsFeed, or null if
            // neither was passed. The dialog stays open, and the listener registered for
            // REQUEST_KEY_ON_MORE decides what happens next.
            val result = bundleOf(KEY_ON_MORE to (newsFeedNew ?: newsFeed))
            setFragmentResult(REQUEST_KEY_ON_MORE, result)
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Dismiss the fragment on a downward swipe over the photo
        binding.photoView.setOnTouchListener { v, event ->
            when (event.action) {
                // The starting y is stored in the view's tag so the move branch can compare
                // against it without needing an extra field.
                MotionEvent.ACTION_DOWN -> {
                    // Store the initial y value
                    v.tag = event.y
                }

                // Example: a press at y = 200 followed by a move to y = 251 is more than 200 + 50,
                // so the fragment is dismissed; a move to 250 is not. Upward moves never dismiss.
                MotionEvent.ACTION_MOVE -> {
                    // If the finger has moved down by more than 50 px, dismiss the fragment
                    if (event.y > v.tag as Float + 50) {
                        dismiss()
                    }
                }
            }
            // Returning true consumes every touch, so the photo view's own touch handling never
            // receives these events.
            true
        }

        // The corner radius is 10 dp converted to pixels. 16 is used as a raw pixel value only
        // when the fragment has no context.
        val radius = context?.let { Utils.dpToPx(10, it) } ?: 16

        // Load an image into the PhotoView
        if (newsFeedNew != null) {
            Glide.with(this)
                .load(newsFeedNew?.getThumbnailUrl())
                .transform(CenterInside(), RoundedCorners(radius))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.photoView)
            newsFeedNew?.let {
                binding.dateTextView.text = DateUtils.getDate(
                    binding.dateTextView.context,
                    it.createdAt
                )
            }
            // false is used when the post is missing, giving the flag icon.
            setMoreButtonImageResource(newsFeedNew?.isSelf ?: false)
        } else {
            Glide.with(this)
                .load(newsFeed?.getThumbnailUrl())
                .transform(CenterInside(), RoundedCorners(radius))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.photoView)
            newsFeed?.let {
                binding.dateTextView.text = DateUtils.getDate(
                    binding.dateTextView.context,
                    it.createAt
                )
            }
            setMoreButtonImageResource(newsFeed?.isSelf ?: false)
        }
    }

    /**
     * Own posts get a trash can icon and other posts a flag. The click sends the same fragment
     * result in both cases, so the receiver has to tell the two apart.
     */
    private fun setMoreButtonImageResource(self: Boolean) {
        if (self) {
            binding.moreButton.setImageResource(R.drawable.ic_trash_can)
        } else {
            binding.moreButton.setImageResource(R.drawable.ic_newsfeed_flag)
        }
    }
}
