/*
 * Fragment shown while a match is being searched for. It plays an animated drawable through Glide
 * and wires the disconnect and back buttons to click listeners that receive this fragment. Its
 * view model is shared with the host activity, which is how DisconnectAction reaches the same
 * match state.
 */
package me.selledex.uc.module.instantMatch.matching

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentMatchSearchingBinding

class MatchSearchingFragment : Hilt_InstantMatchFragment<FragmentMatchSearchingBinding>() {
    /**
     * activityViewModels scopes the instance to the host activity, so sibling fragments get the
     * same object.
     */
    val viewModel: InstantMatchViewModelHolder by activityViewModels<InstantMatchViewModel>()
    override fun onCreateView(savedInstanceState: Bundle?) {
        // When binding is null, no animation or click listeners are set.
        binding?.let {
            Glide.with(it.imageView)
                .load(R.drawable.anim_roo)
                .into(it.imageView)
            it.disconnectButton.setOnClickListener(
                MatchClickListener(
                    this, 0
                )
            )
            it.backButton.setOnClickListener(WaitingDialogClickListener(this, 0))
        }

    }

}
