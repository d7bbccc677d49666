/*
 * Holds what the engine reports for one detected card: corner coordinates, color, laser tag, hole,
 * metal tags, blur, reflection and card class, each defaulting to an empty array or a default
 * result. All properties are mutable, and equals and hashCode are written by hand so that both
 * arrays count by their elements. Changing a property changes the hash, so don't mutate an object
 * while it is used as a hash key.
 */
package com.solsato.enginelib.model

import com.solsato.enginelib.engine.BlurDetectResult
import com.solsato.enginelib.engine.CardClass
import com.solsato.enginelib.engine.IDCardColorDetectResult
import com.solsato.enginelib.engine.ImageReflectiveResult
import com.solsato.enginelib.engine.LaserTagResult
import com.solsato.enginelib.engine.MetalTagResult
import com.solsato.enginelib.engine.TaiwanHoleResult

/**
 * Stores information about an ID card.
 *
 * @property vertices The coordinates of the corners of the card.
 *
 * @property color The output of ID card color detection.
 *
 * @property laserTag The output of laser detection result.
 *
 * @property taiwanHole Indicates if there is punch on front card.
 *
 * @property metalTag Indicates if there are metal tags on the image.
 *
 * @property blur The card blur detection result stores in this property.
 *
 * @property reflective The reflective detection result related to instance card stores in this property.
 *
 * @property cardClass The card class stores in this property.
 *
 * @constructor Create empty Card object
 */
data class CardObject(
    var vertices: FloatArray = floatArrayOf(),
    var color: IDCardColorDetectResult = IDCardColorDetectResult(),
    var laserTag: LaserTagResult = LaserTagResult(),
    var taiwanHole: TaiwanHoleResult = TaiwanHoleResult(),
    var metalTag: Array<MetalTagResult> = arrayOf(),
    var blur: BlurDetectResult = BlurDetectResult(),
    var reflective: ImageReflectiveResult = ImageReflectiveResult(),
    var cardClass: CardClass = CardClass.None
) {
    // Arrays are compared by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so null or any object that is not a CardObject
        // returns false here.
        if (javaClass != other?.javaClass) return false

        other as CardObject

        if (!vertices.contentEquals(other.vertices)) return false
        if (color != other.color) return false
        if (laserTag != other.laserTag) return false
        if (taiwanHole != other.taiwanHole) return false
        // Metal tags are compared pairwise in order using each result's equals, so the same tags
        // listed in a different order make the objects unequal.
        if (!metalTag.contentEquals(other.metalTag)) return false
        if (blur != other.blur) return false
        if (reflective != other.reflective) return false
        return cardClass == other.cardClass
    }

    override fun hashCode(): Int {
        // The hash mirrors equals field by field, using content hashes for both arrays, so equal
        // objects always hash alike.
        var result = vertices.contentHashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + laserTag.hashCode()
        result = 31 * result + taiwanHole.hashCode()
        result = 31 * result + metalTag.contentHashCode()
        result = 31 * result + blur.hashCode()
        result = 31 * result + reflective.hashCode()
        result = 31 * result + cardClass.hashCode()
        return result
    }
}
