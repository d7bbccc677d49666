/*
 * Lets the user choose one of three monetization modes from a radio group and sends the choice to
 * a view model shared with the host activity. On view creation it sets up the toolbar and finish
 * button, then observes the view model's current monetization type to preselect the matching
 * button. Finishing maps the checked button back to a string key, pushes it to the view model's
 * input and navigates up. The same three string keys are used in both directions.
 */
package me.selledex.uc.module.newsFeedEditor

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentMonetizationSelectorBinding
import me.selledex.uc.libs.view.base.BaseBindingFragment

class MonetizationSelectorFragment : BaseBindingFragment<FragmentMonetizationSelectorBinding>() {

    /**
     * Scoped to the host activity, so the value accepted in finish outlives this fragment after
     * navigateUp.
     */
    private val viewModel: NewsFeedEditorViewModel.Type by activityViewModels<NewsFeedEditorViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    private fun setupUI() =
        binding?.run {
            setupToolbar(toolbar)

            finishButton.setOnClickListener {
                finish()
            }
        }

    private fun setupToolbar(toolbar: Toolbar) {
        (activity as? AppCompatActivity)?.run {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(true)
            supportActionBar?.title = ""
        }
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setupBinding() =
        binding?.run {
            viewModel.outputs.monetizationType.observe(viewLifecycleOwner) {
                // Any string other than these three leaves the radio group as it is.
                when (it) {
                    "iapOnly" -> {
                        radioGroup.check(R.id.iap_only_radioButton)
                    }
                    "iapBlur" -> {
                        radioGroup.check(R.id.iap_blur_radioButton)
                    }
                    "iapAndRoobies" -> {
                        radioGroup.check(R.id.iap_and_roobies_radioButton)
                    }
                }
            }
        }

    private fun finish() {
        val type =
            when (binding?.radioGroup?.checkedRadioButtonId) {
                R.id.iap_only_radioButton -> {
                    "iapOnly"
                }
                R.id.iap_blur_radioButton -> {
                    "iapBlur"
                }
                else -> {
                    "iapAndRoobies"
                }
            }
        viewModel.inputs.onSelectedMonetizationType.accept(type)
        findNavController().navigateUp()
    }


}
