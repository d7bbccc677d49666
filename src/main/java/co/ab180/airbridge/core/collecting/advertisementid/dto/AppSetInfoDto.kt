/*
 * Holds an app set ID string together with its integer scope value.
 */
package co.ab180.airbridge.core.collecting.advertisementid.dto

internal data class AppSetInfoDto(val appSetIDScope: Int, val appSetID: String)
