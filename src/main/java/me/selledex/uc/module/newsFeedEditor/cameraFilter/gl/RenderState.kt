/*
 * Holds mutable per-frame values: a program, a vertex buffer and named uniforms and attributes.
 * Both maps keep insertion order.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter.gl

import java.nio.FloatBuffer

/**
 * 每帧渲染时的可变状态。
 */
class RenderState {
    var program: ShaderProgram? = null
    var vertexBuffer: FloatBuffer? = null
    val uniforms = LinkedHashMap<String, Any>()
    val attributes = LinkedHashMap<String, Any>()
}
