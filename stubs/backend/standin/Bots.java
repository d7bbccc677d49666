// The AI bot part of the backend stand-in: one bot user (Roo, role bot), every new user's active bot (me's
// activeBotId, which GET config answers as botId). A member calls it in a room with a hidden "call_bot" message
// (over the socket) and it whispers its answer to that member alone, taking up the room's last text.
package backend.standin;

import com.google.gson.JsonObject;

public final class Bots {
    private final Backend backend;
    final Backend.User bot;

    Bots(Backend backend) {
        this.backend = backend;
        bot = backend.other("bot", "Roo");
        bot.me.addProperty("role", "bot");
    }

    /** The user calls the bot named as the hidden message's recipient in the room: the bot's whisper to the user. */
    JsonObject call(Backend.User user, String roomId, JsonObject body) throws Backend.Failure {
        if (!bot.id.equals(Backend.required(body, "recipient")) || !"call_bot".equals(Backend.required(body, "text"))) {
            throw new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No such bot");
        }
        String answer = backend.chats.messagesIn(roomId).stream()
                .filter(m -> "text".equals(m.get("messageType").getAsString()) && !m.has("isWhisper"))
                .reduce((a, b) -> b).map(m -> "Reply to \"" + m.get("text").getAsString() + "\"")
                .orElse("Say hi to " + backend.chats.other(roomId, user).me.get("displayName").getAsString());
        return backend.chats.whisper(roomId, bot, user, answer);
    }
}
