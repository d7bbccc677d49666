/*
 * Serves two dialogs, chosen by type. With type 0 a click moves a posting-rule pager one page
 * forward. With any other type it closes the welcome screen's alert and stores the typed text as
 * CUSTOM_DOMAIN in preferences. Owner and data are cast to what each branch expects.
 */
package me.selledex.uc.module.newsFeedEditor.postingrule

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.module.welcome.WelcomeFragment

class DialogClickListener(
    val owner: Fragment,
    val data: Any,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val frag = owner as PostingRuleDialog
                val size = (data as ArrayList<*>).size

                // Incremented first, so the indicator and pager both land on the new page.
                ++frag.selectPosition
                frag.binding?.apply {
                    pageIndicatorView.setSelected(frag.selectPosition)
                    viewPager.setCurrentItem(frag.selectPosition, true)
                    // With three pages, reaching index 2 swaps the next button for the finish
                    // button.
                    if (frag.selectPosition == size - 1) {
                        nextButton.visibility = View.GONE
                        finishButton.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                val frag = owner as WelcomeFragment
                val editText = data as EditText

                // The dialog is dismissed and its reference cleared before the text is saved.
                frag.alertDialog?.dismiss()
                frag.alertDialog = null

                val value = editText.text.toString()

                with(frag.requireContext().getPrefs().edit()) {
                    putString("CUSTOM_DOMAIN", value)
                    apply()
                }
            }
        }
    }
}
