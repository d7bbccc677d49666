/*
 * Body for the personal-information call: whether the user gave consent, and the related URL.
 */
package com.solsato.lib.repository

internal class PersonalInformationRequest (
    val consent: Boolean,
    val url: String,
)
