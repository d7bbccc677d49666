// The chat rooms' extras in the backend stand-in: the photos sent in a room (messages/attachments; a secret photo,
// paid to open, with its blurred copy: attachments/blurMulti), kept and served back, each message shown as its
// viewer may see it: a secret photo blurred for the recipient until unlocked through Play (messages/{id}/checkout
// with a purchase token not used before).
package backend.standin;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ChatExtras {
    private final Backend backend;
    /** Uploaded attachments by id, each with its uploader's id under "userId". */
    private final Map<String, JsonObject> attachments = new HashMap<>();
    /** A secret photo's attachment id -> the URL of its blurred copy */
    private final Map<String, String> blurred = new HashMap<>();
    /** The secret photos' messages that their recipient has unlocked */
    private final Set<String> unlocked = new HashSet<>();
    private final Set<String> purchaseTokens = new HashSet<>();

    ChatExtras(Backend backend) {
        this.backend = backend;
        backend.route("POST messages/attachments", call -> upload(call, false));
        backend.route("POST messages/attachments/blurMulti", call -> upload(call, true));
        backend.route("POST messages/*/checkout", call -> {
            JsonObject message = backend.chats.message(call.user, call.segments.get(0));
            Backend.required(call.body, "productId");
            if (!purchaseTokens.add(Backend.required(call.body, "purchaseToken"))) {
                throw new Backend.Failure(400, 14006, "ACKNOWLEDGE_DUPLICATE_ERROR", "This purchase token paid already");
            }
            unlocked.add(message.get("id").getAsString());
            return view(message, call.user);
        });
    }

    /** The room's messages as the user sees them, oldest first. */
    public List<JsonObject> seenBy(String roomId, String userId) {
        synchronized (backend) {
            return backend.chats.messagesIn(roomId).stream().map(m -> view(m, backend.user(userId))).toList();
        }
    }

    /** The user matched into the room sends a secret photo (a JPEG and its blurred copy) there, as the app does. */
    public void secret(String roomId, byte[] jpeg, byte[] blur) throws Backend.Failure {
        synchronized (backend) {
            JsonObject body = Backend.object("width", "600");
            body.addProperty("height", "800");
            body.addProperty("unlockType", "iap");
            body.addProperty("file", "photo.jpg");
            body.addProperty("file#bytes", Base64.getEncoder().encodeToString(jpeg));
            body.addProperty("file#2", "blur.jpg");
            body.addProperty("file#2#bytes", Base64.getEncoder().encodeToString(blur));
            JsonObject attachment = upload(new Backend.Call(backend.chats.matched(roomId), body, Map.of(), List.of()), true);
            JsonObject message = Backend.object("messageType", "attachment");
            message.addProperty("unlockType", "iap");
            message.add("text", attachment.get("url"));
            message.add("attachmentId", attachment.get("id"));
            backend.chats.send(roomId, message);
        }
    }

    /** The file (and, for a secret photo, its blurred copy, the second file) kept and served; its attachment. */
    private JsonObject upload(Backend.Call call, boolean secret) throws Backend.Failure {
        String id = UUID.randomUUID().toString().replace("-", "");
        JsonObject attachment = Backend.object("id", id);
        attachment.addProperty("attachmentType", call.body.has("attachmentType")
                ? call.body.get("attachmentType").getAsString() : "image");
        attachment.addProperty("url", backend.serve(id, call.body, "file"));
        attachment.add("thumbnail", attachment.get("url"));
        attachment.addProperty("width", Integer.parseInt(Backend.required(call.body, "width")));
        attachment.addProperty("height", Integer.parseInt(Backend.required(call.body, "height")));
        attachment.add("unlockType", call.body.get("unlockType"));
        attachment.addProperty("createdAt", System.currentTimeMillis());
        if (secret) {
            blurred.put(id, backend.serve(id, call.body, "file#2"));
        }
        JsonObject kept = attachment.deepCopy();
        kept.addProperty("userId", call.user.id);
        attachments.put(id, kept);
        return attachment;
    }

    /** The message as the viewer sees it: with its attachment, a secret photo blurred until the recipient unlocks it. */
    JsonObject view(JsonObject message, Backend.User viewer) {
        JsonObject attachment = message.has("attachmentId")
                ? attachments.get(message.get("attachmentId").getAsString()) : null;
        if (attachment == null) {
            return message;
        }
        JsonObject view = message.deepCopy();
        JsonObject shown = attachment.deepCopy();
        shown.remove("userId");
        String blur = blurred.get(shown.get("id").getAsString());
        if (blur != null) {
            boolean open = attachment.get("userId").getAsString().equals(viewer.id)
                    || unlocked.contains(message.get("id").getAsString());
            view.addProperty("isPaidUnlocked", open);
            if (!open) {
                shown.remove("url");
                shown.addProperty("thumbnail", blur);
                view.remove("text");
            }
        }
        view.add("attachment", shown);
        return view;
    }
}
