// Stand-in for the backend's part about other users, and the user's Roobies (each change, and each of rStar, sent to
// the user's open sockets as "me"): what a like of a post makes (a notification), who liked a
// post (locked until the viewer unlocks them with Roobies, or sees them as a VIP), a stranger's profile, and
// mutual likes, made when two users have each liked a post of the other.
package backend.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

public final class People {
    /** Roobies that unlocking one who liked your post costs a user who is no VIP. */
    private static final int UNLOCK_COST = 100;
    private static final String[] PUBLIC = {"id", "code", "displayName", "aboutMe", "gender", "birthday",
            "avatarUrl", "isCustomAvatar", "userStatus", "role"};

    private final Backend backend;
    /** user id -> their notifications */
    private final Map<String, List<JsonObject>> notifications = new HashMap<>();
    /** user id -> mutual likes that wait for the user's answer */
    private final Map<String, List<JsonObject>> mutualLikes = new HashMap<>();
    /** "viewer:user" pairs: whom a viewer has unlocked; "a:b" pairs that are a mutual like */
    private final Set<String> unlocked = new HashSet<>();
    private final Set<String> matched = new HashSet<>();
    /** "user:other" -> how the user answered their mutual like with other (accept, decline) */
    private final Map<String, String> answers = new HashMap<>();
    /** user id -> whom they blocked; reported user id -> the reports */
    private final Map<String, Map<String, JsonObject>> blocks = new HashMap<>();
    private final Map<String, List<JsonObject>> reports = new HashMap<>();

    People(Backend backend) {
        this.backend = backend;
        backend.route("GET notifications", this::notifications);
        backend.route("GET notifications/*", call -> notification(call.user.id, call.segments.get(0)));
        backend.route("PATCH notifications/*/seenAt", this::seen);
        backend.route("GET users/likes", this::likers);
        backend.route("POST strangerProfile", this::unlock);
        backend.route("GET strangerProfile", this::strangerProfile);
        backend.route("POST strangerProfile/reply", this::directMessage);
        backend.route("GET mutualLikes", call -> mutualLikes.getOrDefault(call.user.id, List.of()).stream()
                .collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
        backend.route("PATCH mutualLikes/*", this::answer);
        backend.route("POST users/*/block", call -> blocked(call.user.id).computeIfAbsent(user(call.segments.get(0)).id,
                id -> block(id)));
        backend.route("PATCH users/*/unblock", call -> Optional.ofNullable(blocked(call.user.id).remove(call.segments.get(0)))
                .orElseThrow(() -> new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "Not blocked")));
        backend.route("GET blocks", call -> blocked(call.user.id).values().stream()
                .collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
        backend.route("POST users/*/report", call -> {
            JsonObject report = Backend.object("reason", Backend.required(call.body, "reason"));
            report.addProperty("by", call.user.id);
            reports.computeIfAbsent(user(call.segments.get(0)).id, k -> new ArrayList<>()).add(report);
            return Backend.success("Reported");
        });
        backend.route("PATCH users/*/blacklist", call -> moderate(call, "blacklisted", new JsonPrimitive(true)));
        backend.route("PATCH users/*/label", call -> moderate(call, "label", new JsonPrimitive(Backend.required(call.body, "label"))));
        backend.route("POST users/*/visit", call -> Backend.success("Visited " + user(call.segments.get(0)).id));
        // after the users/... routes of Profiles and above
        backend.route("GET users/*", call -> profile(user(call.segments.get(0)).id));
    }

    /** A user made as a login makes one, with the name and gender they would give at onboarding. */
    public String person(String phone, String displayName, int gender) {
        Backend.User user = backend.newUser(phone);
        user.me.addProperty("displayName", displayName);
        user.me.addProperty("gender", gender);
        return user.id;
    }

    /** The user signed up at that time, earlier than this run (the server's record, which the earnings' conditions read). */
    public void signedUp(String userId, long at) {
        synchronized (backend) {
            backend.user(userId).createdAt = at;
        }
    }

    /** Roobies the user got (bought or earned). */
    public void give(String userId, int roobies) {
        synchronized (backend) {
            roobies(backend.user(userId), roobies);
        }
    }

    /** The user's Roobies (me's uCoins). */
    static int roobies(Backend.User user) {
        return user.me.has("uCoins") ? user.me.get("uCoins").getAsInt() : 0;
    }

    /** Adds the Roobies to the user's (takes them when negative); the user's open sockets get me. */
    void roobies(Backend.User user, int roobies) {
        user.me.addProperty("uCoins", roobies(user) + roobies);
        changed(user);
    }

    /** Takes cost Roobies from the user (11059 when they have fewer). */
    void pay(Backend.User user, int cost) throws Backend.Failure {
        if (roobies(user) < cost) {
            throw new Backend.Failure(400, 11059, "COINS_INSUFFICIENT", "Not enough Roobies");
        }
        roobies(user, -cost);
    }

    /** Sends me to the user's open sockets, as the server does when it changes the user's Roobies or rStar. */
    void changed(Backend.User user) {
        backend.sockets.emit(user.id, "me", backend.me(user));
    }

    /** The server's operators give the user a role ("admin", "mod"), as Me reads it. */
    public void role(String userId, String role) {
        backend.user(userId).me.addProperty("role", role);
    }

    /** A public text post by the user, in the first topic; its id. */
    public String post(String userId, String text) throws Backend.Failure {
        JsonObject body = Backend.object("text", text);
        body.addProperty("topics", "daily");
        return backend.feeds.post(backend.user(userId), body).id;
    }

    /** The user likes the post, as the app sends a like. */
    public JsonObject like(String userId, String postId) throws Backend.Failure {
        return backend.feeds.like(backend.user(userId), postId, true);
    }

    /** The user liked the post: its author is told; when the author likes a post of the user, both get a mutual like. */
    void liked(Backend.User user, Feeds.Post post) {
        String authorId = post.author.id;
        if (!authorId.equals(user.id)) {
            tell(authorId, "like", name(user.id) + " liked your post", "https://selledex.me/likes?newsFeedId=" + post.id, post.text)
                    .addProperty("userId", user.id);
            Feeds.Post liked = likedBy(user.id, authorId);
            if (liked != null && matched.add(user.id + ":" + authorId) && matched.add(authorId + ":" + user.id)) {
                mutualLike(user.id, authorId, liked.text);
                mutualLike(authorId, user.id, post.text);
            }
        }
    }

    /** For tests: how the user answered the mutual like with other (accept, decline), or null. */
    public String answered(String userId, String otherId) {
        return answers.get(userId + ":" + otherId);
    }

    /** For tests: the user's notifications, newest last. */
    public List<JsonObject> notificationsOf(String userId) {
        return notifications.getOrDefault(userId, List.of());
    }

    private JsonElement notifications(Backend.Call call) {
        long next = Long.parseLong(call.query.getOrDefault("next", "0"));
        String group = call.query.get("group");
        return notificationsOf(call.user.id).stream()
                .filter(n -> n.get("updatedAt").getAsLong() > next
                        && (group == null || group.equals(n.get("group").getAsString())))
                .sorted((a, b) -> Long.compare(a.get("updatedAt").getAsLong(), b.get("updatedAt").getAsLong()))
                .limit(Long.parseLong(call.query.getOrDefault("limit", "20")))
                .collect(JsonArray::new, JsonArray::add, JsonArray::addAll);
    }

    private JsonObject notification(String userId, String id) throws Backend.Failure {
        return notificationsOf(userId).stream().filter(n -> id.equals(n.get("id").getAsString())).findFirst()
                .orElseThrow(() -> new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No notification " + id));
    }

    private JsonElement seen(Backend.Call call) throws Backend.Failure {
        JsonObject notification = notification(call.user.id, call.segments.get(0));
        notification.addProperty("status", "viewed");
        notification.addProperty("updatedAt", System.currentTimeMillis());
        return Backend.success("OK");
    }

    /** The user posted: each friend (one they share a chat room with) is told. */
    void posted(Feeds.Post post) {
        backend.chats.friendsOf(post.author.id).forEach(friendId -> tell(friendId, "friendPost",
                name(post.author.id) + " posted", "https://selledex.me/newsFeeds/" + post.id, post.text)
                .addProperty("userId", post.author.id));
    }

    /** A notification of the type: a like received, a friend's post, earnings; a notice about a user has their userId. */
    JsonObject tell(String userId, String type, String title, String callToAction, String text) {
        JsonObject notification = new JsonObject();
        long now = System.currentTimeMillis();
        notification.addProperty("id", UUID.randomUUID().toString());
        notification.addProperty("notificationType", type);
        notification.addProperty("title", title);
        notification.addProperty("text", text);
        notification.addProperty("callToAction", callToAction);
        notification.addProperty("createdAt", now);
        notification.addProperty("updatedAt", now);
        notification.addProperty("status", "default");
        notification.addProperty("group", "normal");
        notification.addProperty("showOnList", true);
        notifications.computeIfAbsent(userId, k -> new ArrayList<>()).add(notification);
        return notification;
    }

    /**
     * The user's account is deleted: the notices about the user are deleted (the others' sync gets them so), and the
     * user leaves the others' mutual likes and blocks.
     */
    void removed(Backend.User user) {
        long now = System.currentTimeMillis();
        notifications.values().forEach(list -> list.stream().filter(n -> n.has("userId")
                && user.id.equals(n.get("userId").getAsString())).forEach(n -> {
                    n.addProperty("status", "delete");
                    n.addProperty("updatedAt", now);
                }));
        mutualLikes.values().forEach(list -> list.removeIf(m -> user.id.equals(m.get("userId").getAsString())));
        blocks.values().forEach(blocked -> blocked.remove(user.id));
    }

    /** Who liked the viewer's post: a friend or one the viewer unlocked is open, else "vip" or "lock". */
    private JsonElement likers(Backend.Call call) throws Backend.Failure {
        String postId = Backend.required(Backend.object("newsFeedId", call.query.get("newsFeedId")), "newsFeedId");
        boolean vip = vip(call.user);
        JsonArray payload = new JsonArray();
        for (String id : backend.feeds.post(postId).likedBy) {
            JsonObject brief = profile(id);
            brief.addProperty("viewStatus", matched.contains(call.user.id + ":" + id) ? "friend"
                    : unlocked.contains(call.user.id + ":" + id) || id.equals(call.user.id) ? "stranger"
                    : vip ? "vip" : "lock");
            brief.addProperty("unlockCost", UNLOCK_COST);
            payload.add(brief);
        }
        return Backend.page(payload, call, 20);
    }

    /** Unlocks one who liked the viewer's post, for Roobies unless the viewer is a VIP. */
    private JsonElement unlock(Backend.Call call) throws Backend.Failure {
        String userId = Backend.required(call.body, "userId");
        if (!backend.feeds.post(Backend.required(call.body, "newsFeedId")).likedBy.contains(userId)) {
            throw new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "This user did not like the post");
        }
        String pair = call.user.id + ":" + userId;
        if (!vip(call.user) && !unlocked.contains(pair)) {
            pay(call.user, UNLOCK_COST);
        }
        unlocked.add(pair);
        return Backend.success("Unlocked");
    }

    private JsonElement strangerProfile(Backend.Call call) throws Backend.Failure {
        String userId = user(Backend.required(Backend.object("userId", call.query.get("userId")), "userId")).id;
        JsonArray feed = new JsonArray();
        for (Feeds.Post post : backend.feeds.posts.values()) {
            if (userId.equals(post.author.id) && backend.feedExtras.open(post, call.user)) {
                JsonObject item = Feeds.view(post, call.user);
                item.add("author", profile(userId));
                feed.add(item);
            }
        }
        JsonObject profile = new JsonObject();
        profile.add("user", profile(userId));
        profile.add("unlockNewsFeedPage", Backend.page(feed, call, 20));
        profile.add("lockNewsFeed", backend.feedExtras.locked(backend.user(userId), call.user));
        return profile;
    }

    /**
     * A first message to a stranger, in their room (made now): free while the user has free direct messages, else the
     * cost that the app shows (me's unlock cost: 100 Roobies for a woman, 200 for others).
     */
    private JsonObject directMessage(Backend.Call call) throws Backend.Failure {
        Backend.User other = user(Backend.required(call.body, "userId"));
        JsonObject me = call.user.me;
        int free = me.has("directMessageFreeTime") ? me.get("directMessageFreeTime").getAsInt() : 0;
        int cost = free > 0 ? 0 : me.has("gender") && me.get("gender").getAsInt() == 0 ? 100 : 200;
        if (free > 0) {
            me.addProperty("directMessageFreeTime", free - 1);
        }
        pay(call.user, cost);
        JsonObject answer = Backend.object("chatRoom", backend.chats.say(call.user, other, Backend.required(call.body, "message")));
        answer.addProperty("paid", cost > 0 ? 1 : 0);
        answer.addProperty("cost", cost);
        return answer;
    }

    private JsonElement answer(Backend.Call call) throws Backend.Failure {
        String id = call.segments.get(0);
        JsonObject mutualLike = mutualLikes.getOrDefault(call.user.id, List.of()).stream()
                .filter(m -> id.equals(m.get("id").getAsString())).findFirst()
                .orElseThrow(() -> new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No mutual like " + id));
        mutualLikes.get(call.user.id).remove(mutualLike);
        boolean accept = call.body.has("isAccept") && call.body.get("isAccept").getAsBoolean();
        JsonObject result = Backend.object("result", accept ? "accept" : "decline");
        answers.put(call.user.id + ":" + mutualLike.get("userId").getAsString(), result.get("result").getAsString());
        if (accept) {
            result.add("chatRoom", backend.chats.say(call.user, backend.user(mutualLike.get("userId").getAsString()),
                    Backend.required(call.body, "message")));
        }
        return result;
    }

    /** userId is shown that they and otherId like each other, over the post of userId that otherId liked. */
    private void mutualLike(String userId, String otherId, String text) {
        JsonObject other = profile(otherId);
        JsonObject mutualLike = new JsonObject();
        mutualLike.addProperty("id", UUID.randomUUID().toString());
        mutualLike.add("title", other.get("displayName"));
        mutualLike.addProperty("description", text);
        mutualLike.add("imageUrl", other.get("avatarUrl"));
        mutualLike.add("gender", other.get("gender"));
        mutualLike.addProperty("userId", otherId);
        mutualLikes.computeIfAbsent(userId, k -> new ArrayList<>()).add(mutualLike);
        backend.sockets.emit(userId, "mutualLike", mutualLike);
    }

    /** A post of authorId that userId likes, or null. */
    private Feeds.Post likedBy(String authorId, String userId) {
        return backend.feeds.posts.values().stream()
                .filter(p -> authorId.equals(p.author.id) && p.likedBy.contains(userId)).findFirst().orElse(null);
    }

    private static boolean vip(Backend.User user) {
        return user.me.has("isVIP") && user.me.get("isVIP").getAsBoolean();
    }

    /** The users whom userId blocked, by id, as BlockUser reads them. */
    private Map<String, JsonObject> blocked(String userId) {
        return blocks.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    private JsonObject block(String userId) {
        JsonObject block = Backend.object("id", UUID.randomUUID().toString());
        JsonObject profile = profile(userId);
        block.addProperty("userId", userId);
        block.add("name", profile.get("displayName"));
        block.add("avatarUrl", profile.get("avatarUrl"));
        block.add("isCustomAvatar", profile.get("isCustomAvatar"));
        block.addProperty("createdAt", System.currentTimeMillis());
        return block;
    }

    /** What only an admin may do to a user: a mark kept on them. */
    private JsonElement moderate(Backend.Call call, String key, JsonElement value) throws Backend.Failure {
        if (!"admin".equals(call.user.me.get("role").getAsString())) {
            throw new Backend.Failure(403, 11003, "PERMISSION_DENIED", "Admins only");
        }
        user(call.segments.get(0)).me.add(key, value);
        return Backend.success("OK");
    }

    /** For tests: the reports about the user. */
    public List<JsonObject> reportsOf(String userId) {
        return reports.getOrDefault(userId, List.of());
    }

    private Backend.User user(String userId) throws Backend.Failure {
        Backend.User user = backend.user(userId);
        if (user == null) {
            throw new Backend.Failure(404, 11002, "USER_NOT_FOUND", "No user " + userId);
        }
        return user;
    }

    JsonObject profile(String userId) {
        JsonObject me = backend.user(userId).me;
        JsonObject profile = new JsonObject();
        for (String key : PUBLIC) {
            if (me.has(key)) {
                profile.add(key, me.get(key));
            }
        }
        return profile;
    }

    private String name(String userId) {
        JsonElement name = backend.user(userId).me.get("displayName");
        return name == null || name.isJsonNull() ? "Someone" : name.getAsString();
    }
}
