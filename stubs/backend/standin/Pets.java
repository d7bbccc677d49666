// The backend's NFT pets: each user's pets (minted elsewhere, given through give) and the drink and food that
// gifts brought them (gift, as chatting earns them). Feeding takes what the pet's next level needs from the stock
// (11059 when short) and starts its level-up, which ends the level's minutes later: the pet is a level up when next
// read. One pet is active at a time.
package backend.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Pets {
    private final Backend backend;
    /** user id -> their pets, as NFTPet reads them */
    private final Map<String, List<JsonObject>> pets = new HashMap<>();
    /** user id -> {drink, food} */
    private final Map<String, int[]> stock = new HashMap<>();
    /** user id -> their gifts, newest first */
    private final Map<String, JsonArray> gifts = new HashMap<>();

    Pets(Backend backend) {
        this.backend = backend;
        backend.route("GET nftpets", call -> {
            JsonArray list = new JsonArray();
            pets(call.user.id).forEach(list::add);
            JsonObject answer = Backend.object("pets", list);
            answer.add("consumables", consumables(call.user.id));
            return answer;
        });
        backend.route("GET nftpets/active", call -> pets(call.query.get("userId")).stream().filter(p -> p.get("isActive").getAsBoolean()).findFirst()
                .orElseThrow(() -> new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No active pet")));
        backend.route("GET nftpets/gifts/history", call -> {
            JsonObject answer = Backend.object("gifts", Backend.page(gifts.getOrDefault(call.user.id, new JsonArray()), call, 20));
            answer.add("consumables", consumables(call.user.id));
            return answer;
        });
        backend.route("POST nftpets/*/feed", this::feed);
        backend.route("POST nftpets/*/active", call -> {
            JsonObject chosen = pet(call);
            pets(call.user.id).forEach(p -> p.addProperty("isActive", p == chosen));
            return Backend.success("Active");
        });
    }

    /** A pet minted for the user elsewhere (the first is active); its id. */
    public synchronized String give(String userId, String name) {
        List<JsonObject> own = pets.computeIfAbsent(userId, k -> new ArrayList<>());
        JsonObject pet = Backend.object("id", UUID.randomUUID().toString());
        pet.addProperty("nftId", String.valueOf(own.size() + 1));
        pet.addProperty("name", name);
        pet.addProperty("imageUrl", backend.shop.serve(pet.get("id").getAsString(), "pet.png", Shop.png("8d6e63")));
        pet.addProperty("level", 1);
        pet.addProperty("isActive", own.isEmpty());
        pet.addProperty("chatStatus", "normal");
        pet.addProperty("type", "alpha_cell");
        pet.addProperty("maxMintLimit", 5);
        pet.addProperty("mintCount", 0);
        JsonArray messages = new JsonArray();
        messages.add(name + " is hungry");
        pet.add("messages", messages);
        own.add(pet);
        return pet.get("id").getAsString();
    }

    /** A gift of drink and food that the user earned by chatting. */
    public synchronized void gift(String userId, String title, int drink, int food) {
        int[] own = stock.computeIfAbsent(userId, k -> new int[2]);
        own[0] += drink;
        own[1] += food;
        JsonObject gift = Backend.object("id", UUID.randomUUID().toString());
        gift.addProperty("title", title);
        gift.addProperty("desc", drink + " drink, " + food + " food");
        gift.addProperty("createdAt", System.currentTimeMillis());
        gifts.computeIfAbsent(userId, k -> new JsonArray()).asList().add(0, gift);
    }

    /** The user's pets as they stand now: a level-up whose time has passed has ended. */
    public synchronized List<JsonObject> pets(String userId) {
        List<JsonObject> own = pets.getOrDefault(userId, List.of());
        for (JsonObject pet : own) {
            if (pet.get("chatStatus").getAsString().equals("level_up")
                    && pet.get("levelUpSuccessAt").getAsLong() <= System.currentTimeMillis()) {
                pet.addProperty("level", pet.get("level").getAsInt() + 1);
                pet.addProperty("chatStatus", "normal");
            }
            int level = pet.get("level").getAsInt();
            JsonObject next = Backend.object("drink", 2 * level);
            next.addProperty("food", level);
            next.addProperty("time", level);
            pet.add("nextLevel", next);
        }
        return own;
    }

    private JsonElement feed(Backend.Call call) throws Backend.Failure {
        JsonObject pet = pet(call);
        JsonObject next = pet.getAsJsonObject("nextLevel");
        int[] own = stock.computeIfAbsent(call.user.id, k -> new int[2]);
        if (!pet.get("chatStatus").getAsString().equals("normal")) {
            throw new Backend.Failure(400, 10004, "BAD_REQUEST", "The pet is levelling up already");
        }
        if (own[0] < next.get("drink").getAsInt() || own[1] < next.get("food").getAsInt()) {
            throw new Backend.Failure(400, 11059, "INSUFFICIENT_CONSUMABLES", "Not enough drink or food");
        }
        own[0] -= next.get("drink").getAsInt();
        own[1] -= next.get("food").getAsInt();
        pet.addProperty("chatStatus", "level_up");
        pet.addProperty("levelUpSuccessAt", System.currentTimeMillis() + next.get("time").getAsLong() * 60_000);
        return Backend.success("Fed");
    }

    private JsonObject pet(Backend.Call call) throws Backend.Failure {
        return pets(call.user.id).stream().filter(p -> p.get("id").getAsString().equals(call.segments.get(0))).findFirst()
                .orElseThrow(() -> new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No such pet"));
    }

    private JsonObject consumables(String userId) {
        int[] own = stock.getOrDefault(userId, new int[2]);
        JsonObject consumables = Backend.object("drink", own[0]);
        consumables.addProperty("food", own[1]);
        return consumables;
    }
}
