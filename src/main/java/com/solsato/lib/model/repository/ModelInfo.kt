/*
 * Holds a model's name and version and round-trips it through JSON: toString writes Gson JSON and
 * fromString parses it back, which is how ModelLocalDataSource keeps entries in preferences.
 * toVersion narrows it to a ModelVersion carrying only the name and major version, so the minor
 * version is dropped.
 */
package com.solsato.lib.model.repository

import com.solsato.enginelib.engine.ModelVersion
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Represents information about a model.
 *
 * This class is used to store and retrieve information about machine learning models.
 * It can be serialized to a string (using JSON) and deserialized back into a `ModelInfo` object.
 * You can also convert its information into a `ModelVersion` instance.
 *
 * @property name The name of the model.
 * @property majorVersion The major version number of the model.
 * @property minorVersion The minor version number of the model. This can be null if there is no minor version.
 *
 */
data class ModelInfo(val name: String, val majorVersion: Int, val minorVersion: Int?) {

    /**
     * Converts this `ModelInfo` object into a JSON string representation.
     *
     * @return A string representation of this `ModelInfo` object in JSON format.
     */
    override fun toString(): String {
        // Overriding the data-class toString means string templates and logs show this JSON, the
        // same text saveModelToLocal stores.
        return Gson().toJson(this)
    }

    /**
     * Converts this `ModelInfo` object into a `ModelVersion` object.
     *
     * @return A `ModelVersion` object containing the same information as this `ModelInfo` object.
     */
    fun toVersion(): ModelVersion = ModelVersion(name, majorVersion)

    /**
     * A new Gson instance is made on each parse, and the anonymous TypeToken supplies the target
     * type.
     */
    companion object {
        /**
         * Creates a `ModelInfo` object from a JSON string representation.
         *
         * @param str The JSON string representation of a `ModelInfo` object.
         * @return A `ModelInfo` object created from the provided JSON string.
         */
        fun fromString(str: String): ModelInfo =
            Gson().fromJson(str, object : TypeToken<ModelInfo>() {}.type)

    }
}
