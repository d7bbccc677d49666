/*
 * Sorts purchase history records oldest first by casting both arguments to PurchaseHistoryRecord
 * and comparing their purchaseTime values.
 */
package me.selledex.uc.manager

import com.android.billingclient.api.PurchaseHistoryRecord

/**
 * Orders purchase history records by their purchase time.
 * */
class PurchaseTimeComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as PurchaseHistoryRecord).purchaseTime,
            (o2 as PurchaseHistoryRecord).purchaseTime
        )
    }
}
