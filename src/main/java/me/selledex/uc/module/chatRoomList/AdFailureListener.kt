/*
 * Hides the fragment's ads whenever an ad fails to load, after the base listener's own handling.
 */
package me.selledex.uc.module.chatRoomList

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdFailureListener(private val fragment: ChatRoomListFragment): AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        fragment.hideAds()
    }
}
