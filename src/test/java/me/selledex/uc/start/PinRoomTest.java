/*
 * After ChatTest.matchedWithLeo signs in and matches, a long press on Leo's row pins the room and
 * a menu item inside the room unpins it. Both steps are checked against the backend's pinned flag
 * for the two ids.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.chatRoom.ChatRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** A user pins the room with Leo in the chat list (a long press) and unpins it from the room's menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PinRoomTest {
    @Test
    public void aUserPinsTheRoomInTheListAndUnpinsItInTheRoom() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            String[] ids = ChatTest.matchedWithLeo(backend, screen);
            screen.act("hold Leo");
            screen.act("tap Pin chat");
            // Requires both the backend flag and the pin icon, so the backend and the list agree.
            assertTrue(screen.waitUntil(() -> backend.chats.pinned(ids[1], ids[0]) && screen.find("pin_imageView") != null));
            screen.act("tap Leo");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity));
            // Chooses the room's menu item by its id name, unpinItem.
            screen.act("menu unpinItem");
            assertTrue(screen.waitUntil(() -> !backend.chats.pinned(ids[1], ids[0])));
        } finally {
            backend.stop();
        }
    }
}
