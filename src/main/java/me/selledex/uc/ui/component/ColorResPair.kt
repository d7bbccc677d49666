package me.selledex.uc.ui.component

/**
 * 一对起止颜色的资源 ID。
 */
data class ColorResPair(
    val startRes: Int,
    val endRes: Int
)
