package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.missionBoard.MissionBoardActivity;
import me.selledex.uc.module.profile.bioeditor.BioEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The mission board, opened from home's coins on a device without Play billing, lists the user's missions: the
 * daily check-in pays its day's coins when claimed; "finish about me" sends the user to the bio editor and,
 * once the bio is written, pays when claimed. The board and home show the coins that the backend's me holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MissionBoardTest {
    private static final String PHONE = "+886912345671";

    @Test
    public void claimedMissionsPayTheirCoins() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            screen.act("tap coins_button");
            assertTrue(screen.waitUntil(() -> screen.find("Daily check-in") != null && screen.find("Go") != null));
            assertNull(screen.find("loadingAnimationView"));

            screen.act("tap Claim");
            assertTrue(screen.waitUntil(() -> screen.find("Claimed") != null && "10".equals(screen.text("coins_button"))));
            screen.waitFor(1000); // the board takes one mission tap a second
            screen.act("tap Go");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof BioEditorActivity));
            screen.act("type textInputEditText Likes long walks");
            screen.act("tap submitButton");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MissionBoardActivity));

            screen.act("tap close_button");
            screen.act("tap coins_button");
            assertTrue(screen.waitUntil(() -> screen.find("Claim") != null));
            screen.act("tap Claim");
            assertTrue(screen.waitUntil(() -> screen.find("Claim") == null && "60".equals(screen.text("coins_button"))));
            assertEquals(60, backend.me(PHONE).get("uCoins").getAsInt());
            screen.act("tap close_button");
            assertEquals("60", screen.text("coins_button"));
        } finally {
            backend.stop();
        }
    }
}
