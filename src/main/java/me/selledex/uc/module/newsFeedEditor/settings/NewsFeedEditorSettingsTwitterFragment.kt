/*
 * Configures the Twitter settings screen in the same way: the toolbar becomes the action bar with
 * an empty title, and bullet paragraphs in the description get a hanging indent. The draft and
 * switch are then connected to the editor state. Because the view model comes from the activity,
 * the draft observed here is the same one the other editor screens change.
 * NewsFeedEditorSettingsTwitterDraftObserver receives draft values through UiStateObserver, and
 * TwitterSwitchListener handles the switch.
 */
package me.selledex.uc.module.newsFeedEditor.settings

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import me.selledex.uc.databinding.FragmentNewsFeedEditorSettingsTwitterBinding
import me.selledex.uc.module.chatRoom.RecordingClickListener
import me.selledex.uc.module.newsFeedEditor.editor.NewsFeedEditorComponent
import me.selledex.uc.module.newsFeedEditor.editor.NewsFeedEditorViewModel

@AndroidEntryPoint
class NewsFeedEditorSettingsTwitterFragment : NewsFeedEditorSettingsTwitterHiltFragment<FragmentNewsFeedEditorSettingsTwitterBinding>() {

    private val viewModel: NewsFeedEditorComponent by activityViewModels<NewsFeedEditorViewModel>()

    /**
     * Adapter that lets a function of one nullable value act as the LiveData observer for the
     * draft source.
     */
    class UiStateObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
        override fun onChanged(value: Any?) = function(value)
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.toolbar?.let {
            (activity as? AppCompatActivity)?.apply {
                setSupportActionBar(it)
                supportActionBar?.o(true)
                supportActionBar?.r(true)
                supportActionBar?.u("")
            }
            it.setNavigationOnClickListener(RecordingClickListener(this, 1))
            binding?.let { b ->
                val tv = b.descText
                val str = tv.text.toString()
                val ssb = SpannableStringBuilder()
                // Pixel width of the bullet in this view's paint, reused as the rest-line margin
                // of each bullet paragraph.
                val bulletWidth = tv.paint.measureText("\u30FB").toInt()
                // Lines starting with the bullet get a hanging indent so wrapped text aligns after it
                str.split("\n").forEach { paragraph ->
                    val trimmedParagraph = paragraph.trim()
                    // Leading and trailing spaces are dropped from each line, so an indented
                    // bullet still counts. Each line, the final one included, gets a newline
                    // appended.
                    if (trimmedParagraph.startsWith("\u30FB")) {
                        val start = ssb.length
                        ssb.append(trimmedParagraph)
                        ssb.append("\n")
                        // First-line margin 0 and rest-line margin bulletWidth. The exclusive span
                        // runs from the paragraph start through its appended newline.
                        ssb.setSpan(LeadingMarginSpan.Standard(0, bulletWidth), start, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        ssb.append(trimmedParagraph)
                        ssb.append("\n")
                    }
                }
                tv.text = ssb
            }
        }
        binding?.let { b ->
            viewModel.editorViewModel.draftSource.observe(viewLifecycleOwner, UiStateObserver(NewsFeedEditorSettingsTwitterDraftObserver(this@NewsFeedEditorSettingsTwitterFragment)))
            b.switchView.setOnCheckedChangeListener(TwitterSwitchListener(this@NewsFeedEditorSettingsTwitterFragment))
        }
    }
}
