/*
 * Each click opens the mood picker dialog in the home fragment's child fragment manager.
 */
package me.selledex.uc.module.home

import android.view.View
import me.selledex.uc.module.mood.MoodPickerDialog

class MoodButtonClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        MoodPickerDialog.Launcher.show(fragment.childFragmentManager)
    }
}
