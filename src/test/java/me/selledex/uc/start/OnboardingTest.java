package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import com.google.gson.JsonObject;

import io.realm.Realm;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import me.selledex.uc.libs.view.activity.ImageCropperActivity;
import me.selledex.uc.local.realm.RealmManager;
import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.onboarding.activity.OnBoardingActivity;
import me.selledex.uc.module.welcome.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A new user's onboarding from the phone login: name, birthday and gender, country and meet preference,
 * interest tags, each kept on the backend, then a photo picked and cropped, the first post's preview and
 * the post itself, on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnboardingTest {
    private static final String PHONE = "+919123456780";

    @Test
    public void aNewUserGivesBasicInfoPreferenceTagsAndAPhotoThenPostsAndReachesTheMainScreen() throws Exception {
        Backend backend = Backend.start();
        try {
            backend.people.person(PHONE, "Asha", -1); // signed up elsewhere: a name, no onboarding yet
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url());
            assertTrue(screen.waitUntil(() -> screen.current() instanceof TutorialActivity));
            screen.act("back");
            screen.act("tap phone_login_button");
            screen.act("type phone_number_editText 9123456780");
            screen.act("tap send_button");
            assertTrue(screen.waitUntil(() -> screen.find("sms_code_editText") != null));
            screen.act("type sms_code_editText " + backend.smsCode(PHONE));
            screen.act("tap verify_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof OnBoardingActivity));

            assertTrue(screen.waitUntil(() -> screen.find("nameInputEditText") != null));
            screen.act("tap birthday_cardView");
            screen.act("tap OK");
            screen.act("tap female_cardView");
            assertTrue(screen.waitUntil(() -> screen.find("next_button").isEnabled()));
            screen.act("tap next_button");
            screen.act("tap Got it");
            assertTrue(screen.waitUntil(() -> screen.find("Women") != null));
            screen.act("tap Women");
            assertTrue(screen.waitUntil(() -> screen.find("next_button").isEnabled()));
            screen.act("tap next_button");
            assertTrue(screen.waitUntil(() -> screen.find("Music") != null));
            for (String tag : List.of("Music", "Food", "Games")) {
                screen.act("tap " + tag);
            }
            assertTrue(screen.find("next_button").isEnabled());
            screen.act("tap next_button");
            assertTrue(screen.waitUntil(() -> screen.find("add_button") != null));

            JsonObject me = backend.me(PHONE);
            assertEquals(0, me.get("gender").getAsInt());
            assertTrue(me.get("birthday").getAsLong() < System.currentTimeMillis() - 18 * 365 * 86_400_000L);
            assertEquals("female", me.getAsJsonObject("meetPreference").get("code").getAsString());
            assertEquals(3, me.getAsJsonArray("interestTags").size());

            screen.act("tap add_button");
            screen.act("pick");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ImageCropperActivity));
            screen.act("tap next_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof OnBoardingActivity && screen.find("next_button").isEnabled()));
            screen.act("tap next_button");
            assertTrue(screen.waitUntil(() -> screen.dump().contains("Hi, I'm Asha! I like")));
            screen.act("tap next_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));

            me = backend.me(PHONE);
            assertTrue(me.get("rookiePost").getAsBoolean());
            JsonObject post = backend.feeds.postsBy(me.get("id").getAsString()).get(0);
            assertTrue(post.get("text").getAsString().startsWith("Hi, I'm Asha! I like"));
            assertTrue(post.getAsJsonObject("attachment").get("width").getAsInt() > 0);
        } finally {
            backend.stop();
            try (Realm realm = RealmManager.Companion.getRealm()) {
                realm.executeTransaction(Realm::deleteAll);
            }
        }
    }
}
