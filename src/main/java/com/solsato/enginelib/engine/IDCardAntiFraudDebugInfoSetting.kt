package com.solsato.enginelib.engine

import com.solsato.enginelib.model.AuthmeImg

/**
 * Every output flag defaults to false, so a setting built with no arguments turns on no debug
 * output; fields are mutable, so callers can enable individual outputs after construction.
 */
data class IDCardAntiFraudDebugInfoSetting(

    // 是否输出图像数据
    // Whether to output image data
    var isOutputImage: Boolean = false,

    // 输出图片
    // Output image
    var image: AuthmeImg = AuthmeImg(),

    // 输出调试信息
    // Output debug information
    var isOutputDebugInfo: Boolean = false,

    // 是否输出服务界面参数
    // Whether to output service interface parameters
    var isOutputServiceUiParams: Boolean = false,

    // 输出参数
    // Output parameters
    var isOutputParams: Boolean = false,

    // 输出阶段设置
    // Output stage settings
    var isOutputStageSetting: Boolean = false,

    // 是否输出分析区域
    // Whether to output analysis area
    var isOutputAnalysisRoi: Boolean = false,

    // 是否输出卡片匹配区域
    // Whether to output card matching area
    var isOutputCardMatchRoi: Boolean = false,

    // 是否输出选项
    // Whether to output options
    var isOutputOption: Boolean = false,

    var option: String = ""

)
