/*
 * Starts from a room matched with Leo via ChatTest.matchedWithLeo. It sets one leaving reason
 * through Remote Config defaults, then leaves from the room's menu with that reason. It checks the
 * chat list no longer shows Leo and that the backend recorded the reason's id.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Map;

import me.selledex.uc.module.chatRoom.ChatRoomActivity;
import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** A user leaves the room with Leo from its menu, giving a reason: it goes from her chat list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LeaveRoomTest {
    @Test
    public void aUserLeavesTheRoomWithAReason() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            // The returned ids are reused below as the pair that leftFor looks up.
            String[] ids = ChatTest.matchedWithLeo(backend, screen);
            // The device would have fetched the reasons from Remote Config.
            Task<Void> config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("chat_room_leaving_reasons",
                    "[{\"reason\":\"not_interested\",\"desc\":{\"default\":\"Not interested\"}}]"));
            // setDefaultsAsync completes asynchronously, so the test waits for its task before the
            // reason list can be shown.
            assertTrue(screen.waitUntil(config::isComplete));
            screen.act("tap Leo");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity));
            screen.act("menu leaveItem");
            // The reason is tapped by its desc text. The backend must then record its reason key.
            screen.act("tap Not interested");
            screen.act("tap confirm_button");
            // Both conditions matter: back on MainActivity, Leo's row must also be gone from the
            // list.
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Leo") == null));
            assertEquals("not_interested", backend.chats.leftFor(ids[1], ids[0]));
        } finally {
            backend.stop();
        }
    }
}
