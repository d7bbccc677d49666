/*
 * Sets up a moderator and an author who both hold the kpop_zh private topic, with the author's
 * post in it. The moderator removes the author through the card's more menu. The removal's toast
 * is checked. The backend must then refuse a new post from the author in that topic.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import backend.standin.Backend;
import backend.standin.People;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.R;
import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** A moderator (in the private topic too) kicks a post's author out of the post's private topic from the home card's more button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class KickOutTest {
    @Test
    public void aModeratorKicksAnAuthorOutOfAPrivateTopic() throws Exception {
        Backend backend = Backend.start();
        People people = backend.people;
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> {
                // The moderator role is set on the backend's person before sign-in, so the
                // signed-in user already has it.
                people.role(people.person("+886912345678", "Mia", 0), "mod");
                SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678");
                try {
                    // Each user unlocks the topic with a key sold under a different purchase id.
                    // The author's post only succeeds after the unlock.
                    backend.feeds.unlock("+886912345678", "Mia", backend.keys.sell("kpop_zh", "play-purchase-2"));
                    backend.feeds.unlock("+886922333444", "Leo", backend.keys.sell("kpop_zh", "play-purchase-1"));
                    backend.feeds.post("+886922333444", "Leo", "kpop_zh", "Fan meeting tonight");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("menu_button") != null));
            // NewsFeedTest.topic switches home to the K-pop topic, where the post is listed.
            NewsFeedTest.topic(screen, "K-pop");
            assertTrue(screen.waitUntil(() -> screen.find("Fan meeting tonight") != null));
            NewsFeedTest.card(screen, "Fan meeting tonight").findViewById(R.id.more_button).performClick();
            // A fixed pause lets the more menu appear before its item is tapped.
            screen.waitFor(1000);
            screen.act("tap Remove from this topic");
            // String.valueOf keeps the comparison from throwing while no toast has been shown yet.
            assertTrue(screen.waitUntil(() -> "User removed from the topic".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            // fail throws an AssertionError, which is an Error rather than an Exception. The catch
            // below therefore doesn't swallow it, and the test fails if the post goes through.
            try {
                backend.feeds.post("+886922333444", "Leo", "kpop_zh", "Still here?");
                fail("Leo still posts in the topic");
            } catch (Exception e) {
                // The backend's refusal names the topic, so its message is the proof of removal.
                assertEquals("No such topic: kpop_zh", e.getMessage());
            }
        } finally {
            backend.stop();
        }
    }
}
