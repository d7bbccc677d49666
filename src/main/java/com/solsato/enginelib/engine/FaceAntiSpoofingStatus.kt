/*
 * Anti-spoofing outcomes; None is the default, also returned when run is disabled.
 */
package com.solsato.enginelib.engine

enum class FaceAntiSpoofingStatus { FrameNotEnough, Real, Spoof, DepthFake, Error, None }
