/*
 * Creates a Lens post by another user before launch, then signs in and picks the Lens topic from
 * home's drawer. The test likes the card and checks the backend recorded the like. It then replies
 * from the card's reply dialog and expects the chat room to open with the reply shown.
 */
package me.selledex.uc.start;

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

/** Home's Lens topic, picked in the drawer, shows another user's Lens post, which the user likes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LensTest {
    @Test
    public void aLensPostIsLiked() throws Exception {
        Backend backend = Backend.start();
        try {
            // The post is created before launch, so it exists when home loads. Its returned id is
            // used to query its likes.
            String postId = backend.lens.post("+886911000008", "Bea", "Morning light on Lens");
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345608"));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("menu_button") != null));
            screen.act("tap menu_button");
            // getChildCount counts only the rows the RecyclerView has laid out. The loop therefore
            // only finds the Lens topic among the drawer's visible items.
            RecyclerView topics = screen.current().findViewById(R.id.topic_recyclerView);
            for (int i = 0; i < topics.getChildCount(); i++) {
                ViewGroup item = (ViewGroup) topics.getChildAt(i);
                // Matching uses the exact title text. Every row whose title matches is clicked.
                if ("Lens Frens".equals(((TextView) item.findViewById(R.id.title_textView)).getText().toString())) {
                    item.performClick();
                }
            }
            assertTrue(screen.waitUntil(() -> screen.find("Morning light on Lens") != null));
            NewsFeedTest.card(screen, "Morning light on Lens").findViewById(R.id.news_feed_like_constraintLayout).performClick();
            // An empty like list means the like has not reached the backend yet, so the wait keeps
            // polling.
            assertTrue(screen.waitUntil(() -> !backend.lens.likes(postId).isEmpty()));
            // Home's reply dialog sends it as an ordinary post's reply; the room with Bea opens with it.
            NewsFeedTest.card(screen, "Morning light on Lens").findViewById(R.id.send_message_textView).performClick();
            // A fixed pause lets the reply dialog appear before its controls are tapped.
            screen.waitFor(1000);
            screen.act("tap roobie_button");
            screen.act("type editText Lovely light, Bea");
            // The end icon of the text input sends the typed text.
            screen.act("tap text_input_end_icon");
            // The typed reply showing in ChatRoomActivity proves it was sent and the room opened.
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity && screen.find("Lovely light, Bea") != null));
        } finally {
            backend.stop();
        }
    }
}
