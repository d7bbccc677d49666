/*
 * Bundles one card OCR outcome of info, status and image, which default to empty values and status
 * None.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.ImageInfo

data class dCardOCRResult(
    var info:                   DCardOCRInfo = DCardOCRInfo(),
    var status:                 DCardOCRStatus = DCardOCRStatus.None,
    var image:                  ImageInfo = ImageInfo(),
)
