/*
 * Runs the chat screen under Robolectric against a local Backend to check that a locked photo
 * message reaches the recipient with only a thumbnail, and shows the full photo after a checkout
 * call. The test sends the photo through the album UI, then compares what each side sees through
 * backend.chatExtras.seenBy. read fetches the served bytes, so the thumbnail is shown to differ in
 * content and not just in URL. leoSignsIn gets the recipient's token through the phone login flow.
 * The backend is stopped in finally, so a failing assertion does not leave it running.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.Arrays;

import me.selledex.uc.module.chatRoom.ChatRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** In her room with Leo, Mia sends a secret photo (blurred through Fresco's pipeline); he sees it blurred until he opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SecretPhotoTest {
    @Test
    public void aSecretPhotoIsBlurredUntilOpened() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            // ids[0] is later passed to seenBy as the sender's user id, and ids[1] is the first
            // seenBy argument in every lookup.
            String[] ids = ChatTest.matchedWithLeo(backend, screen);
            // The recipient's id is looked up by phone so seenBy can filter by that user.
            String leo = backend.me("+886987654321").get("id").getAsString();
            screen.act("tap Leo");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity));

            screen.act("tap album_imageView");
            // The album opens on the window's next frame after the keyboard is asked to hide; when no frame came, tap again.
            if (!screen.waitUntil(() -> screen.find("paid_album_cardView") != null)) {
                screen.act("tap album_imageView");
            }
            screen.act("tap paid_album_cardView");
            assertTrue(screen.waitUntil(() -> screen.find("ok_button") != null));
            screen.act("tap ok_button");
            screen.waitFor(1000);
            screen.act("pick");
            // Waiting for exactly one visible message makes the later get(0) calls refer to the
            // sent photo.
            assertTrue(screen.waitUntil(() -> backend.chatExtras.seenBy(ids[1], leo).size() == 1));

            // Leo gets the blurred copy alone; Mia sees her photo.
            JsonObject locked = backend.chatExtras.seenBy(ids[1], leo).get(0);
            assertFalse(locked.get("isPaidUnlocked").getAsBoolean());
            assertFalse(locked.getAsJsonObject("attachment").has("url"));
            String photo = backend.chatExtras.seenBy(ids[1], ids[0]).get(0).getAsJsonObject("attachment").get("url").getAsString();
            assertNotEquals(photo, locked.getAsJsonObject("attachment").get("thumbnail").getAsString());
            // read fails on an empty body, so two empty responses cannot pass as matching bytes.
            assertFalse(Arrays.equals(read(photo), read(locked.getAsJsonObject("attachment").get("thumbnail").getAsString())));

            // Leo opens it (paid in Play): the photo itself.
            String token = leoSignsIn(backend);
            // The checkout response is ignored; the unlock is checked by reading the message again
            // below.
            BackdoorLoginTest.call(backend.url(), "POST", "messages/" + locked.get("id").getAsString() + "/checkout", token,
                    "{\"productId\":\"unlock_image\",\"purchaseToken\":\"leo-token-1\"}");
            JsonObject open = backend.chatExtras.seenBy(ids[1], leo).get(0);
            assertTrue(open.get("isPaidUnlocked").getAsBoolean());
            assertEquals(photo, open.getAsJsonObject("attachment").get("url").getAsString());
        } finally {
            backend.stop();
        }
    }

    /**
     * Opens the URL and returns the whole body, asserting it is non-empty.
     */
    private static byte[] read(String url) throws Exception {
        try (InputStream served = new URL(url).openStream()) {
            byte[] bytes = served.readAllBytes();
            assertTrue(bytes.length > 0);
            return bytes;
        }
    }

    /** Leo signs in by SMS on his own device: his token. */
    private static String leoSignsIn(Backend backend) throws Exception {
        // Login returns a referenceId, which verify must pair with the SMS code the backend
        // recorded for the same phone.
        JsonObject sent = BackdoorLoginTest.call(backend.url(), "POST", "authentications/phone/login", null,
                "{\"phone\":\"+886987654321\"}");
        return BackdoorLoginTest.call(backend.url(), "POST", "authentications/phone/verify", null, "{\"referenceId\":\""
                + sent.get("referenceId").getAsString() + "\",\"code\":\"" + backend.smsCode("+886987654321") + "\"}")
                .get("token").getAsString();
    }
}
