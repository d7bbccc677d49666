/*
 * Bundles one passport-service outcome: the measurement info, overall status, MRZ fields and
 * image, each defaulting to a freshly constructed instance.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ImageInfo

data class PassportServiceResult(
    var info: PassportServiceInfo = PassportServiceInfo(),
    var status: PassportServiceStatus = PassportServiceStatus.None,
    var field: MRZField = MRZField(),
    var image: ImageInfo = ImageInfo()
)
