/*
 * Shows a full-screen dialog whose connect button asks its view model to request a signer, then
 * reacts to the states that view model emits. States are collected only while the fragment is at
 * least started. Idle closes the dialog and runs any DialogAction stored in the arguments under
 * "ACTION", Redirect opens the state's URL, and Loading passes its flag to setLoading.
 */
package me.selledex.uc.module.home.farcasterSigner

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentFarcasterSignerBinding
import me.selledex.uc.libs.extension.handleErrors
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.module.dialog.DialogAction

/**
 * Full-screen dialog for setting up a Farcaster signer.
 */
class FarcasterSignerDialogFragment : HiltFarcasterSignerDialogFragment<FragmentFarcasterSignerBinding>() {
    /**
     * Created lazily on first access and scoped to this fragment; it is internal so that
     * SignerClickListener can reach it from the host.
     */
    internal val viewModelProvider: FarcasterSignerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Takes effect here because DialogFragment builds its dialog after onCreate, and the style
        // must be set before that.
        setStyle(STYLE_NORMAL, R.style.SelledexFullScreenDialog)
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        val binding = binding
        if (binding != null) {
            // Toolbar setup only runs in an AppCompatActivity; any other host skips it but still
            // gets the connect listener.
            val activity = activity as? AppCompatActivity
            if (activity != null) {
                activity.setSupportActionBar(this.binding?.toolbar)
                activity.supportActionBar?.setDisplayShowTitleEnabled(false)
                binding.toolbar.overflowIcon?.setTint(Color.WHITE)
            }

            // Kind 0 makes the listener request a signer through this fragment's view model.
            binding.connectButton.setOnClickListener(SignerClickListener(this, 0))
        }

        lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on each return, so states
            // emitted while stopped are missed, because the flow has no replay.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelProvider.viewModel.sharedState.handleErrors().collect { state ->
                    when (state) {
                        SignerState.Idle -> {
                            // Allows state loss so that dismissing after the state has been saved
                            // does not throw.
                            dismissAllowingStateLoss()

                            arguments?.let {
                                val action = when {
                                    // From API 33 the typed getter is used; older versions cast
                                    // the untyped result, which gives null for any
                                    // non-DialogAction value.
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                                        it.getParcelable("ACTION", DialogAction::class.java)
                                    }

                                    else -> {
                                        @Suppress("DEPRECATION")
                                        it.getParcelable<Parcelable>("ACTION") as? DialogAction
                                    }
                                }

                                // Runs after dismissal; a missing argument or a missing action is
                                // skipped.
                                action?.action()
                            }
                        }

                        is SignerState.Redirect -> {
                            IntentUtils.openUrl(requireContext(), state.url)
                        }

                        is SignerState.Loading -> {
                            setLoading(state.loading)
                        }
                    }
                }
            }
        }
    }
}
