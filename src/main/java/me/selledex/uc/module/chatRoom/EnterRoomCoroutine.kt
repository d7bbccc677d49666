/*
 * Runs the steps for entering a chat room. It saves the room id to preferences and pushes the room
 * theme. It then marks presence, applies and prepares the room, and announces entry over the
 * socket. Finally it resets the room's messages and reloads quick replies. A nested class re-sends
 * the theme paired with the current NFT pet.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.NFTPet

class EnterRoomCoroutine (
    private val room: ChatRoom,
    private val viewModel: ChatRoomViewModelContainer.ChatRoomViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        // remember current chat room
        var editor = getPrefs(this.viewModel.context).edit()
        // room.id must be non-null here; the !! throws otherwise, before the theme, presence or
        // any later step runs.
        editor.putString("CURRENT_CHAT_ROOM", this.room.id!!)
        editor.apply()

        // init theme queue
        this.viewModel.themeRelay.accept(Pair(room.chatroomTheme, null))

        // set presence
        this.viewModel.setPresence(true)

        // apply room settings
        this.viewModel.applyRoom(this.room)
        delay(500)

        // The async result is never awaited, so run goes on to prepareRoom while the theme update
        // runs in the caller's scope.
        scope.async {
            ThemeUpdateCoroutine(room, viewModel).run()
        }

        this.viewModel.prepareRoom(this.room)

        // emit enter event
        this.viewModel.socketManager.emitChatRoomInOut(room.id, true)

        // reset room state
        this.viewModel.messageRepository.resetRoom(room)

        // reload quick reply
        this.viewModel.messageRepository.getQuickReplies(room.id!!)
    }

    class ThemeUpdateCoroutine (
        private val room: ChatRoom,
        private val viewModel: ChatRoomViewModelContainer.ChatRoomViewModel
    ) {
        fun run() {
            // init current nft
            val remoteConfig = this.viewModel.remoteConfig
            this.viewModel.nftPet = remoteConfig.petFlow().value as NFTPet?
            this.viewModel.themeRelay.accept(Pair(room.chatroomTheme, this.viewModel.nftPet))
        }
    }
}
