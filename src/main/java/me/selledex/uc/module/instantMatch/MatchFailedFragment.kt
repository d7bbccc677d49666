/*
 * Fills a screen with an avatar, bio and point count taken from fragment arguments. It also lets
 * the user start a new instant match through the ViewModel that it shares with its activity.
 */
package me.selledex.uc.module.instantMatch

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentMatchFailedBinding
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment

class MatchFailedFragment: BaseBindingFragment<FragmentMatchFailedBinding>() {
    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
    }

    /**
     * activityViewModels returns the host activity's instance, so create here feeds the activity's
     * uiEvent flow.
     */
    private val viewModel: InstantMatchActivityViewModel.Type by activityViewModels<InstantMatchActivityViewModel.ViewModel>()

    private fun setupUI() {
        // Without a binding, the view is left untouched.
        val binding = binding ?: return

        // The avatar is loaded only when a URL argument is present, and it is clipped with the
        // avatar mask drawable.
        arguments?.getString("EXTRA_AVATAR_URL")?.let {
            ImageUtils.mask(
                Uri.parse(it),
                binding.avatarImageView,
                R.drawable.bg_avatar_mask
            )
        }

        binding.bioTextView.text = arguments?.getString("EXTRA_BIO")
        // If the points key is missing, the button shows 0.
        binding.chattyButton.text = arguments?.getInt("EXTRA_CHATTY_POINTS", 0).toString()

        binding.searchButton.setOnClickListener {
            viewModel.inputs.create()
        }
    }

    companion object {
        const val TAG = "MatchFailedFragment"
    }
}
