package com.solsato.lib.model.network

import com.google.gson.annotations.SerializedName

/*
* 專案 API - Option 回應格式
* */
data class GetOptionResponse(
    @SerializedName("isStatementEnabled")
    val isStatementEnabled: Boolean? = null,
    @SerializedName("resultPageCountdown")
    val resultPageCountdown: ResultPageCountdown? = null,
    /**
     * toolbar 相關設定
     */  
    @SerializedName("headerTitle")
    val headerTitle: TextStyle? = null,
    @SerializedName("nonEkycCloseButton")
    val nonEkycCloseButton: CloseButtonStyle? = null,
    @SerializedName("ekycCloseButton")
    val ekycCloseButton: ButtonStyle? = null,
    /**
     * 通用按鈕設定
     */
    @SerializedName("majorButton")
    val majorButton: ButtonConfig? = null,
    @SerializedName("minorButton")
    val minorButton: ButtonConfig? = null,
    @SerializedName("smallerMajorButton")
    val smallerMajorButton: ButtonConfig? = null,
    @SerializedName("smallerMinorButton")
    val smallerMinorButton: ButtonConfig? = null,
    /**
     * 上傳相關按鈕設定
     */
    @SerializedName("hint")
    val hint: HintConfig? = null,
    @SerializedName("fraudIntroStepTitle")
    val fraudIntroStepTitle: HintConfig? = null,
    @SerializedName("uploadCompleteView")
    val uploadCompleteView: ButtonStyle? = null,
    @SerializedName("uploadIncompleteView")
    val uploadIncompleteView: ButtonStyle? = null,
    /**
     * 上傳等待畫面相關設定
     */
    @SerializedName("loadingViewContentColor")
    val loadingViewContentColor: String? = null,
    /**
     * 拍攝相關設定
     */
    @SerializedName("scanFrame")
    val scanFrame: ScanFrameConfig? = null,
    @SerializedName("scanLine")
    val scanLine: ScanLineConfig? = null,
    @SerializedName("scanHint")
    val scanHint: ScanHintConfig? = null,
    @SerializedName("fraudScanHint")
    val fraudScanHint: FraudScanHint? = null,
    @SerializedName("fraudScanHintText")
    val fraudScanHintText: FraudScanHintText? = null,
    @SerializedName("popupView")
    val popupView: PopupViewConfig? = null,
    @SerializedName("livenessErrorScanFrame")
    val livenessErrorScanFrame: ScanFrame? = null,
    @SerializedName("livenessSuccessScanFrame")
    val livenessSuccessScanFrame: ScanFrame? = null,
    /**
     * 欺詐分析相關設定
     */
    @SerializedName("isFraudScanIntroPageEnabled")
    val isFraudScanIntroPageEnabled: Boolean? = null,
    @SerializedName("isFraudAnimationLoadingPageEnabled")
    val isFraudAnimationLoadingPageEnabled: Boolean? = null,
    @SerializedName("isLivenessIntroPageEnabled")
    val isLivenessIntroPageEnabled: Boolean? = null,
    @SerializedName("pageDotColor")
    val pageDotColor: String? = null,
    /**
     * 介紹頁相關設定
     */
    @SerializedName("titleOne")
    val titleOne: TextStyle? = null,
    @SerializedName("titleTwo")
    val titleTwo: TextStyle? = null,
    @SerializedName("titleThree")
    val titleThree: TextStyle? = null,
    @SerializedName("bodyOne")
    val bodyOne: TextStyle? = null,
    @SerializedName("bodyTwo")
    val bodyTwo: TextStyle? = null,
    @SerializedName("bodyThree")
    val bodyThree: TextStyle? = null,
    @SerializedName("titleOneDarkMode")
    val titleOneDarkMode: TextStyle? = null,
    @SerializedName("titleTwoDarkMode")
    val titleTwoDarkMode: TextStyle? = null,
    @SerializedName("bodyTwoDarkMode")
    val bodyTwoDarkMode: TextStyle? = null,
    @SerializedName("bodyThreeDarkMode")
    val bodyThreeDarkMode: TextStyle? = null,
    /**
     * 結果頁相關設定
     */
    @SerializedName("resultTitle")
    val resultTitle: TextStyle? = null,
    @SerializedName("resultBody")
    val resultBody: TextStyle? = null,
    @SerializedName("resultTime")
    val resultTime: TextStyle? = null,
    @SerializedName("fraudInfoButton")
    val fraudInfoButton: ResultButtonStyleData? = null,
    @SerializedName("fraudAnimationLoadingPage")
    val fraudAnimationLoadingPage: FraudAnimationLoadingPage? = null,
    @SerializedName("livenessScreenBrightness")
    val livenessScreenBrightness: Float? = null,
    @SerializedName("engineAnalysisText")
    val engineAnalysisText: EngineAnalysisText? = null,
)

/**
 * Fills in every style block the response leaves out. If a block is null, it gets a complete
 * default instance. If a block is present, its non-null fields are kept and each null field falls
 * back on its own. Every block in the result is non-null except fraudAnimationLoadingPage.
 */
internal fun GetOptionResponse.toGetOptionData(): GetOptionData {

    // Constants
    val colorBlack = "#212121"
    // Colors are kept as hex strings and never parsed here. Many defaults repeat inline literals
    // such as "#FF3B30" and "#00C1B6" instead of using these vals, so changing a shade means
    // editing each literal as well.
    val colorCyan = "#00c1b6"
    val colorGray = "#424242"
    val colorWhite = "#ffffff"
    // This marker is not a hex value. It is stored as-is where a border or the fraud scan hint has
    // no color, so anything reading these strings receives it unchanged.
    val emptyColor = "-"

    // Absent feature flags mostly default to on: statement, fraudAnimationLoadingPageEnabled and
    // livenessIntroPageEnabled become true. fraudScanIntroPageEnabled becomes false. Absent
    // livenessScreenBrightness becomes 1f and absent loadingViewContentColor becomes colorCyan.
    return GetOptionData(
        isStatementEnabled = isStatementEnabled ?: true,
        resultPageCountdownData = resultPageCountdown?.run {
            // Inside run the response block is the receiver, so unqualified names like textColor
            // and fontSize read the block's own field, not a field of the outer response.
            ResultPageCountdownData(
                textColor = textColor ?: colorBlack,
                textWeight = textWeight ?: "regular",
                fontSize = fontSize ?: 14,
                timeTextColor = timeTextColor ?: "#FF3B30",
                timeTextWeight = timeTextWeight ?: "regular",
                timeFontSize = timeFontSize ?: 14,
                isEnabled = isEnabled ?: true
            )
        } ?: ResultPageCountdownData(
            textColor = colorBlack,
            textWeight = "regular",
            fontSize = 14,
            timeTextColor = "#FF3B30",
            timeTextWeight = "regular",
            timeFontSize = 14,
            isEnabled = true
        ),
        headerTitle = headerTitle?.run {
            TextStyleData(
                textColor = textColor ?: colorBlack,
                textWeight = textWeight ?: "medium",
                fontSize = fontSize ?: 18,
            )
        } ?: TextStyleData(
            textColor = colorBlack,
            textWeight = "medium",
            fontSize = 18
        ),
        nonEkycCloseButton = nonEkycCloseButton?.run {
            CloseButtonStyleData(
                contentColor = contentColor ?: colorGray,
                contentOpacity = contentOpacity ?: 1.0f,
            )
        } ?: CloseButtonStyleData(
            contentColor = colorGray,
            contentOpacity = 1.0f,
        ),
        ekycCloseButton = ekycCloseButton?.run {
            // Default is white content over a black background at 0.2 opacity.
            ButtonStyleData(
                contentColor = contentColor ?: colorWhite,
                contentOpacity = contentOpacity ?: 1.0f,
                backgroundColor = backgroundColor ?: "#000000",
                backgroundOpacity = backgroundOpacity ?: 0.2f
            )
        } ?: ButtonStyleData(
            contentColor = colorWhite,
            contentOpacity = 1.0f,
            backgroundColor = "#000000",
            backgroundOpacity = 0.2f
        ),
        majorButton = majorButton?.run {
            // Default border is emptyColor with width 0.
            ButtonConfigData(
                cornerRadius = cornerRadius ?: 24,
                backgroundColor = backgroundColor ?: colorCyan,
                backgroundOpacity = backgroundOpacity ?: 1.0f,
                borderColor = borderColor ?: emptyColor,
                borderOpacity = borderOpacity ?: 1.0f,
                borderWidth = borderWidth ?: 0,
                textColor = textColor ?: colorWhite,
                textWeight = textWeight ?: "medium",
                fontSize = fontSize ?: 16,
                disabledTextColor = disabledTextColor ?: "#FF888888",
                disabledBackgroundColor = disabledBackgroundColor ?: "#FF888888",
                disabledBorderColor = disabledBorderColor ?: "#FF888888",
            )
        } ?: ButtonConfigData(
            cornerRadius = 24,
            backgroundColor = colorCyan,
            backgroundOpacity = 1.0f,
            borderColor = emptyColor,
            borderOpacity = 1.0f,
            borderWidth = 0,
            textColor = colorWhite,
            textWeight = "medium",
            fontSize = 16,
        ),
        minorButton = minorButton?.run {
            ButtonConfigData(
                cornerRadius = cornerRadius ?: 24,
                backgroundColor = backgroundColor ?: colorWhite,
                backgroundOpacity = backgroundOpacity ?: 1.0f,
                borderColor = borderColor ?: colorCyan,
                borderOpacity = borderOpacity ?: 1.0f,
                borderWidth = borderWidth ?: 1,
                textColor = textColor ?: colorCyan,
                textWeight = textWeight ?: "medium",
                fontSize = fontSize ?: 16,
            )
        } ?: ButtonConfigData(
            cornerRadius = 24,
            backgroundColor = colorWhite,
            backgroundOpacity = 1.0f,
            borderColor = colorCyan,
            borderOpacity = 1.0f,
            borderWidth = 1,
            textColor = colorCyan,
            textWeight = "medium",
            fontSize = 16,
        ),
        smallerMajorButton = smallerMajorButton?.run {
            // This variant's defaults differ from majorButton: corner radius 15 instead of 24,
            // font 14 instead of 16, and a black border at width 0.
            ButtonConfigData(
                cornerRadius = cornerRadius ?: 15,
                backgroundColor = backgroundColor ?: colorCyan,
                backgroundOpacity = backgroundOpacity ?: 1.0f,
                borderColor = borderColor ?: "#000000",
                borderOpacity = borderOpacity ?: 1.0f,
                borderWidth = borderWidth ?: 0,
                textColor = textColor ?: colorWhite,
                textWeight = textWeight ?: "medium",
                fontSize = fontSize ?: 14,
            )
        } ?: ButtonConfigData(
            cornerRadius = 15,
            backgroundColor = colorCyan,
            backgroundOpacity = 1.0f,
            borderColor = "#000000",
            borderOpacity = 1.0f,
            borderWidth = 0,
            textColor = colorWhite,
            textWeight = "medium",
            fontSize = 14,
        ),
        smallerMinorButton = smallerMinorButton?.run {
            // Defaults match minorButton exactly (radius 24, font 16, 1-wide cyan border), so only
            // a value sent in the response makes this button differ.
            ButtonConfigData(
                cornerRadius = cornerRadius ?: 24,
                backgroundColor = backgroundColor ?: colorWhite,
                backgroundOpacity = backgroundOpacity ?: 1.0f,
                borderColor = borderColor ?: colorCyan,
                borderOpacity = borderOpacity ?: 1.0f,
                borderWidth = borderWidth ?: 1,
                textColor = textColor ?: colorCyan,
                textWeight = textWeight ?: "medium",
                fontSize = fontSize ?: 16,
            )
        } ?: ButtonConfigData(
            cornerRadius = 24,
            backgroundColor = colorWhite,
            backgroundOpacity = 1.0f,
            borderColor = colorCyan,
            borderOpacity = 1.0f,
            borderWidth = 1,
            textColor = colorCyan,
            textWeight = "medium",
            fontSize = 16,
        ),
        hint = hint?.run {
            // Default hint is white regular 14 text on black at 0.4 opacity with corner radius 8.
            HintConfigData(
                cornerRadius = cornerRadius ?: 8,
                backgroundColor = backgroundColor ?: "#000000",
                opacity = opacity ?: 0.4f,
                textColor = textColor ?: colorWhite,
                textWeight = textWeight ?: "regular",
                fontSize = fontSize ?: 14,
            )
        } ?: HintConfigData(
            cornerRadius = 8,
            backgroundColor = "#000000",
            opacity = 0.4f,
            textColor = colorWhite,
            textWeight = "regular",
            fontSize = 14
        ),
        fraudIntroStepTitle = fraudIntroStepTitle?.run {
            HintConfigData(
                cornerRadius = cornerRadius ?: 15,
                backgroundColor = backgroundColor ?: "#25608A",
                opacity = opacity ?: 1.0f,
                textColor = textColor ?: colorWhite,
                textWeight = textWeight ?: "medium",
                fontSize = fontSize ?: 14,
            )
        } ?: HintConfigData(
            cornerRadius = 15,
            backgroundColor = "#25608A",
            opacity = 1.0f,
            textColor = colorWhite,
            textWeight = "medium",
            fontSize = 14
        ),
        uploadCompleteView = uploadCompleteView?.run {
            // The fallback passes arguments by position in the order contentColor, contentOpacity,
            // backgroundColor, backgroundOpacity. Reordering ButtonStyleData's parameters would
            // swap colors and opacities here without a compile error, because both pairs have the
            // same types.
            ButtonStyleData(
                contentColor = contentColor ?: colorWhite,
                contentOpacity = contentOpacity ?: 1f,
                backgroundColor = backgroundColor ?: colorCyan,
                backgroundOpacity = backgroundOpacity ?: 1f
            )
        } ?: ButtonStyleData(
            colorWhite, 1f, colorCyan, 1f
        ),
        uploadIncompleteView = uploadIncompleteView?.run {
            // The positional fallback has the same parameter-order dependency as
            // uploadCompleteView, with red "#FF3B30" in place of cyan.
            ButtonStyleData(
                contentColor = contentColor ?: colorWhite,
                contentOpacity = contentOpacity ?: 1f,
                backgroundColor = backgroundColor ?: "#FF3B30",
                backgroundOpacity = backgroundOpacity ?: 1f
            )
        } ?: ButtonStyleData(
            colorWhite, 1f, "#FF3B30", 1f
        ),
        loadingViewContentColor = this.loadingViewContentColor ?: colorCyan,
        scanFrame = this.scanFrame?.run {
            // With defaults, the frame is drawn 2 wide in white while nothing is detected and 4
            // wide in "#7CFFF9" once something is detected.
            ScanFrameConfigData(
                isEnabled = isEnabled ?: true,
                style = style ?: "cornered",
                width = width ?: 2,
                opacity = opacity ?: 1f,
                undetectedColor = undetectedColor ?: "#ffffff",
                detectedColor = detectedColor ?: "#7CFFF9",
                detectedWidth = detectedWidth ?: 4
            )
        } ?: ScanFrameConfigData(
            isEnabled = true,
            style = "cornered",
            width = 2,
            opacity = 1f,
            undetectedColor = "#ffffff",
            detectedColor = "#7CFFF9",
            detectedWidth = 4
        ),
        scanLine = this.scanLine?.run {
            ScanLineConfigData(
                isEnabled = isEnabled ?: true,
                color = color ?: colorCyan
            )
        } ?: ScanLineConfigData(
            isEnabled = true,
            color = colorCyan
        ),
        scanHint = this.scanHint?.run {
            // fontSize here is a Float (60f), while the TextStyleData and button mappings use Int
            // sizes.
            ScanHintConfigData(
                isEnabled = isEnabled ?: true,
                style = style ?: "image",
                color = color ?: "#ffffff",
                opacity = opacity ?: 0.7f,
                textWeight = textWeight ?: "medium",
                fontSize = fontSize ?: 60f
            )
        } ?: ScanHintConfigData(
            isEnabled = true,
            style = "image",
            color = "#ffffff",
            opacity = 0.7f,
            textWeight = "medium",
            fontSize = 60f
        ),
        fraudScanHint = this.fraudScanHint?.run {
            FraudScanHintData(
                isEnabled = isEnabled ?: true,
                style = style ?: "animation",
                color = color ?: emptyColor,
                opacity = opacity ?: 0.7f
            )
        } ?: FraudScanHintData(
            isEnabled = true,
            style = "animation",
            color = emptyColor,
            opacity = 0.7f
        ),
        popupView = popupView?.run {
            // width is a Float (0.75f) while cornerRadius is an Int, so the two sizes are not in
            // the same unit type.
            PopupViewConfigData(
                width = width ?: 0.75f,
                cornerRadius = cornerRadius ?: 12,
                backgroundColor = backgroundColor ?: colorWhite
            )
        } ?: PopupViewConfigData(
            width = 0.75f,
            cornerRadius = 12,
            backgroundColor = colorWhite
        ),
        livenessErrorScanFrame = livenessErrorScanFrame?.run {
            // The error frame defaults to red "#FF3B30", 6 wide.
            ScanFrameData(
                color = color ?: "#FF3B30",
                opacity = opacity ?: 1f,
                borderWidth = borderWidth ?: 6
            )
        } ?: ScanFrameData(
            color = "#FF3B30",
            opacity = 1f,
            borderWidth = 6
        ),
        livenessSuccessScanFrame = livenessSuccessScanFrame?.run {
            // The success frame defaults to "#00C1B6", the same shade as colorCyan written in
            // upper case, 6 wide.
            ScanFrameData(
                color = color ?: "#00C1B6",
                opacity = opacity ?: 1f,
                borderWidth = borderWidth ?: 6
            )
        } ?: ScanFrameData(
            color = "#00C1B6",
            opacity = 1f,
            borderWidth = 6
        ),
        isFraudScanIntroPageEnabled = isFraudScanIntroPageEnabled ?: false,
        isFraudAnimationLoadingPageEnabled = isFraudAnimationLoadingPageEnabled ?: true,
        isLivenessIntroPageEnabled = isLivenessIntroPageEnabled ?: true,
        pageDotColor = this.pageDotColor ?: "#00C1B6",
        titleOne = titleOne?.run {
            // Default type scale for light mode: titleOne 20, titleTwo 18, titleThree 16 (all
            // medium); bodyOne 16, bodyTwo 14, bodyThree 12 (all regular); all in colorBlack.
            TextStyleData(
                textColor = textColor ?: colorBlack,
                textWeight = textWeight ?: "medium",
                fontSize = fontSize ?: 20,
            )
        } ?: TextStyleData(
            textColor = colorBlack,
            textWeight = "medium",
            fontSize = 20,
        ),
        titleTwo = titleTwo?.run {
            TextStyleData(
                textColor = textColor ?: colorBlack,
                textWeight = textWeight ?: "medium",
                fontSize = fontSize ?: 18,
            )
        } ?: TextStyleData(
            textColor = colorBlack,
            textWeight = "medium",
            fontSize = 18,
        ),
        titleThree = titleThree?.run {
            TextStyleData(
                textColor = textColor ?: colorBlack,
                textWeight = textWeight ?: "medium",
                fontSize = fontSize ?: 16,
            )
        } ?: TextStyleData(
            textColor = colorBlack,
            textWeight = "medium",
            fontSize = 16,
        ),
        bodyOne = bodyOne?.run {
            TextStyleData(
                textColor = textColor ?: colorBlack,
                textWeight = textWeight ?: "regular",
                fontSize = fontSize ?: 16,
            )
        } ?: TextStyleData(
            textColor = colorBlack,
            textWeight = "regular",
            fontSize = 16,
        ),
        bodyTwo = bodyTwo?.run {
            TextStyleData(
                textColor = textColor ?: colorBlack,
                textWeight = textWeight ?: "regular",
                fontSize = fontSize ?: 14,
            )
        } ?: TextStyleData(
            textColor = colorBlack,
            textWeight = "regular",
            fontSize = 14,
        ),
        bodyThree = bodyThree?.run {
            TextStyleData(
                textColor = textColor ?: colorBlack,
                textWeight = textWeight ?: "regular",
                fontSize = fontSize ?: 12,
            )
        } ?: TextStyleData(
            textColor = colorBlack,
            textWeight = "regular",
            fontSize = 12,
        ),
        titleOneDarkMode = titleOneDarkMode?.run {
            // Only this mapping copies direction and text from the response. The other
            // TextStyleData mappings pass neither, and the fallback sets both to null explicitly.
            TextStyleData(
                textColor = textColor ?: colorWhite,
                textWeight = textWeight ?: "medium",
                fontSize = fontSize ?: 20,
                direction = direction,
                text = text
            )
        } ?: TextStyleData(
            textColor = colorWhite,
            textWeight = "medium",
            fontSize = 20,
            direction = null,
            text = null
        ),
        titleTwoDarkMode = titleTwoDarkMode?.run {
            TextStyleData(
                textColor = textColor ?: colorWhite,
                textWeight = textWeight ?: "medium",
                fontSize = fontSize ?: 18,
            )
        } ?: TextStyleData(
            textColor = colorWhite,
            textWeight = "medium",
            fontSize = 18,
        ),
        bodyTwoDarkMode = bodyTwoDarkMode?.run {
            // Dark-mode body text defaults to light gray "#E0E0E0" rather than colorBlack.
            TextStyleData(
                textColor = textColor ?: "#E0E0E0",
                textWeight = textWeight ?: "regular",
                fontSize = fontSize ?: 14,
            )
        } ?: TextStyleData(
            textColor = "#E0E0E0",
            textWeight = "regular",
            fontSize = 14,
        ),
        bodyThreeDarkMode = bodyThreeDarkMode?.run {
            TextStyleData(
                textColor = textColor ?: "#E0E0E0",
                textWeight = textWeight ?: "regular",
                fontSize = fontSize ?: 12,
            )
        } ?: TextStyleData(
            textColor = "#E0E0E0",
            textWeight = "regular",
            fontSize = 12,
        ),
        resultTitle = resultTitle?.run {
            // Result-page text defaults: title "#25608A" medium 22, body "#757575" regular 14,
            // time "#FF3B30" medium 16.
            TextStyleData(
                textColor = textColor ?: "#25608A",
                textWeight = textWeight ?: "medium",
                fontSize = fontSize ?: 22,
            )
        } ?: TextStyleData(
            textColor = "#25608A",
            textWeight = "medium",
            fontSize = 22,
        ),
        resultBody = resultBody?.run {
            TextStyleData(
                textColor = textColor ?: "#757575",
                textWeight = textWeight ?: "regular",
                fontSize = fontSize ?: 14,
            )
        } ?: TextStyleData(
            textColor = "#757575",
            textWeight = "regular",
            fontSize = 14,
        ),
        resultTime = resultTime?.run {
            TextStyleData(
                textColor = textColor ?: "#FF3B30",
                textWeight = textWeight ?: "medium",
                fontSize = fontSize ?: 16,
            )
        } ?: TextStyleData(
            textColor = "#FF3B30",
            textWeight = "medium",
            fontSize = 16,
        ),
        fraudInfoButton = fraudInfoButton?.run {
            // When the block is present, every field is copied as received with no per-field
            // fallback, so a null field reaches ResultButtonStyleData unchanged. The full default
            // set applies only when the whole block is absent.
            ResultButtonStyleData(
                cornerRadius = cornerRadius,
                backgroundColor = backgroundColor,
                disabledBackgroundColor = disabledBackgroundColor,
                backgroundOpacity = backgroundOpacity,
                borderColor = borderColor,
                disabledBorderColor = disabledBorderColor,
                borderOpacity = borderOpacity,
                borderWidth = borderWidth,
                textColor = textColor,
                disabledTextColor = disabledTextColor,
                textWeight = textWeight,
                fontSize = fontSize,
            )
        } ?: ResultButtonStyleData(
            cornerRadius = 24,
            backgroundColor = "#00c1b6",
            disabledBackgroundColor = "#E0E0E0",
            backgroundOpacity = 1f,
            borderColor = emptyColor,
            disabledBorderColor = emptyColor,
            borderOpacity = 0f,
            borderWidth = 0,
            textColor = "#FFFFFF",
            disabledTextColor = "#FFFFFF",
            textWeight = "medium",
            fontSize = 16,
        ),
        fraudAnimationLoadingPage = this.fraudAnimationLoadingPage?.run {
            // There is no fallback instance here, so an absent block yields null. When the block
            // is present, nulls become 0.65f opacity, a countdown of 3 and auto-tap on.
            FraudAnimationLoadingPageData(
                backgroundOpacity = backgroundOpacity ?: 0.65f,
                countdownTime = countdownTime ?: 3,
                isAutoTapEnabled = isAutoTapEnabled ?: true,
            )
        },
        livenessScreenBrightness = this.livenessScreenBrightness ?: 1f
    )
}
