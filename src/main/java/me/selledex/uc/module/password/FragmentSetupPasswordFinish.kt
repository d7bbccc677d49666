/*
 * Final password-setup screen that only installs its toolbar as the action bar with a blank title.
 * Unlike the entry screen, it shows no up arrow and sets no navigation listener.
 */
package me.selledex.uc.module.password

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import me.selledex.uc.databinding.FragmentSetupPasswordFinishBinding
import me.selledex.uc.libs.view.base.BaseBindingFragment

class FragmentSetupPasswordFinish: BaseBindingFragment<FragmentSetupPasswordFinishBinding>() {


    override fun onCreateView(savedInstanceState: Bundle?) {
        setupToolbar()
    }

    private fun setupToolbar() = binding?.let {
        it.toolbar?.let {toolbar ->

            // Setup actionbar
            (activity as? AppCompatActivity)?.let {
                it.setSupportActionBar(toolbar)
                it.supportActionBar?.setDisplayHomeAsUpEnabled(false)

            }

            toolbar.title = ""
        }
    }

}
