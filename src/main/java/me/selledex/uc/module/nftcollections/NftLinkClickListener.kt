/*
 * On click, opens the given url through IntentUtils, using the fragment's context.
 */
package me.selledex.uc.module.nftcollections

import android.view.View
import me.selledex.uc.libs.utils.IntentUtils

class NftLinkClickListener(
    private val fragment: NftDetailFragment,
    private val url: String
) : View.OnClickListener {

    override fun onClick(v: View) {
        IntentUtils.openUrl(fragment.requireContext(), url)
    }
}
