/*
 * Checks the long press actions on chat messages in a room set up by ChatTest.matchedWithLeo. The
 * test sends a message, unsends it, and reports the other user's message. Each step is checked
 * against backend.chats, and the report is also confirmed by its toast.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowToast;

/** In the room with Leo, a long press on a message: her own is unsent for both, his is reported. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessageActionsTest {
    @Test
    public void aUserUnsendsHerMessageAndReportsHis() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            String[] ids = ChatTest.matchedWithLeo(backend, screen);
            // The other user's message is added on the backend before the room is opened.
            backend.chats.reply(ids[1], "Send me money");
            screen.act("tap Leo");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity
                    && screen.find("Send me money") != null));
            screen.act("type editText Oops wrong room");
            screen.act("tap send_imageView");
            // Two messages in the room: the injected reply and the one just sent.
            assertTrue(screen.waitUntil(() -> backend.chats.messagesIn(ids[1]).size() == 2));
            // A pause before the long press.
            screen.waitFor(1000);

            screen.act("hold Oops wrong room");
            screen.act("tap Unsend");
            assertTrue(screen.waitUntil(() -> screen.find("Mia unsent a message") != null));
            // Index 1 is the sent message, whose stored messageType becomes "unsend".
            assertEquals("unsend", backend.chats.messagesIn(ids[1]).get(1).get("messageType").getAsString());

            screen.act("hold Send me money");
            screen.act("tap Report");
            screen.act("tap Verbal abuse");
            // Robolectric's ShadowToast gives the text of the latest toast.
            assertTrue(screen.waitUntil(() -> "Message reported".equals(ShadowToast.getTextOfLatestToast())));
            // The first stored report has reasonCode 2 after Verbal abuse is picked.
            assertEquals(2, backend.chats.reports().get(0).get("reasonCode").getAsInt());
        } finally {
            backend.stop();
        }
    }
}
