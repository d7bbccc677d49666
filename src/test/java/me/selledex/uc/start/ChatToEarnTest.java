/*
 * Creates a match and a gift of 15 rStar inside Session.launch, so the gift is already waiting
 * when the app first loads. The test then opens the room, taps the gift animation and reads the
 * dialog. A second gift of 5 is made while the app is running, and the next dialog must show a
 * total of both gifts, 15 + 5 = 20. This shows the total accumulates across gifts rather than
 * showing only the latest one.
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

/** Chatting with Leo brought a gift of rStar while away: the room shows it; opened, it tells what it gave and the total. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatToEarnTest {
    @Test
    public void aRoomsGiftOfRStarIsOpened() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            String[] ids = new String[2];
            Session.launch(screen, backend.url(), () -> {
                ids[0] = SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678").getId();
                ids[1] = backend.chats.match(ids[0], "+886987654321", "Leo");
                // Passes the room id, the user's id and the amount, all before the app's first
                // screen appears.
                backend.shop.gift(ids[1], ids[0], 15);
            });
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            screen.act("tap chatRoomListFragment");
            assertTrue(screen.waitUntil(() -> screen.find("Leo") != null));
            screen.act("tap Leo");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity
                    && screen.find("gift_animationView") != null));
            screen.act("tap gift_animationView");
            assertTrue(screen.waitUntil(() -> screen.find("You got 15 R-Stars") != null));
            assertEquals("15", screen.text("total_textView"));

            // A gift got while the app runs counts in the next dialog's total.
            screen.act("tap cancel_button");
            screen.act("back");
            backend.shop.gift(ids[1], ids[0], 5);
            screen.act("tap Leo");
            assertTrue(screen.waitUntil(() -> screen.find("gift_animationView") != null));
            screen.act("tap gift_animationView");
            assertTrue(screen.waitUntil(() -> screen.find("You got 5 R-Stars") != null));
            // 20 is the earlier 15 plus this 5.
            assertEquals("20", screen.text("total_textView"));
        } finally {
            backend.stop();
        }
    }
}
