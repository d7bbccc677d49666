/*
 * Holds a vertex buffer with its layout values (stride, offset, component count, target) and an
 * optional program.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter.gl

import java.nio.FloatBuffer

/**
 * 顶点属性描述与顶点缓冲数据。
 */
class VertexData {
    var program: ShaderProgram? = null
    var vertexBuffer: FloatBuffer? = null
    var stride: Int = 0
    var offset: Int = 0
    var componentCount: Int = 0
    var target: Int = 0
}
