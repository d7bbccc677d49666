package me.selledex.uc.libs.security

import android.content.Context
import com.scottyab.rootbeer.RootBeer

internal class RootChecker2(
    private val context: Context,
) : RootChecker {

    /**
     * The checks run in order and stop at the first hit: root management apps, dangerous apps, an
     * su binary, dangerous props, rw mounts of read-only paths, test-keys, `which su`, the native
     * check and a magisk binary. This is RootBeer's own isRooted sequence.
     */
    override fun isRooted(): Boolean = RootBeer(context).isRooted()
}
