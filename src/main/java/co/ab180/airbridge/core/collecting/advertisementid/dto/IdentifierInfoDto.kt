/*
 * Pairs an advertising identifier, possibly null, with its limit-ad-tracking flag.
 */
package co.ab180.airbridge.core.collecting.advertisementid.dto

internal data class IdentifierInfoDto(val uuid: String?, val limitAdTracking: Boolean)
