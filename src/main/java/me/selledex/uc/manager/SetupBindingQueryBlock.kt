/*
 * Passes a fixed list of five product ids to the manager's query method.
 */
package me.selledex.uc.manager

suspend fun StoreManager.setupBindingQueryBlock() {
  query(
    listOf(
      "android.super.like.10u",
      "selledex.unlock.img.chatroom.45",
      "selledex.production.private.key.male",
      "selledex.production.private.key.female",
      "dm.to.unlock.image.299"
    )
  )
}
