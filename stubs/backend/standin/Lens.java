// Stand-in part: Lens posts in the news feed. A user posts on Lens in the "lens" topic, which GET topics lists (not for
// the app's own posts); lens/newsFeeds pages its posts newest first (the cursor is the next post's index),
// lens/{id}/like keeps the viewer's like, and a reply that home's dialog sends (newsFeeds/{id}/reply, in Feeds) opens
// the chat room with its author, its first message there.
package backend.standin;

import com.google.gson.JsonArray;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Lens {
    private final Backend backend;
    private final Map<String, Feeds.Post> posts = new LinkedHashMap<>();

    Lens(Backend backend, Feeds feeds) {
        this.backend = backend;
        backend.route("GET lens/newsFeeds", call -> Feeds.newestFirst(posts.values(), call, 12));
        backend.route("POST lens/*/like", call -> {
            post(call.segments.get(0)).likedBy.add(call.user.id);
            return Backend.success("OK");
        });
        feeds.channels.add(new String[] {"lens", "Lens Frens"});
    }

    /** The user with the phone (named name at first) posts the text on Lens; its id. */
    public String post(String phone, String name, String text) {
        synchronized (backend) {
            JsonArray topics = new JsonArray();
            topics.add(Backend.object("id", "lens"));
            Feeds.Post post = new Feeds.Post(UUID.randomUUID().toString().replace("-", ""), backend.other(phone, name), text, topics, System.currentTimeMillis());
            post.privacy = "private";
            post.monetizationType = "iapAndRoobies";
            posts.put(post.id, post);
            return post.id;
        }
    }

    Feeds.Post post(String id) throws Backend.Failure {
        Feeds.Post post = posts.get(id);
        if (post == null) {
            throw new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No such Lens post: " + id);
        }
        return post;
    }

    /** The ids of the users who liked the post. */
    public List<String> likes(String postId) {
        synchronized (backend) {
            return List.copyOf(posts.get(postId).likedBy);
        }
    }
}
