/*
 * Orders shop items so sold-out ones sort first, because false compares below true.
 */
package me.selledex.uc.module.privateKeyShop

import me.selledex.uc.model.PrivateKeyShopItem

class SoldOutComparator : Comparator<PrivateKeyShopItem> {
    override fun compare(o1: PrivateKeyShopItem, o2: PrivateKeyShopItem): Int {
        return compareValues(
            !o1.isSoldOut(),
            !o2.isSoldOut(),
        )
    }
}
