/*
 * Shows the second tutorial page, at pager position 1, by inflating its layout unattached.
 * TutorialActivity's pager creates it on demand.
 */
package me.selledex.uc.module.welcome.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import me.selledex.uc.R

class StoryTutorialFragment: Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_tutorial_story, container, false)

    companion object {
        const val TAG = "StoryTutorialFragment"
    }

}
