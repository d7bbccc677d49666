/*
 * Names the JVM class holding these top-level size constants.
 */
@file:JvmName("FASServiceKt")

package com.solsato.enginelib.engine

const val FACE_INFO_CLASS_NUM = 50
const val FACE_INFO_LANDMARK_LEN = 10
const val FAS_INFO_SCORE_LEN = 20
const val FAS_INFO_ACCUMULATE_SCORE_LEN = 20
const val FAS_DEBUG_INFO_NUM = 3
/**
 * Sets the default landmark106 array length in FASServiceInfo.
 */
const val FAS_SERVICE_INFO_LANDMARK106_LEN = 212
const val FAS_STAGE_MAX_NUM = 8
