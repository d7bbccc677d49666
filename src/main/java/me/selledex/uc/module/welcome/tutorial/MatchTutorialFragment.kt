/*
 * Shows the last tutorial page, at pager position 2, by inflating its layout unattached. It has no
 * logic beyond the view.
 */
package me.selledex.uc.module.welcome.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import me.selledex.uc.R

class MatchTutorialFragment: Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_tutorial_match, container, false)

    companion object {
        const val TAG = "MatchTutorialFragment"
    }

}
