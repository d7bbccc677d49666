/*
 * Declares the runner contract that yields OneStore install referrer data as a
 * OneStoreReferrerInfoDto.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import co.ab180.airbridge.core.collecting.common.RequestRunner
import co.ab180.airbridge.core.collecting.installreferrer.dto.OneStoreReferrerInfoDto

internal interface OneStoreInstallReferrerRunner :
    RequestRunner<OneStoreReferrerInfoDto>
