/*
 * Takes the post editor through four openings to check the draft flow. Text is typed and the
 * editor closed, and the next tap on camera_button asks whether to keep the draft. Keep reopens
 * the editor, which asks a second time, and Keep there restores the text; the same path with Give
 * up in the editor empties the field. Finally Give up in the main screen's question opens an empty
 * editor with no second question. The write helper types, waits and closes, so a draft exists
 * before each check.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Map;

import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Text left in the editor is kept as a draft: the next open asks, and the draft is restored (kept in the main screen's
 * question, given up in the editor's) or, given up at once, the editor opens empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DraftTest {
    @Test
    public void textLeftInTheEditorIsRestoredOrGivenUpAtTheNextOpen() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345670"));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("camera_button") != null));
            // The posting rules and default images are set as Remote Config defaults, and the task
            // is awaited so both values are in place before camera_button is tapped.
            Task<Void> config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(
                    "posting_rules", "[{\"title\":\"Be kind\",\"description\":\"No hate\"}]",
                    "default_newsfeed_images", "[{\"attachmentId\":\"619deb9386d9fb0b813aaf63\"}]"));
            assertTrue(screen.waitUntil(config::isComplete));
            screen.act("tap camera_button");
            // Only the first opening goes through next_button and Finish; later openings reach the
            // draft question directly.
            screen.act("tap next_button");
            screen.act("tap Finish");
            write(screen, "Lunch at the night market");

            screen.act("tap camera_button");
            assertTrue(screen.waitUntil(() -> "Keep your draft?".equals(screen.text("title_textView"))));
            screen.act("tap Keep");
            // Keep in the main screen's question opens the editor, which asks again; its Keep
            // restores the text.
            assertTrue(screen.waitUntil(() -> screen.current() instanceof NewsFeedEditorActivity && screen.find("Give up") != null));
            screen.act("tap Keep");
            assertEquals("Lunch at the night market", screen.text("twitterEditText"));
            // Closing the editor without changes keeps the draft, so the next open asks again.
            screen.act("tap close_imageView");
            screen.act("tap camera_button");
            screen.act("tap Keep");
            assertTrue(screen.waitUntil(() -> screen.find("Give up") != null));
            screen.act("tap Give up");
            // Give up in the editor clears the field while the editor stays open.
            assertTrue(screen.waitUntil(() -> "".equals(screen.text("twitterEditText"))));

            // A new draft is left, so the main screen asks once more.
            write(screen, "Dinner by the sea");
            screen.act("tap camera_button");
            screen.act("tap Give up");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof NewsFeedEditorActivity));
            // The fixed pause gives any late restore time to show; after it the field must still
            // be empty and the editor must not ask.
            screen.waitFor(1000);
            assertEquals("", screen.text("twitterEditText"));
            assertTrue(screen.find("Give up") == null);
        } finally {
            backend.stop();
        }
    }

    /** Types the text in the open editor, lets the editor keep it, and leaves. */
    private static void write(Screen screen, String text) throws Exception {
        assertTrue(screen.waitUntil(() -> screen.find("twitterEditText") != null));
        screen.act("type twitterEditText " + text);
        // The pause gives the editor time to store the typed text as a draft before it is closed.
        screen.waitFor(1500);
        screen.act("tap close_imageView");
        // Returns only once the main screen is back, so the caller's next tap on camera_button
        // finds it.
        assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
    }
}
