// The news feed part of the backend stand-in: the server's topics, the posts that users write (a text with
// its topics, an attachment by id or an uploaded file), each user's likes and reads of them, and the replies
// sent to a post (past the like limit, likes wait for the window's end or an unlock paid in Roobies); the home feed pages a topic's posts newest first (a next page those the viewer hasn't read or liked yet), each as NewsFeedNew reads it for the viewer.
// A photo uploaded on its own is an attachment of its user; the first post's preview offers it with a text made
// from the user's name and interest tags.
package backend.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class Feeds {
    /** The server's topics: id, name. */
    private static final String[][] TOPICS = {{"daily", "Daily life"}, {"food", "Food"}, {"travel", "Travel"}, {"movies", "Movies"}};
    private static final int LIKE_LIMIT = 30;
    /** Roobies that a reply costs once the user's free replies (me's directMessageFreeTime) are used. */
    private static final int REPLY_COST = 50;
    /** A user who is no VIP likes LIKE_LIMIT posts in a window of this length, or unlocks more for LIKE_UNLOCK_COST Roobies. */
    private static final long LIKE_WINDOW = 12L * 3600 * 1000;
    private static final int LIKE_UNLOCK_COST = 50;
    /** User id -> {likes in the window, the window's end}. */
    private final Map<String, long[]> likeWindows = new HashMap<>();

    private final Backend backend;
    private final Keys keys;
    private final Set<String> usedKeys = new HashSet<>();
    /** Play purchase tokens that paid a reply. */
    private final Set<String> usedPurchases = new HashSet<>();
    /** User id -> the private topics that the user unlocked with a key. */
    final Map<String, List<JsonObject>> unlocked = new HashMap<>();
    final Map<String, Post> posts = new LinkedHashMap<>();
    /** Topics of other networks' posts (Casts' Farcaster channel), id and name, listed but not for posting. */
    final List<String[]> channels = new ArrayList<>();
    /** Uploaded attachments by id, each with its uploader's id under "userId". */
    private final Map<String, JsonObject> attachments = new HashMap<>();

    Feeds(Backend backend, Keys keys) {
        this.backend = backend;
        this.keys = keys;
        backend.route("GET topics", call -> {
            JsonArray topics = topics(call.query.getOrDefault("language", "zh"));
            unlocked.getOrDefault(call.user.id, List.of()).forEach(topics::add);
            for (String[] channel : channels) {
                JsonObject topic = topic(channel[0], channel[1], "public", call.query.getOrDefault("language", "zh"), topics.size());
                topic.addProperty("isPublishable", false);
                topics.add(topic);
            }
            return topics;
        });
        backend.route("POST topics/unlock", call -> unlock(call.user, Backend.required(call.body, "privateKey")));
        backend.route("GET /gateway/v1/newsFeeds", this::page);
        backend.route("POST newsFeeds", call -> view(post(call.user, call.body), call.user));
        backend.route("POST newsFeeds/attachments", call -> {
            String id = UUID.randomUUID().toString().replace("-", "");
            JsonObject attachment = Backend.object("id", id);
            attachment.addProperty("attachmentType", "newsFeeds");
            attachment.addProperty("url", backend.serve(id, call.body, "file"));
            attachment.add("thumbnail", attachment.get("url"));
            attachment.addProperty("width", Integer.parseInt(Backend.required(call.body, "width")));
            attachment.addProperty("height", Integer.parseInt(Backend.required(call.body, "height")));
            attachment.addProperty("createdAt", System.currentTimeMillis());
            attachment.addProperty("userId", call.user.id);
            attachments.put(id, attachment);
            return attachment;
        });
        backend.route("POST newsFeeds/preview", this::preview);
        backend.route("GET newsFeeds/history", call -> list(call, post -> post.author.id.equals(call.query.get("userId"))));
        backend.route("GET newsFeeds/likes", call -> list(call, post -> post.likedBy.contains(call.query.get("userId"))));
        backend.route("GET newsFeeds/unlockedBlur", call -> list(call, post -> post.unblurredBy.contains(call.user.id)));
        backend.route("GET newsFeeds/hashtag/*", call -> list(call, post -> post.text.toLowerCase(Locale.ROOT)
                .matches("(?s).*#" + Pattern.quote(call.segments.get(0).replaceFirst("^#", "").toLowerCase(Locale.ROOT)) + "\\b.*")));
        backend.route("GET newsFeeds/*/recent", call -> {
            Backend.User author = post(call.segments.get(0)).author;
            return list(call, post -> post.author == author);
        });
        backend.route("GET newsFeeds/*", call -> view(post(call.segments.get(0)), call.user));
        backend.route("DELETE newsFeeds/*", this::delete);
        backend.route("POST newsFeeds/*/report", call -> {
            Post post = post(call.segments.get(0));
            post.reportedBy.put(call.user.id, Integer.parseInt(Backend.required(call.body, "reasonCode")));
            JsonObject report = Backend.object("id", UUID.randomUUID().toString());
            report.addProperty("newsFeedId", post.id);
            report.addProperty("reasonCode", post.reportedBy.get(call.user.id));
            report.addProperty("createdAt", System.currentTimeMillis());
            return report;
        });
        backend.route("PATCH newsFeeds/*/blacklist", call -> {
            Post post = post(call.segments.get(0));
            if (!Set.of("admin", "mod").contains(string(call.user.me, "role", ""))) {
                throw new Backend.Failure(403, 10003, "FORBIDDEN", "Only a moderator hides a news feed");
            }
            post.hidden = Backend.required(call.body, "reason");
            return Backend.success("OK");
        });
        backend.route("PATCH newsFeeds/*/like", call -> like(call.user, call.segments.get(0),
                !call.body.has("isLike") || call.body.get("isLike").getAsBoolean()));
        backend.route("POST newsFeeds/swipe/unlock", call -> {
            backend.people.pay(call.user, LIKE_UNLOCK_COST);
            likeWindows.remove(call.user.id);
            return Backend.success("OK");
        });
        backend.route("PATCH newsFeeds/*/read", call -> {
            post(call.segments.get(0)).readBy.add(call.user.id);
            return Backend.success("OK");
        });
        backend.route("POST newsFeeds/*/reply", this::reply);
    }

    /** Another user (phone, name) writes a text post in the topic, as the app posts one; its id. */
    public String post(String phone, String name, String topicId, String text) throws Backend.Failure {
        synchronized (backend) {
            Backend.User author = backend.other(phone, name);
            JsonObject body = Backend.object("text", text);
            body.addProperty("topics", topicId);
            return post(author, body).id;
        }
    }

    /** Another user (phone, name) writes a post with a photo (JPEG bytes) in the topic, as the app uploads one; its id. */
    public String photo(String phone, String name, String topicId, String text, byte[] jpeg) throws Backend.Failure, java.io.IOException {
        synchronized (backend) {
            JsonObject body = Backend.object("text", text);
            body.addProperty("topics", topicId);
            body.addProperty("file", "photo.jpg");
            body.addProperty("file#bytes", Base64.getEncoder().encodeToString(jpeg));
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(jpeg));
            body.addProperty("width", image.getWidth());
            body.addProperty("height", image.getHeight());
            return post(backend.other(phone, name), body).id;
        }
    }

    /** Another user (phone, name) unlocks a private topic with a sold key, as the app does. */
    public void unlock(String phone, String name, String key) throws Backend.Failure {
        synchronized (backend) {
            unlock(backend.other(phone, name), key);
        }
    }

    /** The replies sent to the post, each {userId, message}. */
    public List<JsonObject> replies(String postId) {
        synchronized (backend) {
            return List.copyOf(posts.get(postId).replies);
        }
    }

    /** For tests: the post's reports, each reporter's id with the reason code. */
    public Map<String, Integer> reportsOf(String postId) {
        synchronized (backend) {
            return Map.copyOf(posts.get(postId).reportedBy);
        }
    }

    private static JsonArray topics(String language) {
        JsonArray topics = new JsonArray();
        for (int i = 0; i < TOPICS.length; i++) {
            topics.add(topic(TOPICS[i][0], language, i));
        }
        return topics;
    }

    private static JsonObject topic(String id, String language, int sort) {
        for (String[] topic : TOPICS) {
            if (topic[0].equals(id)) {
                return topic(id, topic[1], "public", language, sort);
            }
        }
        return null;
    }

    static JsonObject topic(String id, String name, String type, String language, int sort) {
        JsonObject object = Backend.object("id", id);
        object.addProperty("name", name);
        object.addProperty("isPublishable", true);
        object.addProperty("isSubscribable", true);
        object.addProperty("sort", sort);
        object.addProperty("type", type);
        object.addProperty("language", language);
        object.addProperty("status", "normal");
        return object;
    }

    /** A key sold by the shop, used once, unlocks its private topic for the user: the topic and its questions. */
    private JsonObject unlock(Backend.User user, String privateKey) throws Backend.Failure {
        String key = privateKey.trim();
        String[] topic = keys.topicOf(key);
        if (topic == null) {
            throw new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No such private key");
        }
        if (usedKeys.contains(key)) {
            throw new Backend.Failure(400, 10021, "PRIVATE_KEY_USED", "This private key was used");
        }
        if (unlocked(user, topic[0]) != null) {
            throw new Backend.Failure(400, 11048, "PRIVATE_TOPIC_UNLOCKED", "The topic is unlocked already");
        }
        usedKeys.add(key);
        List<JsonObject> mine = unlocked.computeIfAbsent(user.id, id -> new ArrayList<>());
        JsonObject object = topic(topic[0], topic[1], "private",
                user.me.has("language") ? user.me.get("language").getAsString() : "zh", TOPICS.length + mine.size());
        mine.add(object);
        JsonObject result = Backend.object("keyType", "private");
        result.add("topic", object);
        result.addProperty("title", topic[1]);
        result.addProperty("description", topic[2]);
        JsonObject question = Backend.object("questionId", topic[0] + "_1");
        question.addProperty("question", "What brings you to " + topic[1] + "?");
        result.add("questions", new JsonArray());
        result.getAsJsonArray("questions").add(question);
        return result;
    }

    private JsonObject unlocked(Backend.User user, String topicId) {
        return unlocked.getOrDefault(user.id, List.of()).stream().filter(t -> t.get("id").getAsString().equals(topicId))
                .findFirst().orElse(null);
    }

    Post post(Backend.User author, JsonObject body) throws Backend.Failure {
        String text = body.has("text") && !body.get("text").isJsonNull() ? body.get("text").getAsString() : "";
        JsonArray topics = new JsonArray();
        for (String id : Backend.required(body, "topics").split(",")) {
            JsonObject topic = topic(id, author.me.has("language") ? author.me.get("language").getAsString() : "zh", 0);
            if (topic == null) {
                topic = unlocked(author, id);
            }
            if (topic == null) {
                throw new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No such topic: " + id);
            }
            topics.add(topic);
        }
        Post post = new Post(UUID.randomUUID().toString().replace("-", ""), author, text, topics, System.currentTimeMillis());
        post.privacy = string(body, "privacy", "public");
        post.monetizationType = string(body, "monetizationType", "iapAndRoobies");
        String attachmentId = string(body, "attachmentId", null);
        if (attachments.containsKey(attachmentId)) {
            post.attachment = attachments.get(attachmentId);
        } else if (attachmentId != null || body.has("file")) {
            post.attachment = Backend.object("id", attachmentId != null ? attachmentId : UUID.randomUUID().toString());
            post.attachment.addProperty("attachmentType", "newsFeeds");
            if (body.has("file")) {
                post.attachment.addProperty("url", backend.serve(post.attachment.get("id").getAsString(), body, "file"));
                post.attachment.add("thumbnail", post.attachment.get("url"));
            }
            if (body.has("width") && body.has("height")) {
                post.attachment.addProperty("width", Integer.parseInt(body.get("width").getAsString()));
                post.attachment.addProperty("height", Integer.parseInt(body.get("height").getAsString()));
            }
        }
        posts.put(post.id, post);
        backend.people.posted(post);
        return post;
    }

    /** The first post offered to a new user: their own uploaded photo with a greeting from name and tags. */
    private JsonObject preview(Backend.Call call) throws Backend.Failure {
        JsonObject attachment = attachments.get(string(call.body, "attachmentId", ""));
        if (attachment == null || !attachment.get("userId").getAsString().equals(call.user.id)) {
            throw new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No such attachment");
        }
        List<String> tags = new ArrayList<>();
        call.body.getAsJsonArray("interestTags").forEach(tag -> tags.add(tag.getAsString()));
        JsonObject preview = Backend.object("text", "Hi, I'm " + Backend.required(call.body, "displayName")
                + (tags.isEmpty() ? "!" : "! I like " + String.join(", ", tags) + "."));
        preview.add("imageUrl", attachment.get("url"));
        JsonObject unlock = call.body.getAsJsonObject("unlockTopic");
        String[] topic = unlock == null ? null : keys.topicOf(Backend.required(unlock, "privateKey"));
        preview.addProperty("topics", topic != null && unlocked(call.user, topic[0]) != null ? topic[0] : TOPICS[0][0]);
        preview.add("attachmentId", attachment.get("id"));
        return preview;
    }

    /** For tests: the user's posts as NewsFeedNew reads them, oldest first. */
    public List<JsonObject> postsBy(String userId) {
        synchronized (backend) {
            return posts.values().stream().filter(post -> post.author.id.equals(userId))
                    .map(post -> view(post, post.author)).toList();
        }
    }

    Post post(String id) throws Backend.Failure {
        Post post = posts.get(id);
        if (post == null) {
            throw new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No such news feed: " + id);
        }
        return post;
    }

    /**
     * A reply to the post opens the chat room with its author: free while the user has free replies, else paid in Play
     * (a purchase token used once; a blurred photo is then unblurred for the user) or with REPLY_COST Roobies.
     */
    private JsonObject reply(Backend.Call call) throws Backend.Failure {
        // home's reply dialog sends a Lens post's reply here too
        Post post = posts.containsKey(call.segments.get(0)) ? post(call.segments.get(0)) : backend.lens.post(call.segments.get(0));
        String token = string(call.body, "purchaseToken", null);
        int free = call.user.me.has("directMessageFreeTime") ? call.user.me.get("directMessageFreeTime").getAsInt() : 0;
        int cost = token != null || free > 0 ? 0 : REPLY_COST;
        if (token != null && !usedPurchases.add(token)) {
            throw new Backend.Failure(400, 10004, "BAD_REQUEST", "This purchase token paid already");
        } else if (token == null && free > 0) {
            call.user.me.addProperty("directMessageFreeTime", free - 1);
        }
        backend.people.pay(call.user, cost);
        if (token != null && "iapBlur".equals(post.monetizationType)) {
            post.unblurredBy.add(call.user.id);
        }
        JsonObject reply = Backend.object("userId", call.user.id);
        reply.addProperty("message", Backend.required(call.body, "message"));
        post.replies.add(reply);
        JsonObject answer = Backend.object("chatRoom", backend.chats.say(call.user, post.author, reply.get("message").getAsString()));
        answer.addProperty("paid", token != null || cost > 0 ? 1 : 0);
        answer.addProperty("cost", cost);
        if (post.unblurredBy.contains(call.user.id) && post.attachment != null) {
            answer.add("newsFeedImageUrl", post.attachment.get("url"));
        }
        return answer;
    }

    /** The author deletes their own post; it is gone for everyone. */
    private JsonObject delete(Backend.Call call) throws Backend.Failure {
        Post post = post(call.segments.get(0));
        if (!post.author.id.equals(call.user.id)) {
            throw new Backend.Failure(403, 10003, "FORBIDDEN", "Only its author deletes a news feed");
        }
        posts.remove(post.id);
        return view(post, call.user);
    }

    /** The user's account is deleted: its posts leave every list and its likes leave the others' posts. */
    void removed(Backend.User user) {
        posts.values().removeIf(post -> post.author == user);
        posts.values().forEach(post -> post.likedBy.remove(user.id));
    }

    /** Whether the viewer sees the post in a list: not hidden by a moderator, nor reported by the viewer. */
    private static boolean shown(Post post, Backend.User viewer) {
        return post.hidden == null && !post.reportedBy.containsKey(viewer.id);
    }

    /** A page of the posts that pass, newest first, each as NewsFeed reads it (its author whole). */
    private JsonObject list(Backend.Call call, Predicate<Post> passes) {
        JsonArray views = new JsonArray();
        posts.values().stream().filter(post -> passes.test(post) && shown(post, call.user))
                .sorted((a, b) -> Long.compare(b.createdAt, a.createdAt)).forEach(post -> {
                    JsonObject view = view(post, call.user);
                    JsonObject author = Backend.object("id", post.author.id);
                    for (String key : new String[] {"displayName", "gender", "birthday", "avatarUrl", "isCustomAvatar"}) {
                        author.add(key, post.author.me.get(key));
                    }
                    view.add("author", author);
                    views.add(view);
                });
        return Backend.page(views, call, 20);
    }

    /**
     * The home feed's page of the topic's posts, newest first; a next page (past the first) holds the first of those
     * that the user hasn't swiped past yet (read or liked), so the posts made since the first page come first.
     */
    private JsonObject page(Backend.Call call) {
        String topicId = call.query.get("topicId");
        boolean next = Integer.parseInt(call.query.getOrDefault("page", "1")) > 1;
        List<Post> found = new ArrayList<>();
        for (Post post : posts.values()) {
            if ((topicId == null || post.topics.toString().contains("\"id\":\"" + topicId + "\""))
                    && shown(post, call.user)
                    && !(next && (post.readBy.contains(call.user.id) || post.likedBy.contains(call.user.id)))) {
                found.add(0, post);
            }
        }
        JsonArray views = new JsonArray();
        found.forEach(post -> views.add(view(post, call.user)));
        return Backend.page(views, next ? new Backend.Call(call.user, call.body,
                Map.of("limit", call.query.getOrDefault("limit", "12")), call.segments) : call, 12);
    }

    /**
     * The user likes the post or takes the like back; a new like is news to the other users' part. Past the like
     * limit a user who is no VIP is refused (11068, with the unlock's cost and the window's end) until the window ends.
     */
    JsonObject like(Backend.User user, String postId, boolean isLike) throws Backend.Failure {
        Post post = post(postId);
        long now = System.currentTimeMillis();
        long[] window = likeWindows.compute(user.id, (id, w) -> w == null || w[1] <= now ? new long[] {0, now + LIKE_WINDOW} : w);
        if (!isLike) {
            post.likedBy.remove(user.id);
        } else if (!post.likedBy.contains(user.id)) {
            if (window[0] >= LIKE_LIMIT && !(user.me.has("isVIP") && user.me.get("isVIP").getAsBoolean())) {
                Backend.Failure limit = new Backend.Failure(400, 11068, "SWIPE_UPPER_LIMIT", "You've reached the like limit");
                JsonObject data = Backend.object("cost", LIKE_UNLOCK_COST);
                data.addProperty("resetAt", window[1]);
                limit.body.add("data", data);
                throw limit;
            }
            window[0]++;
            post.likedBy.add(user.id);
            backend.people.liked(user, post);
        }
        JsonObject like = likeOf(post, user);
        like.addProperty("swipeLikeUpperLimit", LIKE_LIMIT);
        like.addProperty("swipeLikeCount", window[0]);
        return like;
    }

    private static JsonObject likeOf(Post post, Backend.User viewer) {
        JsonObject like = Backend.object("newsFeedId", post.id);
        like.addProperty("isLike", post.likedBy.contains(viewer.id));
        like.addProperty("createdAt", post.createdAt);
        like.addProperty("updatedAt", post.createdAt);
        return like;
    }

    /** The post as NewsFeedNew reads it, with the viewer's like. */
    /** A page of the posts newest first, as another network's feed pages them: the cursor is the next post's index. */
    static JsonObject newestFirst(java.util.Collection<Post> posts, Backend.Call call, int limit) {
        List<Post> all = new ArrayList<>(posts);
        int from = call.query.getOrDefault("cursor", "").isEmpty() ? 0 : Integer.parseInt(call.query.get("cursor"));
        int to = Math.min(all.size(), from + Integer.parseInt(call.query.getOrDefault("limit", String.valueOf(limit))));
        JsonArray payload = new JsonArray();
        for (int i = from; i < to; i++) {
            payload.add(view(all.get(all.size() - 1 - i), call.user));
        }
        JsonObject page = Backend.object("pageInfo", Backend.object("next", to < all.size() ? String.valueOf(to) : null));
        page.add("payload", payload);
        return page;
    }

    static JsonObject view(Post post, Backend.User viewer) {
        JsonObject me = post.author.me;
        JsonObject view = Backend.object("id", post.id);
        view.addProperty("authorId", post.author.id);
        view.addProperty("text", post.text);
        view.add("topics", post.topics);
        view.addProperty("likeCount", post.likedBy.size());
        view.add("attachment", post.attachment);
        view.addProperty("createdAt", post.createdAt);
        view.addProperty("updatedAt", post.createdAt);
        view.add("like", likeOf(post, viewer));
        view.addProperty("privacy", post.privacy);
        view.addProperty("directMessageCost", REPLY_COST);
        view.add("directMessageFreeTime", viewer.me.has("directMessageFreeTime") ? viewer.me.get("directMessageFreeTime") : new JsonPrimitive(0));
        view.addProperty("isCustomAvatar", false);
        view.addProperty("avatarUrl", "");
        view.add("gender", me.get("gender"));
        view.add("displayName", me.get("displayName"));
        view.add("authorBirthday", me.get("birthday"));
        view.addProperty("monetizationType", post.monetizationType);
        return view;
    }

    private static String string(JsonObject body, String key, String otherwise) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? otherwise : value.getAsString();
    }

    static final class Post {
        final String id;
        final Backend.User author;
        final String text;
        final JsonArray topics;
        final long createdAt;
        final Set<String> likedBy = new LinkedHashSet<>();
        final Set<String> readBy = new HashSet<>();
        /** Users who paid to see its blurred photo. */
        final Set<String> unblurredBy = new HashSet<>();
        final List<JsonObject> replies = new ArrayList<>();
        /** Reporter's id -> reason code. */
        final Map<String, Integer> reportedBy = new HashMap<>();
        /** The reason a moderator hid it for; null while it shows. */
        String hidden;
        String privacy;
        String monetizationType;
        JsonObject attachment;

        Post(String id, Backend.User author, String text, JsonArray topics, long createdAt) {
            this.id = id;
            this.author = author;
            this.text = text;
            this.topics = topics;
            this.createdAt = createdAt;
        }
    }
}
