// The backend's crypto part: the NFTs that each user's wallet holds, as the chain reports them (hold), listed on
// their profile (crypto/{userId}/nfts).
package backend.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public final class Wallets {
    /** user id -> the NFTs of their wallet, as NFT reads them */
    private final Map<String, JsonArray> nfts = new HashMap<>();
    private final Backend backend;

    Wallets(Backend backend) {
        this.backend = backend;
        backend.route("GET crypto/*/nfts", call -> Backend.object("payload",
                nfts.getOrDefault(call.segments.get(0), new JsonArray())));
    }

    /** An NFT that the user's wallet holds (minted or bought on the chain). */
    public synchronized void hold(String userId, String name, String description) {
        JsonArray own = nfts.computeIfAbsent(userId, k -> new JsonArray());
        JsonObject nft = Backend.object("name", name);
        nft.addProperty("description", description);
        nft.addProperty("tokenAddress", "0x" + Integer.toHexString(userId.hashCode()) + "c0ffee");
        nft.addProperty("tokenId", String.valueOf(own.size() + 1));
        nft.addProperty("blockchain", "polygon");
        nft.addProperty("contractType", "ERC721");
        nft.addProperty("nftUri", backend.shop.serve(userId + "-" + own.size(), "nft.png",
                Shop.png(String.format("%06x", name.hashCode() & 0xffffff))));
        own.add(nft);
    }
}
