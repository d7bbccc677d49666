/*
 * Keeps downloaded model files on disk and their metadata in preferences. saveModelToLocal stores
 * a ModelInfo as JSON under its ModelVersion key and streams the body into a cache file.
 * getModelList reads entries back by the same key, and checkLocalModels and getModelPathList map
 * each entry to a file name built from its name and versions. clearInfo wipes the preference
 * entries and leaves files in place.
 */
package com.solsato.lib.model.repository

import com.solsato.common.AuthMeModelPreferenceHelper
import com.solsato.enginelib.engine.ModelVersion
import com.solsato.lib.utils.getCachePath
import com.solsato.lib.utils.getLocalFile
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber
import okhttp3.ResponseBody

class ModelLocalDataSource constructor(private val preference: AuthMeModelPreferenceHelper) {
    /**
     * Checks if all the provided model information exists locally.
     */
    fun checkLocalModels(list: List<ModelInfo>): Boolean {
        // Stops at the first missing file, and an empty list returns true.
        for (item in list) {
            if (!getModelFile(item).exists())
                return false
        }
        return true
    }

    /**
     * Reads the stored model information for each of the given model versions from preferences.
     */
    fun getModelList(info: List<ModelVersion>): Result<ArrayList<ModelInfo>> {
        return try {
            val list = ArrayList<ModelInfo>(info.size)
            for (item in info) {
                // A version never saved falls back to the given default, and any error thrown
                // while parsing is captured as a failure instead of propagating.
                val value = preference.getString(item.toString(), "")
                list.add(ModelInfo.fromString(value))
            }
            Result.success(list)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Returns a list of file paths for the given list of ModelInfo.
     */
    fun getModelPathList(list: List<ModelInfo>): List<String> {
        val pathList = ArrayList<String>(list.size)
        list.forEach {
            pathList.add(getModelFilePath(it))
        }
        return pathList
    }

    /**
     * Writes the data from the given ResponseBody to a local file and stores the model
     * information in preferences.
     *
     * @param body The ResponseBody containing the data to write to the local file.
     * @param info The ModelInfo object containing the information about the model.
     */
    fun saveModelToLocal(body: ResponseBody, info: ModelInfo) {
        // The file name joins name and both versions, so name "ocr", major 2, minor 3 gives
        // "ocr_V2.3.authme", and a null minor gives "ocr_V2.null.authme".
        val targetFilePath = getModelFilePath(info)
        try {
            body.byteStream().use { inputStream ->
                FileOutputStream(targetFilePath).use { out ->
                    val buf = ByteArray(4096)
                    var c: Int

                    // read returns -1 at end of stream; otherwise c bytes of the 4096-byte buffer
                    // are written, and use closes both streams even on error.
                    while (inputStream.read(buf).also { c = it } != -1) {
                        out.write(buf, 0, c)
                    }

                    out.flush()
                }
            }

            // Store the model info in preference
            preference.putString(info.toVersion().toString(), Gson().toJson(info))
        } catch (e: Exception) {
            // Failures are logged and the incomplete file is removed, so no preference entry is
            // written for it.
            Timber.e("saveModelToLocal failed $e")
            File(targetFilePath).delete()
        }
    }

    /**
     * Returns the local model file associated with the [info] parameter.
     */
    private fun getModelFile(info: ModelInfo): File =
        getLocalFile("${info.name}_V${info.majorVersion}.${info.minorVersion}.authme")

    /**
     * Returns the full file path of the local model file according with the [info] parameter.
     */
    private fun getModelFilePath(info: ModelInfo): String =
        getCachePath("${info.name}_V${info.majorVersion}.${info.minorVersion}.authme")

    /**
     * Clears all stored information about the models.
     *
     * This method removes all the model information kept in preferences.
     */
    fun clearInfo() {
        preference.clearAll()
    }
}
