/*
 * Holds optional text values that Gson reads from JSON, mapping each snake_case motion key, such
 * as motion_idcard, to a camelCase property.
 */
package com.solsato.lib.model.network

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves its property null.
 */
data class EngineAnalysisText(
    @SerializedName("motion_face") val motionFace: String? = null,
    @SerializedName("motion_idcard") val motionIdcard: String? = null,
    @SerializedName("motion_driver_license") val motionDriverLicense: String? = null,
    @SerializedName("motion_health_card") val motionHealthCard: String? = null,
    @SerializedName("motion_alien_resident_certificate") val motionAlienResidentCertificate: String? = null,
    @SerializedName("motion_passport") val motionPassport: String? = null
)
