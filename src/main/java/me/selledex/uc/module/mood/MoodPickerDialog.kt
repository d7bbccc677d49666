package me.selledex.uc.module.mood

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import me.selledex.uc.model.MoodKey

class MoodPickerDialog : MoodBottomSheetBase() {


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent { MoodScreenContent() }
        }
    }

    object Launcher {
        fun show(fragmentManager : FragmentManager) {
            MoodPickerDialog().apply {
                arguments = Bundle().apply {
                    // Passing null here makes moodLazy yield null, so no mood starts selected.
                    putString("initialKey", null)
                }
            }.also { it.show(fragmentManager, "MoodPickerDialog") }
        }
    }

    /**
     * Arguments are read on first access, so this must not be read before arguments are set.
     */
    val moodLazy = lazy {
        // firstOrNull gives null for an unknown or missing key instead of throwing like valueOf.
        arguments?.getString("initialKey")?.let { key -> MoodKey.entries.firstOrNull { it.name == key } }
    }
}
