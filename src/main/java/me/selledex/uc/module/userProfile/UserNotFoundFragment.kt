/*
 * A binding-backed fragment for a user that cannot be found; its empty onCreateView adds no setup
 * of its own.
 */
package me.selledex.uc.module.userProfile

import android.os.Bundle

import me.selledex.uc.databinding.FragmentUserNotFoundBinding
import me.selledex.uc.libs.view.base.BaseBindingFragment

class UserNotFoundFragment : BaseBindingFragment<FragmentUserNotFoundBinding>() {
    override fun onCreateView(savedInstanceState: Bundle?) { }

    companion object {
        const val TAG = "UserNotFoundFragment"
    }
}
