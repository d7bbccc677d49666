/*
 * Exception naming the api whose access token expired, reported as code 401.
 */
package me.selledex.uc.network.exception

class TokenExpiredException(val api: String) : Exception("$api - code: 401, message: access token expired")
