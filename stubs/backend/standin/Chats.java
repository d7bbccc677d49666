// The chats part of the backend stand-in: rooms between two users, made when they match (match, the
// server's own act), the messages that their members post, and the gateway's and the API's reads of both,
// each user seeing the room as ChatRoom reads it (the other member's name and avatar, its own seenAt). A message
// is posted over HTTP or the socket ("messages", acked with the message) and pushed live to the other member. A
// room's streak (days of mutual messages) is saved for rStar while it lives and restored once lost.
package backend.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;

public final class Chats {
    /** A streak lives 48 hours past the last mutual message; saving it costs rStar. */
    private static final long STREAK_LIFE = 48L * 3600 * 1000;
    private static final long SAVE_STREAK_RSTAR = 30;
    private final Backend backend;
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private long lastStamp;

    Chats(Backend backend) {
        this.backend = backend;
        backend.route("GET /gateway/v1/chatRooms", call -> rooms(call.user,
                Long.parseLong(call.query.getOrDefault("next", "0")), Comparator.comparingLong(r -> r.updatedAt),
                null, call.query));
        backend.route("GET /gateway/v1/chatRooms/status", call -> rooms(call.user, Long.MIN_VALUE,
                Comparator.comparingLong((Room r) -> r.updatedAt).reversed(), call.query.get("nextId"), call.query));
        backend.route("GET /gateway/v1/chatRooms/*", call -> view(room(call.user, call.segments.get(0)), call.user));
        backend.route("PATCH chatRooms/*/seenAt", call -> {
            room(call.user, call.segments.get(0)).seenAt.put(call.user.id, call.body.get("seenAt").getAsLong());
            return Backend.success("OK");
        });
        backend.route("POST chatRooms/*/leave", call -> {
            Room room = room(call.user, call.segments.get(0));
            room.left.put(call.user.id, Backend.required(call.body, "reason"));
            room.updatedAt = stamp();
            return Backend.success("OK");
        });
        backend.route("POST chatRooms/*/invite", call -> {
            Room room = room(call.user, call.segments.get(0));
            room.invited.add(call.user.id);
            room.updatedAt = stamp();
            return view(room, call.user);
        });
        backend.route("POST chatRooms/*/pin", call -> pin(call, true));
        backend.route("POST chatRooms/*/unpin", call -> pin(call, false));
        backend.route("POST chatRooms/*/saveStreak", call -> {
            Room room = room(call.user, call.segments.get(0));
            if (room.savedDays != null) {
                Backend.Failure failure = new Backend.Failure(400, 11088, "STREAK_SAVED", "The streak is saved already");
                failure.body.addProperty("buyerName", room.savedBuyer);
                failure.body.addProperty("savedMutualMessageDays", room.savedDays);
                throw failure;
            }
            if (room.days < 3 || System.currentTimeMillis() - room.lastMutualAt >= STREAK_LIFE) {
                throw notFound("No streak to save");
            }
            backend.shop.spend(call.user, SAVE_STREAK_RSTAR);
            backend.people.changed(call.user);
            room.savedDays = room.days;
            room.savedBuyer = call.user.me.get("displayName").getAsString();
            room.updatedAt = stamp();
            return Backend.success("OK");
        });
        backend.route("POST chatRooms/*/restoreStreak", call -> {
            Room room = room(call.user, call.segments.get(0));
            if (room.savedDays == null) {
                throw notFound("No saved streak");
            }
            streak(room, room.savedDays, System.currentTimeMillis());
            room.savedDays = null;
            room.savedBuyer = null;
            return Backend.success("OK");
        });
        backend.route("PATCH messages/*/unsend", call -> {
            JsonObject message = message(call.user, call.segments.get(0));
            if (!message.getAsJsonObject("sender").get("id").getAsString().equals(call.user.id)) {
                throw new Backend.Failure(403, 10005, "FORBIDDEN", "Only the sender unsends a message");
            }
            message.addProperty("messageType", "unsend");
            message.addProperty("text", call.user.me.get("displayName").getAsString() + " unsent a message");
            message.addProperty("updatedAt", stamp());
            backend.sockets.emit(other(rooms.get(message.get("chatRoomId").getAsString()), call.user).id, "messages",
                    message);
            return message;
        });
        backend.route("POST messages/report", call -> {
            JsonObject report = Backend.object("id", UUID.randomUUID().toString().replace("-", ""));
            report.addProperty("messageId", message(call.user, Backend.required(call.body, "messageId"))
                    .get("id").getAsString());
            report.addProperty("reasonCode", Integer.parseInt(Backend.required(call.body, "reasonCode")));
            report.addProperty("createdAt", stamp());
            report.add("updatedAt", report.get("createdAt"));
            reports.add(report);
            return report;
        });
        backend.route("GET messages", this::messages);
        backend.route("GET messages/*", call -> backend.chatExtras.view(message(call.user, call.segments.get(0)), call.user));
        backend.route("POST messages", call -> {
            post(call.user, call.body);
            return Backend.success("OK");
        });
        backend.sockets.on("messages", call -> post(call.user, call.body));
    }

    /** Two users match: another user (phone, name) and the user userId get a room of their own; its id. */
    public String match(String userId, String phone, String name) {
        synchronized (backend) {
            return add(userId, backend.other(phone, name).id).id;
        }
    }

    /** The users who share a room with the user. */
    List<String> friendsOf(String userId) {
        return rooms.values().stream().filter(room -> room.users.contains(userId) && room.gone == null)
                .flatMap(room -> room.users.stream()).filter(id -> !id.equals(userId)).distinct().toList();
    }

    /** A room of two strangers (an instant match), anonymous until each has invited the other; as the user sees it. */
    JsonObject anonymousRoom(Backend.User user, Backend.User other) {
        Room room = add(user.id, other.id);
        room.anonymous = true;
        return view(room, user);
    }

    /** The user in the room invites the other to be friends, as the app's invite does. */
    public void invite(String roomId, String userId) {
        synchronized (backend) {
            rooms.get(roomId).invited.add(userId);
            rooms.get(roomId).updatedAt = stamp();
        }
    }

    /**
     * The room's status for its members: anonymous until both have invited, else available (deleted for a leaver, and
     * for both once a member's account is deleted).
     */
    public String status(String roomId, String userId) {
        Room room = rooms.get(roomId);
        return room.gone != null || room.left.containsKey(userId) ? "deleted"
                : room.anonymous && !room.invited.containsAll(room.users) ? "anonymous" : "available";
    }

    /** The room of the two users, made at their first contact, as the user sees it. */
    JsonObject room(Backend.User user, Backend.User other) {
        return view(rooms.values().stream().filter(room -> room.users.containsAll(List.of(user.id, other.id)))
                .findFirst().orElseGet(() -> add(user.id, other.id)), user);
    }

    /** The user's text to other in their room (made at their first contact); the room as the user sees it. */
    JsonObject say(Backend.User user, Backend.User other, String text) throws Backend.Failure {
        JsonObject room = room(user, other);
        JsonObject body = Backend.object("chatRoomId", room.get("id").getAsString());
        body.addProperty("messageType", "text");
        body.addProperty("text", text);
        post(user, body);
        return room;
    }

    private Room add(String userId, String otherId) {
        Room room = new Room(UUID.randomUUID().toString().replace("-", ""), List.of(userId, otherId), stamp());
        rooms.put(room.id, room);
        return room;
    }

    /** The user matched into the room writes text there, as the app posts a message. */
    public void reply(String roomId, String text) throws Backend.Failure {
        JsonObject body = Backend.object("messageType", "text");
        body.addProperty("text", text);
        send(roomId, body);
    }

    /** The user matched into the room sends the message there, as the app posts it. */
    void send(String roomId, JsonObject body) throws Backend.Failure {
        synchronized (backend) {
            body.addProperty("chatRoomId", roomId);
            post(matched(roomId), body);
        }
    }

    /** The user matched into the room with the signed-in one. */
    Backend.User matched(String roomId) {
        return backend.user(rooms.get(roomId).users.get(1));
    }

    private JsonObject post(Backend.User user, JsonObject body) throws Backend.Failure {
        Room room = room(user, Backend.required(body, "chatRoomId"));
        if ("hidden".equals(Backend.required(body, "messageType"))) {
            return backend.bots.call(user, room.id, body);
        }
        return backend.chatExtras.view(store(room, user, other(room, user), body), user);
    }

    /** The bot's text in the room, seen by the user alone (a whisper that can be rated); the message. */
    JsonObject whisper(String roomId, Backend.User bot, Backend.User user, String text) {
        JsonObject body = Backend.object("chatRoomId", roomId);
        body.addProperty("messageType", "text");
        body.addProperty("text", text);
        body.addProperty("isWhisper", true);
        body.addProperty("isPoorReply", false);
        return store(rooms.get(roomId), bot, user, body);
    }

    /** Keeps the message from one user to the other in the room and pushes it to the recipient. */
    private JsonObject store(Room room, Backend.User user, Backend.User to, JsonObject body) {
        JsonObject message = body.deepCopy();
        long stamp = stamp();
        message.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        if (!message.has("csrfToken")) {
            message.addProperty("csrfToken", UUID.randomUUID().toString());
        }
        message.add("sender", profile(user));
        message.add("recipient", profile(to));
        message.addProperty("createdAt", stamp);
        message.addProperty("updatedAt", stamp);
        messages.add(message);
        room.updatedAt = stamp;
        backend.sockets.emit(to.id, "messages", backend.chatExtras.view(message, to));
        return message;
    }

    private JsonObject pin(Backend.Call call, boolean pin) throws Backend.Failure {
        Room room = room(call.user, call.segments.get(0));
        if (pin) {
            room.pinned.add(call.user.id);
        } else {
            room.pinned.remove(call.user.id);
        }
        return Backend.success("OK");
    }

    /** The user pinned the room elsewhere (on another device), as its pin keeps it. */
    public void pin(String roomId, String userId) {
        synchronized (backend) {
            rooms.get(roomId).pinned.add(userId);
        }
    }

    /** The room's members have written to each other on days days running, the last time at lastAt (ms). */
    public void streak(String roomId, int days, long lastAt) {
        synchronized (backend) {
            streak(rooms.get(roomId), days, lastAt);
        }
    }

    private void streak(Room room, int days, long lastAt) {
        room.days = days;
        room.lastMutualAt = lastAt;
        room.updatedAt = stamp();
    }

    /** The room's streak in days, and the days saved for restoring it (null when none are). */
    public Integer[] streakOf(String roomId) {
        return new Integer[]{rooms.get(roomId).days, rooms.get(roomId).savedDays};
    }

    /** Why the user left the room, or null while the user is in it. */
    public String leftFor(String roomId, String userId) {
        return rooms.get(roomId).left.get(userId);
    }

    /** Whether the user has pinned the room. */
    public boolean pinned(String roomId, String userId) {
        return rooms.get(roomId).pinned.contains(userId);
    }

    JsonObject message(Backend.User user, String id) throws Backend.Failure {
        return messages.stream().filter(m -> m.get("id").getAsString().equals(id)
                        && rooms.get(m.get("chatRoomId").getAsString()).users.contains(user.id))
                .findFirst().orElseThrow(() -> notFound("No such message"));
    }

    /** The reports of messages that users made (id, messageId, reasonCode). */
    public List<JsonObject> reports() {
        return reports;
    }

    /** The room's messages as stored, oldest first. */
    public List<JsonObject> messagesIn(String roomId) {
        return messages.stream().filter(m -> roomId.equals(m.get("chatRoomId").getAsString())).toList();
    }

    private JsonArray rooms(Backend.User user, long after, Comparator<Room> order, String nextId,
            Map<String, String> query) {
        List<Room> mine = rooms.values().stream().filter(r -> r.users.contains(user.id) && r.updatedAt > after
                && !("deleted".equals(status(r.id, user.id)) && "active".equals(query.get("status"))))
                .sorted(order).toList();
        int from = nextId == null ? 0 : mine.indexOf(rooms.get(nextId)) + 1;
        JsonArray page = new JsonArray();
        mine.stream().skip(from).limit(Long.parseLong(query.getOrDefault("limit", "20")))
                .forEach(r -> page.add(view(r, user)));
        return page;
    }

    /** Messages of a room updated after biggerThan (oldest first), or the newest made before lessThan. */
    private JsonArray messages(Backend.Call call) throws Backend.Failure {
        Room room = room(call.user, call.query.get("chatRoomId"));
        String bigger = call.query.get("biggerThan");
        Stream<JsonObject> found = messages.stream().filter(m -> room.id.equals(m.get("chatRoomId").getAsString())
                && !(m.has("isWhisper") && m.get("isWhisper").getAsBoolean()
                        && !m.getAsJsonObject("recipient").get("id").getAsString().equals(call.user.id)));
        found = bigger != null
                ? found.filter(m -> m.get("updatedAt").getAsLong() > Long.parseLong(bigger))
                : found.filter(m -> m.get("createdAt").getAsLong() < Long.parseLong(call.query.get("lessThan")))
                        .sorted(Comparator.comparingLong((JsonObject m) -> m.get("createdAt").getAsLong()).reversed());
        JsonArray page = new JsonArray();
        found.limit(Long.parseLong(call.query.getOrDefault("limit", "200")))
                .forEach(m -> page.add(backend.chatExtras.view(m, call.user)));
        return page;
    }

    private Room room(Backend.User user, String id) throws Backend.Failure {
        Room room = id == null ? null : rooms.get(id);
        if (room == null || !room.users.contains(user.id) || room.left.containsKey(user.id) || room.gone != null) {
            throw notFound("No such chat room");
        }
        return room;
    }

    /** The user's room, as the user sees it (11011 when the user is not in it). */
    JsonObject roomFor(Backend.User user, String id) throws Backend.Failure {
        return view(room(user, id), user);
    }

    /** The room as the user sees it. */
    JsonObject view(String roomId, Backend.User user) {
        return view(rooms.get(roomId), user);
    }

    private JsonObject view(Room room, Backend.User user) {
        Backend.User other = other(room, user);
        JsonObject view = Backend.object("id", room.id);
        view.add("title", other.me.get("displayName"));
        view.add("iconImageUrl", other.me.get("avatarUrl"));
        view.addProperty("createdAt", room.createdAt);
        view.addProperty("updatedAt", room.updatedAt);
        view.addProperty("seenAt", room.seenAt.getOrDefault(user.id, 0L));
        view.addProperty("status", status(room.id, user.id));
        view.addProperty("inviteStatus", room.invited.contains(user.id) ? "sent"
                : room.invited.contains(other.id) ? "received" : "none");
        view.addProperty("isPin", room.pinned.contains(user.id));
        view.addProperty("privacy", "public");
        view.addProperty("mutualMessageDays", room.days);
        view.addProperty("lastMutualMessageAt", room.lastMutualAt);
        view.addProperty("savedMutualMessageDays", room.savedDays);
        view.addProperty("savedMutualMessageDaysBuyer", room.savedBuyer);
        JsonArray users = new JsonArray();
        JsonArray ids = new JsonArray();
        room.users.forEach(id -> {
            users.add(profile(member(room, id)));
            ids.add(id);
        });
        view.add("roomUsers", users);
        view.add("roomUserIds", ids);
        return view;
    }

    /** The room's other member. */
    Backend.User other(String roomId, Backend.User user) {
        return other(rooms.get(roomId), user);
    }

    private Backend.User other(Room room, Backend.User user) {
        return member(room, room.users.get(room.users.get(0).equals(user.id) ? 1 : 0));
    }

    /** The member by id; one whose account is deleted as it was then. */
    private Backend.User member(Room room, String id) {
        return room.gone != null && room.gone.id.equals(id) ? room.gone : backend.user(id);
    }

    /** The user's account is deleted: its rooms are deleted for the other members too, whose sync gets them so. */
    void removed(Backend.User user) {
        rooms.values().stream().filter(room -> room.users.contains(user.id)).forEach(room -> {
            room.gone = user;
            room.updatedAt = stamp();
        });
    }

    private static JsonElement profile(Backend.User user) {
        JsonObject profile = user.me.deepCopy();
        profile.remove("phoneNumber");
        return profile;
    }

    /** Milliseconds, each later than the one before, so the app's sync cursors always move on. */
    long stamp() {
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        return lastStamp;
    }

    private static Backend.Failure notFound(String message) {
        return new Backend.Failure(404, 11011, "DATA_NOT_FOUND", message);
    }

    private static final class Room {
        final String id;
        final List<String> users;
        final long createdAt;
        long updatedAt;
        final Map<String, Long> seenAt = new HashMap<>();
        final Map<String, String> left = new HashMap<>();
        final Set<String> pinned = new HashSet<>();
        final Set<String> invited = new HashSet<>();
        boolean anonymous;
        int days;
        long lastMutualAt = -1;
        Integer savedDays;
        String savedBuyer;
        /** The member whose account was deleted, which deletes the room for all; null while both are in. */
        Backend.User gone;

        Room(String id, List<String> users, long createdAt) {
            this.id = id;
            this.users = users;
            this.createdAt = createdAt;
            this.updatedAt = createdAt;
        }
    }
}
