// Stand-in for the backend's part about other users: posts' likes, the notifications they make, who liked a
// post (locked until the viewer unlocks them with Roobies, or sees them as a VIP), a stranger's profile, and
// mutual likes, made when two users have each liked a post of the other.
package backend.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class People {
    /** Roobies that unlocking one who liked your post costs a user who is no VIP. */
    private static final int UNLOCK_COST = 100;
    private static final String[] PUBLIC = {"id", "code", "displayName", "aboutMe", "gender", "birthday",
            "avatarUrl", "isCustomAvatar", "userStatus", "role"};

    private final Backend backend;
    /** post id -> the post in NewsFeed's keys, its author's id under "authorId" */
    private final Map<String, JsonObject> posts = new LinkedHashMap<>();
    /** post id -> ids of the users who like it */
    private final Map<String, Set<String>> likes = new HashMap<>();
    /** user id -> their notifications */
    private final Map<String, List<JsonObject>> notifications = new HashMap<>();
    /** user id -> mutual likes that wait for the user's answer */
    private final Map<String, List<JsonObject>> mutualLikes = new HashMap<>();
    /** "viewer:user" pairs: whom a viewer has unlocked; "a:b" pairs that are a mutual like */
    private final Set<String> unlocked = new HashSet<>();
    private final Set<String> matched = new HashSet<>();

    People(Backend backend) {
        this.backend = backend;
        backend.route("GET notifications", this::notifications);
        backend.route("GET notifications/*", call -> notification(call.user.id, call.segments.get(0)));
        backend.route("PATCH notifications/*/seenAt", this::seen);
        backend.route("PATCH newsFeeds/*/like", call -> like(call.user.id, call.segments.get(0)));
        backend.route("GET users/likes", this::likers);
        backend.route("POST strangerProfile", this::unlock);
        backend.route("GET strangerProfile", this::strangerProfile);
        backend.route("GET mutualLikes", call -> mutualLikes.getOrDefault(call.user.id, List.of()).stream()
                .collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
        backend.route("PATCH mutualLikes/*", this::answer);
    }

    /** A user made as a login makes one, with the name and gender they would give at onboarding. */
    public String person(String phone, String displayName, int gender) {
        Backend.User user = backend.newUser(phone);
        user.me.addProperty("displayName", displayName);
        user.me.addProperty("gender", gender);
        return user.id;
    }

    /** Roobies the user got (bought or earned). */
    public void give(String userId, int roobies) {
        JsonObject me = backend.user(userId).me;
        me.addProperty("uCoins", (me.has("uCoins") ? me.get("uCoins").getAsInt() : 0) + roobies);
    }

    /** A public text post by the user; its id. */
    public String post(String userId, String text) {
        JsonObject post = new JsonObject();
        String id = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        post.addProperty("id", id);
        post.addProperty("authorId", userId);
        post.addProperty("text", text);
        post.addProperty("createdAt", now);
        post.addProperty("updatedAt", now);
        post.addProperty("status", "normal");
        post.addProperty("privacy", "public");
        posts.put(id, post);
        return id;
    }

    /**
     * The user likes the post: its author is told, and when the author has liked a post of the user,
     * both get a mutual like.
     */
    public JsonObject like(String userId, String postId) throws Backend.Failure {
        JsonObject post = posts.get(postId);
        if (post == null) {
            throw new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No post " + postId);
        }
        String authorId = post.get("authorId").getAsString();
        if (likes.computeIfAbsent(postId, k -> new LinkedHashSet<>()).add(userId) && !authorId.equals(userId)) {
            tell(authorId, name(userId) + " liked your post",
                    "https://selledex.me/likes?newsFeedId=" + postId, post.get("text").getAsString());
            JsonObject liked = likedBy(userId, authorId);
            if (liked != null && matched.add(userId + ":" + authorId) && matched.add(authorId + ":" + userId)) {
                mutualLike(userId, authorId, liked);
                mutualLike(authorId, userId, post);
            }
        }
        JsonObject like = likeOf(postId, userId);
        like.addProperty("swipeLikeUpperLimit", 20);
        like.addProperty("swipeLikeCount", likes.values().stream().filter(l -> l.contains(userId)).count());
        return like;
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

    /** A notification of a like received. */
    private void tell(String userId, String title, String callToAction, String text) {
        JsonObject notification = new JsonObject();
        long now = System.currentTimeMillis();
        notification.addProperty("id", UUID.randomUUID().toString());
        notification.addProperty("notificationType", "like");
        notification.addProperty("title", title);
        notification.addProperty("text", text);
        notification.addProperty("callToAction", callToAction);
        notification.addProperty("createdAt", now);
        notification.addProperty("updatedAt", now);
        notification.addProperty("status", "default");
        notification.addProperty("group", "normal");
        notification.addProperty("showOnList", true);
        notifications.computeIfAbsent(userId, k -> new ArrayList<>()).add(notification);
    }

    /** Who liked the viewer's post: a friend or one the viewer unlocked is open, else "vip" or "lock". */
    private JsonElement likers(Backend.Call call) throws Backend.Failure {
        String postId = Backend.required(Backend.object("newsFeedId", call.query.get("newsFeedId")), "newsFeedId");
        boolean vip = vip(call.user);
        JsonArray payload = new JsonArray();
        for (String id : likes.getOrDefault(postId, Set.of())) {
            JsonObject brief = profile(id);
            brief.addProperty("viewStatus", matched.contains(call.user.id + ":" + id) ? "friend"
                    : unlocked.contains(call.user.id + ":" + id) || id.equals(call.user.id) ? "stranger"
                    : vip ? "vip" : "lock");
            brief.addProperty("unlockCost", UNLOCK_COST);
            payload.add(brief);
        }
        return paging(payload, call);
    }

    /** Unlocks one who liked the viewer's post, for Roobies unless the viewer is a VIP. */
    private JsonElement unlock(Backend.Call call) throws Backend.Failure {
        String userId = Backend.required(call.body, "userId");
        if (!likes.getOrDefault(Backend.required(call.body, "newsFeedId"), Set.of()).contains(userId)) {
            throw new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "This user did not like the post");
        }
        String pair = call.user.id + ":" + userId;
        int coins = call.user.me.has("uCoins") ? call.user.me.get("uCoins").getAsInt() : 0;
        if (!vip(call.user) && !unlocked.contains(pair)) {
            if (coins < UNLOCK_COST) {
                throw new Backend.Failure(400, 11059, "COINS_INSUFFICIENT", "Not enough Roobies");
            }
            call.user.me.addProperty("uCoins", coins - UNLOCK_COST);
        }
        unlocked.add(pair);
        return Backend.success("Unlocked");
    }

    private JsonElement strangerProfile(Backend.Call call) throws Backend.Failure {
        String userId = Backend.required(Backend.object("userId", call.query.get("userId")), "userId");
        if (backend.user(userId) == null) {
            throw new Backend.Failure(404, 11002, "USER_NOT_FOUND", "No user " + userId);
        }
        JsonArray feed = new JsonArray();
        for (JsonObject post : posts.values()) {
            if (userId.equals(post.get("authorId").getAsString())) {
                JsonObject item = post.deepCopy();
                item.add("author", profile(userId));
                item.addProperty("likeCount", likes.getOrDefault(item.get("id").getAsString(), Set.of()).size());
                if (likes.getOrDefault(item.get("id").getAsString(), Set.of()).contains(call.user.id)) {
                    item.add("like", likeOf(item.get("id").getAsString(), call.user.id));
                }
                feed.add(item);
            }
        }
        JsonObject profile = new JsonObject();
        profile.add("user", profile(userId));
        profile.add("unlockNewsFeedPage", paging(feed, call));
        return profile;
    }

    private JsonElement answer(Backend.Call call) throws Backend.Failure {
        String id = call.segments.get(0);
        if (!mutualLikes.getOrDefault(call.user.id, List.of()).removeIf(m -> id.equals(m.get("id").getAsString()))) {
            throw new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No mutual like " + id);
        }
        boolean accept = call.body.has("isAccept") && call.body.get("isAccept").getAsBoolean();
        return Backend.object("result", accept ? "accept" : "decline");
    }

    /** userId is shown that they and otherId like each other, over the post of userId that otherId liked. */
    private void mutualLike(String userId, String otherId, JsonObject post) {
        JsonObject other = profile(otherId);
        JsonObject mutualLike = new JsonObject();
        mutualLike.addProperty("id", UUID.randomUUID().toString());
        mutualLike.add("title", other.get("displayName"));
        mutualLike.add("description", post.get("text"));
        mutualLike.add("imageUrl", other.get("avatarUrl"));
        mutualLike.add("gender", other.get("gender"));
        mutualLikes.computeIfAbsent(userId, k -> new ArrayList<>()).add(mutualLike);
    }

    /** A post of authorId that userId likes, or null. */
    private JsonObject likedBy(String authorId, String userId) {
        return posts.values().stream().filter(p -> authorId.equals(p.get("authorId").getAsString())
                && likes.getOrDefault(p.get("id").getAsString(), Set.of()).contains(userId)).findFirst().orElse(null);
    }

    private static JsonObject likeOf(String postId, String userId) {
        JsonObject like = new JsonObject();
        like.addProperty("id", postId + ":" + userId);
        like.addProperty("newsFeedId", postId);
        like.addProperty("isLike", true);
        return like;
    }

    private static boolean vip(Backend.User user) {
        return user.me.has("isVIP") && user.me.get("isVIP").getAsBoolean();
    }

    private JsonObject profile(String userId) {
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

    private static JsonObject paging(JsonArray all, Backend.Call call) {
        int limit = Integer.parseInt(call.query.getOrDefault("limit", "20"));
        int page = Math.max(1, Integer.parseInt(call.query.getOrDefault("page", "1")));
        JsonArray payload = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            payload.add(all.get(i));
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("totalSize", all.size());
        paging.addProperty("page", page);
        paging.addProperty("limit", limit);
        paging.addProperty("lastPage", Math.max(1, (all.size() + limit - 1) / limit));
        paging.add("payload", payload);
        return paging;
    }
}
