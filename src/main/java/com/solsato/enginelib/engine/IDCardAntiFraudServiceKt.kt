/*
 * Shared count constants, reachable from Java as IDCardAntiFraudServiceKt.
 */
@file:JvmName("IDCardAntiFraudServiceKt")

package com.solsato.enginelib.engine

const val METAL_TAG_REGION_NUM: Int = 3;
const val IDCARD_ANTIFRAUD_DEBUG_INFO_NUM: Int = 4;
const val IDCardAntiFraud_STAGE_MAX_NUM: Int = 8;
