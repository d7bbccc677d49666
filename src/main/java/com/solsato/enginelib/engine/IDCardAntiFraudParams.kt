/*
 * Mutable bundle of float thresholds and integer settings, such as a timeout in seconds, with
 * every field defaulting to zero; as a data class it gets value equality and copy() for altering
 * single fields.
 */
package com.solsato.enginelib.engine

data class IDCardAntiFraudParams(
    var cardClassificationTh: Float = 0.0f, //证件反伪造-证件分类器得分阈值
    var metalTagDetectionTh: Float = 0.0f,
    var imageReflectiveTh: Float = 0.0f, //证件反伪造-反光检测阈值
    var imageBlurTh: Float = 0.0f, //证件反伪造-模糊检测阈值
    var imageThicknessTh: Float = 0.0f, //证件反伪造-厚度判决阈值
    var idcardColorTh: Float = 0.0f,
    var timeoutSec: Int = 0, //超时时间--单位（秒）
    var metalTagValidCountTh: Int = 0,
    var enableCardInRoi: Int = 0,
    var cardMatchFrameNum: Int = 0,
    var cardMatchTh: Float = 0.0f,
    var cardDeformationTh: Float = 0.0f, //证件反伪造-形变阈值
    var metalTagReflectionTh: Float = 0.0f,
    var metalTagReflectionDensityTh: Float = 0.0f,
)
