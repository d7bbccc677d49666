/*
 * Holds one set of display options for the screens: switches for the statement, intro and loading
 * pages, text and button styles, scan frame, line and hint settings, popup and result styles,
 * colors kept as strings and a screen brightness value. As a data class it gets generated equals,
 * hashCode, toString and copy over all of these properties.
 */
package com.solsato.lib.model.network

/**
 * Every property is a var and must be passed at construction except fraudAnimationLoadingPage,
 * which defaults to null, so code that reads it must handle its absence. Dark mode variants exist
 * only for titleOne, titleTwo, bodyTwo and bodyThree.
 */
data class GetOptionData(
    var isStatementEnabled:Boolean,
    var resultPageCountdownData: ResultPageCountdownData,
    var headerTitle: TextStyleData,
    var nonEkycCloseButton: CloseButtonStyleData,
    var ekycCloseButton: ButtonStyleData,
    var majorButton: ButtonConfigData,
    var minorButton: ButtonConfigData,
    var smallerMajorButton: ButtonConfigData,
    var smallerMinorButton: ButtonConfigData,
    var hint: HintConfigData,
    var fraudIntroStepTitle: HintConfigData,
    var uploadCompleteView: ButtonStyleData,
    var uploadIncompleteView: ButtonStyleData,
    var loadingViewContentColor: String,
    var scanFrame : ScanFrameConfigData,
    var scanLine : ScanLineConfigData,
    var scanHint : ScanHintConfigData,
    var fraudScanHint : FraudScanHintData,
    var popupView : PopupViewConfigData,
    var livenessErrorScanFrame: ScanFrameData,
    var livenessSuccessScanFrame: ScanFrameData,
    var isFraudScanIntroPageEnabled:Boolean,
    var isFraudAnimationLoadingPageEnabled: Boolean,
    var isLivenessIntroPageEnabled: Boolean,
    var pageDotColor: String,
    var titleOne : TextStyleData,
    var titleTwo : TextStyleData,
    var titleThree : TextStyleData,
    var bodyOne : TextStyleData,
    var bodyTwo : TextStyleData,
    var bodyThree : TextStyleData,
    var titleOneDarkMode : TextStyleData,
    var titleTwoDarkMode : TextStyleData,
    var bodyTwoDarkMode : TextStyleData,
    var bodyThreeDarkMode : TextStyleData,
    var resultTitle: TextStyleData,
    var resultBody: TextStyleData,
    var resultTime: TextStyleData,
    var fraudInfoButton: ResultButtonStyleData,
    var fraudAnimationLoadingPage : FraudAnimationLoadingPageData? = null,
    var livenessScreenBrightness : Float,
)
