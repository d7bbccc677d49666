package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.chatRoom.ChatRoomActivity;
import me.selledex.uc.module.instantMatch.InstantMatchActivity;
import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The chat tab's instant match: a chosen gender without the Roobies for it is refused; anyone (free after the ad)
 * searches until no one is found, a retry searches again, and Leo searching too pairs them in an anonymous room,
 * where her invite to be friends (after his) makes them friends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InstantMatchTest {
    @Test
    public void aSearchFailsIsRetriedAndPairsWithLeo() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            String[] ids = new String[1];
            Session.launch(screen, backend.url(),
                    () -> ids[0] = SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678").getId());
            String me = ids[0];
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            screen.act("tap chatRoomListFragment");
            screen.act("tap instant_match_button");
            assertTrue(screen.waitUntil(() -> screen.find("Women") != null));
            screen.act("tap Women");
            screen.act("tap confirm_button");
            assertTrue(screen.waitUntil(() -> screen.find("Not enough Roobies") != null));
            screen.act("tap Back");

            backend.matches.searchMillis = 5000;
            screen.act("tap instant_match_button");
            assertTrue(screen.waitUntil(() -> screen.find("Anyone") != null));
            screen.act("tap confirm_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof InstantMatchActivity
                    && screen.find("disconnect_button") != null));
            assertTrue(screen.waitUntil(() -> screen.find("search_button") != null));

            backend.matches.searchMillis = 60_000;
            screen.act("tap search_button");
            assertTrue(screen.waitUntil(() -> screen.find("disconnect_button") != null));
            backend.matches.search("+886987654321", "Leo", 1);
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity));
            assertEquals("Leo", ((TextView) screen.find("toolbar_title_textView")).getText().toString());

            // The strangers' room is anonymous until both invite: Leo has, and her invite from the menu makes them friends.
            String room = screen.current().getIntent().getStringExtra("EXTRA_CHAT_ROOM_ID");
            assertEquals("anonymous", backend.chats.status(room, me));
            backend.chats.invite(room, backend.me("+886987654321").get("id").getAsString());
            screen.act("menu addItem");
            assertTrue(screen.waitUntil(() -> "available".equals(backend.chats.status(room, me))));
            screen.act("back");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            assertNotNull(screen.find("Leo"));
        } finally {
            backend.stop();
        }
    }
}
