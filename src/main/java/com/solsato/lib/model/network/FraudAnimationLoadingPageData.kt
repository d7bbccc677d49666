/*
 * Same three fields as FraudAnimationLoadingPage but non-null, so readers need no null checks.
 */
package com.solsato.lib.model.network

data class FraudAnimationLoadingPageData(
    val backgroundOpacity: Float,
    val countdownTime: Int,
    val isAutoTapEnabled: Boolean
)
