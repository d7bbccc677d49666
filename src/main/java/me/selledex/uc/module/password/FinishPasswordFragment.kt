/*
 * Fragment for the final setup page: once its view exists, it installs its toolbar as the
 * activity's action bar with no up arrow and an empty title.
 */
package me.selledex.uc.module.password

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import me.selledex.uc.databinding.FragmentSetupPasswordFinishBinding
import me.selledex.uc.libs.view.base.BaseBindingFragment

class FinishPasswordFragment : BaseBindingFragment<FragmentSetupPasswordFinishBinding>() {

    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.apply {
            toolbar.setupNavigation()
        }
    }

    private fun Toolbar.setupNavigation() {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(this@setupNavigation)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
        title = ""
    }
}
