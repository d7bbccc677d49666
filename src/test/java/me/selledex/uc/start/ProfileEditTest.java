/*
 * Edits the bio and then the display name from the profile tab, and checks both on screen and in
 * the backend's stored user. The bio editor is an activity of its own that returns to MainActivity
 * once it is submitted. The name step types a short name and then one past the length limit while
 * the short name's check is still running. Submit must stay disabled until a name within the limit
 * is checked.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import backend.standin.Backend;

import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.profile.bioeditor.BioEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The profile tab's edit screen: a new bio and a new name are kept by the backend and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileEditTest {
    private static final String PHONE = "+886912345679";

    @Test
    public void theEditedBioAndNameAreKeptAndShown() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            screen.act("tap profileFragment");
            assertTrue(screen.waitUntil(() -> screen.find("edit_profile_button") != null));
            screen.act("tap edit_profile_button");

            screen.act("tap bio_cardView");
            // No wait is needed here, because the bio editor is expected to be current right after
            // the tap.
            assertTrue(screen.current() instanceof BioEditorActivity);
            screen.act("type textInputEditText Likes long walks");
            screen.act("tap submitButton");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity
                    && "Likes long walks".equals(screen.text("bio_textView"))));

            screen.act("tap display_name_textView");
            // A name's check still running when the name is typed on past 30 characters: its answer doesn't enable submit.
            screen.act("type textInputEditText Mi");
            // The 400 ms pause lets the check for "Mi" start before the longer name replaces it.
            screen.waitFor(400);
            // "Mira the night owl of the piers" has 31 characters, one past the 30-character
            // limit.
            screen.act("type textInputEditText Mira the night owl of the piers");
            // Three seconds give the earlier check time to answer, so its answer is known not to
            // enable submit.
            screen.waitFor(3000);
            assertTrue(!screen.find("submit_button").isEnabled());
            // "Mira" has 4 characters, within the limit, so its own check may enable submit.
            screen.act("type textInputEditText Mira");
            assertTrue(screen.waitUntil(() -> screen.find("submit_button").isEnabled()));
            screen.act("tap submit_button");
            assertTrue(screen.waitUntil(() -> "Mira".equals(screen.text("display_name_textView"))));

            JsonObject me = backend.me(PHONE);
            assertEquals("Mira", me.get("displayName").getAsString());
            assertEquals("Likes long walks", me.get("aboutMe").getAsString());
            // Going back, the previous screen must show both the new name and the new bio.
            screen.act("back");
            assertTrue(screen.waitUntil(() -> screen.find("Mira") != null && "Likes long walks".equals(screen.text("bio_textView"))));
        } finally {
            backend.stop();
        }
    }
}
