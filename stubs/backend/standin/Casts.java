// Stand-in part: Farcaster casts in the news feed. A user bound to a Farcaster fid casts in the "farcaster" topic,
// which GET topics lists (not for the app's own posts); farcaster/newsFeeds pages its casts newest first (the cursor is the
// next cast's index), farcaster/like and farcaster/reply keep the viewer's like and reply, a reply (free, as the app
// shows it) opening the chat room with the caster, its first message there.
package backend.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Casts {
    private final Backend backend;
    private final Map<String, Feeds.Post> casts = new LinkedHashMap<>();

    Casts(Backend backend, Feeds feeds) {
        this.backend = backend;
        backend.route("GET farcaster/newsFeeds", call -> Feeds.newestFirst(casts.values(), call, 10));
        backend.route("POST farcaster/like", call -> {
            cast(Backend.required(call.body, "newsFeedId")).likedBy.add(call.user.id);
            return Backend.success("OK");
        });
        backend.route("POST farcaster/reply", call -> {
            Feeds.Post cast = cast(Backend.required(call.body, "newsFeedId"));
            JsonObject reply = Backend.object("userId", call.user.id);
            reply.addProperty("message", Backend.required(call.body, "message"));
            cast.replies.add(reply);
            JsonObject answer = Backend.object("chatRoom", backend.chats.say(call.user, cast.author, reply.get("message").getAsString()));
            answer.addProperty("paid", 0);
            answer.addProperty("cost", 0);
            return answer;
        });
        feeds.channels.add(new String[] {"farcaster", "Farcaster"});
    }

    /** The user with the phone (named name at first), bound to the Farcaster fid, casts the text; its id. */
    public String cast(String phone, String name, String fid, String text) {
        synchronized (backend) {
            Backend.User author = backend.other(phone, name);
            author.me.addProperty("farcasterId", fid);
            JsonArray topics = new JsonArray();
            topics.add(Feeds.topic("farcaster", "Farcaster", "public", "en", 0));
            Feeds.Post cast = new Feeds.Post(UUID.randomUUID().toString().replace("-", ""), author, text, topics, System.currentTimeMillis());
            cast.privacy = "public";
            cast.monetizationType = "iapAndRoobies";
            casts.put(cast.id, cast);
            return cast.id;
        }
    }

    /** The ids of the users who liked the cast. */
    public List<String> likes(String castId) {
        synchronized (backend) {
            return List.copyOf(casts.get(castId).likedBy);
        }
    }

    /** The replies to the cast, each {userId, message}. */
    public List<JsonObject> replies(String castId) {
        synchronized (backend) {
            return List.copyOf(casts.get(castId).replies);
        }
    }

    private Feeds.Post cast(String id) throws Backend.Failure {
        Feeds.Post cast = casts.get(id);
        if (cast == null) {
            throw new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No such cast: " + id);
        }
        return cast;
    }
}
