/*
 * Exception with a fixed message; TokenManager's refresh rethrows it without retrying.
 */
package me.selledex.uc.network.http

class AuthenticationNotFoundException : Exception("Authentication Not Found!")
