/*
 * Tallies detection outcomes over a series of cards. Each call to update adds one card's results
 * to private counters, reset zeroes them all, and getInfo and toString report the running totals.
 * Only Taiwan ID card fronts are counted.
 */
package com.solsato.enginelib.model

import com.solsato.enginelib.engine.CardClass
import com.solsato.enginelib.engine.IDCardColorDetectStatus
import com.solsato.enginelib.engine.LaserTagStatus
import com.solsato.enginelib.engine.MetalTagStatus
import com.solsato.enginelib.engine.TaiwanHoleStatus

class IDCardStatistic() {
    private var totalNum = 0
    private var hasLaserTagNum = 0
    private var noLaserTagNum = 0
    private var laserTagOtherNum = 0
    private var hasTaiwanHoleNum = 0
    private var metalTagBrightNum = 0
    private var metalTagDarkNum = 0
    private var cardColorNum = 0

    fun reset() {
        totalNum = 0
        hasLaserTagNum = 0
        noLaserTagNum = 0
        laserTagOtherNum = 0
        hasTaiwanHoleNum = 0
        metalTagBrightNum = 0
        metalTagDarkNum = 0
        cardColorNum = 0
    }

    fun update(card: CardObject) {
        // Any other card class returns before a counter is touched, so totalNum counts front sides
        // only.
        if (card.cardClass != CardClass.TWN_IDCard_Front) {
            return
        }
        totalNum++
        when(card.laserTag.status) {
            LaserTagStatus.HasTag -> hasLaserTagNum++
            LaserTagStatus.NoTag -> noLaserTagNum++
            LaserTagStatus.Others -> laserTagOtherNum++
            else -> {}
        }
        if (card.taiwanHole.status == TaiwanHoleStatus.Found) {
            hasTaiwanHoleNum++
        }
        // Each metal tag in the array is counted separately. A card with two bright tags adds 2,
        // so the metal counts can exceed totalNum.
        card.metalTag.forEach {
            when(it.status) {
                MetalTagStatus.Bright -> metalTagBrightNum++
                MetalTagStatus.Dark -> metalTagDarkNum++
                else -> {}
            }
        }
        if (card.color.status == IDCardColorDetectStatus.Color) {
            cardColorNum++
        }
    }

    fun getInfo(): String {
        // Gives the total, dark and bright counts in that order, so 5 cards with 1 dark and 3
        // bright tags yield "5 1 3".
        return "$totalNum $metalTagDarkNum $metalTagBrightNum"
    }

    override fun toString(): String {
        return String.format(
            "Total: %d\n    Has laser tag: %d\n    No laser tag: %d\n    Laser tag other: %d\n    Has Taiwan hole: %d\n    Metal tag bright: %d\n    Metal tag dark: %d\n    Card not gray: %d\n",
            totalNum, hasLaserTagNum, noLaserTagNum, laserTagOtherNum, hasTaiwanHoleNum, metalTagBrightNum, metalTagDarkNum, cardColorNum
        )
    }
}
