/*
 * Enumerates the anti-spoofing outcomes, each with a fixed integer code: failure, face-position
 * problems, required face actions, depth fake, more frames, pass, error and motion.
 */
package com.solsato.enginelib.engine

/**
 * The codes run from 0 to 15 in declaration order, so each value currently equals its ordinal.
 */
enum class FASStatus (val value: Int) {
    FAS_Failed              (0),
    FAS_NoFace              (1),
    FAS_FaceNotAtCenter     (2),
    FAS_FaceTooSmall        (3),
    FAS_FaceTooLarge        (4),
    FAS_NeedFaceToCamera    (5),
    FAS_FaceMasked          (6),
    FAS_NeedOpenMouth       (7),
    FAS_NeedCloseMouth      (8),
    FAS_NeedOpenEyes        (9),
    FAS_NeedSmile           (10),
    FAS_DepthFake           (11),
    FAS_NeedMoreFrame       (12),
    FAS_Pass                (13),
    FAS_Error               (14),
    FAS_Motion              (15)
}
