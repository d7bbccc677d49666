/*
 * Shows a bottom sheet whose Compose content is a MoodPicker seeded with the mood read from the
 * fragment's arguments. Picking a mood and clearing both post a fragment result before closing,
 * while the third callback only closes, so the host gets no result. moodLazy reads the arguments
 * once, on first use in onCreateView.
 */
package me.selledex.uc.module.mood

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import me.selledex.uc.model.MoodKey

class MoodPickerDialog : MoodBottomSheetBase() {


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The picked mood, or null for Clear, goes to the host as the "MoodPickerDialog" result.
            setContent {
                MoodPicker(
                    moodLazy.value,
                    { key -> setResult(key); dismiss() },
                    { setResult(null); dismiss() },
                    { dismiss() },
                )
            }
        }
    }

    private fun setResult(key: MoodKey?) {
        // The bundle holds the key's serverValue under "mood"; the host must listen on
        // parentFragmentManager with the request key "MoodPickerDialog".
        parentFragmentManager.setFragmentResult("MoodPickerDialog", bundleOf("mood" to key?.serverValue))
    }

    object Launcher {
        fun show(fragmentManager : FragmentManager) {
            MoodPickerDialog().apply {
                arguments = Bundle().apply {
                    // Launcher always stores null here, so moodLazy yields null.
                    putString("initialKey", null)
                }
            }.also { it.show(fragmentManager, "MoodPickerDialog") }
        }
    }

    val moodLazy = lazy {
        // An unknown or missing key gives null, as in MoodInitialKeyProvider.
        arguments?.getString("initialKey")?.let { key -> MoodKey.fromServerValue(key) }
    }
}
