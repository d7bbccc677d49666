package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.standin.Backend;

import io.realm.Realm;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.local.realm.RealmManager;
import me.selledex.uc.model.Message;
import me.selledex.uc.module.chatRoom.ChatRoomActivity;
import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** A user matched with Leo finds the room in the chat tab, writes to him there over the socket and reads his answer live. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatTest {
    @Test
    public void aMatchedUserChatsInTheRoomFromTheChatTab() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            String[] room = matchedWithLeo(backend, screen);

            ((RecyclerView) screen.find("recyclerView")).getChildAt(0).performClick();
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity));
            screen.act("type editText Hi Leo");
            screen.act("tap send_imageView");
            assertTrue(screen.waitUntil(() -> screen.find("Hi Leo") != null));
            // Sent over the socket, the message is kept as the server's ack hands it back (with the server's id).
            assertTrue(screen.waitUntil(() -> {
                Message sent = Realm.getInstance(RealmManager.Companion.getConfig()).where(Message.class)
                        .equalTo("text", "Hi Leo").findFirst();
                return sent.getStatus() == 2 && !sent.getId().startsWith("message-");
            }));

            // Leo's answer arrives live in the open room, in his bubble, and the list shows it on coming back.
            backend.chats.reply(room[1], "Hi Mia");
            assertTrue(screen.waitUntil(() -> screen.find("Hi Mia") != null));
            assertEquals("Leo", ((TextView) screen.find("display_name_textView")).getText().toString());
            assertNotNull(screen.find("Hi Leo"));
            screen.act("back");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity
                    && screen.find("Hi Mia") != null));
        } finally {
            backend.stop();
        }
    }

    /** The user (Mia) signs in matched with Leo and opens the chat tab, which lists his room: her id and the room's. */
    static String[] matchedWithLeo(Backend backend, Screen screen) throws Exception {
        String[] ids = new String[2];
        Session.launch(screen, backend.url(), () -> {
            ids[0] = SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678").getId();
            ids[1] = backend.chats.match(ids[0], "+886987654321", "Leo");
        });
        assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
        screen.act("tap chatRoomListFragment");
        assertTrue(screen.waitUntil(() -> screen.find("Leo") != null));
        return ids;
    }
}
