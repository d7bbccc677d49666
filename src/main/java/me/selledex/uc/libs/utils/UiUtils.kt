/*
 * Groups stateless Android view helpers in a companion object that fill a profile binding from a
 * User, wire the NFT collections strip, draw the round avatar frame, show an unlock popup, build a
 * link carrying the local Me record's fields and size an adaptive banner ad. Each helper works
 * only on the binding or views passed in and keeps nothing between calls. For avatars, init draws
 * the frame once per binding, while setup and clear run for each use. For NFT collections,
 * setupProfileNFTCollections wires the list once and setProfileNFTCollections pushes each later
 * data change.
 */
package me.selledex.uc.libs.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdSize

import java.net.URL
import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import me.selledex.uc.R
import me.selledex.uc.databinding.LayoutAvatarBinding
import me.selledex.uc.databinding.LayoutProfileBinding
import me.selledex.uc.databinding.LayoutProfileNftCollectionsBinding
import me.selledex.uc.databinding.LayoutUnlockPopupBinding
import me.selledex.uc.libs.extension.px
import me.selledex.uc.libs.extension.setupProfileChips
import me.selledex.uc.libs.extension.show
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.InterestTag
import me.selledex.uc.model.Me
import me.selledex.uc.model.NFT
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.SafeModeCode
import me.selledex.uc.model.Tag
import me.selledex.uc.model.TagType
import me.selledex.uc.model.User
import me.selledex.uc.module.nftcollections.NFTCollectionsRecyclerViewAdapter

import org.imaginativeworld.whynotimagecarousel.utils.Utils

/**
 * Holds no instance state, and every helper lives in the companion object and is called as
 * UiUtils.name.
 */
class UiUtils {

    companion object {
        /**
         * Caps how many of the user's interest tags become chips; with seven tags only the first
         * five in list order are shown.
         */
        const val MAX_INTEREST_TAGS_SIZE = 5

        /**
         * Set up profile
         *
         * @param parent Profile layout binding
         * @param user User object containing user data
         * @param nftPet NFTPet instance
         * @param meInterestTags List of interest tags associated with 'me'
         * @return Unit
         */
        fun setupProfile(
            parent: LayoutProfileBinding,
            user: User,
            nftPet: NFTPet?,
            meInterestTags: List<InterestTag>? = null
        ) {
            // Get context
            val context = parent.root.context
            // Get avatar text for user
            val avatarText = user.getAvatarText(context)
            // Check if user has a custom avatar
            val isCustomAvatar = user.isCustomAvatar == true
            // Set up the avatar section depending on whether a custom avatar is set or not
            // Show or hide avatar section based on whether a custom avatar is set
            parent.citizenAvatarSectionConstraintLayout.isVisible = isCustomAvatar
            parent.normalAvatarSectionConstraintLayout.isVisible = isCustomAvatar.not()
            // A null isCustomAvatar counts as false and takes the normal branch. Each branch hides
            // the other branch's birthday image, so a reused binding never shows both at once.
            if (isCustomAvatar) {
                // If a custom avatar is set, load the avatar background and pet image
                Glide
                    .with(parent.citizenAvatarBgImageView)
                    .asGif()
                    .load(R.drawable.citizen_bg)
                    .into(parent.citizenAvatarBgImageView)
                // Load avatar image
                Glide
                    .with(parent.citizenAvatarImageView)
                    .load(user.avatarUrl)
                    .into(parent.citizenAvatarImageView)
                // With no pet, petImageView is neither loaded nor animated in this call.
                nftPet?.let {
                    Glide
                        .with(parent.petImageView)
                        .load(it.imageUrl)
                        .centerInside()
                        .into(parent.petImageView)
                    // The floating animation is started again on every set up, on the same view
                    // the pet image was loaded into.
                    parent
                        .petImageView
                        .startAnimation(
                            AnimationUtils
                                .loadAnimation(
                                    parent.petImageView.context, R.anim.floating
                                )
                        )
                }
                // Set avatar text
                parent.citizenAvatarTextView.text = avatarText
                // Show birthday image view if the user's birthday is today
                parent.normalBirthdayImageView.isVisible = false
                parent.citizenBirthdayImageView.isVisible = user.isBirthday()
            } else {
                // If the user does not have custom avatar, show their profile picture
                // and hide citizen avatar section
                parent.citizenAvatarSectionConstraintLayout.isVisible = false
                parent.normalAvatarSectionConstraintLayout.isVisible = true
                // When avatarUrl is null, avatarImageView keeps whatever it showed before, while
                // the avatar text is still set.
                user.avatarUrl?.run {
                    ImageUtils.show(this, parent.avatarImageView)
                }
                parent.avatarTextView.text = avatarText
                // Show birthday image view if the user's birthday is today
                parent.citizenBirthdayImageView.isVisible = false
                parent.normalBirthdayImageView.isVisible = user.isBirthday()
            }
            // Hide edit profile, account verify, NFT and setting buttons
            hideMeProfileButtons(parent)
            // Set bio content
            parent.bioTextView.text = user.aboutMe
            // Display bio section only if the user has an about me section
            parent.bioTextView.isVisible = user.aboutMe.isNullOrEmpty().not()
            // Set up user status depending on whether they have verified their account
            // status
            // Set account status text
            parent.accountStatusTextView.text =context.getString(
                if (user.isDIDVerified == true) {
                    // A null isDIDVerified counts as unverified for both this text and the status
                    // icon below.
                    R.string.profile_text_verified_account
                } else {
                    R.string.profile_text_unknown_account
                }
            )
            // Set account status image view
            val statusImageView = when (user.isDIDVerified) {
                true -> ContextCompat.getDrawable(context, R.drawable.ic_citizen_mark)
                else -> ContextCompat.getDrawable(context, R.drawable.ic_unknown)
            }
            // Set status end image view
            parent.statusEndImageView.setImageDrawable(statusImageView)
            // Set rank icon image view
            user.didScoreRank?.type?.let { type ->
                when (type) {
                    in 1..16 -> {
                        // Rank types 1 to 16 get an icon fetched by URL, and any other non-null
                        // type gets the local fallback badge. A null rank or type skips both,
                        // leaving accountStatusImageView unchanged from its last use.
                        val iconUrl = ImageUtils.getDidScoreRankIconUrl(type)
                        Glide
                            .with(parent.accountStatusImageView)
                            .load(iconUrl)
                            .into(parent.accountStatusImageView)
                    }
                    else -> {
                        parent
                            .accountStatusImageView
                            .setImageResource(R.drawable.ic_unknown_badge)
                    }
                }
            }
            // Set total likes number text view
            parent.totalLikesNumberTextView.text = "${user.likeCount} \ufe0f"
            // Set up interest tags
            // Get all interest tags associated with the user
            val userInterestTagsWithIndex = user
                .interestTags
                .map { Tag(TagType.INTEREST, it.name) }
                .take(MAX_INTEREST_TAGS_SIZE)
            // Set up chips for nationality, interest and safe mode tags
            val chips = arrayListOf<Tag>()
            // Set up nationality tag
            user.flagEmoji?.takeUnless { it == "\u2753" }?.let {
                // The nationality chip is added only when flagEmoji is present and differs from
                // the excluded value. It always comes first, which shifts every interest chip
                // index by one.
                chips.add(Tag(TagType.NATIONALITY, it))
            }
            // Set up interest tag chips
            chips.addAll(
                user
                    .interestTags
                    .map { Tag(TagType.INTEREST, it.name) }
                    .take(MAX_INTEREST_TAGS_SIZE)
            )
            // Set up safe mode chip, if applicable
            user.safeModeCode?.let { safeModeCode ->
                SafeModeCode.getStringIdByValue(safeModeCode)?.let { stringId ->
                    chips.add(Tag(TagType.SAFE_MODE, context.getString(stringId)))
                }
            }
            // Get all interest tags associated with "me"
            val meInterestTagCodes = meInterestTags
                ?.map { it.code }
                ?.toSet()
                .orEmpty()
            // Get indices of every tag that is in both the tags list and meInterestTagCodes
            val matchingIndices = chips
                .mapIndexedNotNull { index, chip ->
                    when (chip.type) {
                        // Interest chips are matched back to a code by name, because Tag keeps
                        // only the name; with duplicate names the first tag's code wins. Example:
                        // a flag chip, interests Music and Art, and meInterestTags holding Art's
                        // code give chips [flag, Music, Art] and matchingIndices [2].
                        TagType.INTEREST -> {
                            val code = user
                                .interestTags
                                .firstOrNull { firstTag -> firstTag.name == chip.name }
                                ?.code
                            // When meInterestTags is null the code set is empty, so no chip is
                            // highlighted; a null code from a failed lookup is never contained
                            // either.
                            if (meInterestTagCodes.contains(code)) {
                                index
                            } else {
                                null
                            }
                        }
                        else -> null
                    }
                }
            // Set up chip group with tags and highlighted tags
            parent.interestTagsChipGroup.setupProfileChips(chips, matchingIndices)
            // Set up meet preference card view
            parent.meetPreferenceCardView.isVisible = user.meetPreference != null
            // Visibility was just set from meetPreference, so the text is written only when a
            // preference exists and otherwise stays hidden.
            if (parent.meetPreferenceCardView.isVisible) {
                parent.meetPreferenceTextView.text = user.meetPreference?.name
            }
        }

        /**
         * Hide the edit profile, account verify, NFT and setting buttons,
         * which are only meant for "me"'s own profile.
         *
         * @param binding LayoutProfileBinding instance
         */
        private fun hideMeProfileButtons(binding: LayoutProfileBinding) {
            // Runs on every profile set up, so these buttons stay hidden even if the same binding
            // showed them earlier.
            binding.editProfileButton.isVisible = false
            binding.accountVerifyButton.isVisible = false
            binding.nftConstraintLayout.isVisible = false
            binding.settingButton.isVisible = false
        }

        /**
         * Wires the NFT strip once as a horizontal list plus click handlers, while items arrive
         * later through setProfileNFTCollections. A null binding makes the call a no-op.
         */
        fun setupProfileNFTCollections(
            parent: LayoutProfileNftCollectionsBinding?,
            adapter: NFTCollectionsRecyclerViewAdapter
        ) {
            parent?.let {
                parent.nftCollectionsRecyclerView.apply {
                    this.layoutManager = object : LinearLayoutManager(
                        parent.root.context,
                        HORIZONTAL,
                        false
                    ) {
                        // Returning false blocks horizontal scrolling, so the row shows only the
                        // items that fit its width.
                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }
                    this.adapter = adapter
                }
                // Both the image and the whole root report index 0 to the adapter's delegate, so a
                // tap anywhere on the section acts like a tap on the first item; with no delegate
                // nothing happens.
                parent.imageView.setOnClickListener {
                    adapter.delegate?.onClicked(0)
                }
                parent.root.setOnClickListener {
                    adapter.delegate?.onClicked(0)
                }
                // Opens a web view on a fixed documentation page, passing an empty string as the
                // second argument.
                parent.nftInfoImageView.setOnClickListener { view ->
                    IntentUtils.startWebView(
                        view.context,
                        "",
                        "https://docs.example/Partner-NFT-Projects"
                    )
                }
            }
        }

        /**
         * Switches between the list and the empty message. An empty list hides the list without
         * calling setData, so the adapter keeps its earlier items until a non-empty list arrives.
         */
        fun setProfileNFTCollections(
            parent: LayoutProfileNftCollectionsBinding?,
            adapter: NFTCollectionsRecyclerViewAdapter,
            nfts: List<NFT>
        ) {
            parent?.run {
                if (nfts.isEmpty()) {
                    nftCollectionsRecyclerView.isVisible = false
                    imageView.isVisible = false
                    nftCollectionsEmptyTextView.isVisible = true
                } else {
                    nftCollectionsRecyclerView.isVisible = true
                    imageView.isVisible = true
                    nftCollectionsEmptyTextView.isVisible = false
                    adapter.setData(nfts)
                }
            }
        }

        /**
         * Load TypeForm links with user's parameters appended to the end of the URL
         * @param urlString The base URL for the link
         * @param onLoaded The callback that is called when the link has been loaded and encoded
         */
        suspend fun loadTypeformLinks(urlString: String, onLoaded: suspend (link: String) -> Unit) {
            // Reads the locally stored Me record; when there is none, onLoaded is never called.
            val me = RealmManager.query(Me::class.java)
            if (me != null) {
                // Encode the parameters
                val displayNameEncoded = URLEncoder.encode(me.displayName, Charsets.UTF_8.name())
                val codeEncoded = URLEncoder.encode(me.code, Charsets.UTF_8.name())
                // Only gender 0 maps to female; every other value, unknown ones included, is sent
                // as male.
                val genderLabel = when (me.gender) {
                    0 -> "female"
                    else -> "male"
                }
                val responseGenderEncoded = URLEncoder.encode(genderLabel, Charsets.UTF_8.name())
                // DateUtils formats the birthday as yyyy-MM-dd before it is encoded.
                val birthdayEncoded =
                    URLEncoder.encode(DateUtils.getDate(me.birthday, "yyyy-MM-dd"), Charsets.UTF_8.name())
                val objectIdEncoded = URLEncoder.encode(me.id, Charsets.UTF_8.name())
                // The fields are joined with "&" but no leading separator is added, so the base
                // URL passed in has to end with "?" or "&" already.
                val urlParameters =
                    "display_name=$displayNameEncoded&code=$codeEncoded&response_gender=$responseGenderEncoded&birthday=$birthdayEncoded&object_id=${objectIdEncoded}&platform=android"

                // Building the link and running the callback switch to the main thread, so
                // onLoaded may touch views directly.
                withContext(Dispatchers.Main) {
                    // Load the link
                    val link = URL("$urlString$urlParameters").toString()
                    onLoaded.invoke(link)
                }
            }
        }

        /**
         * Draws the round avatar frame inside post, so the card has been laid out and reports a
         * real width.
         */
        fun init(
            binding: LayoutAvatarBinding
        ) {
            binding.avatarCardView.post {
                // Half the width makes both cards circles, e.g. a 120 px wide card gets radius 60.
                val backgroundRadius = binding.avatarCardView.width.toFloat() / 2

                binding.avatarCardView.radius = backgroundRadius
                binding.radiusCardView.radius = backgroundRadius

                val context = binding.avatarCardView.context
                // The bottom layer is a two-colour gradient running from bottom-left to top-right.
                val drawable1 = GradientDrawable().apply {
                    orientation = GradientDrawable.Orientation.BL_TR
                    colors = intArrayOf(
                        "#AE6FFF".toColorInt(),
                        "#68FFC9".toColorInt()
                    )
                    cornerRadius = backgroundRadius
                }
                // The top layer is solid black with the same corner radius.
                val drawable2 = GradientDrawable().apply {
                    setColor(
                        ContextCompat.getColorStateList(
                            context,
                            android.R.color.black
                        )
                    )
                    cornerRadius = backgroundRadius
                }
                binding.backgroundView.background = LayerDrawable(
                    arrayOf<Drawable>(
                        drawable1,
                        drawable2
                    )
                ).apply {
                    // The gradient fills the whole view while the black layer is inset by 2.px on
                    // every side, so only a thin gradient ring shows around the edge.
                    setLayerInset(0, 0, 0, 0, 0)
                    setLayerInset(1, 2.px, 2.px, 2.px, 2.px)
                }
            }
        }

        /**
         * Fills an avatar for one use. A null isCustom counts as false both for showing the ring
         * background and for the image mode.
         */
        fun setup(
            binding: LayoutAvatarBinding,
            url: String?,
            gender: String?,
            isSponsor: Boolean = false,
            isCustom: Boolean?,
            scale: Float,
            onClick: View.OnClickListener?
        ) {
            binding.backgroundView.isVisible = isCustom ?: false

            binding.avatarImageView.show(
                url,
                isCustom ?: false,
                scale
            )

            // Only sponsors show the corner icon; otherwise it is hidden and cleared with resource
            // 0, so a reused binding shows no stale icon.
            if (isSponsor) {
                binding.genderImageView.isVisible = true
                binding.genderImageView.setImageResource(R.drawable.ic_chat_room_list_sponsor)
            } else {
                binding.genderImageView.isVisible = false
                binding.genderImageView.setImageResource(0)
            }

            // A null onClick removes any earlier listener.
            binding.avatarImageView.setOnClickListener(onClick)
        }

        fun clear(
            binding: LayoutAvatarBinding
        ) {
            // Drops the listener set by setup, so the view no longer holds onto that callback.
            binding.avatarImageView.setOnClickListener(null)
        }

        /**
         * Loads url into imageView through Glide with no placeholder or transformation.
         */
        fun load(imageView: AppCompatImageView, url: String) {
            Glide
                .with(imageView)
                .load(url)
                .into(imageView)
        }

        /**
         * Show a popup window at the bottom of [parentView] with an underlined
         * button that dismisses the popup and runs [onClick].
         *
         * @param context Context used to inflate the popup
         * @param parentView View the popup is shown on
         * @param onClick Called when the button is clicked
         */
        fun showPopupWindow(
            context: Context,
            parentView: View,
            onClick: () -> Unit
        ) {
            // The last argument true makes the popup focusable, so it takes input while it is
            // shown.
            val binding = LayoutUnlockPopupBinding.inflate(LayoutInflater.from(context))
            val popupWindow = PopupWindow(
                binding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )

            binding.clickTextView.apply {
                val underlinedText = SpannableString(
                    context.getString(R.string.msg_dm_to_unlock_blur_successfully_button)
                )
                // The underline spans the whole string, from 0 to its length.
                underlinedText.setSpan(UnderlineSpan(), 0, underlinedText.length, 0)
                text = underlinedText
                // The popup is dismissed before onClick runs, so the callback runs with the popup
                // already gone.
                setOnClickListener {
                    popupWindow.dismiss()
                    onClick.invoke()
                }
            }

            // 88 dp converted to pixels lifts the popup that far above the bottom edge, given the
            // BOTTOM gravity.
            val yOffset = Utils.dpToPx(88, context)
            popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, yOffset)
            popupWindow.setOutsideTouchable(true)
            popupWindow.setBackgroundDrawable(null)
        }

        /**
         * Returns an anchored adaptive banner size for the current orientation; width is in pixels
         * and density is pixels per dp.
         */
        fun getAdSize(
            context: Context,
            activity: Activity?,
            width: Float,
            density: Float
        ): AdSize {
            // Window metrics are read only on API 30 and later and only when an activity is given;
            // otherwise bounds stay null.
            val currentWindowMetrics = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.windowManager?.currentWindowMetrics
            } else {
                null
            }

            val bounds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && currentWindowMetrics != null) {
                currentWindowMetrics.bounds
            } else {
                null
            }

            // Determine the width to use for the ad.
            // If no width is given, default to the window width.
            val finalAdWidth = when (width) {
                // A width of exactly 0 means use the window width, and without bounds it falls
                // back to 0.
                0f -> {
                    bounds?.width()?.toFloat() ?: 0f
                }
                else -> width
            }

            // Converts pixels to dp and truncates, e.g. 1080 px at density 2.75 gives 392.
            val adWidth = (finalAdWidth / density).toInt()

            // Get adaptive ad size and return for setting on the ad view.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }
    }

}
