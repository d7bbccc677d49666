/*
 * Exception recorded with crash reporting when a device is flagged as rooted.
 */
package me.selledex.uc.libs.security

class RootDetectedException(message: String) : Exception(message)
