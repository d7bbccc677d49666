/*
 * Bottom sheet where the user picks a post's privacy and the "share to threads" flag before
 * publishing. It shares NewsFeedEditorViewModel.ViewModel with the host activity. Widget changes
 * are pushed into its inputs, and its me and newsFeedDraft outputs drive the widgets and are
 * cached for the analytics event. Listeners are installed before the outputs are observed, so when
 * a draft checks a radio button in code the listener still runs and sends the privacy back into
 * the view model. Pressing next logs the event, posts an empty fragment result under NEXT and
 * dismisses the sheet.
 */
package me.selledex.uc.module.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import me.selledex.uc.databinding.DialogPostBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.view.base.BaseBindingBottomSheetDialogFragment
import me.selledex.uc.model.Me
import me.selledex.uc.model.NewsFeedDraft
import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorViewModel

@Suppress("unused")
class PostDialog : BaseBindingBottomSheetDialogFragment<DialogPostBinding>() {
    companion object {
        private const val TAG = "PostDialog"
        const val NEXT = "NEXT"
    }

    /**
     * Scoped to the activity, so the editor screen and this sheet read and write the same draft
     * state.
     */
    private val viewModel: NewsFeedEditorViewModel.ViewModel by activityViewModels()
    /**
     * Last values emitted by newsFeedDraft and me, kept only for the analytics properties; both
     * stay null until the first emission.
     */
    private var currentDraft: NewsFeedDraft? = null
    private var currentMe: Me? = null

    override fun onCreateView(savedInstanceState: Bundle?) {
        // The view model is notified before any widget is wired. setupUi must then run ahead of
        // setupBinding so that the checks made by the draft observer reach the listeners.
        viewModel.inputs.onPostDialogStart.accept(Unit)
        setupUi()
        setupBinding()
    }

    private fun setupUi() {
        binding?.run {
            publicRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // The two buttons exclude each other only through these listeners, each
                    // unchecking the other when it becomes checked.
                    anonymousRadioButton.isChecked = false
                    viewModel.inputs.onSelectedPrivacy.accept("public")
                }
            }

            anonymousRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    publicRadioButton.isChecked = false
                    viewModel.inputs.onSelectedPrivacy.accept("private")
                }
            }

            submitAnonymousSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    viewModel.inputs.onSetPublishThreads.accept(true)
                } else {
                    viewModel.inputs.onSetPublishThreads.accept(false)
                }
            }

            nextButton.setOnClickListener {
                // gender 0 maps to "female", and any other value, or no Me yet, maps to "male".
                // publishThreads must be exactly true for "on", so a missing draft gives "off".
                val gender = if (this@PostDialog.currentMe?.gender == 0) "female" else "male"
                val publishXThread = if (this@PostDialog.currentDraft?.publishThreads == true) "on" else "off"
                Analytics.Builder()
                    .setEventProperty("privacy", this@PostDialog.currentDraft?.privacy)
                    .setEventProperty("gender", gender)
                    .setEventProperty("share_to_x_thread", publishXThread)
                    .logEvent(this@PostDialog.context, "news_feed_editor_publish")
                // A listener for NEXT on this fragment's parent manager receives an empty Bundle;
                // the choices themselves already live in the view model.
                setFragmentResult(NEXT, Bundle())
                this@PostDialog.dismiss()
            }
        }
        transformBulletedText()
    }

    /**
     * Gives lines that start with "・" a hanging indent. LeadingMarginSpan.Standard(0, w) leaves
     * the first row at 0 and shifts wrapped rows by w, the measured width of "・", so continuation
     * text lines up after the bullet. Each line is trimmed first, so indented bullets still match,
     * and every line, including the last, is appended again with "\n". For "・item that wraps", the
     * second row starts one bullet width in.
     */
    private fun transformBulletedText() {
        binding?.descriptionTextView?.run {
            val text = this.text.toString()


            val ssb = SpannableStringBuilder()
            val bulletWidth = this.paint.measureText("・")

            val lines = text.split("\n")
            lines.forEach {
                val trimmedLine = it.trim()
                if (trimmedLine.startsWith("・")) {
                    val start = ssb.length

                    ssb.append(trimmedLine)
                    ssb.append("\n")

                    // The span runs from the start of the line through its newline, so it covers
                    // exactly one paragraph.
                    ssb.setSpan(
                        LeadingMarginSpan.Standard(0, bulletWidth.toInt()),
                        start,
                        ssb.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    ssb.append(trimmedLine)
                    ssb.append("\n")
                }
            }

            this.text = ssb
        }
    }

    private fun setupBinding() {
        viewModel.outputs.me
            .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(viewLifecycleOwner)
            .subscribe {
                currentMe = it
                setupRadioGroupVisibility(it)
            }

        // Privacy values other than "public" and "private" leave both buttons as they are.
        viewModel.outputs.newsFeedDraft.observe(viewLifecycleOwner) {
            this.currentDraft = it
            binding?.run {
                submitAnonymousSwitch.isChecked = it.publishThreads
                when (it.privacy) {
                    "public" -> {
                        publicRadioButton.isChecked = true
                    }

                    "private" -> {
                        anonymousRadioButton.isChecked = true
                    }
                }
            }
        }
    }

    private fun setupRadioGroupVisibility(me: Me) {
        binding?.run {
            // Only gender 0 sees the privacy choice and its divider.
            radioGroup.isVisible = me.gender == 0
            dividerView.isVisible = me.gender == 0
        }
    }

    class Builder {
        fun show(manager: FragmentManager) {
            // No arguments are passed; all state comes from the shared view model.
            PostDialog().show(manager, TAG)
        }
    }
}
