/*
 * Drives the profile editor through one signed-in session and checks each of its choices end to
 * end. The test sets the meet preference, the chat tendency, three interest tags and a birthday in
 * that order. It then reads the stored user back from the backend, confirms that a second birthday
 * tap opens the limit dialog, and relaunches to see every choice shown again. The backend is
 * stopped in the finally block even when an assertion fails, and openEditor is the shared step
 * that reaches the editor from the main screen.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import backend.standin.Backend;

import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The profile editor's choices: meet preference, chat tendency, interest tags and birthday, each kept by the
 * backend and shown again at the next start; a second birthday change is refused with the code's limit dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileChoicesTest {
    /**
     * Used both to sign in and as the key for backend.me when the stored user is read back.
     */
    private static final String PHONE = "+886912345671";

    @Test
    public void theChoicesAreKeptAndShownAgain() throws Exception {
        Backend backend = Backend.start();
        try {
            // The print stream writes to a null output stream, so whatever the screen prints is
            // thrown away.
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            // Sign-in runs in the lambda handed to Session.launch, against the backend's url.
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            openEditor(screen);

            screen.act("tap sexuality_cardView");
            // Waiting for an option to exist before tapping it keeps the tap from racing the
            // list's loading; each later choice does the same.
            assertTrue(screen.waitUntil(() -> screen.find("Everyone") != null));
            screen.act("tap Everyone");
            screen.act("tap save_button");
            // Seeing the birthday card together with the new label means the editor is shown again
            // with the saved value.
            assertTrue(screen.waitUntil(() -> screen.find("birthday_cardView") != null && screen.find("Everyone") != null));

            screen.act("tap safe_mode_cardView");
            assertTrue(screen.waitUntil(() -> screen.find("No adult talk") != null));
            screen.act("tap No adult talk");
            screen.act("tap save_button");
            assertTrue(screen.waitUntil(() -> screen.find("birthday_cardView") != null && screen.find("No adult talk") != null));

            screen.act("tap interests_tag_cardView");
            assertTrue(screen.waitUntil(() -> screen.find("Travel") != null));
            // The three tags are tapped in turn; their order doesn't matter because the check
            // below compares them as a set.
            for (String tag : List.of("Music", "Travel", "Games")) {
                screen.act("tap " + tag);
            }
            screen.act("tap save_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Travel") != null));

            screen.act("tap birthday_cardView");
            // The date is set in the picker, OK closes the picker, and ok_button confirms the
            // change.
            screen.act("date 1999-06-15");
            screen.act("tap OK");
            screen.act("tap ok_button");
            assertTrue(screen.waitUntil(() -> screen.find("ok_button") == null));

            JsonObject me = backend.me(PHONE);
            // The label "Everyone" is stored as the code "all", and "No adult talk" as
            // "strictlyNoNSFW".
            assertEquals("all", me.getAsJsonObject("meetPreference").get("code").getAsString());
            assertEquals("strictlyNoNSFW", me.get("safeModeCode").getAsString());
            Set<String> tags = new HashSet<>();
            // Each tag's name goes into a set, so order is ignored and a duplicate would collapse
            // into one entry.
            me.getAsJsonArray("interestTags").forEach(tag -> tags.add(tag.getAsJsonObject().get("name").getAsString()));
            assertEquals(Set.of("Music", "Travel", "Games"), tags);
            Calendar birthday = Calendar.getInstance();
            // The birthday is stored as epoch milliseconds and is read back in the default time
            // zone.
            birthday.setTimeInMillis(me.get("birthday").getAsLong());
            // Calendar.MONTH counts from zero, so June is 5 and 1999-06-15 reads as [1999, 5, 15].
            assertEquals(List.of(1999, 5, 15), List.of(birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH)));

            screen.act("tap birthday_cardView");
            // A second tap on the birthday card shows the limit dialog instead of the picker.
            assertTrue(screen.waitUntil(() -> screen.find("Birthday changed recently") != null));
            screen.act("tap ok_button");

            screen.launch();
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            openEditor(screen);
            assertTrue(screen.waitUntil(() -> screen.find("Everyone") != null));
            assertNotNull(screen.find("No adult talk"));
            assertNotNull(screen.find("Travel"));
            // A birthday of June 15 falls within Gemini, so the sign shows that the birthday was
            // reloaded.
            assertTrue(screen.text("birthday_textView").contains("Gemini"));
        } finally {
            backend.stop();
        }
    }

    /**
     * Taps the profile tab, waits for the edit button, then taps it; callers wait for the editor's
     * own content afterwards.
     */
    private static void openEditor(Screen screen) throws Exception {
        screen.act("tap profileFragment");
        assertTrue(screen.waitUntil(() -> screen.find("edit_profile_button") != null));
        screen.act("tap edit_profile_button");
    }
}
