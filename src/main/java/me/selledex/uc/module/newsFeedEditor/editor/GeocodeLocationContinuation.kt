/*
 * Turns a device location into a place label for the news feed editor. It geocodes the coordinates
 * in the user's language, stores the location on the view model and writes the label into the text
 * buffer. On any failure it clears the stored location and shows the unknown-location string
 * instead.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import android.location.Location
import me.selledex.uc.R
import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.model.Me
import me.selledex.uc.model.getSelledexLanguage

class GeocodeLocationContinuation(
    private val viewModel: NewsFeedEditorViewModel,
    private val location: Location,
    private val user: Me
) {

    suspend fun run() {
        try {

            // get district/city
            val coordinate = viewModel.geoRepository.geocodingApi.geocode(
                latitude = location.latitude,
                longitude = location.longitude,
                language = user.getSelledexLanguage()
            )

            // update data
            viewModel.lastLocation = location

            // update text
            var text: String = coordinate.city ?: ""
            // City "A" with district "B" gives "A, B". A district without a city stands alone with
            // no leading comma. If both are missing, the text is empty.
            if (!coordinate.district.isNullOrEmpty()) {
                if (!coordinate.city.isNullOrEmpty()) text += ", "
                text += coordinate.district
            }

            viewModel.textBuffer.value = text
        } catch (e: Exception) {
            // Clearing the location keeps a later publish from attaching coordinates, since
            // publishing copies lat and lng only from a non-null lastLocation.
            viewModel.lastLocation = null
            e.toApiError()
            viewModel.textBuffer.value =
                viewModel.appContext.getString(R.string.newsfeed_text_unknown_location)
        }
    }
}
