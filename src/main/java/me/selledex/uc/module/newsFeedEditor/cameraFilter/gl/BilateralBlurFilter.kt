/*
 * Blurs an image while keeping edges, in two one-axis passes. buildFragmentSource builds the
 * shader for the horizontal or the vertical pass. drawBlurPass draws a full-screen quad through
 * one such program, sampling inputTexture. The method binds no framebuffer, so the caller picks
 * the destination before each pass. width, height and vertexBuffer must be set before any draw.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter.gl

import android.opengl.GLES20
import java.nio.FloatBuffer

/**
 * 可分离双边滤波：
 *   1. 水平通道
 *   2. 垂直通道
 *
 * 参数：
 *   σs = 3.5  空间带宽
 *   σc = 0.08 颜色/亮度带宽
 *   blurAlpha 混合强度
 */
class BilateralBlurFilter {

    /**
     * Produces fragment shaders that differ only in their sampling direction.
     */
    object BilateralBlurShader {

        /**
         * Each of the 15 taps is weighted by distance and by colour difference. With 2·3.5² =
         * 24.5, the tap at i = 7 gets exp(-2) ≈ 0.14. A 0.1 step in one channel scales that by
         * exp(-0.01/0.0128) ≈ 0.46. The centre tap always weighs 1, so totalWeight never reaches
         * zero. Output alpha is forced to 1.
         */
        fun buildFragmentSource(horizontal: Boolean): String {
            val dir = if (horizontal) "vec2(1.0, 0.0)" else "vec2(0.0, 1.0)"
            return """
                precision mediump float;

                varying vec2 vTexCoord;
                uniform sampler2D sTexture;
                uniform vec2 uTexelSize;
                uniform float uBlurAlpha;

                const int RADIUS = 7;
                const float SIGMA_SPATIAL = 3.5;
                const float SIGMA_RANGE = 0.08;

                void main() {
                    vec3 center = texture2D(sTexture, vTexCoord).rgb;
                    vec3 sum = vec3(0.0);
                    float totalWeight = 0.0;

                    vec2 direction = $dir;

                    for (int i = -RADIUS; i <= RADIUS; i++) {
                        vec2 offset = direction * float(i) * uTexelSize;
                        vec3 neighbor = texture2D(sTexture, vTexCoord + offset).rgb;

                        float spatialW = exp(-float(i * i) / (2.0 * SIGMA_SPATIAL * SIGMA_SPATIAL));
                        vec3 diff = neighbor - center;
                        float rangeW = exp(-dot(diff, diff) / (2.0 * SIGMA_RANGE * SIGMA_RANGE));
                        float w = spatialW * rangeW;

                        sum += neighbor * w;
                        totalWeight += w;
                    }

                    vec3 filtered = sum / totalWeight;
                    // Mix with original based on blur intensity
                    vec3 result = mix(center, filtered, uBlurAlpha);
                    gl_FragColor = vec4(result, 1.0);
                }
            """
        }
    }

    lateinit var sourceProgram: ShaderProgram
    lateinit var blurProgram: ShaderProgram
    var vertexBuffer: FloatBuffer? = null

    var textureId: Int = 0
    var texture: Int = 0
    var framebuffer: Int = 0
    var targetTexture: Int = 0

    var width = 0
    var height = 0

    fun drawBlurPass(program: ShaderProgram, inputTexture: Int) {
        // glUniform calls act on the current program, so it must be made current first.
        GLES20.glUseProgram(program.programId)

        // Input
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTexture)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program.programId, "sTexture"), 0)

        // Texel size
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program.programId, "uTexelSize"), 1f / width, 1f / height)

        // Blur alpha
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program.programId, "uBlurAlpha"), 0.5f)

        // Attributes
        val posLoc = GLES20.glGetAttribLocation(program.programId, "aPosition")
        val texLoc = GLES20.glGetAttribLocation(program.programId, "aTexCoord")

        // Each vertex holds four floats (16 bytes): x and y, then u and v. Moving the position to
        // 2 starts the texture-coordinate pointer at the first u.
        vertexBuffer?.position(0)
        GLES20.glEnableVertexAttribArray(posLoc)
        GLES20.glVertexAttribPointer(posLoc, 2, GLES20.GL_FLOAT, false, 16, vertexBuffer)

        vertexBuffer?.position(2)
        GLES20.glEnableVertexAttribArray(texLoc)
        GLES20.glVertexAttribPointer(texLoc, 2, GLES20.GL_FLOAT, false, 16, vertexBuffer)

        // The four strip vertices form one quad that covers the bound viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

        // Disabling the arrays stops later draws with other programs from reading this buffer.
        GLES20.glDisableVertexAttribArray(posLoc)
        GLES20.glDisableVertexAttribArray(texLoc)
    }
}
