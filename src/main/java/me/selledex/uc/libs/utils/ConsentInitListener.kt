package me.selledex.uc.libs.utils

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class ConsentInitListener : OnInitializationCompleteListener {
    /**
     * The initialization result is ignored; only a listener instance is needed.
     */
    override fun onInitializationComplete(status: InitializationStatus) {
    }
}
