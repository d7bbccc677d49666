/*
 * Reuses ChatTest.matchedWithLeo to get the user's id and the room id, then sends two extras into
 * the room: a photo picked from the album and a GIF picked by name. Each send is checked at the
 * backend through chatExtras.seenBy, keyed by room id and Leo's id. That list grows by one per
 * item, so the expected sizes 1 and 2 also fix the order of the two items. The photo's attachment
 * URL is then opened to show that it serves bytes.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.List;
import java.util.Map;

import me.selledex.uc.module.chatRoom.ChatRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** In her room with Leo, Mia sends a photo and a GIF; he gets them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatPhotoTest {
    @Test
    public void aUserSendsAPhotoAndAGif() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            String[] ids = ChatTest.matchedWithLeo(backend, screen);
            // Leo's id is looked up by his phone, so the extras can be checked from his side of
            // the room.
            String leo = backend.me("+886987654321").get("id").getAsString();
            // The device would have fetched the GIF switch from Remote Config.
            Task<Void> config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("is_giphy_on", true));
            assertTrue(screen.waitUntil(config::isComplete));
            screen.act("tap Leo");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity));

            screen.act("tap album_imageView");
            // The album opens on the window's next frame after the keyboard is asked to hide; when no frame came, tap again.
            if (!screen.waitUntil(() -> screen.find("free_album_cardView") != null)) {
                screen.act("tap album_imageView");
            }
            assertTrue(screen.waitUntil(() -> screen.find("free_album_cardView") != null));
            screen.act("tap free_album_cardView");
            screen.waitFor(1000);
            // The fixed pause above gives the album time to open before a picture is picked.
            screen.act("pick");
            assertTrue(screen.waitUntil(() -> backend.chatExtras.seenBy(ids[1], leo).size() == 1));
            JsonObject photo = backend.chatExtras.seenBy(ids[1], leo).get(0).getAsJsonObject("attachment");
            // Opening the stored URL shows the upload is served by the backend, not only that a
            // message with a link was saved.
            try (InputStream served = new URL(photo.get("url").getAsString()).openStream()) {
                assertTrue(served.readAllBytes().length > 0);
            }

            screen.act("tap giphy_imageView");
            assertTrue(screen.waitUntil(() -> screen.find("wave") != null));
            screen.act("tap wave");
            assertTrue(screen.waitUntil(() -> backend.chatExtras.seenBy(ids[1], leo).size() == 2));
            List<JsonObject> seen = backend.chatExtras.seenBy(ids[1], leo);
            // The second item must be of type giphyId, and its text must contain the GIF's name in
            // quotes, here "wave".
            assertEquals("giphyId", seen.get(1).get("messageType").getAsString());
            assertTrue(seen.get(1).get("text").getAsString().contains("\"wave\""));
        } finally {
            backend.stop();
        }
    }
}
