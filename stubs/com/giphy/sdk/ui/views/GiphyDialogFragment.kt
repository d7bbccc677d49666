// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served): the GIF picker. GIPHY's catalogue is on its servers,
// so it offers a few GIFs of its own by id; picking one reports it to the listener (or to the host activity when
// that is one), as closing reports onDismissed.
package com.giphy.sdk.ui.views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings

class GiphyDialogFragment : DialogFragment() {
    var gifSelectionListener: GifSelectionListener? = null

    interface GifSelectionListener {
        fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType)

        fun onDismissed(selectedContentType: GPHContentType)

        fun didSearchTerm(term: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val gifs = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        GIFS.forEach { gif ->
            gifs.addView(Button(requireContext()).apply {
                text = gif
                setOnClickListener {
                    listener()?.onGifSelected(Media(gif, "gif"), null, GPHContentType.gif)
                    dismiss()
                }
            })
        }
        return AlertDialog.Builder(requireContext()).setView(gifs).create()
    }

    private fun listener() = gifSelectionListener ?: activity as? GifSelectionListener

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener()?.onDismissed(GPHContentType.gif)
    }

    companion object {
        private val GIFS = arrayOf("wave", "laugh", "dance")

        fun newInstance(settings: GPHSettings): GiphyDialogFragment =
            GiphyDialogFragment().apply {
                arguments = Bundle().apply { putParcelable("gph_giphy_settings", settings) }
            }
    }
}
