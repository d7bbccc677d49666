/*
 * Builds an AdMob AdRequest for an optional user, as a single-method functional interface.
 */
package me.selledex.uc.manager

import com.google.android.gms.ads.AdRequest
import me.selledex.uc.model.Me

fun interface AdRequestFactory {
    fun createAdRequest(me: Me?): AdRequest
}
