/*
 * Binds one news-feed card layout to either a NewsFeed or a NewsFeedNew model and wires up its
 * touch handling. Each bind call first records isTextOnly, isBirthday and isSelf. It then resets
 * the expand state and runs the avatar, share, more-button, locked-label, visibility, content,
 * like and click-listener steps in a fixed order, so later steps read flags set earlier. The card
 * shows either a text-only scroll panel, or an image with a text view cut to three lines with a
 * read-more suffix, which a tap expands and collapses with animation. Long-pressing the card fades
 * most widgets out, and releasing restores them. Callbacks go to whichever of Delegate or
 * DelegateNew the constructor received.
 */
package me.selledex.uc.libs.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.TransitionDrawable
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import eightbitlab.com.blurview.BlurView
import me.selledex.uc.R
import me.selledex.uc.databinding.LayoutAvatarBinding
import me.selledex.uc.databinding.LayoutNewsFeedCardBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.copy
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.PreferencesUtils
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.libs.view.twitter.TwitterTextView
import me.selledex.uc.model.AvatarTestGroup
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.NewsFeedNew
import me.selledex.uc.module.userProfile.UserProfileActivity
import org.imaginativeworld.whynotimagecarousel.utils.Utils

/**
 * One instance serves one card binding and may be bound again and again, so every bind path sets
 * the flags, visibilities and listeners it depends on again rather than trusting what the layout
 * last showed.
 */
class NewsFeedView {
  internal val newsFeedBinding: LayoutNewsFeedCardBinding
  /**
   * Only one of delegate and delegateNew is ever set, depending on the constructor. The NewsFeed
   * paths call delegate and the NewsFeedNew paths call delegateNew, so the unset one stays null
   * and its calls are skipped.
   */
  private var delegate: Delegate? = null
  private var delegateNew: DelegateNew? = null
  /**
   * Set from the model at bind, and switched to true later if the thumbnail fails to load;
   * setVisibilityByIsTextOnly reads it to choose which content panel to show.
   */
  private var isTextOnly = false
  private var isBirthday = false
  private var isSelf = false
  private var isSingle = false
  /**
   * True while the full text is shown. handleTextClick toggles it, and the scroll and musk touch
   * handlers read it to decide between collapsing the text and opening image mode.
   */
  private var isExpanded = false
  /**
   * Only addReadMoreByLines sets this to true, once the text needed cutting; setupScrollView
   * treats a tap as a read-more click only while it is true.
   */
  private var isOverMaxLine = false
  /**
   * avatarLayout and birthdayImageView point to either the top-left or the down-right copy in the
   * layout, chosen by setupAvatarTest. They stay null until then, so every use goes through a safe
   * call.
   */
  private var avatarLayout: LayoutAvatarBinding? = null
  private var birthdayImageView: AppCompatImageView? = null

  /**
   * Constructor for NewsFeed cards. When hasTitle is false no avatar variant is chosen, so
   * avatarLayout and birthdayImageView stay null and the avatar and birthday steps do nothing.
   */
  constructor(newsFeedBinding: LayoutNewsFeedCardBinding, delegate: Delegate, hasTitle: Boolean = true, avatarTestGroup: String) {
    this.newsFeedBinding = newsFeedBinding
    this.delegate = delegate
    if (hasTitle) {
      setupAvatarTest(avatarTestGroup)
    }
  }

  /**
   * Constructor for NewsFeedNew cards; isSingle also turns on the like-list row in
   * setLike(NewsFeedNew).
   */
  constructor(newsFeedBinding: LayoutNewsFeedCardBinding, delegate: DelegateNew, isSingle: Boolean = false,avatarTestGroup:String) {
    this.newsFeedBinding = newsFeedBinding
    this.delegateNew = delegate
    this.isSingle = isSingle
    setupAvatarTest(avatarTestGroup)
  }

  /**
   * Only an exact match with the NEWSFEED_AVATAR_DOWN_RIGHT value picks the lower-right avatar;
   * any other string falls back to top-left. The unused copy is set to GONE so it takes no space,
   * and only the chosen one is passed to UiUtils.init.
   */
  private fun setupAvatarTest(avatarTestGroup:String){
    if ((avatarTestGroup) == AvatarTestGroup.NEWSFEED_AVATAR_DOWN_RIGHT.value){
      avatarLayout = newsFeedBinding.downRightAvatarLayout
      birthdayImageView = newsFeedBinding.downRightBirthdayImageView
      newsFeedBinding.topLeftAvatarLayout.avatarCardView.visibility = View.GONE
      newsFeedBinding.topLeftBirthdayImageView.visibility = View.GONE
      UiUtils.init(newsFeedBinding.downRightAvatarLayout)
    }else{
      newsFeedBinding.downRightAvatarLayout.avatarCardView.visibility = View.GONE
      newsFeedBinding.downRightBirthdayImageView.visibility = View.GONE
      avatarLayout = newsFeedBinding.topLeftAvatarLayout
      birthdayImageView = newsFeedBinding.topLeftBirthdayImageView
      UiUtils.init(newsFeedBinding.topLeftAvatarLayout)
    }
  }

  fun bind(newsFeed: NewsFeed, location: Location?, eventTrackingVia: UserProfileActivity.EventTrackingVia) { // Initialize the display of the news feed view
    isTextOnly = newsFeed.isTextOnly()
    isBirthday = newsFeed.author?.isBirthday() ?: false
    isSelf = newsFeed.isSelf

    // resetState must run before bindContentSection, because addReadMoreByLines only ever sets
    // isOverMaxLine to true, and without the reset a long previous post would leave short text
    // tappable.
    resetState()
    bindAvatar(newsFeed, eventTrackingVia)
    bindShareableSection(newsFeed.isShareable(), newsFeed.shareUrl, newsFeed.text)
    setMoreBtnImageResource(newsFeed.isSelf)
    // The locked-blur label is only updated when the post has an id; with a null id it keeps
    // whatever visibility the previous binding left.
    newsFeed.id?.let { setDmToUnlockBlurTextViewVisibility(newsFeed.monetizationType, it) }
    setVisibility(isSelf, isBirthday)
    bindContentSection(newsFeed, location, eventTrackingVia)
    setLike(newsFeed)
    setOnClickListeners(newsFeed)
  }

  fun bind(
    newsFeed: NewsFeedNew,
    location: Location?,
    eventTrackingVia: UserProfileActivity.EventTrackingVia,
    isFromMyStory: Boolean = false
  ) {
    isTextOnly = newsFeed.isTextOnly()
    // A missing birthday is passed to DateUtils.isBirthday as 0.
    isBirthday = DateUtils.isBirthday(newsFeed.authorBirthday ?: 0)
    isSelf = newsFeed.isSelf

    // Unlike the NewsFeed path, this runs even for a null id, and it always hides the label when
    // isFromMyStory is true.
    setDmToUnlockBlurTextViewVisibility(newsFeed.monetizationType, newsFeed.id, isFromMyStory)
    resetState()
    bindAvatar(newsFeed, eventTrackingVia)
    bindShareableSection(newsFeed.isShareable(), newsFeed.shareUrl, newsFeed.text)
    setMoreBtnImageResource(newsFeed.isSelf)
    setVisibility(isSelf, isBirthday)
    bindContentSection(newsFeed, location, eventTrackingVia)
    setLike(newsFeed)
    setOnClickListeners(newsFeed)
  }

  private fun resetState() {
    isExpanded = false
    isOverMaxLine = false
  }

  private fun setLocation(newsFeed: NewsFeed, location: Location?) {
    newsFeedBinding.locationTextView.text =
      newsFeed.getInfoText(newsFeedBinding.locationTextView.context, location)
  }

  /**
   * Liking is one-way here. A liked post gets no listener, and the first tap on an unliked post
   * tells the delegate while the post still reads as unliked, updates the model, refreshes the
   * count and heart, then removes its own listener so a second tap does nothing.
   */
  private fun setLike(newsFeed: NewsFeed) {
    newsFeedBinding.apply {
      if (newsFeed.isLike()) {
        likeImageView.setImageResource(R.drawable.ic_liked)
        newsFeedLikeConstraintLayout.setOnClickListener(null)
      } else {
        likeImageView.setImageResource(R.drawable.ic_heart)
        // setup like button listener
        newsFeedLikeConstraintLayout.setOnClickListener {
          delegate?.onLike(newsFeed)
          newsFeed.like()

          likeCountTextView.text = newsFeed.likeCount.toString()
          likeImageView.setImageResource(R.drawable.ic_liked)
          newsFeedLikeConstraintLayout.setOnClickListener(null)
        }
      }
      // The like-list row is always hidden for NewsFeed cards.
      likeListConstraintLayout.visibility = View.GONE
      likeCountTextView.text = newsFeed.likeCount.toString()
    }
  }

  /**
   * Alpha is reset to 1 because setWidgetVisibility animates these views, and a card bound again
   * after a long press could otherwise keep them faded at 0.
   */
  private fun setVisibility(isSelf: Boolean, isBirthday: Boolean) =
    newsFeedBinding.apply {
      birthdayImageView?.visibility = if (isBirthday) View.VISIBLE else View.GONE
      readModeMuskView.visibility = View.GONE
      bottomSectionBlurView.visibility = if (!isSelf) View.VISIBLE else View.GONE
      sendMessageTextView.visibility = if (isSelf) View.GONE else View.VISIBLE
      birthdayImageView?.alpha = 1f
      readModeMuskView.alpha = 1f
      bottomSectionBlurView.alpha = 1f
      sendMessageTextView.alpha = 1f
      setVisibilityByIsTextOnly()

      // The blur is attached inside post, after layout, so the root has a size. Only cards by
      // other users that carry an image attach it.
      if (!isSelf && !isTextOnly) {
        bottomSectionBlurView.post { init(bottomSectionBlurView) }
      }
    }

  private fun share(context: Context, shareUrl: String, text: String) {
    Analytics.Builder().logEvent(context, "news_feed_share_click")
    // Only the first 10 characters of the text go into the message. For example, a 25-character
    // post contributes characters 0 to 9, while a 6-character post is used whole. The format
    // string receives the excerpt first, then the URL.
    val maxLength = 10
    val txt = if (text.length > maxLength) {
      text.substring(0, maxLength)
    } else {
      text
    }
    val shareMessage =
      java.lang.String.format(
        context.getString(R.string.text_newsfeed_context_to_share),
        txt,
        shareUrl)
    IntentUtils.openTextShare(
      context,
      "",
      shareMessage)
  }

  /**
   * Text-only posts fill just the text-only panel. Image posts fill the date, topic, monetization
   * icon, location and text, then load the thumbnail. If the thumbnail fails, the listener turns
   * the card into text-only while it is showing: it flips the flag, swaps the panels, drops the
   * long-press listener set up below, and fills the text-only panel.
   */
  private fun bindContentSection(
    newsFeed: NewsFeed,
    location: Location?,
    eventTrackingVia: UserProfileActivity.EventTrackingVia
  ) {
    newsFeedBinding.apply {
      if (isTextOnly) {
        newsFeedCardView.longPressListener = null
        setupTextOnlyContent(
          newsFeed.text,
          newsFeed.getTopicNameText(),
          newsFeed.getInfoText(locationTextView.context, location),
          newsFeed.media?.id)
      } else {
        dateTextView.text = DateUtils.getDate(dateTextView.context, newsFeed.createAt)
        topicTextView.text = newsFeed.getTopicNameText()
        setupMonetizationTypeImage(newsFeed.monetizationType ?: "")
        setLocation(newsFeed, location)
        setupContentTextView(newsFeed.text)
        // The prefetch warms the bitmap cache before show. With a null thumbnail URL neither call
        // runs and nothing is loaded into the image view here.
        newsFeed.getThumbnailUrl()?.let { thumbnailUrl ->
          ImageUtils.prefetchToBitmapCache(newsFeedImageView.context, thumbnailUrl)
          ImageUtils.show(
            thumbnailUrl,
            newsFeedImageView,
            false,
            0f,
            object : BaseControllerListener<ImageInfo>() {
              override fun onFailure(
                id: String?,
                throwable: Throwable?
              ) {
                super.onFailure(id, throwable)
                // The flag must change first so that setVisibilityByIsTextOnly shows the text-only
                // panel and hides the image, musk and scroll views.
                isTextOnly = true
                setVisibilityByIsTextOnly()
                newsFeedBinding.newsFeedCardView.longPressListener = null
                setupTextOnlyContent(
                  newsFeed.text,
                  newsFeed.getTopicNameText(),
                  newsFeed.getInfoText(locationTextView.context, location),
                  newsFeed.media?.id)
              }
            })
        }
        newsFeedImageView.aspectRatio = newsFeed.getRatio()

        // A tap on the text area and a tap on the musk view while expanded both go to
        // handleTextClick, with a null text passed as empty.
        setupScrollView(
          onClick = { handleTextClick(newsFeed.text ?: "", eventTrackingVia) })

        setupMuskView(
          eventTrackingVia,
          onTextClick = {
            handleTextClick(newsFeed.text ?: "", eventTrackingVia)
          },
          onImageClick = { delegate?.onImageModeClick(newsFeed) })

        setupLongClick(eventTrackingVia)
      }
    }
  }

  /**
   * Follows the same flow as the NewsFeed overload, except that the long press is set before the
   * musk view and image taps go to delegateNew.
   */
  private fun bindContentSection(
    newsFeed: NewsFeedNew,
    location: Location?,
    eventTrackingVia: UserProfileActivity.EventTrackingVia
  ) {
    newsFeedBinding.apply {
      if (isTextOnly) {
        newsFeedCardView.longPressListener = null
        setupTextOnlyContent(
          newsFeed.text,
          newsFeed.getTopicNameText(),
          newsFeed.getInfoText(locationTextView.context, location),
          newsFeed.media?.id)
      } else {
        dateTextView.text = DateUtils.getDate(dateTextView.context, newsFeed.createdAt)
        topicTextView.text = newsFeed.getTopicNameText()
        setupMonetizationTypeImage(newsFeed.monetizationType ?: "")
        setLocation(newsFeed, location)
        setupContentTextView(newsFeed.text)
        newsFeed.getThumbnailUrl()?.let { thumbnailUrl ->
          ImageUtils.prefetchToBitmapCache(newsFeedImageView.context, thumbnailUrl)
          ImageUtils.show(
            thumbnailUrl,
            newsFeedImageView,
            false,
            0f,
            object : BaseControllerListener<ImageInfo>() {
              override fun onFailure(
                id: String?,
                throwable: Throwable?
              ) {
                super.onFailure(id, throwable)
                isTextOnly = true
                setVisibilityByIsTextOnly()
                newsFeedBinding.newsFeedCardView.longPressListener = null
                setupTextOnlyContent(
                  newsFeed.text,
                  newsFeed.getTopicNameText(),
                  newsFeed.getInfoText(locationTextView.context, location),
                  newsFeed.media?.id)
              }
            })
        }

        setupScrollView(onClick = { handleTextClick(newsFeed.text, eventTrackingVia) })

        setupLongClick(eventTrackingVia)

        setupMuskView(
          eventTrackingVia,
          onTextClick = {
            handleTextClick(newsFeed.text, eventTrackingVia)
          },
          onImageClick = { delegateNew?.onImageModeClick(newsFeed) })
      }
    }
  }

  /**
   * Exactly one content panel is shown: either the text-only scroll view, or the image together
   * with its musk overlay and text scroll view.
   */
  private fun setVisibilityByIsTextOnly() {
    newsFeedBinding.apply {
      textOnlyScrollView.visibility = if (isTextOnly) View.VISIBLE else View.GONE
      scrollView.visibility = if (isTextOnly) View.GONE else View.VISIBLE
      muskView.visibility = if (isTextOnly) View.GONE else View.VISIBLE
      newsFeedImageView.visibility = if (isTextOnly) View.GONE else View.VISIBLE
    }
  }

  private fun setOnClickListeners(newsFeed: NewsFeed) {
    newsFeedBinding.apply {
      moreButton.setOnClickListener {
        delegate?.onMore(newsFeed)
      }
      sendMessageTextView.setOnClickListener {
        delegate?.onSendMessage(newsFeed)
      }
      // The copy needs both a share URL and text; if either is null, the click returns without
      // copying anything.
      copyConstraintLayout.setOnClickListener { view ->
        newsFeed.shareUrl?.let { copy(view.context, it, newsFeed.text ?: return@setOnClickListener) }
      }
    }
  }

  private fun setOnClickListeners(newsFeed: NewsFeedNew) {
    newsFeedBinding.apply {
      moreButton.setOnClickListener {
        delegateNew?.onMore(newsFeed)
      }
      sendMessageTextView.setOnClickListener {
        delegateNew?.onSendMessage(newsFeed)
      }
      copyConstraintLayout.setOnClickListener { view ->
        newsFeed.shareUrl?.let { copy(view.context, it, newsFeed.text) }
      }
    }
  }

  /**
   * Private posts get the avatar with no gender, no custom-avatar flag and no click listener, so
   * the author can't be opened from the card. Otherwise a click tells the delegate first, then
   * opens the user's own profile or the author's profile. An author with no id only triggers the
   * delegate.
   */
  private fun bindAvatar(newsFeed: NewsFeed, eventTrackingVia: UserProfileActivity.EventTrackingVia) {
    val (gender, isAvatar, onClickListener) = if (newsFeed.isPrivate()) {
      Triple(null,false,  null)
    } else {
      Triple(
        newsFeed.author?.gender,
        newsFeed.isCustomAvatar,
        View.OnClickListener { view ->
          delegate?.onAvatarClick()
          if (newsFeed.isSelf) {
            IntentUtils.startSelfProfile(view.context, null)
          } else {
            newsFeed.author?.id?.let {
              IntentUtils.startUserProfile(
                view.context,
                UserProfileActivity.Via.NEWSFEED_AVATAR_CLICKED,
                it,
                newsFeed.isFriend,
                eventTrackingVia)
            }
          }
        }
      )
    }

    avatarLayout?.let { UiUtils.setup(it, newsFeed.getNewsfeedAvatarUrl(), gender, false, isAvatar, 0f, onClickListener) }
  }

  /**
   * Mirrors the NewsFeed overload, but reads gender, authorId and avatarUrl straight from
   * NewsFeedNew and reports clicks to delegateNew.
   */
  private fun bindAvatar(newsFeed: NewsFeedNew, eventTrackingVia: UserProfileActivity.EventTrackingVia) {
    val (gender, isAvatar, onClickListener) = if (newsFeed.isPrivate()) {
      Triple(null,false,  null)
    } else {
      Triple(
        newsFeed.gender.toString(),
        newsFeed.isCustomAvatar,
        View.OnClickListener { view ->
          delegateNew?.onAvatarClick()
          if (newsFeed.isSelf) {
            IntentUtils.startSelfProfile(view.context, null)
          } else {
            newsFeed.authorId?.let {
              IntentUtils.startUserProfile(
                view.context,
                UserProfileActivity.Via.NEWSFEED_AVATAR_CLICKED,
                it,
                newsFeed.isFriend,
                eventTrackingVia)
            }
          }
        }
      )
    }

    avatarLayout?.let { UiUtils.setup(it, newsFeed.avatarUrl, gender, false, isAvatar, 0f, onClickListener) }
  }
  
  /**
   * Visibility and listener are set together, so a non-shareable card also drops any listener left
   * from an earlier binding. On a shareable card, a null URL makes the click do nothing.
   */
  private fun bindShareableSection(isShareable: Boolean, shareUrl: String?, newsFeedText: String?) {
    newsFeedBinding.shareAreaConstraintLayout.apply {
      visibility = if (isShareable) View.VISIBLE else View.GONE
      setOnClickListener(
        if (isShareable) {
          View.OnClickListener {
            shareUrl?.let { url ->
              share(it.context, url, newsFeedText.orEmpty())
            }
          }
        } else {
          null
        })
    }
  }

  /**
   * The label is shown only when all three hold: the card is not from my story, the monetization
   * type is exactly iapBlur, and no clear image has been saved for this id. For example, an
   * iapBlur post with nothing saved shows it, and the same post once a clear image is saved hides
   * it.
   */
  private fun setDmToUnlockBlurTextViewVisibility(
    monetizationType: String?,
    newsFeedId: String?,
    isFromMyStory: Boolean = false
  ) {
    val isMonetizationTypeIAPBlur = monetizationType == "iapBlur"
    val isClearImgSaved =
      PreferencesUtils.isClearImgSaved(newsFeedBinding.dmToUnlockBlurTextView.context, newsFeedId)
    newsFeedBinding.dmToUnlockBlurTextView.apply {
      visibility =
        if (isFromMyStory || !isMonetizationTypeIAPBlur || isClearImgSaved) View.GONE
        else View.VISIBLE
    }
  }

  /**
   * The TransitionDrawable layers are the long-press mask first and the white gradient second.
   * startTransition(0) jumps straight to the gradient, so the card rests on it. A long press
   * reverses to the long-press mask over 300 ms and fades the widgets out; release runs the
   * transition forward again and brings them back.
   */
  private fun setupLongClick(eventTrackingVia: UserProfileActivity.EventTrackingVia) {
    newsFeedBinding.apply {
      val whiteMuskView =
        ContextCompat.getDrawable(root.context, R.drawable.bg_gradient_mask)
      val longPressMuskView =
        ContextCompat.getDrawable(
          root.context, R.drawable.bg_long_press_newsfeed_mask)
      val transitionDrawable = TransitionDrawable(arrayOf(longPressMuskView, whiteMuskView))
      muskView.background = transitionDrawable
      transitionDrawable.startTransition(0)

      newsFeedCardView.longPressListener = (object : InterceptTouchMaterialCardView.OnLongPressListener{
        override fun onLongPress() {
          Analytics.Builder()
            .setEventProperty("via", eventTrackingVia.value)
            .logEvent(root.context, "newsfeed_long_clicked")
          setWidgetVisibility(false)
          transitionDrawable.reverseTransition(300)
        }

        override fun onLongPressRelease() {
          setWidgetVisibility(true)
          transitionDrawable.startTransition(300)
        }

      })
    }
  }

  /**
   * Shows the date only during a press. The blur and send-message views come back only for other
   * users' posts, and the birthday icon only for other users' posts on a birthday. For example,
   * isVisible false gives alpha 0 and reverseAlpha 1, so every listed view fades except the date,
   * which fades in.
   */
  internal fun setWidgetVisibility(isVisible: Boolean) {
    val alpha = if (isVisible) 1f else 0f
    val reverseAlpha = if (isVisible) 0f else 1f
    val alphaForSelf = if (isVisible && !isSelf) 1f else 0f
    val alphaForBirthday = if (isVisible && !isSelf && isBirthday) 1f else 0f
    newsFeedBinding.apply {
      dateTextView.visibility = if (!isVisible) View.VISIBLE else View.GONE
      // The read-mode mask's visibility follows the expand state, while its alpha below follows
      // the press.
      readModeMuskView.visibility = if (isExpanded) View.VISIBLE else View.GONE

      animateAlpha(birthdayImageView, alphaForBirthday)
      animateAlpha(bottomSectionBlurView, alphaForSelf)
      animateAlpha(sendMessageTextView, alphaForSelf)
      animateAlpha(dateTextView, reverseAlpha)

      animateAlpha(avatarLayout?.avatarCardView, alpha)
      animateAlpha(moreButton, alpha)
      animateAlpha(newsFeedLikeConstraintLayout, alpha)
      animateAlpha(shareAreaConstraintLayout, alpha)
      animateAlpha(copyConstraintLayout, alpha)
      animateAlpha(topicTextView, alpha)
      animateAlpha(locationTextView, alpha)
      animateAlpha(textView, alpha)
      animateAlpha(readModeMuskView, alpha)
      animateAlpha(dmToUnlockBlurTextView, alpha)
    }
  }

  /**
   * The view animator starts by itself on a coming frame, so no start call is needed; a null view,
   * such as an unset avatar or birthday view, is skipped.
   */
  private fun animateAlpha(view: View?, targetAlpha: Float, duration: Long = 300) {
    view?.animate()?.alpha(targetAlpha)?.setDuration(duration)
  }

  private fun setupMuskView(
    eventTrackingVia: UserProfileActivity.EventTrackingVia,
    onTextClick: () -> Unit,
    onImageClick: () -> Unit
  ) {
    // When the text is expanded, a tap on the overlay acts as a text tap and collapses it. When
    // collapsed, the tap logs a short click and opens image mode through the delegate.
    newsFeedBinding.muskView.setOnClickListener {
      if (isExpanded) {
        onTextClick()
      } else {
        Analytics.Builder()
          .setEventProperty("via", eventTrackingVia.value)
          .logEvent(newsFeedBinding.root.context, "newsfeed_short_clicked")
        onImageClick()
      }
    }
  }

  /** Adjusts the touch control event between interior and exterior  */
  @SuppressLint("ClickableViewAccessibility")
  private fun setupScrollView(onClick: () -> Unit) {
    // These locals are captured by the listener, so one set is shared across all events of a
    // gesture. pressed stays true only for a still tap released within 500 ms.
    var downX = 0f
    var downY = 0f
    var pressed = true
    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable { pressed = false }
    newsFeedBinding.apply {
      scrollView.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
      scrollView.setOnTouchListener { v, event ->
        @Suppress("DEPRECATION")
        when (event.action) {
          // Stops the parent from intercepting so the scroll view can scroll first. The delayed
          // runnable clears pressed if the finger stays down 500 ms.
          MotionEvent.ACTION_DOWN -> {
            pressed = true
            downX = event.x
            downY = event.y
            handler.postDelayed(runnable, 500)
            v.parent.requestDisallowInterceptTouchEvent(true)
          }
          MotionEvent.ACTION_MOVE -> {
            val dx = Math.abs(event.x - downX)
            val dy = Math.abs(event.y - downY)
            // Any movement, even a fraction of a pixel, cancels the tap.
            if (dx > 0 || dy > 0) {
              pressed = false
            }
            //處理與 NewsfeedCardView 上下滑動衝突
            if (dy > dx && dy > 100) {
              // For example, dx 30 and dy 150 forward the move to the card. dx 150 and dy 20, or
              // any drag while collapsed, take the next branch and let the parent intercept again.
              newsFeedCardView.onTouchEvent(event)
            } else if (dx > 100 || !isExpanded) {
              v.parent.requestDisallowInterceptTouchEvent(false)
            }
          }
          MotionEvent.ACTION_UP -> {
            handler.removeCallbacks(runnable)
            // For example, a quick still tap on text that was cut to three lines expands or
            // collapses it, while text that fit in three lines never reacts.
            if (pressed && isOverMaxLine) {
              onClick.invoke()
            }
            v.parent.requestDisallowInterceptTouchEvent(false)
            newsFeedCardView.onTouchEvent(event)
          }
          MotionEvent.ACTION_CANCEL -> {
            handler.removeCallbacks(runnable)
            pressed = false
            v.parent.requestDisallowInterceptTouchEvent(false)
            newsFeedCardView.onTouchEvent(event)
          }
        }
        // Returning false lets the scroll view still handle every event itself after this listener
        // has acted on it.
        false
      }
      checkScrollViewHeight()
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun setupTextOnlyScrollView(attachmentId: String?) {
    val textOnlyBg = ImageUtils.getTextOnlyBg(attachmentId)
    newsFeedBinding.apply {
      textOnlyScrollView.setBackgroundResource(textOnlyBg)
      var downX = 0f
      textOnlyScrollView.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
      textOnlyScrollView.setOnTouchListener { v, event ->
        @Suppress("DEPRECATION")
        when (event.action) {
          MotionEvent.ACTION_DOWN -> {
            downX = event.x
            newsFeedCardView.requestDisallowInterceptTouchEvent(true)
          }
          MotionEvent.ACTION_MOVE -> {
            v.parent.requestDisallowInterceptTouchEvent(true)
            val dx = Math.abs(event.x - downX)
            if (dx > 100) {
              newsFeedCardView.requestDisallowInterceptTouchEvent(false)
            }
          }
          MotionEvent.ACTION_UP -> {
            newsFeedCardView.requestDisallowInterceptTouchEvent(false)
          }
          MotionEvent.ACTION_CANCEL -> {
            newsFeedCardView.requestDisallowInterceptTouchEvent(false)
          }
        }
        false
      }
      checkTextOnlyScrollViewHeight()
    }
  }

  /**
   * The two nested posts wait until both views are laid out. The scroll view grows to fit its
   * content, capped at the space from the constraint layout's top to the scroll view's bottom,
   * minus 90 dp. For example, content 800 px, current 300 px and cap 600 px give 600; content 500
   * px gives 500. If the current height already reaches the cap, nothing changes.
   */
  private fun checkScrollViewHeight() {
    newsFeedBinding.apply {
      scrollView.post {
        linearLayout.post {
          val maxLinearLayoutHeight = linearLayout.measuredHeight
          val currentScrollVIewHeight = scrollView.height
          val newsFeedConstraintLayoutTop = newsFeedConstraintLayout.top
          val maxAllowedScrollViewHeight = scrollView.bottom.minus(newsFeedConstraintLayoutTop).minus(
            Utils.dpToPx(90, scrollView.context))
          if (maxLinearLayoutHeight > currentScrollVIewHeight &&
            currentScrollVIewHeight < maxAllowedScrollViewHeight
          ) {
            scrollView.layoutParams.height = minOf(maxLinearLayoutHeight,maxAllowedScrollViewHeight)
            scrollView.requestLayout()
          }
        }
      }
    }
  }

  private fun checkTextOnlyScrollViewHeight() {
    newsFeedBinding.apply {
      textOnlyScrollView.post {
        textOnlyLinearLayout.post {
          // 42 dp, converted to pixels, is added to the content height to cover the vertical
          // margins before it is compared with the current height and the cap.
          val maxLinearLayoutHeight = textOnlyLinearLayout.measuredHeight + Utils.dpToPx(42, scrollView.context) // add margin vertical
          val currentScrollViewHeight = textOnlyScrollView.height
          val newsFeedConstraintLayoutTop = newsFeedConstraintLayout.top
          val maxAllowedTextOnlyScrollViewHeight = textOnlyScrollView.bottom.minus(newsFeedConstraintLayoutTop).minus(
            Utils.dpToPx(90, scrollView.context))
          if (maxLinearLayoutHeight > currentScrollViewHeight &&
            currentScrollViewHeight < maxAllowedTextOnlyScrollViewHeight
          ) {
            textOnlyScrollView.layoutParams.height = minOf(maxLinearLayoutHeight,maxAllowedTextOnlyScrollViewHeight)
            textOnlyScrollView.requestLayout()
          }
        }
      }
    }
  }

  /**
   * Collapsing animates down to the bottom of the third line, and only at the end applies the
   * read-more cut again and hides the read-mode mask. Expanding first restores the full text so
   * the measurement sees all of it, shows the mask, and animates up to the measured height.
   */
  private fun handleTextClick(text: String, eventTrackingVia: UserProfileActivity.EventTrackingVia) {
    val textView = newsFeedBinding.textView

    if (isExpanded) {
      isExpanded = false
      val collapsedHeight = calculateCollapsedHeight(textView, 3)
      animateTextViewHeight(textView, textView.height, collapsedHeight) {
        addReadMoreByLines(newsFeedBinding.textView, 3)
        newsFeedBinding.readModeMuskView.visibility = View.GONE
      }
    } else {
      isExpanded = true
      Analytics.Builder()
        .setEventProperty("via", eventTrackingVia.value)
        .logEvent(newsFeedBinding.root.context, "read_more_button_clicked")
      textView.text = text
      newsFeedBinding.readModeMuskView.visibility = View.VISIBLE
      val expandedHeight = calculateExpandedHeight(textView)
      animateTextViewHeight(textView, textView.height, expandedHeight) {
      }
    }
  }

  /**
   * For example, a five-line text collapses to getLineBottom(2), the bottom of its third line.
   * With no layout yet, or three lines or fewer, the current height is kept, so the animation does
   * not move.
   */
  private fun calculateCollapsedHeight(textView: TextView, lines: Int): Int {
    val layout = textView.layout
    return if (layout != null && textView.lineCount > lines) {
      layout.getLineBottom(lines - 1)
    } else {
      textView.height
    }
  }

  /**
   * Measuring at the current width, exact, with unspecified height gives the full height of the
   * wrapped text. The call replaces the view's measured size until the next layout pass.
   */
  private fun calculateExpandedHeight(textView: TextView): Int {
    textView.measure(
      View.MeasureSpec.makeMeasureSpec(textView.width, View.MeasureSpec.EXACTLY),
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    return textView.measuredHeight
  }

  /**
   * The height is written into layoutParams on every frame, and onAnimationEnd runs once the
   * height animator finishes. The read-mode mask fades in when the view grows and out when it
   * shrinks, over the same 300 ms; equal heights count as shrinking.
   */
  private fun animateTextViewHeight(
    textView: TextView, start: Int, end: Int, onAnimationEnd: () -> Unit) {
    val heightAnimator = ValueAnimator.ofInt(start, end)
    heightAnimator.addUpdateListener { animation ->
      val value = animation.animatedValue as Int
      textView.layoutParams.height = value
      textView.requestLayout()
    }

    heightAnimator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        onAnimationEnd()
      }
    })

    heightAnimator.duration = 300
    val startAlpha = if (end > start) 0f else 1f
    val endAlpha = if (end > start) 1f else 0f
    val alphaAnimator =
      ObjectAnimator.ofFloat(newsFeedBinding.readModeMuskView, "alpha", startAlpha, endAlpha)
    alphaAnimator.duration = 300

    heightAnimator.start()
    alphaAnimator.start()
  }

  private fun setupMonetizationTypeImage(monetizationType: String) {
    // Only iapAndRoobies and iapOnly get a left drawable. Any other value passes 0, which clears
    // the drawable a previous binding may have set on the location text.
    val imageWithIntrinsicBounds: Int? = if (monetizationType == "iapAndRoobies") {
      R.drawable.ic_monetization_roobie_and_iap
    } else if (monetizationType == "iapOnly") {
      R.drawable.ic_monetization_iap
    } else {
      null
    }
    newsFeedBinding.locationTextView.setCompoundDrawablesWithIntrinsicBounds(imageWithIntrinsicBounds ?: 0, 0, 0, 0)
  }

  /**
   * Builds the same 10-character excerpt and message as share, but hands the message to the copy
   * extension instead of a share intent.
   */
  private fun copy(context: Context, shareUrl: String, text: String) {
    val maxLength = 10
    val txt = if (text.length > maxLength) {
      text.substring(0, maxLength)
    } else {
      text
    }
    val shareMessage =
      java.lang.String.format(
        context.getString(R.string.text_newsfeed_context_to_share),
        txt,
        shareUrl)
    shareMessage.copy(context)
  }

  /**
   * Public, so the location text can be refreshed without a full bind.
   */
  fun setLocation(newsFeed: NewsFeedNew, location: Location?) {
    newsFeedBinding.locationTextView.text =
      newsFeed.getInfoText(newsFeedBinding.locationTextView.context, location)
  }

  /**
   * Unlike the NewsFeed version, the listener is always set, and handleLikeClicked ignores taps on
   * a post already liked. A null like counts as not liked. The like-list row appears only on
   * isSingle cards, where its heart also likes the post and its count text opens the like list.
   */
  fun setLike(newsFeed: NewsFeedNew) {
    newsFeedBinding.apply {
      likeImageView.setImageResource(
        if (newsFeed.like?.isLike == true) R.drawable.ic_liked else R.drawable.ic_heart)
      likeListImageView.setImageResource(
        if (newsFeed.like?.isLike != true) R.drawable.ic_heart else R.drawable.ic_liked)

      newsFeedLikeConstraintLayout.setOnClickListener { handleLikeClicked(newsFeed) }

      likeCountTextView.text = newsFeed.likeCount.toString()
      likeListConstraintLayout.visibility = if (isSingle) View.VISIBLE else View.GONE
      if (isSingle) {
        likeListImageView.setOnClickListener { handleLikeClicked(newsFeed) }
        likeListCountTextView.text = newsFeed.getLikeText(root.context)
        likeListCountTextView.setOnClickListener {
          delegateNew?.onLikeList(newsFeed)
        }
      }
    }
  }

  /**
   * The delegate is told before the model's like() runs; both hearts and both count texts are then
   * refreshed from the model.
   */
  private fun handleLikeClicked(newsFeed: NewsFeedNew) {
    if (newsFeed.like?.isLike != true) {
      delegateNew?.onLike(newsFeed)
      newsFeedBinding.apply {
        newsFeed.like()

        likeImageView.setImageResource(R.drawable.ic_liked)
        likeListImageView.setImageResource(R.drawable.ic_liked)
        likeCountTextView.text = newsFeed.likeCount.toString()
        likeListCountTextView.text = newsFeed.getLikeText(root.context)
      }
    }
  }

  /**
   * The height is reset to wrap content because a collapse animation leaves a fixed pixel height
   * in layoutParams. isExpanded is cleared before addReadMoreByLines so the cut is applied.
   */
  private fun setupContentTextView(text: String?) {
    newsFeedBinding.apply {
      isExpanded = false
      textView.layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
      textView.text = text
      textView.onAutoLinkClick = (object : TwitterTextView.OnAutoLinkClick {
        override fun onClick(tag: String) {
          hashTagClick(textView.context, tag)
        }
      })

      addReadMoreByLines(textView, 3)
    }
  }

  private fun setupTextOnlyContent(
    content: String?,
    topic: String?,
    location: String?,
    attachmentId: String?
  ) {
    newsFeedBinding.apply {
      textOnlyLocationTextView.text = location
      textOnlyTopicTextView.text = topic
      textOnlyTextView.text = content
      textOnlyTextView.onAutoLinkClick = (object : TwitterTextView.OnAutoLinkClick {
        override fun onClick(tag: String) {
          hashTagClick(textView.context, tag)
        }
      })
      // After layout, text of three lines or fewer switches to 28 sp and longer text to 14 sp; for
      // example, a two-line caption is shown in large type.
      textOnlyTextView.post {
        if (textOnlyTextView.lineCount <= 3) {
          textOnlyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
          linearLayout.requestLayout()
        } else {
          textOnlyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
      }
    }
    // Runs after the text is set so the height check measures the new content.
    setupTextOnlyScrollView(attachmentId)
  }

  private fun hashTagClick(context: Context, tag: String) {
    IntentUtils.startHashTagNewsFeedActivity(context, tag)
  }

  /**
   * Own posts get a trash icon on the more button and other users' posts a flag icon; the click
   * itself always goes to the delegate's onMore.
   */
  private fun setMoreBtnImageResource(isSelf: Boolean) {
    newsFeedBinding.moreButton.apply {
      if (isSelf) {
        setImageResource(R.drawable.ic_trash_can)
      } else {
        setImageResource(R.drawable.ic_newsfeed_flag)
      }
    }
  }

  /**
   * Blurs the content behind the bottom section, using the card root as the source and the image
   * view's background to clear each frame.
   */
  private fun init(blurView: BlurView) {
    blurView
      .setupWith(newsFeedBinding.root as ViewGroup)
      .setFrameClearDrawable(newsFeedBinding.newsFeedImageView.background)
      .setBlurRadius(0.5f)
  }

  /**
   * Runs after layout so lineCount and layout are valid. When the text has more than maxLine lines
   * and is collapsed, it cuts at line maxLine, appends the ellipsis and read-more label in bold,
   * and trims one character at a time until the result fits. For example, if the label pushes the
   * cut onto a fourth line, the loop shortens the text until it fits in three.
   */
  private fun addReadMoreByLines(textView: TextView, maxLine: Int) {
    textView.post {
      if (textView.lineCount > maxLine && !isExpanded) {
        isOverMaxLine = true
        val readMoreString = "..." + textView.context.getString(R.string.newsfeed_button_read_more)
        // getLineEnd is exclusive, so the -1 also drops the last character of line maxLine.
        var maxLineEndIndex = textView.layout.getLineEnd(maxLine - 1) - 1
        // The full text is captured before the first setText, so each retry cuts from the original
        // rather than from the previous attempt.
        val text = textView.text
        textView.setText(
          "${text.subSequence(0, maxLineEndIndex)}$readMoreString",
          TextView.BufferType.SPANNABLE)
        (textView.text as SpannableString).setSpan(
          StyleSpan(Typeface.BOLD), maxLineEndIndex, textView.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The index floor of 0 ends the loop even if the label alone cannot fit in maxLine lines.
        while (textView.lineCount > maxLine && maxLineEndIndex > 0) {
          maxLineEndIndex--
          textView.setText(
            "${text.subSequence(0, maxLineEndIndex)}$readMoreString",
            TextView.BufferType.SPANNABLE)
          (textView.text as SpannableString).setSpan(
            StyleSpan(Typeface.BOLD), maxLineEndIndex, textView.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
      }
    }
  }

  /**
   * Callbacks for NewsFeed cards. onImageModeClick fires from a musk tap while the text is
   * collapsed, and this class never calls onLikeList.
   */
  interface Delegate {
    fun onLike(newsFeed: NewsFeed)
    fun onAvatarClick()
    fun onSendMessage(newsFeed: NewsFeed)
    fun onMore(newsFeed: NewsFeed)
    fun onImageModeClick(newsFeed: NewsFeed)
    fun onLikeList(newsFeed: NewsFeed)
  }

  /**
   * Callbacks for NewsFeedNew cards. onLikeList fires only from the like-list count text on
   * isSingle cards.
   */
  interface DelegateNew {
    fun onLike(newsFeed: NewsFeedNew)
    fun onAvatarClick()
    fun onSendMessage(newsFeed: NewsFeedNew)
    fun onMore(newsFeed: NewsFeedNew)
    fun onImageModeClick(newsFeed: NewsFeedNew)
    fun onLikeList(newsFeed: NewsFeedNew)
  }
}
