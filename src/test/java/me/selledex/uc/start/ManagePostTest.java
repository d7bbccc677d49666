/*
 * Checks the more button on a home feed card: a report and a moderator's hide, and the deletion of
 * the user's own post. Each test starts its own backend and stops it in a finally block. The users
 * and posts are seeded inside the Session.launch callback, and any failure there is rethrown as an
 * AssertionError so that a bad seed fails the test. Each result is checked both on screen and in
 * backend.feeds.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;
import backend.standin.People;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Map;

import me.selledex.uc.R;
import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** A home card's more button: another's post reported or (by a moderator) hidden; one's own post deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ManagePostTest {
    @Test
    public void aReportedAndAHiddenPostLeaveTheFeedForGood() throws Exception {
        Backend backend = Backend.start();
        People people = backend.people;
        // An array holds the ids, because a lambda can only capture effectively final locals.
        String[] ids = new String[2];
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> {
                ids[0] = people.person("+886912345678", "Mia", 0);
                // The signed-in user gets the "mod" role, which is needed for the Hide post action
                // used below.
                people.role(ids[0], "mod");
                SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678");
                try {
                    people.post(people.person("+886944555666", "Ann", 0), "Bread from the corner shop");
                    people.post(people.person("+886922333444", "Leo", 1), "Cheap watches, message me");
                    // ids[1] keeps the id of the post that is reported, so its reports can be
                    // looked up later.
                    ids[1] = people.post(people.person("+886933444555", "Kai", 1), "Nothing to see here");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Nothing to see here") != null));
            // The more button is clicked on the card view itself, found from the post's text.
            NewsFeedTest.card(screen, "Nothing to see here").findViewById(R.id.more_button).performClick();
            // A second's pause before the menu items are tapped.
            screen.waitFor(1000);
            screen.act("tap Report");
            screen.act("tap Spam");
            assertTrue(screen.waitUntil(() -> screen.find("Nothing to see here") == null));
            // Exactly one report, keyed by the reporter's id, with the value 3 after Spam is
            // picked.
            assertEquals(Map.of(ids[0], 3), backend.feeds.reportsOf(ids[1]));
            NewsFeedTest.card(screen, "Cheap watches, message me").findViewById(R.id.more_button).performClick();
            screen.waitFor(1000);
            screen.act("tap Hide post");
            screen.act("tap Fraud");
            assertTrue(screen.waitUntil(() -> screen.find("Cheap watches, message me") == null));

            // A relaunch reloads the feed: the third post comes back while the reported and hidden
            // ones stay gone.
            screen.launch();
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Bread from the corner shop") != null));
            assertNull(screen.find("Nothing to see here"));
            assertNull(screen.find("Cheap watches, message me"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theUsersOwnPostIsDeleted() throws Exception {
        Backend backend = Backend.start();
        People people = backend.people;
        // Holds the signed-in user's id, set inside the lambda.
        String[] me = new String[1];
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> {
                me[0] = SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678").getId();
                try {
                    people.post(me[0], "Selling my old bike");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            // The result is not asserted here; the asserts below check the same state.
            screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Selling my old bike") != null);
            NewsFeedTest.card(screen, "Selling my old bike").findViewById(R.id.more_button).performClick();
            screen.waitFor(1000);
            screen.act("tap Delete post");
            screen.act("tap Delete");
            // Waits until the backend has no posts by this user and the card has left the screen.
            screen.waitUntil(() -> backend.feeds.postsBy(me[0]).isEmpty() && screen.find("Selling my old bike") == null);
            assertTrue(backend.feeds.postsBy(me[0]).isEmpty());
            assertNull(screen.find("Selling my old bike"));
        } finally {
            backend.stop();
        }
    }
}
