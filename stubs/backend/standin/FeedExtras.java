// The backend stand-in's part for the rest of the feed: on a stranger's profile the viewer sees the stranger's newest
// post; each older one comes locked (blurred), one at a time, until the viewer unlocks it with Roobies
// (`strangerProfile/newsFeeds/unlock`, at the cost that the app shows: 100 for a woman, 200 for others); a moderator
// or admin suspends a user for a reason (`users/{id}/suspend`), whose posts then leave the feed for all, or kicks a
// user out of a private topic (`topics/kickOut`), which the user then no longer has.
package backend.standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class FeedExtras {
    private final Backend backend;
    /** Viewer's id -> the posts of others that the viewer unlocked. */
    private final Map<String, Set<String>> unlocked = new HashMap<>();

    FeedExtras(Backend backend) {
        this.backend = backend;
        backend.route("POST strangerProfile/newsFeeds/unlock", this::unlock);
        backend.route("PATCH users/*/suspend", call -> {
            Backend.User user = moderated(call, call.segments.get(0));
            user.me.addProperty("suspendReason", Backend.required(call.body, "reason"));
            postsBy(user).forEach(post -> post.hidden = user.me.get("suspendReason").getAsString());
            return Backend.success("Suspended");
        });
        backend.route("POST topics/kickOut", call -> {
            Backend.User user = moderated(call, Backend.required(call.body, "userId"));
            String topicId = Backend.required(call.body, "topicId");
            if (!backend.feeds.unlocked.getOrDefault(user.id, new ArrayList<>()).removeIf(t -> t.get("id").getAsString().equals(topicId))) {
                throw new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "The user is not in the topic");
            }
            return Backend.success("Kicked out");
        });
    }

    /** The user (by id) whom the caller, a moderator or admin, acts on (403 for others, 11002 for no such user). */
    private Backend.User moderated(Backend.Call call, String userId) throws Backend.Failure {
        if (!Set.of("admin", "mod").contains(call.user.me.has("role") ? call.user.me.get("role").getAsString() : "")) {
            throw new Backend.Failure(403, 10003, "FORBIDDEN", "Only a moderator acts on a user");
        }
        Backend.User user = backend.user(userId);
        if (user == null) {
            throw new Backend.Failure(404, 11002, "USER_NOT_FOUND", "No such user");
        }
        return user;
    }

    /** Whether the viewer sees the post on its author's profile: one's own, the author's newest, or one unlocked. */
    boolean open(Feeds.Post post, Backend.User viewer) {
        return post.author == viewer || postsBy(post.author).get(0) == post
                || unlocked.getOrDefault(viewer.id, Set.of()).contains(post.id);
    }

    /** The author's newest post still locked for the viewer, as LockedNewsFeed reads it, or null. */
    JsonObject locked(Backend.User author, Backend.User viewer) {
        for (Feeds.Post post : postsBy(author)) {
            if (!open(post, viewer)) {
                JsonObject locked = Backend.object("id", post.id);
                locked.add("attachment", post.attachment);
                locked.addProperty("createdAt", post.createdAt);
                locked.addProperty("updatedAt", post.createdAt);
                return locked;
            }
        }
        return null;
    }

    /** The author's posts, newest first (the posts are kept in the order they were written). */
    private List<Feeds.Post> postsBy(Backend.User author) {
        List<Feeds.Post> posts = backend.feeds.posts.values().stream().filter(post -> post.author == author)
                .collect(Collectors.toList());
        Collections.reverse(posts);
        return posts;
    }

    /** Unlocks the post for the viewer (11059 without the Roobies); the post, and the author's next locked one. */
    private JsonObject unlock(Backend.Call call) throws Backend.Failure {
        Feeds.Post post = backend.feeds.posts.get(Backend.required(call.body, "newsFeedId"));
        if (post == null) {
            throw new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No such news feed");
        }
        JsonObject me = call.user.me;
        if (!open(post, call.user)) {
            int cost = me.has("gender") && me.get("gender").getAsInt() == 0 ? 100 : 200;
            backend.people.pay(call.user, cost);
            unlocked.computeIfAbsent(call.user.id, id -> new HashSet<>()).add(post.id);
        }
        JsonObject newsFeed = Feeds.view(post, call.user);
        newsFeed.add("author", backend.people.profile(post.author.id));
        JsonObject response = new JsonObject();
        response.add("newsFeed", newsFeed);
        response.add("lockNewsFeed", locked(post.author, call.user));
        return response;
    }
}
