/*
 * Fragment that only inflates the loading layout; it passes false so the view is not attached to
 * the container, because the fragment manager adds it.
 */
package me.selledex.uc.module.userProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import me.selledex.uc.R

class LoadingFragment: Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_loading, container, false)
}
