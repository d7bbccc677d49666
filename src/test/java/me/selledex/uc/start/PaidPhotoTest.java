package me.selledex.uc.start;

import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Map;

import me.selledex.uc.module.chatRoom.ChatRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import play.standin.Paid;
import play.standin.PlayStore;

/** Leo sends Mia a secret photo; she opens it through Play: without Play nothing unlocks, paid in Play it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PaidPhotoTest {
    @Test
    public void aPaidPhotoOpensOnceBoughtInPlay() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            // The two returned ids are used below as the keys for the backend's chat-extra
            // records.
            String[] ids = ChatTest.matchedWithLeo(backend, screen);
            screen.act("tap Leo");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity));
            // Two small four-byte arrays are the photo's contents. The photo is added after the
            // room is open, so it arrives while the room is shown.
            backend.chatExtras.secret(ids[1], new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9},
                    new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            assertTrue(screen.waitUntil(() -> screen.find("unlock_button") != null));

            // Play can't be reached: the code's own message, and the photo stays locked.
            screen.act("tap unlock_button");
            // The unlock asks for confirmation; Play is only reached after ok_button.
            screen.act("tap ok_button");
            assertTrue(screen.waitUntil(() -> "Purchases aren't available in your region.".equals(ShadowToast.getTextOfLatestToast())));
            // Reads the first record returned by seenBy and requires its paid-unlock flag to still
            // be false.
            assertTrue(!backend.chatExtras.seenBy(ids[1], ids[0]).get(0).get("isPaidUnlocked").getAsBoolean());

            // Paid in Play: the checkout unlocks it and the photo shows.
            PlayStore play = PlayStore.install(Map.of("selledex.unlock.img.chatroom.45", "1.49"));
            Paid.set(play);
            screen.act("tap unlock_button");
            screen.act("tap ok_button");
            assertTrue(screen.waitUntil(() -> backend.chatExtras.seenBy(ids[1], ids[0]).get(0).get("isPaidUnlocked").getAsBoolean()));
            // The unlock button goes away only once the unlocked state has reached the open room.
            assertTrue(screen.waitUntil(() -> screen.find("unlock_button") == null));
        } finally {
            backend.stop();
        }
    }
}
