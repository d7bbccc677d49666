package me.selledex.uc.start;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import backend.standin.Backend;

import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.chatRoom.ChatRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The bot's whisper in Leo's room rated a poor reply: the rating is kept on the message, which can't be rated again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessageFeedbackTest {
    @Test
    public void aPoorReplyIsRatedOnce() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            String[] room = ChatTest.matchedWithLeo(backend, screen);
            ((RecyclerView) screen.find("recyclerView")).getChildAt(0).performClick();
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity));
            screen.act("tap bot_simpleDraweeView");
            assertTrue(screen.waitUntil(() -> screen.find("Say hi to Leo") != null));
            screen.waitFor(1000); // a moment to read it: the room still loads, and each bind of the message enables the button

            screen.act("tap poor_reply_btn");
            JsonObject whisper = backend.chats.messagesIn(room[1]).get(0);
            assertTrue(screen.waitUntil(() -> whisper.get("isPoorReply").getAsBoolean()));
            assertTrue(screen.waitUntil(() -> !screen.find("poor_reply_btn").isEnabled()));
            screen.act("back");
            ((RecyclerView) screen.find("recyclerView")).getChildAt(0).performClick();
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity
                    && screen.find("Say hi to Leo") != null && screen.find("poor_reply_btn") == null));
        } finally {
            backend.stop();
        }
    }
}
