/*
 * Compiles a vertex and a fragment source and links them into one GL program whose id is fixed at
 * construction. Every call needs a current GL context on the calling thread. If a compile or the
 * link fails, the constructor throws with the GL info log, so no instance exists without a linked
 * program.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter.gl

import android.opengl.GLES20

/**
 * OpenGL ES 程序对象的最小封装。
 *
 * vertex/fragment 编译失败或 program link 失败时抛出异常。
 */
class ShaderProgram(vertexSource: String, fragmentSource: String) {

    object ShaderCompiler {

        /**
         * 编译 shader，失败时删除 shader 并抛出异常。
         */
        fun compileShader(type: Int, source: String): Int {
            val shader = GLES20.glCreateShader(type)
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)

            val status = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
            if (status[0] == 0) {
                val log = GLES20.glGetShaderInfoLog(shader)
                GLES20.glDeleteShader(shader)
                throw RuntimeException("Shader compile failed: $log")
            }

            return shader
        }
    }

    val programId: Int

    init {
        val vertexShader = ShaderCompiler.compileShader(GLES20.GL_VERTEX_SHADER, vertexSource)
        val fragmentShader = try {
            ShaderCompiler.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource)
        } catch (e: RuntimeException) {
            GLES20.glDeleteShader(vertexShader)
            throw e
        }

        // The program is created only after both shaders compile; a compile failure throws before
        // this point.
        programId = GLES20.glCreateProgram()
        GLES20.glAttachShader(programId, vertexShader)
        GLES20.glAttachShader(programId, fragmentShader)
        GLES20.glLinkProgram(programId)

        val linkStatus = IntArray(1)
        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linkStatus, 0)

        if (linkStatus[0] == 0) {
            val log = GLES20.glGetProgramInfoLog(programId)
            GLES20.glDeleteProgram(programId)
            GLES20.glDeleteShader(vertexShader)
            GLES20.glDeleteShader(fragmentShader)
            throw RuntimeException("Program link failed: $log")
        }

        // Deleting shaders that are still attached only flags them; GL frees them together with
        // the program.
        GLES20.glDeleteShader(vertexShader)
        GLES20.glDeleteShader(fragmentShader)
    }

    /**
     * After this, programId no longer names a live program, so the object must not be drawn with
     * again.
     */
    fun release() {
        GLES20.glDeleteProgram(programId)
    }
}
