/*
 * Converts, formats and validates dates in ROC years (Gregorian year minus 1911) and in Gregorian
 * years. Formatting drops non-digits and re-splits by fixed digit counts. Validation checks month
 * and day ranges, then lets a non-lenient Calendar reject impossible dates and, unless allowed,
 * future ones; validateROCDate chains parseROCDate and isValidDate.
 */
package com.solsato.lib.utils

import androidx.annotation.Keep

import java.util.Calendar
import java.util.regex.Pattern

// 工具函數
@Keep
internal fun rocToAD(rocYear: Int): Int = rocYear + 1911

@Keep
internal fun adToROC(adYear: Int): Int = adYear - 1911

// 格式化帶斜杠 --
@Keep
internal fun formatROCDateWithSlash(input: String): String {
    // 清理輸入：只保留數字
    val digitsOnly = input.filter { it.isDigit() }

    // 驗證格式
    if (digitsOnly.length != 7) {
        // e.g. "112-04-26" becomes "112/04/26"; any digit count other than seven returns the input
        // unchanged.
        return input // 返回原始輸入
    }

    // 提取各部分
    val rocYear = digitsOnly.substring(0, 3)
    val month = digitsOnly.substring(3, 5)
    val day = digitsOnly.substring(5, 7)

    // 返回格式化後的日期（帶斜杠）
    return "$rocYear/$month/$day"
}

// 1. 格式化函數 - 在西元年和月份之間也加斜杠
@Keep
internal fun formatADDateWithSlash(input: String): String {
    // 清理輸入：只保留數字
    val digitsOnly = input.filter { it.isDigit() }

    // 驗證格式
    if (digitsOnly.length != 8) {
        return input
    }

    // 提取各部分
    val adYear = digitsOnly.substring(0, 4)      // 西元年：2023
    val month = digitsOnly.substring(4, 6)       // 月份：04
    val day = digitsOnly.substring(6, 8)         // 日期：26

    // 返回格式化後的日期（帶斜杠）
    return "$adYear/$month/$day"
}

@Keep
internal fun adDateStringToRoc(input: String): String? {
    // 檢查格式是否為 "xxxx/xx/xx"
    val parts = input.split("/")
    if (parts.size != 3) {
        return null
    }

    // 提取年份並轉換為民國年
    val adYear = parts[0].toIntOrNull() ?: return null

    val rocYear = adToROC(adYear)

    // 重新組合為民國年格式
    return "%03d%s%s".format(rocYear, parts[1], parts[2])
}

// 2. 驗證函數 - 驗證西元年格式
@Keep
internal fun validateADDate(input: String, allowFuture: Boolean = false): Boolean {
    // 清理輸入：只保留數字
    val digitsOnly = input.filter { it.isDigit() }

    // 驗證格式：必須是8位數字
    if (digitsOnly.length != 8) {
        return false
    }

    try {
        // 提取各部分
        val adYear = digitsOnly.substring(0, 4).toIntOrNull() ?: return false
        val month = digitsOnly.substring(4, 6).toIntOrNull() ?: return false
        val day = digitsOnly.substring(6, 8).toIntOrNull() ?: return false

        // 驗證月份和日期範圍
        if (month !in 1..12 || day !in 1..31) {
            return false
        }

        // 使用日曆類驗證日期有效性
        val calendar = Calendar.getInstance().apply {
            // With leniency off, set stores fields unchecked and reading time throws for dates
            // like February 30, which the catch turns into false.
            isLenient = false
            set(adYear, month - 1, day)
        }
        calendar.time // 這會觸發驗證

        // 如果不允許未來日期，檢查是否在未來
        if (!allowFuture) {
            val today = Calendar.getInstance()
            // The calendar keeps the current time of day, taken before today, so a date equal to
            // today is not after it and passes.
            if (calendar.after(today)) {
                return false
            }
        }

        return true

    } catch (_: Exception) {
        return false
    }
}

// 5. 解析函數 - 解析民國年
@Keep
internal fun parseROCDate(input: String): ROCDate? {
    if (!isValidInput(input)) {
        return null
    }

    // isValidInput has already required exactly seven digits, so these conversions cannot throw;
    // unlike the format functions, separators are rejected here.
    val rocYear = input.substring(0, 3).toInt()
    val month = input.substring(3, 5).toInt()
    val day = input.substring(5, 7).toInt()

    return ROCDate(rocYear, month, day)
}

// 6. 基本驗證函數
@Keep
internal fun isValidInput(input: String): Boolean {
    // 驗證是否為7位數字
    val pattern = Pattern.compile("^\\d{7}\$")
    return pattern.matcher(input).matches()
}

@Keep
internal fun isValidDate(rocDate: ROCDate, allowFuture: Boolean = false): Boolean {
    // e.g. ROC 113 gives 2024, so 113/02/29 passes and 112/02/29 is rejected by the calendar.
    val adYear = rocToAD(rocDate.rocYear)

    // 驗證月份和日期範圍
    if (rocDate.month !in 1..12 || rocDate.day !in 1..31) {
        return false
    }

    // 使用 Calendar 進行日期有效性檢查
    val calendar = Calendar.getInstance()
    calendar.isLenient = false

    return try {
        calendar.set(adYear, rocDate.month - 1, rocDate.day)
        calendar.time
        if (allowFuture) {
            // Returns from the function inside the try, skipping the future check.
            return true
        }
        val now = Calendar.getInstance()
        !calendar.after(now)
    } catch (_: Exception) {
        false
    }
}

@Keep
internal fun validateROCDate(input: String, allowFuture: Boolean = false): Boolean {
    val rocDate = parseROCDate(input) ?: return false
    return isValidDate(rocDate, allowFuture)
}
