// More of the chat rooms in the backend stand-in: feedback on a message (messages/{id}/feedback), a poor reply
// rated by its recipient on a message that can be rated (the bot's whisper), kept on the message.
package backend.standin;

import com.google.gson.JsonObject;

public final class ChatMore {
    ChatMore(Backend backend) {
        backend.route("POST messages/*/feedback", call -> {
            JsonObject message = backend.chats.message(call.user, call.segments.get(0));
            if (!message.has("isPoorReply")
                    || !message.getAsJsonObject("recipient").get("id").getAsString().equals(call.user.id)) {
                throw new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No reply to rate");
            }
            message.addProperty("isPoorReply", true);
            message.addProperty("updatedAt", backend.chats.stamp());
            return backend.chatExtras.view(message, call.user);
        });
    }
}
