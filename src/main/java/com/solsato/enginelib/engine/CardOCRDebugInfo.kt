/*
 * Bundles card OCR debug output: engine debug entries, visualization parameters, analysis region,
 * OCR parameters and recognized text.
 */
package com.solsato.enginelib.engine

import com.solsato.enginelib.model.AuthmeRectFloat
import com.solsato.enginelib.model.EngineDebugInfo
import com.solsato.enginelib.model.ServiceUIParams

data class CardOCRDebugInfo(
  // 调试信息
  var debugInfo: List<EngineDebugInfo> = List(3) { EngineDebugInfo() },
  // 可视化参数
  var uiParams: ServiceUIParams = ServiceUIParams(),
  // Analysis ROI
  var analysisRoi: AuthmeRectFloat = AuthmeRectFloat(),
  // Params
  var params: CardOCRParams = CardOCRParams(),
  // the OCR results' string
  var value: String = "",
)
