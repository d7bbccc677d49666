/*
 * Screen that passes every result it gets to setAuthmeResult, whether from a launched activity or
 * from back or up navigation.
 */
package com.solsato.lib.ui.common

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

abstract class CancelableActivity : TransitionActivityBase() {

    /**
     * The launcher is registered during construction because registration must happen before
     * STARTED. Any result from it finishes the screen.
     */
    val cancelResultContract: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            setAuthmeResult(result.resultCode, result.data)
            finish()
        }

    /**
     * This older callback finishes only on RESULT_CANCELED.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setAuthmeResult(resultCode, data)
        if (resultCode == RESULT_CANCELED) {
            finish()
        }
    }



    /**
     * Back is sent through the up handler, so both end as RESULT_CANCELED.
     */
    override fun onBackPressed() {
        this.onSupportNavigateUp()
    }

    override fun onSupportNavigateUp(): Boolean {
        setAuthmeResult(RESULT_CANCELED)
        finish()
        return true
    }
}
