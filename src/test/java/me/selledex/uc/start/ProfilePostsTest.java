package me.selledex.uc.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The profile tab's grid: the user's own posts, the posts the user liked, and (none yet) the unlocked ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfilePostsTest {
    @Test
    public void theProfileTabsListPostedLikedAndUnlockedPosts() throws Exception {
        Backend backend = Backend.start();
        try {
            String kites = backend.feeds.post("+886933444555", "Kai", "daily", "Flying kites at the beach");
            backend.feeds.post("+886944555666", "Ann", "daily", "Bread from the corner shop");
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> {
                String me = SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678").getId();
                try {
                    backend.people.post(me, "My tea garden walk");
                    backend.people.like(me, kites);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            screen.waitUntil(() -> screen.current() instanceof MainActivity);
            screen.act("tap profileFragment");
            assertTrue(screen.waitUntil(() -> screen.find("My tea garden walk") != null));
            assertNull(screen.find("Flying kites at the beach"));
            screen.act("tap Liked");
            assertTrue(screen.waitUntil(() -> screen.find("Flying kites at the beach") != null));
            assertNull(screen.find("Bread from the corner shop"));
            screen.act("tap Unlocked");
            assertTrue(screen.waitUntil(() -> screen.find("Flying kites at the beach") == null));
            assertNotNull(screen.find("Unlocked"));
        } finally {
            backend.stop();
        }
    }
}
