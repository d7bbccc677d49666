/*
 * Sets up Leo's like of Mia's post, with a copy of that notification turned into a promotion
 * ending in an hour, and Mia holding 300 Roobies. The profile must count one like. The
 * notification tab must show the like and store the promotion's end time in Realm. Opening the
 * like and paying unlocks Leo's profile, and liking his post there notifies him. A relaunch then
 * opens the mutual-like screen with Leo.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.standin.Backend;
import backend.standin.People;

import com.google.gson.JsonObject;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.model.SubscriptionPromotion;
import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.mutuallike.MutualLikeActivity;
import me.selledex.uc.module.userProfile.UserProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Leo liked Mia's post: her notification tab shows it (and keeps the end of a promotion offered among the
 * notifications), its like list unlocks him for Roobies, she likes his post on his profile, and at her next start
 * the mutual-like screen shows him.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LikeTest {
    @Test
    public void aLikeReceivedLeadsToTheLikerAndLikingBackMakesAMutualLike() throws Exception {
        Backend backend = Backend.start();
        People people = backend.people;
        String[] ids = new String[2];
        // endAt is carried in the promotion's callToAction query and later compared with what the
        // app stored in Realm.
        long endAt = System.currentTimeMillis() + 3600_000;
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> {
                ids[0] = SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678").getId();
                ids[1] = people.person("+886922333444", "Leo", 1);
                // Roobies are granted up front so the later unlock can be paid.
                people.give(ids[0], 300);
                try {
                    people.post(ids[1], "Coffee first");
                    // Leo's like creates the notification at index 0 of Mia's list, which the
                    // promotion below copies.
                    people.like(ids[1], people.post(ids[0], "Sunset at the pier"));
                    // deepCopy leaves the like's notification untouched. The copy's id, type,
                    // title and link are overwritten, and it is appended after the like.
                    JsonObject promotion = people.notificationsOf(ids[0]).get(0).deepCopy();
                    promotion.addProperty("id", "promotion-1");
                    promotion.addProperty("notificationType", "promotionPage");
                    promotion.addProperty("title", "A month of VIP");
                    promotion.addProperty("callToAction", "https://selledex.me/promotion?endAt=" + endAt);
                    people.notificationsOf(ids[0]).add(promotion);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            screen.act("tap profileFragment");
            assertTrue(screen.waitUntil(() -> "1".equals(screen.text("total_likes_number_textView"))));
            screen.act("tap notificationListNormalFragment");
            assertTrue(screen.waitUntil(() -> screen.find("Leo liked your post") != null));
            // endAt is boxed so equals compares it with the stored value. The wait first requires
            // that a promotion exists, so getEndAt is not called on null.
            assertTrue(screen.waitUntil(() -> RealmExtensionsKt.queryFirst(new SubscriptionPromotion()) != null
                    && Long.valueOf(endAt).equals(RealmExtensionsKt.queryFirst(new SubscriptionPromotion()).getEndAt())));
            ((View) screen.find("Leo liked your post").getParent()).performClick();
            // Opening the like's row shows action_button and marks the notification viewed on the
            // backend.
            assertTrue(screen.waitUntil(() -> screen.find("action_button") != null));
            assertEquals("viewed", people.notificationsOf(ids[0]).get(0).get("status").getAsString());
            screen.act("tap action_button");
            // The confirm pays the Roobies that unlock Leo's profile.
            screen.act("tap confirm_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof UserProfileActivity
                    && screen.find("news_feed_like_constraintLayout") != null));
            screen.act("tap news_feed_like_constraintLayout");
            // The like from his profile must reach Leo as a notification whose title names Mia.
            assertTrue(screen.waitUntil(() -> !people.notificationsOf(ids[1]).isEmpty()));
            assertEquals("Mia liked your post", people.notificationsOf(ids[1]).get(0).get("title").getAsString());

            // After the relaunch, the mutual like shows first at start, in MutualLikeActivity.
            screen.launch();
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MutualLikeActivity));
            assertNotNull(screen.find("Leo"));
        } finally {
            backend.stop();
        }
    }
}
