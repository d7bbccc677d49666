/*
 * Seeds a match with Leo and a 5-day streak whose last activity is 30 hours old, plus 40 mined
 * rStar, then saves the streak from the chat list. It then moves the last activity back 50 hours
 * with a count of 0 and restores the lost streak from the room's menu. Finally, it tries to save
 * again with the 10 rStar left.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.chatRoom.ChatRoomActivity;
import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** A streak with Leo about to be lost is saved for rStar in the chat list, restored in the room once lost; too few rStar can't save it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StreakTest {
    @Test
    public void aStreakIsSavedForRStarAndRestoredOnceLost() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            String[] ids = new String[2];
            // One hour in milliseconds, used to age the streak's last activity.
            long hour = 3600_000L;
            Session.launch(screen, backend.url(), () -> {
                ids[0] = SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678").getId();
                // The id that match returns addresses this match's streak in streak and streakOf.
                ids[1] = backend.chats.match(ids[0], "+886987654321", "Leo");
                // Count 5, last activity 30 hours before now, which the list shows as about to be
                // lost.
                backend.chats.streak(ids[1], 5, System.currentTimeMillis() - 30 * hour);
                backend.shop.mine(ids[0], "Chat with Leo", 40);
            });
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            screen.act("tap chatRoomListFragment");
            assertTrue(screen.waitUntil(() -> screen.find("5⏳") != null));
            screen.act("tap save_button");
            // The confirm dialog shows the balance seeded above before anything is spent.
            assertTrue(screen.waitUntil(() -> screen.find("Your R-Star: 40") != null));
            screen.act("tap ok_button");
            assertTrue(screen.waitUntil(() -> screen.find("Your streak with Leo is saved: 5 days.") != null));
            // After the save, both values of the streak read 5.
            assertArrayEquals(new Integer[]{5, 5}, backend.chats.streakOf(ids[1]));
            screen.act("tap Confirm");

            // Two days without a mutual message lose the streak; back from the room the list syncs it.
            backend.chats.streak(ids[1], 0, System.currentTimeMillis() - 50 * hour);
            // Entering the room and coming back makes the list sync the streak that was aged to 50
            // hours.
            screen.act("tap Leo");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity));
            screen.act("back");
            // The list now shows the lost streak at 0.
            assertTrue(screen.waitUntil(() -> screen.find("0\uD83D\uDD25") != null));
            screen.act("tap Leo");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ChatRoomActivity));
            screen.act("menu activateStreak");
            assertTrue(screen.waitUntil(() -> screen.find("Resume streak") != null));
            screen.act("tap Confirm");
            assertTrue(screen.waitUntil(() -> screen.find("Your streak with Leo is back.") != null));
            // After the restore, the first value is back at 5 and the second is null.
            assertArrayEquals(new Integer[]{5, null}, backend.chats.streakOf(ids[1]));
            screen.act("tap Confirm");

            // Restored, it can be saved again, but 10 rStar are left: the code's not-enough dialog.
            screen.act("back");
            assertTrue(screen.waitUntil(() -> screen.find("5\uD83D\uDD25") != null));
            screen.act("tap save_button");
            // 40 minus what the save and the restore took leaves 10.
            assertTrue(screen.waitUntil(() -> screen.find("Your R-Star: 10") != null));
            screen.act("tap ok_button");
            assertTrue(screen.waitUntil(() -> screen.find("Not enough R-Star") != null));
            // Unchanged by the refused save.
            assertArrayEquals(new Integer[]{5, null}, backend.chats.streakOf(ids[1]));
        } finally {
            backend.stop();
        }
    }
}
