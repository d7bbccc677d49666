/*
 * Seeds a post by another user and gives the signed-in user 60 Roobies. The user then replies
 * three times through reply, which checks the price on the Roobie button each time. The first
 * reply is free, the second costs 50 and leaves 10, and the third, at 50, is refused, so the
 * backend keeps two replies. Between replies, back returns to the main screen, since each sent
 * reply opens the chat room.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.R;
import me.selledex.uc.module.chatRoom.ChatRoomActivity;
import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** Replies to a post: the day's free one, then one for 50 Roobies, then one refused for too few Roobies. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PaidReplyTest {
    @Test
    public void repliesAreFreeThenPaidThenRefused() throws Exception {
        Backend backend = Backend.start();
        try {
            String postId = backend.feeds.post("+886911000001", "Lin", "daily", "Morning run by the river");
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            // One-element array so the launch callback can store the signed-in id.
            String[] me = new String[1];
            Session.launch(screen, backend.url(), () -> {
                me[0] = SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678").getId();
                // 60 covers one paid reply but not two: after 60 − 50 = 10, the third reply's
                // price of 50 is out of reach.
                backend.people.give(me[0], 60);
            });
            screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Morning run by the river") != null);
            reply(screen, "Free: 1 left", "Nice river");
            assertTrue(screen.waitUntil(() -> backend.feeds.replies(postId).size() == 1));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity && screen.find("Nice river") != null));
            back(screen);
            reply(screen, "50", "Which river?");
            assertTrue(screen.waitUntil(() -> backend.feeds.replies(postId).size() == 2));
            // 60 − 50 = 10, which also confirms that the free reply charged nothing.
            assertEquals(10, backend.me("+886912345678").get("uCoins").getAsInt());
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity && screen.find("Which river?") != null
                    && screen.find("Nice river") != null));
            back(screen);
            reply(screen, "50", "Run again?");
            assertTrue(screen.waitUntil(() -> screen.find("Not enough Roobies") != null));
            // Read right after the refusal message appears; staying at 2 shows the refused reply
            // was not stored.
            assertEquals(2, backend.feeds.replies(postId).size());
        } finally {
            backend.stop();
        }
    }

    /** Leaves the reply's room (a paid reply may open it a second time) for home. */
    static void back(Screen screen) throws Exception {
        // The room must be current first, so the back presses start from the reply's room.
        assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity));
        // Presses back at most three times and stops as soon as MainActivity is current. Each
        // inner wait needs no assert because the loop condition checks again.
        for (int i = 0; i < 3 && !(screen.current() instanceof MainActivity); i++) {
            screen.act("back");
            screen.waitUntil(() -> screen.current() instanceof MainActivity);
        }
    }

    /** Opens the reply sheet from the post's card, checks the price on its Roobie button and sends the text. */
    private static void reply(Screen screen, String price, String text) throws Exception {
        screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Morning run by the river") != null);
        // Clicks send_message_textView by id inside this post's card, which NewsFeedTest.card
        // finds from the post text.
        NewsFeedTest.card(screen, "Morning run by the river").findViewById(R.id.send_message_textView).performClick();
        assertTrue(screen.waitUntil(() -> screen.find("roobie_button") != null));
        // The button shows the price as text, for example "Free: 1 left" or "50".
        assertEquals(price, screen.text("roobie_button"));
        screen.act("tap roobie_button");
        screen.act("type editText " + text);
        screen.act("tap text_input_end_icon");
    }
}
