/*
 * Checks the mutual-like screen in the app. Two tests seed, through likedEachOther, two users who
 * have liked each other's posts before launch, so the screen opens at start. The third test seeds
 * only the other user's like and makes the mutual like with a right swipe on home. Accepting with
 * a message has to open the chat room, and the backend's answered must read "accept" or "decline".
 * assertNotShownAtNextStart then checks that an answered mutual like does not come back.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;
import backend.standin.People;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.chatRoom.ChatRoomActivity;
import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.mutuallike.MutualLikeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Mia and Leo liked each other's posts: at her next start (or at once, when her like on home makes it) her mutual-like
 * screen sends him a first message, which opens their room, or declines.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MutualLikeTest {
    @Test
    public void acceptingAMutualLikeWithAMessageOpensTheRoom() throws Exception {
        Backend backend = Backend.start();
        People people = backend.people;
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            // ids[0] is the signed-in user and ids[1] is the other user.
            String[] ids = likedEachOther(backend, screen);
            screen.act("type textInputEditText Coffee soon?");
            // The end icon of the text field sends the message.
            screen.act("tap text_input_end_icon");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity
                    && screen.find("Coffee soon?") != null));
            // The backend records the answer from the signed-in user to the other as "accept".
            assertEquals("accept", people.answered(ids[0], ids[1]));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aDeclinedMutualLikeIsNotShownAgain() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            String[] ids = likedEachOther(backend, screen);
            // Cancel declines, which the backend records as "decline".
            screen.act("tap cancel_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity
                    && "decline".equals(backend.people.answered(ids[0], ids[1]))));
            assertNotShownAtNextStart(screen);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aMutualLikeMadeOnHomeShowsAtOnceAndNotAgainOnceAnswered() throws Exception {
        Backend backend = Backend.start();
        People people = backend.people;
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> {
                String mia = SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678").getId();
                String leo = people.person("+886922333444", "Leo", 1);
                try {
                    // Only the other user has liked her post before launch, so no mutual like
                    // exists yet.
                    people.like(leo, people.post(mia, "Sunset at the pier"));
                    // This is the card she swipes right on, liking it back.
                    people.post(leo, "Coffee first");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Coffee first") != null));
            // Her like back makes the mutual like, which the server pushes on the socket.
            screen.act("swipe right cardStackView");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MutualLikeActivity));
            screen.act("type textInputEditText Coffee soon?");
            screen.act("tap text_input_end_icon");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity));
            assertNotShownAtNextStart(screen);
        } finally {
            backend.stop();
        }
    }

    /** At the next start the main screen stays: no mutual like pops up. */
    private static void assertNotShownAtNextStart(Screen screen) throws Exception {
        // A relaunch, as at a new start of the app.
        screen.launch();
        assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
        // waitUntil passes as soon as the main screen shows, so a pause gives any pop-up time to
        // appear before the recheck.
        screen.waitFor(2000);
        assertTrue(screen.current() instanceof MainActivity);
    }

    /** Mia and Leo liked each other's posts: her start shows their mutual like; her id and his. */
    private static String[] likedEachOther(Backend backend, Screen screen) throws Exception {
        People people = backend.people;
        String[] ids = new String[2];
        // The seeding runs inside the launch callback, so the mutual like already exists when the
        // main screen loads.
        Session.launch(screen, backend.url(), () -> {
            ids[0] = SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678").getId();
            ids[1] = people.person("+886922333444", "Leo", 1);
            try {
                // Each user likes a post of the other, which together make the mutual like.
                people.like(ids[0], people.post(ids[1], "Coffee first"));
                people.like(ids[1], people.post(ids[0], "Sunset at the pier"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The test fails here if the start does not open the mutual-like screen.
        assertTrue(screen.waitUntil(() -> screen.current() instanceof MutualLikeActivity));
        return ids;
    }
}
