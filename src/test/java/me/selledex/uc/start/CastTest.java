/*
 * Seeds one cast in the backend, signs a user in, switches the home feed to the Farcaster topic
 * through the menu, and then likes the cast and replies to it from its card. Each user action is
 * checked at the backend, through the cast's likes and replies, and the reply also leaves the user
 * in a ChatRoomActivity. After going back, the card's like count is read from the main screen.
 * NewsFeedTest.card finds a card by its text, and waitUntil polls until a condition holds.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** The home's Farcaster topic shows a cast, which the user likes and replies to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CastTest {
    @Test
    public void aCastIsLikedAndRepliedTo() throws Exception {
        Backend backend = Backend.start();
        try {
            // The returned id keys the backend's likes and replies lookups further down.
            String castId = backend.casts.cast("+886911000007", "Ann", "4021", "gm from the Farcaster channel");
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345607"));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("menu_button") != null));
            screen.act("tap menu_button");
            RecyclerView topics = screen.current().findViewById(R.id.topic_recyclerView);
            // Only the topic rows the RecyclerView has laid out are walked, and the one titled
            // Farcaster is clicked; if no row has that title, nothing is clicked and the wait
            // below fails.
            for (int i = 0; i < topics.getChildCount(); i++) {
                ViewGroup item = (ViewGroup) topics.getChildAt(i);
                if ("Farcaster".equals(((TextView) item.findViewById(R.id.title_textView)).getText().toString())) {
                    item.performClick();
                }
            }
            assertTrue(screen.waitUntil(() -> screen.find("gm from the Farcaster channel") != null));
            NewsFeedTest.card(screen, "gm from the Farcaster channel").findViewById(R.id.news_feed_like_constraintLayout).performClick();
            // The like is checked at the backend, not on screen, so a tap that only changes the
            // icon would not pass.
            assertTrue(screen.waitUntil(() -> !backend.casts.likes(castId).isEmpty()));
            NewsFeedTest.card(screen, "gm from the Farcaster channel").findViewById(R.id.send_message_textView).performClick();
            // A fixed pause lets the reply screen open before roobie_button is tapped.
            screen.waitFor(1000);
            screen.act("tap roobie_button");
            // A reply to a cast is free, as its button shows: the title says so.
            assertEquals("Your reply is free", screen.text("title_textView"));
            screen.act("type editText gm Ann");
            screen.act("tap text_input_end_icon");
            assertTrue(screen.waitUntil(() -> !backend.casts.replies(castId).isEmpty()));
            // get(0) is this test's reply, since the cast had none before.
            assertEquals("gm Ann", backend.casts.replies(castId).get(0).get("message").getAsString());
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity && screen.find("gm Ann") != null));
            screen.act("back");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            // The count of 1 is the single like from this test's tap, read again after returning
            // to MainActivity.
            assertEquals("1", ((TextView) NewsFeedTest.card(screen, "gm from the Farcaster channel").findViewById(R.id.like_count_textView)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
