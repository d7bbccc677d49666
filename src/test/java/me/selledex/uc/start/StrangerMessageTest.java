/*
 * Signs in, opens the profile of a person with no posts, and sends a first message through the
 * direct-message dialog, which uses the daily free message.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.chatRoom.ChatRoomActivity;
import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** A first message to a stranger from their profile (DirectMessageStrangerDialog, strangerProfile/reply). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StrangerMessageTest {
    @Test
    public void aFirstMessageFromAStrangersProfileOpensTheirRoom() throws Exception {
        Backend backend = Backend.start();
        try {
            // Lin is made before launch; her id is what the profile is opened by.
            String lin = backend.people.person("+886911000001", "Lin", 0);
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678"));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            // Lin has no posts: her profile offers a message instead, free with the user's daily free message.
            UserProfileTest.open(screen, lin);
            assertTrue(screen.waitUntil(() -> screen.find("direct_message_constraintLayout") != null));
            screen.act("tap direct_message_constraintLayout");
            assertTrue(screen.waitUntil(() -> screen.find("coinsButton") != null));
            // The dialog offers one daily free message before sending.
            assertEquals("Daily free (1)", screen.text("coinsButton"));
            screen.act("type editText Hi Lin");
            screen.act("tap text_input_end_icon");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity && screen.find("Hi Lin") != null));
            // Sending used it up: the backend's free count goes from 1 to 0.
            assertEquals(0, backend.me("+886912345678").get("directMessageFreeTime").getAsInt());
        } finally {
            backend.stop();
        }
    }
}
