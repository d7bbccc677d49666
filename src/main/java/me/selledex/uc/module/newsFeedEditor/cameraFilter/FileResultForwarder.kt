/*
 * Passes each file unchanged to a callback that also accepts null.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import java.io.File

class FileResultForwarder(private val callback: (File?) -> Unit) : (File) -> Unit  {
    override fun invoke(file: File) {
        callback(file)
    }
}
