package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import backend.standin.Backend;

import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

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
            waitUntil(screen, () -> screen.current() instanceof MainActivity);
            screen.act("tap profileFragment");
            waitUntil(screen, () -> screen.find("edit_profile_button") != null);
            screen.act("tap edit_profile_button");

            screen.act("tap bio_cardView");
            assertTrue(screen.current() instanceof BioEditorActivity);
            screen.act("type textInputEditText Likes long walks");
            screen.act("tap submitButton");
            waitUntil(screen, () -> screen.current() instanceof MainActivity && "Likes long walks".equals(text(screen, "bio_textView")));

            screen.act("tap display_name_textView");
            screen.act("type textInputEditText Mira");
            waitUntil(screen, () -> screen.find("submit_button").isEnabled());
            screen.act("tap submit_button");
            waitUntil(screen, () -> "Mira".equals(text(screen, "display_name_textView")));

            JsonObject me = backend.me(PHONE);
            assertEquals("Mira", me.get("displayName").getAsString());
            assertEquals("Likes long walks", me.get("aboutMe").getAsString());
            screen.act("back");
            waitUntil(screen, () -> screen.find("Mira") != null && "Likes long walks".equals(text(screen, "bio_textView")));
        } finally {
            backend.stop();
        }
    }

    private static String text(Screen screen, String id) {
        TextView view = (TextView) screen.find(id);
        return view == null ? null : view.getText().toString();
    }

    private static void waitUntil(Screen screen, BooleanSupplier done) throws ClassNotFoundException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            screen.waitFor(200);
        }
        assertTrue(done.getAsBoolean());
    }
}
