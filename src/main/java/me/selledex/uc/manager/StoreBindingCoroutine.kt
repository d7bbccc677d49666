/*
 * On each run, asks the store to fetch details for a fixed list of seven product IDs, all
 * requested with type "inapp".
 */
package me.selledex.uc.manager

class StoreBindingCoroutine(
    private val store: StoreManager
) {
    suspend fun run() {
        val productIds = listOf(
            "android.super.like.10u",
            "selledex.unlock.img.chatroom.45",
            "selledex.unlock.audio.chatroom.45",

            "selledex.production.private.key.male",
            "selledex.production.private.key.female",
            "dm.to.unlock.image.299",
            "save.streak.150"
        )

        store.fetchProductDetailsList(
            productIds,
            "inapp"
        )
    }
}
