/*
 * Lets the user pick whether a news feed post is public or private. The current value comes from
 * the activity-scoped editor view model and checks the matching radio button. Pressing finish
 * reads the checked button and sends "public" or "private" back through the view model inputs. The
 * toolbar back arrow only signals onBackTap and does not submit the choice.
 */
package me.selledex.uc.module.newsFeedEditor

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentPrivacySelectorBinding
import me.selledex.uc.libs.view.base.BaseBindingFragment

class PrivacySelectorFragment : BaseBindingFragment<FragmentPrivacySelectorBinding>() {

    /**
     * Scoped to the host activity, so this fragment shares editor state with the other editor
     * screens in that activity.
     */
    private val viewModel: NewsFeedEditorViewModel.Type by activityViewModels<NewsFeedEditorViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    private fun setupUI() {
        binding?.let {
            setupToolbar(it.toolbar)
            it.finishButton.setOnClickListener { finish() }
        }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setDisplayShowTitleEnabled(true)
            it.supportActionBar?.title = ""
        }
        toolbar.setNavigationOnClickListener { viewModel.inputs.onBackTap.accept(Unit) }
    }

    private fun setupBinding() {
        binding?.let {
            // Only the exact string "public" checks the public button; any other value, such as
            // "Public", checks private.
            viewModel.outputs.privacy.observe(viewLifecycleOwner) { privacy ->
                if (privacy == "public") {
                    it.radioGroup.check(R.id.public_radioButton)
                } else {
                    it.radioGroup.check(R.id.private_radioButton)
                }
            }
        }
    }

    private fun finish() {
        // Anything but the public button checked (or no view) counts as private
        val privacy = if (binding?.radioGroup?.checkedRadioButtonId == R.id.public_radioButton) {
            "public"
        } else {
            "private"
        }
        viewModel.inputs.onSelectedPrivacy.accept(privacy)
    }
}
