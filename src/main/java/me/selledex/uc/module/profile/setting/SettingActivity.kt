/*
 * Builds the settings screen at runtime by adding rows to the three linear sections of the bound
 * layout. Each row is a ConstraintLayout with its title pinned to the start and a trailing widget
 * chosen by ItemType. Taps lead to other screens through IntentUtils, to the view model's inputs
 * (password, restore purchase, logout), or to local work such as flipping a shared preference or
 * clearing caches. The view model's uiEvent flow drives the ID text and the loading state.
 * setupItems must run before setupBinding because a SetMe event writes into the lateinit
 * idTextView.
 */
package me.selledex.uc.module.profile.setting

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivitySettingBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.copy
import me.selledex.uc.libs.extension.getPx
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.setTextAppearanceCompat
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.utils.FaceDetectionUtils
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.model.Me
import me.selledex.uc.module.profile.languagesetting.LanguageSettingActivity
import me.selledex.uc.module.profile.setting.SettingActivityViewModel.UiEvent

class SettingActivity : Hilt_SettingActivity<ActivitySettingBinding>() {
    companion object {
        /**
         * Set on every row's title view so it can be found with findViewWithTag; the ID row uses
         * this to keep a handle on its own title.
         */
        private const val TAG_TITLE_TEXT_VIEW = "TAG_TITLE_TEXT_VIEW"
    }

    /**
     * Picks the trailing widget that addItem puts at the end of the row; BUTTON and TEXT carry the
     * string that widget shows, while EDIT and ARROW show only an icon.
     */
    private sealed class ItemType {
        object EDIT : ItemType()
        object ARROW : ItemType()
        class BUTTON(val title: String) : ItemType()
        class TEXT(val title: String) : ItemType()
    }

    private val viewModel: SettingActivityViewModel.Type by viewModels<SettingActivityViewModel.ViewModel>()

    /**
     * The language setting screen is opened for a result; a result code of 201 closes this screen
     * as well, and any other code leaves it open.
     */
    private val languageSettingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 201) {
            finish()
        }
    }

    /**
     * Title of the ID row, assigned in setupItems; setupMe writes to it and the copy action reads
     * it back, so it must exist before any SetMe event is handled.
     */
    private lateinit var idTextView: AppCompatTextView

    private var languageTextView: AppCompatTextView? = null

    /**
     * Rows are built before event collection starts, so idTextView is already assigned when the
     * first SetMe event arrives.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()

        setupBinding()
    }

    override fun onResume() {
        super.onResume()
        // Forwarded on every resume, including returns from the screens this one opens, not only
        // on first display.
        viewModel.inputs.onResume()
    }

    private fun setupUI() {
        setupToolbar()
        setupItems()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    private fun setupItems() {
        val topParent = binding.topSectionLinearLayout

        // Captured by the ID row's listener and kept for the life of the activity; it resets to
        // zero on reaching five, so taps 5, 10, 15 and so on each open the language screen.
        var clickCount = 0

        // A BUTTON row attaches the listener only to its button, so taps elsewhere on the row do
        // nothing; findViewWithTag on the returned row picks out the title view for idTextView.
        idTextView = addItem(topParent, ItemType.BUTTON(getString(R.string.setting_button_copy_id)), "ID", false) {
            clickCount++

            // Five taps on the ID item open the language setting
            if (clickCount >= 5) {
                clickCount = 0

                val intent = Intent(this, LanguageSettingActivity::class.java)

                languageSettingLauncher.launch(intent)
            }

            // Runs on every tap, including the fifth, and copies the ID without its prefix: "ID
            // 12345" as set by setupMe becomes "12345".
            idTextView.text
                    ?.toString()
                    ?.replace("ID ", "")
                    ?.copy(this)
        }.findViewWithTag(TAG_TITLE_TEXT_VIEW)

        val middleParent = binding.middleSectionLinearLayout

        addItem(middleParent, ItemType.ARROW, getString(R.string.setting_text_report_tutorial), true) {
            IntentUtils.startWebView(
                    this,
                    getString(R.string.setting_text_report_tutorial),
                    getString(R.string.report_tutorial_url)
            )
        }

        addItem(middleParent, ItemType.ARROW, getString(R.string.setting_text_account), true) {
            IntentUtils.startAccountSettingActivity(this)
        }

        addItem(middleParent, ItemType.ARROW, getString(R.string.setting_button_manage_password), true) {
            viewModel.inputs.onSetupPassword.accept(Unit)
        }

        addItem(middleParent, ItemType.ARROW, getString(R.string.setting_text_block_list), true) {
            IntentUtils.startBlockListActivity(this)
        }

        addItem(
                middleParent,
                ItemType.ARROW,
                getString(R.string.setting_text_contact_us),
                true
        ) {
            // The contact form depends on the device locale's language code: "zh" gets one form,
            // "jp" or "ja" another, and every other language the default form.
            val url = when (Locale.getDefault().language) {
                "zh" -> "https://form.typeform.com/to/contactFormZh"

                "jp", "ja" -> "https://form.typeform.com/to/contactFormJa"

                else -> "https://form.typeform.com/to/contactFormDefault"
            }

            IntentUtils.startWebView(this, getString(R.string.setting_text_faq), url)
        }

        val versionName = IntentUtils.getVersionCode(this)

        // A TEXT row with an empty listener: the row still shows the pressed ripple but does
        // nothing. The label combines fixed text with the value returned by
        // IntentUtils.getVersionCode.
        addItem(
                middleParent,
                ItemType.TEXT("v1.52.0 ($versionName) Release"),
                getString(R.string.setting_text_version),
                true
        ) {

        }

        addItem(middleParent, ItemType.ARROW, getString(R.string.setting_text_restore_membership), true) {
            // The loading state set here is never cleared in this method; only a later SetLoading
            // event from the view model changes it.
            Analytics.Builder().logEvent(this, "restore_subscription_button_clicked")

            setLoading(true)

            viewModel.inputs.restorePurchase()
        }

        // The label follows the stored "CHAT_ROOM_SPEED_UP" flag, which defaults to true when
        // unset, so a fresh install shows the "on" label.
        val blurEffectTextRes = if (getSelledexSharedPreferences().getBoolean("CHAT_ROOM_SPEED_UP", true)) {
            R.string.setting_button_switch_chatroom_blur_effect_on
        } else {
            R.string.setting_button_switch_chatroom_blur_effect_off
        }

        addItem(
                middleParent,
                ItemType.TEXT(getString(blurEffectTextRes)),
                getString(R.string.setting_text_switch_chatroom_blur_effect),
                true
        ) {
            // The preference is read again on each tap instead of being cached, so every tap flips
            // the stored value: true becomes false with the "off" label, and the next tap turns it
            // back on.
            val enable = !getSelledexSharedPreferences().getBoolean("CHAT_ROOM_SPEED_UP", true)

            val textId = if (enable) {
                R.string.setting_button_switch_chatroom_blur_effect_on
            } else {
                R.string.setting_button_switch_chatroom_blur_effect_off
            }

            getSelledexSharedPreferences().edit {
                putBoolean("CHAT_ROOM_SPEED_UP", enable)
            }

            // `it` is the clicked row, because TEXT rows put the listener on the row itself; its
            // child tagged "TEXT" is the label that addText created.
            it
                    .findViewWithTag<AppCompatTextView>("TEXT")
                    .setText(
                            getString(textId)
                    )
        }

        // The empty TEXT string gives a blank trailing label, and no separator follows this last
        // middle row.
        addItem(middleParent, ItemType.TEXT(""), getString(R.string.settting_button_clear_cache), false) {
            clearCache()
        }

        val bottomParent = binding.bottomSectionLinearLayout

        addItem(bottomParent, ItemType.ARROW, getString(R.string.setting_text_logout), false) { _ ->
            showLogoutDialog()
        }
    }

    /**
     * The collector runs in lifecycleScope, so it handles events on the main thread and stops when
     * the activity is destroyed.
     */
    private fun setupBinding() {
        lifecycleScope.launch {
            viewModel.outputs.uiEvent.collect {
                handleUi(it)
            }
        }
    }

    /**
     * Because this when is an expression, it must cover every UiEvent case, so each new event type
     * has to be handled here.
     */
    private fun handleUi(it: UiEvent) = when (it) {
        is UiEvent.SetMe -> setupMe(it.me)

        is UiEvent.SetupPassword -> IntentUtils.setupPassword(this, it.isSetupNew)

        is UiEvent.SetLoading -> setLoading(it.isLoading)
    }

    private fun setupMe(user: Me) {
        // The "ID " prefix must match the text that the ID row's copy action strips off.
        idTextView.text = "ID ${user.code}"
    }

    private fun showLogoutDialog() {
        val color = ContextCompat.getColor(this, R.color.onSurfaceColor)

        // The buttons are restyled only after show(), because AlertDialog.getButton returns null
        // until the dialog has been shown.
        MaterialAlertDialogBuilder(this)
                .setIcon(R.mipmap.ic_xo)
                .setTitle(getString(R.string.dialog_logout_title))
                .setMessage(getString(R.string.dialog_logout_description))
                .setPositiveButton(getString(R.string.dialog_logout_confirm)) { _, _ ->
                    doLogout()
                }
                .setNegativeButton(getString(R.string.dialog_logout_cancel), null)
                .show()
                .apply {
                    getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color)
                    getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false

                    getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)
                    getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
                }
    }

    private fun doLogout() {
        // The loading state is shown first; the view model's logout gets this activity as its
        // argument.
        setLoading(true)

        viewModel.inputs.logout(this)
    }

    private fun clearCache() {
        // The work runs on the IO dispatcher, because deleting files and clearing Glide's disk
        // cache must not run on the main thread.
        launch(Dispatchers.IO) {
            run {
                val directory = File(cacheDir, "compressor")

                if (directory.exists()) {
                    // Deletes each entry listed directly in the "compressor" cache directory; a
                    // null listing is skipped.
                    directory.list()?.forEach {
                        File(directory, it).delete()
                    }
                }
            }

            FaceDetectionUtils.clearStickerImages(this@SettingActivity)

            Fresco.getImagePipeline().clearCaches()

            Glide.get(this@SettingActivity).clearDiskCache()

            // Switches back to the main thread to show the toast once every cache step above has
            // finished.
            withContext(Dispatchers.Main) {
                this@SettingActivity.toast(getString(R.string.text_clear_cache_successfully))
            }
        }
    }

    /**
     * Builds one row 60 dp tall, adds it to parent and, if asked, a separator after it. Because
     * apply returns its receiver, the row itself is returned, and the ID row depends on that to
     * find its title view.
     */
    private fun addItem(
            parent: LinearLayoutCompat,
            type: ItemType,
            title: String,
            withSeparator: Boolean,
            onClick: View.OnClickListener
    ) = (ConstraintLayout(this)).apply layout@{
        // ConstraintSet links views by id, so the row and each child get a generated id before any
        // constraint is set.
        id = View.generateViewId()

        layoutParams = LinearLayoutCompat.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                getPx(60))

        background = ContextCompat.getDrawable(this@SettingActivity, R.drawable.bg_setting_item)

        // Resolves the theme's selectableItemBackground and uses it as the foreground, so the
        // ripple shows while bg_setting_item stays as the background.
        TypedValue().apply {
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
            foreground = ContextCompat.getDrawable(context, resourceId)
        }

        val titleView = AppCompatTextView(this@SettingActivity).apply {
            id = View.generateViewId()
            tag = TAG_TITLE_TEXT_VIEW
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            text = title
            setTextAppearanceCompat(R.style.TextAppearance_MaterialComponents_Body2)
            setTextColor(ContextCompat.getColor(this@SettingActivity, R.color.primaryTextColor))
        }

        addView(titleView)

        // Cloning first copies the constraints already on the row's children, so applyTo keeps
        // them. Linking the title to both top and bottom centres it vertically.
        ConstraintSet().apply {
            clone(this@layout)

            connect(titleView.id, ConstraintSet.START, this@layout.id, ConstraintSet.START, getPx(16))
            connect(titleView.id, ConstraintSet.TOP, this@layout.id, ConstraintSet.TOP)
            connect(titleView.id, ConstraintSet.BOTTOM, this@layout.id, ConstraintSet.BOTTOM)
        }.applyTo(this@layout)

        // For EDIT and ARROW the same listener goes on the row and on its icon, so the View passed
        // in is whichever was tapped. BUTTON sets no row listener at all.
        when (type) {
            ItemType.EDIT -> {
                setOnClickListener(onClick)

                addEdit(this, onClick)
            }

            ItemType.ARROW -> {
                setOnClickListener(onClick)

                addArrow(this, onClick)
            }

            is ItemType.BUTTON -> addButton(this, type.title, onClick)

            is ItemType.TEXT -> {
                setOnClickListener(onClick)

                addText(this, type.title)
            }
        }

        // The title ends where the row's trailing view (the last one added) starts, so a long one wraps.
        ConstraintSet().apply {
            clone(this@layout)
            connect(titleView.id, ConstraintSet.END, getChildAt(childCount - 1).id, ConstraintSet.START, getPx(8))
            constrainedWidth(titleView.id, true)
            setHorizontalBias(titleView.id, 0f)
        }.applyTo(this@layout)

        // The row is added before the separator, so the separator sits directly below it.
        parent.addView(this)

        if (withSeparator) {
            addSeparator(parent)
        }

    }

    /**
     * Adds a right-arrow icon styled through the ActionButton theme wrapper. The icon also takes
     * the row's listener, so tapping it behaves like tapping the row.
     */
    private fun addArrow(parent: ConstraintLayout, onClick: View.OnClickListener) {
        val arrowView = AppCompatImageView(ContextThemeWrapper(this, R.style.ActionButton))
                .apply {
                    id = View.generateViewId()
                    layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

                    setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp)

                    setOnClickListener(onClick)
                }
                .also { parent.addView(it) }

        ConstraintSet().apply {
            clone(parent)

            // Pinned to the end and centred vertically, opposite the title.
            connect(arrowView.id, ConstraintSet.TOP, parent.id, ConstraintSet.TOP)
            connect(arrowView.id, ConstraintSet.END, parent.id, ConstraintSet.END, getPx(16))
            connect(arrowView.id, ConstraintSet.BOTTOM, parent.id, ConstraintSet.BOTTOM)
        }.applyTo(parent)
    }

    /**
     * Builds the same trailing icon as addArrow, using the edit drawable instead of the arrow.
     */
    private fun addEdit(parent: ConstraintLayout, onClick: View.OnClickListener) {
        val editView = AppCompatImageView(ContextThemeWrapper(this, R.style.ActionButton))
                .apply {
                    id = View.generateViewId()
                    layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

                    setImageResource(R.drawable.ic_profile_edit)

                    setOnClickListener(onClick)
                }
                .also { parent.addView(it) }

        ConstraintSet().apply {
            clone(parent)

            connect(editView.id, ConstraintSet.TOP, parent.id, ConstraintSet.TOP)
            connect(editView.id, ConstraintSet.END, parent.id, ConstraintSet.END, getPx(16))
            connect(editView.id, ConstraintSet.BOTTOM, parent.id, ConstraintSet.BOTTOM)
        }.applyTo(parent)
    }

    /**
     * Adds a themed MaterialButton 16 dp from the end with an 18 dp corner radius. It is the only
     * part of a BUTTON row that responds to taps.
     */
    private fun addButton(parent: ConstraintLayout, title: String, onClick: View.OnClickListener) {
        val button = MaterialButton(ContextThemeWrapper(this, R.style.AppTheme_Button_Light))
                .apply {
                    id = View.generateViewId()
                    layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                        marginEnd = getPx(16)
                    }

                    text = title

                    isAllCaps = false

                    setTextColor(ContextCompat.getColor(this@SettingActivity, R.color.onSecondaryColor))

                    cornerRadius = getPx(18)

                    setOnClickListener(onClick)
                }
                .also { parent.addView(it) }

        ConstraintSet().apply {
            clone(parent)

            connect(button.id, ConstraintSet.TOP, parent.id, ConstraintSet.TOP)
            connect(button.id, ConstraintSet.END, parent.id, ConstraintSet.END)
            connect(button.id, ConstraintSet.BOTTOM, parent.id, ConstraintSet.BOTTOM)
        }.applyTo(parent)
    }


    /**
     * Adds a secondary-coloured label with no listener of its own, so taps on it reach the row.
     * The "TEXT" tag is how the blur toggle finds this label later.
     */
    private fun addText(parent: ConstraintLayout, title: String) {
        val textView = AppCompatTextView(this)
                .apply {
                    id = View.generateViewId()
                    tag = "TEXT"
                    layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                        marginEnd = getPx(16)
                    }

                    text = title

                    setTextAppearanceCompat(R.style.TextAppearance_MaterialComponents_Body2)

                    setTextColor(ContextCompat.getColor(this@SettingActivity, R.color.secondaryTextColor))
                }
                .also { parent.addView(it) }

        ConstraintSet().apply {
            clone(parent)

            connect(textView.id, ConstraintSet.TOP, parent.id, ConstraintSet.TOP)
            connect(textView.id, ConstraintSet.END, parent.id, ConstraintSet.END)
            connect(textView.id, ConstraintSet.BOTTOM, parent.id, ConstraintSet.BOTTOM)
        }.applyTo(parent)
    }

    /**
     * Adds a 1 dp line in bgSecondaryVariantColor, inset 15 dp on both sides, to the section below
     * the last row added.
     */
    private fun addSeparator(parent: LinearLayoutCompat) = View(this)
            .apply {
                id = View.generateViewId()
                layoutParams = LinearLayoutCompat.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, getPx(1)).apply {
                    marginStart = getPx(15)
                    marginEnd = getPx(15)
                }

                setBackgroundColor(ContextCompat.getColor(this@SettingActivity, R.color.bgSecondaryVariantColor))
            }
            .also { parent.addView(it) }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow, enabled in setupToolbar, acts as the back button and consumes
        // the event.
        if (item.itemId == android.R.id.home) {
            onBackPressed()

            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
