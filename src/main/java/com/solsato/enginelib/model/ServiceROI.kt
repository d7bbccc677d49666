/*
 * Pairs a point count with an eight-slot point array, every slot preallocated.
 */
package com.solsato.enginelib.model

class ServiceROI(
    var pointNumber :Int = 0,
    var points: Array<AuthmePoint2f> = Array(MAX_ROI_POINT_NUMBER) { AuthmePoint2f() }
) {
    companion object {
        const val MAX_ROI_POINT_NUMBER = 8
    }
}
