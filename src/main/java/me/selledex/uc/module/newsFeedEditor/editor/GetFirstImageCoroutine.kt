/*
 * Looks up the most recently added image in external MediaStore storage and reports its content
 * URI to a callback on the main dispatcher. The callback gets null if there are no images or the
 * lookup throws. Only the ID and date columns are requested, and the ID is turned into a content
 * URI by appending it to the collection URI.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetFirstImageCoroutine(
    private val fragment: NewsFeedEditorFragment,
    private val callback: (Uri?) -> Unit,
) {
    suspend operator fun invoke() {
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATE_ADDED
        )

        // Descending date order puts the newest image in the cursor's first row, so moveToFirst is
        // all that is needed to pick it.
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        try {
            // If query returns null, the use block is skipped and the callback is not called at
            // all.
            fragment.requireContext().contentResolver.query(
                collection,
                projection,
                null,
                null,
                sortOrder
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    val id = cursor.getLong(columnIndex)
                    // For example, ID 42 becomes the collection URI with "/42" appended.
                    val contentUri = Uri.withAppendedPath(collection, id.toString())
                    withContext(Dispatchers.Main) {
                        callback(contentUri)
                    }

                } else {
                    withContext(Dispatchers.Main) {
                        callback(null)
                    }
                }
            }

        } catch (e: Exception) {

            // Any exception from the query or from reading the cursor is swallowed and reported as
            // a null result.
            withContext(Dispatchers.Main) {
                callback(null)
            }
        }
    }
}
