/*
 * Drives the signed-in app through Robolectric against a locally started Backend whose url is
 * handed to Session.launch. The user opens the coins board, claims the private-topic mission,
 * confirms, backs out to the chat list and opens the Genie room, which must show a message
 * starting with the key text. The backend is stopped in finally, so a failed assertion still shuts
 * it down.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertTrue;

import android.view.View;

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

/**
 * The mission board's "unlock a private topic": its genie hint asks for a key, and the Genie's room, with the
 * Genie's answer, comes into the chat list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GenieHintTest {
    @Test
    public void theGenieHintOpensTheGeniesRoom() throws Exception {
        Backend backend = Backend.start();
        try {
            // Screen writes its log to a null stream, so the run prints nothing.
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            // The phone sign-in is passed to Session.launch as a setup step, so the app comes up
            // signed in and reaches MainActivity.
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345631"));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            screen.act("tap coins_button");
            // The claim button is looked up through the parent of the mission's title view, so the
            // click lands on the button in that mission's own row.
            assertTrue(screen.waitUntil(() -> screen.find("Unlock a private topic") != null));
            ((View) screen.find("Unlock a private topic").getParent()).findViewById(R.id.claim_button).performClick();
            assertTrue(screen.waitUntil(() -> screen.find("confirm_button") != null));
            screen.act("tap confirm_button");
            // A fixed pause rather than a condition, because there is no single view to wait for
            // before backing out.
            screen.waitFor(1000);
            screen.act("back");
            screen.act("tap close_button");
            screen.act("tap chatRoomListFragment");
            assertTrue(screen.waitUntil(() -> screen.find("Genie") != null));
            screen.act("tap Genie");
            // String.valueOf turns a missing text into "null", so startsWith returns false and the
            // wait keeps polling instead of throwing.
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity
                    && String.valueOf(screen.text("message_textView")).startsWith("Keys to the private topics")));
        } finally {
            backend.stop();
        }
    }
}
