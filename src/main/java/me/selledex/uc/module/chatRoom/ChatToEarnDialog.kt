/*
 * Dialog that fills its layout from the PARAM_GET and PARAM_TOTAL arguments and two string
 * resources, shows a randomly picked GIF, and wires a confirm button and a cancel button. Nothing
 * is filled in when the binding is null.
 */
package me.selledex.uc.module.chatRoom

import android.os.Bundle
import com.bumptech.glide.Glide
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogChatRoomChatToEarnBinding
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment

class ChatToEarnDialog : BaseBindingDialogFragment<DialogChatRoomChatToEarnBinding>() {

  override fun onCreateView(bundle: Bundle?) {
      val binding = this.binding
      if (binding != null) {
      val imageView = binding.imageView
      // requireArguments throws IllegalStateException if the dialog has no arguments; a missing
      // key then reads as 0 through getLong.
      val arguments = requireArguments()
      val title: String = this.getString(R.string.dialog_find_rstar_text_title)
      com.google.firebase.concurrent.q.b(arrayOf<Any?>(arguments.getLong("PARAM_GET")), 1, title, binding.getTextView)
      val desc: String = this.getString(R.string.dialog_find_rstar_text_description)
      // Strips the placeholder amount, cuts the text after the first line break and drops its first two characters
      val text: String = String.format(desc, 0).replace("0", "")
      val index: Int = text.indexOf("\n")
      // For example, a text of ab, a line break and cd has its break at index 2. Cutting from
      // index 3 leaves ab plus the break, and drop(2) then leaves only the break.
      val descText: String = (if (index != -1) text.replaceRange(index + 1, text.length, "") else text).drop(2)
      binding.descTextView.text = descText
      // Grouping follows the default locale, so 1234567 shows as 1,234,567 in English.
      binding.totalTextView.text = String.format("%,d", arguments.getLong("PARAM_TOTAL"))
      val gifs = androidx.media3.extractor.ts.k0.g(1)
      Glide.with(imageView).asGif().load(gifs.random() as Int).into(imageView)
      binding.confirmButton.setOnClickListener(com.google.android.material.datepicker.u(this, 1))
      binding.cancelButton.setOnClickListener(DialogClickListener(this, 0))
   }
   }
}
