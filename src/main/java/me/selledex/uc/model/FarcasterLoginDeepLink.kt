/*
 * Holds the channel token, URL and connect URI of a Farcaster login deep link.
 */
package me.selledex.uc.model

data class FarcasterLoginDeepLink(
    val channelToken: String,
    val url: String,
    val connectUri: String
)
