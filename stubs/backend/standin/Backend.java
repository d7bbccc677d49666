// Stand-in for the app's own backend (the HTTP API under /v27/ on the hosts that ApiConfig names, which
// can't be had). It serves on 127.0.0.1 and keeps everything in memory: users are made at their first
// login; an SMS code is written to standard output and only that code is accepted; a Firebase ID token is
// taken as the Firebase Auth stand-in (stubs/com/google/firebase/auth) makes it; access tokens are random,
// checked on every call that needs one (401 otherwise) and renewed with the refresh token. Bodies have the
// keys the app's models read; a failure has ApiError's shape {status, code, name, message}. The calls past
// signing in are served by the parts of this folder, each registering its routes here; an unknown endpoint
// answers 404.
package backend.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    private static final String API = "/v27/";
    /** Seconds, sent as expiresIn; the app stamps its expiry when the answer arrives. */
    private static final int EXPIRES_IN = 3600;
    /** A token is taken this long past its expiry, so the app renews it before this server refuses it. */
    private static final long GRACE_MILLIS = 60_000L;
    /** The SMS providers, first the one this server sends by; "firebase" sends through the Firebase stand-in. */
    private static final List<String> PROVIDERS = List.of("mitake", "twilio", "firebase");
    private static final int TRIES = 5;
    /** Fields of "me" that the app may change, each kept in the shape Me reads. */
    private static final Set<String> EDITABLE = Set.of("displayName", "aboutMe", "gender", "birthday", "language",
            "country", "interests", "selfTags", "impressionTags", "interestTags", "purpose", "meetPreference",
            "sexualOrientation", "safeMode", "safeModeCode", "config", "howToKnow");

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, User> users = new HashMap<>();
    /** How many users were made, deleted ones too: the next user's code follows them. */
    private int usersMade;
    private final Map<String, Grant> accessTokens = new HashMap<>();
    /** refresh token -> the login it renews */
    private final Map<String, Session> refreshTokens = new HashMap<>();
    /** referenceId -> code sent by SMS */
    private final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    /** "METHOD path" with * for one path segment -> the part of the API that answers it for a signed-in user */
    private final Map<Pattern, Route> routes = new LinkedHashMap<>();
    /** "/attachments/<id>/<file>" -> the uploaded file's bytes, served there to anyone, as a file host serves them */
    private final Map<String, byte[]> files = new HashMap<>();
    /** Field of "me" -> the entries that a part of the API offers for it; patchMe keeps a chosen one whole. */
    final Map<String, JsonArray> options = new HashMap<>();

    /** The news feed part, whose seeding a test or start asks for. */
    public Feeds feeds;

    /** The chats part, whose match a test or start asks for. */
    public Chats chats;
    public ChatExtras chatExtras;

    /** The private key shop, whose keys a test sells. */
    public Keys keys;

    /** What other users do to one: likes, notifications, mutual likes. */
    public People people;

    /** Purchases, and the Roobie packs that the shop sells. */
    public Orders orders;

    /** The NFT pets, which a test gives and feeds with gifts. */
    public Pets pets;

    /** The crypto part, whose wallets a test fills. */
    public Wallets wallets;

    /** Creator earnings, which the server credits. */
    public Earnings earnings;

    /** A stranger's locked posts, unlocked with Roobies. */
    public FeedExtras feedExtras;

    /** The missions, whose completed ones a push names. */
    public Missions missions;

    /** Subscription promotions, which a test offers. */
    public Promotions promotions;

    /** Instant matches, which a test's other user searches for. */
    public Matches matches;

    /** The AI bot, every user's active bot. */
    public Bots bots;

    /** The rStar shop, whose rStar a test mines. */
    public Shop shop;

    /** Farcaster casts, which a test makes. */
    public Casts casts;

    /** Lens posts, which a test makes. */
    public Lens lens;

    /** The analytics events that the app posted. */
    public Analytics analytics;

    /** The outside wallet's relay and explorer, and the wallet that the user connected. */
    WalletConnect walletConnect;

    /** The public port's front and the Socket.IO server behind it. */
    Sockets sockets;

    private Backend(HttpServer server) {
        this.server = server;
    }

    /** Serves on 127.0.0.1 at a free port until {@link #stop()}. */
    public static Backend start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        Backend backend = new Backend(server);
        backend.sockets = new Sockets(backend, server.getAddress().getPort());
        backend.keys = new Keys(backend);
        new Profiles(backend);
        new Accounts(backend);
        new Farcasters(backend);
        backend.feeds = new Feeds(backend, backend.keys);
        backend.orders = new Orders(backend);
        backend.chats = new Chats(backend);
        backend.chatExtras = new ChatExtras(backend);
        new ChatMore(backend);
        backend.people = new People(backend);
        backend.missions = new Missions(backend);
        new Citizen(backend);
        backend.pets = new Pets(backend);
        backend.wallets = new Wallets(backend);
        backend.earnings = new Earnings(backend);
        backend.promotions = new Promotions(backend);
        backend.bots = new Bots(backend);
        backend.matches = new Matches(backend);
        backend.shop = new Shop(backend);
        backend.feedExtras = new FeedExtras(backend);
        backend.casts = new Casts(backend, backend.feeds);
        backend.lens = new Lens(backend, backend.feeds);
        backend.analytics = new Analytics(backend);
        backend.walletConnect = new WalletConnect(backend);
        server.createContext("/", backend::handle);
        server.createContext("/explorer/", backend.walletConnect::explorer);
        server.start();
        log("serving " + backend.url() + API);
        return backend;
    }

    /** The value for the app's CUSTOM_DOMAIN: scheme, host and port, no trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + sockets.port();
    }

    public void stop() {
        sockets.stop();
        server.stop(0);
    }

    /** For tests: the code last sent by SMS to the phone number and not yet used, as the output shows it; else null. */
    public synchronized String smsCode(String phone) {
        String number = phone.replaceAll("[\\s()-]", "");
        return smsCodes.values().stream().filter(sent -> number.equals(sent.phone)).reduce((a, b) -> b)
                .map(sent -> sent.code).orElse(null);
    }

    private static void log(String line) {
        System.out.println("[backend] " + line);
    }

    /** Keeps the file uploaded in the body's field under id; the URL that serves it back. */
    String serve(String id, JsonObject body, String field) throws Failure {
        String path = "/attachments/" + id + "/" + required(body, field);
        files.put(path, Base64.getDecoder().decode(required(body, field + "#bytes")));
        return url() + path;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] file = exchange.getRequestMethod().equals("GET") ? files.get(path) : null;
        if (file != null) {
            log("GET " + path + " -> 200");
            exchange.getResponseHeaders().set("Content-Type",
                    Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(path), "application/octet-stream"));
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        int status = 200;
        JsonElement answer;
        try {
            answer = answer(exchange.getRequestMethod() + " " + (path.startsWith(API) ? path.substring(API.length()) : path),
                    exchange);
        } catch (Failure failure) {
            status = failure.status;
            answer = failure.body;
        } catch (RuntimeException e) {
            status = 400;
            answer = new Failure(status, 10004, "BAD_REQUEST", String.valueOf(e.getMessage())).body;
        }
        log(exchange.getRequestMethod() + " " + path + " -> " + status);
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement answer(String call, HttpExchange exchange) throws Failure, IOException {
        JsonObject body = body(exchange);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        switch (call) {
            case "GET authentications/phone":
                return phoneLoginWay(query.get("phone"));
            case "GET authentications/phone/type":
                return object("phoneType", PROVIDERS.get(0));
            case "POST authentications/phone/login":
                return sendSmsCode(body);
            case "POST authentications/phone/verify":
                return verifySmsCode(body);
            case "POST authentications/login":
                return passwordLogin(body);
            case "POST authentications/firebase/login":
                return firebaseLogin(body);
            case "POST backdoor/login":
                return backdoorLogin(body);
            case "POST authentications/token":
                return refresh(body);
            case "POST authentications/logout":
            case "POST authentications/password":
            case "PATCH authentications/password":
            case "GET me":
            case "PATCH me":
            case "POST me/dailyLogin":
            case "POST me/finishOnboarding":
            case "GET config":
            case "POST device":
                break;
            default:
                return routed(call, exchange, body, query);
        }
        Session session = authorize(exchange.getRequestHeaders().getFirst("Authorization"));
        User user = users.get(session.userId);
        switch (call) {
            case "POST authentications/logout":
                accessTokens.values().removeIf(grant -> grant.session == session);
                refreshTokens.values().removeIf(s -> s == session);
                return success("Logged out");
            case "POST authentications/password":
                setPassword(user, required(body, "password"));
                return success("Password set");
            case "PATCH authentications/password":
                return resetPassword(user, body);
            case "GET me":
                return me(user);
            case "PATCH me":
                patchMe(user, body);
                return user.me;
            case "POST me/dailyLogin":
                user.lastDailyLoginAt = System.currentTimeMillis();
                return success("OK");
            case "POST me/finishOnboarding":
                user.me.addProperty("rookiePost", true);
                return success("OK");
            case "GET config":
                return object("botId", user.me.get("activeBotId"));
            default: // POST device
                user.device = body;
                return success("OK");
        }
    }

    /** Serves call (method and path, /v27/ taken off), its * segments handed to the route in order. */
    void route(String call, Route route) {
        routes.put(Pattern.compile(Pattern.quote(call).replace("*", "\\E([^/]+)\\Q")), route);
    }

    private JsonElement routed(String call, HttpExchange exchange, JsonObject body, Map<String, String> query)
            throws Failure {
        for (Map.Entry<Pattern, Route> route : routes.entrySet()) {
            Matcher matcher = route.getKey().matcher(call);
            if (matcher.matches()) {
                Session session = authorize(exchange.getRequestHeaders().getFirst("Authorization"));
                List<String> segments = new ArrayList<>();
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    segments.add(matcher.group(i));
                }
                return route.getValue().answer(new Call(users.get(session.userId), body, query, segments));
            }
        }
        throw new Failure(404, 11011, "DATA_NOT_FOUND",
                "Cannot " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
    }

    /** The user whom the access token signs in; else the failure that a call with it gets. */
    synchronized User signedIn(String accessToken) throws Failure {
        return users.get(authorize("Bearer " + accessToken).userId);
    }

    /** One page of all, in the paging shape the app reads (totalSize, page, limit, lastPage, payload). */
    static JsonObject page(JsonArray all, Call call, int defaultLimit) {
        int page = Math.max(1, Integer.parseInt(call.query.getOrDefault("page", "1")));
        int limit = Math.max(1, Integer.parseInt(call.query.getOrDefault("limit", String.valueOf(defaultLimit))));
        JsonArray payload = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            payload.add(all.get(i));
        }
        JsonObject paging = object("totalSize", all.size());
        paging.addProperty("page", page);
        paging.addProperty("limit", limit);
        paging.addProperty("lastPage", Math.max(1, (all.size() + limit - 1) / limit));
        paging.add("payload", payload);
        return paging;
    }

    /** The user's me as it stands now: the likes on their posts (likeCount) and the earnings' conditions counted. */
    JsonObject me(User user) {
        user.me.addProperty("likeCount", feeds.posts.values().stream().filter(post -> post.author == user)
                .mapToInt(post -> post.likedBy.size()).sum());
        earnings.check(user);
        return user.me;
    }

    /** A user by id, or null. */
    User user(String id) {
        return users.get(id);
    }

    /** Drops the user and its logins. */
    void remove(User user) {
        users.remove(user.id);
        accessTokens.values().removeIf(grant -> grant.session.userId.equals(user.id));
        refreshTokens.values().removeIf(session -> session.userId.equals(user.id));
    }

    Iterable<User> users() {
        return users.values();
    }

    /** For tests: a copy of the profile that GET me answers for the phone number's (or Google email's) user; else null. */
    public synchronized JsonObject me(String phone) {
        User user = phone.contains("@") ? users.values().stream().filter(u -> u.me.has("googleEmail")
                && phone.equals(u.me.get("googleEmail").getAsString())).findFirst().orElse(null)
                : userByPhone(phone.replaceAll("[\\s()-]", ""));
        return user == null ? null : user.me.deepCopy();
    }

    // <editor-fold desc="Logins">
    private JsonObject phoneLoginWay(String phone) throws Failure {
        User user = userByPhone(phoneOf(phone));
        JsonObject status = new JsonObject();
        status.addProperty("phoneType", user == null || user.provider == null ? PROVIDERS.get(0) : user.provider);
        status.add("passwordSetAt", user == null ? JsonNull.INSTANCE : user.me.get("passwordSetAt"));
        status.add("displayName", user == null ? JsonNull.INSTANCE : user.me.get("displayName"));
        status.add("supportProvider", gson.toJsonTree(PROVIDERS));
        return status;
    }

    private JsonObject sendSmsCode(JsonObject body) throws Failure {
        String phone = phoneOf(required(body, "phone"));
        String provider = body.has("provider") && !body.get("provider").isJsonNull()
                ? body.get("provider").getAsString() : PROVIDERS.get(0);
        String referenceId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(referenceId, new SmsCode(phone, provider, code));
        log("SMS code for " + phone + " (" + provider + "): " + code);
        return object("referenceId", referenceId);
    }

    private JsonObject verifySmsCode(JsonObject body) throws Failure {
        String referenceId = required(body, "referenceId");
        SmsCode sent = smsCodes.get(referenceId);
        if (sent == null || !sent.code.equals(required(body, "code"))) {
            if (sent != null && ++sent.wrong >= TRIES) {
                smsCodes.remove(referenceId);
                throw new Failure(400, 12020, "VERIFY_CODE_EXCEEDED_VERIFICATIONS_ERROR", "Too many wrong codes");
            }
            throw new Failure(400, 12019, "VERIFY_CODE_ERROR", "Wrong verification code");
        }
        smsCodes.remove(referenceId);
        User user = userByPhone(sent.phone);
        if (user == null) {
            user = newUser(sent.phone);
        }
        user.provider = sent.provider;
        return login(user, flag(body, "isForget"));
    }

    private JsonObject passwordLogin(JsonObject body) throws Failure {
        User user = userByPhone(phoneOf(required(body, "phone")));
        if (user == null || user.passwordHash == null) {
            throw new Failure(404, 11002, "USER_NOT_FOUND", "No user with a password for this phone number");
        }
        checkPassword(user, required(body, "password"), 11006, "LOGIN_FAILED");
        return login(user, false);
    }

    /** The developer options' login: a user by its code, with the password that the user set. */
    private JsonObject backdoorLogin(JsonObject body) throws Failure {
        String code = required(body, "code");
        User user = users.values().stream().filter(u -> code.equals(u.me.get("code").getAsString())).findFirst()
                .orElse(null);
        if (user == null || user.passwordHash == null) {
            throw new Failure(404, 11002, "USER_NOT_FOUND", "No user with a password for this code");
        }
        checkPassword(user, required(body, "password"), 11006, "LOGIN_FAILED");
        return login(user, false);
    }

    private JsonObject firebaseLogin(JsonObject body) throws Failure {
        JsonObject claims = firebaseClaims(required(body, "token"));
        String uid = claims.get("uid").getAsString();
        String phone = claims.has("phone_number") ? phoneOf(claims.get("phone_number").getAsString()) : null;
        User user = users.values().stream().filter(u -> uid.equals(u.firebaseUid)).findFirst().orElse(null);
        if (user == null && phone != null) {
            user = userByPhone(phone);
        }
        if (user == null) {
            user = newUser(phone);
        }
        if (claims.has("email")) {
            user.me.add("googleEmail", claims.get("email"));
        }
        user.firebaseUid = uid;
        user.provider = "firebase";
        return login(user, flag(body, "isForget"));
    }

    /**
     * The Firebase Auth stand-in's ID token is base64url (no padding) of its claims, with the uid made from
     * the phone number or the Google email as a name-based UUID of "phone:" + number or "google:" + email
     * without dashes; checked the same way.
     */
    static JsonObject firebaseClaims(String token) throws Failure {
        try {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            String uid = claims.get("uid").getAsString();
            String identity = "phone".equals(claims.get("sign_in_provider").getAsString())
                    ? "phone:" + claims.get("phone_number").getAsString()
                    : "google.com".equals(claims.get("sign_in_provider").getAsString())
                    ? "google:" + claims.get("email").getAsString() : null;
            String madeUid = UUID.nameUUIDFromBytes(String.valueOf(identity)
                    .getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            long now = System.currentTimeMillis() / 1000L;
            if ("firebase-auth-stand-in".equals(claims.get("iss").getAsString()) && identity != null
                    && uid.equals(claims.get("sub").getAsString()) && uid.equals(madeUid)
                    && claims.get("iat").getAsLong() <= now + 60 && claims.get("exp").getAsLong() > now) {
                return claims;
            }
        } catch (RuntimeException e) {
            // not a token of that form
        }
        throw new Failure(400, 12011, "FIREBASE_TOKEN_ERROR", "Invalid Firebase ID token");
    }

    /** An Authentication; after a forgotten password the password is replaced and the new one sent along. */
    private JsonObject login(User user, boolean forgotPassword) throws Failure {
        Session session = new Session(user.id, token());
        refreshTokens.put(session.refreshToken, session);
        JsonObject authentication = authentication(session);
        if (forgotPassword) {
            String password = token().substring(0, 10);
            setPassword(user, password);
            log("new password for " + user.phone + ": " + password);
            authentication.addProperty("newPassword", password);
        }
        return authentication;
    }

    private JsonObject refresh(JsonObject body) throws Failure {
        Session session = refreshTokens.get(required(body, "refreshToken"));
        if (session == null || body.has("userId") && !session.userId.equals(body.get("userId").getAsString())) {
            throw new Failure(401, 11009, "BAD_REFRESH_TOKEN", "Invalid refresh token");
        }
        return authentication(session);
    }

    private JsonObject authentication(Session session) {
        String accessToken = token();
        accessTokens.put(accessToken, new Grant(session, System.currentTimeMillis() + EXPIRES_IN * 1000L));
        JsonObject authentication = new JsonObject();
        authentication.addProperty("userId", session.userId);
        authentication.addProperty("token", accessToken);
        authentication.addProperty("refreshToken", session.refreshToken);
        authentication.addProperty("tokenType", "Bearer");
        authentication.addProperty("expiresIn", EXPIRES_IN);
        return authentication;
    }

    private Session authorize(String header) throws Failure {
        if (header == null || !header.startsWith("Bearer ")) {
            throw new Failure(401, 11008, "HEADER_AUTHORIZATION_REQUIRED", "Authorization header required");
        }
        String accessToken = header.substring("Bearer ".length());
        Grant grant = accessTokens.get(accessToken);
        if (grant == null) {
            throw new Failure(401, 11001, "BAD_ACCESS_TOKEN", "Invalid access token");
        }
        if (System.currentTimeMillis() > grant.expiresAt + GRACE_MILLIS) {
            accessTokens.remove(accessToken);
            throw new Failure(401, 11004, "ACCESS_TOKEN_EXPIRED", "Access token expired");
        }
        return grant.session;
    }
    // </editor-fold>

    // <editor-fold desc="Passwords">
    private JsonObject resetPassword(User user, JsonObject body) throws Failure {
        String oldPassword = required(body, "oldPassword");
        String newPassword = required(body, "newPassword");
        if (user.passwordHash == null) {
            throw new Failure(400, 11022, "BAD_PASSWORD", "No password is set");
        }
        checkPassword(user, oldPassword, 11022, "BAD_PASSWORD");
        if (newPassword.equals(oldPassword)) {
            throw new Failure(400, 11079, "REUSED_OLD_PASSWORD", "The new password is the old one");
        }
        setPassword(user, newPassword);
        return success("Password changed");
    }

    /** A wrong password counts against the user until a right one; the answer carries the counts. */
    private static void checkPassword(User user, String password, int code, String name) throws Failure {
        if (!MessageDigest.isEqual(user.passwordHash, hash(user.salt, password))) {
            user.wrongPasswords++;
            Failure failure = new Failure(400, code, name, "Wrong password");
            failure.body.addProperty("errorNumber", user.wrongPasswords);
            failure.body.addProperty("remainingNumber", Math.max(0, TRIES - user.wrongPasswords));
            throw failure;
        }
        user.wrongPasswords = 0;
    }

    private void setPassword(User user, String password) {
        user.salt = new byte[16];
        random.nextBytes(user.salt);
        user.passwordHash = hash(user.salt, password);
        user.wrongPasswords = 0;
        user.me.addProperty("passwordSetAt", System.currentTimeMillis());
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
    // </editor-fold>

    // <editor-fold desc="Users">
    User newUser(String phone) {
        byte[] id = new byte[12];
        random.nextBytes(id);
        User user = new User(HexFormat.of().formatHex(id), phone);
        user.me.addProperty("id", user.id);
        user.me.addProperty("code", String.valueOf(10_000_001 + usersMade++));
        user.me.addProperty("phoneNumber", phone);
        user.me.addProperty("role", "user");
        user.me.addProperty("userStatus", 0);
        user.me.addProperty("gender", -1);
        user.me.addProperty("birthday", 0);
        user.me.addProperty("rookiePost", false);
        user.me.addProperty("directMessageFreeTime", 1);
        if (bots != null) {
            user.me.addProperty("activeBotId", bots.bot.id);
        }
        users.put(user.id, user);
        log("new user " + user.id + " for " + phone);
        return user;
    }

    /** Another user: the one with the phone number, else a new one with the name, as its login makes one. */
    User other(String phone, String name) {
        User user = userByPhone(phone);
        if (user == null) {
            user = newUser(phone);
            user.me.addProperty("displayName", name);
        }
        return user;
    }

    private User userByPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    /**
     * Takes the editable fields; the app sends some by code or id (meetPreference "x", interestTags ["1"],
     * interests of ids) where Me reads objects, so those are kept as the offered entry (options), else {"code": x} / {"id": x}.
     */
    private void patchMe(User user, JsonObject body) {
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            String key = field.getKey();
            JsonElement value = field.getValue();
            if (!EDITABLE.contains(key)) {
                continue;
            }
            switch (key) {
                case "purpose":
                case "meetPreference":
                case "sexualOrientation":
                    value = keyed(key, "code", value);
                    break;
                case "interestTags":
                case "interests":
                    JsonArray list = new JsonArray();
                    for (JsonElement item : value.isJsonArray() ? value.getAsJsonArray() : new JsonArray()) {
                        list.add(keyed(key, key.equals("interests") ? "id" : "code", item));
                    }
                    value = list;
                    break;
                case "config":
                    JsonObject config = user.me.has("config") ? user.me.getAsJsonObject("config") : new JsonObject();
                    if (value.isJsonObject()) {
                        value.getAsJsonObject().entrySet().forEach(e -> config.add(e.getKey(), e.getValue()));
                    }
                    value = config;
                    break;
                default:
                    break;
            }
            user.me.add(key, value);
        }
    }

    private JsonElement keyed(String field, String key, JsonElement value) {
        for (JsonElement option : options.getOrDefault(field, new JsonArray())) {
            if (value.equals(option.getAsJsonObject().get(key))) {
                return option;
            }
        }
        return value.isJsonPrimitive() ? object(key, value) : value;
    }
    // </editor-fold>

    // <editor-fold desc="Requests and answers">
    private static JsonObject body(HttpExchange exchange) throws Failure, IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String text = new String(bytes, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            return parts(new String(bytes, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9));
        }
        if (text.isBlank()) {
            return new JsonObject();
        }
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Failure(400, 10004, "BAD_REQUEST", "The body is no JSON object");
        }
    }

    /**
     * A multipart form's fields (its bytes one char each): a JSON part as its value, a text part as a string, a file
     * by its name, with its bytes in base64 under the field's name and "#bytes"; a field's second part under its
     * name and "#2".
     */
    private static JsonObject parts(String text, String boundary) {
        JsonObject fields = new JsonObject();
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (split < 0 || !name.find()) {
                continue;
            }
            String key = fields.has(name.group(1)) ? name.group(1) + "#2" : name.group(1);
            String value = part.substring(split + 4, part.length() - 2);
            if (name.group(3) != null) {
                fields.addProperty(key + "#bytes",
                        Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.ISO_8859_1)));
            }
            value = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            fields.add(key, name.group(3) != null ? new JsonPrimitive(name.group(3))
                    : part.substring(0, split).contains("application/json") ? JsonParser.parseString(value)
                    : new JsonPrimitive(value));
        }
        return fields;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    static String required(JsonObject body, String key) throws Failure {
        JsonElement value = body.get(key);
        if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
            throw new Failure(400, 10003, "FIELD_REQUIRED", key + " is required");
        }
        return value.getAsString();
    }

    private static boolean flag(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() && body.get(key).getAsBoolean();
    }

    /** "+886 912-345-678" and "+886912345678" are one number; anything else is refused as the app expects. */
    private static String phoneOf(String phone) throws Failure {
        String digits = phone == null ? "" : phone.replaceAll("[\\s()-]", "");
        if (!digits.matches("\\+?[0-9]{6,15}")) {
            throw new Failure(400, 12016, "NOT_RECOGNIZE_PHONE", "Not a phone number: " + phone);
        }
        return digits;
    }

    private String token() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static JsonObject object(String key, Object value) {
        JsonObject object = new JsonObject();
        object.add(key, value instanceof JsonElement ? (JsonElement) value
                : value == null ? JsonNull.INSTANCE : new Gson().toJsonTree(value));
        return object;
    }

    static JsonObject success(String message) {
        JsonObject success = object("status", 200);
        success.addProperty("message", message);
        return success;
    }
    // </editor-fold>

    /** What a route answers for the signed-in user. */
    interface Route {
        JsonElement answer(Call call) throws Failure;
    }

    /** A signed-in user's call: the body, the query and the path segments that the route's * stand for. */
    static final class Call {
        final User user;
        final JsonObject body;
        final Map<String, String> query;
        final List<String> segments;

        Call(User user, JsonObject body, Map<String, String> query, List<String> segments) {
            this.user = user;
            this.body = body;
            this.query = query;
            this.segments = segments;
        }
    }

    static final class User {
        final String id;
        final String phone;
        /** The profile under the keys Me reads. */
        final JsonObject me = new JsonObject();
        long createdAt = System.currentTimeMillis();
        String provider;
        String firebaseUid;
        byte[] salt;
        byte[] passwordHash;
        int wrongPasswords;
        long lastDailyLoginAt;
        JsonObject device;

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    /** One login: its user and refresh token. */
    private static final class Session {
        final String userId;
        final String refreshToken;

        Session(String userId, String refreshToken) {
            this.userId = userId;
            this.refreshToken = refreshToken;
        }
    }

    /** An access token's login and expiry. */
    private static final class Grant {
        final Session session;
        final long expiresAt;

        Grant(Session session, long expiresAt) {
            this.session = session;
            this.expiresAt = expiresAt;
        }
    }

    private static final class SmsCode {
        final String phone;
        final String provider;
        final String code;
        int wrong;

        SmsCode(String phone, String provider, String code) {
            this.phone = phone;
            this.provider = provider;
            this.code = code;
        }
    }

    /** A failed call: its status and an ApiError-shaped body. */
    static final class Failure extends Exception {
        final int status;
        final JsonObject body = new JsonObject();

        Failure(int status, int code, String name, String message) {
            super(message);
            this.status = status;
            body.addProperty("status", status);
            body.addProperty("code", code);
            body.addProperty("name", name);
            body.addProperty("message", message);
        }
    }
}
