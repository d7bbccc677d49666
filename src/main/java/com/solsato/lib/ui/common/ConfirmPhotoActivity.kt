/*
 * Shows a captured photo full screen and lets the user accept or retake it, reporting the choice
 * to the launching screen as the activity result. Callers must build the launch intent with
 * getStartIntent, which stores the image Uri under the private key that photoUri reads back.
 * onCreate sets the layout first, then fills the image and wires the two buttons. Done finishes
 * with RESULT_OK and redo finishes with RESULT_CANCELED, so the caller treats a cancel as a
 * request to shoot again.
 */
package com.solsato.lib.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.solsato.lib.ui.R

internal class ConfirmPhotoActivity : AppCompatActivity() {
    /**
     * Read lazily on first use in onCreate; the cast requires the extra set by getStartIntent,
     * because a missing extra cannot be cast to Uri.
     */
    private val photoUri : Uri by lazy {
        intent.extras?.get(PHOTO_URI) as Uri
    }
    /**
     * These lazy lookups must first run after setContentView, or findViewById finds nothing and
     * the empty result is cached.
     */
    private val doneButton : View by lazy {
        findViewById<View>(R.id.btn_done)!!
    }
    private val redoButton : View by lazy {
        findViewById<View>(R.id.btn_redo)!!
    }
    private val imageView : ImageView by lazy {
        findViewById<ImageView>(R.id.image_view)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_photo)
        imageView.setImageURI(photoUri)
        doneButton.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        redoButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    companion object {
        private const val PHOTO_URI = "PHOTO_URI"
        fun getStartIntent(context: Context, uri: Uri)  : Intent {
            return Intent(context, ConfirmPhotoActivity::class.java).putExtra(PHOTO_URI, uri)
        }
    }
}
