/*
 * Enumerates the outcomes an ID card anti-fraud check can report, from pass or failure through
 * capture problems to requests for a particular card tilt.
 */
package com.solsato.enginelib.engine

enum class IDCardAntiFraudServiceStatus {
    Pass,
    Failed,
    NoCard,
    WrongCardType,
    CardCutByCamera,
    CardThicknessFailed,
    Reflective,
    Blur,
    CardNotInROI,
    CardTooSmall,
    NeedDeformationFrontal,
    NeedDeformationLeft,
    NeedDeformationRight,
    NeedDeformationUp,
    NeedDeformationDown,
    NeedHoldCard,
    StagePass,
    NeedMoreFrame,
    Undefined,
    Error,
    Gray,
    AntiFraudFeatureDetect,
    PositionNotMatch
}
