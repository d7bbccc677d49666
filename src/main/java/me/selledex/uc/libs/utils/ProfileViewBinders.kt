/*
 * Binds user, avatar and NFT data onto view-binding layouts, and builds a profile analytics query
 * string. Callers reach a ViewBinders through the companion's instance; ViewBinders holds no
 * fields, so one shared instance serves every call. bindAvatar chooses background and border
 * drawables, loads the image through Fresco, shows or hides the citizen badge and posts an
 * AvatarGenderSizer to run after layout. bindProfile fills the profile layout: the avatar section,
 * verification status, chip tags, the horizontal peek list and the preference and identity cards.
 * sendProfileAnalytics reads the stored Me record off the main thread and hands the result to its
 * callback on the main dispatcher.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow

import androidx.compose.runtime.w4
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import me.selledex.uc.R
import me.selledex.uc.databinding.LayoutAvatarBinding
import me.selledex.uc.databinding.LayoutProfileBinding
import me.selledex.uc.databinding.LayoutProfileNftCollectionsBinding
import me.selledex.uc.databinding.LayoutUnlockPopupBinding
import me.selledex.uc.model.AuraTier
import me.selledex.uc.model.InterestTag
import me.selledex.uc.model.Me
import me.selledex.uc.model.Mood
import me.selledex.uc.model.NFT
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.SafeModeCode
import me.selledex.uc.model.Tag
import me.selledex.uc.model.TagType
import me.selledex.uc.model.User
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.module.nftcollections.NftCollectionAdapter
import me.selledex.uc.module.profile.peek.PeekAdapter
import me.selledex.uc.libs.extension.dpToPxInt
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.AvatarGenderSizer
import me.selledex.uc.libs.utils.DeviceInfo2
import me.selledex.uc.ui.component.populateChips
import kotlin.text.Charsets

class ProfileViewBinders {
    companion object {
        /**
         * Created once with the companion and shared by all callers.
         */
        val instance = ViewBinders()
    }

    class ViewBinders {
        fun resetAvatarLayout(binding: LayoutAvatarBinding) {
            androidx.media3.exoplayer.analytics.h.a(binding, false, binding.rootLayout)
        }

        /**
         * A null binding makes this a no-op. The local names do not match the views they hold:
         * context is the empty-state text, rootLayout the divider, bgImageView the item list and
         * avatarImageView the layout's root.
         */
        fun bindNftCollections(
            binding: LayoutProfileNftCollectionsBinding?,
            adapter: NftCollectionAdapter,
            nfts: List<NFT>
        ) {
            binding?.let {
                val context = it.emptyTextView
                val rootLayout = it.divider
                val bgImageView = it.rvItems
                val avatarImageView = it.rootLayout
                // An empty list shows only the empty-state text and leaves adapter.items
                // untouched, so the hidden list keeps its previous contents.
                if (nfts.isEmpty()) {
                    avatarImageView.visibility = View.GONE
                    bgImageView.visibility = View.GONE
                    rootLayout.visibility = View.GONE
                    context.visibility = View.VISIBLE
                } else {
                    avatarImageView.visibility = View.VISIBLE
                    bgImageView.visibility = View.VISIBLE
                    rootLayout.visibility = View.VISIBLE
                    context.visibility = View.GONE
                    // The adapter's own list is cleared and refilled in place, so items must be a
                    // mutable list; notifyDataSetChanged is used because every row may have
                    // changed.
                    adapter.items.let { items ->
                        items.clear()
                        items.addAll(nfts)
                        adapter.notifyDataSetChanged()
                    }
                }
            }

        }

        fun bindAvatar(
            binding: LayoutAvatarBinding,
            avatarUrl: String?,
            genderValue: Int,
            isVerifiedAccount: Boolean,
            isNft: Boolean,
            auraTier: AuraTier?,
            borderRatio: Float,
            mood: Mood? = null,
            onAvatarClick: View.OnClickListener?
        ) {
            val bgImageView = binding.bgImageView
            val imgCitizen = binding.imgCitizen
            val strokeImageView = binding.strokeImageView
            // Here "context" is the root layout view, used for its Context to resolve colors and
            // drawables and as the view that posts the sizer.
            val context = binding.rootLayout
            val avatarImageView = binding.avatarImageView

            // DIAMOND takes precedence over NFT styling: with DIAMOND, isNft true and genderValue
            // 0, the result is still a black background and the diamond border. NFT styling needs
            // genderValue other than -1; 0 picks the female drawables, 1 the male ones and any
            // other value, such as 2, the free ones.
            if (auraTier == AuraTier.DIAMOND) {
                bgImageView.setBackgroundColor(context.context.getColor(R.color.black))
                strokeImageView.background =
                    context.context.getDrawable(R.drawable.border_avatar_aura_diamond)
            } else if (isNft && genderValue != -1) {
                bgImageView.apply {
                    background = context.context.getDrawable(
                        when (genderValue) {
                            0 -> R.drawable.bg_avatar_custom_female
                            1 -> R.drawable.bg_avatar_custom_male
                            else -> R.drawable.bg_avatar_custom_free
                        }
                    )
                }
                strokeImageView.background = context.context.getDrawable(
                    when (genderValue) {
                        0 -> R.drawable.border_avatar_custom_female
                        1 -> R.drawable.border_avatar_custom_male
                        else -> R.drawable.border_avatar_custom_free
                    }
                )
            } else {
                bgImageView.setBackgroundColor(context.context.getColor(R.color.black))
                strokeImageView.background =
                    context.context.getDrawable(R.drawable.border_avatar_normal)
            }

            // A null or empty URL clears the image with resource 0 instead of loading anything.
            if (!avatarUrl.isNullOrEmpty()) {
                val uri: Uri = Uri.parse(avatarUrl)
                val request: ImageRequest =
                    ImageRequestBuilder.newBuilderWithSource(uri)
                        .build()
                // Passing the view's current controller as the old controller lets Fresco reuse it
                // when the same view is rebound; animated images play automatically.
                avatarImageView.controller =
                    (Fresco.newDraweeControllerBuilder()
                        .setOldController(avatarImageView.controller) as PipelineDraweeControllerBuilder)
                        .setImageRequest(request).setAutoPlayAnimations(true).build()
                // The scale type is chosen only when an image is loaded: NFT avatars with a
                // nonzero borderRatio get a different scale type, and all others are
                // center-cropped.
                if (isNft && borderRatio != 0.0f) {
                    avatarImageView.hierarchy.actualImageScaleType = androidx.appcompat.view.menu.t()
                } else {
                    avatarImageView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
                }
            } else {
                avatarImageView.setActualImageResource(0)
            }

            // The badge needs both the account flag and Me.isBlueCheck(); otherwise it is hidden
            // and its image cleared, so a rebound view does not keep an old badge.
            val isBlueCheck = isVerifiedAccount && Me.isBlueCheck()
            if (isBlueCheck) {
                imgCitizen.visibility = View.VISIBLE
                imgCitizen.setImageResource(R.drawable.ic_citizen)
            } else {
                imgCitizen.visibility = View.GONE
                imgCitizen.setImageResource(0)
            }

            // post defers the sizer until the current layout pass is done, so it runs against
            // measured views and receives the same badge decision.
            context.post(AvatarGenderSizer(binding, isBlueCheck))

            // A null listener removes click handling from the avatar card.
            binding.avatarCardView.setOnClickListener(onAvatarClick)
            w4.a(binding.moodTextView, mood)
        }


        /**
         * Shows one of two avatar sections depending on isCustomAvatar, then fills the status,
         * tags, peeks and cards. peeksAdapter is attached to rvPeeksList only when peeks is not
         * empty.
         */
        fun bindProfile(
            parent: LayoutProfileBinding,
            user: User,
            pet: NFTPet?,
            interestTags: List<InterestTag>?,
            peeks: List<Any>,
            peeksAdapter: PeekAdapter
        ) {
            val identityCardView = parent.identityCardView
            val meetPreferenceCardView = parent.meetPreferenceCardView
            val tvAboutMe = parent.tvAboutMe
            val ivCitizenBirthday = parent.ivCitizenBirthday
            val ivNormalBirthday = parent.ivNormalBirthday
            val imgCitizenAvatar = parent.imgCitizenAvatar
            val imgCitizenAvatarBg = parent.imgCitizenAvatarBg
            val llNormalAvatar = parent.llNormalAvatar
            val rlCitizenAvatar = parent.rlCitizenAvatar
            val rvPeeksList = parent.rvPeeksList
            val imgUserCheck = parent.imgUserCheck
            val ivPet = parent.ivPet
            val activityContext = parent.root.context

            val textAvatar = user.getAvatarText(activityContext)
            // The custom avatar section loads an animated GIF background with asGif, the avatar
            // image and, when present, the pet image with a looping floating animation.
            if (user.isCustomAvatar) {
                rlCitizenAvatar.visibility = View.VISIBLE
                llNormalAvatar.visibility = View.GONE
                val requestManager = Glide.with(imgCitizenAvatarBg)
                val requestBuilder = requestManager.asGif().load(R.drawable.bg_profile_citizen)
                requestBuilder.into(imgCitizenAvatarBg)

                val glide = Glide.with(imgCitizenAvatar)
                glide.load(user.avatarUrl).into(imgCitizenAvatar)

                if (pet != null) {
                    val petGlide = Glide.with(ivPet)
                    val petOptions = petGlide.load(pet.imageUrl).o(com.bumptech.glide.load.resource.bitmap.o.b, com.bumptech.glide.load.resource.bitmap.m(0), true) as RequestBuilder<Drawable>

                    petOptions.into(ivPet)
                    ivPet.startAnimation(AnimationUtils.loadAnimation(ivPet.context, R.anim.floating))
                }

                parent.tvAvatar.text = textAvatar
                w4.a(parent.tvMoodCitizen, user.mood)

                // Each branch hides the other section's birthday icon, so at most one birthday
                // icon is visible.
                ivNormalBirthday.visibility = View.GONE
                ivCitizenBirthday.visibility = if (user.isBirthday) View.VISIBLE else View.GONE
            } else {
                rlCitizenAvatar.visibility = View.GONE
                llNormalAvatar.visibility = View.VISIBLE
                user.avatarUrl?.let {
                    ImageUtils.loadImageWithListener(it, parent.imgAvatar)
                }

                parent.tvNormalAvatar.text = textAvatar
                w4.a(parent.tvMoodNormal, user.mood)

                ivCitizenBirthday.visibility = View.GONE
                ivNormalBirthday.visibility = if (user.isBirthday) View.VISIBLE else View.GONE
            }

            // These three controls are hidden on every call, whatever the user data.
            parent.btnEditProfile.visibility = View.GONE
            parent.tvGetVerifyAccount.visibility = View.GONE
            parent.btnSetting.visibility = View.GONE

            tvAboutMe.text = user.aboutMe
            // A null or empty aboutMe hides the text view.
            tvAboutMe.visibility = if (user.aboutMe?.isNotEmpty() == true) View.VISIBLE else View.GONE

            // isDIDVerified is a nullable Boolean; null is treated the same as false for both the
            // label and the icon.
            parent.tvAccountStatus.text = activityContext.getString(
                if (user.isDIDVerified == true) R.string.profile_text_verified_account
                else R.string.profile_text_unknown_account
            )
            if (user.isDIDVerified != true) {
                parent.imgUserCheckRight.setImageDrawable(activityContext.getDrawable(R.drawable.ic_unknown))
            }
            else {
                parent.imgUserCheckRight.setImageDrawable(activityContext.getDrawable(R.drawable.ic_citizen_mark))
            }
            // A rank type of 1 to 16 loads the remote image named after that number, so type 5
            // loads 5.png; any other number shows ic_verify_account. A null rank or type leaves
            // imgUserCheck as it was.
            user.didScoreRank?.let {
                it.type?.toInt()?.let { number ->
                    if (number in 1..16) {
                        val glide = Glide.with(imgUserCheck)
                        glide.load("https://cdn.example/system/others/did-rank-type/${number}.png").into(imgUserCheck)
                    }
                    else {
                        imgUserCheck.setImageResource(R.drawable.ic_verify_account)
                    }
                }
            }
            parent.tvTotalHeartNumber.text = "${user.likeCount} \uFE0F"

            val hashtags = user.interestTags.map { Tag(TagType.INTEREST, it.name) }.take(5)
            val categoryTag = mutableListOf<Tag>()

            // Chip order is fixed: the flag emoji first, unless it is the question-mark emoji,
            // then at most five interest tags, then a safe-mode tag when the code maps to a string
            // id.
            user.flagEmoji?.let {
                if (it != "\u2753") {
                    categoryTag.add(Tag(TagType.NATIONALITY, it))
                }
            }

            categoryTag.addAll(user.interestTags.map { Tag(TagType.INTEREST, it.name) }.take(5))

            user.safeModeCode?.let {
                SafeModeCode.getStringIdByValue(it)?.let { safeCode -> categoryTag.add(Tag(TagType.SAFE_MODE, activityContext.getString(safeCode))) }
            }


            // A null interestTags gives an empty set, so no chip is marked active.
            val selectedIds = interestTags?.map { it.code }?.toSet() ?: emptySet()
            // Indexes of interest tags whose code is among the selected ones
            val activeTagIndexes = categoryTag.mapIndexedNotNull { index, tag ->
                if (tag.type == TagType.INTEREST) {
                    // An interest chip is active when the first user interest with the same name
                    // has a selected code. For example, with chips [flag, Music, Art] and only
                    // Art's code selected, the result is [2].
                    index.takeIf { user.interestTags.find { it.name == tag.name }?.code in selectedIds }
                }
                else {
                    null
                }
            }

            // The active indexes are positions in categoryTag, so they stay valid only while
            // categoryTag keeps the order built above.
            populateChips(parent.cgTags, categoryTag, activeTagIndexes)

            if (peeks.isNotEmpty()) {
                parent.peekLayout.visibility = View.VISIBLE
                // The differ compares the new list with the previous one and updates only the rows
                // that changed.
                peeksAdapter.differ.submitList(peeks)

                // The layout manager and adapter are set again on every bind that has peeks.
                rvPeeksList.layoutManager = LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false)
                rvPeeksList.adapter = peeksAdapter

                // Earlier decorations are removed and a new one is attached each time this branch runs.
                while (rvPeeksList.itemDecorationCount > 0) rvPeeksList.removeItemDecorationAt(0)
                // Each inner edge gets half of 8dp, so neighbouring items are 8dp apart and the
                // outer edges get none. With three items, item 0 has 4dp on the right, item 1 has
                // 4dp on both sides and item 2 has 4dp on the left. Integer halving means an odd
                // pixel count loses one pixel per gap.
                rvPeeksList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val itemPosition = parent.getChildAdapterPosition(view)
                        val totalItemCount = state.itemCount
                        val marginPx = 8.dpToPxInt()

                        outRect.left = if (itemPosition == 0) 0 else marginPx / 2
                        outRect.right = if (itemPosition == totalItemCount - 1) 0 else marginPx / 2
                    }
                })
            } else {
                parent.peekLayout.visibility = View.GONE
            }

            meetPreferenceCardView.visibility = if (user.meetPreference != null) View.VISIBLE else View.GONE
            // The text is set only when the card is shown; a hidden card keeps its previous text.
            if (meetPreferenceCardView.visibility == View.VISIBLE) {
                parent.tvMeetPreference.text = user.meetPreference?.name
            }

            identityCardView.visibility = if (user.identity?.identityRole != null) View.VISIBLE else View.GONE
            if (identityCardView.visibility == View.VISIBLE) {
                // A null category or role gives null text.
                parent.tvIdentityTitle.text = user.identity?.identityCategory?.let { activityContext.getString(it.labelRes) }
                parent.tvIdentityName.text = user.identity?.identityRole?.let { activityContext.getString(it.labelRes) }
            }
        }

        /**
         * Reads the stored Me record, URL-encodes the display name, code, gender, birthday and id,
         * and joins them into a query string.
         */
        suspend fun sendProfileAnalytics(currentUserId: String?, updateCallback: suspend (String) -> Unit) {
            val userInfo = RealmManager.querySuspend(Me::class.java)
            // With no stored Me record the callback is never invoked.
            userInfo?.let {
                val encodedDisplayName = URLEncoder.encode(it.displayName, Charsets.UTF_8.name())
                val encodedCode = URLEncoder.encode(it.code, Charsets.UTF_8.name())
                val encodedGender = URLEncoder.encode(it.genderEventTrackingProperty(), Charsets.UTF_8.name())
                // birthday is epoch milliseconds, formatted as yyyy-MM-dd in the system locale
                // before encoding.
                val encodedBirthday = URLEncoder.encode(SimpleDateFormat("yyyy-MM-dd", DeviceInfo2.getSystemLocale()).format(
                    Date(it.birthday)), Charsets.UTF_8.name())
                val encodedUid = URLEncoder.encode(it.id, Charsets.UTF_8.name())

                // Encoding each value keeps characters such as & or = in a display name from
                // splitting the query.
                val params =
                    "display_name=$encodedDisplayName&code=$encodedCode&response_gender=$encodedGender&birthday=$encodedBirthday&object_id=$encodedUid&platform=android"

                // The callback always runs on the main dispatcher. A null currentUserId is written
                // as the text null before the ?.
                withContext(Dispatchers.Main) {
                    updateCallback("$currentUserId?$params")
                }
            }
        }

        /**
         * Shows a focusable popup near the bottom of parentView with one underlined action that
         * dismisses the popup and then runs onClick.
         */
        fun showUnlockPopup(context: Context, parentView: ViewGroup, onClick: () -> Unit) {
            val bindingPopup = LayoutUnlockPopupBinding.inflate(LayoutInflater.from(context))
            val popupWindow = PopupWindow(
                bindingPopup.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )

            bindingPopup.tvClick.apply {
                val spannableString =
                    SpannableString(context.getString(R.string.msg_dm_to_unlock_blur_successfully_button)).apply {
                        // The underline covers the whole string, from 0 to its length.
                        setSpan(
                            UnderlineSpan(),
                            0,
                            length,
                            0
                        )
                    }

                text = spannableString
                setOnClickListener {
                    popupWindow.dismiss()
                    onClick()
                }
            }

            // The popup is placed at the bottom of the window, with a vertical offset computed
            // from 88 and the context.
            popupWindow.showAtLocation(
                parentView,
                Gravity.BOTTOM,
                0,
                org.imaginativeworld.whynotimagecarousel.utils.c.a(88, context)
            )
            popupWindow.isOutsideTouchable = true
            popupWindow.setBackgroundDrawable(null)
        }
    }
}
