/*
 * Writes one loaded profile state into the fragment's views. The first bind wires the tab pager a
 * single time. Every bind then shows either the custom-avatar (citizen) section or the normal one,
 * fills the text fields, rebuilds the tag chips, and sets the verification label, icon and rank
 * logo. It ends by handing the peeks list to the fragment's peek adapter. Views are reached
 * through safe calls on `binding`, so a null binding skips every view, chip and peek update.
 */
package me.selledex.uc.module.profile.me

import android.view.View
import androidx.compose.runtime.w4
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import me.selledex.uc.R
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.model.SafeModeCode
import me.selledex.uc.model.Tag
import me.selledex.uc.model.TagType
import me.selledex.uc.module.profile.ProfileMeDataModel
import me.selledex.uc.ui.component.populateChips

class ProfileStateBinder(private val fragment: MeProfileFragment) {

    fun bind(state: ProfileMeDataModel) {
        val userData = state.me
        val context = fragment.requireContext()
        val avatarText = userData.getAvatarText(context)
        val isDIDVerified = userData.isDIDVerified == true
        val peeks = state.peeks
        fragment.binding?.let { binding ->
            binding.viewPager.apply {
                // The adapter, tab mediator and page callback are created only on the first bind.
                // Later binds reuse them, so the tabs keep the `userData` captured on that first
                // bind.
                if (adapter == null) {
                    isSaveEnabled = true
                    // Swiping is turned off, so pages change only when a tab is selected through
                    // the mediator.
                    isUserInputEnabled = false
                    adapter = ProfileTabsAdapter(fragment, userData)
                    TabLayoutMediator(
                        binding.tabLayout,
                        this,
                        TabLayoutParams.createTabLayoutStyle(fragment)
                    ).attach()
                    registerOnPageChangeCallback(ProfilePageChangeListener(fragment))
                }
            }
        }

        fragment.binding?.profileLayout?.apply {
            val rankLogo = accountStatusImageView

            // Each branch sets both avatar sections and both birthday icons. This keeps a view
            // left over from the other mode from staying visible.
            if (userData.isCustomAvatar) {
                citizenAvatarSectionLayout.visibility = View.VISIBLE
                normalAvatarSectionLayout.visibility = View.GONE
                Glide.with(citizenAvatarBgImageView)
                    .asGif()
                    .load(R.drawable.bg_profile_citizen)
                    .into(citizenAvatarBgImageView)
                Glide.with(citizenAvatarImageView)
                    .load(userData.avatarUrl)
                    .into(citizenAvatarImageView)
                citizenAvatarTextView.text = avatarText
                w4.a(citizenMoodTextView, userData.mood)

                normalBirthdayImageView.visibility = View.GONE
                citizenBirthdayImageView.run {
                    visibility = if (userData.todayIsBirthday()) View.VISIBLE else View.GONE
                }

                // A verified user gets `mint_green` behind `bgPrimaryVariantColor` text. Null or
                // false gets the `verify_bg` colour with `primaryTextColor` text.
                val (textColor, bgColor) = if (isDIDVerified) {
                    R.color.bgPrimaryVariantColor to R.color.mint_green
                } else {
                    R.color.primaryTextColor to R.color.profile_change_avatar_btn_verify_bg
                }
                changeAvatarCitizenButton.run {
                    cardView.setCardBackgroundColor(root.context.getColor(bgColor))
                    changeAvatarTextView.setTextColor(root.context.getColor(textColor))
                }
            } else {
                citizenBirthdayImageView.visibility = View.GONE
                normalBirthdayImageView.visibility =
                    if (userData.todayIsBirthday()) View.VISIBLE else View.GONE

                citizenAvatarSectionLayout.visibility = View.GONE
                normalAvatarSectionLayout.visibility = View.VISIBLE
                // When `avatarUrl` is null no load runs, and the view keeps whatever image it
                // already holds.
                userData.avatarUrl?.let {
                    ImageUtils.loadImage(it, avatarImageView)
                }

                avatarTextView.text = avatarText
                w4.a(normalMoodTextView, userData.mood)

                val (textColor, bgColor) = if (isDIDVerified) {
                    R.color.bgPrimaryVariantColor to R.color.mint_green
                } else {
                    R.color.primaryTextColor to R.color.profile_change_avatar_btn_verify_bg
                }
                changeAvatarNormalButton.run {
                    cardView.setCardBackgroundColor(root.context.getColor(bgColor))
                    changeAvatarTextView.setTextColor(root.context.getColor(textColor))
                }
            }
            // Both buttons get their listener on every bind, whichever section is visible,
            // carrying this state's verification flag.
            changeAvatarCitizenButton.root.setOnClickListener(
                MeProfileVisibilityClickListener(fragment, isDIDVerified)
            )
            changeAvatarNormalButton.root.setOnClickListener(
                MeProfileVisibilityClickListenerTwo(fragment, isDIDVerified)
            )
            // For example, test groups "A" and "B" show as "A, B", and an empty collection shows
            // an empty string.
            testGroupTextView.text = userData.testGroup.toList().joinToString(", ")
            // The bio view is hidden for both null and empty text.
            bioTextView.visibility =
                if (userData.aboutMe.isNullOrEmpty()) View.GONE else View.VISIBLE
            bioTextView.text = userData.aboutMe
            totalLikesNumberTextView.text = userData.likeCount.toString()
            editProfileButton.visibility = View.VISIBLE
            accountVerifyButton.visibility = View.VISIBLE

            // Chips are built in a fixed order: the nationality flag first, then at most five
            // interest tags, then the safe-mode tag. That gives no more than seven chips.
            val interestTagsList = mutableListOf<Tag>()

            // flag_emoji, skipping the "unknown" placeholder
            userData.flagEmoji
                ?.takeIf { it != "\u2753" }
                ?.let { interestTagsList.add(Tag(TagType.NATIONALITY, it)) }

            // interest_tags
            userData.interestTags
                .map { Tag(TagType.INTEREST, it.name) }
                .take(5)
                .forEach(interestTagsList::add)

            // safe_mode_code
            userData.safeModeCode
                ?.let { SafeModeCode.getStringIdByValue(it) }
                ?.let {
                    // This tag is added only when `safeModeCode` is non-null and
                    // `getStringIdByValue` returns a non-null string id.
                    Tag(
                        TagType.SAFE_MODE,
                        fragment.getString(it)
                    )
                }
                ?.let(interestTagsList::add)


            populateChips(
                container = interestTagsChipGroup,
                items = interestTagsList,
                chipLayout = null
            )


            // Only an explicit true counts as verified, so null shows the unknown-account text.
            accountStatusTextView.text = if (userData.isDIDVerified == true) {
                fragment.getString(R.string.profile_text_verified_account)
            } else {
                fragment.getString(R.string.profile_text_unknown_account)
            }
            // The icon uses the same test as the label, so the two always agree.
            statusEndImageView.setImageDrawable(
                if (userData.isDIDVerified != true) {
                    fragment.requireContext().getDrawable(R.drawable.ic_unknown)
                } else {
                    fragment.requireContext().getDrawable(R.drawable.ic_citizen_mark)
                }
            )

            val didScoreRank = userData.didScoreRank

            // If either `didScoreRank` or its type is null, the rank logo is left as it was.
            if (didScoreRank != null) {
                val statusType = didScoreRank.type
                if (statusType != null) {
                    val typeInt = statusType.toInt()
                    // Types 1 to 16 load the image named after the number, so type 3 loads
                    // "3.png". Any other number shows the default avatar drawable.
                    if (typeInt in 1..16) {
                        Glide
                            .with(rankLogo)
                            .load("https://cdn.example/system/others/did-rank-type/$typeInt.png")
                            .into(rankLogo)
                    } else {
                        rankLogo.setImageResource(R.drawable.profile_default_avt)
                    }
                }
            }
            // The differ compares the new peeks with the current list. The null argument means no
            // callback runs when the commit finishes.
            fragment.peekAdapter.differ.submitList(peeks, null)
        }
    }
}
