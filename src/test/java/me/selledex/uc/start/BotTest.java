/*
 * Runs one Robolectric scenario against a local Backend. ChatTest.matchedWithLeo signs the user in
 * and opens the chat tab, the backend posts Leo's line into the room, and the test then opens the
 * room and taps the bot avatar. The result is checked twice, once on the screen and once in the
 * backend's stored messages. Screen finds views by id or text and waitUntil polls until a
 * condition holds; the backend is stopped in finally, so it is freed even when an assertion fails.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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

/** In Leo's room the bot button calls the user's active bot, which whispers its answer to Leo's last text to her alone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BotTest {
    @Test
    public void theBotAnswersTheCallerInTheRoom() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            String[] room = ChatTest.matchedWithLeo(backend, screen);
            // room[0] is the user's id and room[1] the room id, as matchedWithLeo returns them;
            // the reply is posted before the room is opened, so it is already there when the room
            // loads.
            backend.chats.reply(room[1], "I love hiking");
            ((RecyclerView) screen.find("recyclerView")).getChildAt(0).performClick();
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity
                    && screen.find("I love hiking") != null));

            screen.act("tap bot_simpleDraweeView");
            assertTrue(screen.waitUntil(() -> screen.find("Reply to \"I love hiking\"") != null));
            assertTrue(((TextView) screen.find("poor_reply_btn")).isShown());
            // Index 0 is Leo's reply posted above, so the bot's whisper is expected as the second
            // stored message.
            JsonObject whisper = backend.chats.messagesIn(room[1]).get(1);
            assertTrue(whisper.get("isWhisper").getAsBoolean());
            // The whisper must be addressed to the caller, room[0], not to Leo.
            assertEquals(room[0], whisper.getAsJsonObject("recipient").get("id").getAsString());
        } finally {
            backend.stop();
        }
    }
}
