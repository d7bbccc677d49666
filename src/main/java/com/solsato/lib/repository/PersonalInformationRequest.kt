/*
 * Body for the personal-information call: whether the user gave consent, and the related URL.
 */
package com.solsato.lib.repository

class PersonalInformationRequest (
    val consent: Boolean,
    val url: String,
)
