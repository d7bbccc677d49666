/*
 * Maps verification error code strings from a response to a sealed hierarchy in which each known
 * code has its own subclass with a fixed Chinese description. Callers turn a raw code into a value
 * with fromCode. They then branch on the subclass, read code for the raw string, or read
 * description for display text. Codes with no subclass become Unknown, whose description embeds
 * the raw code.
 */
package com.solsato.lib.model.network

/**
 * 表示身分驗證流程中可能發生的錯誤代碼。
 *
 * 每個錯誤代碼代表一種特定的失敗情境，SDK 會根據回應中的錯誤代碼將其歸類，
 * 以便進行後續的錯誤處理或最佳化使用者指引。
 */

sealed class VerificationErrorCode(val code: String) {
    /**
     * 錯誤代碼對應的描述說明。
     */
    open val description: String
        get() = "未知錯誤，請洽Authme團隊處理"

    /**
     * 證件文字欄位辨識服務發生異常
     */
    class IDE100 : VerificationErrorCode("IDE100") {
        /**
         * Overriding keeps the base class's generic text from being shown for this code.
         */
        override val description: String
            get() = "證件文字欄位辨識服務發生異常：無法辨識證件相片中的文字欄位或辨識階段發生錯誤。"
    }

    /**
     * 後端人臉驗證暨辨識比對服務發生異常
     */
    class IDE101 : VerificationErrorCode("IDE101") {
        /**
         * The string passed to the super constructor matches the class name, so IDE101().code is
         * "IDE101", the same key fromCode matches on.
         */
        override val description: String
            get() = "後端人臉驗證暨辨識比對服務發生異常：無法取得人臉特徵，進行人臉驗證戓辨識比對階段發生錯誤。"
    }

    /**
     * 已通過內部系統判斷，調用外部審核 API 時無回應
     */
    class IDEE100 : VerificationErrorCode("IDEE100") {
        /**
         * IDEE100 and IDEE200 differ only in whether the internal check passed; both report a
         * connection failure to the external review API.
         */
        override val description: String
            get() = "已通過內部系統判斷，調用外部審核 API 時無回應：嘗試調用 外部審核 API 時發生連線失敗。"
    }

    /**
     * 已通過內部系統判斷，調用外部審核 API 時發生錯誤
     */
    class IDEE101 : VerificationErrorCode("IDEE101") {
        /**
         * Pairs with IDEE201 the same way, both for an abnormal response rather than no response.
         */
        override val description: String
            get() = "已通過內部系統判斷，調用外部審核 API 時發生錯誤：嘗試調用 外部審核 API 時發生回應異常。"
    }

    /**
     * 未通過內部系統判斷，調用外部審核 API 時無回應
     */
    class IDEE200 : VerificationErrorCode("IDEE200") {
        /**
         * The text after the colon is identical to IDEE100's, so only the part before it separates
         * them.
         */
        override val description: String
            get() = "未通過內部系統判斷，調用外部審核 API 時無回應：嘗試調用 外部審核 API 時發生連線失敗。"
    }

    /**
     * 未通過內部系統判斷，調用外部審核 API 時發生錯誤
     */
    class IDEE201 : VerificationErrorCode("IDEE201") {
        /**
         * The text after the colon matches IDEE101's.
         */
        override val description: String
            get() = "未通過內部系統判斷，調用外部審核 API 時發生錯誤：嘗試調用 外部審核 API 時發生回應異常。"
    }

    /**
     * 強制待審核
     */
    class IDP100 : VerificationErrorCode("IDP100") {
        /**
         * fromCode has a branch for this code, so a response carrying it yields this class; the
         * same holds for IDP101 to IDP200.
         */
        override val description: String
            get() = "強制待審核：身分驗證條件(KYC Option)要求證件上傳需要人工審核。"
    }

    /**
     * 證件內容異動
     */
    class IDP101 : VerificationErrorCode("IDP101") {
        /**
         * Reports a user edit to the OCR result during confirmation, not a recognition failure.
         */
        override val description: String
            get() = "證件內容異動：使用者在確認證件 OCR 文件辨識結果時有修改欄位值。"
    }

    /**
     * 證件比對發生錯誤
     */
    class IDP102 : VerificationErrorCode("IDP102") {
        /**
         * Per its text, this applies only when anti-counterfeit recognition is enabled in the KYC
         * Option.
         */
        override val description: String
            get() = "證件比對發生錯誤：身分驗證條件(KYC Option)啟用了證件防偽辨識，比對防偽證件與 OCR 證件是否為相同證件時發現不相符。"
    }

    /**
     * 證件資訊驗證發生錯誤
     */
    class IDP103 : VerificationErrorCode("IDP103") {
        /**
         * An error while calling the ID verification service; a verification that returns a
         * failure is IDT115 instead.
         */
        override val description: String
            get() = "證件資訊驗證發生錯誤：身分驗證條件(KYC Option)啟用了證件資訊驗證，但是在嘗試透過台灣內政部領補換證件 API 驗證證件資訊時發生錯誤。"
    }

    /**
     * 防偽辨識發生錯誤
     */
    class IDP104 : VerificationErrorCode("IDP104") {
        /**
         * Like IDP102 it assumes anti-counterfeit recognition, but reports an error during the
         * check, not a mismatch.
         */
        override val description: String
            get() = "防偽辨識發生錯誤：身分驗證條件(KYC Option)啟用了證件防偽辨識，但是在驗證證件防偽資訊時發生錯誤。"
    }

    /**
     * 相片完整性比對發生錯誤
     */
    class IDP106 : VerificationErrorCode("IDP106") {
        /**
         * There is no IDP105 subclass or branch, so fromCode("IDP105") returns Unknown("IDP105").
         */
        override val description: String
            get() = "相片完整性比對發生錯誤：比對證件照片的色彩解析度及是否為支援的證件類型時發現不符合完整性要求。"
    }

    /**
     * 數位影像真實性比對發生錯誤
     */
    class IDP107 : VerificationErrorCode("IDP107") {
        /**
         * One code covers two cases: signs of digital editing, or no face features.
         */
        override val description: String
            get() = "數位影像真實性比對發生錯誤：比對證件照片發現有被數位修改跡或沒有人臉特徵。"
    }

    /**
     * 證件相片 OCR 文字辨識發生錯誤
     */
    class IDP108 : VerificationErrorCode("IDP108") {
        /**
         * Its text is close to IDE100's; only the code tells them apart.
         */
        override val description: String
            get() = "證件相片 OCR 文字辨識發生錯誤：無法透過 OCR 引擎辨識證件相片中的文字欄位或辨識階段發生錯誤。"
    }

    /**
     * 未通過單證件欄位比對
     */
    class IDP200 : VerificationErrorCode("IDP200") {
        /**
         * Word for word the same description as IDT124, so a handler showing only description
         * cannot tell which occurred.
         */
        override val description: String
            get() = "未通過單證件欄位比對：身分驗證條件(KYC Option)啟用了單證件欄位比對，在比對證件正面身分證號與背面條碼時發現不相符。"
    }

    /**
     * 活體檢測信心度過低
     */
    class IDT004 : VerificationErrorCode("IDT004") {
        /**
         * Numbering jumps from IDT005 to IDT108; codes in between, such as "IDT100", parse to
         * Unknown.
         */
        override val description: String
            get() = "活體檢測信心度過低：系統審核活體檢測信心度小於身分驗證條件(KYC Option)配置的通過門檻，請用戶重新進行活體檢測。"
    }

    /**
     * 人證比對信心度過低
     */
    class IDT005 : VerificationErrorCode("IDT005") {
        /**
         * Unlike IDT004, the text also asks the user to re-upload the document.
         */
        override val description: String
            get() = "人證比對信心度過低：系統審核人證比對信心度小於身分驗證條件(KYC Option)配置的通過門檻，請用戶重新上傳證件及重新進行活體檢測。"
    }

    /**
     * 證件文字欄位辨識過程發生錯誤
     */
    class IDT108 : VerificationErrorCode("IDT108") {
        /**
         * A failing service lands here; a call that returned no text is IDT109.
         */
        override val description: String
            get() = "證件文字欄位辨識過程發生錯誤：證件文字欄位辨識服務發生異常，請用戶稍後再試或以有效證件重新操作證件辨識流程。"
    }

    /**
     * 證件文字欄位辨識無任何結果
     */
    class IDT109 : VerificationErrorCode("IDT109") {
        /**
         * An empty OCR result; text that lacks required fields is IDT121 instead.
         */
        override val description: String
            get() = "證件文字欄位辨識無任何結果：用戶上傳證件的 OCR 文字辨識結果為空，請用戶以有效證件重新操作證件辨識流程。"
    }

    /**
     * 證件防偽辨識失敗
     */
    class IDT113 : VerificationErrorCode("IDT113") {
        /**
         * Abnormal data from the front-end anti-counterfeit engine, as opposed to IDP104's error
         * while verifying.
         */
        override val description: String
            get() = "證件防偽辨識失敗：比對由前端防偽引擎提供的防偽數據發現異常，請用戶重新上傳證件。"
    }

    /**
     * 證件資訊驗證失敗
     */
    class IDT115 : VerificationErrorCode("IDT115") {
        /**
         * Like IDT116 to IDT119, this code is mapped in fromCode, so parsing it yields this class
         * rather than Unknown.
         */
        override val description: String
            get() = "證件資訊驗證失敗：透過台灣內政部領補換證件 API 驗證失敗，請用戶重新上傳最新證件。"
    }

    /**
     * 證件資訊驗證次數已達上限
     */
    class IDT116 : VerificationErrorCode("IDT116") {
        /**
         * Unlike IDT115, the text tells the user to retry the next day.
         */
        override val description: String
            get() = "證件資訊驗證次數已達上限：透過台灣內政部領補換證件 API 驗證時超過存取次數上限，請用戶隔日再重新上傳最新證件。"
    }

    /**
     * 證件掛失中
     */
    class IDT117 : VerificationErrorCode("IDT117") {
        /**
         * The advised action lies outside the app: a new card or lifting the loss report.
         */
        override val description: String
            get() = "證件掛失中：透過台灣內政部領補換證件 API 驗證時發現該證件掛失中，請用戶辦理新證件或取消掛失狀態。"
    }

    /**
     * 身分證號碼已停止使用
     */
    class IDT118 : VerificationErrorCode("IDT118") {
        /**
         * IDT118 means the ID number is stopped; IDT119 means its user rights are suspended.
         */
        override val description: String
            get() = "身分證號碼已停止使用：透過台灣內政部領補換證件 API 驗證時發現該身分證號碼已停用，請用戶重新上傳可用證件。"
    }

    /**
     * 身分證號碼已暫停使用者權限
     */
    class IDT119 : VerificationErrorCode("IDT119") {
        /**
         * Adds contacting the relevant agency as an alternative to re-uploading.
         */
        override val description: String
            get() = "身分證號碼已暫停使用者權限：透過台灣內政部領補換證件 API 驗證時發現該身分證號碼已暫停使用者權限，請用戶重新上傳可用證件或洽詢相關單位。"
    }

    /**
     * 未通過同證件比對
     */
    class IDT120 : VerificationErrorCode("IDT120") {
        /**
         * Raised when the front and back came from different documents.
         */
        override val description: String
            get() = "未通過同證件比對：用戶在驗證證件正反面的過程中更換了證件，請用戶使用相同證件重新操作。"
    }

    /**
     * 證件資料不完整
     */
    class IDT121 : VerificationErrorCode("IDT121") {
        /**
         * Numbering skips IDT122 and IDT123, so those strings parse to Unknown.
         */
        override val description: String
            get() = "證件資料不完整：用戶上傳證件的 OCR 文字辨識結果缺少必要欄位，請用戶重新上傳證件。"
    }

    /**
     * 未通過單證件欄位比對
     */
    class IDT124 : VerificationErrorCode("IDT124") {
        /**
         * Shares its description with IDP200; compare code to distinguish them.
         */
        override val description: String
            get() = "未通過單證件欄位比對：身分驗證條件(KYC Option)啟用了單證件欄位比對，在比對證件正面身分證號與背面條碼時發現不相符。"
    }

    /**
     * 活體檢測失敗
     */
    class IDT200 : VerificationErrorCode("IDT200") {
        /**
         * A missing liveness score, whereas IDT004 is a score below the threshold.
         */
        override val description: String
            get() = "活體檢測失敗：未能取得前端活體辨識引擎提供的活體檢測信心度，請用戶重新進行活體檢測。"
    }

    /**
     * 人臉比對失敗
     */
    class IDT300 : VerificationErrorCode("IDT300") {
        /**
         * A missing face-match score, set against IDT005's low score.
         */
        override val description: String
            get() = "人臉比對失敗：未能取得後端人臉特徵比對引擎提供的人證比對信心度，請用戶重新上傳證件及重新進行活體檢測。"
    }

    /**
     * 人臉比對來源的圖像無法辨識出人臉特徵
     */
    class IDT330 : VerificationErrorCode("IDT330") {
        /**
         * IDT330 covers the source image; IDT333 covers the target image.
         */
        override val description: String
            get() = "人臉比對來源的圖像無法辨識出人臉特徵：人臉比對來源的圖像無法辨識出人臉特徵，請用戶重新進行活體檢測。"
    }

    /**
     * 找不到人臉比對目標之身分驗證條件
     */
    class IDT331 : VerificationErrorCode("IDT331") {
        /**
         * IDT331 to IDT333 each mark a different failing step in finding the face-match target.
         */
        override val description: String
            get() = "找不到人臉比對目標之身分驗證條件：找不到或未指定人臉比對目標的身分驗證條件(KYC Option)。"
    }

    /**
     * 找不到人臉比對目標之已審核活體事件
     */
    class IDT332 : VerificationErrorCode("IDT332") {
        /**
         * Needs both a matching KYC Option and the same customer identifier, and only the latest
         * approved event counts.
         */
        override val description: String
            get() = "找不到人臉比對目標之已審核活體事件：找不到符合人臉比對目標的身分驗證條件(KYC Option)及相同客戶識別碼之最新且已審核通過的活體事件。"
    }

    /**
     * 人臉比對目標的圖像無法辨識出人臉特徵
     */
    class IDT333 : VerificationErrorCode("IDT333") {
        /**
         * The text repeats the title and, unlike IDT330, gives no user instruction.
         */
        override val description: String
            get() = "人臉比對目標的圖像無法辨識出人臉特徵：人臉比對目標的圖像無法辨識出人臉特徵。"
    }

    /**
     * 未通過外部自定義審核
     */
    class IDT400 : VerificationErrorCode("IDT400") {
        /**
         * The shortest description, with no cause or next step.
         */
        override val description: String
            get() = "未通過外部自定義審核。"
    }

    /**
     * 其餘未知錯誤代碼
     */
    data class Unknown(val errorCode: String) : VerificationErrorCode(errorCode) {
        /**
         * The raw string is interpolated, so fromCode("XYZ").description reads "未知錯誤碼 XYZ，請洽
         * Authme 團隊處理". Data-class equality uses errorCode alone, so Unknown("X") == Unknown("X")
         * is true. Every subclass here overrides description, so this differs from the base text.
         */
        override val description: String
            get() = "未知錯誤碼 $errorCode，請洽 Authme 團隊處理"
    }

    /**
     * Matching is exact and case-sensitive. Each call builds a new instance, and only Unknown is a
     * data class, so two results for the same known code are never equal. Compare with `is` or by
     * code instead. Every declared subclass has a branch. Any other code comes back as Unknown
     * carrying the raw string, so a new subclass also needs its own branch here to be produced
     * from a response.
     */
    companion object {
        /**
         * 依錯誤代碼建立對應的錯誤類型；未列出的代碼皆回傳 [Unknown]。
         */
        fun fromCode(code: String): VerificationErrorCode = when (code) {
            "IDE100" -> IDE100()
            "IDE101" -> IDE101()
            "IDEE100" -> IDEE100()
            "IDEE101" -> IDEE101()
            "IDEE200" -> IDEE200()
            "IDEE201" -> IDEE201()
            "IDP100" -> IDP100()
            "IDP101" -> IDP101()
            "IDP102" -> IDP102()
            "IDP103" -> IDP103()
            "IDP104" -> IDP104()
            "IDP106" -> IDP106()
            "IDP107" -> IDP107()
            "IDP108" -> IDP108()
            "IDP200" -> IDP200()
            "IDT004" -> IDT004()
            "IDT005" -> IDT005()
            "IDT108" -> IDT108()
            "IDT109" -> IDT109()
            "IDT113" -> IDT113()
            "IDT115" -> IDT115()
            "IDT116" -> IDT116()
            "IDT117" -> IDT117()
            "IDT118" -> IDT118()
            "IDT119" -> IDT119()
            "IDT120" -> IDT120()
            "IDT121" -> IDT121()
            "IDT124" -> IDT124()
            "IDT200" -> IDT200()
            "IDT300" -> IDT300()
            "IDT330" -> IDT330()
            "IDT331" -> IDT331()
            "IDT332" -> IDT332()
            "IDT333" -> IDT333()
            "IDT400" -> IDT400()
            else -> Unknown(code)
        }
    }
}
