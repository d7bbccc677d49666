/*
 * Holds a render size and an optional program, both unset until assigned.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter.gl

/**
 * 渲染目标模型。
 */
class RenderTarget {
    var width: Int = 0
    var height: Int = 0
    var program: ShaderProgram? = null
}
