/*
 * Outcomes of card matching: Match, the neutral None, or the reason a match was not reached.
 */
package com.solsato.enginelib.engine

enum class CardMatchStatus {
    Mismatch,           //卡片不同
    NeedMoreFrame,      //需要多幀確認
    CardNotInAnalysisROI,   //卡片不在分析框的ROI內
    CardNotInROI,       //卡片不在ROI內
    CardTooSmall,       //卡片太小
    NeedMoreDeformation,    //需要增加形變量
    NeedHoldCard,       //需要持卡
    None,
    Match               //卡片匹配
}
