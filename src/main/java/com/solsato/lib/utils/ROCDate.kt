package com.solsato.lib.utils

import androidx.annotation.Keep

// ==========================================
// 1. 數據結構定義
// ==========================================

@Keep
data class ROCDate(
    val rocYear: Int,  // 民國年 (三位數)
    val month: Int,    // 月份 (1-12)
    val day: Int       // 日期 (1-31)
)
