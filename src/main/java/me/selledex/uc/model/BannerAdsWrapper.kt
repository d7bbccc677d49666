/*
 * Pairs a chat list ad, which may be absent, with whether its banner is collapsible.
 */
package me.selledex.uc.model

data class BannerAdsWrapper(val chatListAd: ChatListAd?, val isCollapsible: Boolean)
