/*
 * Collects install referrer details and advertising ID info from several stores and vendors,
 * building a fresh runner on each call and issuing one request inside use, which closes the runner
 * even if the request throws. Each runner result is mapped into the shared ReferrerDetails or
 * AdvertisingIdInfo types. Referrer fetches return null when the runner yields nothing, while
 * advertising ID fetches always return a value, falling back to an empty ID with limitTracking
 * false. Context and the qualified AirbridgeOption are injected through DebrisComponent, and the
 * option is read only for the Meta referrer's app id.
 */
package co.ab180.airbridge.internal.scrapper

import android.content.Context
import co.ab180.airbridge.AirbridgeOption
import co.ab180.airbridge.common.AdvertisingIdInfo
import co.ab180.airbridge.common.ReferrerDetails
import co.ab180.airbridge.core.collecting.advertisementid.runner.AmazonIdentifierRunnerImpl
import co.ab180.airbridge.core.collecting.advertisementid.runner.GoogleIdentifierRunnerImpl
import co.ab180.airbridge.core.collecting.advertisementid.runner.HuaweiIdentifierRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.GalaxyStoreInstallReferrerRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.GoogleInstallReferrerRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.HuaweiInstallReferrerRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.MetaInstallReferrerRunnerImpl
import co.ab180.airbridge.core.common.di.DebrisComponent
import co.ab180.airbridge.core.common.di.named

internal class ExpandScrapperImpl(qualifierName: String) : ExpandScrapper {
    // Resolved lazily on first use.
    private val context by DebrisComponent.inject(Context::class.java)
    /**
     * Looked up under the qualifier passed to the constructor, so each instance reads the option
     * registered under that name.
     */
    private val airbridgeOption by DebrisComponent.inject(AirbridgeOption::class.java, named(qualifierName))

    override suspend fun fetchGalaxyStoreInstallReferrerDetails(): ReferrerDetails? {
        return GalaxyStoreInstallReferrerRunnerImpl(context).use {
            // A null request result stays null here rather than becoming empty details, so callers
            // must handle a missing referrer.
            it.request()?.run {
                ReferrerDetails(
                    referrer,
                    referrerClickTimestampSeconds,
                    installBeginTimestampSeconds,
                )
            }
        }
    }

    override suspend fun fetchHuaweiInstallReferrerDetails(): ReferrerDetails? {
        return HuaweiInstallReferrerRunnerImpl(context).use {
            it.request()?.run {
                ReferrerDetails(
                    referrer,
                    referrerClickTimestampSeconds,
                    installBeginTimestampSeconds,
                )
            }
        }
    }

    override suspend fun fetchHuaweiAdvertisingIdInfo(): AdvertisingIdInfo {
        return HuaweiIdentifierRunnerImpl(context).use {
            // A result with no uuid keeps its limitAdTracking flag but gets an empty ID, while a
            // null result also sets limitTracking to false.
            it.request()?.run {
                AdvertisingIdInfo(
                    advertisingId = uuid ?: "",
                    limitTracking = limitAdTracking
                )
            } ?: AdvertisingIdInfo(
                advertisingId = "",
                limitTracking = false
            )
        }
    }

    override suspend fun fetchGoogleAdvertisingIdInfo(): AdvertisingIdInfo {
        return GoogleIdentifierRunnerImpl(context).use {
            it.request()?.run {
                AdvertisingIdInfo(
                    advertisingId = uuid ?: "",
                    limitTracking = limitAdTracking
                )
            } ?: AdvertisingIdInfo(
                advertisingId = "",
                limitTracking = false
            )
        }
    }

    override suspend fun fetchAmazonAdvertisingIdInfo(): AdvertisingIdInfo {
        return AmazonIdentifierRunnerImpl(context).use {
            it.request()?.run {
                AdvertisingIdInfo(
                    advertisingId = uuid ?: "",
                    limitTracking = limitAdTracking
                )
            } ?: AdvertisingIdInfo(
                advertisingId = "",
                limitTracking = false
            )
        }
    }

    override suspend fun fetchGoogleInstallReferrerDetails(): ReferrerDetails? {
        return GoogleInstallReferrerRunnerImpl(context).use { runner ->
            runner.request()?.run {
                ReferrerDetails(
                    referrer,
                    referrerClickTimestampSeconds,
                    installBeginTimestampSeconds
                )
            }
        }
    }

    override suspend fun fetchMetaInstallReferrerDetails(): ReferrerDetails? {
        // The Meta runner needs the Facebook app id from the options; ?.run sits outside use, so
        // mapping happens after the runner is closed.
        return MetaInstallReferrerRunnerImpl(
            context,
            airbridgeOption.facebookAppId
        ).use { runner ->
            runner.request()
        }?.run {
            // An error reported by the runner is rethrown as an Exception instead of being mapped
            // to empty details.
            if (error != null) {
                throw Exception(error)
            }
            // Both timestamps come from actualTimestampSeconds, so 1700 gives a click and an
            // install-begin time of 1700, and null fields default to 0 and an empty referrer.
            ReferrerDetails(
                referrer = referrer ?: "",
                referrerClickTimestampSeconds = actualTimestampSeconds ?: 0L,
                installBeginTimestampSeconds = actualTimestampSeconds ?: 0L,
            )
        }
    }
}
