package androidx.room

import android.content.pm.PackageManager
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.pm.PackageInfoCompat
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase
import com.valtatix.android.verify.model.VerifyContext
import kotlin.jvm.internal.Ref
import me.selledex.uc.R
import me.selledex.uc.libs.extension.dpToPxInt
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.libs.view.NewsFeedClickRouter
import me.selledex.uc.model.Me
import me.selledex.uc.module.chatRoom.MultiClickListener
import me.selledex.uc.module.chatRoom.SwitchClickListener
import me.selledex.uc.module.instantMatch.matching.MatchClickListener
import me.selledex.uc.module.instantMatch.matching.WaitingDialogClickListener
import me.selledex.uc.module.profile.setting.BlockListClickListener
import me.selledex.uc.module.profile.setting.ChatRoomSpeedUpClickListener
import me.selledex.uc.module.profile.setting.CopyTextClickListener
import me.selledex.uc.module.profile.setting.IoTaskClickListener
import me.selledex.uc.module.profile.setting.LanguageClickListener
import me.selledex.uc.module.profile.setting.LogoutDialogClickListener
import me.selledex.uc.module.profile.setting.NoopClickListener
import me.selledex.uc.module.profile.setting.RestoreSubscriptionClickListener
import me.selledex.uc.module.profile.setting.SettingActivity
import me.selledex.uc.module.profile.setting.SettingActivity.SettingItem
import me.selledex.uc.module.profile.setting.SignatureLongClickListener
import me.selledex.uc.module.profile.setting.SocialPlatform
import me.selledex.uc.module.profile.setting.VersionClickListener
import me.selledex.uc.network.socket.SocketManagerImpl

/**
 * Shared one-argument callback: [a] selects which callback runs with [b] as its target.
 */
class v(target: Any?, kind: Int) : (Any?) -> Any? {
    @JvmField
    val a: Int = kind

    @JvmField
    val b: Any? = target

    /**
     * Each branch casts b and value to the types its kind expects. A mismatched pair throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Every branch returns Unit except kind 1, which returns the use case's result unchanged.
        when (a) {
            0 -> {
                // Kind 0 stores the database handle on target b.
                val db = value as androidx.sqlite.db.b
                (b as w).g = db
                return Unit
            }
            1 -> {
                return ResolveAttestationIdUseCase.h(b as (Any?) -> Any?, value as VerifyContext)
            }
            // Kind 2 builds the whole settings screen from value. A null Me throws
            // NullPointerException here, before any view is added.
            2 -> {
                val activity = b as SettingActivity
                val me = (value as Me?)!!
                with(activity) {
                    binding.topSectionLinearLayout.apply {
                        // The language row is added only for admins, so the top section has one
                        // row fewer for everyone else.
                        if (me.isAdmin()) {
                            addItemView(
                                SettingItem.ArrowItem,
                                "",
                                hasDivider = true,
                                LanguageClickListener(activity)
                            ).findViewWithTag<AppCompatTextView>("TAG_TITLE_TEXT_VIEW").apply {
                                text = me.getLanguageText(activity)
                            }
                        }
                        // Each build makes a new counter and hands it only to the ID row's
                        // listener.
                        val count = Ref.IntRef()
                        addItemView(
                            SettingItem.ButtonItem(getString(R.string.setting_button_copy_id)),
                            "ID",
                            hasDivider = false,
                            VersionClickListener(count, activity, me)
                        ).findViewWithTag<AppCompatTextView>("TAG_TITLE_TEXT_VIEW").apply {
                            // This overwrites the "ID" title passed above with the code, e.g. a
                            // code of 1234 shows "ID 1234".
                            text = "ID ${me.getCode()}"
                        }
                    }

                    binding.middleSectionLinearLayout.apply {
                        addItemView(
                            SettingItem.ArrowItem,
                            getString(R.string.setting_text_report_tutorial),
                            hasDivider = true,
                            MatchClickListener(activity, 1)
                        )

                        addItemView(
                            SettingItem.ArrowItem,
                            getString(R.string.setting_text_account),
                            hasDivider = true,
                            WaitingDialogClickListener(activity, 1)
                        )

                        addItemView(
                            SettingItem.ArrowItem,
                            getString(R.string.setting_button_manage_password),
                            hasDivider = true,
                            MultiClickListener(activity, 1)
                        )

                        addItemView(
                            SettingItem.ArrowItem,
                            getString(R.string.setting_text_block_list),
                            hasDivider = true,
                            BlockListClickListener(activity)
                        )

                        addItemView(
                            SettingItem.TextItem(""),
                            getString(R.string.setting_text_contact_us),
                            hasDivider = true,
                            SwitchClickListener(activity, 1)
                        )

                        // If the package lookup fails, the fixed code 1081 is shown instead so the
                        // row still renders.
                        val version = try {
                            packageManager.getPackageInfo(packageName, 0).run {
                                PackageInfoCompat.getLongVersionCode(this)
                            }
                        } catch (ignored: PackageManager.NameNotFoundException) {
                            1081L
                        }

                        // The name is fixed in code and only the number comes from the package,
                        // e.g. "v1.79.4 (1081) Release" after a failed lookup.
                        val versionName = "v1.79.4"
                        val versionString = "$versionName ($version) Release"

                        addItemView(
                            SettingItem.TextItem(versionString),
                            getString(R.string.setting_text_version),
                            hasDivider = true,
                            NoopClickListener()
                        ).apply {
                            // Admins get a long press plus a tap that copies the full version
                            // string. Everyone else keeps the no-op listener.
                            if (me.isAdmin()) {
                                setOnLongClickListener(SignatureLongClickListener(activity))
                                setOnClickListener(CopyTextClickListener(versionString, activity))
                            }
                        }

                        addItemView(
                            SettingItem.ArrowItem,
                            getString(R.string.setting_text_restore_membership),
                            hasDivider = true,
                            RestoreSubscriptionClickListener(activity)
                        )

                        // The subtitle reads CHAT_ROOM_SPEED_UP once at build time, and a missing
                        // key counts as on. The text does not follow later changes unless the
                        // screen is rebuilt.
                        addItemView(
                            SettingItem.TextItem(
                                getString(
                                    if (getPrefs().getBoolean(
                                            "CHAT_ROOM_SPEED_UP",
                                            true
                                        ))
                                        R.string.setting_button_switch_chatroom_blur_effect_on
                                    else
                                        R.string.setting_button_switch_chatroom_blur_effect_off
                                )
                            ),
                            getString(R.string.setting_text_switch_chatroom_blur_effect),
                            hasDivider = true,
                            ChatRoomSpeedUpClickListener(activity)
                        )

                        addItemView(
                            SettingItem.TextItem(""),
                            getString(R.string.settting_button_clear_cache),
                            hasDivider = true,
                            IoTaskClickListener(activity)
                        )

                        // This holds one row per platform, with 10dp above and below the block and
                        // the secondary background behind it.
                        val socialMediaContainer = LinearLayoutCompat(activity, null).apply {
                            val layoutParams = LinearLayoutCompat.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.setMargins(0, dpToPxInt(10), 0, dpToPxInt(10))
                            setLayoutParams(layoutParams)
                            orientation = LinearLayoutCompat.VERTICAL
                            setBackgroundColor(getColor(R.color.bgSecondaryColor))
                        }

                        // Rows follow enum declaration order. A new entry needs branches in both
                        // when expressions below, because they must be exhaustive to compile.
                        SocialPlatform.entries.forEachIndexed { index, platform ->
                            val layoutParams = LinearLayoutCompat.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                dpToPxInt(36)
                            )

                            if (index > 0) {
                                // No need to margin for the first item
                                layoutParams.topMargin = dpToPxInt(16)
                            }

                            // The account is read again for every row. A null account falls back
                            // to the language "zh".
                            val currentMe = activity.component().accountRepository().meStore().current.get()
                            val listener = NewsFeedClickRouter(1, activity, platform, currentMe?.getLanguage() ?: "zh")
                            val socialMediaView = ConstraintLayout(activity).apply {
                                // Generated ids let the ConstraintSet below refer to this parent
                                // and to both children.
                                id = View.generateViewId()

                                // The theme's selectable background is used as the foreground, so
                                // a tap shows feedback over the whole row.
                                val typedValue = TypedValue()
                                context.theme.resolveAttribute(
                                    android.R.attr.selectableItemBackground,
                                    typedValue,
                                    true
                                )
                                foreground = context.getDrawable(typedValue.resourceId)

                                setOnClickListener(listener)

                                // The ConstraintSet calls below find children by index, so the
                                // image must stay at index 0 and the text at index 1.
                                addView(
                                    AppCompatImageView(activity, null).apply {
                                        id = View.generateViewId()
                                        layoutParams = ConstraintLayout.LayoutParams(
                                            dpToPxInt(36),
                                            dpToPxInt(36)
                                        )

                                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                                        // Drawable resource per platform
                                        setImageResource(
                                            when (platform) {
                                                SocialPlatform.X -> 2131231960
                                                SocialPlatform.Instagram -> 2131231958
                                                SocialPlatform.Threads -> 2131231959
                                            }
                                        )
                                        scaleType = ImageView.ScaleType.FIT_CENTER
                                    }
                                )

                                addView(
                                    AppCompatTextView(activity).apply {
                                        id = View.generateViewId()
                                        // This tag is the same one used to look up title views on
                                        // the other rows.
                                        tag = "TAG_TITLE_TEXT_VIEW"
                                        layoutParams = ConstraintLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                        text = when (platform) {
                                            SocialPlatform.X -> "XO on X"
                                            SocialPlatform.Instagram -> "XO on Instagram"
                                            SocialPlatform.Threads -> "XO on Threads"
                                        }

                                        setTextAppearance(
                                            R.style.TextAppearance_MaterialComponents_Body2
                                        )
                                        setTextColor(getColor(R.color.primaryTextColor))
                                    }
                                )

                                // clone reads the children already added, so both addView calls
                                // and their ids must come first.
                                val set = ConstraintSet()
                                set.clone(this)
                                // 6, 3, 4 and 7 are ConstraintSet START, TOP, BOTTOM and END. The
                                // image is pinned to the parent's start, top and bottom, which
                                // centers it vertically.
                                set.connect(
                                    (getChildAt(0) as AppCompatImageView).id,
                                    6,
                                    id, 6
                                )

                                set.connect(
                                    (getChildAt(0) as AppCompatImageView).id,
                                    3,
                                    id, 3
                                )

                                set.connect(
                                    (getChildAt(0) as AppCompatImageView).id,
                                    4, id, 4
                                )

                                // The text's start follows the image's end with a 10dp gap.
                                set.connect(
                                    (getChildAt(1) as AppCompatTextView).id, 6,
                                    (getChildAt(0) as AppCompatImageView).id, 7,
                                    dpToPxInt(10)
                                )

                                // Pinning the text's top and bottom to the parent centers it
                                // vertically beside the image.
                                set.connect(
                                    (getChildAt(1) as AppCompatTextView).id,
                                    3,
                                    id, 3
                                )

                                set.connect(
                                    (getChildAt(1) as AppCompatTextView).id,
                                    4,
                                    id, 4
                                )

                                set.applyTo(this)
                            }

                            // The same listener object is passed here as on the row itself.
                            addArrowView(socialMediaView, listener)

                            // Params are set once the row is built, so the 36dp height and, after
                            // the first row, the 16dp top margin apply inside the vertical
                            // container.
                            socialMediaView.setLayoutParams(layoutParams)
                            socialMediaContainer.addView(socialMediaView)
                        }

                        // The container is added after all its rows, so it sits between the
                        // clear-cache row and the divider before logout.
                        addView(socialMediaContainer)
                        addDivider(this)

                        addItemView(
                            SettingItem.TextItem(""),
                            getString(R.string.setting_text_logout),
                            hasDivider = false,
                            LogoutDialogClickListener(activity)
                        )
                    }
                }
                return Unit
            }
            else -> {
                // Any kind other than 0, 1 or 2 treats b as the socket manager. The exception is
                // handled first, and only then is failed set to true.
                val socketManager = b as SocketManagerImpl
                val it = value as Exception
                socketManager.handleException(it)
                socketManager.failed.set(true)
                return Unit
            }
        }
    }
}
