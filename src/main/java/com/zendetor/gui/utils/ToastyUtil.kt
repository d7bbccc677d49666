package com.zendetor.gui.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.zendetor.base.ParticleNetwork

/** Short messages over the wallet's screens; safe to call from any thread. */
object ToastyUtil {
    fun showError(message: String) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(ParticleNetwork.context, message, Toast.LENGTH_SHORT).show() }
    }
}
