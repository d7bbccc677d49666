/*
 * Declares five nested enums with no behaviour of their own. Each entry's name and ordinal come
 * from declaration order, so inserting or reordering entries shifts the ordinals of the entries
 * after it.
 */
package com.solsato.common

class AuthmeEventTracker {

    /**
     * None comes first, so its ordinal is 0. View and Feature follow the same convention.
     */
    enum class Event {
        None, SelectCardTypeAndCountry, TWID, TWIDFraud,
        TWIDFront, TWIDBack, TWDriverLicense,
        TWDriverLicenseFront, TWDriverLicenseBack, TWHealthCard, TWHealthCardFront,
        TWHealthCardBack, Passport, PassportFront,
        ResidencePermit, ResidencePermitFront, ResidencePermitBack,
        Passive, OpenMouth, CloseMouth, Smile, Scale, Done
    }

    enum class Action {
        Show, BtnClose, BtnStart, InitError, Start, Confirm, Retry, Complete
    }

    enum class View {
        None, Info, Init, Aligning, Start, Up, Down, Left, Right, Running, Confirm, Select
    }

    /**
     * Description has no None entry, and Undefined sits near the end rather than at ordinal 0.
     */
    enum class Description {
        NoCard, WrongCardType, PositionNotMatch, CardThicknessFailed, Reflective, Blur, Pass, NotAligned, NeedMoreFrame,
        Error, UploadingStart, UploadingEnd,
        Timeout, Failed, NoFace, FaceNotAtCenter,
        FaceTooSmall, FaceTooLarge, NeedFaceToCamera,
        FaceMasked, NeedOpenMouth, NeedCloseMouth, NeedSmile,
        NeedOpenEyes, Complete,
        CardCutByCamera, CardNotInROI, CardTooSmall,
        NeedDeformationFrontal, NeedDeformationLeft, NeedDeformationRight,
        NeedDeformationUp, NeedDeformationDown,
        NeedHoldCard, StagePass, Undefined, Gray, AntiFraudFeatureDetect
    }

    enum class Feature {
        None, OCRFraud, OCR, SelectCardTypeAndCountry, LivenessPassive, LivenessActive
    }
}
