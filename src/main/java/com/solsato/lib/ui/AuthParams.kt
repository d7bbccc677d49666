/*
 * Client-credential settings used to request an access token from tokenUrl.
 */
package com.solsato.lib.ui

class AuthParams(
    val tokenUrl: String,
    val clientId: String,
    val clientSecret: String,
    val customerId: String
)
