/*
 * Shows a step-by-step pager of posting rules, loaded as JSON from Firebase Remote Config, with
 * one extra agreement page added at the end. When the user finishes, it runs an action supplied by
 * the caller. Only the next button moves between pages: onNext advances selectPosition, the page
 * indicator and the pager together, and on the last page swaps the next button for the finish
 * button. The Builder stores the finish action in the fragment arguments, and the finish click
 * reads it back from there.
 */
package me.selledex.uc.module.newsFeedEditor.postingrule

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogPostingRuleBinding
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment
import me.selledex.uc.model.PostingRule
import me.selledex.uc.module.dialog.DialogAction

/**
 * A dialog that instructs users on the posting rules.
 */
class PostingRuleDialog : BaseBindingDialogFragment<DialogPostingRuleBinding>() {
    /**
     * Zero-based index of the page being shown; it drives both the pager and the indicator.
     */
    internal var selectPosition = 0
    override fun onCreateView(savedInstanceState: Bundle?) = setupUI()


    private fun setupUI() {
        binding?.let { binding ->
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val gson = Gson()
            // The remote value under posting_rules must be a JSON array of PostingRule objects. A
            // TypeToken is used so that Gson keeps the generic element type.
            val listPostingRule = gson.fromJson<List<PostingRule>>(
                remoteConfig.getString("posting_rules"),
                object : TypeToken<List<PostingRule>>() {}.type
            )
            val agreePostingRule =
                PostingRule(title = getString(R.string.dialog_newsfeed_editor_convention_tos_subtitle), description = getString(R.string.dialog_newsfeed_editor_convention_tos_description))

            // The list is copied to a mutable list so the agreement page can be added after the
            // remote rules, which makes it always the last page.
            val listData = listPostingRule!!.toMutableList()
            listData.add(agreePostingRule)
            binding.viewPager.adapter = PostingRuleAdapter(listData)

            // Swiping is turned off so the page can change only through onNext, which keeps
            // selectPosition, the indicator and the buttons in step with the pager.
            binding.viewPager.isUserInputEnabled = false
            binding.pageIndicatorView.count = listData.size
            binding.pageIndicatorView.selected = selectPosition
            binding.nextButton.setOnClickListener { onNext(listData.size) }
            binding.finishButton.setOnClickListener {
                // onFinish
                dismiss()
                // This runs after dismiss. If there are no arguments or no stored action, nothing
                // runs.
                arguments?.getParcelable<DialogAction>(PARAM_ON_FINISH)?.action()
            }

        }
    }

    private fun onNext(finalPosition: Int) {
        selectPosition++
        binding?.let {
            it.pageIndicatorView.selected = selectPosition
            it.viewPager.setCurrentItem(selectPosition, true)
            // Example: with 3 remote rules plus the agreement page, finalPosition is 4. The third
            // click brings selectPosition to 3, which equals 4 - 1, so the finish button replaces
            // the next button.
            if (selectPosition == finalPosition - 1) {
                it.nextButton.visibility = View.GONE
                it.finishButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A builder for the [PostingRuleDialog].
     */
    class Builder {
        /**
         * show reads this field, so setOnFinish must be called first; otherwise an uninitialized
         * lateinit property exception is thrown.
         */
        private lateinit var onFinish: DialogAction

        fun setOnFinish(onFinish: DialogAction) = this.apply {
            this.onFinish = onFinish
        }

        fun show(manager: FragmentManager) = PostingRuleDialog().apply {
            arguments = bundleOf(
                PARAM_ON_FINISH to onFinish
            )
            show(manager, TAG)
        }
    }

    companion object {
        private const val PARAM_ON_FINISH = "PARAM_ON_FINISH"
        private const val TAG = "PostingRuleDialog"
    }
}
