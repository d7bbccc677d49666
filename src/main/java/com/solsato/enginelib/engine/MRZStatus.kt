package com.solsato.enginelib.engine

/**
 * value equals the ordinal, 0 to 8; keep the explicit numbers if entries are reordered.
 */
enum class MRZStatus(val value: Int) {
    MRZ_NotFound(0),             // Not found yet
    MRZ_NotAligned(1),           // Position not aligned, should check the position
    MRZ_Reflective(2),           // Reflection detected, need to stop the reflection
    MRZ_Blur(3),                 // Card is blurry, need focus
    MRZ_WrongCardType(4),        // Card type doesn't fit
    MRZ_MRZNotFound(5),          // No MRZ found in the card
    MRZ_RecogFailed(6),          // Failed to recognize the MRZ field
    MRZ_Success(7),
    MRZ_Error(8)
}
