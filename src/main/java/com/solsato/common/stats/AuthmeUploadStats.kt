/*
 * Keeps process-wide, in-memory tallies of upload counts and byte sizes per category, and of
 * per-frame processing times per engine, then renders them as log-ready summary strings. The
 * bumpBase64, bumpBytes and bumpJson helpers derive an image size and a wire size. bump turns the
 * wire size into an estimated request size through estimateUpload and adds the figures to both the
 * category bucket and the running total. frame feeds a separate per-engine map. One lock guards
 * all of this state. reset, also reached through finishFlow, wipes everything, so read summary and
 * frameSummary before finishing a flow.
 */
package com.solsato.common.stats

import android.util.Log
import java.util.Locale

/**
 * 驗證流程「上傳量」與「畫面處理時間」本機統計工具。
 *
 * 每筆上傳依分類累計筆數、圖檔大小與預估實際上傳大小；[summary] / [frameSummary] 產生總結字串。
 *
 * 實際上傳大小依傳輸路徑估算（見 [estimateUpload]）：
 *   - 圖片走 multipart 二進位（活體影格、OCR 辨識大圖）→ 原始 JPEG 直送，無膨脹。
 *   - 圖片走 JSON base64 → base64 膨脹約 +33%（每 3 byte 變 4 char，+ padding）。
 *   - 走加密傳輸封裝 → 整包再 base64 又 +33%。
 */
object AuthmeUploadStats {

    private const val TAG = "AuthmeUploadStats"
    private const val P = "[AuthmeUploadStats] "

    /**
     * isImage is what lets estimateUpload apply the multipart and encrypted-image rules; when it
     * is false, only the JSON rule applies.
     */
    enum class Category(val key: String, val displayName: String, val isImage: Boolean) {
        LIVENESS_FRAME("liveness_frame", "活體辨識-臉部影像", true),
        LIVENESS_META("liveness_meta", "活體辨識-結果報告JSON(非影像)", false),
        OCR_IMAGE_MULTIPART("ocr_image_multipart", "證件OCR-辨識大圖", true),
        OCR_IMAGE_BASE64("ocr_image_base64", "證件OCR-正反面結果圖", true),
        ANTIFRAUD_FULLFRAME("antifraud_fullframe", "證件掃描-過程側錄影格(防偽/OCR)", true),
    }

    // 加總（count + 原始圖片大小 + 預估實際上傳大小）
    class Bucket {
        var count = 0
        var imageBytes = 0L
        var uploadBytes = 0L
        fun clear() { count = 0; imageBytes = 0L; uploadBytes = 0L }
    }
    // 依分類累計
    private val buckets = HashMap<Category, Bucket>()
    /**
     * Updated in the same synchronized block as the category bucket, so the summary's grand total
     * always equals the sum of the listed categories.
     */
    private val total = Bucket()
    /**
     * Single monitor shared by the upload buckets, total, framesByEngine and headerPrinted, so a
     * reset cannot interleave with a bump or a frame.
     */
    private val lock = Any()
    private var headerPrinted = false

    private fun printHeader() {
        Log.i(TAG, P + "─── 上傳量測開始（每上傳一筆印一行，流程結束印總結）───")
        Log.i(TAG, P + "「圖檔」  = 手機端壓縮完的 JPEG 大小，也是後端解開 base64/解密後實際存下的圖片大小")
        Log.i(TAG, P + "「實際上傳」= 這一筆請求 HTTP body 的估計大小；圖轉 base64 會 +33%，加密模式整包再加密再 base64 會再 +33%，所以會比圖檔大")
        Log.i(TAG, P + "每行分兩段：「這筆」= 該次上傳的大小；「累計」= 本流程開始到目前為止的加總")
    }

    /** 每次上傳一筆：count+1，累計原始圖大小與預估實際上傳大小。 */
    fun bump(category: Category, imageBytes: Long, wireBytes: Long, encrypted: Boolean?) {
        // The estimate is a pure computation, so it runs outside the lock; its descriptive label
        // is discarded here.
        val (uploadBytes, _) = estimateUpload(category, imageBytes, wireBytes, encrypted)
        synchronized(lock) {
            val b = buckets.getOrPut(category) { Bucket() }
            b.count += 1
            b.imageBytes += imageBytes
            b.uploadBytes += uploadBytes
            total.count += 1
            total.imageBytes += imageBytes
            total.uploadBytes += uploadBytes
        }
    }

    /** 依 base64 字串長度/內容算出（近似）解碼後原始位元組數（=圖檔大小）與上傳位元組數。 */
    fun bumpBase64(category: Category, base64: String, encrypted: Boolean?) {
        val (imgLen, wireLen) = sizesFromBase64(base64)
        bump(category, imgLen, wireLen, encrypted)
    }

    /** 原始位元組：以其 base64 編碼長度當作上傳位元組數。 */
    fun bumpBytes(category: Category, imageBytes: Long, encrypted: Boolean?) {
        // Wire size is the padded base64 length, e.g. 3000 raw bytes count as 4000 wire bytes.
        bump(category, imageBytes, base64Length(imageBytes), encrypted)
    }

    /** JSON 內容：以 UTF-8 位元組數同時當作圖檔與上傳大小。 */
    fun bumpJson(category: Category, json: String, encrypted: Boolean?) {
        // Counts encoded bytes rather than characters, so each multi-byte character adds more than
        // one.
        val n = json.toByteArray(Charsets.UTF_8).size.toLong()
        bump(category, n, n, encrypted)
    }

    /** 流程結束：重置統計。 */
    fun finishFlow(flowName: String) {
        // flowName is not used; this clears both the upload and frame statistics.
        reset()
    }

    /** 產生本次上傳累計摘要（依分類列出＋合計）。 */
    fun summary(flowName: String): String {
        val sb = StringBuilder(P).append("═══ ").append(flowName).append("流程結束，本次上傳總結 ═══")
        synchronized(lock) {
            // Returning inside synchronized still releases the lock.
            if (total.count == 0) return sb.append("(這段期間沒有任何上傳)").toString()
            // Iterates in enum order so output is stable despite HashMap ordering; categories
            // never bumped are skipped.
            Category.values().forEach { c ->
                val b = buckets[c] ?: return@forEach
                sb.append('\n')
                    .append("  ").append(c.displayName)
                    .append(": ").append(b.count).append(" 筆、圖檔共 ").append(formatSize(b.imageBytes))
                    .append("、實際上傳共約 ").append(formatSize(b.uploadBytes))
            }
            sb.append('\n')
                .append("  ── 合計: ").append(total.count).append(" 筆、圖檔共 ")
                .append(formatSize(total.imageBytes)).append("、實際上傳共約 ")
                .append(formatSize(total.uploadBytes)).append(" ──")
        }
        sb.append("\n  （「圖檔」= 手機端壓縮完的 JPEG，也是後端解開 base64/解密後實際存下的圖片大小；")
        sb.append("「實際上傳」= HTTP request body 估計值，含 base64/加密膨脹）")
        return sb.toString()
    }

    /** 重置所有統計。 */
    fun reset() {
        synchronized(lock) {
            buckets.clear()
            total.clear()
            framesByEngine.clear()
            headerPrinted = false
        }
    }

    // ---- 估算工具 ----

    /** Base64 編碼後長度（3 byte → 4 char）。 */
    internal fun base64Length(bytes: Long): Long = (bytes + 2) / 3 * 4

    /**
     * Non-image: encrypted multiplies wire by 4/3, e.g. 3000 becomes 4000. Image with encryption
     * unknown: wire as is. Encrypted image: the wire is already base64 (about 1.33x the image),
     * and ×4/3 again gives about 1.78x, hence the 78% label. Unencrypted multipart categories
     * ignore wire and use the raw image size. Multiplying before dividing keeps integer precision.
     */
    internal fun estimateUpload(category: Category, imageBytes: Long, wireBytes: Long, encrypted: Boolean?): Pair<Long, String> {
        if (!category.isImage) {
            return if (encrypted == true) (wireBytes * 4 / 3) to "JSON+加密封裝" else wireBytes to "JSON"
        }
        if (encrypted == null) return wireBytes to "未知路徑"
        return if (encrypted) {
            (wireBytes * 4 / 3) to "base64+加密封裝，比圖檔大約 78%"
        } else {
            when (category) {
                Category.LIVENESS_FRAME, Category.OCR_IMAGE_MULTIPART -> imageBytes to "multipart 原始二進位，無膨脹"
                else -> wireBytes to "base64 JSON，比圖檔大約 33%"
            }
        }
    }

    /** 由 base64 推算約解碼後原始位元組數（=圖檔大小）與上傳位元組數（=去掉換行後的字元數）。 */
    internal fun sizesFromBase64(base64: String): Pair<Long, Long> {
        // CR/LF anywhere in the string are excluded from the wire count.
        val wire = base64.count { it != '\n' && it != '\r' }.toLong()
        var len = base64.length
        // Trailing line breaks are trimmed first so padding detection sees the final '='
        // characters.
        while (len > 0 && (base64[len - 1] == '\n' || base64[len - 1] == '\r')) len--
        val pad = when {
            len >= 2 && base64[len - 1] == '=' && base64[len - 2] == '=' -> 2
            len >= 1 && base64[len - 1] == '=' -> 1
            else -> 0
        }
        // Each 4 characters decode to 3 bytes minus padding, e.g. 8 characters ending in "==" give
        // 6-2=4; fewer than 4 characters give 0, and a partial final group is dropped.
        val img = if (wire >= 4) (wire / 4 * 3) - pad else 0L
        return img to wire
    }

    /**
     * Uses decimal units, e.g. 1_500_000 gives "1.50 MB", 1_500 gives "1.5 KB", 999 gives "999 B".
     */
    internal fun formatSize(bytes: Long): String = when {
        bytes >= 1_000_000L -> String.format(Locale.US, "%.2f MB", bytes / 1_000_000.0)
        bytes >= 1_000L -> String.format(Locale.US, "%.1f KB", bytes / 1_000.0)
        else -> "$bytes B"
    }

    // ================= 畫面處理時間（依引擎累計）=================

    class FrameBucket {
        var count = 0
        var sumMs = 0.0
        /**
         * Starting at MAX_VALUE makes the first recorded frame become the minimum.
         */
        var minMs = Double.MAX_VALUE
        var maxMs = 0.0
    }

    private const val FP = "[AuthmeFrameStats] "
    private const val FRAME_TAG = "AuthmeFrameStats"
    /**
     * Insertion order makes frameSummary list engines in the order their first frame arrived.
     */
    private val framesByEngine = LinkedHashMap<String, FrameBucket>()

    // 引擎分類名稱。
    const val ENGINE_MRZ = "護照MRZ"
    const val ENGINE_CARD_OCR = "證件OCR"
    const val ENGINE_LIVENESS = "活體"
    const val ENGINE_ANTIFRAUD = "防偽"

    /** 累計一幀的處理時間（ms）。 */
    fun frame(engine: String, execMs: Double) {
        synchronized(lock) {
            val b = framesByEngine.getOrPut(engine) { FrameBucket() }
            b.count += 1
            b.sumMs += execMs
            if (execMs < b.minMs) b.minMs = execMs
            if (execMs > b.maxMs) b.maxMs = execMs
        }
    }

    /** 產生畫面處理時間摘要（一行一引擎＋全部）。 */
    fun frameSummary(flowName: String): String {
        val sb = StringBuilder(FP).append("═══ ").append(flowName).append("流程結束，畫面處理時間總結 ═══")
        synchronized(lock) {
            // A bucket exists only after frame has counted at least one frame, so every count
            // below is at least 1 and the averages never divide by zero.
            if (framesByEngine.isEmpty()) return sb.append("(這段期間沒有任何畫面處理)").toString()
            var totalFrames = 0
            var totalSum = 0.0
            for ((name, b) in framesByEngine) {
                totalFrames += b.count
                totalSum += b.sumMs
                sb.append('\n').append(
                    String.format(
                        Locale.US,
                        "  %s: %d 幀、平均 %.1f ms、最快 %.1f ms、最慢 %.1f ms",
                        name, b.count, b.sumMs / b.count, b.minMs, b.maxMs,
                    )
                )
            }
            // Weighted by frame count, e.g. 10 frames at 20 ms plus 30 at 40 ms give (200+1200)/40
            // = 35 ms, not the 30 ms average of the engine averages.
            sb.append('\n').append(
                String.format(Locale.US, "  ── 全部: %d 幀、總平均 %.1f ms ──", totalFrames, totalSum / totalFrames)
            )
        }
        return sb.toString()
    }
}
