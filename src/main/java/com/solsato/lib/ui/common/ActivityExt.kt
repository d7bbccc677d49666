/*
 * Extension that lets any Activity return a result tagged with the given request code.
 */
package com.solsato.lib.ui.common

import android.app.Activity
import android.content.Intent

fun Activity.setAuthmeResult(requestCode: Int, resultCode: Int, data: Intent? = null) {
    val finalData = data ?: Intent()
    finalData.putExtra("request_code", requestCode)
    setResult(resultCode, finalData)
}
