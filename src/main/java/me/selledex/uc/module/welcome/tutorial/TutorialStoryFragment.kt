/*
 * Supplies the middle tutorial page, created by the pager adapter for position 1, as a fragment
 * showing a fixed layout.
 */
package me.selledex.uc.module.welcome.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import me.selledex.uc.R

class TutorialStoryFragment : Fragment() {

    /**
     * The view is not attached to container here; that is left to the fragment machinery.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_tutorial_story, container, false)
    }

}
