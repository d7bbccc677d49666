/*
 * Routes clicks by action number. Action 0 forwards button 2 to HomeFragment, and action 1
 * navigates EditProfileFragment to the chat tendency destination. Any other value swaps
 * WelcomeFragment's dialog for one that edits a custom domain. The fragment must match its
 * action's type or the cast throws. The dialog is stored in alertDialog so later branches can
 * dismiss it.
 */
package me.selledex.uc.module.home

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import me.selledex.uc.R
import me.selledex.uc.libs.extension.dpToPxInt
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.module.newsFeedEditor.postingrule.DialogClickListener
import me.selledex.uc.module.profile.edit.EditProfileFragment
import me.selledex.uc.module.welcome.WelcomeFragment

class HomeDomainClickListener(private val fragment: BaseBindingFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> (fragment as HomeFragment).onButtonClick(2)
            // An empty bundle and null options are passed, so the destination gets no arguments.
            1 -> (fragment as EditProfileFragment).findNavController().navigate(R.id.navigate_to_ChatTendencyFragment, bundleOf(), null)
            else -> {
                fragment as WelcomeFragment
                fragment.alertDialog?.dismiss()
                fragment.alertDialog = null
                val builder = com.google.android.material.dialog.b(fragment.requireContext(), 0)
                val layout =
                    LinearLayout(fragment.requireContext()).apply {
                        orientation = LinearLayout.VERTICAL
                        setPadding(50, 20, 50, 20)
                    }
                val title = AppCompatTextView(fragment.requireContext()).apply {
                    id = View.generateViewId()
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dpToPxInt(20)
                    ).apply { topMargin = dpToPxInt(15) }
                    text = "Sam Sam Domain"
                    setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                }
                layout.addView(title)

                val domain = EditText(fragment.requireContext()).apply {
                    setSingleLine()
                    hint = "Domain"
                    // The field starts with the saved CUSTOM_DOMAIN preference; when that key is
                    // unset the value is null and the field shows empty.
                    setText(fragment.requireContext().getPrefs().getString("CUSTOM_DOMAIN", null))
                    setTextColor(Color.WHITE)
                }
                layout.addView(domain)
                layout.addView(
                    fragment.createCancelConfirmRow(DialogClickListener(fragment, domain, 1))
                )
                builder.g(layout)
                builder.a_4.l = true
                fragment.alertDialog = builder.c()
            }
        }
    }
}
