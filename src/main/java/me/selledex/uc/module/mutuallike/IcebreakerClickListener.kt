/*
 * On click, replaces the text of the input field in adapter.messageController.binding with the
 * message of the icebreaker at the stored position.
 */
package me.selledex.uc.module.mutuallike

import android.text.Editable
import android.view.View
import android.view.View.OnClickListener

class IcebreakerClickListener(private val adapter: AiSuggestionAdapter, private val position: Int) :
    OnClickListener {
    override fun onClick(v: View) {
        adapter.messageController.binding.apply {
            textInputEditText.setText(
                Editable.Factory.getInstance().newEditable(adapter.differ.currentList[position].message)
            )
        }
    }
}
