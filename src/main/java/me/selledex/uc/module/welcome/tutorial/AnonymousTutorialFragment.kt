/*
 * Shows the first tutorial page by inflating its layout without attaching it to the container.
 * TutorialActivity's pager builds it for position 0.
 */
package me.selledex.uc.module.welcome.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import me.selledex.uc.R

class AnonymousTutorialFragment: Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_tutorial_anonymous, container, false)

    companion object {
        const val TAG = "AnonymousTutorialFragment"
    }

}
