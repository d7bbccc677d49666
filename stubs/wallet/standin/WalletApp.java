// Stand-in for an outside crypto wallet app on the device (a WalletConnect wallet), which can't be had here: it opens
// a pairing link (standinwallet://wc?uri=wc:...) and asks whether to connect the account that the run names in the
// system property wallet.account (an address, e.g. -Dwallet.account=0x8ba1f109551bd432803012645ac136ddd64dba72).
// Approving does the wallet's side over the relay that the run names (the WALLET_RELAY setting, the backend
// stand-in's relay): it answers the app's session proposal with its own X25519 key, settles the session (the
// session key from X25519 and HKDF-SHA256, messages sealed with ChaCha20-Poly1305) with that address on each chain
// asked for, and answers the session's personal_sign requests with a signature of its own making (a SHA-256 of the
// address and message: it holds no secp256k1 key, and the backend stand-in keeps the signature unchecked).
// Cancelling answers nothing. Either way the user comes back to the app that opened the link.
package wallet.standin;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.modes.ChaCha20Poly1305;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WalletApp extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pairing = getIntent().getData() == null ? null : getIntent().getData().getQueryParameter("uri");
        String account = System.getProperty("wallet.account", "").trim();
        String relay = getSharedPreferences(getPackageName() + ".prefs", MODE_PRIVATE).getString("WALLET_RELAY", null);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        layout.addView(message);
        if (pairing == null || account.isEmpty() || relay == null) {
            message.setText("No wallet account on this device");
        } else {
            message.setText("Connect " + account + " to the app?");
            Button approve = new Button(this);
            approve.setText("Connect");
            approve.setOnClickListener(v -> {
                new Peer(account).pair(relay, pairing);
                finish();
            });
            layout.addView(approve);
        }
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> finish());
        layout.addView(cancel);
        setContentView(layout);
    }

    /** The wallet's side of one pairing and the session that it settles, over the relay. */
    private static final class Peer extends WebSocketListener {
        private static final SecureRandom RANDOM = new SecureRandom();
        private final String address;
        /** topic -> its symmetric key */
        private final Map<String, byte[]> keys = new ConcurrentHashMap<>();
        private WebSocket socket;

        Peer(String address) {
            this.address = address;
        }

        void pair(String relay, String pairing) {
            Uri uri = Uri.parse(pairing.replaceFirst("wc:", "wc://"));
            String topic = uri.getUserInfo();
            keys.put(topic, hex(uri.getQueryParameter("symKey")));
            // The socket connects to the relay URL exactly as given, with no project id or relay
            // auth token, both of which the public WalletConnect relay requires.
            socket = new OkHttpClient.Builder().pingInterval(20, TimeUnit.SECONDS).build()
                    .newWebSocket(new Request.Builder().url(relay).build(), this);
            relay("irn_subscribe", new JSONObject(Map.of("topic", topic)));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            try {
                JSONObject rpc = new JSONObject(text);
                if (!"irn_subscription".equals(rpc.optString("method"))) {
                    return;
                }
                socket.send(new JSONObject().put("id", rpc.get("id")).put("jsonrpc", "2.0").put("result", true).toString());
                JSONObject data = rpc.getJSONObject("params").getJSONObject("data");
                String topic = data.getString("topic");
                received(topic, new JSONObject(open(keys.get(topic), data.getString("message"))));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        private void received(String topic, JSONObject message) throws JSONException {
            String method = message.optString("method");
            // The proposal is approved as soon as it arrives, because the user already approved on
            // tapping Connect; a real wallet shows the proposer and its namespaces to the user
            // before answering.
            if (method.equals("wc_sessionPropose")) {
                X25519PrivateKeyParameters self = new X25519PrivateKeyParameters(RANDOM);
                String selfKey = hex(self.generatePublicKey().getEncoded());
                X25519Agreement agreement = new X25519Agreement();
                agreement.init(self);
                byte[] shared = new byte[agreement.getAgreementSize()];
                agreement.calculateAgreement(new X25519PublicKeyParameters(hex(message.getJSONObject("params")
                        .getJSONObject("proposer").getString("publicKey")), 0), shared, 0);
                byte[] sessionKey = new byte[32];
                HKDFBytesGenerator hkdf = new HKDFBytesGenerator(new SHA256Digest());
                hkdf.init(new HKDFParameters(shared, null, null));
                hkdf.generateBytes(sessionKey, 0, 32);
                String session = hex(sha256(sessionKey));
                keys.put(session, sessionKey);
                relay("irn_subscribe", new JSONObject(Map.of("topic", session)));
                JSONObject irn = new JSONObject().put("protocol", "irn");
                publish(topic, new JSONObject().put("id", message.getLong("id")).put("jsonrpc", "2.0")
                        .put("result", new JSONObject().put("relay", irn).put("responderPublicKey", selfKey)));
                JSONObject settle = new JSONObject().put("relay", irn)
                        .put("controller", new JSONObject().put("publicKey", selfKey)
                                .put("metadata", new JSONObject().put("name", "Stand-in Wallet").put("url", "")))
                        .put("namespaces", namespaces(message.getJSONObject("params")))
                        .put("expiry", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + TimeUnit.DAYS.toSeconds(7));
                publish(session, new JSONObject().put("id", System.currentTimeMillis() * 1000).put("jsonrpc", "2.0")
                        .put("method", "wc_sessionSettle").put("params", settle));
            } else if (method.equals("wc_sessionRequest")) {
                JSONObject request = message.getJSONObject("params").getJSONObject("request");
                JSONArray params = new JSONArray(request.get("params").toString());
                publish(topic, new JSONObject().put("id", message.getLong("id")).put("jsonrpc", "2.0")
                        .put("result", "0x" + hex(sha256((address + params.getString(0)).getBytes(StandardCharsets.UTF_8)))));
            }
        }

        /** Each namespace asked for (required or optional), with the account on each of its chains. */
        private JSONObject namespaces(JSONObject proposal) throws JSONException {
            JSONObject namespaces = new JSONObject();
            // Every chain of both the required and optional namespaces is granted without asking.
            // A namespace named in both lists ends with its optional entry, because put replaces
            // the required one.
            for (String kind : new String[] {"requiredNamespaces", "optionalNamespaces"}) {
                JSONObject asked = proposal.optJSONObject(kind);
                for (var names = asked == null ? java.util.Collections.<String>emptyIterator() : asked.keys(); names.hasNext(); ) {
                    String name = names.next();
                    JSONObject namespace = asked.getJSONObject(name);
                    JSONArray accounts = new JSONArray();
                    JSONArray chains = namespace.optJSONArray("chains");
                    for (int i = 0; chains != null && i < chains.length(); i++) {
                        accounts.put(chains.getString(i) + ":" + address);
                    }
                    namespaces.put(name, new JSONObject().put("chains", chains).put("accounts", accounts)
                            .put("methods", namespace.getJSONArray("methods")).put("events", namespace.getJSONArray("events")));
                }
            }
            return namespaces;
        }

        private void publish(String topic, JSONObject message) throws JSONException {
            relay("irn_publish", new JSONObject().put("topic", topic).put("message", seal(keys.get(topic), message.toString()))
                    .put("ttl", 300).put("tag", 0));
        }

        private void relay(String method, JSONObject params) {
            try {
                socket.send(new JSONObject().put("id", System.nanoTime()).put("jsonrpc", "2.0").put("method", method)
                        .put("params", params).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Envelope type 0: the type byte, a 12-byte nonce and the sealed payload, in Base64. */
        private static String seal(byte[] key, String payload) {
            byte[] nonce = new byte[12];
            RANDOM.nextBytes(nonce);
            byte[] sealed = cipher(true, key, nonce, payload.getBytes(StandardCharsets.UTF_8));
            byte[] envelope = new byte[13 + sealed.length];
            System.arraycopy(nonce, 0, envelope, 1, 12);
            System.arraycopy(sealed, 0, envelope, 13, sealed.length);
            return Base64.getEncoder().encodeToString(envelope);
        }

        private static String open(byte[] key, String message) {
            byte[] envelope = Base64.getDecoder().decode(message);
            // A type 1 envelope's 32-byte sender key is skipped and not used for key agreement;
            // the message is still opened with the key stored for its topic.
            int offset = envelope[0] == 1 ? 33 : 1;
            byte[] nonce = java.util.Arrays.copyOfRange(envelope, offset, offset + 12);
            return new String(cipher(false, key, nonce, java.util.Arrays.copyOfRange(envelope, offset + 12, envelope.length)),
                    StandardCharsets.UTF_8);
        }

        private static byte[] cipher(boolean seal, byte[] key, byte[] nonce, byte[] input) {
            ChaCha20Poly1305 engine = new ChaCha20Poly1305();
            engine.init(seal, new AEADParameters(new KeyParameter(key), 128, nonce));
            byte[] out = new byte[engine.getOutputSize(input.length)];
            try {
                engine.doFinal(out, engine.processBytes(input, 0, input.length, out, 0));
            } catch (org.bouncycastle.crypto.InvalidCipherTextException e) {
                throw new IllegalStateException(e);
            }
            return out;
        }

        private static byte[] sha256(byte[] bytes) {
            try {
                return MessageDigest.getInstance("SHA-256").digest(bytes);
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }

        private static String hex(byte[] bytes) {
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        }

        private static byte[] hex(String hex) {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            return bytes;
        }
    }
}
