/*
 * Turns a Me into ad-targeting data, either as a Bundle or as SDK state.
 */
package me.selledex.uc.manager

import android.os.Bundle
import me.selledex.uc.model.Me

interface AgeTargeting {
    fun buildBundle(me: Me): Bundle?
    fun applyToSdk(me: Me)
}
